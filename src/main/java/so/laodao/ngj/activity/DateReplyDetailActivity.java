package so.laodao.ngj.activity;

import android.Manifest;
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
import android.view.ViewGroup.LayoutParams;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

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
 * Question detail screen. The list header holds the question, the rows hold the answers and an
 * optional footer holds an ad. Before the user can answer, this screen requires an avatar first
 * and then an identity, both tracked in prefs.
 */
public class DateReplyDetailActivity extends NewBaseActivity implements View.OnLayoutChangeListener, IWeiboHandler.Response, ItemClickUpdateListener, ViewClickListener, IdentityItemClickListener, ItemClickListener {



    @BindView(R.id.edit_reply)
    EditText editReply;
    @BindView(R.id.send_reply)
    Button sendReply;
    @BindView(R.id.footer_1)
    RelativeLayout footer1;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.footer_0)
    LinearLayout footer0;
    @BindView(R.id.stickylist)
    ListView stickylist;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;

    @BindView(R.id.rl_invitedexperts)
    RelativeLayout rlInvitedexperts;
    @BindView(R.id.rl_answerbyme)
    RelativeLayout rlAnswerbyme;
    private InputMethodManager inputMethodManager;
    @BindView(R.id.more_menu)
    LinearLayout moreMenu;
    @BindView(R.id.add_more)
    ImageView addMore;
    @BindView(R.id.btn_invitexp)
    ImageView btnInvitexp;
    @BindView(R.id.btn_myfourmu)
    ImageView btnMyfourmu;
    private String replyContent;
    private int reserved;


    int questionId;
    String questionTitle;
    CommentPopup commentPop;
    boolean isFollowed = false;
    int questionPosition;
    String photoPaths;
    int questionUserId;
    LinkedList<AnswerItem> answers;
    ReplyListAdapter answerAdapter;
    String userKey;
    private boolean isCollected;
    int position = -1;
    AskExcpterItemData questionItem;
    int cropId;
    ShareListener shareListener;
    WxShareHelper wxHelper;

    private IWeiboShareAPI weiboShareApi;

    IdentityPopup identityPop;
    List<Identity> identityItems; //身份选择
    AvatarUploadPopup artPop; //头像选择Popup
    String headerImagePath;
    Bitmap shareBitmap; //分享显示的缩略图
    private Bitmap thumbBitmap;
    LayoutInflater inflater;
    ItemClickUpdateListener replyListener;
    private String pendingReply;
    private boolean footerAdded;

    Context context;
    int pendingFlag = 0;
    View footerView;
    boolean identitySelected = false;
    boolean imageSelected = false;

    private String shareImageUrl = "";
    private boolean canSubmit = true;
    private boolean canFollow = true;
    private int answerCount;
    private String shareSummary = "农管家  找专家 问病害  要配方  不花钱  十分钟解答问题   ";
    int userId;
    private int replyToUserId = 0;
    private String replyToName = "";
    private int screenHeight = 0;
    private int keyboardThreshold = 0;

    Tencent tencent;
    LoadingDialog loadingDialog;
    private int contextMenuItemId;

    TencentLogin tencentHelper;
    SharePop sharePop;
    private int adOpenFlag = 0;

    ViewHolder headerHolder;
    ViewHolder1 adHolder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onLogEvent receives events on the main
        // thread.
        EventBus.getDefault().register(this);
        context = this;
        replyListener = this;
        // Read once; uploadHeader uses this value to find the local user record.
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        inflater = this.getLayoutInflater();
        identityItems = new ArrayList<>();
        identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
        imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
        artPop = new AvatarUploadPopup(this, this);
        // The identity list is fetched only while none has been chosen. identityPop is built only
        // when the server returns at least one identity.
        if (!identitySelected) {
            loadIdentities();
        }
        loadingDialog = new LoadingDialog(this);
        // A loading dialog is shown and the list hidden until the question detail arrives.
        loadingDialog.showLodingDiaLog();
        stickylist.setVisibility(View.GONE);
        sharePop = new SharePop(context, this);
        tencentHelper = new TencentLogin(this);
        weiboShareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboShareApi.registerApp();
        tencent = tencentHelper.getMtencent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            questionItem = (AskExcpterItemData) extras.get("detail");
        }
        if (questionItem == null) {
            questionId = getIntent().getIntExtra("ID", -1);
            questionPosition = getIntent().getIntExtra("position", -1);
            cropId = getIntent().getIntExtra("CropID", -1);
            questionUserId = getIntent().getIntExtra("uid", -1);
        } else {
            // When a full item arrives as "detail", the "ID" extra carries the list position, not
            // the question id; the id and crop come from the item. questionUserId is taken from
            // the intent only in the other branch, and bindQuestionDetail overwrites it from the
            // server either way.
            questionPosition = getIntent().getIntExtra("ID", -1);
            questionId = questionItem.getId();
            cropId = questionItem.getCropID();
        }
        // position decides whether leaving reports back; 0 and the -1 default both suppress that
        // event.
        position = questionPosition;
        userKey = PrefUtils.getStringPref(context, "key", "");

        View headerview = LayoutInflater.from(context).inflate(R.layout.activity_question_new_header, null);

        // The header is added before setAdapter because older ListView releases reject
        // addHeaderView once an adapter is set.
        stickylist.addHeaderView(headerview);
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_question_detail, null);
        // Both holders are bound before the requests below start, because both response handlers
        // write straight into header and footer views.
        adHolder = new ViewHolder1(footerView);
        headerHolder = new ViewHolder(headerview);
        loadQuestionDetail();
        answers = new LinkedList<>();
        loadAnswers();
        answerAdapter = new ReplyListAdapter(this, answers, replyListener);
        stickylist.setAdapter(answerAdapter);

        wxHelper = new WxShareHelper(this);
        wxHelper.regToWx();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // Quarter of the screen height in pixels, compared against layout bottom changes in
        // onLayoutChange.
        keyboardThreshold = screenHeight / 4;
        //阀值设置为屏幕高度的1/4
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadIdentities() {
        new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    int code = jObj.getInt("code");
                    if (code == 200) {
                        JSONArray array = jObj.getJSONArray("datas");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                Identity data = new Identity();
                                String identityItem = (String) array.get(i);
                                LogUtils.e("Qaaaaaaaaaaad", "identityName =" + identityItem);
                                data.setIdentity(identityItem);
                                identityItems.add(data);
                            }
                            identityPop = new IdentityPopup(context, identityItems, DateReplyDetailActivity.this);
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
                    JSONObject jObj = new JSONObject(response);
                    int code = jObj.optInt("code");
                    if (code == 200) {
                        JSONObject obMessage = jObj.getJSONObject("message");
                        headerHolder.imgHeader.setImageURI(Uri.parse("http://pics.example/plant_icon/" + obMessage.optString("path") + "@80w_80h_1e_1c"));
                        headerHolder.name.setText(obMessage.getString("Name"));
                        headerHolder.text2.setText("成员" + obMessage.getInt("UserCount") + "人");

                        JSONArray jsonArray = jObj.getJSONArray("datas");
                        answerCount = jsonArray.length();
                        headerHolder.tvAnswers.setText("回答（" + jsonArray.length()+ "）");
                        JSONObject adOb = jObj.optJSONObject("ad");
                        // Each load rebuilds the list from "datas" and resets answerCount to the
                        // server count, so replies added locally by updata are replaced by the
                        // server's copy.
                        if (answers != null && !answers.isEmpty()) {
                            answers.clear();
                        }
                        if (adOb != null && NullCheckUtils.checkNullPoint(adOb.toString())) {
                            // footerAdded keeps repeated loads from stacking the ad footer; the
                            // view is added once and only its contents are refreshed.
                            if (!footerAdded) {
                                footerAdded = true;
                                stickylist.addFooterView(footerView);
                            }
                            final JSONObject subOb = jObj.getJSONObject("ad");
                            adHolder.adAds.setText(subOb.getString("abs"));
                            final int adId = subOb.optInt("ID");
                            adHolder.adTitle.setText(subOb.getString("ProductName"));
                            // adOpenFlag is a field, so the image click uses the value from the
                            // latest load. A value of 1 opens the link in an external ACTION_VIEW
                            // viewer, and any other value opens it in WebActivity with share
                            // extras.
                            adOpenFlag = subOb.optInt("openFlag");
                            final String link = subOb.optString("link");
                            Glide.with(DateReplyDetailActivity.this).load(Uri.parse(subOb.getString("cover"))).into(adHolder.bigAdImg);
                            adHolder.bigAdImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (adOpenFlag == 1) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri content_url = Uri.parse(link);
                                        intent.setData(content_url);
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("str", link);
                                        intent.putExtra("cover", subOb.optString("SharePic"));
                                        intent.putExtra("title", subOb.optString("ProductName"));
                                        intent.putExtra("abs", subOb.optString("abs"));
                                        intent.setClass(context, WebActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });

                            adHolder.adBig.setVisibility(View.VISIBLE);
                            adHolder.lineAd.setVisibility(View.VISIBLE);
                            adHolder.adImgBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int [] location = new int[2];
                                    v.getLocationOnScreen(location);
                                    int width = location[0];
                                    int height = location[1];

                                    // Offsets place the popup to the left of the button and lift
                                    // it by half of (30 dp + button height). Example at density 2:
                                    // width1 120, height1 60, h 40 gives x −130, y −50.
                                    int width1 = DisplayUtils2.dipToPx(context, 60);
                                    int height1 = DisplayUtils2.dipToPx(context, 30);

                                    int w = v.getWidth();
                                    int h = v.getHeight();

                                    AdPopup ad = new AdPopup(context, adId);
                                    ad.showAsDropDown(v, -(width1 + 10), -(height1 + h) / 2);
                                }
                            });

                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            AnswerItem item = new AnswerItem();
                            item.setAgreenum(object.optInt("zan"));
                            item.setUnagreenum(object.optInt("cai"));
                            if (object.getInt("IsZan") == 1) {
                                item.setIsagree(true);
                            } else {
                                item.setIsagree(false);
                            }
                            if (object.getInt("IsCai") == 1) {
                                item.setUnagree(true);
                            } else {
                                item.setUnagree(false);
                            }
                            item.setReplycontent(object.optString("contents"));
                            // This pref is overwritten for every answer, so after the loop it
                            // holds the last answer's "identities" (0 when absent). updata reads
                            // it back as the role of a newly posted reply.
                            PrefUtils.savePref(context, "identify", object.optInt("identities"));
                            item.setRole(object.optInt("identities"));
                            item.setQestionid(questionId);
                            item.setPosition(object.optString("Province") + "  " + object.optString("City"));
                            // When Province equals City only one name is shown. When both are
                            // empty the next check replaces the text with "热心网友", and it wins
                            // because it runs last.
                            if (object.optString("Province").equals(object.getString("City"))) {
                                item.setPosition(object.optString("Province"));
                            }
                            if ((object.optString("Province") + "  " + object.optString("City")).trim().equals("")) {
                                item.setPosition("热心网友");
                            }
                            item.setUsername(object.optString("NickName"));
                            item.setUser_id(object.getInt("UserID"));
                            item.setId(object.getInt("ID"));
                            Date replyTime = DateUtils.timeString2Date(object.getString("CreateTime"));
                            Date nowTime = new Date();
                            // Age buckets, checked in this order: more than 24 whole hours shows
                            // days, under one hour shows minutes or "刚刚", and anything else shows
                            // hours. Integer division truncates, so 25 h 50 min gives "1天前", 24 h
                            // 30 min gives "24小时前", 59 s gives "刚刚" and 90 s gives "1分钟前".
                            if ((nowTime.getTime() - replyTime.getTime()) / (1000 * 60 * 60) > 24) {
                                long days = (nowTime.getTime() - replyTime.getTime()) / (1000 * 60 * 60 * 24);
                                item.setSendtime(days + "天前");
                            } else {
                                if ((nowTime.getTime() - replyTime.getTime()) / (1000 * 60 * 60) < 1) {
                                    if ((nowTime.getTime() - replyTime.getTime()) / 60000 < 1) {
                                        item.setSendtime("刚刚");
                                    } else {
                                        long minutes = (nowTime.getTime() - replyTime.getTime()) / (1000 * 60);
                                        item.setSendtime(minutes + "分钟前");
                                    }
                                } else {
                                    long hours = (nowTime.getTime() - replyTime.getTime()) / (1000 * 60 * 60);
                                    item.setSendtime(hours + "小时前");
                                }
                            }
                            item.setUserhead(object.optString("HeadImage"));
                            item.setRole(object.optInt("identities"));
                            JSONArray keywordArray = object.optJSONArray("keyword");
                            List<SearchTagData> tagList = new ArrayList<SearchTagData>();
                            if (keywordArray.length() > 0) {
                                for (int j = 0; j < keywordArray.length(); j++) {
                                    JSONObject keywordObject = keywordArray.optJSONObject(j);
                                    SearchTagData tagData = new SearchTagData();
                                    tagData.setKeyword(keywordObject.optString("keyword"));
                                    tagData.setKeyvalue(keywordObject.optInt("keyvalue"));
                                    tagData.setType(keywordObject.optString("type"));
                                    tagList.add(tagData);
                                }
                            }
                            item.setKeyWords(tagList);
                            answers.add(item);
                        }
                        answerAdapter.setMdata(answers);
                        answerAdapter.notifyDataSetChanged();
                        // The follow controls are wired here only when the viewer is not the
                        // question's author. For the author, bindQuestionDetail turns imgFollow
                        // into a delete button instead.
                        if (!(questionUserId == PrefUtils.getIntPref(context, "User_ID", -1))) {
                            bindFollowButtons();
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

    private void loadQuestionDetail() {
        new ApiClient(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                // The dialog closes on both outcomes. The list stays GONE from onCreate until
                // bindQuestionDetail sees code 200.
                loadingDialog.cancelLodingDiaLog();
                bindQuestionDetail(response);
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getQuestionDetails(userKey, questionId);
    }

    private void bindQuestion() {
        questionTitle = questionItem.getQuestion();
        isFollowed = questionItem.isFollowed();
        isCollected = questionItem.isCollected();
        if (questionItem.getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
            headerHolder.tvPayattentionto.setVisibility(View.GONE);
        }
        questionUserId = questionItem.getUserID();
        if (questionUserId == PrefUtils.getIntPref(context, "User_ID", -1)) {
            headerHolder.imgUnfollow.setVisibility(View.GONE);
            headerHolder.imgFollow.setImageResource(R.mipmap.delete_topic);
            headerHolder.imgFollow.setVisibility(View.VISIBLE);
            headerHolder.tvPayattentionto.setVisibility(View.GONE);
            headerHolder.imgFollow.setClickable(true);
            headerHolder.imgFollow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    new ConfirmPopup(DateReplyDetailActivity.this, "问题删除", questionId, questionPosition).showAtLocation(DateReplyDetailActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
        } else {
            bindFollowButtons();
        }
        List<String> urls = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (questionItem.getImgpathes() != null) {
            paths = questionItem.getImgpathes();
            if (paths.size() < 1 || !NullCheckUtils.checkNullPoint(paths.get(0))) {
                headerHolder.rlViewflow.setVisibility(View.GONE);
            }
        } else {
            headerHolder.rlViewflow.setVisibility(View.GONE);
        }

        switch (questionItem.getRoletype()) {
            case 0:
                headerHolder.tvLandlord.setText("地主");
                headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                headerHolder.tvLandlord.setText("卖家");
                headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                headerHolder.tvLandlord.setText("专家");
                headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                headerHolder.tvLandlord.setVisibility(View.GONE);
                break;
        }

        headerHolder.questionImgHeader.setImageURI(Uri.parse("http://pics.example/" + questionItem.getUserHeadPath() + "@100w_100h_1e_1c"));
        headerHolder.text.setText(questionItem.getUserName());
        headerHolder.tvDes.setText(questionTitle);
        headerHolder.questionText2.setText(questionItem.getUserPosition() + "  " + questionItem.getSendTime());
        photoPaths = "";
        for (int i = 0; i < paths.size(); i++) {
            if (i < paths.size() - 1) {
                photoPaths += paths.get(i) + ",";
            } else {
                photoPaths += paths.get(i);
            }
            urls.add("http://pics.example/" + paths.get(i) + "@800w_750h_1e_1c");
        }
        headerHolder.viewflow.setPages(new HolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder(replyListener);
            }
        }, urls).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        loadingDialog.cancelLodingDiaLog();
        stickylist.setVisibility(View.VISIBLE);
    }

    /**
     * Wires two independent states. isCollected picks which follow icon shows, and isFollowed sets
     * the text and background of tvPayattentionto.
     */
    private void bindFollowButtons() {

        if (isCollected) {
            headerHolder.imgFollow.setVisibility(View.GONE);
            headerHolder.imgUnfollow.setVisibility(View.VISIBLE);
        } else {
            headerHolder.imgFollow.setVisibility(View.VISIBLE);
            headerHolder.imgUnfollow.setVisibility(View.GONE);
        }
        // Both icons call concernedSomeOne with the same user id. Which icon shows afterwards
        // depends only on which one was tapped, and only on code 200.
        headerHolder.imgFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new UserInfoRequest(context, new StringResponseCallback() {

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.optInt("code") == 200) {

                                headerHolder.imgFollow.setVisibility(View.GONE);
                                headerHolder.imgUnfollow.setVisibility(View.VISIBLE);
                                Toast.makeText(DateReplyDetailActivity.this.context, "已关注", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new TypedItem(19, questionPosition));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).concernedSomeOne(questionUserId);
            }
        });
        headerHolder.imgUnfollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new UserInfoRequest(context, new StringResponseCallback() {

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.optInt("code") == 200) {
                                headerHolder.imgFollow.setVisibility(View.VISIBLE);
                                headerHolder.imgUnfollow.setVisibility(View.GONE);
                                Toast.makeText(DateReplyDetailActivity.this.context, "已取消关注", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new TypedItem(10, questionPosition));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).concernedSomeOne(questionUserId);

            }
        });

        if (isFollowed) {
            headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_cel);
            headerHolder.tvPayattentionto.setText("已关注此问题");
        } else {
            headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_ok);
            headerHolder.tvPayattentionto.setText("想知道答案");
        }
        headerHolder.tvPayattentionto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // canFollow blocks double taps while a request is pending. It is set back to true
                // only on code 200, so any other reply or an error leaves later taps ignored on
                // this screen.
                if (canFollow) {
                    canFollow = false;
                    new ApiClient(context, new StringResponseCallback() {

                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject json = new JSONObject(response);
                                final int code = json.optInt("code");
                                if (code == 200) {
                                    canFollow = true;
                                    // The state flips only after the server accepts; isFollowed
                                    // picks both the new text and the event type posted.
                                    if (isFollowed) {
                                        headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_ok);
                                        headerHolder.tvPayattentionto.setText("想知道答案");
                                        isFollowed = false;
                                        EventBus.getDefault().post(new TypedItem(18, questionPosition));
                                    } else {
                                        headerHolder.tvPayattentionto.setBackgroundResource(R.mipmap.crop_chose_bg_cel);
                                        headerHolder.tvPayattentionto.setText("已关注此问题");
                                        isFollowed = true;
                                        EventBus.getDefault().post(new TypedItem(17, questionPosition));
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

    private void bindCommunityHeader(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            int code = jObj.optInt("code");
            if (code == 200) {
                JSONObject obMessage = jObj.getJSONObject("datas");
                headerHolder.imgHeader.setImageURI(Uri.parse("http://pics.example/plant_icon/" + obMessage.optString("path")));
                headerHolder.name.setText(obMessage.getString("Name"));
                headerHolder.text2.setText("成员" + obMessage.getInt("UserCount") + "人");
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

    private void bindQuestionDetail(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            final int code = jObj.optInt("code");
            if (code == 200) {
                JSONObject obj = jObj.getJSONObject("datas");
                questionTitle = obj.optString("contents");
                photoPaths = obj.optString("photos").trim();
                headerHolder.tvDes.setText(questionTitle);
                List<String> urls = new ArrayList<>();
                if (!NullCheckUtils.checkNullPoint(photoPaths)) {
                    headerHolder.viewflow.setVisibility(View.GONE);
                }
                headerHolder.tvDes.setText(questionTitle);
                String[] paths = photoPaths.split(",");
                if (paths.length > 0 && NullCheckUtils.checkNullPoint(paths[0])) {
                    // The share thumbnail uses the first photo path at 200×200.
                    shareImageUrl = "http://pics.example/" + paths[0] + "@200w_200h_1e_1c";
                }
                for (int i = 0; i < paths.length; i++) {
                    urls.add("http://pics.example/" + paths[i] + "@500w_400h_1e_1c");
                }
                headerHolder.questionImgHeader.setImageURI(Uri.parse("http://pics.example/" + obj.optString("HeadImage") + "@100w_100h_1e_1c"));
                headerHolder.text.setText(obj.getString("NickName"));
                String userRegion = obj.optString("Province") + "  " + obj.optString("City");
                if (obj.optString("Province").equals(obj.optString("City"))) {
                    userRegion = obj.optString("Province");
                }
                if ((obj.getString("Province") + "  " + obj.getString("City")).trim().equals("")) {
                    userRegion = "热心网友";
                }
                this.cropId = obj.optInt("CropID");
                // Values other than 0–3 leave the label as the layout defines it.
                switch (obj.optInt("identities")) {
                    case 0:
                        headerHolder.tvLandlord.setText("地主");
                        headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_gree);
                        break;
                    case 1:
                        headerHolder.tvLandlord.setText("商家");
                        headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_red);
                        break;
                    case 2:
                        headerHolder.tvLandlord.setText("专家");
                        headerHolder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_blue);
                        break;
                    case 3:
                        headerHolder.tvLandlord.setVisibility(View.GONE);
                        break;
                }
                questionUserId = obj.optInt("UserID");
                // The author sees delete in place of follow. For other viewers, "IsConcemed" sets
                // isCollected, which drives the imgFollow/imgUnfollow icons, and "isanswer" sets
                // isFollowed, which drives tvPayattentionto.
                if (questionUserId == PrefUtils.getIntPref(context, "User_ID", -1)) {
                    headerHolder.imgUnfollow.setVisibility(View.GONE);
                    headerHolder.imgFollow.setImageResource(R.mipmap.delete_topic);
                    headerHolder.imgFollow.setVisibility(View.VISIBLE);
                    headerHolder.tvPayattentionto.setVisibility(View.GONE);
                    headerHolder.imgFollow.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            new ConfirmPopup(DateReplyDetailActivity.this, "问题删除", questionId, questionPosition).showAtLocation(DateReplyDetailActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    });
                } else {
                    isCollected = false;
                    if (obj.optInt("IsConcemed") == 1) {
                        isCollected = true;
                    }
                    isFollowed = false;
                    if (obj.optInt("isanswer") == 1) {
                        isFollowed = true;
                    }
                    bindFollowButtons();
                }
                Date sendTime = DateUtils.timeString2Date(obj.getString("CreateTime"));
                Date nowTime = new Date();
                // Same bucketing as the answer rows. For example, 3 h 10 min gives "3小时前" and 49 h
                // gives "2天前". The region text is always prefixed with two spaces between.
                if ((nowTime.getTime() - sendTime.getTime()) / (1000 * 60 * 60) > 24) {
                    long days = (nowTime.getTime() - sendTime.getTime()) / (1000 * 60 * 60 * 24);
                    String sendTimeText = days + "天前";
                    headerHolder.questionText2.setText(userRegion + "  " + sendTimeText);
                } else {
                    if ((nowTime.getTime() - sendTime.getTime()) / (1000 * 60 * 60) < 1) {
                        if ((nowTime.getTime() - sendTime.getTime()) / 60000 < 1) {
                            String sendTimeText = "刚刚";
                            headerHolder.questionText2.setText(userRegion + "  " + sendTimeText);
                        } else {
                            long minutes = (nowTime.getTime() - sendTime.getTime()) / (1000 * 60);
                            String sendTimeText = minutes + "分钟前";
                            headerHolder.questionText2.setText(userRegion + "  " + sendTimeText);
                        }
                    } else {
                        long hours = (nowTime.getTime() - sendTime.getTime()) / (1000 * 60 * 60);
                        String sendTimeText = hours + "小时前";
                        headerHolder.questionText2.setText(userRegion + "  " + sendTimeText);
                    }
                }
                if (NullCheckUtils.checkNullPoint(urls.get(0)))
                    headerHolder.viewflow.setPages(new HolderCreator<ImageHolder>() {
                        @Override
                        public ImageHolder createHolder() {
                            return new ImageHolder(replyListener);
                        }
                    }, urls).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused}).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                stickylist.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, and only for positions above 0, so a position of 0 is
        // treated like a missing one.
        if (position > 0) {
            EventBus.getDefault().post(new TypedItem(62, answerCount, position));
        }
    }

    @OnClick({R.id.title_back, R.id.shared, R.id.send_reply, R.id.rl_invitedexperts, R.id.rl_answerbyme, R.id.add_more, R.id.btn_invitexp, R.id.btn_myfourmu})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back:
                // Same report as onBackPressed, sent before finishing.
                if (position > 0) {
                    EventBus.getDefault().post(new TypedItem(62, answerCount, position));
                }
                this.finish();
                break;
            case R.id.shared:
                sharePop.showAtLocation(DateReplyDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.send_reply:
                replyContent = editReply.getText().toString();
                updata();
                break;
            case R.id.rl_invitedexperts:
                intent = new Intent();
                intent.putExtra("CardID", questionId);
                intent.putExtra("CropID", cropId);
                intent.setClass(context, InvisitExcepterActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_answerbyme:
                // Prefs are re-read on each tap because the avatar and identity popups update them
                // between taps. Without an avatar, only the upload popup opens. With an avatar but
                // no identity, the identity popup opens. The input appears only when both are set,
                // with the reply target cleared so the text posts as a top-level answer.
                identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
                imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
                if (!imageSelected) {
                    hideKeyBoard();
                    artPop.showAtLocation(inflater.inflate(R.layout.new_activity_art_details, null), Gravity.CENTER, 0, 0);
                    return;
                }
                showIdentityPicker();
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
                intent = new Intent();
                intent.putExtra("CardID", questionId);
                intent.putExtra("CropID", cropId);
                intent.setClass(context, InvisitExcepterActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_myfourmu:
                ActivityLauncher.start(context, MyFormulaActivity.class);
                break;
        }
    }

    private void showIdentityPicker() {


        // Shows the identity popup only while no identity is saved; the keyboard is hidden first
        // so it does not cover the popup.
        if (!identitySelected && identityPop != null) {
            hideKeyBoard();
            identityPop.showCenter(inflater.inflate(R.layout.activity_question, null));
            return;
        }


    }

    public void hideKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any window token of this screen works for hiding; the footer's is used.
        imm.hideSoftInputFromWindow(footer.getWindowToken(), 0);
    }

    @Override
    public void click(View v) {
    }


    @Override
    public void updata() {
        final UserInfo userInfo = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
        final String province = userInfo.province;
        final String city = userInfo.city;
        final int identity = PrefUtils.getIntPref(context, "identify", -1);
        // The reply must pass checkNullPoint, otherwise the user gets "内容不能为空". When a reply
        // target is set, "回复@name：" is prepended; that prefixed text is both sent and shown in the
        // local row.
        if (NullCheckUtils.checkNullPoint(replyContent)) {
            if (!"".equals(replyToName)) {
                replyContent = "回复@" + replyToName + "：" + replyContent;
            }
            // canSubmit blocks duplicate sends. It is reset after any response that parses as JSON
            // and on network error, but stays false if the response is not valid JSON.
            if (canSubmit) {
                canSubmit = false;
                new ApiClient(context, new StringResponseCallback() {

                    @Override
                    public void onSuccess(String response) {

                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(response);
                            if (jObj.optInt("code") == 200) {
                                int answerId = jObj.optInt("datas");
                                final AnswerItem item = new AnswerItem();
                                item.setAgreenum(0);
                                item.setUnagreenum(0);
                                item.setUser_id(PrefUtils.getIntPref(context, "User_ID", -1));
                                item.setReplycontent(replyContent);
                                item.setId(answerId);
                                item.setPosition(province + "   " + city);
                                item.setUsername(PrefUtils.getStringPref(context, "UserName", ""));
                                item.setRole(identity);
                                item.setUserhead(userInfo.getUserhead());
                                item.setSendtime("刚刚");
                                hideKeyBoard();
                                // The new answer is appended locally with the count bumped instead
                                // of refetching. Its location comes from the cached UserInfo and
                                // its time reads "刚刚".
                                answerCount += 1;
                                headerHolder.tvAnswers.setText("回答（" + answerCount + "）");
                                answers.add(item);
                                answerAdapter.setMdata(answers);
                                answerAdapter.notifyDataSetChanged();
                                Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                                if (commentPop != null) {
                                    commentPop.commentEdit.setText("");
                                    commentPop.dismiss();
                                }
                                editReply.setText("");
                            } else {
                                Toast.makeText(DateReplyDetailActivity.this, jObj.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                            canSubmit = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        canSubmit = true;
                    }
                }).sendAnswer(userKey, questionId, replyContent, province, city, "", replyToUserId);
            }
        } else {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void click(int position) {
        ImageBrowser.getImageBrower(context, position, photoPaths, questionTitle, headerHolder.viewflow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem event) {
        int position;
        switch (event.getType()) {
            case 24:
                // Type 24 carries the index of the answer to drop. answers is re-pointed at the
                // adapter's list so both refer to the same data, and the count is lowered to
                // match.
                position = (Integer) event.getObject();
                answers = answerAdapter.getMdata();
                answers.remove(position);
                answerAdapter.setMdata(answers);
                answerCount -= 1;
                headerHolder.tvAnswers.setText("回答（" + answerCount + "）");
                answerAdapter.notifyDataSetChanged();
                break;
            case 58:
                // Type 58 replaces the input text with the given keyword.
                String keyword = (String) event.getObject();
                editReply.setText(keyword);
                break;
        }
    }


    @Override
    public void click(int position, int flag) {
        // Flag 1 means "reply to the answer at position", behind the same avatar and identity gate
        // as the answer button. replyToName and replyToUserId are what updata uses for the prefix
        // and for sendAnswer. Any other flag is forwarded as event 20.
        if (flag == 1) {
            identitySelected = PrefUtils.getBooleanPref(context, "identitySelected", false);
            imageSelected = PrefUtils.getBooleanPref(context, "imageSelected", false);
            if (!imageSelected) {
                hideKeyBoard();
                artPop.showAtLocation(inflater.inflate(R.layout.new_activity_art_details, null), Gravity.CENTER, 0, 0);

            } else {
                showIdentityPicker();
                footer0.setVisibility(View.GONE);
                footer1.setVisibility(View.VISIBLE);
                showKeyboard();
                editReply.requestFocus();
                replyToName = answers.get(position).getUsername();
                replyToUserId = answers.get(position).getUser_id();
            }
        } else {
            EventBus.getDefault().post(new TypedItem(20, questionPosition));
        }


    }

    @Override
    public void onItemClick(View v) {
        shareContent(v);
    }


    private void shareContent(final View v) {
        // With no question photo loaded, the default image is used so the share always has a
        // picture.
        if (shareImageUrl.equals("")) {
            shareImageUrl = "http://pics.example/resource/default.png";
        }
        // Sharing proceeds only once the image loads. On failure or cancel nothing is shared and
        // the share popup stays open.
        ImageLoader.getInstance().loadImage(shareImageUrl, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Scaled copies: 200 px for the Weibo image object, 150 px as the Weibo webpage
                // thumb and 50 px for WeChat. shareBitmap and thumbBitmap must be set before
                // shareToWeibo reads them below.
                shareBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                Bitmap wxThumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                // If scaling yields null, the 50 px app icon stands in for both the WeChat thumb
                // and the Weibo image.
                if (wxThumb == null) {
                    wxThumb = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app), 50, 50, true);
                    shareBitmap = wxThumb;
                }
                sharePop.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                String str = sdf.format(curDate);
                String content = "";
                // v is the button tapped in the share popup. The three WeChat cases share the same
                // topic page and differ only in the last argument to shareWebToWx.
                switch (v.getId()) {
                    case R.id.share_pyq:
                        content = "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1";
                        wxHelper.shareWebToWx(context, content, questionTitle, shareSummary, wxThumb, 1);
                        break;
                    case R.id.share_weixin:
                        content = "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1";
                        wxHelper.shareWebToWx(context, content, questionTitle, shareSummary, wxThumb, 0);
                        break;
                    case R.id.share_qq:
                        shareListener = new ShareListener();
                        final Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", questionTitle);
                        params.putString("summary", shareSummary);
                        params.putString("targetUrl", "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1");
                        params.putString("imageUrl", shareImageUrl);
                        tencent.shareToQQ(DateReplyDetailActivity.this, params, shareListener);
                        break;
                    case R.id.share_qzone:
                        shareListener = new ShareListener();
                        final Bundle params1 = new Bundle();
                        params1.putInt("cflag", 1);
                        params1.putString("title", questionTitle);
                        params1.putString("summary", shareSummary);
                        params1.putString("targetUrl", "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1");
                        params1.putString("imageUrl", shareImageUrl);
                        tencent.shareToQQ(DateReplyDetailActivity.this, params1, shareListener);
                        break;
                    case R.id.share_weibo:
                        boolean hasWebpage = true;

                        shareToWeibo(true, true, hasWebpage, false, false, false);
                        break;
                    case R.id.ll_wxcollection:
                        content = "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1";
                        wxHelper.shareWebToWx(context, content, questionTitle, shareSummary, wxThumb, 2);
                        break;
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });


    }

    /**
     * Each flag attaches one part to the message; the shown caller sends text, image and webpage.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasNews, boolean hasMusic, boolean hasVideo) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildShareTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildShareImageObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = buildShareWebpageObject();
        }
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // 3. 发送请求消息到微博，唤起微博分享界面
        weiboShareApi.sendRequest(this, request);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject buildShareTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;
    }

    private String getShareText() {
        return shareSummary;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject buildShareImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareBitmap);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildShareWebpageObject() {
        WebpageObject webpageObject = new WebpageObject();
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = questionTitle;
        webpageObject.description = shareSummary;
        webpageObject.setThumbImage(thumbBitmap);
        webpageObject.actionUrl = "http://share.example/v1/pages/share/topic.html?topicId=" + questionId + "&CropID=" + cropId + "&from=1";
        webpageObject.defaultText = "农管家";
        return webpageObject;
    }

    /**
     * 创建视频消息对象。
     *
     * @return 视频消息对象。
     */
    private VideoObject buildShareVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = questionTitle;
        videoObject.description = shareSummary;


        // 設置縮略圖
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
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
        videoObject.setThumbImage(bitmap);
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
        // Hands Weibo's returned intent to onResponse.
        weiboShareApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Code 0 shows success and code 2 shows the failure message; every other code ends
        // silently.
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, "失败" + baseResponse.errMsg, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop in bottom larger than keyboardThreshold is read as the soft keyboard opening, and
        // a rise of the same size as it closing. Example: on a 1920 px screen the threshold is
        // 480, so 1800 to 1100 (700) swaps to the input footer while a 300 px change is ignored.
        // Zero bottoms, as on the first layout pass, are skipped.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            Toast.makeText(DateReplyDetailActivity.this, "监听到软键盘弹起...", Toast.LENGTH_SHORT).show();
            footer1.setVisibility(View.VISIBLE);
            footer0.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            footer1.setVisibility(View.GONE);
            footer0.setVisibility(View.VISIBLE);
            Toast.makeText(DateReplyDetailActivity.this, "监听到软件盘关闭...", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onIdentityItemClick(View view) {
        identityPop.adapter.notifyDataSetChanged();
        // Joins the chosen identities. With more than one, each is followed by a comma, trailing
        // one included: ["A","B"] becomes "A,B,". A single entry becomes "A". An empty list sends
        // nothing.
        StringBuilder sb = new StringBuilder();
        List<IdentityChooseData> identityChooseDatas = IdentityChooseData.getAll();
        if (!identityChooseDatas.isEmpty()) {
            if (identityChooseDatas.size() > 1) {
                for (int i = 0; i < identityChooseDatas.size(); i++) {
                    sb.append(identityChooseDatas.get(i).getIdentity());
                    sb.append(",");
                }
            } else {
                sb.append(identityChooseDatas.get(0).getIdentity());
            }
            LogUtils.e("WEEEEE", "身份 = " + sb.toString());
            saveIdentity(sb.toString());
            identityPop.adapter.notifyDataSetChanged();
        }
    }

    private void saveIdentity(String identity) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    int code = jObj.getInt("code");
                    if (code == 200) {
                        // The flag is persisted only on code 200; the answer gate reads it from
                        // prefs on the next tap.
                        PrefUtils.savePref(getApplicationContext(), "identitySelected", true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).postIdentity(identity);
    }

    //头像选择Popup点击
    @Override
    public void onImageViewClick(View view) {
        int storagePermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Both camera and write-storage grants are needed to open the picker. Otherwise three
        // permissions are requested under code 101 and the flow continues in
        // onRequestPermissionsResult.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
            // Above API 23 the picker hides its camera tile; on 23 and below it shows it.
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
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA},
                    101);
        }
    }

    //头像选择Popup点击
    @Override
    public void onButtonClick(View view) {
        // Upload starts only after a crop has produced a file path.
        if (headerImagePath != null)
            uploadHeader(headerImagePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                try {
                    // Only the first result, write storage, opens the picker, which relies on the
                    // order used in requestPermissions. The other two checks take no action. An
                    // index error from shorter arrays, as after an interrupted request, is caught
                    // here.
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
                    if (permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }
                    if (permissions[2].equals(Manifest.permission.CAMERA) && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Flow: 303 returns the picked photo, which starts the crop; 304 returns the cropped file,
        // which is previewed in the avatar popup. The upload waits for onButtonClick.
        if (resultCode == RESULT_OK) {

            if (requestCode == 303) {
                if (data != null) {
                    ArrayList<String> pathes = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // The picker is limited to one photo, so the first entry is the chosen one.
                    String cutphotopath = pathes.get(0);
                    startCrop(cutphotopath);
                }
            } else if (requestCode == 304) {
                if (data != null) {
                    headerImagePath = data.getStringExtra("saveImgPath");
                    FileUtils.galleryAddPic(context, headerImagePath);
                    Glide.with(DateReplyDetailActivity.this).load(Uri.parse("file://" + headerImagePath)).into(artPop.headerImage);
                }
            }
        }
    }

    private void startCrop(String imgpath) {
        // Crop output goes to a new file at the external storage root, and CropViewActivity
        // returns that path as "saveImgPath".
        String saveImgPath = Environment.getExternalStorageDirectory().getPath() + File.separator + FileUtils.getPhotoFileName();
        Intent it = new Intent();
        it.setClass(context, CropViewActivity.class);
        it.putExtra("cutphotopath", imgpath);
        it.putExtra("saveImgPath", saveImgPath);
        startActivityForResult(it, 304);
    }

    public void uploadHeader(final String imagepath) {
        // The upload is started from a worker thread rather than the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new FileUploader(context).upLoadFileByAsync(1, imagepath, new TransferListener() {
                    @Override
                    public void onProgress(long progress, long total) {

                    }

                    @Override
                    public void onSuccess(String bucketName, final String imagePath) {
                        //把最新的用户信息保存到数据库中，并且发布EventBus事件修改头像。
                        UserInfo userInfo = UserInfo.getRandom(userId);
                        userInfo.setUserhead(imagePath);
                        userInfo.save();
                        // The server gets the path without its "head/<userId>/" prefix; for user
                        // 42, "head/42/a.jpg" becomes "a.jpg".
                        new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jObj = new JSONObject(response);
                                    int code = jObj.optInt("code");
                                    if (code == 200) {
                                        ToastUtil.show(context, "头像上传成功", Toast.LENGTH_SHORT);
                                        // Sticky so subscribers that register later still receive
                                        // the new avatar. The avatar step is then marked done and
                                        // the identity step follows.
                                        EventBus.getDefault().postSticky(new TypedItem(4, imagePath));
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
                        }).uploadUserHeader(PrefUtils.getStringPref(context, "key", ""), imagePath.replace("head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/", ""));
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
            }
        }).start();


    }


    class CommentPopup extends PopupWindow {

        private View popupView;
        private EditText commentEdit;
        private Button sendButton;

        /**
         * Full-screen input popup. Its send button copies the text into replyContent and calls the
         * listener's updata.
         */
        public CommentPopup(final Context context, final ItemClickUpdateListener listener) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popup_edit_careereply, null);
            commentEdit = (EditText) popupView.findViewById(R.id.edit_reply);
            sendButton = (Button) popupView.findViewById(R.id.send_reply);
            DateReplyDetailActivity.this.registerForContextMenu(commentEdit);
            sendButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    replyContent = commentEdit.getText().toString();
                    listener.updata();
                    dismiss();
                }


            });
            // 设置弹出窗体的View
            this.setContentView(popupView);
            // 设置弹出窗体的宽
            this.setWidth(LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            this.setHeight(LayoutParams.MATCH_PARENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.AnimBottom);
            ColorDrawable dw = new ColorDrawable(80000000);
            // 设置弹出窗体的背景
            this.setBackgroundDrawable(dw);

            // 设置弹出窗体的触摸事件（为了点击弹出窗体以外的地方让其消失）
            popupView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = 35;
                    int y = (int) event.getY();
                    // A release more than 35 px below the popup's top dismisses it. All touches
                    // are consumed so they never reach views behind.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        public void requestFouce() {
            commentEdit.requestFocus();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // A single paste entry using contextMenuItemId; the CommentPopup input registers for this
        // menu.
        menu.add(0, contextMenuItemId, 0, "粘贴文字");
    }

    private void showKeyboard() {
        // Posted with zero delay so the toggle runs after the current click and focus request are
        // handled. toggleSoftInput flips the state, so a keyboard already showing would be hidden.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                inputMethodManager = (InputMethodManager) rlAnswerbyme.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 0);
    }

    /**
     * Fire-and-forget: the server reply is ignored either way.
     */
    public void cancelAD(int AdId) {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).cancleadvertisement(AdId, cropId);
    }


    public class AdPopup extends PopupWindow {

        private View popupView;
        private TextView popupComment;

        /**
         * Small menu next to the ad. Tapping its entry hides the ad and reports the cancel.
         */
        public AdPopup(Context context, final int AdId) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popupwindow_one, null);
            popupComment = (TextView) popupView.findViewById(R.id.popu_comment);
            popupComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Removing the footer hides the ad at once. footerAdded stays true, so later
                    // reloads do not add it back.
                    stickylist.removeFooterView(footerView);
                    cancelAD(AdId);
                    dismiss();
                }


            });
            // 设置弹出窗体的View
            this.setContentView(popupView);
            // 设置弹出窗体的宽
            this.setWidth(LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体的高
            this.setHeight(LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation1);

            // 设置弹出窗体的触摸事件（为了点击弹出窗体以外的地方让其消失）
            popupView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = popupView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A release above the top of the comment entry dismisses the popup;
                        // touches are always consumed.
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
     * Views of the ad footer, bound to footerView in onCreate.
     */
    static class ViewHolder1 {
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.ad_img_btn)
        ImageView adImgBtn;
        @BindView(R.id.ad_title)
        TextView adTitle;

        @BindView(R.id.ll_ad)
        LinearLayout llAd;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ad_img_small)
        ImageView adImgSmall;
        @BindView(R.id.ad_imgsmall_btn)
        ImageView adImgsmallBtn;
        @BindView(R.id.small_ad_title)
        TextView smallAdTitle;


        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.line_ad)
        LinearLayout lineAd;
        @BindView(R.id.segmented1)
        View segmented1;
        @BindView(R.id.segmented2)
        View segmented2;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the list header, holding the question and its group info.
     */
    static class ViewHolder {
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.ll_name_title)
        LinearLayout llNameTitle;
        @BindView(R.id.img_config)
        ImageView imgConfig;
        @BindView(R.id.tv_chakan)
        TextView tvChakan;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.img_default)
        ImageView imgDefault;
        @BindView(R.id.question_img_header)
        SimpleDraweeView questionImgHeader;
        @BindView(R.id.tv_landlord)
        TextView tvLandlord;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.img_unfollow)
        ImageView imgUnfollow;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.question_text2)
        TextView questionText2;
        @BindView(R.id.titr_layout)
        RelativeLayout titrLayout;
        @BindView(R.id.question_header)
        RelativeLayout questionHeader;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.segment_img)
        ImageView segmentImg;
        @BindView(R.id.viewflow)
        ConvenientBanner viewflow;
        @BindView(R.id.rl_viewflow)
        RelativeLayout rlViewflow;
        @BindView(R.id.tv_answers)
        TextView tvAnswers;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.open)
        TextView open;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_diagnosis)
        TextView tvDiagnosis;
        @BindView(R.id.tv_fertilizer)
        TextView tvFertilizer;
        @BindView(R.id.rl_quezhen)
        RelativeLayout rlQuezhen;
        @BindView(R.id.tv_Payattentionto)
        TextView tvPayattentionto;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Result callback for the QQ and Qzone shares; each outcome only shows a toast.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Toast.makeText(DateReplyDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(DateReplyDetailActivity.this, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(DateReplyDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }


}
