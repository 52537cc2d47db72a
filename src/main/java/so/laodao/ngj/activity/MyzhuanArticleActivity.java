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
import so.laodao.ngj.adapeter.MyArtcleZhuanAdapeter;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.LoadingDialog;

/**
 * Lists the user's articles with pull-to-load paging. Pull-to-refresh stays off.
 */
public class MyzhuanArticleActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_arclist)
    XListView lvArclist;
    @BindView(R.id.img_backtotop)
    ImageView imgBacktotop;
    @BindView(R.id.manage)
    TextView manage;
    LinkedList<ArticleListItemData> articles;
    MyArtcleZhuanAdapeter adapter;
    LoadingDialog loadingHelper;
    Context context;
    String token;

    /**
     * page 1 replaces the adapter data and any later page appends. lastId is the id of the last
     * article shown, sent with the request, and is 0 for a fresh load.
     */
    int page = 1;
    int pageSize = 20;
    int lastId = 0;
    int manageMode = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article_zhuan);
        ButterKnife.bind(this);
        context = this;
        articles = new LinkedList<>();
        loadingHelper = new LoadingDialog(context);
        // The token is read once here, so later changes to the stored value are not picked up.
        token = PrefUtils.getStringPref(context, "key", "");
        adapter = new MyArtcleZhuanAdapeter(context, articles);
        loadingHelper.showLodingDiaLog();
        loadArticles();

        lvArclist.setPullLoadEnable(true);
        lvArclist.setPullRefreshEnable(false);
        lvArclist.setAdapter(adapter);
        setupListView(lvArclist);
    }

    private void loadArticles() {
        UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // Indicators stop and the dialog closes before parsing, so they end even when
                // parsing fails or the code is not 200.
                finishLoading(lvArclist);
                loadingHelper.cancelLodingDiaLog();
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = object.getJSONArray("datas");
                        int index = 0;
                        LinkedList<ArticleListItemData> tempDatas = new LinkedList<>();
                        while (index < jsonArray.length()) {
                            JSONObject data = (JSONObject) jsonArray.get(index);
                            ArticleListItemData item = new ArticleListItemData();
                            // getString and getInt throw when "title" or "ReadCount" is missing.
                            // The exception is caught below and the whole page is dropped. The
                            // other fields fall back to "" or 0.
                            item.setTitle(data.getString("title"));
                            item.setTotalreadnum(data.getInt("ReadCount"));
                            item.setCommentnum(data.optInt("MyReadCount"));
                            item.setForwardnum(data.optInt("ShareCount"));
                            // Every newline and space is removed, not just the ends. For example,
                            // "a b\nc " becomes "abc". trim then strips any other leading or
                            // trailing control characters.
                            String abs = data.optString("abs")
                                    .replace("\n", "")
                                    .replace(" ", "")
                                    .trim();
                            item.setDes(abs);
                            // The same ID is stored twice. getId feeds lastId when the next page
                            // loads.
                            item.setId(data.optInt("ID"));
                            item.setArticleid(data.optInt("ID"));
                            item.setCover(data.optString("cover"));
                            tempDatas.add(item);
                            ++index;
                        }
                        // Fewer than 10 items counts as the last page, even though pageSize is 20.
                        // So 15 items keeps loading on. Once turned off, only onRefresh turns it
                        // back on.
                        if (tempDatas.size() < 10) {
                            lvArclist.setPullLoadEnable(false);
                        }
                        if (page > 1) {
                            adapter.addMdata(tempDatas);
                        } else {
                            adapter.setMdata(tempDatas);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                finishLoading(lvArclist);
                loadingHelper.cancelLodingDiaLog();
            }
        });
        request.getmyzhuanartlist(page, pageSize, token, lastId);
    }

    private void setupListView(final XListView lv) {
        lv.setXListViewListener(new XListView.XListViewListener() {
            public void onRefresh() {
                new AsyncTask<Void, Void, Void>() {
                    protected Void backgroundWork(Void... params) {
                        try {
                            Thread.sleep(1 * 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    protected void finishRefresh(Void result) {
                        lv.setPullLoadEnable(true); //re-enable loading
                        finishLoading(lv);
                    }

                    protected void onPostExecute(Void result) {
                        finishRefresh(result);
                    }

                    protected Void doInBackground(Void... params) {
                        return backgroundWork(params);
                    }
                }.execute(null, null, null);
            }

            public void onLoadMore() {
                // loads the next page after the last shown article
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no article shown yet, the first page is loaded again. Otherwise page
                        // is incremented before the request so the response is appended and not used
                        // as a replacement.
                        if (adapter.getMdata().size() == 0) {
                            page = 1;
                            lastId = 0;
                        } else {
                            page++;
                            lastId = adapter.getMdata().get(adapter.getMdata().size() - 1).getId();
                        }
                        loadArticles();
                    }
                }, 100);
            }
        });

    }

    private void finishLoading(XListView lv) {
        lv.stopRefresh();
        lv.stopLoadMore();
        lv.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * img_backtotop is routed here but reaches default, so tapping it does nothing.
     */
    @OnClick({R.id.title_back, R.id.img_backtotop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the first page.
        lastId = 0;
        page = 1;
        loadArticles();
    }

    @OnClick(R.id.manage)
    public void onClick() {
        // manageMode flips between 0 and 1 and is mirrored into adapter.setOpt. The label swaps
        // between two fixed strings.
        if (manageMode == 0) {
            manageMode = 1;
            manage.setText("\u5b8c\u6210");
            adapter.setOpt(1);
            adapter.notifyDataSetChanged();
        } else {
            manageMode = 0;
            manage.setText("\u7ba1\u7406");
            adapter.setOpt(0);
            adapter.notifyDataSetChanged();
        }

    }
}
