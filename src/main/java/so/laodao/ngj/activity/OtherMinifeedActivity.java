package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.TalkAdapter;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Shows one user's feed in pages of 20. A refresh reloads page 1 and replaces the list. Loading
 * more appends the next page, keyed by the last item's update time.
 */
public class OtherMinifeedActivity extends NewBaseActivity implements
        ItemClickUpdateListener {
    Context context;
    ItemClickUpdateListener clickListener;
    String token;
    int userId;
    int role;
    String userHead, userName, introduce, location, userCover;
    private LoadingDialog loadingDialog;
    int page = 1;
    private LinkedList<FindItem> items = new LinkedList<FindItem>();
    private String lastUpdateTime = "";
    private int pageSize = 20;
    @BindView(R.id.title_back_person)
    LinearLayout titleBackPerson;
    @BindView(R.id.tv_title_person)
    TextView tvTitlePerson;
    @BindView(R.id.title_person)
    RelativeLayout titlePerson;
    @BindView(R.id.lv_content)
    XListView lvContent;
    @BindView(R.id.totop)
    ImageView totop;
    private CacheHelper cacheManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_otherminifeed);
        ButterKnife.bind(this);
        context = this;
        clickListener = this;
        // When the "user" extra is absent, these fields keep their defaults. userId then stays 0.
        UserInfo user = (UserInfo) getIntent().getSerializableExtra("user");
        if (user != null) {
            userHead = user.userhead;
            userId = user.user_id;
            userName = user.user_name;
            introduce = user.introduce;
            role = user.getRole();
            // Stored on every parsed item as its position.
            location = user.province + " " + user.city;
            userCover = getIntent().getStringExtra("userCover");
            user.setCover(userCover);

        }

        // The title switches only when the shown user is the logged-in one. The -1 default keeps a
        // missing pref from matching.
        if (userId == PrefUtils.getIntPref(context,
                "User_ID", -1)) {
            tvTitlePerson.setText("我的动态");

        }
        cacheManager = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showLodingDiaLog();
        // The adapter starts on the same list as items. parseFriendsList feeds it later through
        // setMdata or addMdata.
        adapter = new TalkAdapter(context, items, clickListener,user);
        adapter.setTag(1);
        lvContent.setAdapter(adapter);
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(true);
        lvContent.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            // Gives a 100 ms pause off the UI thread. onPostExecute then runs back
                            // on the UI thread, where the fields and views can be touched.
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return null;
                    }

                    protected void onPostExecute(Void result) {
                        // Must be cleared before the request. parseFriendsList treats an empty
                        // lastUpdateTime as "replace the list" rather than "append".
                        lastUpdateTime = "";
                        page = 1;
                        getfriendslist(pageSize, page, lastUpdateTime);
                        // Re-arms loading more, which an empty appended page may have turned off.
                        lvContent.setPullLoadEnable(true);
                        // Runs right after the request starts, not when it returns. The indicator
                        // stops before the data arrives.
                        finishRefreshing(lvContent);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // Posted on the UI thread with a 100 ms delay, so the adapter and fields are read
                // and written on that thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page++;
                        try {
                            // The cursor for the next page is the update time of the last shown
                            // item. With an empty list, get(-1) throws and the exception is
                            // swallowed. The old lastUpdateTime is kept, and if that is empty the
                            // response replaces the list.
                            lastUpdateTime = adapter.getMdata().get(adapter.getMdata().size() - 1).getUpdatatime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getfriendslist(pageSize, page, lastUpdateTime);
                        finishRefreshing(lvContent);
                    }
                }, 100);
            }
        });
        getfriendslist(pageSize, 1, "");

    }

    /**
     * Stops both the pull-down and the load-more indicators, whichever one started. It then stamps
     * the header with the current local time.
     */
    private void finishRefreshing(XListView lvContent2) {
        lvContent2.stopRefresh();
        lvContent2.stopLoadMore();
        // 加载时间
        lvContent2.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public void click(View view) {
    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int position, int user_id) {

    }

    // 获取好友列表
    public void getfriendslist(int size, int pageNo, String times) {
        CommunityApi api = new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                parseFriendsList(response);
            }

            @Override
            public void onError(VolleyError error) {
                // On a network failure, the last good first page is parsed as if it were fresh. It
                // is stored under a key for the shown user. It is used only when lastUpdateTime is
                // empty, so it replaces the list.
                String cache = cacheManager.getCacheStr("Friendslist_" + userId);
                loadingDialog.cancelLodingDiaLog();
                if (lastUpdateTime.equals("") && NullCheckUtils.checkNullPoint(cache))
                    parseFriendsList(cache);
            }
        });
        api.getOtherFriendsList(size, token, pageNo, times, userId);
    }

    private TalkAdapter adapter;

    /**
     * Only code 200 is applied and cached; any other code is ignored silently. Items are collected
     * in mdata and handed to the adapter only after the loop. A JSONException on any item
     * therefore drops the whole page and leaves the list unchanged.
     */
    private void parseFriendsList(String response) {
        try {
            JSONObject data = new JSONObject(response);
            if (data.optInt("code") == 200) {
                if (lastUpdateTime.equals(""))
                    cacheManager.setCacheStr("Friendslist_" + userId, response);

                LinkedList<FindItem> mdata = new LinkedList<FindItem>();
                JSONArray array = data.getJSONArray("datas");
                JSONObject item;
                for (int i = 0; i < array.length(); i++) {
                    item = (JSONObject) array.get(i);
                    FindItem mitem = new FindItem();
                    // An entry with a non-empty "ad" field becomes an ad row of type 6. None of
                    // the post fields below are read for it.
                    if (NullCheckUtils.checkNullPoint(item.optString("ad"))) {
                        JSONObject addata = item.getJSONObject("ad");
                        mitem.setId(addata.optInt("ID"));
                        mitem.setType(6);
                        mitem.setAdimg(addata.optString("cover"));
                        mitem.setAdtitle(addata.optString("title"));
                        mitem.setAd_ads(addata.optString("abs"));
                        mitem.setAdtype(addata.optInt("ShowType"));
                        mitem.setAd_jumptype(addata.optInt("openFlag"));
                        mitem.setAdLink(addata.optString("link"));

                    } else {
                        List<String> mpaths;
                        mitem.setId(item.getInt("ID"));
                        // Maps the server type to the adapter's view type, for example 5 to 0, 3
                        // to 9 and 0 to 7. For a server type not listed here, setType is never
                        // called.
                        switch (item.getInt("type")) {
                            case 5:
                                mitem.setType(0);
                                mitem.setAds(item.optString("ReplyContent"));
                                mitem.setTitle(item.optString("title"));
                                mitem.setContent(item.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 1:
                                mitem.setType(1);
                                mitem.setTitle(item.optString("title"));
                                mitem.setContent(item.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 3: {
                                mitem.setType(9);
                                mitem.setQuestion(item.optString("abs"));
                                mitem.setQusetionid(item.getInt("CardID"));
                                mitem.setImgs(item.optString("covers"));
                                // Unlike cases 4 and 0, covers is split without a check. An empty
                                // string gives a one-element list holding "".
                                String[] data1 = item.optString("covers")
                                        .split(",");
                                mpaths = new LinkedList<String>();
                                for (int j = 0; j < data1.length; j++) {
                                    mpaths.add(data1[j]);
                                }
                                mitem.setQueimgs(mpaths);
                                break;
                            }
                            case 4:
                                mitem.setType(8);
                                mitem.setQuestion(item.optString("abs"));
                                mitem.setQusetionid(item.getInt("CardID"));
                                if (NullCheckUtils.checkNullPoint(item.optString("covers"))) {
                                    mitem.setImgs(item.optString("covers"));
                                    // getString is used here, but covers was just checked as
                                    // non-empty, so it is present.
                                    String[] data1 = item.getString("covers").split(",");
                                    mpaths = new LinkedList<String>();
                                    for (int j = 0; j < data1.length; j++) {
                                        mpaths.add(data1[j]);
                                    }
                                    mitem.setQueimgs(mpaths);
                                }


                                break;
                            case 0:
                                mitem.setType(7);
                                mitem.setQuestion(item.optString("abs"));
                                mitem.setQusetionid(item.getInt("CardID"));
                                if (NullCheckUtils.checkNullPoint(item.optString("covers"))) {
                                    mitem.setImgs(item.optString("covers"));
                                    String[] data1 = item.optString("covers")
                                            .split(",");
                                    mpaths = new LinkedList<String>();
                                    for (int j = 0; j < data1.length; j++) {
                                        mpaths.add(data1[j]);
                                    }
                                    mitem.setQueimgs(mpaths);
                                }

                                break;
                            case 601:
                                mitem.setType(601);
                                List<FriendInfo> recommenduser601 = new ArrayList<FriendInfo>();
                                JSONArray concernuser601 = item
                                        .getJSONArray("ConcerUser");
                                for (int j = 0; j < concernuser601.length(); j++) {
                                    JSONObject cou = concernuser601
                                            .getJSONObject(j);
                                    FriendInfo concernuser = new FriendInfo();
                                    concernuser.setHead(cou.optString("HeadImage"));
                                    // getInt makes UserID required; a missing one loses the page.
                                    // Case 602 uses optInt and falls back to 0.
                                    concernuser.setUserID(cou.getInt("UserID"));
                                    concernuser.setName(cou.optString("NickName"));
                                    concernuser.setRole(cou.optInt("identities"));
                                    recommenduser601.add(concernuser);
                                }
                                mitem.setConcernUsers(recommenduser601);

                                break;
                            case 602:
                                mitem.setType(602);
                                List<FriendInfo> recommenduser602 = new ArrayList<FriendInfo>();
                                JSONArray concernuser602 = item
                                        .getJSONArray("ConcerUser");
                                for (int j = 0; j < concernuser602.length(); j++) {
                                    JSONObject cou = concernuser602
                                            .getJSONObject(j);
                                    FriendInfo concernuser = new FriendInfo();
                                    concernuser.setUserID(cou.optInt("UserID"));
                                    concernuser.setHead(cou.optString("HeadImage"));
                                    concernuser.setName(cou.optString("NickName"));
                                    concernuser.setZanum(cou.optInt("zan"));
                                    concernuser.setFansnum(cou.optInt("fans"));
                                    recommenduser602.add(concernuser);
                                }
                                mitem.setUserdata(recommenduser602);
                                break;
                            case 6:
                                mitem.setType(10);
                                break;

                            case 9:
                                mitem.setType(12);
                                mitem.setTitle(item.optString("title"));
                                mitem.setContent(item.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 901:
                                mitem.setType(901);
                                // Replaces the ID read above with FromID.
                                mitem.setId(item.getInt("FromID"));
                                mitem.setAds(item.optString("KeyWord"));
                                mitem.setTitle(item.optString("title"));
                                break;


                        }
                        // covers is required for every non-ad item; getString throws when it is
                        // absent. The list is filled only when covers is non-blank. "a,b" yields
                        // two paths.
                        if (NullCheckUtils.checkNullPoint(item.getString("covers").trim())) {
                            String[] path = item.getString("covers")
                                    .split(",");
                            LinkedList<String> imgpaths = new LinkedList<String>();
                            for (int j = 0; j < path.length; j++) {
                                imgpaths.add(path[j]);
                            }
                            mitem.setImgpaths(imgpaths);
                        }
                        String sendtime;
                        Date cdate = DateUtils.timeString2Date(item
                                .getString("UpdateDate"));
                        Date date = new Date();
                        // Works in whole elapsed units from the difference in ms. For example,
                        // 5,400,000 ms is 90 minutes. That is not over 24 hours, not under 1
                        // minute and not under 1 hour, so it shows "1小时前". Days appear only from
                        // 25 whole hours; 24h59m still reads "24小时前". A negative difference, for a
                        // time in the future, falls into the "刚刚" branch.
                        if ((date.getTime() - cdate.getTime()) / (1000 * 60 * 60) > 24) {
                            sendtime = (date.getTime() - cdate.getTime())
                                    / (1000 * 60 * 60 * 24) + "天前";
                        } else if ((date.getTime() - cdate.getTime())
                                / (1000 * 60) < 1) {
                            sendtime = "刚刚";
                        } else if ((date.getTime() - cdate.getTime())
                                / (1000 * 60 * 60) < 1) {
                            sendtime = (date.getTime() - cdate.getTime())
                                    / (1000 * 60) + "分钟前";
                        } else {
                            sendtime = (date.getTime() - cdate.getTime())
                                    / (1000 * 60 * 60) + "小时前";
                        }
                        String updatetime = item.getString("UpdateDate");
                        // Takes the month (without a leading zero) and day of UpdateDate, turns
                        // each '-' into 月 and appends 日. UpdateDate must be at least 10
                        // characters long. A shorter value throws StringIndexOutOfBoundsException,
                        // which the JSONException catch does not handle.
                        String shotupdatetime = updatetime.substring(updatetime.charAt(5) == '0' ? 6 : 5, 10)
                                .replace("-", "月")
                                + "日";
                        mitem.setShowTime(shotupdatetime);
                        // The raw UpdateDate is kept as the load-more cursor read in onLoadMore.
                        mitem.setUpdatatime(item.getString("UpdateDate"));
                        mitem.setSendtime(sendtime);
                        // Every item is shown with the profile owner's identity taken from the
                        // intent, not from the item.
                        mitem.setUserID(userId);
                        mitem.setUserhead(userHead);
                        mitem.setUsername(userName);
                        mitem.setIdentify(role);
                        mitem.setIsfav(item.optInt("IsFav"));
                        mitem.setPosition(location);
                        // A blank location is replaced by a fixed label.
                        if (location.trim().equals("")) {
                            mitem.setPosition("老刀网友");
                        }
                        // ReplyCount is required. A non-empty comments array overrides it below
                        // with the number of parsed comments.
                        if (NullCheckUtils.checkNullPoint(item.getString("ReplyCount")))
                            mitem.setReplyNum(item.getString("ReplyCount"));
                        mitem.setZanNum(item.optString("zan"));
                        // IsConcemed is required, and only the value 1 counts as followed.
                        mitem.setFollowed(item.getInt("IsConcemed") == 1);
                        if (NullCheckUtils.checkNullPoint(item.optString("comments"))) {// 评论
                            JSONArray comments = new JSONArray(
                                    item.optString("comments"));
                            List<ReplyItem> replydata = new LinkedList<ReplyItem>();
                            // Only the count of replydata is kept on the item; the ReplyItem
                            // objects themselves are not stored.
                            for (int j = 0; j < comments.length(); j++) {
                                JSONObject comdata = (JSONObject) comments
                                        .get(j);
                                ReplyItem replyItem = new ReplyItem();
                                replyItem.setUserID(comdata.optInt("UserID"));
                                replyItem.setReplyContent(comdata.optString("Content"));
                                replyItem.setUserName(comdata.optString("UserName"));
                                replydata.add(replyItem);
                            }
                            mitem.setReplyNum(replydata.size() + "");

                        }
                    }
                    mdata.add(mitem);
                }
                // An empty cursor means a first page or a refresh, so the list is replaced.
                // Otherwise the page is appended, and an empty page turns off load-more until the
                // next refresh.
                if (lastUpdateTime.equals("")) {
                    adapter.setMdata(mdata);
                } else {
                    adapter.addMdata(mdata);
                    if(mdata.size()<1){
                        lvContent.setPullLoadEnable(false);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.title_back_person, R.id.totop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_person:
                finish();
                break;
            default:
                break;
        }
    }

}
