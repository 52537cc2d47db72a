package so.laodao.ngj.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.activity.AddTopicActivity;
import so.laodao.ngj.activity.ArtcleEditActivity;
import so.laodao.ngj.activity.EditNewArtmActivtiy;
import so.laodao.ngj.activity.FindActivity;
import so.laodao.ngj.activity.JubaoActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.SlideRotateAdapter;
import so.laodao.ngj.adapeter.TalkAdapter;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoginInitPopup;
import so.laodao.ngj.widget.LoginResetPopup;
import so.laodao.ngj.widget.RedPacketPop;
import so.laodao.ngj.widget.SharePop;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.wxapi.WXEntryActivity;

/**
 * Feed screen: loads the friends/talk feed into an XListView with refresh and load-more, reacts to
 * EventBus type codes, and shares the chosen row to WeChat, QQ, Qzone or Weibo. It is also the
 * Weibo response handler and the adapter's click callback.
 */
public class TalkFragMent extends Fragment implements  IWeiboHandler.Response,ItemClickUpdateListener,ItemClickListener {

    Context context;
    ItemClickUpdateListener clickListener;
    @BindView(R.id.jobinfo_comp_hrimg)
    SimpleDraweeView jobinfoCompHrimg;
    @BindView(R.id.company_resume)
    TextView PersonResume;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.find)
    TextView find;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lv_content)
     XListView lvContent;
    @BindView(R.id.totop)
    ImageView totop;
    @BindView(R.id.add_new)
    ImageView addNew;
    private SlideRotateAdapter clanAdapter;
    /**
     * Page counter for the feed. Page 1 is special: only then is the "rd" recommendation list read
     * from the response.
     */
    int pageNum = 1;
    @BindView(R.id.default_page)
    ImageView default_page;
    @BindView(R.id.to_complete_resume)
    RelativeLayout toCompleteResume;
    @BindView(R.id.tv_info_percent)
    TextView tvInfoPercent;

    /**
     * Stays -1 when "InfoPercent" was never saved, and that is the value shown in the banner text.
     */
    int infoPercent;
    private int shareId;
    private String shareImageUrl_placeholder;

    SharePop sharePop;
    WxShareHelper wxHelper;


    RedPacketPop redPacketPop;
    int spareIndex = 0;
    String shareSummary = "";
    String spareText = "";
    private Bitmap largeThumb;
    Bitmap smallThumb;

    /**
     * Backing list handed to the adapter at creation. click(int, int) rebinds it to
     * adapter.getMdata(), so praiseArticle indexes the same list the adapter shows.
     */
    private LinkedList<FindItem> findItems = new LinkedList<FindItem>();
    private TalkAdapter adapter;
    /**
     * Paging cursor: the UpdateDate of the last loaded row. An empty string means "first page",
     * and parseFriendsList then replaces the list instead of appending.
     */
    private String lastUpdateTime = "";
    /**
     * Rows requested per page. An empty page while appending turns load-more off.
     */
    private int pageSize = 20;
    private boolean resumeClicked = false;
    private LoadingDialog loadingDialog;
    private CacheHelper cacheHelper;
    String userKey;

    private IWeiboShareAPI weiboApi;
    Tencent tencent;
    boolean loggedIn;
    TencentLogin tencentHelper;
    ShareListener shareListener;
    private LoginInitPopup loginPopup;
    private LoginResetPopup completeInfoPopup;
    private String shareTitle = "";


    private String shareImageUrl = "";
    private int spareCount;
    private ArticleMenuPopup articleMenuPopup;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_talk, container, false);
        ButterKnife.bind(this,v);
        context = getActivity();
        // Paired with unregister in onDestroyView. The two must stay together or events reach a
        // fragment whose views were released.
        EventBus.getDefault().register(this);
        clickListener = this;
        sharePop = new SharePop(context, this, false);
        wxHelper = new WxShareHelper(context.getApplicationContext());
        wxHelper.regToWx();
        tencentHelper = new TencentLogin(getActivity());

        weiboApi = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentHelper.getMtencent();
        loginPopup = new LoginInitPopup(getActivity());
        userKey = PrefUtils.getStringPref(context, "key", "");
        loggedIn = PrefUtils.getBooleanPref(context, "loginit", false);
        infoPercent = PrefUtils.getIntPref(context, "InfoPercent", -1);
        completeInfoPopup = new LoginResetPopup(getActivity());
        // Banner is hidden when logged out. When logged in, it is hidden at 80% completeness or
        // after the user opened the profile page.
        if (PrefUtils.getBooleanPref(context, "loginit", false)) {
            if (infoPercent >= 80 || resumeClicked)
                toCompleteResume.setVisibility(View.GONE);
        } else toCompleteResume.setVisibility(View.GONE);
        // Text is set even when the banner is hidden, so a later setVisibility(VISIBLE) shows
        // current data.
        tvInfoPercent.setText("资料完善度" + infoPercent + "% ，请尽快去完善");
        if (NullCheckUtils.checkNullPoint(userKey)) {
            jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + PrefUtils.getStringPref(context, "UserHead", "") + "@100w_100h_1e"));
        }
        cacheHelper = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        // The list stays hidden behind the loading dialog and default page until the first request
        // succeeds or fails. Both callbacks in getfriendslist reverse this.
        loadingDialog.showLodingDiaLog();
        lvContent.setVisibility(View.GONE);
        default_page.setVisibility(View.VISIBLE);
        adapter = new TalkAdapter(context, findItems, clickListener);
        // No local user record yet: build one from the saved prefs so the adapter header always
        // has a user.
        UserInfo u = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
        if(u==null){
            u=new UserInfo();
            u.setUser_name(PrefUtils.getStringPref(context, "UserName", ""));
            u.setUser_id(PrefUtils.getIntPref(context, "User_ID", -1));
            u.setUserhead(PrefUtils.getStringPref(context, "UserHead", ""));
            u.setIntroduce(PrefUtils.getStringPref(context, "Intro", ""));
        }
        adapter.setUser(u);
        adapter.setlocalflag(1);
        lvContent.setAdapter(adapter);
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(true);
        lvContent.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh resets cursor and page together. Keeping the old cursor would append the
                // first page after stale rows.
                lastUpdateTime = "";
                pageNum = 1;
                getfriendslist(pageSize, pageNum, lastUpdateTime);
                // Re-enables load-more, which an earlier empty page may have turned off.
                lvContent.setPullLoadEnable(true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the check below, so it also grows when the request is
                // skipped.
                pageNum++;
                try {
                    // The cursor was assigned from the same object last time. Identity here means
                    // the last row has not changed since the previous load-more, so no request is
                    // sent. An empty list makes get(-1) throw; the catch then lets the request go
                    // out with the old cursor.
                    if (lastUpdateTime == adapter.getMdata().get(adapter.getMdata().size() - 1).getUpdatatime()) {
                        finishRefreshing(lvContent);
                        return;
                    }
                    lastUpdateTime = adapter.getMdata().get(adapter.getMdata().size() - 1).getUpdatatime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getfriendslist(pageSize, pageNum, lastUpdateTime);
            }
        });
        // Initial load: first page, empty cursor, so the response replaces the list.
        getfriendslist(pageSize, 1, "");
        lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The back-to-top button is only touched after more than one page has loaded.
                if (pageNum > 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        totop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem < 10) {
                    totop.setVisibility(View.GONE);
                }
            }
        });
        PersonResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.startByOpt(context, PersonInfoActivity.class,0);
                // Keeps the banner hidden on later checks in onResume and loadPersonInfo, even
                // before the new percentage arrives.
                resumeClicked = true;
                EventBus.getDefault().post(34);
            }

        });
        // Tribe list for the adapter header. It runs independently of the feed request, so either
        // may finish first.
        loadClanList();
        return v;
    }


    private void loadClanList() {
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=list")
                .tag(this)
                .execute(new StringCallback(){
                    @Override
                    public void onBefore(BaseRequest request) {
                        // "type" is added here, so every request through this callback carries
                        // type=1.
                        request.params("type", "1");
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (adapter == null) return;
                        JSONObject js = JSON.parseObject(s);
                        // Success is the string "200" in "code". Any other code shows the server
                        // message and leaves the header data unchanged.
                        if("200".equals(js.getString("code"))){
                            List<OfficialTribeData> listdata=JSON.parseArray(js.getString("datas"),OfficialTribeData.class);
                            adapter.setClansdatas(listdata);
                        }else{
                            String  message = js.getString("message");
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Stops both the pull-down and load-more spinners, because either one may have started the
     * request.
     */
    private void finishRefreshing(XListView lvContent) {
        lvContent.stopRefresh();
        lvContent.stopLoadMore();
        lvContent.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * 获取滚动条当前位置
     */
    public int getScrollY() {
        int height = 0;
        View c = lvContent.getChildAt(0);
        if (c != null) {
            int firstVisiblePosition = lvContent.getFirstVisiblePosition();
            height = c.getTop();
            // Estimate that assumes every row has the first child's height. For example, first
            // visible position 3, row height 200 and top -50 give 50 + 600 = 650. With no child it
            // returns 0.
            return -height + firstVisiblePosition * c.getHeight();
        }
        return height;
    }

    /**
     * EventBus codes: 51 reloads profile data; 34 hides the banner; 36 and 60 reload the first
     * page; 55 jumps to top; 56 redraws; 4, 5 and 49 reload the local user; 57 stores a cover
     * path. Unknown codes are ignored. Runs on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem l) {
        switch (l.getType()) {
            case 51:
                loadPersonInfo();
                break;
            case 34:
                toCompleteResume.setVisibility(View.GONE);
                break;
            case 36:
                pageNum = 1;
                lastUpdateTime = "";
                getfriendslist(pageSize, pageNum, lastUpdateTime);
                break;
            case 55:
                totop.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                lvContent.setSelection(0);
                break;
            case 56:
                adapter.notifyDataSetChanged();
                break;
            case 60:
                lastUpdateTime = "";
                pageNum = 1;
                getfriendslist(pageSize, pageNum, lastUpdateTime);
                break;
            case 4:
            case 5:
            case 49:
                UserInfo u = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
                adapter.setUser(u);
                adapter.notifyDataSetChanged();
                break;
            case 57:
                // Code 57 requires a String payload; any other type fails the cast.
                String cover = (String) l.getObject();
                PrefUtils.savePref(context, "localcover", cover);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the fields below are cleared, so no further event handler sees them.
        EventBus.getDefault().unregister(this);
        try {
            adapter = null;
            lvContent = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests one feed page for the saved user key. ms is the UpdateDate cursor; empty means the
     * first page.
     */
    public void getfriendslist(int pagesize, int pageNum, String ms) {
        CommunityApi capi = new CommunityApi(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                if (lvContent == null || adapter == null) return;
                lvContent.setVisibility(View.VISIBLE);
                default_page.setVisibility(View.GONE);
                finishRefreshing(lvContent);
                parseFriendsList(response);
            }
            @Override
            public void onError(VolleyError error) {
                // On network failure the last successful response stored under "Friendslist" is
                // shown instead. With nothing cached, the current list stays as it is.
                String str = cacheHelper.getCacheStr("Friendslist");
                loadingDialog.cancelLodingDiaLog();
                if (lvContent == null || adapter == null) return;
                lvContent.setVisibility(View.VISIBLE);
                default_page.setVisibility(View.GONE);
                finishRefreshing(lvContent);
                if (NullCheckUtils.checkNullPoint(str)) {
                    parseFriendsList(str);
                }
            }
        });
        capi.getFriendsList(pagesize, userKey, pageNum, ms);
    }

    /**
     * Maps server rows to adapter view types: 0→7, 1→1, 3→9, 4→8, 5→0, 9→12, 6→10, 1001→901.
     * 601–604 and 901 keep their number, and rows with a non-empty "ad" become 6. Unlisted types
     * keep FindItem's default type. Only code 200 touches the cache or the list.
     */
    private void parseFriendsList(String response) {
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(response);
            if (json.optInt("code") == 200) {
                // The raw response is cached before any row is parsed, so a page that later fails
                // to parse is still replayed on network errors.
                cacheHelper.setCacheStr("Friendslist", response);
                FindItem item;
                LinkedList<FindItem> friends = new LinkedList<FindItem>();
                JSONArray jsarray = json.getJSONArray("datas");
                for (int k = 0; k < jsarray.length(); k++) {
                    org.json.JSONObject jso = (org.json.JSONObject) jsarray.get(k);
                    item = new FindItem();
                    // A non-empty "ad" marks the row as an advert. All other fields of such a row
                    // are skipped.
                    if (!NullCheckUtils.checkNullPoint(jso.optString("ad"))) {
                        // Default id. Types 5 and 901 replace it with FromID, and type 9 stores
                        // FromID as the favourite id instead.
                        item.setId(jso.getInt("ID"));
                        item.setFavID(0);
                        switch (jso.getInt("type")) {
                            case 0:
                                item.setType(7);
                                item.setQuestion(jso.optString("abs"));
                                item.setQusetionid(jso.getInt("CardID"));
                                item.setConcern(jso.getInt("IsConcemed")==1);
                                item.setFollowed(jso.getInt("IsConcemed") == 1);
                                if (NullCheckUtils.checkNullPoint(jso.optString("covers"))) {
                                    item.setImgs(jso.optString("covers"));
                                    // "covers" is comma-separated. For example "a.jpg,b.jpg" gives
                                    // [a.jpg, b.jpg].
                                    String[] str = jso.optString("covers").split(",");
                                    List<String> queimgs = new LinkedList<String>();
                                    for (int j = 0; j < str.length; j++) {
                                        queimgs.add(str[j]);
                                    }
                                    item.setQueimgs(queimgs);
                                }
                                break;
                            case 1:
                                item.setType(1);
                                item.setTitle(jso.optString("title"));
                                item.setImgs(jso.optString("covers"));
                                item.setContent(jso.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 3:
                                item.setType(9);
                                item.setQuestion(jso.optString("abs"));
                                item.setQusetionid(jso.getInt("CardID"));
                                item.setImgs(jso.optString("photos"));
                                // Unlike the covers cases, "photos" is split without an empty
                                // check. An empty string yields a one-element list holding "".
                                String[] photos = jso.optString("photos").split(",");
                                List<String> queimgs1 = new LinkedList<String>();
                                for (int j = 0; j < photos.length; j++) {
                                    queimgs1.add(photos[j]);
                                }
                                item.setQueimgs(queimgs1);
                                break;
                            case 4:
                                item.setType(8);
                                item.setQuestion(jso.optString("abs"));
                                item.setQusetionid(jso.getInt("CardID"));
                                item.setConcern(jso.getInt("IsConcemed")==1);
                                item.setFollowed(jso.getInt("IsConcemed") == 1);
                                if (NullCheckUtils.checkNullPoint(jso.optString("covers"))) {
                                    item.setImgs(jso.optString("covers"));
                                    String[] covers = jso.optString("covers").split(",");
                                    List<String> queimgs2 = new LinkedList<String>();
                                    for (int j = 0; j < covers.length; j++) {
                                        queimgs2.add(covers[j]);
                                    }
                                    item.setQueimgs(queimgs2);
                                }
                                break;
                            case 5:
                                item.setType(0);
                                item.setAds(jso.optString("ReplyContent"));
                                item.setId(jso.getInt("FromID"));
                                item.setTitle(jso.optString("title"));
                                item.setImgs(jso.optString("covers"));
                                item.setContent(jso.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 9:
                                item.setType(12);
                                item.setId(jso.getInt("ID"));
                                item.setFavID(jso.getInt("FromID"));
                                item.setTitle(jso.optString("title"));
                                item.setImgs(jso.optString("covers"));
                                item.setContent(jso.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 6:
                                item.setType(10);
                                break;
                            case 601:
                                item.setType(601);
                                List<FriendInfo> persons = new ArrayList<FriendInfo>();
                                JSONArray array = jso.optJSONArray("ConcerUser");
                                for (int i = 0; i < array.length(); i++) {
                                    org.json.JSONObject obj = array.getJSONObject(i);
                                    FriendInfo p = new FriendInfo();
                                    p.setHead(obj.optString("HeadImage"));
                                    p.setUserID(obj.getInt("ID"));
                                    p.setName(obj.optString("NickName"));
                                    p.setRole(obj.optInt("identities"));
                                    p.setZanum(obj.optInt("zan"));
                                    p.setFansnum(obj.optInt("fans"));
                                    persons.add(p);
                                }
                                item.setConcernUsers(persons);
                                break;
                            case 602:
                                item.setType(602);
                                List<FriendInfo> persons1 = new ArrayList<FriendInfo>();
                                JSONArray array1 = jso.getJSONArray("ConcerUser");
                                for (int i = 0; i < array1.length(); i++) {
                                    org.json.JSONObject obj = array1.getJSONObject(i);
                                    FriendInfo p = new FriendInfo();
                                    p.setHead(obj.optString("HeadImage"));
                                    p.setName(obj.optString("NickName"));
                                    p.setJob(obj.optString("label"));
                                    p.setUserID(obj.getInt("ID"));
                                    p.setZanum(obj.optInt("zan"));
                                    p.setFansnum(obj.optInt("fans"));
                                    persons1.add(p);
                                }
                                item.setUserdata(persons1);
                                break;
                            case 603:
                                item.setType(603);
                                item.setFriend(jso.optInt("IsFriend") == 1);
                                break;
                            case 604:
                                item.setType(604);
                                break;
                            case 901:
                                item.setType(901);
                                item.setId(jso.getInt("FromID"));
                                item.setAds(jso.optString("KeyWord"));
                                item.setTitle(jso.optString("title"));
                                break;
                            case 1001:
                                item.setType(901);
                                item.setUsername(jso.optString("author"));
                                item.setTitle(jso.optString("title"));
                                // Only the first cover is kept. Empty "covers" gives "".
                                item.setImgs(jso.optString("covers").split(",")[0]);
                                item.setAds(jso.optString("abs"));
                                if (NullCheckUtils.checkNullPoint(jso.getString("ReplyCount")))
                                    item.setReplyNum(jso.getString("ReplyCount"));
                                item.setZanNum(jso.optString("zan"));
                                item.setTitle(jso.getString("title"));
                                break;
                        }
                        // getString/getInt throw on a missing key. Every non-ad row therefore
                        // needs covers, UpdateDate, UserID, City, ReplyCount and IsConcemed, or
                        // the whole page is dropped by the outer catch.
                        if (NullCheckUtils.checkNullPoint(jso.getString("covers").trim())) {
                            String[] covers = jso.getString("covers").split(",");
                            LinkedList<String> strings = new LinkedList<String>();
                            for (int i = 0; i < covers.length; i++) {
                                strings.add(covers[i]);
                            }
                            item.setImgpaths(strings);
                        }
                        Date d1 = DateUtils.timeString2Date(jso.getString("UpdateDate"));
                        Date d2 = new Date();
                        // Relative age from elapsed milliseconds, using integer division. For
                        // example, 30 h is over 24 h, so it becomes 30/24 = "1天前". 25 min is under
                        // 1 h and becomes "25分钟前". Exactly 24 h is not over 24 and becomes
                        // "24小时前".
                        if ((d2.getTime() - d1.getTime()) / (60 * 60 * 1000) > 24)
                            item.setSendtime(((d2.getTime() - d1.getTime()) / (24 * 60 * 60 * 1000) + "") + "天前");
                        else if (((d2.getTime() - d1.getTime()) / (60 * 60 * 1000)) < 1) {
                            item.setSendtime(((d2.getTime() - d1.getTime()) / (60 * 1000) + "") + "分钟前");
                        } else if (((d2.getTime() - d1.getTime()) / (60 * 1000) < 1))
                            item.setSendtime("刚刚");
                        else
                            item.setSendtime(((d2.getTime() - d1.getTime()) / (60 * 60 * 1000) + "") + "小时前");
                        // Takes the month (without a leading zero) and day of UpdateDate and turns
                        // the dash into 月. Values shorter than 10 characters throw
                        // StringIndexOutOfBoundsException, which the JSONException catch does not
                        // handle.
                        item.setShowTime(jso.getString("UpdateDate").substring(jso.getString("UpdateDate").charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日");
                        item.setUpdatatime(jso.getString("UpdateDate"));
                        item.setUserID(jso.getInt("UserID"));
                        item.setUserhead(jso.optString("HeadImage"));
                        item.setUsername(jso.optString("NickName"));
                        item.setIdentify(jso.optInt("identities"));
                        item.setIsfav(jso.optInt("IsFav"));
                        // Default "Province  City". It collapses to the province when both are
                        // equal, and to "网友" when both are blank.
                        item.setPosition(jso.optString("Province") + "  " + jso.optString("City"));
                        if (jso.optString("Province").equals(jso.getString("City")))
                            item.setPosition(jso.optString("Province"));
                        if ((jso.optString("Province") + "  " + jso.optString("City")).trim().equals(""))
                            item.setPosition("网友");
                        if (NullCheckUtils.checkNullPoint(jso.getString("ReplyCount")))
                            item.setReplyNum(jso.getString("ReplyCount"));
                        item.setReadCount(jso.optInt("readCount"));
                        item.setConcernCount(jso.optInt("favCount"));

                        item.setZanNum(jso.optString("zan"));
                        item.setFollowed(jso.getInt("IsConcemed")==1);
                        // When comments are present, the reply count becomes the number of comment
                        // entries and overrides ReplyCount. This applies to type 1001 too.
                        if (NullCheckUtils.checkNullPoint(jso.optString("comments"))) {
                            JSONArray replies = new JSONArray(jso.optString("comments"));
                            List<ReplyItem> rp = new LinkedList<ReplyItem>();
                            for (int i = 0; i < replies.length(); i++) {
                                org.json.JSONObject reply = (org.json.JSONObject) replies.get(i);
                                ReplyItem r = new ReplyItem();
                                r.setUserID(reply.optInt("UserID"));
                                r.setReplyContent(reply.optString("Content"));
                                r.setUserName(reply.optString("UserName"));
                                rp.add(r);
                            }
                            item.setReplyNum(rp.size() + "");
                        }
                    } else {
                        org.json.JSONObject ja = jso.getJSONObject("ad");
                        item.setId(ja.optInt("ID"));
                        item.setType(6);
                        item.setAdimg(ja.optString("cover"));
                        item.setAdtitle(ja.optString("title"));
                        item.setAd_ads(ja.optString("abs"));
                        item.setAdtype(ja.optInt("ShowType"));
                        item.setAd_jumptype(ja.optInt("openFlag"));
                        item.setAdLink(ja.optString("link"));
                    }
                    friends.add(item);
                }
                // Reads the field pageNum, which callers set before requesting, not the page
                // passed to getfriendslist.
                if (pageNum == 1) {
                    List<FindItem> rds = new ArrayList<>();
                    try {
                        // A missing "rd" array is caught here, so the main feed still loads. In
                        // that case the adapter gets an empty recommendation list.
                        JSONArray rarray = json.getJSONArray("rd");
                        for (int i = 0; i < rarray.length(); i++) {
                            FindItem ritem = new FindItem();
                            org.json.JSONObject obj = rarray.getJSONObject(i);
                            ritem.setId(obj.optInt("adID"));
                            ritem.setTitle(obj.optString("title"));
                            ritem.setAds(obj.optString("abs"));
                            if(NullCheckUtils.checkNullPoint(obj.optString("cover").split(",")[0]))
                                ritem.setImgs(obj.optString("cover").split(",")[0]);
                            ritem.setType(obj.optInt("type"));
                            ritem.setUsername(obj.optString("author"));
                            ritem.setUpdatatime(obj.optString("ReadTime"));
                            ritem.setFavID(obj.optInt("CropID"));
                            rds.add(ritem);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adapter.setRdmdata(rds);
                }
                // Empty cursor means the first page or a refresh, so the list is replaced.
                // Otherwise the page is appended.
                if (lastUpdateTime.equals("")) {
                    adapter.setMdata(friends);
                } else {
                    adapter.addMdata(friends);
                    // An empty appended page means the end of the feed. Load-more stays off until
                    // onRefresh re-enables it.
                    if (friends.size() < 1)
                        lvContent.setPullLoadEnable(false);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides the banner on return at 70%, or once the profile page was opened. It never shows
        // the banner again here.
        if (PrefUtils.getBooleanPref(context, "loginit", false))
            if (infoPercent >= 70 | resumeClicked)
                toCompleteResume.setVisibility(View.GONE);
        MobclickAgent.onPageStart("SquareScreen");
        if(NullCheckUtils.checkNullPoint(PrefUtils.getStringPref(context, "key", "")))
        {

        }
    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SquareScreen");
    }

    /**
     * Refreshes nickname and completeness from the server into prefs and the local UserInfo.
     * Errors are ignored.
     */
    private void loadPersonInfo() {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                org.json.JSONObject json;
                try {
                    json = new org.json.JSONObject(response);
                    if (json.optInt("code") == 200) {
                        org.json.JSONObject obj = json.getJSONObject("datas");
                        PrefUtils.savePref(context, "UserName", obj.optString("NickName"));
                        infoPercent = obj.optInt("InfoPercent");
                        tvInfoPercent.setText("资料完善度" + infoPercent + "% ，请尽快去完善");
                        // Same 70% rule as onResume, applied to the freshly fetched value.
                        if (infoPercent >= 70 | resumeClicked)
                            toCompleteResume.setVisibility(View.GONE);
                        // If no local record exists, the setIntroduce call throws. The broad catch
                        // then ends the update after UserName and InfoPercent were already saved
                        // to prefs.
                        UserInfo us = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
                        PrefUtils.savePref(context,"InfoPercent", obj.optInt("InfoPercent"));
                        us.setIntroduce(obj.optString("Intro"));
                        us.setUserhead(obj.optString("HeadImage"));
                        us.setUser_name(obj.optString("NickName"));
                        us.setInfoPercent(obj.optInt("InfoPercent"));
                        us.save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).getPersonInfo(userKey);
    }

    /**
     * Asks the server whether the saved key is still valid. If not, it clears "loginit" and shows
     * the completion popup over the whole window.
     */
    private void checkLogin() {
        LoginApi lapi = new LoginApi(getActivity().getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    if (json.optInt("code") == 200) {
                        // getBoolean throws if "datas" is not a boolean, and the catch then skips
                        // the popup.
                        boolean isloggedIn = json.getBoolean("datas");
                        if (!isloggedIn) {
                            PrefUtils.savePref(context, "loginit", false);
                            if (!PrefUtils.getBooleanPref(context, "loginit", false)) {
                                completeInfoPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        lapi.checkey();
    }


    /**
     * add_new needs a logged-in user. Otherwise the login popup opens instead of the editor.
     */
    @OnClick({ R.id.totop, R.id.find,R.id.add_new})
    public void onClick(View  view) {
        switch (view.getId()) {
            case R.id.add_new:
                if (PrefUtils.getBooleanPref(context, "loginit", false))
                    ActivityLauncher.start(context, EditNewArtmActivtiy.class);
                else
                    loginPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.totop:
                totop.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                lvContent.setSelection(0);
                break;
            case R.id.find:
                ActivityLauncher.start(context, FindActivity.class);
                break;
        }
    }

    @Override
    public void click(View view) {

    }

    @Override
    public void updata() {

    }

    /**
     * The value is used as the row position by ArticleMenuPopup, which reads adapter.getMdata() at
     * that index.
     */
    @Override
    public void click(int type) {
        articleMenuPopup = new ArticleMenuPopup(getActivity(), type);
        articleMenuPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * type 8 praises a row, and type 1 opens the share sheet for it.
     */
    @Override
    public void click(int position, int type) {
        if (type == 8) {
            findItems=adapter.getMdata();
            // Rows of view type 12 are praised with 204, all others with 203.
            if(findItems.get(position).getType()==12){
                praiseArticle(position,204);
            }
            else    {
                praiseArticle(position,203);
            }
        }
        if (type == 1) {
            // Uses the login state read in onCreateView, so a login made later is not seen here
            // until the view is recreated.
            if (!loggedIn) {
                loginPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }else {
                FindItem item = adapter.getMdata().get(position);
                shareId=item.getId();
                shareTitle=item.getTitle();
                // Summary is only replaced when the row has content. An empty row keeps the
                // previous share's summary.
                if(NullCheckUtils.checkNullPoint(item.getContent())){
                    shareSummary=item.getContent();
                }
                // First image of the row with a "@480w_1e" suffix. An empty value makes
                // shareArticle fall back to the default image.
                if(item.getImgpaths()!=null && item.getImgpaths().size()>0){
                    shareImageUrl="http://img.example/" + item.getImgpaths().get(0)+"@480w_1e";
                }else {
                    shareImageUrl="";
                }
                sharePop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * After a 200 response the like count is raised by one locally, without reloading. ZanNum must
     * hold a decimal integer string or parseInt throws.
     */
    private void praiseArticle(final int position,int type) {
        HomePageApi homePageApi = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONObject js = new org.json.JSONObject(response);
                    if(js.optInt("code")==200){
                        int count=Integer.parseInt(findItems.get(position).getZanNum())+1;
                        findItems.get(position).setZanNum(""+count);
                        adapter.setMdata(findItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context,""+js.optString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The request is sent with the row id read now. The callback reads findItems again at the
        // same position when the answer arrives.
        homePageApi.arthanks("",findItems.get(position).getId(),type);
    }

    @Override
    public void onItemClick(View view) {
        shareArticle(view);
    }

    /**
     * Shares the row chosen in click(int, int). The image is fetched asynchronously and the share
     * happens only in onLoadingComplete. If loading fails, nothing is shared and only a log line
     * is written.
     */
    private void shareArticle(final View shareView) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // An empty URL becomes the default image, so the non-empty branch below is the one taken.
        if (shareImageUrl.equals("")){
            shareImageUrl = "http://img.example/resource/default.png";
        }
        try {
            if ("".equals(shareImageUrl)) {
                Resources res = getResources();
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_app);
                largeThumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                smallThumb = Bitmap.createScaledBitmap(bmp, 50, 50, true);
                bmp.recycle();
                switch (shareView.getId()) {
                    //朋友圈
                    case R.id.share_pyq:
                        wxHelper.shareWebToWx(context, "http://share.example/v1/pages/share/user-article.html?id=" + shareId, shareTitle, shareSummary, smallThumb, 1);
                        break;
                    //微信好友
                    case R.id.share_weixin:
                        if (api.isWXAppInstalled())
                            wxHelper.shareWebToWx(context, "http://share.example/v1/pages/share/user-article.html?id=" + shareId, shareTitle, shareSummary, smallThumb, 0);
                        break;
                    //QQ
                    case R.id.share_qq:
                        shareListener = new ShareListener();
                        final Bundle qqparams = new Bundle();
                        qqparams.putInt("req_type", 1);
                        qqparams.putString("title", shareTitle);// 标题
                        qqparams.putString("summary", shareSummary);
                        qqparams.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + shareId);
                        qqparams.putString("imageUrl", shareImageUrl);// 图标地址
                        tencent.shareToQQ(getActivity(), qqparams, shareListener);
                        break;
                    case R.id.share_qzone:
                        shareListener = new ShareListener();
                        final Bundle params = new Bundle();
                        params.putInt("cflag", 1);
                        params.putString("title", shareTitle);
                        params.putString("summary", shareSummary);
                        params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + shareId);
                        params.putString("imageUrl", shareImageUrl);
                        tencent.shareToQQ(getActivity(), params, shareListener);
                        break;
                    case R.id.share_weibo:
                        shareToWeibo(true, true, true, false, false, false);
                        break;
                    case R.id.ll_wxcollection:
                        wxHelper.shareWebToWx(context, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + shareId, shareTitle, shareSummary, smallThumb, 2);
                        break;
                }
            } else {
                ImageLoader.getInstance().loadImage(shareImageUrl,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                LogUtils.d("IMG", "图片正在加载" + shareImageUrl);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                                        FailReason failReason) {
                                LogUtils.d("IMG", "图片加载失败");
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                LogUtils.d("IMG", "图片加载成功");
                                // Sizes: smallThumb 240 px is the Weibo image, largeThumb 150 px
                                // is the Weibo webpage thumb, and bmp 50 px is sent to WeChat.
                                smallThumb = Bitmap.createScaledBitmap(loadedImage, 240, 240, true);
                                largeThumb = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                                Bitmap bmp = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                                // Falls back to the app icon scaled to 50 px, which then also
                                // serves as smallThumb.
                                if (bmp == null) {
                                    Resources res = getResources();
                                    bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_app);
                                    bmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
                                    smallThumb = bmp;
                                }
                                // Closes the share sheet before the target app opens.
                                sharePop.dismiss();
                                // The share id and type are stored in static fields of
                                // WXEntryActivity before any WeChat share is sent.
                                WXEntryActivity.ADID = shareId;
                                WXEntryActivity.ADtype = 1;
                                switch (shareView.getId()) {
                                    //朋友圈
                                    case R.id.share_pyq:
                                        try {
                                            if (api.isWXAppInstalled()) {
                                                wxHelper.shareWebToWx(context, "http://share.example/v1/pages/share/user-article.html?id=" + shareId, shareTitle, shareSummary, bmp, 1);
                                            } else {
                                                Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
                                                LogUtils.d("IMG", "微信UNINSTALL");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    //微信好友
                                    case R.id.share_weixin:
                                        LogUtils.d("IMG", "微信好友");
                                        try {
                                            if (api.isWXAppInstalled()){
                                                wxHelper.shareWebToWx(context, "http://share.example/v1/pages/share/user-article.html?id=" + shareId, shareTitle, shareSummary, bmp, 0);
                                            }else {
                                                Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
                                                LogUtils.d("IMG", "UNINSTALL");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    //QQ
                                    case R.id.share_qq:
                                        try {
                                            shareListener = new ShareListener();
                                            final Bundle qqparams = new Bundle();
                                            qqparams.putInt("req_type", 1);
                                            qqparams.putString("title", shareTitle);// 标题
                                            qqparams.putString("summary", shareSummary);
                                            qqparams.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + shareId);
                                            qqparams.putString("imageUrl", shareImageUrl);// 图标地址
                                            tencent.shareToQQ(getActivity(), qqparams, shareListener);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case R.id.share_qzone:
                                        shareListener = new ShareListener();
                                        final Bundle params = new Bundle();
                                        params.putInt("cflag", 1);
                                        params.putString("title", shareTitle);
                                        params.putString("summary", shareSummary);
                                        params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + shareId);
                                        params.putString("imageUrl", shareImageUrl);
                                        tencent.shareToQQ(getActivity(), params, shareListener);
                                        break;
                                    case R.id.share_weibo:
                                        try {
                                            shareToWeibo(true, true, true, false, false, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case R.id.ll_wxcollection:
                                        wxHelper.shareWebToWx(context, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + shareId, shareTitle, shareSummary, bmp, 2);
                                        break;
                                }
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result callback for QQ and Qzone shares. Cancel shows nothing.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Full-screen menu with "add article" and "add topic". A release below the top of its content
     * view dismisses it.
     */
    class MenupopupWindow extends PopupWindow {

        private View menuView;

        public MenupopupWindow(Context context) {
            //将布局文件转换为View对象
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            menuView = inflater.inflate(R.layout.pop_addmenu, null);
            ViewHolder viewholder = new ViewHolder(menuView);
            viewholder.addArt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.start(TalkFragMent.this.context, ArtcleEditActivity.class);
                }
            });
            viewholder.addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.start(TalkFragMent.this.context, AddTopicActivity.class);
                }
            });
            //导入布局
            this.setContentView(menuView);
            //设置宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置高
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体可聚焦
            this.setFocusable(true);
            //设置弹出窗体进入和退出动画
            this.setAnimationStyle(R.style.sharepopupanimation);
            //设置弹出窗体的背景
            this.setBackgroundDrawable(new ColorDrawable(80000000));
            //为布局绑定触摸事件
            menuView.setOnTouchListener(new View.OnTouchListener() {
                // Consumes every touch, so taps never reach views behind the popup.
                public boolean onTouch(View v, MotionEvent event) {
                    //得到menuView的top值
                    int top = menuView.getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > top) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });

        }

        class ViewHolder {
            @BindView(R.id.add_topic)
            ImageView addNew;
            @BindView(R.id.add_art)
            ImageView addArt;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private TextObject buildWeiboText() {
        TextObject textObject = new TextObject();
        textObject.text = getShareTitle();
        return textObject;
    }

    private String getShareTitle() {
        return shareTitle;
    }

    private ImageObject buildWeiboImage() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(smallThumb);
        return imageObject;
    }

    private WebpageObject buildWeiboWebpage() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(largeThumb);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + shareId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Only the text, image and webpage flags are read. Music, video and voice are ignored.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage,
                              boolean hasWebpage, boolean hasMusic, boolean hasVideo,
                              boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildWeiboText();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildWeiboImage();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = buildWeiboWebpage();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id of this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(getActivity(), request);
    }

    /**
     * 创建多媒体（视频）消息用于分享
     * @return 多媒体（视频）消息
     */
    private VideoObject buildWeiboVideo() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = shareTitle;
        videoObject.description = shareSummary;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // The JPEG at quality 85 is only measured for the log. The thumbnail set below is the
            // decoded bitmap itself.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
            System.out.println("kkkkkkk    size  " + output.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        videoObject.setThumbImage(bmp);
        videoObject.actionUrl = "";
        videoObject.dataUrl = "www.weibo.com";
        videoObject.dataHdUrl = "www.weibo.com";
        videoObject.duration = 10;
        videoObject.defaultText = "Vedio 默认文案";
        return videoObject;
    }


    /**
     * Weibo result. Code 0 shows success and 2 shows the error message; other codes, such as
     * cancel, show nothing.
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, "失败" + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }


    /**
     * Same login gate as add_new.
     */
    @OnClick(R.id.ll_add_art)
    public void onClick() {
        if (PrefUtils.getBooleanPref(context, "loginit", false))
            ActivityLauncher.start(context, EditNewArtmActivtiy.class);
        else
            loginPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * Menu for one feed row. Labels reflect the follow and favourite state at open time, and every
     * action re-reads adapter.getMdata() at position when tapped.
     */
    class ArticleMenuPopup extends PopupWindow {

        private View menuView;
        private LinearLayout popLayout;
        private TextView followText;
        private TextView topText;
        private TextView collectText;
        private TextView reportText;
        private TextView cancelText;

        public ArticleMenuPopup(Activity context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            menuView = inflater.inflate(R.layout.pop_askexceptermenu, null);
            popLayout = (LinearLayout) menuView.findViewById(R.id.pop_layout);
            followText = (TextView) menuView.findViewById(R.id.guanzhu);
            topText = (TextView) menuView.findViewById(R.id.zhiding);
            collectText = (TextView) menuView.findViewById(R.id.shoucong);
            reportText = (TextView) menuView.findViewById(R.id.jubao);
            cancelText = (TextView) menuView.findViewById(R.id.cancle);

            // The list may have been reloaded since the menu opened, and position then points at
            // whichever row is there now.
            if (adapter.getMdata().get(position).isFollowed())
                followText.setText("取消关注");
            else
                followText.setText("关注作者");
            topText.setText("屏蔽作者");
            if (adapter.getMdata().get(position).getIsfav() == 1)
                collectText.setText("取消收藏");
            else
                collectText.setText("收藏文章");
            reportText.setText("举报文章");
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current state, and concernUser flips it after a 200 response.
                    boolean concern = adapter.getMdata().get(position).isFollowed();
                    concernUser(concern, position);
                    dismiss();
                }
            });
            topText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blockUser(position);
                    dismiss();
                }
            });
            collectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean collected = adapter.getMdata().get(position).getIsfav()==1;
                    collectArticle(collected, position);
                    dismiss();
                }
            });
            reportText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("ID", adapter.getMdata().get(position).getId());
                    intent.putExtra("User_ID", adapter.getMdata().get(position).getUserID());
                    intent.putExtra("type", 1);
                    intent.setClass(TalkFragMent.this.context, JubaoActivity.class);
                    TalkFragMent.this.context.startActivity(intent);
                    dismiss();
                }
            });
            //导入布局
            this.setContentView(menuView);
            //设置宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置高
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体可聚焦
            this.setFocusable(true);
            //设置弹出窗体进入和退出动画
            this.setAnimationStyle(R.style.sharepopupanimation);
            //设置弹出窗体的背景
            this.setBackgroundDrawable(new ColorDrawable(80000000));
            //为布局绑定触摸事件
            menuView.setOnTouchListener(new View.OnTouchListener() {
                // A release above popLayout, outside the menu body, dismisses the popup.
                public boolean onTouch(View v, MotionEvent event) {
                    //得到popLayout的top值
                    int top = popLayout.getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < top) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }
    /**
     * Add and remove send the same request body. isRemove only decides which local flag and toast
     * follow a 200 response.
     */
    private void collectArticle(final boolean isRemove, final int position) {
        final org.json.JSONObject obj = new org.json.JSONObject();
        try {
            obj.put("FavoriteFlag", 201);
            obj.put("FavoriteID", adapter.getMdata().get(position).getId());
            obj.put("favedUserID", adapter.getMdata().get(position).getUserID());
            obj.put("cover", adapter.getMdata().get(position).getImgs());
            obj.put("Name", adapter.getMdata().get(position).getTitle());
            obj.put("abs", adapter.getMdata().get(position).getContent());
            obj.put("contents", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient client = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONObject js = new org.json.JSONObject(response);
                    if (js.optInt("code") == 200) {
                        // The local flag changes only after the server confirms, so a failed
                        // request leaves the menu label as it was.
                        if (!isRemove) {
                            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                            adapter.getMdata().get(position).setIsfav(1);
                        } else {
                            adapter.getMdata().get(position).setIsfav(0);
                            Toast.makeText(context, "取消收藏", Toast.LENGTH_SHORT).show();
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        client.setCollectQus("", obj.toString());
    }

    /**
     * Blocks the row's author and, on success, reloads page 1 with an empty cursor so the author's
     * rows disappear.
     */
    private void blockUser(final int position) {
        CommunityApi capi = new CommunityApi(context, new StringResponseCallback() {

            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONObject js = new org.json.JSONObject(response);
                    if (js.optInt("code") == 200) {
                        Toast.makeText(context, "已屏蔽此用户", Toast.LENGTH_SHORT).show();
                        lastUpdateTime = "";
                        pageNum = 1;
                        getfriendslist(pageSize, 1, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        capi.setPingbiUser(adapter.getMdata().get(position).getUserID());
    }

    /**
     * A single endpoint toggles following. isFollowed is the state before the call and decides the
     * new local state.
     */
    private void concernUser(final boolean isFollowed, final int position) {
        UserInfoRequest uapi = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONObject js = new org.json.JSONObject(response);
                    if (js.optInt("code") == 200) {
                        // Following shows no toast; unfollowing shows one.
                        if (!isFollowed) {
                            adapter.getMdata().get(position).setFollowed(true);
                        } else {
                            adapter.getMdata().get(position).setFollowed(false);
                            Toast.makeText(context, "已取消关注", Toast.LENGTH_SHORT).show();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, js.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        uapi.concernedSomeOne(adapter.getMdata().get(position).getUserID());
    }

}
