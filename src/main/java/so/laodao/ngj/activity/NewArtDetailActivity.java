package so.laodao.ngj.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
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
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zzhoujay.richtext.RichText;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.NewPushArtAdapter;
import so.laodao.ngj.adapeter.ThankerAdapter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.IdentityChooseData;
import so.laodao.ngj.db.User;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.home.adapter.ArticleListAdapter;
import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.IdentityItemClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.ViewClickListener;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.tribe.adapter.ObjectListAdapter;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.DesCipher;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.Md5Utils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.MyImageTextView;
import so.laodao.ngj.widget.RedPacketPop;
import so.laodao.ngj.widget.SharePop;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.AvatarUploadPopup;
import so.laodao.ngj.widget.IdentityPopup;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.LoginInitPopup;
import so.laodao.ngj.wxapi.WXEntryActivity;

/**
 * 新闻资讯详情页（新）
 */
public class NewArtDetailActivity extends NewBaseActivity implements ViewPager.OnPageChangeListener, IWeiboHandler.Response
        , ViewClickListener, IdentityItemClickListener, ItemClickListener {
    private static final String TAG = NewArtDetailActivity.class.getSimpleName();

    /**
     * isThanked is 0 or 1 and only ever moves from 0 to 1 here. replyCount mirrors the size of the
     * last reply list and is bumped locally after a successful send.
     */
    int articleId, userId, fromUserId, isThanked = 0, cropId, replyCount = 0;
    /**
     * abstractText and encodedShareParam start empty, so share payloads built before the detail
     * loads get "" rather than null. encodedShareParam is rebuilt on every share.
     */
    String token, abstractText = "", encodedShareParam = "", fromUserHeader, lastKey;
    private String coverUrl, idHash, userPosition, userHead, userName, articleTitle;
    private String userId1;
    private TextView titleView, abstractView;
    private ImageView coverView;
    private TextView contentView;
    private XRecyclerView recyclerView;
    private int userIdentify;
    /**
     * thumbBitmap (150×150) and shareBitmap (320×240) are set only once the cover image finishes
     * loading in shareArticle. The Weibo message objects read them.
     */
    private Bitmap thumbBitmap;
    Bitmap shareBitmap;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    ImageView shared;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.vpager_four)
    ViewPager vpagerFour;
    @BindView(R.id.default_page)
    RelativeLayout defaultPage;
    @BindView(R.id.icon_reply)
    ImageView iconReply;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.btn_content)
    LinearLayout btnContent;
    @BindView(R.id.tv_replycount)
    TextView tvReplycount;
    @BindView(R.id.btn_reply)
    LinearLayout btnReply;
    @BindView(R.id.footer)
    RelativeLayout footer;
    private IWeiboShareAPI weiboApi;
    Context context;
    ArticleReplyAdapter replyAdapter;
    List<ArticleListItemData> articleList = new ArrayList<>();
    LinkedList<ArtcleReplyData> replyList = new LinkedList<>();
    private ArrayList<View> pageViews;
    private ViewPagerAdapter pagerAdapter;
    private ViewHolder2 replyHolder;
    SharePop sharePopup;
    LayoutInflater layoutInflater;
    WxShareHelper wechatHelper;
    LoginInitPopup loginPopup;
    /**
     * Cached pref flags. The focus listener on the reply box re-reads them, and the other paths
     * use these copies.
     */
    boolean isLoggedIn, identitySelected, imageSelected;
    LoadingDialog loadingDialog;
    TencentLogin tencentHelperRef;
    Tencent tencentApi;
    RedPacketPop redAndFollowPopup;
    ShareListener qqListener;
    private List<User> userList = new ArrayList<>();
    ThankerAdapter thankerAdapter;
    /**
     * readCount stays 0 until the detail loads, and both back paths post it only when it is above
     * 0.
     */
    private int articlePosition = 0, readCount = 0, pendingCount = 0, tempCount = 0;
    AvatarUploadPopup avatarPopup;
    String headerImagePath;
    IdentityPopup identityPopup;
    List<Identity> identityList;
    private int pageType;
    NewPushArtAdapter pushAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_art_details);
        ButterKnife.bind(this);

        pageViews = new ArrayList<>();
        identityList = new ArrayList<>();
        // Registered so onLogEvent receives events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        defaultPage.setVisibility(View.VISIBLE);
        context = NewArtDetailActivity.this;
        avatarPopup = new AvatarUploadPopup(this, this);
        sharePopup = new SharePop(this, this);
        tencentHelperRef = new TencentLogin(this);
        // The Weibo API must exist and be registered before shareToWeibo or onNewIntent use it.
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        tencentApi = tencentHelperRef.getMtencent();
        loginPopup = new LoginInitPopup(this);

        loadingDialog = new LoadingDialog(this);
        // Cancelled by the callbacks in loadArticleDetail.
        loadingDialog.showLodingDiaLog();
        Intent intent = getIntent();
        isLoggedIn = PrefUtils.getBooleanPref(this, "loginit", false);
        identitySelected = PrefUtils.getBooleanPref(this, "identitySelected", false);
        imageSelected = PrefUtils.getBooleanPref(this, "imageSelected", false);
        // A missing "ID" extra gives -1, which is still hashed and sent.
        articleId = intent.getIntExtra("ID", -1);
        // Request signature: the MD5 of the id followed by ";NGJ", e.g. article 42 hashes the
        // string "42;NGJ".
        idHash = Md5Utils.getMD5String(articleId + ";NGJ");
        articlePosition = intent.getIntExtra("position", 0);
        // Built while fromUserHeader is still null; loadArticleDetail replaces it once the author
        // header is known.
        redAndFollowPopup = new RedPacketPop(this, articleId, fromUserHeader, "MAIN", 1);
        token = PrefUtils.getStringPref(this, "key", "");
        userName = PrefUtils.getStringPref(this, "UserName", "");
        userPosition = PrefUtils.getStringPref(this, "UserPositon", "");
        userHead = PrefUtils.getStringPref(this, "UserHead", "");
        userId = PrefUtils.getIntPref(this, "User_ID", -1);
        userIdentify = PrefUtils.getIntPref(this, "identify", -1);
        // -1 when the extra is absent. It is passed to the detail and ad-cancel requests.
        cropId = getIntent().getIntExtra("CropID", -1);
        wechatHelper = new WxShareHelper(this);
        wechatHelper.regToWx();
        // Created before initViews, which attaches it to the reply list.
        replyAdapter = new ArticleReplyAdapter(this, replyList);
        replyAdapter.setReplyType(1);
        // Holds the thankers onLogEvent adds to; no view of this screen lists them.
        thankerAdapter = new ThankerAdapter(this, userList);
        // Identities are fetched only when none has been chosen. Otherwise identityPopup stays
        // null and showIdentityPopup shows nothing.
        if (!identitySelected) {
            loadIdentities();
        }

        // initViews must fill pageViews before the pager adapter is built, because the adapter
        // receives that list.
        initViews();
        pagerAdapter = new ViewPagerAdapter(pageViews);
        vpagerFour.setAdapter(pagerAdapter);
        // Page 0 is the article and page 1 the replies; onPageSelected and onClick depend on this
        // order.
        vpagerFour.setCurrentItem(0);
        vpagerFour.addOnPageChangeListener(this);
    }

    /**
     * Fills identityList from the "datas" array, and each entry must be a plain string or the cast
     * fails. The popup is created only on code 200 with at least one entry. Errors are ignored,
     * and the list is never cleared, so a second call would append again.
     */
    private void loadIdentities() {
        VersionRequest versionRequest = new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Identity identity = new Identity();
                                String s = (String) jsonArray.get(i);
                                LogUtils.e("Qaaaaaaaaaaad", "identityName =" + s);
                                identity.setIdentity(s);
                                identityList.add(identity);
                            }
                            identityPopup = new IdentityPopup(context, identityList, NewArtDetailActivity.this);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        versionRequest.getIdentityFromNet();

    }


    private void initViews() {
        layoutInflater = getLayoutInflater();
        View pager1 = layoutInflater.inflate(R.layout.pagerviewer_article_1, null, false);
        recyclerView = (XRecyclerView) pager1.findViewById(R.id.xrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both pull gestures are off because the article list is filled once from the detail
        // response.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases a row's video player when the row leaves the window, so playback does
                // not continue for a view that is no longer shown.
                JCVideoPlayerStandard videoPlayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
            }
        });
        View header = View.inflate(this, R.layout.item_article_header, null);
        titleView = (TextView) header.findViewById(R.id.tv_title);
        abstractView = (TextView) header.findViewById(R.id.tv_abs);
        coverView = (ImageView) header.findViewById(R.id.iv_cover);
        contentView = (TextView) header.findViewById(R.id.tv_content);
        // The header carries the title, byline, cover and body. It is attached before any adapter
        // so it shows while the temporary adapter is in place.
        recyclerView.addHeaderView(header);
        // Temporary until loadArticleDetail sets an ArticleListAdapter with the real items.
        recyclerView.setAdapter(new ObjectListAdapter(null));
        View pager2 = layoutInflater.inflate(R.layout.pagerviewer_article_reply, null, false);
        replyHolder = new ViewHolder2(pager2);

        // The order here defines the pager indices: pager1 is index 0 and pager2 is index 1.
        pageViews.add(pager1);
        pageViews.add(pager2);
        replyHolder.lvArtReply.setAdapter(replyAdapter);
        replyHolder.lvArtReply.setPullLoadEnable(false);
        replyHolder.lvArtReply.setPullRefreshEnable(false);


        // This also starts the reply load, so the two requests run in parallel.
        loadArticleDetail();

        // Gate for writing a comment. The login flag is re-read because the user may have logged
        // in through the popup since onCreate. Not logged in shows the login popup. Logged in
        // without an avatar shows the avatar upload popup. Otherwise the identity popup is tried,
        // and it only appears if no identity is chosen yet.
        sendthink.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isLoggedIn = PrefUtils.getBooleanPref(context, "loginit", false);
                    if (!isLoggedIn) {
                        hideKeyBoard();
                        try {
                            // Showing is wrapped so that a failure to display the popup cannot
                            // break focus handling.
                            loginPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
                        imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
                        if (!imageSelected) {
                            hideKeyBoard();
                            try {
                                avatarPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return;
                        } else {
                            showIdentityPopup();
                        }
                    }
                }
            }
        });

        // Only Enter on key-down sends. Returning true consumes it so no newline reaches the
        // field; key-up and all other keys pass through.
        sendthink.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean replied = false;
                if (KeyEvent.KEYCODE_ENTER == keyCode && event
                        .getAction() == KeyEvent.ACTION_DOWN) {

                    sendReply2();
                    replied = true;
                }
                return replied;
            }
        });
    }

    /**
     * Loads the article detail and fills the header and list. Any parsed response hides the
     * default page and the dialog, even when the code is not 200.
     */
    private void loadArticleDetail() {
        HomePageApi request = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String res) {
                String responseBody = res.toString();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("datas");
                        // cover may hold comma-separated URLs and only the first is kept, e.g.
                        // "a.jpg,b.jpg" gives "a.jpg". An empty cover yields "", which
                        // shareArticle treats as no cover.
                        coverUrl = jsonObject1.optString("cover").split(",")[0];
                        String coverUri = coverUrl;
                        try {
                            // Image load failures are caught so the rest of the page still fills.
                            Glide.with(NewArtDetailActivity.this).load(coverUri).centerCrop().into(coverView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        RichText.fromHtml(jsonObject1.optString("contents")).into(contentView);
                        articleTitle = jsonObject1.optString("title");
                        titleView.setText(jsonObject1.optString("title"));
                        abstractText = jsonObject1.optString("abs");
                        // Unlike optString, getInt throws when FromUserID or IsThank is missing.
                        // That jumps to the catch below before the list and byline are set.
                        fromUserId = jsonObject1.getInt("FromUserID");
                        fromUserHeader = jsonObject1.optString("FromUserHeader");
                        // Rebuilt here because the author header was unknown when onCreate made
                        // the first one.
                        redAndFollowPopup = new RedPacketPop(context, articleId, fromUserHeader, "MAIN", 1);
                        isThanked = jsonObject1.getInt("IsThank");
                        loadingDialog.cancelLodingDiaLog();
                        List<ArticleData> result = JSON.parseArray(jsonObject.optString("message"), ArticleData.class);
                        String ads = jsonObject.optJSONObject("datas").optString("ad");
                        ArticleData d = new ArticleData();
                        d.setShare(true);
                        d.setID(articleId);
                        d.setTitle(articleTitle);
                        d.setCover(coverUrl);
                        d.setAbs(abstractText);
                        // optString returns the text "null" for a JSON null, so both that and an
                        // empty string mean no ad.
                        if (!ads.equals("null") && !TextUtils.isEmpty(ads)) {
                            AdData adData = JSON.parseObject(ads, AdData.class);
                            ArticleData adAtc = new ArticleData();
                            adAtc.setAd(true);
                            adAtc.setAdID(adData.getID());
                            adAtc.setAdCover(adData.getCover());
                            adAtc.setAdLink(adData.getLink());
                            adAtc.setAdTitle(adData.getTitle());
                            adAtc.setAdShowType(adData.getShowType());
                            adAtc.setAdSharePic(adData.getSharePic());
                            adAtc.setAdRowIndex(adData.getRowIndex());
                            adAtc.setProductName(adData.getProductName());
                            adAtc.setOpenFlag(adData.getOpenFlag());
                            adAtc.setAdAbs(adData.getAbs());
                            // The click and view tracking URLs are copied only when a non-empty
                            // view URL exists.
                            if (adData.getViewUrl() != null && !adData.getViewUrl().equals("")) {
                                adAtc.setClickUrl(adData.getClickUrl());
                                adAtc.setViewUrl(adData.getViewUrl());
                            }
                            // Resulting order is the ad at 0, the article's own share row at 1,
                            // then the "message" items. Without an ad, the share row is at 0.
                            result.add(0, adAtc);
                            result.add(1, d);
                        } else {
                            result.add(0, d);
                        }
                        ArticleListAdapter adapter = new ArticleListAdapter(NewArtDetailActivity.this, result);
                        recyclerView.setAdapter(adapter);

                        // When neither source nor author passes checkNullPoint, a fixed byline is
                        // used. Otherwise the byline is "source  author" with two spaces between
                        // them.
                        String src = !NullCheckUtils.checkNullPoint(jsonObject1.optString("source")) &&
                                !NullCheckUtils.checkNullPoint(jsonObject1.optString("author")) ? "示例网络" : jsonObject1.optString("source") + "  " + jsonObject1.optString("author");
                        // Replacing T and keeping 11 characters leaves the date plus a trailing
                        // space, e.g. "yyyy-MM-ddThh:mm:ss" becomes "yyyy-MM-dd ". A value shorter
                        // than 11 characters throws StringIndexOutOfBoundsException, not a
                        // JSONException.
                        String date = jsonObject1.optString("PutDate").replace("T", " ").substring(0, 11);
                        // The shown count includes this view. ReadCount 99 displays "阅读:100" and
                        // sets readCount to 100.
                        String read = "阅读:" + (jsonObject1.optInt("ReadCount") + 1);
                        readCount = jsonObject1.optInt("ReadCount") + 1;
                        abstractView.setText(src + "   " + date + "   " + read);
                    }
                    defaultPage.setVisibility(View.GONE);
                    loadingDialog.cancelLodingDiaLog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                defaultPage.setVisibility(View.GONE);
                Toast.makeText(context, "网络异常请重新加载", Toast.LENGTH_SHORT).show();
            }
        });
        // Replies are requested right after this, without waiting for the detail.
        request.getArtDetails(articleId, cropId, idHash, this);
        loadReplies();
    }

    /**
     * Reloads the full reply list and replaces the adapter's data. Both counters show the number
     * of entries in this response.
     */
    private void loadReplies() {
        HomePageApi request0 = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {

                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        LinkedList<ArtcleReplyData> mdata = new LinkedList<ArtcleReplyData>();
                        replyCount = jsonArray.length();
                        replyHolder.hotnum.setText("热门评论（" + replyCount + "）");
                        tvReplycount.setText("" + replyCount);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                            ArtcleReplyData mData = new ArtcleReplyData();
                            mData.setId(jsonObject1.getInt("ID"));
                            mData.setUserHead(jsonObject1.optString("HeadImage"));
                            mData.setUsername(jsonObject1.optString("NickName"));
                            mData.setUserID(jsonObject1.optInt("UserID"));
                            mData.setUserole(jsonObject1.optInt("identities"));
                            mData.setArtID(articleId);
                            mData.setUserPosition(jsonObject1.optString("Province") + "  " + jsonObject1.optString("City"));
                            // When province equals city it is shown once, e.g. "A  A" becomes "A".
                            // getString here throws if City is missing.
                            if (jsonObject1.optString("Province").equals(jsonObject1.getString("City"))) {
                                mData.setUserPosition(jsonObject1.optString("Province"));
                            }
                            // When both fields are blank after trimming, a fixed label is used.
                            if ((jsonObject1.getString("Province") + "  " + jsonObject1.getString("City")).trim().equals("")) {
                                mData.setUserPosition("示例网友");
                            }
                            mData.setIszan(jsonObject1.getInt("iszancai"));
                            mData.setZancount(jsonObject1.getInt("zan"));
                            Date date = DateUtils.timeString2Date(jsonObject1.getString("CommentDate"));
                            Date date1 = new Date();
                            // Relative time uses integer division. Over 24 whole hours shows days
                            // (49 h gives "2天前"), while exactly 24 h still shows "24小时前". Under 1
                            // minute shows "刚刚", and so does any CommentDate in the future. Under
                            // 60 minutes shows minutes; otherwise hours (90 min gives "1小时前").
                            if ((date1.getTime() - date.getTime()) / (1000 * 60 * 60) > 24) {
                                mData.setSendTime((date1.getTime() - date.getTime()) / (1000 * 60 * 60 * 24) + "天前");
                            } else if ((date1.getTime() - date.getTime()) / (1000 * 60) < 1) {
                                mData.setSendTime("刚刚");
                            } else if ((date1.getTime() - date.getTime()) / (1000 * 60 * 60) < 1) {
                                mData.setSendTime((date1.getTime() - date.getTime()) / (1000 * 60) + "分钟前");
                            } else {
                                mData.setSendTime((date1.getTime() - date.getTime()) / (1000 * 60 * 60) + "小时前");
                            }
                            mData.setReplyContent(jsonObject1.getString("Content"));
                            mdata.add(mData);

                        }
                        // Fewer than 20 entries is treated as the last page, so load-more stays
                        // off.
                        if (mdata.size() < 20) {
                            replyHolder.lvArtReply.setPullLoadEnable(false);
                        }
                        // Replaces rather than appends, so an entry inserted by sendReply2 is
                        // overwritten by the server's copy.
                        replyAdapter.setMdata(mdata);
                        replyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the list is made visible with whatever it already held.
                replyHolder.lvArtReply.setVisibility(View.VISIBLE);
            }
        });
        request0.getReplylist(token, 0, articleId);
    }

    /**
     * Posts the reply box text. isLoggedIn is the value last read when the box gained focus.
     */
    private void sendReply2() {
        if (isLoggedIn) {
            // Trimmed, so leading and trailing whitespace is never sent.
            final String content = sendthink.getText().toString().trim();
            if (NullCheckUtils.checkNullPoint(content)) {
                HomePageApi request1 = new HomePageApi(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                ArtcleReplyData ird = new ArtcleReplyData();
                                ird.setUserHead(userHead);
                                ird.setUserole(userIdentify);
                                ird.setUserID(userId);
                                ird.setReplyContent(content);
                                ird.setUsername(userName);
                                ird.setSendTime("刚刚");
                                // The server returns the new reply's id in "datas"; optInt gives 0
                                // when it is absent.
                                ird.setId(jsonObject.optInt("datas"));
                                ird.setUserPosition(userPosition);
                                List<ArtcleReplyData> mdata = replyAdapter.getMdata();
                                // Inserted at the top at once for feedback. loadReplies below then
                                // replaces the list and counters with the server's.
                                mdata.add(0, ird);
                                replyAdapter.setMdata(mdata);
                                replyAdapter.notifyDataSetChanged();
                                sendthink.setText("");
                                hideKeyBoard();
                                Toast.makeText(context, "评论成功", Toast.LENGTH_LONG).show();
                                replyCount++;
                                replyHolder.hotnum.setText("热门评论（" + replyCount + "）");
                                tvReplycount.setText(String.valueOf(replyCount));
                                loadReplies();
                            } else {
                                // On a non-200 code the server message is shown and the draft is
                                // still cleared.
                                Toast.makeText(context, "" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                                sendthink.setText("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                });
                request1.sendReply(token, articleId, content);
            } else {
                Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                loginPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When not logged in, the draft is discarded after the login popup is shown.
            sendthink.setText("");
        }
    }

    /**
     * Called before popups and on page movement so the keyboard does not cover them.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sendthink.getWindowToken(), 0);
    }

    /**
     * Shows the popup only when no identity has been chosen and loadIdentities managed to build
     * it.
     */
    private void showIdentityPopup() {
        if (!identitySelected) {
            hideKeyBoard();
            if (identityPopup != null) {
                identityPopup.showCenter(layoutInflater.inflate(R.layout.new_activity_art_details, null));
            }
        }
    }

    /**
     * Type 3 with the "MAIN" tag (the tag given to RedPacketPop) adds the current user to the
     * thank list. isThanked keeps the user from being added twice. Type 52 counts a deleted
     * comment.
     */
    @Subscribe
    public void onLogEvent(TypedItem event) {
        switch (event.getType()) {
            case 3:
                if (event.getObject().toString().equals("MAIN")) {
                    User u = new User();
                    u.setUserID(userId);
                    u.setHeadPath(userHead);
                    userList = thankerAdapter.getMdata();
                    if (isThanked == 0) {
                        userList.add(u);
                        isThanked = 1;
                    }
                    thankerAdapter.setMdata(userList);
                    thankerAdapter.notifyDataSetChanged();
                }
                break;
            case 52:
                // the reader deleted one of their comments from this screen's list (reply type 1)
                if (Integer.valueOf(1).equals(event.getObject())) {
                    replyCount--;
                    replyHolder.hotnum.setText("热门评论（" + replyCount + "）");
                    tvReplycount.setText(String.valueOf(replyCount));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event 61 carries readCount and the list position so the calling screen can update that row.
     * It is posted only once the detail has loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (readCount > 0) {
            EventBus.getDefault().post(new TypedItem(61, readCount, articlePosition));
        }
    }

    /**
     * btn_reply reloads the replies each time the reply page is opened.
     */
    @OnClick({R.id.title_back, R.id.shared, R.id.btn_reply, R.id.btn_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                if (readCount > 0) {
                    EventBus.getDefault().post(new TypedItem(61, readCount, articlePosition));
                }
                finish();
                break;
            case R.id.shared:
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_content:
                btnContent.setVisibility(View.GONE);
                btnReply.setVisibility(View.VISIBLE);
                vpagerFour.setCurrentItem(0);
                break;
            case R.id.btn_reply:
                loadReplies();
                btnContent.setVisibility(View.VISIBLE);
                btnReply.setVisibility(View.GONE);
                vpagerFour.setCurrentItem(1);
                replyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        hideKeyBoard();
    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                tvTitle.setText("文章详情");
                btnContent.setVisibility(View.GONE);
                btnReply.setVisibility(View.VISIBLE);
                break;
            default:
                tvTitle.setText("热门评论");
                btnContent.setVisibility(View.VISIBLE);
                btnReply.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(View v) {
        shareArticle(v);
    }

    /**
     * Shares to the platform whose button v is. Without a cover, the share runs at once with the
     * app icon. With a cover, the share runs after the image loads, so nothing is sent if loading
     * fails or is cancelled.
     */
    private void shareArticle(final View v) {
        try {
            // The same suffixed URL is passed to QQ and Qzone as imageUrl.
            ImageLoadingListener shareListener = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Three sizes come from one image: 320×240 for the Weibo image, 150×150
                        // for the Weibo thumbnail and 50×50 for WeChat.
                        shareBitmap = Bitmap.createScaledBitmap(loadedImage, 320, 240, true);
                        thumbBitmap = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                        Bitmap largeBitmap = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                        if (largeBitmap == null) {
                            Bitmap defaultShareBitmap = BitmapFactory.decodeResource(NewArtDetailActivity.this.getResources(), R.mipmap.ic_app);
                            largeBitmap = Bitmap.createScaledBitmap(defaultShareBitmap, 50, 50, true);
                            shareBitmap = largeBitmap;

                        }
                        sharePopup.dismiss();
                        // hh is the 12-hour clock. The plain parameter is "articleId|userId|time",
                        // e.g. "42|7|yyyy-MM-dd hh:mm:ss".
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        Date date = new Date();
                        encodedShareParam = articleId + "|" + userId + "|" + dateFormat.format(date);
                        try {
                            // Encoded, then URL-escaped so it survives as a query value. If either
                            // step throws, the parameter keeps the last value that succeeded.
                            encodedShareParam = new DesCipher().encode(encodedShareParam);
                            encodedShareParam = URLEncoder.encode(encodedShareParam, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Stored in WXEntryActivity's static field before any branch runs,
                        // including the non-WeChat ones.
                        WXEntryActivity.ADID = articleId;

                        switch (v.getId()) {
                            case R.id.share_pyq:
                                wechatHelper.shareWebToWx(
                                        context,
                                        "http://share.example/v1/pages/share/article-info.html?artid="
                                                + articleId + "&art=" + encodedShareParam,
                                        articleTitle, abstractText, largeBitmap, 1);
                                break;
                            case R.id.share_weixin:
                                wechatHelper.shareWebToWx(
                                        context,
                                        "http://share.example/v1/pages/share/article-info.html?artid="
                                                + articleId + "&art=" + encodedShareParam,
                                        articleTitle, abstractText, largeBitmap, 0);
                                break;
                            case R.id.share_qq:
                                qqListener = new ShareListener();
                                Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", articleTitle);
                                params.putString("summary", abstractText);
                                params.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                        + articleId + "&art=" + encodedShareParam);
                                params.putString("imageUrl", coverUrl + "@400w");
                                tencentApi.shareToQQ(NewArtDetailActivity.this, params,
                                        qqListener);
                                break;
                            case R.id.share_qzone:
                                qqListener = new ShareListener();
                                Bundle params1 = new Bundle();
                                params1.putInt("cflag", 1);
                                params1.putString("title", articleTitle);
                                params1.putString("summary", abstractText);
                                params1.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                        + articleId + "&art=" + encodedShareParam);
                                params1.putString("imageUrl", coverUrl + "@400w");
                                tencentApi.shareToQQ(NewArtDetailActivity.this, params1,
                                        qqListener);
                                break;
                            case R.id.share_weibo:
                                // Sends text, image and webpage; shareToWeibo ignores the last
                                // three flags.
                                shareToWeibo(true, true, true, false, false, false);
                                break;
                            case R.id.ll_wxcollection:
                                wechatHelper.shareWebToWx(
                                        context,
                                        "http://share.example/v1/pages/share/article-info.html?artid="
                                                + articleId + "&art=" + encodedShareParam,
                                        articleTitle, abstractText, largeBitmap, 2);
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                };
            if ("".equals(coverUrl)) {
                shareListener.onLoadingComplete(null, null, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app));
            } else {
                ImageLoader.getInstance().loadImage(coverUrl + "@400w", shareListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for QQ and Qzone shares. On completion the share is reported through sentCounnt
     * and the result ignored. Cancel does nothing.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object result) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            ArticleRequest articleRequest = new ArticleRequest(getApplication(), new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {

                }

                @Override
                public void onError(VolleyError error) {

                }
            });
            articleRequest.sentCounnt(articleId);
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Holder for an article header layout. Every listed id must exist in the view passed in, or
     * binding throws.
     */
    static class ViewHolder1 {
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.img_unfollow)
        ImageView imgUnfollow;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_location_time)
        TextView artLocationTime;
        @BindView(R.id.segmented)
        View segmented;
        @BindView(R.id.img_cover)
        SimpleDraweeView imgCover;
        @BindView(R.id.art_detal)
        TextView artDetal;
        @BindView(R.id.art_mydetal)
        MyImageTextView artMydetal;
        @BindView(R.id.imgcarefor)
        ImageView imgcarefor;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.img_art_reply)
        ImageView imgArtReply;
        @BindView(R.id.rl_admin)
        RelativeLayout rlAdmin;
        @BindView(R.id.thankfouce)
        ImageView thankfouce;
        @BindView(R.id.thank)
        RelativeLayout thank;
        @BindView(R.id.thanknofouce)
        ImageView thanknofouce;
        @BindView(R.id.thanked)
        RelativeLayout thanked;
        @BindView(R.id.segmented3)
        View segmented3;
        @BindView(R.id.segmented4)
        View segmented4;
        @BindView(R.id.share_pyq)
        LinearLayout sharePyq;
        @BindView(R.id.share_weixin)
        LinearLayout shareWeixin;
        @BindView(R.id.share_qq)
        LinearLayout shareQq;
        @BindView(R.id.share_qzone)
        LinearLayout shareQzone;
        @BindView(R.id.share_weibo)
        LinearLayout shareWeibo;
        @BindView(R.id.share_btns)
        LinearLayout shareBtns;
        @BindView(R.id.line_share)
        LinearLayout lineShare;
        @BindView(R.id.line_ad)
        LinearLayout lineAd;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.img_ad)
        ImageView imgAd;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.segmented1)
        View segmented1;
        @BindView(R.id.segmented2)
        View segmented2;
        @BindView(R.id.tl_art)
        RelativeLayout tlArt;
        @BindView(R.id.segmented5)
        View segmented5;
        @BindView(R.id.segmented6)
        View segmented6;
        @BindView(R.id.line_push)
        LinearLayout linePush;
        @BindView(R.id.recommend_art)
        NoScrollListView recommendArt;
        @BindView(R.id.auhter_header)
        SimpleDraweeView auhterHeader;
        @BindView(R.id.auhter_name)
        TextView auhterName;
        @BindView(R.id.auhter_position)
        TextView auhterPosition;
        @BindView(R.id.auhter_follow)
        ImageView auhterFollow;
        @BindView(R.id.auhter_unfollow)
        ImageView auhterUnfollow;
        @BindView(R.id.rl_auther_follow)
        RelativeLayout rlAutherFollow;
        @BindView(R.id.auther_info)
        RelativeLayout autherInfo;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the reply page. loadReplies and sendReply2 update hotnum, and lvArtReply shows
     * the replies.
     */
    static class ViewHolder2 {
        @BindView(R.id.img_hot)
        ImageView imgHot;
        @BindView(R.id.hotnum)
        TextView hotnum;
        @BindView(R.id.title_comment)
        RelativeLayout titleComment;
        @BindView(R.id.lv_art_reply)
        XListView lvArtReply;


        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Popup for an ad item. The second constructor inflates popupwindow_one, and tapping
     * popu_comment cancels ad i on the server, then closes.
     */
    public class CommentPopup extends PopupWindow {
        public CommentPopup(Context mContext, View contentView0) {
            super(mContext);
            setContentView(contentView0);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

        }

        private View contentView;
        private TextView btnComment;

        public CommentPopup(Context mContext, final int i) {
            super(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 导入布局
            contentView = inflater.inflate(
                    R.layout.popupwindow_one, null);
            btnComment = (TextView) contentView.findViewById(R.id.popu_comment);
            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelAD(i);
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

            // 点击按钮上方区域时关闭弹窗
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Touch coordinates are relative to contentView, so a release above the
                    // button's top edge dismisses. Every touch reaching this listener is consumed.
                    int height = contentView.findViewById(R.id.popu_comment).getTop();

                    int y = (int) event.getY();

                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        if (y < height) {
                            dismiss();
                        }

                    }

                    return true;
                }
            });
        }
    }

    /**
     * The response is ignored either way. cropId comes from the launching intent.
     */
    public void cancelAD(int id) {
        HomePageApi request = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.cancleadvertisement(id, cropId);
    }

    private void fetchUrl(String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }

    /**
     * 发送请求消息到微博，唤起微博分享界面；只使用文本、图片和网页三项。
     */
    private void shareToWeibo(boolean text, boolean image, boolean webpage, boolean voice, boolean video, boolean multi) {
        // 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // shareBitmap and thumbBitmap are set in onLoadingComplete before this is called, so the
        // image and thumbnail match the cover.
        if (text) {
            weiboMessage.textObject = getTextObj();
        }

        if (image) {
            weiboMessage.imageObject = getImageObj();
        }

        if (webpage) {
            weiboMessage.mediaObject = getWebpageObj();
        }

        // 初始化到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        // 发送请求消息到微博，唤起微博分享界面
        weiboApi.sendRequest(this, request);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The Weibo client returns its result through a new intent to this activity, and
        // handleWeiboResponse routes it to onResponse.
        super.onNewIntent(intent);

        // 接收微博客户端返回的分享结果
        weiboApi.handleWeiboResponse(intent, this);
    }

    /**
     * 处理微博分享的返回结果。
     *
     * @param baseResp 微博返回的响应数据
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        // 0 is handled as success and reported like a QQ share, and 2 shows the error message. Any
        // other code is ignored.
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(this.context, "分享成功", Toast.LENGTH_SHORT).show();
                ArticleRequest articleRequest = new ArticleRequest(getApplication(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                });
                articleRequest.sentCounnt(articleId);
                break;
            case 2:
                Toast.makeText(this.context, "失败" + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject getWebpageObj() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = articleTitle;
        mediaObject.description = abstractText;
        // 设置缩略图
        mediaObject.setThumbImage(thumbBitmap);
        // Same link as the WeChat and QQ shares, carrying encodedShareParam from the current
        // share.
        mediaObject.actionUrl = "http://share.example/v1/pages/share/article-info.html?artid="
                + articleId + "&art=" + encodedShareParam;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;

    }

    /**
     * 获取分享的文本。
     *
     * @return 分享的文本。
     */
    private String getShareText() {
        // Equals abstractText, which is "" before the detail loads.
        String shareText = abstractText;

        return shareText;
    }

    private ImageObject getImageObj() {
        // Uses shareBitmap, the 320×240 copy of the cover.
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareBitmap);
        return imageObject;
    }

    /**
     * 创建多媒体（视频）消息对象。
     *
     * @return 多媒体（视频）消息对象。
     */
    private VideoObject getVideoObj() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = articleTitle;
        videoObject.description = abstractText;

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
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
        videoObject.setThumbImage(bitmap);
        videoObject.actionUrl = "";
        videoObject.dataUrl = "www.weibo.com";
        videoObject.dataHdUrl = "www.weibo.com";
        videoObject.duration = 10;
        videoObject.defaultText = "Vedio 默认文案";
        return videoObject;

    }

    /**
     * Posts the chosen identities as one string. With several, a comma follows each, so "A" and
     * "B" give "A,B,". One gives "A", and none still posts "".
     */
    @Override
    public void onIdentityItemClick(View v) {
        identityPopup.adapter.notifyDataSetChanged();
        StringBuilder builder = new StringBuilder();
        List<IdentityChooseData> identityChooseDatas = IdentityChooseData.getAll();
        if (!identityChooseDatas.isEmpty()) {
            if (identityChooseDatas.size() > 1) {
                for (int i = 0; i < identityChooseDatas.size(); i++) {
                    builder.append(identityChooseDatas.get(i).getIdentity());
                    builder.append(",");
                }
            } else {
                builder.append(identityChooseDatas.get(0).getIdentity());
            }
        }
        LogUtils.e("WEEEEE", "身份 = " + builder.toString());
        postIdentity3(builder.toString());
        identityPopup.adapter.notifyDataSetChanged();
    }

    /**
     * Only the pref is updated on success. The identitySelected field is re-read the next time the
     * reply box gains focus.
     */
    private void postIdentity3(String identity) {
        UserInfoRequest request = new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        PrefUtils.savePref(NewArtDetailActivity.this, "identitySelected", true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.postIdentity(identity);
    }


    /**
     * Without camera or write permission, all three permissions are requested with code 101, and
     * the picker then opens from onRequestPermissionsResult. Above API 23 the picker hides its
     * camera option. The picker result uses code 303.
     */
    @Override
    public void onImageViewClick(View v) {
        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);
        } else if (Build.VERSION.SDK_INT > 23) {
            PhotoPicker.PhotoPickerBuilder photoPickerBuilder = PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setShowGif(true)
                    .setPreviewEnabled(false);
            startActivityForResult(photoPickerBuilder.getIntent(this), 303);
        } else if (Build.VERSION.SDK_INT > 23) {
            PhotoPicker.PhotoPickerBuilder photoPickerBuilder = PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setShowGif(true)
                    .setPreviewEnabled(false);
            startActivityForResult(photoPickerBuilder.getIntent(this), 303);
        } else {
            PhotoPicker.PhotoPickerBuilder photoPickerBuilder = PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setShowGif(true)
                    .setPreviewEnabled(false);
            startActivityForResult(photoPickerBuilder.getIntent(this), 303);
        }
    }

    @Override
    public void onButtonClick(View v) {
        // Uploads only after a crop has produced a path.
        if (headerImagePath != null) {
            uploadHeader(headerImagePath);
        }
    }

    /**
     * Runs on a new thread. The local UserInfo gets the new URL before the server confirms it. The
     * server receives the URL with "head/<userId>/" removed, e.g. "x/head/7/a.jpg" becomes
     * "x/a.jpg".
     */
    public void uploadHeader(final String imagePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUploader fileUploader = new FileUploader(context);
                fileUploader.upLoadFileByAsync(1, imagePath, new TransferListener() {

                    @Override
                    public void onProgress(long progress, long total) {

                    }

                    @Override
                    public void onSuccess(String fileId, final String fileUrl) {
                        UserInfo userInfo = UserInfo.getRandom(userId);
                        userInfo.setUserhead(fileUrl);
                        userInfo.save();

                        UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject;
                                    jsonObject = new JSONObject(response);
                                    int code = jsonObject.optInt("code");
                                    if (code == 200) {
                                        ToastUtil.show(context, "头像上传成功", Toast.LENGTH_SHORT);
                                        // Posted sticky (type 4) so screens created later still
                                        // receive the new avatar URL.
                                        EventBus.getDefault().postSticky(new TypedItem(4, fileUrl));

                                        PrefUtils.savePref(context, "imageSelected", true);
                                        showIdentityPopup();
                                    } else if (code == -1) {
                                        // A -1 code from the server is reported as a bad image
                                        // format.
                                        ToastUtil.show(context, "图片格式错误", Toast.LENGTH_SHORT);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                ToastUtil.show(context, "头像上传失败", Toast.LENGTH_SHORT);
                            }
                        });
                        request.uploadUserHeader(
                                PrefUtils.getStringPref(context, "key", ""), fileUrl.replace("head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/", ""));
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        }).start();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are read by index in the order requested: write, read, camera. Only a write
        // grant opens the picker. The try also covers empty arrays, which Android delivers when
        // the request is interrupted.
        switch (requestCode) {
            case 101:
                try {
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT > 23) {
                            PhotoPicker.PhotoPickerBuilder photoPickerBuilder = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(false)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false);
                            startActivityForResult(photoPickerBuilder.getIntent(this), 303);
                        } else {
                            PhotoPicker.PhotoPickerBuilder photoPickerBuilder = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(true)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false);
                            startActivityForResult(photoPickerBuilder.getIntent(this), 303);
                        }
                    }
                    if (permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    }
                    if (permissions[2].equals(Manifest.permission.CAMERA) && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 303 is the picker, and its first selected path goes to cropping. Code 304 is the
        // crop: the saved path is kept for upload, added to the gallery and previewed in the
        // avatar popup.
        if (resultCode == RESULT_OK && requestCode == 303) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selection is used; the picker is limited to one photo.
                startCrop(photos.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == 304) {

            if (data != null) {
                headerImagePath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(context, headerImagePath);
                Glide.with(this).load(Uri.parse("file://" + headerImagePath)).into(avatarPopup.headerImage);
            }
        }
    }

    private void startCrop(String uri) {
        // Crop output goes to the external storage root under a generated file name.
        // CropViewActivity returns it under the same "saveImgPath" key.
        String cropPath = Environment.getExternalStorageDirectory().getPath() + File.separator + FileUtils.getPhotoFileName();

        Intent intent = new Intent();
        intent.setClass(context, CropViewActivity.class);
        intent.putExtra("cutphotopath", uri);
        intent.putExtra("saveImgPath", cropPath);
        startActivityForResult(intent, 304);
    }

}
