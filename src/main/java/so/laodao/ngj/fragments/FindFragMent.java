package so.laodao.ngj.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.FindItemAdapter;
import so.laodao.ngj.adapeter.FindMsgAdapter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.ArticleActions;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NetworkUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.RedTipTextView;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.LoginInitPopup;
import so.laodao.ngj.widget.ExceptionMenuPopup;

/**
 * Discovery screen with three pager tabs: page 0 is the square list, page 1 the friends list and
 * page 2 the message list. It also serves as the ItemClickUpdateListener for the two
 * FindItemAdapter lists and for the action popup.
 */
public class FindFragMent extends Fragment implements ViewPager.OnPageChangeListener, ItemClickUpdateListener {
    @BindView(R.id.tv_one)
    RedTipTextView tvOne;
    @BindView(R.id.tv_two)
    RedTipTextView tvTwo;
    @BindView(R.id.tv_three)
    RedTipTextView tvThree;
    @BindView(R.id.img_cursor)
    ImageView imgCursor;
    @BindView(R.id.vpager_four)
    ViewPager vpagerFour;
    @BindView(R.id.showtime)
    TextView showtime;
    private ArrayList<View> pageViews;
    private FindItemAdapter squareAdapter;
    private FindItemAdapter friendsAdapter;
    private FindMsgAdapter msgAdapter;
    private ViewPagerAdapter pagerAdapter;
    ViewHolder holderSquare, holderFriends, holderMsg;
    private int cursorWidth;
    /**
     * cursorOffset is the left margin that centres the cursor bitmap within one third of the
     * screen width. See InitWidth.
     */
    private int cursorOffset = 0;// 偏移量

    private int lastPage = 0;// 默认在第0页
    private int currentPage;//第几页
    /**
     * cursorStep is the x distance between two adjacent tab positions. cursorStepDouble is the
     * distance from the first tab to the third.
     */
    private int cursorStep = 0;
    private int cursorStepDouble = 0;
    private int scrollOffset = 0;
    private int scrollState;
    LinkedList<FindItem> squareItems, friendItems;
    LinkedList<QuestionItem> msgItems;
    ItemClickUpdateListener itemListener;
    /**
     * The paging state below is shared by all three lists, so a refresh on any tab resets all of
     * it.
     */
    int pageSize = 20;
    int pageIndex = 1;
    /**
     * When lastId is 0, the next square result replaces the list. Any other value means the result
     * is appended.
     */
    int lastId = 0;
    /**
     * This is set only after a successful message request. Page 2 keeps fetching its list on
     * selection until one request succeeds.
     */
    boolean msgLoaded = false;
    LoadingDialog loadingDialog;
    Context context;
    private ExceptionMenuPopup menuPopup;
    LoginInitPopup loginPopup;
    CacheHelper cacheManager;
    String token;
    /**
     * An empty lastTime makes the next friends result replace the list instead of appending to it.
     * uptime plays the same role for message load-more requests.
     */
    private String lastTime = "", uptime = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Paired with the unregister call in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        itemListener = this;
        // The token is sent with every list request and with the set-top request.
        token = PrefUtils.getStringPref(context, "key", token);
        cacheManager = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        loginPopup = new LoginInitPopup(getActivity());

        // The dialog stays up until the first list callback, or the offline cache path, cancels
        // it.
        loadingDialog.showLodingDiaLog();
        // Needs imgCursor bound and the activity attached, so it must run after ButterKnife.bind.
        InitWidth();

        pageViews = new ArrayList<>();

        // Fills pageViews. The pager adapter is created after this so that it sees all three
        // pages.
        initViews();

