package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.adapeter.FindAdapter;
import so.laodao.ngj.db.ArticleItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.widget.XListView;

/**
 * Topic list with pull-to-refresh and paging by the last loaded item ID.
 */
public class FindActivity extends NewBaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.new_talk)
    TextView newTalk;
    @BindView(R.id.lv_find)
    XListView lvFind;

    Activity activity;
    FindAdapter adapter;
    List<ArticleItem> topics = new ArrayList<>();


    /**
     * Paging cursor. 0 requests the first page and replaces the list; any other value appends.
     */
    private int lastId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        ButterKnife.bind(this);
        activity = this;
        adapter = new FindAdapter(activity, topics);
        lvFind.setAdapter(adapter);
        lvFind.setPullLoadEnable(true);
        lvFind.setPullRefreshEnable(true);

        setupListListener(lvFind);

        lvFind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityLauncher.start(activity, TalkDetailctivity.class);
            }
        });

    }

    /**
     * Fetches one page after lastId.
     */
    void loadTopics() {
        new CommunityApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Called before parsing, so the refresh and load-more indicators stop even if the
                // JSON is bad.
                stopLoading(lvFind);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    List<ArticleItem> data = new ArrayList<>();
                    if (code == 200) {
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject object = datas.getJSONObject(i);
                            ArticleItem a = new ArticleItem();
                            a.setID(object.optInt("ID"));
                            a.setTitle(object.optString("title"));
                            a.setReplynum(object.optInt("icount") + "");
                            data.add(a);
                        }

                        // Fewer than 10 items is taken as the last page, so load-more is turned
                        // off. A refresh turns it back on.
                        if (data.size() < 10){
                            lvFind.setPullLoadEnable(false);
                        }

                        // Checks the cursor value at the time the response arrives, not at the
                        // time of the request.
                        if (lastId == 0) {
                            adapter.setMdata(data);
                        } else {
                            adapter.addMdata(data);
                        }
                        // Non-200 codes leave the list unchanged.
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                stopLoading(lvFind);
            }
        }).getTopicList(lastId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from the first page.
        lvFind.setPullLoadEnable(true);
        lastId = 0;
        loadTopics();
    }

    private void setupListListener(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms off the main thread. onPostExecute then resets the cursor on the
                // main thread.
                AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        finishRefresh(aVoid);
                    }

                    protected void finishRefresh(Void result) {
                        listView.setPullLoadEnable(true);
                        lastId = 0;
                        loadTopics();
                    }
                };
                asyncTask.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The Handler is created on the main thread, so the delayed reload runs there
                // after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        topics = adapter.getMdata();
                        // With an empty list the cursor keeps its value. From 0 the next load
                        // replaces the list instead of appending.
                        if (topics.size() > 0) {
                            ArticleItem articleItem = topics.get(topics.size() - 1);
                            lastId = articleItem.getID();
                        }
                        loadTopics();
                    }
                }, 500);
            }
        });
    }

    private void stopLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick({R.id.title_back, R.id.new_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.new_talk:
                ActivityLauncher.start(this, AddTopicActivity.class);
                break;
        }
    }
}
