package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.MyArtcleAdapeter;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Shows the user's articles in pages and toggles a manage mode in the adapter.
 */
public class MyArticleActivity extends NewBaseActivity {
    Context context;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_arclist)
    XListView lvArclist;
    @BindView(R.id.img_backtotop)
    ImageView imgBacktotop;
    @BindView(R.id.manage)
    TextView manage;
    MyArtcleAdapeter adapter;
    String loginKey;
    LinkedList<ArticleListItemData> articles;
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * ID of the last shown article, sent with the next page request. onResume resets it to 0.
     */
    int lastId = 0;
    LoadingDialog loadingDialog;
    /**
     * 0 is normal view and 1 is manage mode. The value goes straight to adapter.setOpt.
     */
    int manageMode = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article);
        ButterKnife.bind(this);
        context = this;
        articles=new LinkedList<>();
        loadingDialog = new LoadingDialog(context);
        loginKey = PrefUtils.getStringPref(context, "key", "");
        adapter = new MyArtcleAdapeter(context, articles);
        loadingDialog.showLodingDiaLog();
        loadData();
        lvArclist.setPullLoadEnable(true);
        lvArclist.setPullRefreshEnable(false);
        lvArclist.setAdapter(adapter);
        setupRefresh(lvArclist);
    }

    private void loadData() {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The footer stops once a response arrives. onError also stops the footer
                // and the loading dialog.
                finishRefresh(lvArclist);
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        LinkedList<ArticleListItemData> data = new LinkedList<ArticleListItemData>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            ArticleListItemData item = new ArticleListItemData();
                            // title, readcount, covers and UpdateTimespan are read with get*
                            // methods. If one is missing, the read throws and the catch below
                            // drops the whole page.
                            item.setTitle(object.getString("title"));
                            item.setTotalreadnum(object.getInt("readcount"));
                            item.setCommentnum(object.optInt("ReplyCount"));
                            // Removes all newlines and spaces, so "a b\nc" becomes "abc".
                            item.setDes(object.optString("abs").replace("\n","").replace(" ","").trim());
                            item.setId(object.optInt("ID"));
                            item.setArticleid(object.optInt(""));
                            if (NullCheckUtils.checkNullPoint(object.getString("covers"))) {
                                String[] strs = object.getString("covers").split(",");
                                LinkedList<String> tepStrings = new LinkedList<String>();
                                for (int j = 0; j < strs.length; j++) {
                                    tepStrings.add(strs[j]);
                                }
                                item.setPhotos(tepStrings);
                            }
                            // UpdateTimespan is compared with System.currentTimeMillis(), so it is
                            // in epoch milliseconds. The buckets use integer division; for
                            // example, 50 hours gives "2天前".
                            if ((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (60 * 60 * 1000) > 24) {
                                item.setSendtime((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (24 * 60 * 60 * 1000) + "天前");
                            } else if ((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (60 * 60 * 1000) < 1) {
                                item.setSendtime((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (60 * 1000) + "分钟前");
                            } else if ((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (60 * 1000) < 1) {
                                item.setSendtime("刚刚");
                            } else
                                item.setSendtime((System.currentTimeMillis() - object.getLong("UpdateTimespan")) / (60 * 60 * 1000) + "小时前");
                            data.add(item);
                        }
                        // Fewer than 10 rows turns load-more off.
                        if (data.size() < 10) {
                            lvArclist.setPullLoadEnable(false);
                        }
                        // Any page after the first appends; page 1 replaces the adapter's rows.
                        if (pageIndex > 1) {
                            adapter.addMdata(data);
                        } else {
                            adapter.setMdata(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                finishRefresh(lvArclist);
                loadingDialog.cancelLodingDiaLog();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            }
        }).getmyartlist(pageIndex, pageSize, loginKey, lastId);
    }

    /**
     * 设置下拉刷新和加载更多的监听
     */
    private void setupRefresh(final XListView view) {
        view.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Fetches nothing. It waits 100 ms off the UI thread, then re-enables load-more
                // and stops the indicators.
                AsyncTask<Void, Void, Void> InitializeXlist =
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    Thread.sleep(100);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                view.setPullLoadEnable(true);
                                finishRefresh(view);
                            }

                        };
                InitializeXlist.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows in the adapter, page 1 is requested again instead.
                        if (adapter.getMdata().isEmpty()) {
                            lastId = 0;
                            pageIndex = 1;
                            loadData();
                            return;
                        }
                        pageIndex++;
                        // pageIndex is advanced before loadData reads it.
                        lastId = adapter.getMdata().get(adapter.getMdata().size() - 1).getId();
                        loadData();
                    }
                }, 100);
            }
        });
    }

    private void finishRefresh(XListView view) {
        view.stopRefresh();
        view.stopLoadMore();
        view.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick({R.id.title_back,R.id.img_backtotop})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lastId=0;
        this.pageIndex=1;
        lvArclist.setPullLoadEnable(true);
        loadData();
    }

    @OnClick(R.id.manage)
    public void onClick() {
        // Each tap flips the mode, the button label and the adapter option together, then redraws
        // the rows.
        if (manageMode==0){
            manageMode=1;
            manage.setText("完成");
            adapter.setOpt(1);
            adapter.notifyDataSetChanged();
        }else {
            manageMode=0;
            manage.setText("管理");
            adapter.setOpt(0);
            adapter.notifyDataSetChanged();
        }
    }
}