        pagerAdapter = new ViewPagerAdapter(pageViews);
        vpagerFour.setAdapter(pagerAdapter);
        vpagerFour.setCurrentItem(0);
        vpagerFour.addOnPageChangeListener(this);
        return view;
    }

    /**
     * Inflates the same page layout three times, once per tab. Each list is wired to its adapter
     * and to its refresh listener.
     */
    private void initViews() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View squarePage = layoutInflater.inflate(R.layout.vp_resume_status, null, false);
        holderSquare = new ViewHolder(squarePage);
        View friendsPage = layoutInflater.inflate(R.layout.vp_resume_status, null, false);
        holderFriends = new ViewHolder(friendsPage);
        View msgPage = layoutInflater.inflate(R.layout.vp_resume_status, null, false);
        holderMsg = new ViewHolder(msgPage);

        squareItems = new LinkedList<>();
        friendItems = new LinkedList<>();
        msgItems = new LinkedList<>();
        squareAdapter = new FindItemAdapter(context, squareItems, itemListener);
        friendsAdapter = new FindItemAdapter(context, friendItems, itemListener);
        holderSquare.lvContent.setAdapter(squareAdapter);
        holderFriends.lvContent.setAdapter(friendsAdapter);

        // When online, only the square and friends lists are requested here. The message list
        // waits until its tab is opened.
        loadData();

        msgAdapter = new FindMsgAdapter(context, msgItems);
        holderMsg.lvContent.setAdapter(msgAdapter);
        pageViews.add(squarePage);
        pageViews.add(friendsPage);
        pageViews.add(msgPage);

        // The type number picks which list a refresh or load-more reloads: 1 is square, 2 is
        // friends, 3 is messages.
        setupListView(holderSquare.lvContent, 1);
        setupListView(holderFriends.lvContent, 2);
        setupListView(holderMsg.lvContent, 3);
        holderSquare.lvContent.setPullLoadEnable(true);
        holderFriends.lvContent.setPullLoadEnable(true);
        holderMsg.lvContent.setPullLoadEnable(true);

        // Only the square list drives the to-top button and the date header.
        holderSquare.lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The qualified name reads the field. The bare scrollState below is the parameter,
                // where 0 is idle and 1 is touch scrolling.
                if (FindFragMent.this.scrollState == 1) {
                    holderSquare.totop.setVisibility(View.GONE);
                }

                // The button is shown only after more than one page has been requested. It also
                // needs scrolling to come to rest while the field is not 1.
                if (pageIndex > 1) {
                    if (scrollState == 0) {
                        holderSquare.totop.setVisibility(View.VISIBLE);
                        if (FindFragMent.this.scrollState == 1) {
                            holderSquare.totop.setVisibility(View.GONE);
                        }
                    }
                    if (scrollState == 1) {
                        holderSquare.totop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Near the top (the first five rows), the button hides and the field is set to 1.
                // That value keeps the button hidden on later state changes.
                if (firstVisibleItem < 5) {
                    holderSquare.totop.setVisibility(View.GONE);
                    scrollState = 1;
                }
                if (firstVisibleItem != 0 || firstVisibleItem < squareAdapter.getMdata().size() || firstVisibleItem < (totalItemCount - visibleItemCount)) {
                    // Header rows, or positions past the data, can make get() throw. The exception
                    // is caught, so scrolling carries on and the header keeps its last date.
                    try {
                        if (NullCheckUtils.checkNullPoint(squareAdapter.getMdata().get(firstVisibleItem).getShowTime())) {
                            showtime.setText(squareAdapter.getMdata().get(firstVisibleItem).getShowTime());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Online, this requests page 1 of the square and friends lists. Offline, it cancels the dialog
     * and fills all three lists from the last cached successful responses. Any key with nothing
     * stored is skipped.
     */
    private void loadData() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadSquareList(pageSize, 1, 0);
            getfriendslist(pageSize, 1, "");
        } else {
            String cacheSquarList = cacheManager.getCacheStr("Squarlist");
            LogUtils.d("SRG", "NONETWORK");
            loadingDialog.cancelLodingDiaLog();
            if (NullCheckUtils.checkNullPoint(cacheSquarList)) {
                parseSquareList(cacheSquarList);
            }
            String cacheFriendslist = cacheManager.getCacheStr("Friendslist");
            if (NullCheckUtils.checkNullPoint(cacheFriendslist)) {
                parseFriendsList(cacheFriendslist);
            }
            String cacheQusetionlist = cacheManager.getCacheStr("FindMsg");
            if (NullCheckUtils.checkNullPoint(cacheQusetionlist)) {
                // An empty update time makes the cached messages replace the list.
                parseMsgList(cacheQusetionlist, "");
            }
        }
    }


    /**
     * Receives TypedItem events on the main thread. The type is read and nothing else is done with
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvenTHread(TypedItem item) {
        item.getType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * A request is sent only when bIdle is true, and sending it clears the flag. Only refresh and
     * load-more set it back, so later calls send nothing until then.
     */
    private void loadSquareList(int pageSize, int pageIndex, int lastId) {
        if (bIdle) {
            bIdle = false;
            new CommunityApi(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    loadingDialog.cancelLodingDiaLog();
                    parseSquareList(response);
                }

                @Override
                public void onError(VolleyError error) {
                    // On a network error for the first page, the last cached square response is
                    // shown instead, if one exists.
                    String cacheSquarList = cacheManager.getCacheStr("Squarlist");
                    loadingDialog.cancelLodingDiaLog();
                    if (FindFragMent.this.lastId == 0 && NullCheckUtils.checkNullPoint(cacheSquarList)) {
                        parseSquareList(cacheSquarList);
                    }
                }
            }).getSquarList(pageSize, token, pageIndex, lastId);
        }
    }


    /**
     * Parses a square response, using it only when code is 200. The raw response is then cached
     * under "Squarlist" so that an offline start can replay it. A JSONException at any item drops
     * the whole page, and the list stays as it was, because the adapter is touched only after the
     * loop.
     */
    private void parseSquareList(String response) {
        try {
            JSONObject iJsObj = new JSONObject(response);
            if (iJsObj.optInt("code") == 200) {
                tvOne.setTextVisibility(2);
                EventBus.getDefault().post(new TypedItem(15, 0));
                cacheManager.setCacheStr("Squarlist", response);
                JSONArray iJsArr = iJsObj.getJSONArray("datas");
                iJsObj.optString("message");
                LinkedList<FindItem> sourceData = new LinkedList<>();
                FindItem info = null;
                for (int i = 0; i < iJsArr.length(); i++) {

                    JSONObject item = (JSONObject) iJsArr.get(i);
                    info = new FindItem();

                    info.setLastid(item.optInt("lastid"));
                    // An item with a non-empty "ad" object becomes an ad row of type 6 and skips
                    // all other fields.
                    if (NullCheckUtils.checkNullPoint(item.getString("ad"))) {
                        JSONObject adInfo = item.getJSONObject("ad");
                        info.setType(6);
                        info.setAdimg(adInfo.getString("cover"));
                        info.setAdtitle(adInfo.getString("title"));
                        info.setAd_ads(adInfo.getString("abs"));
                        info.setAdtype(adInfo.getInt("ShowType"));
                        info.setAd_jumptype(adInfo.getInt("openFlag"));
                        info.setAdLink(adInfo.getString("link"));
                        sourceData.add(info);
                        continue;
                    }
                    info.setId(item.getInt("ID"));
                    // Maps the server type to the adapter row type. Unknown types keep the
                    // FindItem default.
                    switch (item.getInt("type")) {
                        case 0:
                            info.setType(7);
                            break;
                        case 1:
                            info.setTitle(item.getString("title"));
                            String abs1 = item.getString("abs");
                            info.setType(1);
                            info.setContent(abs1.replaceAll("\n", "").trim());
                            break;
                        case 2:
                            String abs2 = item.getString("abs");
                            info.setType(5);
                            info.setTitle(item.getString("title"));
                            info.setContent(abs2.replaceAll("\n", "").trim());
                            break;
                        case 4:
                            info.setType(7);
                            break;
                        case 5:
                            info.setType(1);
                            info.setTitle(item.getString("title"));
                            info.setContent(((item.getString("abs")).replaceAll("\n", "").trim()));
                            break;
                        case 101:
                            info.setType(3);
                            info.setTitle(item.getString("title"));
                            info.setContent(((item.getString("abs")).replaceAll("\n", "").trim()));
                            break;
                        case 201:
                            info.setType(11);
                            break;
                        case 301:
                            info.setType(4);
                            info.setTitle(item.getString("title"));
                            // Summaries longer than 80 characters are cut to their first 80 once
                            // newlines are removed.
                            if (item.optString("abs").replaceAll("\n", "").length() > 80) {
                                info.setContent((item.getString("abs")).replaceAll("\n", "").substring(0, 80));
                            } else {
                                info.setContent((item.getString("abs")).replaceAll("\n", ""));
                            }
                            info.setPrice((item.optString("price")));
                            info.setSize(item.optString("size"));
                            break;
                        case 8:
                            info.setType(2);
                            info.setTitle(item.getString("title"));
                            info.setContent(((item.getString("abs")).replaceAll("\n", "").trim()));
                            break;
                        default:
                            break;
                    }
                    // "covers" is a comma-separated list of image paths. A blank value leaves
                    // imgpaths unset.
                    if (NullCheckUtils.checkNullPoint(item.getString("covers").trim())) {
                        String strimg = item.getString("covers");
                        String[] stringimgs = strimg.split(",");
                        LinkedList<String> surlpath = new LinkedList<>();
                        for (int j = 0; j < stringimgs.length; j++) {
                            surlpath.add(stringimgs[j]);
                        }
                        info.setImgpaths(surlpath);
                    }

                    // Relative age uses whole-hour and whole-day division. For example, 50 hours
                    // gives "2天前", 5 hours gives "5小时前" and 30 minutes gives "30分钟前". Exactly 24
                    // hours still falls in the hours branch and reads "24小时前".
                    Date updatetime = DateUtils.timeString2Date(item.getString("UpdateDate"));
                    Date finishdate = new Date();
                    if ((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) > 24) {
                        info.setSendtime((finishdate.getTime() - updatetime.getTime()) / (24 * 60 * 60 * 1000) + "天前");
                    } else if ((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) < 1) {
                        info.setSendtime((finishdate.getTime() - updatetime.getTime()) / (60 * 1000) + "分钟前");
                    } else {
                        if ((finishdate.getTime() - updatetime.getTime()) / (60 * 1000) < 1) {
                            info.setSendtime("刚刚");
                        } else {
                            info.setSendtime((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) + "小时前");
                        }

                    }
                    String show = item.getString("UpdateDate");
                    // With a yyyy-MM-dd prefix, characters 5 to 9 are the month, the dash and the
                    // day, and a leading zero of the month is skipped. The dash becomes 月 and 日 is
                    // appended.
                    info.setShowTime(show.substring(show.charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日");
                    info.setUserID(item.getInt("UserID"));
                    info.setUserhead(item.getString("HeadImage"));
                    info.setUsername(item.getString("NickName"));
                    info.setIdentify(item.getInt("identities"));
                    info.setIsfav(item.getInt("IsFav"));
                    info.setPosition(item.getString("Province") + "  " + item.getString("City"));
                    // A blank province and city fall back to a placeholder name.
                    if ((item.getString("Province") + "  " + item.getString("City")).trim().equals("")) {
                        info.setPosition("示例网友");
                    }
                    if (NullCheckUtils.checkNullPoint(item.getString("ReplyCount"))) {
                        info.setReplyNum(item.getString("ReplyCount"));
                    }
                    info.setZanNum(item.getString("zan"));
                    int isfolow = item.getInt("IsConcemed");
                    info.setFollowed(isfolow == 1);
                    sourceData.add(info);
                }
                // lastId 0 means the first page, so the list is replaced. Otherwise the page is
                // appended, and an empty page turns off pull-to-load-more.
                if (lastId == 0) {
                    squareAdapter.setMdata(sourceData);
                } else {
                    squareAdapter.addMdata(sourceData);
                    if (sourceData.size() < 1) {
                        holderSquare.lvContent.setPullLoadEnable(false);
                    }
                }
                squareAdapter.notifyDataSetChanged();
                // The header date starts at the first row.
                if (squareAdapter.getMdata().size() > 0) {
                    showtime.setText(squareAdapter.getItem(0).getShowTime());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of the message list. An empty updatetime marks the first page, which
     * replaces the list. Otherwise the results are appended.
     */
    public void getMsgList(int pageSize, int pageIndex, final String updatetime) {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // This is set before parsing, so even a response that fails to parse stops page 2
                // from fetching again on selection.
                msgLoaded = true;
                parseMsgList(response, updatetime);
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                String cacheQusetionlist = cacheManager.getCacheStr("FindMsg");
                if (NullCheckUtils.checkNullPoint(cacheQusetionlist)) {
                    parseMsgList(cacheQusetionlist, "");
                }
            }
        }).getMsgList(pageSize, token, pageIndex, updatetime);
    }

    private void parseMsgList(String response, String uptime1) {
        // Cancelled here because the message list may be the first to return when its tab is
        // opened.
        loadingDialog.cancelLodingDiaLog();
        try {
            JSONObject iJsObj = new JSONObject(response);
            if (iJsObj.optInt("code") == 200) {
                tvThree.setTextVisibility(2);
                // Cached under "FindMsg" only when code is 200.
                cacheManager.setCacheStr("FindMsg", response);
                JSONArray iJsArr = iJsObj.getJSONArray("datas");
                List<QuestionItem> datas = new LinkedList<>();
                for (int x = 0; x < iJsArr.length(); x++) {
                    JSONObject item = (JSONObject) iJsArr.get(x);
                    QuestionItem quesItem = new QuestionItem();
                    quesItem.setId(item.getInt("ID"));
                    int type = item.optInt("type");
                    // Codes below 10 become row type 0 with a reply subtype. Code 101 becomes row
                    // type 2. The 100x codes and 2001 become row type 1 with a red-packet subtype.
                    // Other codes keep the defaults.
                    switch (type) {
                        case 1:
                            quesItem.setType(0);
                            quesItem.setRepleytype(1);
                            break;
                        case 2:
                            quesItem.setType(0);
                            quesItem.setRepleytype(2);
                            break;
                        case 3:
                            quesItem.setType(0);
                            quesItem.setRepleytype(3);
                            break;
                        case 4:
                            quesItem.setType(0);
                            quesItem.setRepleytype(5);
                            break;
                        case 5:
                            quesItem.setType(0);
                            quesItem.setRepleytype(4);
                            break;
                        case 101:
                            quesItem.setType(2);
                            quesItem.setIsfollowed(false);
                            break;
                        case 1001:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(1);
                            break;
                        case 1002:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(3);
                            break;
                        case 1003:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(4);
                            break;
                        case 1004:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(2);
                            break;
                        case 1005:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(5);
                            break;
                        case 1006:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(6);
                            break;
                        case 2001:
                            quesItem.setType(1);
                            quesItem.setRedpacketype(0);
                            break;
                        default:
                            break;
                    }
                    JSONObject iJsUser = item.getJSONObject("user");
                    quesItem.setUserID((iJsUser).getInt("ID"));
                    quesItem.setUserName((iJsUser).getString("NickName"));
                    quesItem.setUserHead((iJsUser).getString("HeadImage"));
                    quesItem.setUserPosition((iJsUser).getString("Province") + "  " + (iJsUser).getString("City"));
                    if (iJsUser.optString("Province").equals(iJsUser.optString("City"))) {
                        quesItem.setUserPosition(iJsUser.optString("Province"));
                    }
                    // A blank user province and city fall back to the placeholder name.
                    if (((iJsUser).getString("Province") + "  " + (iJsUser).getString("City")).trim().equals("")) {
                        quesItem.setUserPosition("示例网友");
                    }
                    // Uses the same relative-age rules as parseSquareList. SendDate is also kept
                    // raw, to serve as the load-more cursor.
                    Date updatetime = DateUtils.timeString2Date(item.getString("SendDate"));
                    quesItem.setSendDate(item.getString("SendDate"));
                    Date finishdate = new Date();
                    if ((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) > 24) {
                        quesItem.setSendTime((finishdate.getTime() - updatetime.getTime()) / (24 * 60 * 60 * 1000) + "天前");
                    } else if ((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) < 1) {
                        quesItem.setSendTime((finishdate.getTime() - updatetime.getTime()) / (60 * 1000) + "分钟前");
                    } else {
                        if ((finishdate.getTime() - updatetime.getTime()) / (60 * 1000) < 1) {
                            quesItem.setSendTime("刚刚");
                        } else {
                            quesItem.setSendTime((finishdate.getTime() - updatetime.getTime()) / (60 * 60 * 1000) + "小时前");
                        }
                    }
                    String strimgs = item.optString("photo");
                    // Splitting an empty string yields one empty element, so checking the first
                    // element is enough to skip items without photos.
                    String[] stringimgs = strimgs.split(",");
                    if (NullCheckUtils.checkNullPoint(stringimgs[0])) {
                        List<String> surlpath = new LinkedList<>();
                        for (int i = 0; i < stringimgs.length; i++) {
                            surlpath.add(stringimgs[i]);
                        }
                        quesItem.setQuesetimgpathes(surlpath);
                    }
                    // Only codes below 10 carry contents, a linked bbscard and inline replies.
                    if (type < 10) {
                        quesItem.setQuesTitle(item.getString("contents"));
                        if (NullCheckUtils.checkNullPoint(item.optString("bbscard"))) {
                            JSONObject bbscard = item.getJSONObject("bbscard");
                            quesItem.setQuesId(bbscard.getInt("ID"));
                            // For type 4, the title comes from the card's CardContent. The item's
                            // own contents, with span tags removed, become the body.
                            if (type == 4) {
                                quesItem.setQuestContent(item.getString("contents").replaceAll("<span>", "").replaceAll("</span>", ""));
                                quesItem.setQuesTitle(bbscard.getString("CardContent"));
                            }
                        }
                        if (NullCheckUtils.checkNullPoint(item.getString("reply"))) {
                            JSONArray iJsMsg = new JSONArray(item.getString("reply"));
                            List<ReplyItem> replylist = new LinkedList<>();
                            for (int j = 0; j < iJsMsg.length(); j++) {
                                JSONObject iJsReply = (JSONObject) iJsMsg.get(j);
                                ReplyItem replyItem = new ReplyItem();
                                replyItem.setUserID(iJsReply.optInt("UserID"));
                                replyItem.setReplyContent(iJsReply.optString("Content"));
                                replyItem.setUserName(iJsReply.getString("UserName"));
                                replylist.add(replyItem);
                            }
                            // replylist is created as a LinkedList, so the cast holds.
                            quesItem.setReplyDatas((LinkedList<ReplyItem>) replylist);
                        }
                    }
                    datas.add(quesItem);
                }

                // An empty update time means the first page, so the list is replaced. Otherwise
                // the page is appended, and an empty page turns off pull-to-load-more.
                if (uptime1.equals("")) {
                    msgAdapter.setMdata((LinkedList<QuestionItem>) datas);
                } else {
                    msgAdapter.addMdata((LinkedList<QuestionItem>) datas);
                    if (datas.size() < 1) {
                        holderMsg.lvContent.setPullLoadEnable(false);
                    }
                }
                msgAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of the friends list. updatetime is the UpdateDate of the last loaded row, or
     * empty for the first page.
     */
    public void getfriendslist(int pageSize, int pageIndex, final String updatetime) {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                parseFriendsList(response);
            }

            @Override
            public void onError(VolleyError error) {
                // A network error on the first page falls back to the last cached friends response.
                String cacheFriendslist = cacheManager.getCacheStr("Friendslist");
                loadingDialog.cancelLodingDiaLog();
                if (updatetime.equals("") && NullCheckUtils.checkNullPoint(cacheFriendslist)) {
                    parseFriendsList(cacheFriendslist);
                }
            }
        }).getFriendsList(pageSize, token, pageIndex, updatetime);
    }

    /**
     * Parses a friends response. Unlike the square list, most fields use opt*, so missing keys
     * become defaults instead of aborting the page. Responses with code 200 are cached under
     * "Friendslist".
     */
    private void parseFriendsList(String response) {
        try {
            JSONObject iJsObj = new JSONObject(response);
            if (iJsObj.optInt("code") == 200) {
                cacheManager.setCacheStr("Friendslist", response);
                LinkedList<FindItem> sourceData = new LinkedList<>();

                FindItem info = null;
                JSONArray iJsArr = iJsObj.getJSONArray("datas");
                for (int i = 0; i < iJsArr.length(); i++) {
                    JSONObject item = (JSONObject) iJsArr.get(i);
                    info = new FindItem();
                    // An item with a non-empty "ad" object becomes an ad row of type 6. None of
                    // its other fields are read, but it is still added to the list.
                    if (NullCheckUtils.checkNullPoint(item.optString("ad"))) { // 广告
                        JSONObject adInfo = item.getJSONObject("ad");
                        info.setType(6);
                        info.setAdimg(adInfo.optString("cover"));
                        info.setAdtitle(adInfo.optString("title"));
                        info.setAd_ads(adInfo.optString("abs"));
                        info.setAdtype(adInfo.optInt("ShowType"));
                        info.setAd_jumptype(adInfo.optInt("openFlag"));
                        info.setAdLink(adInfo.optString("link"));
                    } else {

                        info.setId(item.getInt("ID"));
                        int friendLisId = item.getInt("type");
                        // Maps the server type to the row type. Types 0, 3 and 4 also keep the
                        // card ID and its images as a question row.
                        switch (friendLisId) {
                            case 0:
                                int jieda = item.getInt("CardID");
                                String strImgs1 = item.optString("covers");
                                info.setType(7);
                                info.setQuestion(item.optString("abs"));
                                info.setQusetionid(jieda);
                                if (NullCheckUtils.checkNullPoint(item.optString("covers"))) {
                                    info.setImgs(item.optString("covers"));
                                    String[] imgpaths = strImgs1.split(",");
                                    List<String> imagpas = new LinkedList<>();
                                    for (int j = 0; j < imgpaths.length; j++) {
                                        imagpas.add(imgpaths[j]);
                                    }
                                    info.setQueimgs(imagpas);
                                }
                                break;
                            case 1:
                                info.setType(1);
                                info.setTitle(item.optString("title"));
                                String abs1 = item.optString("abs");
                                info.setContent(abs1.replaceAll("\n", "").trim());
                                break;
                            case 2:
                                info.setType(5);
                                info.setTitle(item.optString("title"));
                                String abs2 = item.optString("abs");
                                info.setContent(abs2.replaceAll("\n", "").trim());
                                break;
                            case 3:
                                int hezuo = item.getInt("CardID");
                                String strImgs = item.optString("photos");
                                info.setType(9);
                                info.setQuestion(item.optString("abs"));
                                info.setQusetionid(hezuo);
                                info.setImgs(item.optString("photos"));
                                String[] imgpaths1 = strImgs.split(",");
                                List<String> imagpas1 = new LinkedList<>();
                                for (int j = 0; j < imgpaths1.length; j++) {
                                    imagpas1.add(imgpaths1[j]);
                                }
                                info.setQueimgs(imagpas1);
                                break;
                            case 4:
                                int jiaoliu = item.getInt("CardID");
                                String strImgs2 = item.optString("covers");
                                info.setType(8);
                                info.setQuestion((item.optString("abs")));
                                info.setQusetionid(jiaoliu);
                                if (NullCheckUtils.checkNullPoint(item.optString("covers"))) {
                                    info.setImgs((item.optString("covers")));
                                    String[] imgpaths2 = strImgs2.split(",");
                                    List<String> imagpas2 = new LinkedList<>();
                                    for (int j = 0; j < imgpaths2.length; j++) {
                                        imagpas2.add(imgpaths2[j]);
                                    }
                                    info.setQueimgs(imagpas2);
                                }
                                break;
                            case 5:
                                info.setType(0);
                                info.setAds(item.optString("ReplyContent"));
                                info.setTitle(item.optString("title"));
                                info.setContent(item.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 9:
                                info.setType(12);
                                info.setTitle(item.optString("title"));
                                info.setContent(item.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 101:
                                info.setType(3);
                                info.setTitle(item.getString("title"));
                                // For type 101, the content is the summary and the reply text on
                                // two lines.
                                info.setContent(item.getString("abs").replaceAll("\n", "").trim() + "\n" + item.getString("ReplyContent").replaceAll("\n", "").trim());
                                break;
                            case 8:
                                info.setType(2);
                                info.setTitle(item.getString("title"));
                                info.setContent(item.getString("abs").replaceAll("\n", "").trim());
                                break;
                            case 201:
                                info.setType(11);
                                break;
                            case 301:
                                info.setType(4);
                                info.setTitle(item.getString("title"));
                                if (item.optString("abs").replaceAll("\n", "").length() > 80) {
                                    info.setContent((item.getString("abs")).replaceAll("\n", "").substring(0, 80));
                                } else {
                                    info.setContent((item.getString("abs")).replaceAll("\n", ""));
                                }
                                info.setPrice((item.optString("price")));
                                info.setSize(item.optString("size"));
                                break;
                        }
                        // For every non-ad row, "covers" is split on commas into imgpaths. A blank
                        // value leaves it unset.
                        if (NullCheckUtils.checkNullPoint(item.getString("covers").trim())) {
                            String strimg = item.getString("covers");
                            String[] stringimgs = strimg.split(",");
                            LinkedList<String> surlpath = new LinkedList<>();
                            for (int j = 0; j < stringimgs.length; j++) {
                                surlpath.add(stringimgs[j]);
                            }
                            info.setImgpaths(surlpath);
                        }
                        Date d = DateUtils.timeString2Date(item.getString("UpdateDate"));
                        Date d2 = new Date();
                        if ((d2.getTime() - d.getTime()) / (60 * 60 * 1000) > 24) {
                            info.setSendtime((d2.getTime() - d.getTime()) / (24 * 60 * 60 * 1000) + "天前");
                        } else if ((d2.getTime() - d.getTime()) / (60 * 60 * 1000) < 1) {
                            info.setSendtime((d2.getTime() - d.getTime()) / (60 * 1000) + "分钟前");
                        } else {
                            if ((d2.getTime() - d.getTime()) / (60 * 1000) < 1) {
                                info.setSendtime("刚刚");
                            } else {
                                info.setSendtime((d2.getTime() - d.getTime()) / (60 * 60 * 1000) + "小时前");
                            }
                        }
                        String datastr = item.getString("UpdateDate");
                        String data = datastr.substring(datastr.charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日";
                        info.setShowTime(data);
                        // The raw UpdateDate is kept as the cursor for the next friends page.
                        info.setUpdatatime(item.getString("UpdateDate"));

                        info.setUserID(item.getInt("UserID"));
                        info.setUserhead(item.optString("HeadImage"));
                        info.setUsername(item.optString("NickName"));
                        info.setIdentify(item.optInt("identities"));
                        info.setIsfav(item.optInt("IsFav"));

                        info.setPosition(item.optString("Province") + "  " + item.optString("City"));
                        if ((item.optString("Province") + "  " + item.optString("City")).trim().equals("")) {
                            info.setPosition("示例网友");
                        }
                        if (NullCheckUtils.checkNullPoint(item.getString("ReplyCount"))) {
                            info.setReplyNum(item.getString("ReplyCount"));
                        }
                        info.setZanNum(item.optString("zan"));
                        int isfolow = item.getInt("IsConcemed");
                        info.setFollowed(isfolow == 1);

                        // "comments" holds a JSON array string of replies. A blank value leaves
                        // replyDatas unset.
                        if (NullCheckUtils.checkNullPoint(item.optString("comments"))) {
                            JSONArray iJsMsg = new JSONArray(item.optString("comments"));
                            List<ReplyItem> replylist = new LinkedList<>();
                            for (int j = 0; j < iJsMsg.length(); j++) {
                                JSONObject iJsReply = (JSONObject) iJsMsg.get(j);
                                ReplyItem replyItem = new ReplyItem();
                                replyItem.setUserID(iJsReply.optInt("UserID"));
                                replyItem.setReplyContent(iJsReply.optString("Content"));
                                replyItem.setUserName(iJsReply.optString("UserName"));
                                replylist.add(replyItem);
                            }
                            info.setReplyDatas((LinkedList<ReplyItem>) replylist);
                        }
                    }
                    sourceData.add(info);
                }
                // An empty lastTime means the first page, so the list is replaced. Otherwise the
                // page is appended, and an empty page turns off pull-to-load-more.
                if (lastTime.equals("")) {
                    friendsAdapter.setMdata(sourceData);
                } else {
                    friendsAdapter.addMdata(sourceData);
                    if (sourceData.size() < 1) {
                        holderFriends.lvContent.setPullLoadEnable(false);
                    }
                }
                friendsAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the selected state of all three tab labels before one is selected again.
     */
    private void ResetTab() {
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
    }

    /**
     * Computes cursor positions from the cursor bitmap and the screen width. Example: a 1080 px
     * wide screen and a 120 px cursor give offset (360 - 120) / 2 = 120. The step is 120 + 120 +
     * 120 = 360 and the double step is 720.
     */
    private void InitWidth() {
        // 初始化动画
        Bitmap bmpCursor = BitmapFactory.decodeResource(getResources(), R.mipmap.line);
        cursorWidth = bmpCursor.getWidth();
        // 获取分辨率宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        cursorOffset = (dm.widthPixels / 3 - cursorWidth) / 2;
        Matrix matrix = new Matrix();
        // Places the cursor under the first tab before any animation runs.
        matrix.postTranslate(cursorOffset, 0);
        imgCursor.setImageMatrix(matrix);// 设置动画初始位置
        cursorStep = cursorOffset + cursorWidth + cursorOffset;
        cursorStepDouble = cursorStep * 2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the cursor with a 300 ms translate from the previous tab's x to the new one. Tabs 1
     * and 2 need the "loginit" preference, which defaults to true. When it is false, the login
     * popup is shown and the tab is neither highlighted nor animated.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        Animation animation = null;
        ResetTab();
        switch (currentPage) {
            case 0:
                tvOne.setSelected(true);
                if (lastPage == 1) {
                    animation = new TranslateAnimation(cursorStep, 0, 0, 0);
                } else if (lastPage == 2) {
                    animation = new TranslateAnimation(cursorStepDouble, 0, 0, 0);
                }
                break;
            case 1:
                if (!PrefUtils.getBooleanPref(context, "loginit", true)) {
                    loginPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                }
                tvTwo.setSelected(true);
                if (lastPage == 0) {
                    animation = new TranslateAnimation(cursorOffset, cursorStep, 0, 0);
                } else if (lastPage == 2) {
                    animation = new TranslateAnimation(cursorStepDouble, cursorStep, 0, 0);
                }
                break;
            case 2:
                if (!PrefUtils.getBooleanPref(context, "loginit", true)) {
                    loginPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                }
                // The message list is fetched the first time its tab is opened, and on each later
                // opening until a request succeeds.
                if (!msgLoaded) {
                    getMsgList(20, 1, "");
                }
                tvThree.setSelected(true);
                if (lastPage == 0) {
                    animation = new TranslateAnimation(cursorOffset, cursorStepDouble, 0, 0);
                } else if (lastPage == 1) {
                    animation = new TranslateAnimation(cursorStep, cursorStepDouble, 0, 0);
                }
                break;
            default:
                break;
        }
        // Recorded even when the login popup stopped the switch, so the next animation starts from
        // this page.
        lastPage = currentPage;
        if (animation != null) {
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            imgCursor.startAnimation(animation);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Holds the list and the to-top button of one pager page.
     */
    static class ViewHolder {

        @BindView(R.id.lv_content)
        XListView lvContent;
        @BindView(R.id.totop)
        ImageView totop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gate for loadSquareList; see the rule there.
     */
    private boolean bIdle = true;

    /**
     * Attaches refresh and load-more handling. type 1, 2 or 3 picks the square, friends or message
     * list.
     */
    private void setupListView(final XListView listView, final int type) {
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Waits one second off the main thread, then reloads the first page on the main
                // thread in onPostExecute.
                new AsyncTask<Void, Void, Void>() {
                    /**
                     * 准备刷新时执行的方法
                     */

                    @Override
                    protected Void doInBackground(Void... cons) {
                        // Reopens the square request gate before the reload.
                        bIdle = true;
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return null;
                    }

                    /**
                     * 刷新完成后执行的方法
                     */
                    @Override
                    protected void onPostExecute(Void result) {
                        // Resets the shared paging state, so the reload replaces the list instead
                        // of appending to it.
                        lastId = 0;
                        uptime = "";
                        lastTime = "";
                        pageIndex = 1;
                        switch (type) {
                            case 1:
                                loadSquareList(pageSize, pageIndex, lastId);
                                break;
                            case 2:
                                getfriendslist(pageSize, pageIndex, lastTime);
                                break;
                            case 3:
                                getMsgList(20, pageIndex, uptime);
                                break;
                            default:
                                break;
                        }

                        // Re-enabled because an earlier empty page may have turned it off.
                        listView.setPullLoadEnable(true);
                        // Stops the spinner at once. The request's result arrives later through
                        // its own callback.
                        finishLoading(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // Runs on the main thread after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bIdle = true;
                        // Incremented even when the list is empty and no request is sent.
                        pageIndex++;
                        switch (type) {
                            case 1:
                                // The cursor for the next page comes from the last loaded row:
                                // lastid for square, UpdateDate for friends and SendDate for
                                // messages. Nothing is requested while a list is empty.
                                if (squareAdapter.getMdata().size() >= 1) {
                                    lastId = squareAdapter.getMdata().get(squareAdapter.getMdata().size() - 1).getLastid();
                                    loadSquareList(pageSize, pageIndex, lastId);
                                }
                                break;
                            case 2:
                                if (friendsAdapter.getMdata().size() >= 1) {
                                    lastTime = friendsAdapter.getMdata().get(friendsAdapter.getMdata().size() - 1).getUpdatatime();
                                    getfriendslist(pageSize, pageIndex, lastTime);
                                }
                                break;
                            case 3:
                                if (msgAdapter.getMdata().size() >= 1) {
                                    uptime = msgAdapter.getMdata().get(msgAdapter.getMdata().size() - 1).getSendDate();
                                    getMsgList(20, pageIndex, uptime);
                                }
                                break;
                            default:
                                break;
                        }
                        finishLoading(listView);
                    }

                }, 1000);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more spinner, and shows the local time as the last
     * refresh time.
     */
    private void finishLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * Tapping a tab label switches the pager. onPageSelected then handles the cursor, the login
     * check and the message fetch.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onClick(View v) {
        ResetTab();
        switch (v.getId()) {
            case R.id.tv_one:
                vpagerFour.setCurrentItem(0);
                tvOne.setSelected(true);
                break;
            case R.id.tv_two:
                vpagerFour.setCurrentItem(1);
                tvTwo.setSelected(true);
                break;
            case R.id.tv_three:
                vpagerFour.setCurrentItem(2);
                tvThree.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void click(View v) {
    }

    @Override
    public void updata() {
    }

    /**
     * Builds the action menu for the row at index id. lastPage 0 reads the square list, and any
     * other page reads the friends list. The labels depend on row type 1, 3 or 4, with a generic
     * set for the rest.
     */
    @Override
    public void click(int id) {
        int itemtype = 0;
        boolean isFocus = false;
        int isTop = 0;
        if (lastPage == 0) {
            itemtype = squareAdapter.getMdata().get(id).getType();
            isFocus = squareAdapter.getMdata().get(id).isFollowed();
            isTop = squareAdapter.getMdata().get(id).getIsTop();
        } else {
            itemtype = friendsAdapter.getMdata().get(id).getType();
            isFocus = friendsAdapter.getMdata().get(id).isFollowed();
            isTop = friendsAdapter.getMdata().get(id).getIsTop();
        }
        ArticleActions qusetionAction = new ArticleActions();
        if (isFocus) {
            qusetionAction.setGuanzhu("取消关注此用户");
        } else {
            qusetionAction.setGuanzhu("关注此用户");
        }

        switch (itemtype) {
            case 1:
                qusetionAction.setShouCong("收藏此文章");
                if (isTop == 0) {
                    qusetionAction.setZhiding("置顶此文章");
                } else {
                    qusetionAction.setZhiding("取消置顶");
                }
                qusetionAction.setJuBao("举报此文章");
                break;
            case 3:
                qusetionAction.setShouCong("收藏此配方");
                if (isTop == 0) {
                    qusetionAction.setZhiding("置顶此配方");
                } else {
                    qusetionAction.setZhiding("取消置顶");
                }
                qusetionAction.setJuBao("举报此配方");
                break;
            case 4:
                qusetionAction.setShouCong("收藏此商品");

                if (isTop == 0) {
                    qusetionAction.setZhiding("置顶此商品");
                } else {
                    qusetionAction.setZhiding("取消置顶");
                }
                qusetionAction.setJuBao("举报此商品");
                break;
            default:
                qusetionAction.setShouCong("收藏此内容");
                qusetionAction.setZhiding("置顶此内容");
                if (isTop == 0) {
                    qusetionAction.setZhiding("置顶此内容");
                } else {
                    qusetionAction.setZhiding("取消置顶");
                }
                qusetionAction.setJuBao("举报此内容");
                break;
        }
        menuPopup = new ExceptionMenuPopup(getActivity(), qusetionAction, id, itemListener);
        menuPopup.showAtLocation(vpagerFour, Gravity.CENTER, 0, 0);
    }

    /**
     * Action callback from the popup. id 1 toggles the row at position, in the list of the current
     * page, between pinned and unpinned on the server, then updates the list locally.
     */
    @Override
    public void click(final int position, int id) {
        squareItems = squareAdapter.getMdata();
        final FindItemAdapter listAdapter = lastPage == 0 ? squareAdapter : friendsAdapter;
        final LinkedList<FindItem> listItems = listAdapter.getMdata();
        switch (id) {
            case 1:
                listItems.get(position).getId();
                new CommunityApi(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject iJsObj = new JSONObject(response);
                            if (iJsObj.optInt("code") == 200) {
                                // If the row is already pinned, it is removed from the list.
                                // Otherwise it is marked pinned and moved to the front.
                                if (listAdapter.getMdata().get(position).getIsTop() == 1) {
                                    Toast.makeText(context, "已取消置顶", Toast.LENGTH_LONG).show();
                                    listItems.remove(position);
                                    listAdapter.setMdata(listItems);
                                } else {
                                    FindItem ites = listItems.get(position);
                                    ites.setIsTop(1);
                                    listAdapter.getMdata().remove(position);
                                    listItems.add(0, ites);
                                    listAdapter.setMdata(listItems);
                                    Toast.makeText(context, "已置顶", Toast.LENGTH_LONG).show();
                                }
                                listAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).setTopQus(listItems.get(position).getId(), token);
                break;
        }
    }
}
