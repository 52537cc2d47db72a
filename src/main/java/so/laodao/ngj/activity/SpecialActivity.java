package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.SpecialAdapeter;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Topic page. It shows a header row at index 0, followed by pages of articles and ads in an
 * XListView.
 */
public class SpecialActivity extends NewBaseActivity implements ItemClickUpdateListener {

    Context context;
    String extraStr;
    int specialId;
    /**
     * Paging state. startId is the article id the next page continues after, and page starts at 1.
     */
    int startId = 0;
    int page = 1;
    SpecialAdapeter adapter;
    ArticleListItemData headData;
    LinkedList<ArticleListItemData> dataList = new LinkedList<>();
    /**
     * True once the latest list request has answered, with either success or error. It gates
     * load-more so that only one page request is in flight.
     */
    private boolean loaded = false;

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_special)
    XListView lvSpecial;

    ItemClickUpdateListener listener;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        context = this;
        listener = this;
        extraStr = getIntent().getStringExtra("str");
        // Falls back to -1 when the intent has no "ID".
        specialId = getIntent().getIntExtra("ID", -1);
        adapter = new SpecialAdapeter(context, dataList);
        lvSpecial.setAdapter(adapter);

        setListViewListener(lvSpecial);
        lvSpecial.setPullLoadEnable(true);
        loadHeader();
    }

    /**
     * The list is requested only after the header arrives with code 200, so the header is already
     * at index 0 when page 1 is appended.
     */
    private void loadHeader() {
        HomePageApi hpa = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.optInt("code") == 200) {
                        headData = new ArticleListItemData();
                        JSONObject jData = jobj.getJSONObject("datas");
                        headData.setTitle(jData.optString("abs"));
                        headData.setCover(jData.getString("covers"));
                        headData.setDes(jData.getString("header"));
                        headData.setAdimg(jData.getString("headerColor"));
                        // Inserted at index 0 so that article rows always follow the header.
                        dataList.add(0, headData);
                        adapter.setMdata(dataList);
                        adapter.notifyDataSetChanged();
                        loadList(page, startId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });

        hpa.getSpecialHead(extraStr);

    }


    /**
     * page and startId here are the parameters captured for this request, not the fields. A later
     * page++ therefore does not change how this response is merged.
     */
    private void loadList(int page, int startId) {
        HomePageApi hpa = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    // Set before parsing, so even a malformed response lets the next load-more
                    // proceed.
                    loaded = true;
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.optInt("code") == 200) {
                        // Takes the adapter's list, which still holds the header, so page 1 rows
                        // are appended after it.
                        dataList = adapter.getMdata();
                        JSONArray array = jobj.getJSONArray("datas");

                        LinkedList<ArticleListItemData> dataList1 = new LinkedList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jData = (JSONObject) array.get(i);
                            ArticleListItemData itemD = new ArticleListItemData();
                          // entries with an "ad" object are shown as ads
                          if( NullCheckUtils.checkNullPoint(jData.getString("ad"))){
                            JSONObject jobjAD = jData.getJSONObject("ad");
                                itemD.setArttype(2);
                                itemD.setAdid(jobjAD.getInt("ID"));
                                itemD.setAdimg(jobjAD.getString("cover"));
                                itemD.setAdtitle(jobjAD.getString("ProductName"));
                                itemD.setArticleid(jData.getInt("idd"));
                            }else{
                                itemD.setArticleid(jData.getInt("idd"));
                                itemD.setId(jData.getInt("ID"));
                                itemD.setCropid(0);
                                itemD.setSendtime(jData.optString("PutDate"));
                                itemD.setArticleid(jData.getInt("idd"));
                                itemD.setTitle(jData.getString("title"));
                                itemD.setDes(jData.getString("abs"));
                                itemD.setCount(jData.getInt("ReadCount"));
                                LinkedList<String> _photos = new LinkedList<String>();
                                // Example: cover "a.jpg,b.jpg,c.jpg" splits into three pieces. If
                                // all three pass the check, the row gets arttype 1; any other
                                // count gives 0.
                                String[] ss = jData.getString("cover").split(",");
                                for (int i1 = 0; i1 < ss.length; i1++) {
                                    if( NullCheckUtils.checkNullPoint(ss[i1]))
                                        _photos.add(ss[i1]);
                                }
                                if (_photos.size() == 3)
                                    itemD.setArttype(1);
                                else
                                    itemD.setArttype(0);
                                itemD.setPhotos(_photos);
                            }
                            // Page 1 goes into the list that holds the header and replaces the
                            // adapter data. Later pages are collected separately and appended.
                            if (page == 1)
                                dataList.add(itemD);
                            else
                                dataList1.add(itemD);
                        }
                        if (page > 1) {
                            // An empty later page turns off pull-to-load. A refresh turns it back
                            // on.
                            if (dataList1.size() < 1) {
                                lvSpecial.setPullLoadEnable(false);
                            }
                            adapter.addMdata(dataList1);
                        } else
                            adapter.setMdata(dataList);

                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loaded = true;
            }
        });
        hpa.getSpecialList(specialId, startId, page, extraStr);
    }

    private void setListViewListener(final XListView views) {
        views.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Waits 100 ms off the main thread, then, back on it, restarts from page 1 with
                // startId 0, with the header put back at index 0.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(100L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        page = 1;
                        dataList.clear();
                        dataList.add(0,headData);
                        loadList(1, 0);
                        adapter.notifyDataSetChanged();
                        // Re-enables loading more, which an empty page may have switched off.
                        views.setPullLoadEnable(true);
                        finishLoading(views);
                    }
                }.execute(null, null, null);

            }

            @Override
            public void onLoadMore() {
                Handler handler = new Handler();
                // Runs after 100 ms on the looper of the thread that called onLoadMore.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        adapter.getMdata();
                        // only request the next page once the previous one has answered
                        if (loaded) {
                            loaded = false;
                            page++;
                            // The next page continues after the article id of the last row. For an
                            // ad row this is its "idd" value.
                            int aid = adapter.getMdata().get(adapter.getMdata().size() - 1).getArticleid();
                            loadList(page, aid);

                            finishLoading(views);
                        }
                    }
                }, 100L);
            }

        });
    }

    /**
     * Stops both spinners, whichever gesture started them, and records the current time as the
     * last refresh.
     */
    private void finishLoading(final XListView views) {
        views.stopRefresh();
        views.stopLoadMore();
        views.setRefreshTime(new Date().toLocaleString());
    }


    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void updata() {

    }

    @Override
    public void click(View view) {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int arttype, int articleid) {

    }
}
