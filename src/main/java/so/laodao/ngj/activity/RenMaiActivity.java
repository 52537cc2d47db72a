package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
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
import so.laodao.ngj.adapeter.ReFriendsAdapter;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.XListView;

/**
 * Screen listing recommended contacts. Per-category counts live in the adapter, and list pages are
 * requested with the "idd" value of the last loaded item as the cursor.
 */
public class RenMaiActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lv_content)
    XListView lvContent;
    Context context;

    /**
     * Only the onScroll arithmetic reads this field. The response handler compares against a
     * literal 10, so changing the page size means changing both.
     */
    private int pageSize = 10;
    ViewHolder viewHolder;
    LoadingDialog loadingDialog;
    ReFriendsAdapter adapter;
    List<FriendInfo> friends = new ArrayList<>();
    /**
     * Cursor sent with every list request. It is 0 for the first request, then the "idd" of the
     * last row shown.
     */
    int lastId = 0;
    /**
     * When this is 1, the next response replaces the adapter data. Any larger value appends to it.
     */
    int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myrenmai);
        ButterKnife.bind(this);
        context = this;
        loadingDialog = new LoadingDialog(this);
        // The list stays hidden behind the dialog until the first list callback arrives. Either
        // the success or the error callback makes it visible.
        loadingDialog.showLodingDiaLog();
        lvContent.setVisibility(View.GONE);

        // The adapter starts out sharing the friends list object. onLoadMore later reassigns
        // friends from adapter.getMdata().
        adapter = new ReFriendsAdapter(this, friends);
        adapter.setCanadd(1);
        lvContent.setAdapter(adapter);
        lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lvContent.getLastVisiblePosition() + 1 == totalItemCount) {
                    if (totalItemCount > 0) {
                        int currentPage = totalItemCount % pageSize == 0 ? totalItemCount / pageSize : totalItemCount / pageSize + 1;
                        currentPage += 1;
                    }
                }
            }
        });
        // Load-more is on and pull-to-refresh is off. The list handler switches load-more off
        // again when a page comes back short.
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(false);
        setupPullListener(lvContent);
        // Counts and the first page are two independent requests, so their callbacks can arrive in
        // either order.
        loadAll();
    }

    private void loadAll() {
        loadRenmaiCount();
        loadFriendsList();
    }

    /**
     * Fetches the per-category counts. Only code 200 updates the adapter, and a missing count
     * field becomes 0 through optInt. Any exception, including an absent "datas", is printed and
     * the counts are left as they were.
     */
    private void loadRenmaiCount() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    int respCode = jsonObject.optInt("code");
                    if (respCode == 200) {
                        JSONObject obj = jsonObject.getJSONObject("datas");
                        adapter.setNumTongshi(obj.optInt("TongShi"));
                        adapter.setNumTongxue(obj.optInt("TongXue"));
                        adapter.setNumTongxiang(obj.optInt("TongXiang"));
                        adapter.setNumTonghang(obj.optInt("TongHang"));
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).getRenmaiCount();
    }


    /**
     * Requests one page after lastId. A JSON error is printed and the adapter is left unchanged.
     */
    private void loadFriendsList() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String str) {
                // This runs before parsing, so the dialog closes and the list shows even when the
                // code is not 200 or the body cannot be parsed.
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    int respCode = jsonObject.optInt("code");
                    if (respCode == 200) {
                        // 解析并保存数据
                        List<FriendInfo> list = new ArrayList<>();
                        // getJSONArray throws if "datas" is absent or is not an array. That
                        // exception is handled by the catch below.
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
                            // "idd" becomes the next paging cursor, and optInt yields 0 when it is
                            // missing.
                            info.setLastid(item.optInt("idd"));
                            list.add(info);
                        }
                        // 保存于适配器中
                        if(list.size()<10){
                            lvContent.setPullLoadEnable(false);
                        }else{
                            lvContent.setPullLoadEnable(true);
                        }
                        if (page == 1) {
                            adapter.setMdata(list);
                        } else {
                            adapter.addMdata(list);
                        }
                        adapter.notifyDataSetChanged();
                        // 没有数据了就禁用
                        if (adapter.getCount() < 10) {
                            lvContent.setNormalPullLoadEnable(false);
                        }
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
        }).getPushFriendsList(lastId);
    }

    private void setupPullListener(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh sends no request. It waits one second off the UI thread, then re-enables
                // load-more and resets the header.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        listView.setPullLoadEnable(true);
                        finishLoading(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The Handler is bound to the looper of the thread calling onLoadMore. page,
                // lastId and the request therefore change only after the one-second delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        friends = adapter.getMdata();
                        // With one row or none, lastId keeps its previous value, and the request
                        // reuses it.
                        if (friends.size() > 1) {
                            lastId = friends.get(friends.size() - 1).getLastid();
                        }
                        loadFriendsList();
                        // The footer spinner stops right after the request is sent, not when the
                        // response arrives.
                        finishLoading(listView);
                    }
                }, 1000);
            }
        });
    }

    private void finishLoading(XListView xListView) {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        // Header timestamp, formatted in the device's locale.
        xListView.setRefreshTime(new Date().toLocaleString());
    }


    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    /**
     * Holder for the header views. It is bound only through its own constructor against the root
     * view passed in.
     */
    static class ViewHolder {
        @BindView(R.id.tongshi_num)
        TextView tongshiNum;
        @BindView(R.id.fangke)
        LinearLayout fangke;
        @BindView(R.id.friends_num)
        TextView friendsNum;
        @BindView(R.id.my_friends)
        LinearLayout myFriends;
        @BindView(R.id.renmainum)
        TextView renmainum;
        @BindView(R.id.renmai)
        LinearLayout renmai;
        @BindView(R.id.my_requst)
        TextView myRequst;
        @BindView(R.id.rl_my_quesetion)
        RelativeLayout rlMyQuesetion;
        @BindView(R.id.qestnum)
        TextView qestnum;
        @BindView(R.id.ll_may_know)
        LinearLayout MayKnow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
