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
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.FriendsAdapter;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.LoadingDialog;

/**
 * Shows the current user's visitors from one request made in onCreate. Both pull gestures are
 * turned off here, so the list only ever holds that first response.
 */
public class MyVistorsActivity extends NewBaseActivity {

    List<FriendInfo> visitors = new ArrayList<>();
    FriendsAdapter adapter;

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lv_content)
    XListView lvContent;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvistors);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // The list stays hidden while the dialog shows. Both callbacks close the dialog and make
        // the list visible again, whether the request worked or failed.
        loadingDialog.showLodingDiaLog();
        lvContent.setVisibility(View.GONE);
        // The adapter gets the same visitors list that the success callback appends to.
        adapter = new FriendsAdapter(getApplicationContext(), visitors);
        lvContent.setPullLoadEnable(false);
        lvContent.setPullRefreshEnable(false);
        lvContent.setAdapter(adapter);
        loadData();
        setupListView(lvContent);
    }

    private void loadData() {
        requestVisitorList();
    }

    private void requestVisitorList() {
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    // Any code other than 200 leaves the list empty but still visible. A missing
                    // "datas" array throws JSONException, which is caught below.
                    if (code == 200) {
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject temp = datas.getJSONObject(i);
                            FriendInfo friendInfo = new FriendInfo();
                            // Fields use opt*, so a missing key gives "" or 0 instead of failing
                            // the item.
                            friendInfo.setHead(temp.optString("HeadImage"));
                            friendInfo.setName(temp.optString("NickName"));
                            friendInfo.setUserID(temp.optInt("ID"));
                            friendInfo.setJob(temp.optString("label"));
                            friendInfo.setRelationship(temp.optString("relation"));
                            friendInfo.setMutualFriends(temp.optString("CommonFriend"));
                            friendInfo.setFriendstatus(temp.optInt("IsFriend"));
                            friendInfo.setLastid(temp.optInt("idd"));
                            // Items are appended, so a second successful response would go after
                            // the first.
                            visitors.add(friendInfo);
                        }
                        adapter.setMdata(visitors);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
            }
        });
        // Falls back to -1 when no user id is stored, and the request is still sent with it.
        int userid = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
        request.getVisiterList(userid);
    }

    private void setupListView(final XListView lv) {
        lv.setXListViewListener(new XListView.XListViewListener() {
            public void onRefresh() {
                // Waits one second on a worker thread, then re-enables pull-to-load and stops the
                // indicators on the main thread. Nothing is fetched.
                new AsyncTask<Void, Void, Void>() {
                    protected Void backgroundWork(Void... params) {
                        try {
                            Thread.sleep(1 * 1000);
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
                // reads the last visitor's id after a delay but loads nothing more
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<FriendInfo> tempdata = adapter.getMdata();
                        // The field now points at the adapter's list instead of the one built
                        // here.
                        visitors = tempdata;
                        FriendInfo lastinfo = visitors.get(visitors.size() - 1);
                        int lastid = lastinfo.getLastid();
                        finishLoading(lv);
                    }
                }, 1000);
            }
        });

    }


    /**
     * Stops both indicators, so whichever gesture is running ends, and stamps the current local
     * time.
     */
    private void finishLoading(XListView lv) {
        lv.stopRefresh();
        lv.stopLoadMore();
        lv.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
