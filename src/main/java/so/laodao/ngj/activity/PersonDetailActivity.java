package so.laodao.ngj.activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.FriendsAdapter;
import so.laodao.ngj.adapeter.TitledPagerAdapter;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.StatusBarUtils;
import so.laodao.ngj.widget.XListView;

public class PersonDetailActivity extends NewBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_zan_1)
    TextView tvZan1;
    @BindView(R.id.tv_zan_2)
    TextView tvZan2;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_fensi_1)
    TextView tvFensi1;
    @BindView(R.id.tv_fensi_2)
    TextView tvFensi2;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    @BindView(R.id.ll_person_1)
    LinearLayout llPerson1;
    @BindView(R.id.img_header_center)
    SimpleDraweeView imgHeaderCenter;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.view_need_offset)
    CoordinatorLayout viewNeedOffset;

    FriendsAdapter friendsAdapter;
    FriendsAdapter workmatesAdapter;
    FriendsAdapter schoolmatesAdapter;
    FriendsAdapter colleaguesAdapter;

    /**
     * Selects which list renderList fills: 1 workmates, 2 schoolmates, 3 colleagues; any other
     * value goes to workmates.
     */
    int currentTab = 0;

    private View friendsView;
    private View workmatesView;
    private View schoolmatesView;
    private View colleaguesView;
    private View extraView;
    private LayoutInflater inflater;

    private List<String> tabTitles = new ArrayList<>();

    private List<View> pageViews = new ArrayList<>();

    /**
     * Paging cursor copied from the idd of the last loaded row; 0 until a load-more has run.
     */
    private int lastId = 0;

    ViewHolder friendsHolder;
    ViewHolder workmatesHolder;
    ViewHolder schoolmatesHolder;
    ViewHolder colleaguesHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_details);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucentForImageView(this, viewNeedOffset);
        // The stored UserHead value is placed between the image host and the size suffix.
        imgHeaderCenter.setImageURI(Uri.parse("http://img.host.example/" + PrefUtils.getStringPref(this, "UserHead", "") + "@480h_480w_1e"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        StatusBarUtils.setTranslucentForImageView(this, 0, viewNeedOffset);
        inflater = LayoutInflater.from(this);
        // The same layout is inflated four times because each page needs its own view tree and
        // list.
        friendsView = inflater.inflate(R.layout.vp_person_dongtai, null);
        workmatesView = inflater.inflate(R.layout.vp_person_dongtai, null);
        schoolmatesView = inflater.inflate(R.layout.vp_person_dongtai, null);
        colleaguesView = inflater.inflate(R.layout.vp_person_dongtai, null);
        friendsHolder = new ViewHolder(friendsView);
        workmatesHolder = new ViewHolder(workmatesView);
        schoolmatesHolder = new ViewHolder(schoolmatesView);
        colleaguesHolder = new ViewHolder(colleaguesView);
        // Insertion order fixes page positions 0 to 3, which onPageSelected and renderList switch
        // on; tabTitles is matched to pages by the same index.
        pageViews.add(friendsView);
        pageViews.add(workmatesView);
        pageViews.add(schoolmatesView);
        pageViews.add(colleaguesView);

        tabTitles.add("好友");
        tabTitles.add("校友");
        tabTitles.add("同事");
        tabTitles.add("同行");
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addTab(tabs.newTab().setText(tabTitles.get(0)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(1)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(2)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(3)));
        TitledPagerAdapter titledPagerAdapter = new TitledPagerAdapter(pageViews, tabTitles);
        vpView.setAdapter(titledPagerAdapter);
        tabs.setupWithViewPager(vpView);
        tabs.setTabsFromPagerAdapter(titledPagerAdapter);

        friendsAdapter = new FriendsAdapter(this, new ArrayList<FriendInfo>());
        workmatesAdapter = new FriendsAdapter(this, new ArrayList<FriendInfo>());
        schoolmatesAdapter = new FriendsAdapter(this, new ArrayList<FriendInfo>());
        colleaguesAdapter = new FriendsAdapter(this, new ArrayList<FriendInfo>());
        // Every list starts with its own empty adapter, so nothing shows until the first response
        // for that page.
        friendsHolder.list.setAdapter(friendsAdapter);
        workmatesHolder.list.setAdapter(workmatesAdapter);
        schoolmatesHolder.list.setAdapter(schoolmatesAdapter);
        colleaguesHolder.list.setAdapter(colleaguesAdapter);

        vpView.setOnPageChangeListener(this);
        // Only the first page is loaded here; the pager does not report the initial page through
        // onPageSelected.
        loadFriends(0);
    }

    private void setupListView(final XListView lv, final FriendsAdapter friendsAdapter, final int position) {
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(true);
        bindListListener(lv, friendsAdapter, position);
    }

    private void bindListListener(final XListView lv, final FriendsAdapter friendsAdapter, final int position) {
        lv.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                new AsyncTask<Void, Void, Void>() {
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
                    protected void onPostExecute(Void result) {
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The Handler is tied to the calling thread's looper, so the runnable runs on the
                // UI thread alongside the adapter, 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guarded because get(size - 1) on an empty list throws; with no rows
                        // lastId keeps its previous value.
                        if (friendsAdapter.getMdata().size() > 0) {
                            // Remember the id of the last loaded entry
                            lastId = friendsAdapter.getMdata().get(friendsAdapter.getMdata().size() - 1).getLastid();
                        }
                    }
                }, 500);
            }
        });
    }

    private void finishLoading(XListView lv) {
        lv.stopRefresh();
        lv.stopLoadMore();
        lv.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each selection reloads page 0 of that tab, which replaces any pages appended earlier.
        // currentTab is set before the request starts, and the loader keeps that value so the
        // response goes to the list of the tab it was requested for.
        switch (position) {
            case 0:
                loadFriends(0);
                break;
            case 1:
                currentTab = 1;
                loadSchoolmates(0);
                break;
            case 2:
                currentTab = 2;
                loadWorkmates(0);
                break;
            case 3:
                currentTab = 3;
                loadColleagues(0);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void loadFriends(final int pager) {
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    List<FriendInfo> person = new ArrayList<>();
                    // Any code other than 200 leaves the adapter untouched; a missing code reads
                    // as 0.
                    if (code == 200) {
                        // getJSONArray throws when "datas" is absent, which lands in the catch
                        // below with the list unchanged.
                        JSONArray array = object.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            FriendInfo info = new FriendInfo();
                            info.setHead(jsonObject.optString("HeadImage"));
                            info.setName(jsonObject.optString("NickName"));
                            info.setUserID(jsonObject.optInt("ID"));
                            info.setJob(jsonObject.optString("label"));
                            info.setRelationship(jsonObject.optString("relation"));
                            info.setMutualFriends(jsonObject.optString("CommonFriend"));
                            // Everyone in this list is already a friend, so the status is fixed at
                            // 1 instead of read from the row.
                            info.setFriendstatus(1);
                            // idd is kept as the paging cursor; a missing value becomes 0.
                            info.setLastid(jsonObject.optInt("idd"));
                            person.add(info);
                        }
                        // The friends list treats fewer than 20 rows as the last page, e.g. 15
                        // rows turns pull-to-load off and 20 keeps it on.
                        if (person.size() < 20)
                            friendsHolder.list.setPullLoadEnable(false);
                        else
                            friendsHolder.list.setPullLoadEnable(true);
                        // Page 0 replaces the list; any other page number appends to it.
                        if (pager == 0) {
                            friendsAdapter.setMdata(person);
                        } else {
                            friendsAdapter.addMdata(person);
                        }
                        // Counted over the whole adapter after the merge, not just this response.
                        if (friendsAdapter.getCount() < 20) {
                            friendsHolder.list.setNormalPullLoadEnable(false);
                        }
                        friendsAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the list is only made visible; its rows and paging state stay as they
                // were.
                friendsHolder.list.setVisibility(View.VISIBLE);
            }
        });
        request.myfriendslist(pager);
    }

    private void loadPeers(final int pager) {
        final int tab = currentTab;
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                renderListFor(tab, result, pager);
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.mytwoneelsit(pager);
    }

    private void loadSchoolmates(final int pager) {
        final int tab = currentTab;
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                renderListFor(tab, result, pager);
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.myschoolmatelsit(pager);
    }

    private void loadColleagues(final int pager) {
        final int tab = currentTab;
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                renderListFor(tab, result, pager);
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.mycolleaguelsit(pager);
    }

    private void loadWorkmates(final int pager) {
        final int tab = currentTab;
        UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                renderListFor(tab, result, pager);
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.myworkmatelsit(pager);
    }

    private void renderListFor(int tab, String result, int pager) {
        int selected = currentTab;
        currentTab = tab;
        try {
            renderList(result, pager);
        } finally {
            currentTab = selected;
        }
    }

    /**
     * Shared parser for the workmate, schoolmate and colleague tabs. The target list is picked
     * from currentTab, which the loaders set to the tab the request was made for. Tab 0 and any
     * unknown value fall through to the workmates list.
     */
    private void renderList(String result, int pager) {
        FriendsAdapter adapter = null;
        ViewHolder holder = null;
        switch (currentTab) {
            case 1:
                holder = workmatesHolder;
                adapter = workmatesAdapter;
                break;
            case 2:
                holder = schoolmatesHolder;
                adapter = schoolmatesAdapter;
                break;
            case 3:
                holder = colleaguesHolder;
                adapter = colleaguesAdapter;
                break;
            default:
                holder = workmatesHolder;
                adapter = workmatesAdapter;
                break;
        }
        try {
            JSONObject object = new JSONObject(result);
            int code = object.optInt("code");
            List<FriendInfo> person = new ArrayList<>();
            // Any code other than 200 leaves the adapter and paging state untouched; a missing
            // code reads as 0.
            if (code == 200) {
                JSONArray array = object.getJSONArray("datas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    FriendInfo info = new FriendInfo();
                    info.setHead(jsonObject.optString("HeadImage"));
                    info.setName(jsonObject.optString("NickName"));
                    info.setUserID(jsonObject.optInt("ID"));
                    info.setJob(jsonObject.optString("label"));
                    info.setRelationship(jsonObject.optString("relation"));
                    info.setMutualFriends(jsonObject.optString("CommonFriend"));
                    // Unlike the friends list, the status comes from each row; a missing IsFriend
                    // reads as 0.
                    info.setFriendstatus(jsonObject.optInt("IsFriend"));
                    info.setLastid(jsonObject.optInt("idd"));
                    person.add(info);
                }
                // These lists treat fewer than 10 rows as the last page, e.g. 7 rows turns
                // pull-to-load off and 10 keeps it on.
                if (person.size() < 10)
                    holder.list.setPullLoadEnable(false);
                else
                    holder.list.setPullLoadEnable(true);
                // Page 0 replaces the list; any other page number appends to it.
                if (pager == 0) {
                    adapter.setMdata(person);
                } else {
                    adapter.addMdata(person);
                }
                if (adapter.getCount() < 1)
                    holder.list.setNormalPullLoadEnable(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ll_money, ll_zan and ll_fensi are routed here too, but with no matching case taps on them do
     * nothing.
     */
    @OnClick({R.id.back, R.id.ll_money, R.id.ll_zan, R.id.ll_fensi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Holds the list inside one inflated page; one holder per page.
     */
    static class ViewHolder {
        @BindView(R.id.lv_content)
        XListView list;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
