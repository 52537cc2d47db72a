package so.laodao.ngj.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ReplyListAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.AnswerItem;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.db.IdentityChooseData;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.holder.ImageHolder;
import so.laodao.ngj.interfaces.IdentityItemClickListener;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.ViewClickListener;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.AvatarUploadPopup;
import so.laodao.ngj.widget.ConfirmPopup;
import so.laodao.ngj.widget.IdentityPopup;
import so.laodao.ngj.widget.ImageBrowser;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.SearchTagData;
import so.laodao.ngj.widget.SharePop;

/**
 * Shows one question with its answers, an optional ad footer, sharing, and the reply flow. The
 * reply flow requires an avatar and an identity before a user can answer.
 */
public class QuestionDetailsActivity extends NewBaseActivity implements View.OnLayoutChangeListener, IWeiboHandler.Response, ItemClickUpdateListener, ViewClickListener, IdentityItemClickListener, ItemClickListener {

    private static final String imgUrl = "http://static.farmapp.example/";
    private static final String shareCommonQuestion = "http://share.farmapp.example/v1/pages/share/topic.html?topicId=";

    @BindView(R.id.btn_myfourmu)
    ImageView btnMyfourmu;
    @BindView(R.id.btn_invitexp)
    ImageView btnInvitexp;
    @BindView(R.id.edit_reply)
    EditText editReply;
    @BindView(R.id.stickylist)
    ListView stickylist;
    @BindView(R.id.rl_invitedexperts)
    RelativeLayout rlInvitedexperts;
    @BindView(R.id.rl_answerbyme)
    RelativeLayout rlAnswerbyme;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.send_reply)
    Button sendReply;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.footer_0)
    LinearLayout footer0;
    @BindView(R.id.footer_1)
    RelativeLayout footer1;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.add_more)
    ImageView addMore;
    @BindView(R.id.more_menu)
    LinearLayout moreMenu;
    ViewHolder1 footerHolder;
    Bitmap shareBitmap;
    View footerView;
    boolean isAnswered = false;
    int questionId;
    int authorId;
    String userKey;
    int listPosition = -1;
    int pageIndex = 0;
    private int answerCount;
    boolean identitySelected = false;
    boolean imageSelected = false;
    String clickUrl = "";
    String viewUrl = "";
    int cropId;
    String questionTitle;
    private int pendingCount;
    Context context;
    ItemClickUpdateListener replyListener;
    int userId;
    LayoutInflater inflater;
    List<Identity> identityList;
    IdentityPopup identityPopup;
    AvatarUploadPopup artDetailsPopup;
    String headerPath;
    private String replyText;
    private InputMethodManager inputMethodManager;
    private IWeiboShareAPI weiboShareApi;
    private Bitmap thumbBitmap;
    private boolean isConcerned;
    private int contextMenuId;
    // whether the ad footer has already been added to the list
    private boolean adFooterAdded;
    ReplyListAdapter answerAdapter;
    LinkedList<AnswerItem> answers;
    WxShareHelper wxShare;
    SharePop sharePop;
    String photos;
    ViewHolder headerHolder;
    AskExcpterItemData questionItem;
    ReplyPopup replyPopupRef;
    TencentLogin accountHelper;
    Tencent tencent;
    QqShareListener qqListener;
    int position;
    LoadingDialog loadingDialog;
    private String firstImageUrl = "";
    private boolean canSend = true;
    private boolean canFollow = true;
    private String shareSummary = "田间助手  找专家 问病害  要配方  不花钱  十分钟解答问题   ";
    private int replyToUserId = 0;
    private String replyToName = "";
    private int screenHeight = 0;
    private int keyboardThreshold = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        replyListener = this;
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        inflater = this.getLayoutInflater();
        identityList = new ArrayList<>();
        identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
        imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
        artDetailsPopup = new AvatarUploadPopup(this, this);

        // identityPopup is only built by this request. It stays null when identitySelected was
        // already true here, and showIdentityPicker only touches it when the flag is false.
        if (!identitySelected) {
            loadIdentities();
        }

        loadingDialog = new LoadingDialog(this);
        // The dialog is cancelled by either callback in loadDetails. The list stays hidden until
        // details parse.
        loadingDialog.showLodingDiaLog();
        stickylist.setVisibility(View.GONE);

        sharePop = new SharePop(context, this);
        accountHelper = new TencentLogin(this);
        weiboShareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboShareApi.registerApp();
        tencent = accountHelper.getMtencent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            questionItem = (AskExcpterItemData) extras.get("detail");
        }
        // The "ID" extra means different things on the two paths. Without a "detail" object it is
        // the question id. With one it is the caller's list position, and the question id comes
        // from the object.
        if (questionItem == null) {
            questionId = getIntent().getIntExtra("ID", -1);
            position = getIntent().getIntExtra("position", -1);
            cropId = getIntent().getIntExtra("CropID", -1);
            authorId = getIntent().getIntExtra("uid", -1);
        } else {
            position = getIntent().getIntExtra("ID", -1);
            questionId = questionItem.getId();
            cropId = questionItem.getCropID();
        }
        // listPosition is what gets reported back through event 62 on leaving. Only values above 0
        // are reported, so position 0 and the -1 default are never sent.
        listPosition = position;
        userKey = PrefUtils.getStringPref(context, "key", "");
        //添加头部
        View headerView = LayoutInflater.from(context).inflate(
                R.layout.activity_question_new_header, null);
        // The header view is added before setAdapter below. Older ListView versions only accept
        // header views before an adapter is set.
        stickylist.addHeaderView(headerView);
        // 加载广告栏
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_question_detail, null);
        footerHolder = new ViewHolder1(footerView);
        // Offsets place the popup to the left of the icon and centre it vertically. For example,
        // at density 2, width = 120px and height = 60px, and with a 40px icon the offsets are x =
        // -130 and y = -(60+40)/2 = -50. That puts the popup's centre 20px above the icon's bottom
        // edge, which is the icon's own centre.
        footerHolder.ivVideoIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int width = DisplayUtils2.dipToPx(context, 60);
                int height = DisplayUtils2.dipToPx(context, 30);
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                AdDismissPopup cancelAdPopup = new AdDismissPopup(context);
                cancelAdPopup.showAsDropDown(view, -(width + 10), -(height+viewHeight)/2);
            }
        });

        footerHolder.ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int width = DisplayUtils2.dipToPx(context, 60);
                int height = DisplayUtils2.dipToPx(context, 30);
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                AdDismissPopup cancelAdPopup = new AdDismissPopup(context);
                cancelAdPopup.showAsDropDown(view, -(width + 10), -(height+viewHeight)/2);
            }
        });

        // The header holder must exist before any response arrives, because both load callbacks
        // write into it.
        headerHolder = new ViewHolder(headerView);
        loadDetails();
        answers = new LinkedList<>();
        // loadAnswers is fired before answers and answerAdapter are assigned on the next lines.
        // Its callback uses both, so they must be set before any response is delivered.
        loadAnswers();
        answerAdapter = new ReplyListAdapter(this, answers, replyListener);
        stickylist.setAdapter(answerAdapter);
        wxShare = new WxShareHelper(this);
        wxShare.regToWx();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // A quarter of the screen height is the minimum layout change that counts as the keyboard.
        // For example, 1920px gives 480.
        keyboardThreshold = screenHeight / 4;
    }

    private void loadIdentities() {
        new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Identity identity = new Identity();
                                String identityName = (String) jsonArray.get(i);
                                LogUtils.e("Qaaaaaaaaaaad", "identityName =" + identityName);
                                identity.setIdentity(identityName);
                                identityList.add(identity);
                            }
                            identityPopup = new IdentityPopup(context, identityList, QuestionDetailsActivity.this);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(VolleyError error) {

            }
        }).getIdentityFromNet();
    }

    private void loadAnswers() {
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject messageObject = jsonObject.getJSONObject("message");
                        headerHolder.imgHeader.setImageURI(Uri.parse(imgUrl + "plant_icon/"
                                + messageObject.optString("path") + "@80w_80h_1e_1c"));
                        headerHolder.name.setText(messageObject.getString("Name"));
                        headerHolder.text2.setText("成员" + messageObject.getInt("UserCount") + "人");
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        answerCount = datas.length();
                        headerHolder.tvAnswers.setText("回答（" + datas.length() + "）");
                        JSONObject adData = jsonObject.optJSONObject("ad");
                        // The list is cleared and rebuilt on every call, so calling loadAnswers
                        // again (as the answer button does) replaces the answers rather than
                        // adding to them.
                        if (answers != null && !answers.isEmpty()) {
                            answers.clear();
                        }
                        // adFooterAdded stays true even after a dismiss popup removes the footer,
                        // so a later reload refreshes the ad views without putting the footer back
                        // into the list.
                        if (adData != null && NullCheckUtils.checkNullPoint(adData.toString())) {
                            if (!adFooterAdded) {
                                adFooterAdded = true;
                                stickylist.addFooterView(footerView);
                            }
                            showAd(adData);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject item = datas.getJSONObject(i);
                            AnswerItem answer = new AnswerItem();
                            answer.setAgreenum(item.optInt("zan"));
                            answer.setUnagreenum(item.optInt("cai"));
                            answer.setIsagree(item.getInt("IsZan") == 1);
                            answer.setUnagree(item.getInt("IsCai") == 1);
                            answer.setReplycontent(item.optString("contents"));
                            // The "identify" preference is overwritten once per answer, so after
                            // the loop it holds the last answer's identities value. updata later
                            // reads it as the role of a newly posted reply.
                            PrefUtils.savePref(context, "identify", item.optInt("identities"));
                            answer.setRole(item.optInt("identities"));
                            answer.setQestionid(questionId);
                            answer.setPosition(item.optString("Province") + "  " + item.optString("City"));
                            // Position text rules: "广东" and "广州" give "广东  广州". Equal province and
                            // city give just the province. When both are empty, the joined "  "
                            // trims to "" and "热心网友" is shown.
                            if (item.optString("Province").equals(item.getString("City"))) {
                                answer.setPosition(item.optString("Province"));
                            }
                            if ((item.optString("Province") + "  " + item.optString("City")).trim().equals("")) {
                                answer.setPosition("热心网友");
                            }
                            answer.setUsername(item.optString("NickName"));
                            answer.setUser_id(item.getInt("UserID"));
                            answer.setId(item.getInt("ID"));
                            Date date_insert = DateUtils.timeString2Date(item.getString("CreateTime"));
                            Date date_now = new Date();
                            // Elapsed time is bucketed by integer division. For example, 30 hours
                            // gives 30/24 = 1 → "1天前", 90 minutes gives 1 → "1小时前", and 45 minutes
                            // gives "45分钟前". The day bucket needs strictly more than 24 whole
                            // hours, so an age of exactly 24h shows "24小时前".
                            if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60) > 24) {
                                answer.setSendtime((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60 * 24) + "天前");
                            } else if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60) < 1) {
                                answer.setSendtime("刚刚");
                            } else if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60) < 1) {
                                answer.setSendtime((date_now.getTime() - date_insert.getTime()) / (1000 * 60) + "分钟前");
                            } else {
                                answer.setSendtime((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60) + "小时前");
                            }
                            answer.setUserhead(item.optString("HeadImage"));
                            answer.setRole(item.optInt("identities"));
                            JSONArray keywords = item.optJSONArray("keyword");
                            List<SearchTagData> tags = new ArrayList<>();
                            if (keywords != null && keywords.length() > 0) {
                                for (int k = 0; k < keywords.length(); k++) {
                                    JSONObject keywordObject = keywords.optJSONObject(k);
                                    SearchTagData tag = new SearchTagData();
                                    tag.setKeyword(keywordObject.optString("keyword"));
                                    tag.setKeyvalue(keywordObject.optInt("keyvalue"));
                                    tag.setType(keywordObject.optString("type"));
                                    tags.add(tag);
                                }
                            }
                            answer.setKeyWords(tags);
                            answers.add(answer);
                        }
                        answerAdapter.setMdata(answers);
                        answerAdapter.notifyDataSetChanged();
                        // The author's own view keeps the delete icon set in parseDetails. Only
                        // other users get the follow buttons.
                        if (authorId != PrefUtils.getIntPref(context, "User_ID", -1)) {
                            refreshFollowState();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getAnswerlist(questionId, userKey, this);
    }

    //加载广告视图
    private void showAd(JSONObject adData) {
        try {
            int showType = adData.getInt("ShowType");
            final String productName = adData.getString("ProductName");
            final String sharePic = adData.getString("SharePic");
            String coverUrl = adData.getString("cover");
            // The viewUrl and clickUrl pair is only taken when viewUrl is non-empty. viewUrl is
            // requested once right away and the response is ignored. clickUrl is handed to
            // WebActivity only in that same case.
            if (adData.getString("viewUrl") != null && !adData.getString("viewUrl").equals("")) {
                clickUrl = adData.getString("clickUrl");
                viewUrl = adData.getString("viewUrl");
                openUrlInBackground(adData.getString("viewUrl"));
            }
            // Every ad field is read with getString or getInt, so a missing key throws
            // JSONException. Setup stops at that key, and the footer the caller already added
            // stays in the list.
            final String link = adData.getString("link");
            final int openFlag = adData.getInt("openFlag");
            final String abs = adData.getString("abs");
            final int adId = adData.getInt("ID");
            // ShowType picks one of three footer layouts: 0 is big cover, 1 is small cover with
            // abstract, 2 is video. Each case hides the other two layouts. An unlisted value
            // changes none of them.
            switch (showType) {
                case 0:
                    footerHolder.llSmall.setVisibility(View.GONE);
                    footerHolder.llVideo.setVisibility(View.GONE);
                    footerHolder.tvTitle.setText(productName);
                    try {
                        Glide.with(context).load(coverUrl).into(footerHolder.ivCover);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    footerHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // openFlag 1 opens the link in an external app through ACTION_VIEW.
                            // Any other value opens it in WebActivity with the share cover, title
                            // and abstract.
                            if (openFlag == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(link);
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } else {
                                Intent toWeb = new Intent();
                                toWeb.putExtra("str", link);
                                toWeb.putExtra("cover", sharePic);
                                toWeb.putExtra("title", productName);
                                toWeb.putExtra("abs", abs);
                                toWeb.putExtra("adid", "" + adId);
                                if (!viewUrl.equals("")) {
                                    toWeb.putExtra("clickurl", clickUrl);
                                }
                                toWeb.setClass(context, WebActivity.class);
                                context.startActivity(toWeb);
                            }
                        }
                    });
                    break;
                case 1:
                    footerHolder.llBig.setVisibility(View.GONE);
                    footerHolder.llVideo.setVisibility(View.GONE);
                    Glide.with(context).load(coverUrl).into(footerHolder.ivSmall);
                    footerHolder.tvSmallTitle.setText(productName);
                    footerHolder.tvSmallAbs.setText(abs);

                    // The small layout gets a CancelAdPopup carrying adId, so dismissing it also
                    // reports the ad to the server. The big and video layouts' ignore icons use
                    // AdDismissPopup, which only removes the footer locally.
                    footerHolder.ivSmallIgnor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            int width = DisplayUtils2.dipToPx(context, 60);
                            int height = DisplayUtils2.dipToPx(context, 30);
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();
                            CancelAdPopup cancelAdPopup = new CancelAdPopup(context, adId);
                            cancelAdPopup.showAsDropDown(view, -(width + 10), -(height+viewHeight)/2);
                        }
                    });

                    break;
                case 2:
                    footerHolder.llBig.setVisibility(View.GONE);
                    footerHolder.llSmall.setVisibility(View.GONE);
                    footerHolder.tvVideoTitle.setText(productName);
                    // The video URL is the first comma-separated entry of "cover" ending in
                    // ".mp4". When none matches, the player is set up with an empty URL and only
                    // the sharePic thumbnail loads.
                    String[] covers = adData.getString("cover").split(",");
                    String videoUrl = "";
                    for (int i = 0; i < covers.length; i++) {
                        if (covers[i].endsWith(".mp4")) {
                            videoUrl = covers[i];
                            break;
                        }
                    }
                    footerHolder.videoplayer.setUp(videoUrl, 1, "");
                    Glide.with(context).load(sharePic).into(footerHolder.videoplayer.thumbImageView);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadDetails() {
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                parseDetails(response);
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getQuestionDetails(userKey, questionId);
    }

    private void parseDetails(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") == 200) {
                JSONObject datasObject = jsonObject.getJSONObject("datas");
                questionTitle = datasObject.optString("contents");
                photos = datasObject.optString("photos").trim();
                headerHolder.tvDes.setText(questionTitle);
                List<String> imgpathes = new ArrayList<>();
                if (!NullCheckUtils.checkNullPoint(photos)) {
                    headerHolder.viewflow.setVisibility(View.GONE);
                }
                headerHolder.tvDes.setText(questionTitle);
                // "".split(",") yields a single empty element, so an empty photos string still
                // builds one imgpathes entry and a firstImageUrl made of the base plus suffix
                // only.
                String[] photos_arr = photos.split(",");
                if (photos_arr.length > 0) {
                    firstImageUrl = imgUrl + photos_arr[0] + "@200w_200h_1e_1c";
                }
                for (int i = 0; i < photos_arr.length; i++) {
                    imgpathes.add(imgUrl + photos_arr[i] + "@500w_400h_1e_1c");
                }
                headerHolder.questionImgHeader.setImageURI(Uri.parse(imgUrl + datasObject.optString("HeadImage") + "@100w_100h_1e_1c"));
                headerHolder.text.setText(datasObject.getString("NickName"));
                String addr = datasObject.optString(
                        "Province") + "  " + datasObject.optString("City");
                if (datasObject.optString("Province").equals(
                        datasObject.optString("City")))
                    addr = datasObject.optString("Province");
                if ((datasObject.getString("Province") + "  " + datasObject
                        .getString("City")).trim().equals(""))
                    addr = "热心网友";
                cropId = datasObject.optInt("CropID");
                switch (datasObject.optInt("identities")) {
                    case 0:
                        headerHolder.tvLandlord.setText("地主");
                        headerHolder.tvLandlord
                                .setBackgroundResource(R.drawable.tv_bg_gree);
                        break;
                    case 1:
                        headerHolder.tvLandlord.setText("商家");
                        headerHolder.tvLandlord
                                .setBackgroundResource(R.drawable.tv_bg_red);
                        break;
                    case 2:
                        headerHolder.tvLandlord.setText("专家");
                        headerHolder.tvLandlord
                                .setBackgroundResource(R.drawable.tv_bg_blue);
                        break;
                    case 3:
                        headerHolder.tvLandlord.setVisibility(View.GONE);
                        break;

                }
                authorId = datasObject.optInt("UserID");
                // The author sees the delete icon in the follow slot instead of follow buttons.
                // Its click opens ConfirmPopup with the question id and list position.
                if (authorId == PrefUtils.getIntPref(context, "User_ID", -1)) {
                    headerHolder.imgUnfollow.setVisibility(View.GONE);
                    headerHolder.imgFollow
                            .setImageResource(R.mipmap.delete_topic);
                    headerHolder.imgFollow.setVisibility(View.VISIBLE);
                    headerHolder.tvPayattentionto.setVisibility(View.GONE);
                    headerHolder.imgFollow
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ConfirmPopup confirmPopup = new ConfirmPopup(
                                            QuestionDetailsActivity.this, "问题删除",
                                            questionId, position);
                                    confirmPopup.showAtLocation(
                                            getWindow().getDecorView(),
                                            Gravity.CENTER, 0, 0);
                                }
                            });

                } else {
                    // "IsConcemed" is the key as sent by the server. isConcerned drives the
                    // follow-user icons. isAnswered, read from "isanswer", drives the "想知道答案 /
                    // 已关注此问题" button.
                    isConcerned = datasObject
                            .optInt("IsConcemed") == 1 ? true
                            : false;
                    isAnswered = datasObject.optInt("isanswer") == 1
                            ? true : false;
                    refreshFollowState();
                }
                Date date_insert = DateUtils
                        .timeString2Date(datasObject
                                .getString("CreateTime"));
                Date date_now = new Date();
                String timeToDisplay;
                if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60) > 24) {
                    timeToDisplay = (((date_now.getTime() - date_insert
                            .getTime()) / (1000 * 60 * 60 * 24) + "天前"));
                } else if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60) < 1) {
                    timeToDisplay = "刚刚";
                } else if ((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60) < 1) {
                    timeToDisplay = ((((date_now.getTime() - date_insert.getTime()) / (1000 * 60)) + "分钟前"));
                } else {
                    timeToDisplay = ((((date_now.getTime() - date_insert.getTime()) / (1000 * 60 * 60)) + "小时前"));
                }
                headerHolder.questionText2
                        .setText(addr + "  " + timeToDisplay);

                // The banner pages are only set up when the first built path passes
                // checkNullPoint. Otherwise the banner keeps whatever state the layout gave it.
                if (NullCheckUtils.checkNullPoint(imgpathes.get(0))) {
                    headerHolder.viewflow.setPages(
                            new HolderCreator<ImageHolder>() {

                                @Override
                                public ImageHolder createHolder() {
                                    return new ImageHolder(replyListener);
                                }
                            }, imgpathes).setPageIndicator(new int[]{
                            R.mipmap.ic_page_indicator,
                            R.mipmap.ic_page_indicator_focused})
                            .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                }
                // The list stays hidden from onCreate until a code-200 detail response reaches
                // this point. An error or another code leaves it hidden.
                stickylist.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the click listeners on both follow icons and the question-follow button.
     * The icons are only swapped after a code-200 reply, so a failed request leaves them as they
     * were.
     */
    private void refreshFollowState() {
        if (isConcerned) {
            headerHolder.imgFollow.setVisibility(View.GONE);
            headerHolder.imgUnfollow.setVisibility(View.VISIBLE);
        } else {
            headerHolder.imgFollow.setVisibility(View.VISIBLE);
            headerHolder.imgUnfollow.setVisibility(View.GONE);
        }

        headerHolder.imgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UserInfoRequest(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                headerHolder.imgFollow.setVisibility(View.GONE);
                                headerHolder.imgUnfollow.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "已关注", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new TypedItem(
                                        19, position));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).concernedSomeOne(authorId);
            }
        });
        headerHolder.imgUnfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UserInfoRequest(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                headerHolder.imgFollow
                                        .setVisibility(View.VISIBLE);
                                headerHolder.imgUnfollow.setVisibility(View.GONE);
                                Toast.makeText(context, "已取消关注", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(
                                        new TypedItem(10,
                                                position));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).concernedSomeOne(authorId);
            }
        });
        if (isAnswered) {
            headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_cel);
            headerHolder.tvPayattentionto.setText("已关注此问题");
        } else {
            headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_ok);
            headerHolder.tvPayattentionto.setText("想知道答案");
        }
        headerHolder.tvPayattentionto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canFollow blocks repeat taps while a request is pending. It is set back to true
                // only inside the code-200 branch, so any other outcome keeps the button inactive.
                if (canFollow) {
                    canFollow = false;
                    new ApiClient(context, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                if (jsonobj.optInt("code") == 200) {
                                    canFollow = true;
                                    // The text toggles from the current isAnswered, and the list
                                    // is told through event 18 (unfollowed) or 17 (followed) with
                                    // the list position.
                                    if (isAnswered) {
                                        headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_ok);
                                        headerHolder.tvPayattentionto.setText("想知道答案");
                                        isAnswered = false;
                                        EventBus.getDefault().post(
                                                new TypedItem(
                                                        18,
                                                        position));
                                    } else {
                                        headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_cel);
                                        headerHolder.tvPayattentionto.setText("已关注此问题");
                                        isAnswered = true;
                                        EventBus.getDefault().post(
                                                new TypedItem(
                                                        17,
                                                        position));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    }).setFollowedQus(questionId, userKey);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showQuestionFromItem() {
        questionTitle = questionItem.getQuestion();
        isAnswered = questionItem.isFollowed();
        isConcerned = questionItem.isCollected();
        if (questionItem.getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
            headerHolder.tvPayattentionto.setVisibility(View.GONE);
        }
        authorId = questionItem.getUserID();
        if (authorId == PrefUtils.getIntPref(context, "User_ID", -1)) {
            headerHolder.imgUnfollow.setVisibility(View.GONE);
            headerHolder.imgFollow
                    .setImageResource(R.mipmap.delete_topic);
            headerHolder.imgFollow.setVisibility(View.VISIBLE);
            headerHolder.tvPayattentionto.setVisibility(View.GONE);
            headerHolder.imgFollow.setClickable(true);
            headerHolder.imgFollow
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ConfirmPopup confirmPopup = new ConfirmPopup(
                                    QuestionDetailsActivity.this, "问题删除",
                                    questionId, position);
                            confirmPopup.showAtLocation(
                                    getWindow().getDecorView(),
                                    Gravity.CENTER, 0, 0);
                        }
                    });

        } else {
            refreshFollowState();
        }
        List<String> viewPages = new ArrayList<>();
        List<String> imgpathes = new ArrayList<>();
        if (questionItem.getImgpathes() != null) {
            imgpathes = questionItem.getImgpathes();
            if (imgpathes.size() >= 1 && NullCheckUtils.checkNullPoint(imgpathes.get(0))) {
            } else {
                headerHolder.rlViewflow.setVisibility(View.GONE);
            }
        } else {
            headerHolder.rlViewflow.setVisibility(View.GONE);
        }


        switch (questionItem.getRoletype()) {
            case 0:
                headerHolder.tvLandlord.setText("地主");
                headerHolder.tvLandlord
                        .setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                headerHolder.tvLandlord.setText("卖家");
                headerHolder.tvLandlord
                        .setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                headerHolder.tvLandlord.setText("专家");
                headerHolder.tvLandlord
                        .setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                headerHolder.tvLandlord.setVisibility(View.GONE);
                break;

        }
        headerHolder.questionImgHeader.setImageURI(Uri.parse(imgUrl + questionItem.getUserHeadPath() + "@100w_100h_1e_1c"));
        headerHolder.text.setText(questionItem.getUserName());
        headerHolder.tvDes.setText(questionTitle);
        headerHolder.questionText2.setText(questionItem.getUserPosition() + "  " + questionItem.getSendTime());
        // 显示图片
        photos = "";
        for (int i = 0; i < imgpathes.size(); i++) {
            if (i < imgpathes.size() - 1)
                photos += imgpathes.get(i) + ",";
            else {
                photos += imgpathes.get(i);
            }
            viewPages.add(imgUrl + imgpathes.get(i) + "@800w_750h_1e_1c");
        }
        headerHolder.viewflow.setPages(new HolderCreator<ImageHolder>() {
                    @Override
                    public ImageHolder createHolder() {
                        return new ImageHolder(replyListener);
                    }
                }, viewPages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator,
                        R.mipmap.ic_page_indicator_focused}).setPageTransformer(
                ConvenientBanner.Transformer.DefaultTransformer);
        loadingDialog.cancelLodingDiaLog();
        stickylist.setVisibility(View.VISIBLE);
    }

    private void parseHeader(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("datas");
                headerHolder.imgHeader.setImageURI(Uri.parse(imgUrl + "plant_icon/" + jsonObject1.optString("path")));
                headerHolder.name.setText(jsonObject1.getString("Name"));
                headerHolder.text2.setText("成员" + jsonObject1.getInt("UserCount") + "人");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event 62 carries the current answer count and list position, the same as the title back
     * button. It is posted after super.onBackPressed has already begun finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listPosition > 0)
            EventBus.getDefault().post(
                    new TypedItem(62, answerCount,
                            listPosition));//更新位置
        if (JCVideoPlayer.backPress()) {
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players stop on pause, so the ad video does not keep playing after leaving the
        // screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.shared, R.id.title_back, R.id.send_reply, R.id.rl_invitedexperts, R.id.rl_answerbyme, R.id.add_more, R.id.btn_invitexp, R.id.btn_myfourmu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_myfourmu:
                ActivityLauncher.start(context, MyFormulaActivity.class);
                break;
            case R.id.title_back:
                if (listPosition > 0) {
                    EventBus.getDefault().post(new TypedItem(62, answerCount, listPosition));//更新位置
                }
                finish();
                break;
            case R.id.shared:
                sharePop.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.send_reply:
                replyText = editReply.getText().toString();
                updata();
                break;
            case R.id.rl_invitedexperts:
                Intent intent = new Intent();
                intent.putExtra("CardID", questionId);
                intent.putExtra("CropID", cropId);
                intent.setClass(context, InvisitExcepterActivity.class);
                startActivity(intent);
                break;
            // An avatar must be set first, then an identity. The input footer only opens when both
            // preference flags are already true. In that case the reply target is cleared, so the
            // next answer goes to the question, not to a person.
            case R.id.rl_answerbyme:
                identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
                imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
                if (!imageSelected) {
                    hideKeyBoard();
                    artDetailsPopup.showAtLocation(inflater.inflate(R.layout.new_activity_art_details, null), Gravity.CENTER, 0, 0);
                } else {
                    showIdentityPicker();
                }
                //选择器
                if (identitySelected && imageSelected) {
                    footer1.setVisibility(View.VISIBLE);
                    footer0.setVisibility(View.GONE);
                    editReply.requestFocus();
                    showKeyboard();
                    replyToUserId = 0;
                    replyToName = "";
                    loadAnswers();
                }
                break;
            case R.id.add_more:
                if (moreMenu.getVisibility() == View.VISIBLE) {
                    moreMenu.setVisibility(View.GONE);
                } else {
                    moreMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_invitexp:
                Intent intent1 = new Intent();
                intent1.putExtra("CardID", questionId);
                intent1.putExtra("CropID", cropId);
                intent1.setClass(context, InvisitExcepterActivity.class);
                startActivity(intent1);
                break;
            default:
                break;

        }
    }

    private void showIdentityPicker() {

        // The popup is only shown while no identity has been chosen and the list has loaded. The
        // window's decor view serves purely as the anchor view for showCenter.
        if (!identitySelected && identityPopup != null) {
            hideKeyBoard();
            identityPopup.showCenter(getWindow().getDecorView());
        }

    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(footer.getWindowToken(), 0);
    }

    /**
     * 上传回答内容
     */
    @Override
    public void updata() {

        final UserInfo me = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
        final String province = me.province;
        final String city = me.city;
        // identify is the preference written while loading answers, or -1 when it was never saved.
        final int identify = PrefUtils.getIntPref(context, "identify", -1);

        if (NullCheckUtils.checkNullPoint(replyText)) {
            // replyText itself is rewritten with the "回复@name：" prefix, so the prefixed text is
            // both what is sent and what the local item shows.
            if (!"".equals(replyToName))
                replyText = "回复@" + replyToName + "：" + replyText;

            // canSend blocks a second send while one is in flight. It is reset after any parsed
            // response and on a network error, but not when the response fails to parse.
            if (canSend) {
                canSend = false;
                new ApiClient(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                int answerId = jsonObject.optInt("datas");
                                AnswerItem reply = new AnswerItem();
                                reply.setAgreenum(0);
                                reply.setUnagreenum(0);
                                reply.setUser_id(PrefUtils.getIntPref(context,
                                        "User_ID", -1));
                                reply.setReplycontent(replyText);
                                reply.setId(answerId);
                                reply.setPosition(province + "   " + city);
                                reply.setUsername(PrefUtils.getStringPref(context, "UserName", ""));
                                reply.setRole(identify);// 用户的身份标识
                                reply.setUserhead(me.getUserhead());
                                reply.setSendtime("刚刚");
                                hideKeyBoard();

                                // The new reply is added locally with "刚刚" as its time rather than
                                // by reloading the list. The header count grows by one to match.
                                answerCount = answerCount + 1;
                                headerHolder.tvAnswers.setText("回答（" + answerCount + "）");
                                answers.add(reply);
                                answerAdapter.setMdata(answers);
                                answerAdapter.notifyDataSetChanged();
                                Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();


                                if (replyPopupRef != null) {
                                    replyPopupRef.replyInput.setText("");
                                    replyPopupRef.dismiss();
                                }
                                editReply.setText("");

                            } else {
                                Toast.makeText(QuestionDetailsActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                            canSend = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        canSend = true;
                    }
                }).sendAnswer(userKey, questionId, replyText, province, city, "", replyToUserId);
            }
        } else {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void showKeyboard() {
        // A zero delay still runs after the current message, so the focus and visibility changes
        // made by the caller take effect first. toggleSoftInput toggles, so it hides the keyboard
        // if it is already up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) rlAnswerbyme.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    @Override
    public void click(View view) {

    }

    @Override
    public void click(int position) {
        // The image browser gets the comma-joined photos string and the tapped banner index. The
        // index must be within that list.
        ImageBrowser.getImageBrower(context, position, photos, questionTitle, headerHolder.viewflow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        switch (item.getType()) {
            case 24:
                int deletedPosition = (Integer) item.getObject();
                answers = answerAdapter.getMdata();
                // remove(int) removes by index here, because the Integer is unboxed to an int. The
                // index must be a position in the adapter's current list, and answerCount is
                // decremented to keep the header count in step.
                answers.remove(deletedPosition);
                answerAdapter.setMdata(answers);
                answerCount--;
                headerHolder.tvAnswers.setText("回答（" + answerCount + "）");
                answerAdapter.notifyDataSetChanged();
                break;
            case 58:
                String s = (String) item.getObject();
                editReply.setText(s);
                break;
        }
    }

    /**
     * The non-reply branch posts this.position, the position passed in with the intent, not the
     * position parameter. Type 1 means replying to the answer at that index. It only opens the
     * reply footer once an avatar is set, as the answer button does.
     */
    @Override
    public void click(int position, int type) {
        if (type == 1) {
            identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
            imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
            if (!imageSelected) {
                hideKeyBoard();
                artDetailsPopup.showAtLocation(inflater.inflate(R.layout.new_activity_art_details, null), Gravity.CENTER, 0, 0);
            } else {
                showIdentityPicker();
                footer0.setVisibility(View.GONE);
                footer1.setVisibility(View.VISIBLE);
                showKeyboard();
                editReply.requestFocus();
                // Setting replyToName and replyToUserId makes the next updata prefix the text with
                // "回复@name：" and send replyToUserId along with it.
                replyToName = answers.get(position).getUsername();
                replyToUserId = answers.get(position).getUser_id();
            }
        } else {
            EventBus.getDefault().post(new TypedItem(20, this.position));
        }
    }

    @Override
    public void onItemClick(View view) {
        shareToPlatform(view);

    }

    /**
     * Sharing waits for the first question image to load. If loading fails or is cancelled,
     * nothing is shared and the share popup stays open.
     */
    private void shareToPlatform(final View clickedView) {
        if (firstImageUrl.equals("")) {
            firstImageUrl = imgUrl + "resource/default.png";
        }
        ImageLoader.getInstance().loadImage(firstImageUrl,
                new ImageLoadingListener() {


                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Three sizes are kept: 200px for the Weibo image, 150px for the Weibo
                        // webpage thumbnail, and 50px for WeChat. The Weibo objects read the two
                        // fields set here, so Weibo sharing must run after this point.
                        shareBitmap = Bitmap.createScaledBitmap(loadedImage, 200, 200, true);
                        thumbBitmap = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                        Bitmap bitmap = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                        if (bitmap == null) {
                            Bitmap defaultThumblain = BitmapFactory.decodeResource(
                                    getResources(), R.mipmap.ic_app);
                            bitmap = Bitmap.createScaledBitmap(defaultThumblain, 50, 50,
                                    true);
                            shareBitmap = bitmap;
                        }
                        sharePop.dismiss();
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
                                "yyyy-MM-dd hh:mm:ss");
                        Date curDate = new Date();//获取当前时间
                        String str = simpleDateFormat2.format(curDate);
                        switch (clickedView.getId()) {
                            case R.id.share_pyq:
                                // The shared link is the share base, then the question id, CropID
                                // and from=1. For example, question 42 and crop 7 give
                                // "...topicId=42&CropID=7&from=1".
                                wxShare.shareWebToWx(context, shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1", questionTitle, shareSummary, bitmap, 1);
                                break;
                            case R.id.share_weixin:
                                wxShare.shareWebToWx(context, shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1", questionTitle, shareSummary, bitmap, 0);
                                break;
                            case R.id.share_qq:
                                //----qq
                                qqListener = new QqShareListener();
                                Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", questionTitle);
                                params.putString("summary", shareSummary);
                                params.putString("targetUrl", shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1");
                                params.putString("imageUrl", firstImageUrl);
                                tencent.shareToQQ(QuestionDetailsActivity.this, params, qqListener);
                                break;
                            case R.id.share_qzone:
                                //----空间
                                qqListener = new QqShareListener();
                                Bundle params2 = new Bundle();
                                params2.putInt("cflag", 1);
                                params2.putString("title", questionTitle);
                                params2.putString("summary", shareSummary);
                                params2.putString("targetUrl", shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1");
                                params2.putString("imageUrl", firstImageUrl);
                                tencent.shareToQQ(QuestionDetailsActivity.this, params2, qqListener);

                                break;
                            case R.id.share_weibo:
                                shareToWeibo(true, true, true, false, false, false);
                                break;
                            case R.id.ll_wxcollection:
                                wxShare.shareWebToWx(context, shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1", questionTitle, shareSummary, bitmap, 2);//分享到微信收藏
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }

                });
    }

    private void shareToWeibo(boolean textOption, boolean picOption, boolean webOption,
                              boolean musicOption, boolean vedioOption, boolean voiceOption) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        if (textOption) {
            weiboMultiMessage.textObject = createTextObject();
        }
        if (picOption) {
            weiboMultiMessage.imageObject = createImageObject();
        }
        if (webOption) {
            weiboMultiMessage.mediaObject = createWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the request's transaction string.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMultiMessage;

        weiboShareApi.sendRequest(this, request);
    }

    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;
    }

    /**
     * 获取分享的普通文本信息。
     *
     * @return 分享的普通文本信息。
     */
    private String getShareText() {
        return shareSummary;
    }


    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareBitmap);
        return imageObject;
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = questionTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(thumbBitmap);
        mediaObject.actionUrl = shareCommonQuestion + questionId + "&CropID=" + cropId + "&from=1";
        mediaObject.defaultText = "田间助手";
        return mediaObject;
    }

    private VideoObject createVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = questionTitle;
        videoObject.description = shareSummary;

        // 设置 Bitmap 类型的图片到视频对象里
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);

        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            System.out.println("kkkkkkk    size  " + baos.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            if (baos != null) {
                try {
                    baos.close();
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns its share result as a new intent. Passing it here is what triggers
        // onResponse.
        weiboShareApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Only errCode 0 and 2 show a message. Any other code is silent.
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, "失败" + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    private class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object object) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero so the first layout pass is ignored. With a 1920px screen
        // the threshold is 480, so the root must shrink or grow by more than 480px to count as the
        // keyboard opening or closing.
        if (oldBottom != 0 && bottom != 0 && ((oldBottom - bottom) > keyboardThreshold)) {
            Toast.makeText(QuestionDetailsActivity.this, "监听到软键盘弹起...", Toast.LENGTH_SHORT).show();
            footer1.setVisibility(View.VISIBLE);
            footer0.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {
            footer1.setVisibility(View.GONE);
            footer0.setVisibility(View.VISIBLE);
            Toast.makeText(QuestionDetailsActivity.this, "监听到软件盘关闭...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onIdentityItemClick(View view) {
        identityPopup.adapter.notifyDataSetChanged();
        StringBuilder sb = new StringBuilder();
        List<IdentityChooseData> all = IdentityChooseData.getAll();
        if (!all.isEmpty()) {
            // With several identities each one is followed by a comma, so "A" and "B" become
            // "A,B,". A single identity is sent as "A" with no comma.
            if (all.size() > 1) {
                for (int i = 0; i < all.size(); i++) {
                    sb.append(all.get(i).getIdentity());
                    sb.append(",");
                }
            } else {
                sb.append(all.get(0).getIdentity());
            }
            LogUtils.e("WEEEEE", "身份 = " + sb.toString());
            postIdentities(sb.toString());
            identityPopup.adapter.notifyDataSetChanged();
        }
    }

    private void postIdentities(String identities) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int result = jsonObject.getInt("code");
                    if (result == 200) {
                        // The identitySelected preference is only set after a code-200 reply. The
                        // in-memory flag is refreshed from it the next time an answer button is
                        // pressed.
                        PrefUtils.savePref(getApplicationContext(), "identitySelected", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).postIdentity(identities);
    }

    @Override
    public void onImageViewClick(View view) {
        int permission1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (permission2 != PackageManager.PERMISSION_GRANTED ||
                permission1 != PackageManager.PERMISSION_GRANTED) {

            // The result handler reads grants by index, so the order of this array (write, read,
            // camera) must match the order checked there.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    101);

        } else {//有权限直接启动相机
            // Only SDK 23 and below offer the camera inside the picker. Newer versions show the
            // gallery only. Both cases request one photo with code 303.
            if (Build.VERSION.SDK_INT > 23) {
                Intent intent = PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this);
                startActivityForResult(intent, 303);
            } else {
                Intent intent = PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this);
                startActivityForResult(intent, 303);
            }
        }
    }

    @Override
    public void onButtonClick(View view) {
        // Nothing is uploaded until a crop has returned a path.
        if (headerPath != null) {
            uploadHeader(headerPath);
        }
    }

    /**
     * The upload starts on its own thread. Only after the file upload succeeds is the local user
     * updated and the server told. The imageSelected flag is then set and the identity picker
     * shown.
     */
    public void uploadHeader(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new FileUploader(context).upLoadFileByAsync(1, path, new TransferListener() {
                    @Override
                    public void onProgress(long done, long total) {

                    }

                    @Override
                    public void onSuccess(String objectKey, final String headerUrl) {

                        final UserInfo user = UserInfo.getRandom(userId);
                        user.setUserhead(headerUrl);
                        user.save();

                        new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    int code = new JSONObject(response).optInt("code");
                                    if (code == 200) {
                                        ToastUtil.show(context, "头像上传成功", Toast.LENGTH_SHORT);
                                        EventBus.getDefault().postSticky(new TypedItem(4, headerUrl));
                                        PrefUtils.savePref(context, "imageSelected", true);
                                        showIdentityPicker();
                                    } else if (code == -1) {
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
                        }).uploadUserHeader(PrefUtils.getStringPref(context, "key", ""), headerUrl.replace("head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/", ""));
                    }

                    @Override
                    public void onFailed(String reason) {

                    }
                });
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // The try block also covers result arrays shorter than three entries, which index
                // access would otherwise turn into a crash.
                try {
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT > 23) {
                            Intent intent = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(false)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this);
                            startActivityForResult(intent, 303);
                        } else {
                            Intent intent = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(true)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this);
                            startActivityForResult(intent, 303);
                        }

                    }
                    if (permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }
                    if (permissions[2].equals(Manifest.permission.CAMERA) &&
                            grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the picker result, which starts cropping of the first selected photo. 304 is the
        // crop result, which only stores and previews the file. The upload waits for
        // onButtonClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 303) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                startCrop(photos.get(0));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 304) {
            if (data != null) {
                headerPath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(context, headerPath);
                Glide.with(this).load(Uri.parse("file://" + headerPath)).into(artDetailsPopup.headerImage);
            }
        }
    }

    private void startCrop(String cutpath) {
        // The cropped file goes to the root of external storage under a name from
        // FileUtils.getPhotoFileName. CropViewActivity returns that path as "saveImgPath".
        String saveImgPath = Environment.getExternalStorageDirectory().getPath() + File.separator + FileUtils.getPhotoFileName();
        // 跳转到剪裁界面
        Intent cutintent = new Intent();
        cutintent.setClass(context, CropViewActivity.class);
        cutintent.putExtra("cutphotopath", cutpath);
        cutintent.putExtra("saveImgPath", saveImgPath);
        startActivityForResult(cutintent, 304);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The paste item uses contextMenuId, which is never assigned and so stays 0. It is
        // registered only for the reply popup's input.
        menu.add(0, contextMenuId, 0, "粘贴文字");
    }

    /**
     * Full-screen reply input. Sending copies the text into replyText and calls the listener's
     * updata.
     */
    class ReplyPopup extends PopupWindow {
        private View popupView;
        private EditText replyInput;
        private Button sendButton;

        public ReplyPopup(Context context, final ItemClickUpdateListener listener) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popup_edit_careereply, null);
            replyInput = (EditText) popupView.findViewById(R.id.edit_reply);
            sendButton = (Button) popupView.findViewById(R.id.send_reply);

            registerForContextMenu(replyInput);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyText = replyInput.getText().toString();
                    listener.updata();
                    dismiss();
                }
            });

            setContentView(popupView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setAnimationStyle(R.style.AnimBottom);
            setBackgroundDrawable(new ColorDrawable(80000000));

            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Releasing a touch more than 35px below the top of the full-screen popup
                        // dismisses it. Releasing within the top 35px keeps it open.
                        if (y > 35) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        public void requestFouce() {
            replyInput.requestFocus();
        }
    }

    /**
     * Dismiss popup for the small ad layout. It carries the ad id so the server can be told.
     */
    public class CancelAdPopup extends PopupWindow {
        private View popupView;
        private TextView commentView;

        public CancelAdPopup(Context context, final int adId) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) popupView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This removes the footer and reports the ad id together with the current crop
                    // id to the server. adFooterAdded stays true.
                    stickylist.removeFooterView(footerView);
                    cancelAD(adId);
                    dismiss();
                }
            });
            setContentView(popupView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Releasing a touch above the text's top edge dismisses the popup. Releasing
                    // on or below it keeps it.
                    int height = popupView.findViewById(R.id.popu_comment).getTop();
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

    //不再显示
    public class AdDismissPopup extends PopupWindow {
        private View popupView;
        private TextView commentView;

        public AdDismissPopup(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) popupView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only removes the footer locally. Nothing is reported to the server.
                    stickylist.removeFooterView(footerView);
                    answerAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });
            setContentView(popupView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = popupView.findViewById(R.id.popu_comment).getTop();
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

    public void cancelAD(int adId) {
        new HomePageApi(context, new StringResponseCallback() {
            // Responses and errors are both ignored, so the footer is gone locally whatever the
            // server replies.
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).cancleadvertisement(adId, cropId);
    }

    /**
     * A new client is built per call and the request is queued off the main thread. Both the
     * failure and the response are ignored.
     */
    private void openUrlInBackground(String url) {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Views of the ad footer layout. Only one of llBig, llSmall or llVideo is meant to show at a
     * time.
     */
    static class ViewHolder1 {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_ignor)
        ImageView ivIgnor;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_small)
        ImageView ivSmall;
        @BindView(R.id.tv_small_title)
        TextView tvSmallTitle;
        @BindView(R.id.tv_small_abs)
        TextView tvSmallAbs;
        @BindView(R.id.iv_small_ignor)
        ImageView ivSmallIgnor;
        @BindView(R.id.videoplayer)
        JCVideoPlayerStandard videoplayer;
        @BindView(R.id.iv_video_ignor)
        ImageView ivVideoIgnor;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.ll_big)
        LinearLayout llBig;
        @BindView(R.id.ll_small)
        LinearLayout llSmall;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the list header layout: crop info, the question author, images and follow controls.
     */
    static class ViewHolder {
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.img_default)
        ImageView imgDefault;
        @BindView(R.id.open)
        TextView open;
        @BindView(R.id.rl_quezhen)
        RelativeLayout rlQuezhen;
        @BindView(R.id.ll_name_title)
        LinearLayout llNameTitle;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.titr_layout)
        RelativeLayout titrLayout;
        @BindView(R.id.img_config)
        ImageView imgConfig;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.img_unfollow)
        ImageView imgUnfollow;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.segment_img)
        ImageView segmentImg;
        @BindView(R.id.tv_diagnosis)
        TextView tvDiagnosis;
        @BindView(R.id.tv_fertilizer)
        TextView tvFertilizer;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        @BindView(R.id.tv_answers)
        TextView tvAnswers;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.question_img_header)
        SimpleDraweeView questionImgHeader;
        @BindView(R.id.tv_landlord)
        TextView tvLandlord;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.question_text2)
        TextView questionText2;
        @BindView(R.id.viewflow)
        ConvenientBanner viewflow;
        @BindView(R.id.question_header)
        RelativeLayout questionHeader;
        @BindView(R.id.rl_viewflow)
        RelativeLayout rlViewflow;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_Payattentionto)
        TextView tvPayattentionto;
        @BindView(R.id.tv_chakan)
        TextView tvChakan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
