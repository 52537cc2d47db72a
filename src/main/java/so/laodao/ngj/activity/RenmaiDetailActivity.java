package so.laodao.ngj.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import so.laodao.ngj.adapeter.FriendsAdapter;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.widget.XListView;

/**
 * Lists contacts in the one category chosen by the "OPT" extra: 1 colleagues, 2 schoolmates, 3
 * same hometown, 4 same industry. Pages are requested with the "idd" of the last row as the
 * cursor.
 */
public class RenmaiDetailActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_hint_renmai)
    TextView tvHintRenmai;
    @BindView(R.id.btn_see_more)
    TextView btnSeeMore;
    @BindView(R.id.lv_content)
    XListView lvContent;

    /**
     * This is -1 when the extra is missing. Any value outside 1 to 4 leaves the titles unset and
     * starts no request.
     */
    int type;
    FriendsAdapter adapter;
    List<FriendInfo> friends = new ArrayList<>();
    /**
     * 0 makes parseFriends replace the adapter data. Any other value makes it append.
     */
    private int lastId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_renmai_detail);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("OPT", -1);

        adapter = new FriendsAdapter(this, friends);
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(false);
        lvContent.setAdapter(adapter);

        // This call also sends the first request, so it has to come after setAdapter and the pull
        // settings.
        setupTitleByType();

        setupPullListener(lvContent);
    }

    private void setupTitleByType() {
        switch (type) {
            case 1:
                tvTitle.setText("同事/前同事");
                tvHintRenmai.setText("全部同事/前同事人脉");
                loadColleagues();
                break;
            case 2:
                tvTitle.setText("校友");
                tvHintRenmai.setText("全部校友人脉");
                loadSchoolmates();
                break;
            case 3:
                tvTitle.setText("同乡");
                tvHintRenmai.setText("全部同乡人脉");
                loadSameHometown();
                break;
            case 4:
                tvTitle.setText("同行");
                tvHintRenmai.setText("全部同行人脉");
                loadSameIndustry();
                break;
        }
    }

    /**
     * Same-industry list, requested through mycolleaguelsit with the current cursor. Errors are
     * ignored, and the list keeps its rows.
     */
    private void loadSameIndustry() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                parseFriends(str);
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).mycolleaguelsit(lastId);
    }

    /**
     * Parser shared by all four category requests. Only code 200 touches the list, and a JSON
     * error is printed while the adapter stays as it was.
     */
    private void parseFriends(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            int respCode = jsonObject.optInt("code");
            List<FriendInfo> list = new ArrayList<>();
            if (respCode == 200) {
                // 解析并保存数据
                JSONArray array = jsonObject.getJSONArray("datas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    FriendInfo info = new FriendInfo();
                    info.setHead(item.optString("HeadImage"));
                    info.setName(item.optString("NickName"));
                    info.setUserID(item.optInt("ID"));
                    info.setJob(item.optString("label"));
                    info.setRelationship(item.optString("relation"));
                    info.setMutualFriends(item.optString("CommonFriend"));
                    info.setFriendstatus(item.optInt("IsFriend"));
                    info.setLastid(item.optInt("idd"));
                    list.add(info);
                }
                // 保存于适配器中
                if (list.size() < 10) {
                    lvContent.setPullLoadEnable(false);
                } else {
                    lvContent.setPullLoadEnable(true);
                }
                // lastId is the only signal for replace versus append, so it must stay 0 until the
                // first page has been shown.
                if (lastId == 0) {
                    adapter.setMdata(list);
                } else {
                    adapter.addMdata(list);
                }
                adapter.notifyDataSetChanged();
                // 没有数据了就禁用
                if (adapter.getCount() < 1) {
                    lvContent.setNormalPullLoadEnable(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same-hometown list, requested through mytwoneelsit. Errors are ignored.
     */
    private void loadSameHometown() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                parseFriends(str);
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).mytwoneelsit(lastId);
    }

    /**
     * Schoolmate list, requested through myschoolmatelsit. Errors are ignored.
     */
    private void loadSchoolmates() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                parseFriends(str);
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).myschoolmatelsit(lastId);
    }

    /**
     * Colleague list, requested through myworkmatelsit. Errors are ignored.
     */
    private void loadColleagues() {
        // 加载同事/前同事
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                parseFriends(str);
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).myworkmatelsit(lastId);
    }


    private void setupPullListener(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh sends no request. It sleeps one second off the UI thread, then
                // re-enables load-more and resets the header.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        sleepSecond(); //捕获睡眠异常
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        finishRefresh(aVoid);  //结束刷新
                    }

                    protected void sleepSecond(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    protected void finishRefresh(Void aVoid) {
                        listView.setPullLoadEnable(true);
                        finishLoading(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // friends is reassigned to the list the adapter currently holds.
                        friends = adapter.getMdata();
                        // With one row or none, paging stops instead of sending another request.
                        if (friends.size() > 1) {
                            lastId = friends.get(friends.size() - 1).getLastid();

                            // Must map type to request the same way setupTitleByType does, so that
                            // later pages come from the same category.
                            switch (type) {
                                case 1:
                                    loadColleagues();
                                    break;
                                case 2:
                                    loadSchoolmates();
                                    break;
                                case 3:
                                    loadSameHometown();
                                    break;
                                case 4:
                                    loadSameIndustry();
                                    break;
                            }
                        } else {
                            listView.setPullLoadEnable(false);
                        }

                        // The footer stops right after the request is sent, not when the response
                        // arrives.
                        finishLoading(listView);
                    }
                }, 1000); //延迟刷新
            }
        });
    }

    private void finishLoading(XListView xListView) {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime(new Date().toLocaleString());
    }


    @OnClick({R.id.title_back, R.id.btn_see_more})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
        }
    }

}
