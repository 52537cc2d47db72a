package so.laodao.ngj.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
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
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.ThankerAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.db.IdentityChooseData;
import so.laodao.ngj.db.User;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.IdentityItemClickListener;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.ViewClickListener;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.ArticleListener;
import so.laodao.ngj.utils.ArticleManager;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.AvatarUploadPopup;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.IdentityPopup;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.MyImageTextView;
import so.laodao.ngj.widget.RedPacketPop;
import so.laodao.ngj.widget.SharePop;

/**
 * Article detail screen. The article itself (author, title, content, ad, thank avatars, share
 * buttons) is a ListView header, and the hot replies are the list rows. The activity is both an
 * EventBus subscriber and an ArticleManager listener, and onDestroy releases both.
 */
public class FindArtDetailsActivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickUpdateListener ,ViewClickListener, IdentityItemClickListener, ItemClickListener {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button sendto;
    @BindView(R.id.commentlist)
    ListView commentlist;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.no_result)
    RelativeLayout noResult;
    LinkedList<ArtcleReplyData> replyList = new LinkedList<>();
    ArticleReplyAdapter replyAdapter;
    ThankerAdapter thankerAdapter;
    View headerView;
    ViewHolder viewHolder;
    private Bitmap shareThumbLarge;
    TencentLogin tencentManager;
    String titleText = "";
    String authorName = "";
    String location = "";
    String headImage = "";
    String articleTitle = "";
    String sourceLine = "";
    String articleContent;
    String userName;
    String userHead;
    String userPosition;
    int userIdentity;
    int userId;
    LoadingDialog loadingDialog;

    IdentityPopup identityPopup;
    LayoutInflater inflater;
    List<String> imagePaths = new ArrayList<>();
    /**
     * When the list item carries a non-zero FavID, bindArticleInfo copies it into favId and also
     * into artId. Otherwise favId equals artId. Replies are fetched by favId and the detail by
     * artId.
     */
    int favId;
    int authorId;
    int artId;
    QqShareListener qqListener;
    SharePop sharePop;
    WxShareHelper wxHelper;
    String sessionKey;
    FindItem articleItem;
    Tencent tencent;
    int replyCount;
    private String coverUrl = "";
    private IWeiboShareAPI weiboApi;
    Activity activity;
    AvatarUploadPopup imagePickerPopup;
    String headerPath;
    String abstractText = "";
    int intentId;
    /**
     * Starts at 0 and changes only after a successful follow request. The first successful toggle
     * on this screen is therefore always reported as a follow.
     */
    private int followState; //关注状态
    /**
     * Sent with the reply-list request. It has the same value, 201, as the adapter type set in
     * onCreate and the FavoriteFlag sent when collecting.
     */
    int artIdFilter = 201;
    List<Identity> identityList;
    int articleType;
    ItemClickUpdateListener itemListener;
    Bitmap shareThumb;
    private DisplayImageOptions imageOptions;
    boolean identitySelectedFlag = false;
    boolean imageSelected = false;
    private List<User> thankUsers = new ArrayList<>();
    private String coversRaw = "";
    private String adLink;
    private int adOpenFlag;
    boolean thankFlag;
    private int adId;
    int favFlag;
    RedPacketPop redPacketPop;
    /**
     * Any article create or change event re-fetches this screen's detail, whatever artId the event
     * carries. Delete and comment events are ignored here.
     */
    private ArticleListener articleListener = new ArticleListener() {

        @Override
        public void onArtcleCreate(int artId) {
            loadArticleDetail();
        }

        @Override
        public void onArtcleDelete(int artId) {

        }

        @Override
        public void onArtcleChange(int artId) {
            loadArticleDetail();

        }

        @Override
        public void onCommentadd() {

        }

        @Override
        public void onCommentchange() {

        }
    };


    /**
     * Order matters here. Views are bound and prefs read before the header is inflated. The
     * article id must be resolved before RedPacketPop is built, because it is given artId at
     * construction.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_artdetils);
        ButterKnife.bind(this);
        // Needed for onLogEvent to receive thank results. onDestroy unregisters it, so events stop
        // reaching a finished activity.
        EventBus.getDefault().register(this);
        activity = this;
        itemListener = this;
        inflater = getLayoutInflater();
        identityList = new ArrayList<>();
        // -1 when no user is stored. Every "is this me" check compares against this pref, so a
        // logged-out viewer never matches an author id of 0 or more.
        userId = PrefUtils.getIntPref(activity, "User_ID", -1);
        identitySelectedFlag = PrefUtils.getBooleanPref(activity, "identitySelected", false);
        imageSelected = PrefUtils.getBooleanPref(activity, "imageSelected", false);
        imagePickerPopup = new AvatarUploadPopup(this, this);
        // Identities are fetched only while none has been chosen. identityPopup stays null until
        // that request returns at least one entry.
        if (!identitySelectedFlag) {
            loadIdentities();
        }
        sessionKey = PrefUtils.getStringPref(activity, "key", "");
        sharePop = new SharePop(activity, this);
        wxHelper = new WxShareHelper(this);
        wxHelper.regToWx();
        tencentManager = new TencentLogin(this);
        // The share API must be registered before sendWeiboMessage can send through it.
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentManager.getMtencent();
        loadingDialog = new LoadingDialog(this);
        // Only the success or error callback of loadArticleDetail dismisses this dialog. Every
        // entry path below therefore calls loadArticleDetail.
        loadingDialog.showLodingDiaLog();
        // The list stays hidden until the detail response arrives, so an empty header is never
        // shown.
        commentlist.setVisibility(View.GONE);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(true)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .build();
        Intent incomingIntent = getIntent();
        // The launching intent must carry an extras bundle. getExtras() returns null without one
        // and this line throws. The "detail" entry itself may be absent, which selects the id-only
        // path below.
        articleItem = (FindItem) incomingIntent.getExtras().getSerializable("detail");
        // Defaults to -1. It becomes artId when no FindItem was passed, and it is the id posted
        // with the delete event.
        intentId = incomingIntent.getIntExtra("ID", -1);
        userName = PrefUtils.getStringPref(activity, "UserName", "");
        userPosition = PrefUtils.getStringPref(activity, "UserPositon", "");
        userHead = PrefUtils.getStringPref(activity, "UserHead", "");
        userIdentity = PrefUtils.getIntPref(activity, "identify", -1);
        headerView = LayoutInflater.from(activity).inflate(R.layout.article_detail_header, null);
        viewHolder = new ViewHolder(headerView);
        // The header is added before setAdapter. Older ListView versions reject addHeaderView
        // after an adapter is set.
        commentlist.addHeaderView(headerView);
        headerView.setVisibility(View.GONE);
        commentlist.setVisibility(View.GONE);
        replyAdapter = new ArticleReplyAdapter(activity, replyList);
        replyAdapter.setReplyType(2);
        // 200 + 1 = 201, matching artIdFilter.
        replyAdapter.setType(200 + 1);
        thankerAdapter = new ThankerAdapter(activity, thankUsers);
        commentlist.setAdapter(replyAdapter);
        bindShareButtons();
        // Authors cannot thank themselves. Everyone else gets the red-packet popup, whose result
        // comes back through onLogEvent.
        viewHolder.thank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int refId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
                if (authorId == refId) {
                    Toast.makeText(getApplicationContext(), "不可以感谢自己", Toast.LENGTH_SHORT).show();
                } else {
                    redPacketPop.showAtLocation(headerView, Gravity.CENTER, 0, 0);
                }
            }
        });

        viewHolder.imgUnfollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until followUser's success callback re-enables the button that is shown
                // next, so a second tap cannot send a duplicate request.
                viewHolder.imgUnfollow.setClickable(false);
                followUser(authorId);
            }
        });
        viewHolder.imgFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.imgFollow.setClickable(false);
                followUser(authorId);
            }
        });
        viewHolder.imgAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // location[0]: x轴  location[1]: y轴
                // 显示在参照物左侧并在竖直方向上居中
                int x = location[0];
                int y = location[1];
                int sx = DisplayUtils2.dipToPx(activity, 60);
                int sy = DisplayUtils2.dipToPx(activity, 30);
                int width = v.getWidth();
                int height = v.getHeight();
                AdPopup popup = new AdPopup(activity, adId);
                // Example offsets: if dipToPx returns 180 and 90 and the button is 60 px tall, the
                // popup drops at x -190 and y -(90 + 60) / 2 = -75 relative to the button.
                popup.showAsDropDown(v, -(sx+ 10), -(sy + height) / 2);
            }
        });
        // Replying is gated. A user without an uploaded avatar gets the avatar picker first. After
        // that the identity picker is offered until an identity has been saved.
        sendthink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are re-read on every tap because uploadHeader and postIdentity2
                // change them in prefs while this screen is open.
                identitySelectedFlag = PrefUtils.getBooleanPref(activity, "identitySelected", false);
                imageSelected = PrefUtils.getBooleanPref(activity, "imageSelected", false);
                if (!imageSelected) {
                    hideKeyBoard();
                    View rootView = inflater
                            .inflate(R.layout.activity_find_artdetils, null);
                    imagePickerPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                } else {
                    showIdentityPopup();
                }

            }
        });
        // With no FindItem, the screen is built from the intent's "ID" and "userhead" alone, and
        // everything else comes from the server. With an item, bindArticleInfo fills the header
        // first and then fetches the same data.
        if (articleItem == null) {
            headImage = getIntent().getStringExtra("userhead");
            artId = intentId;
            favId = artId;
            loadHotReplies();
            loadArticleDetail();
            // Built after artId is set in both branches, so the red packet targets the resolved
            // article id.
            redPacketPop = new RedPacketPop(activity, artId, headImage, "FIND", 2);
        } else {
            bindArticleInfo();
            redPacketPop = new RedPacketPop(activity, artId, headImage, "FIND", 2);
        }

        if (articleItem != null) {
            if (articleItem.getImgpaths() != null) {
                imagePaths = articleItem.getImgpaths();
            }
            articleType = articleItem.getType();
        }
        // articleType stays 0 when no FindItem was passed. Types 2 and 5 hide the cover strip, and
        // type 3 shows the two extra labels. Values outside 0 to 5 leave titleText empty.
        switch (articleType) {
            case 0:
                titleText = "文章详情";
                break;
            case 1:
                titleText = "文章详情";

                break;
            case 2:
                titleText = "农场详情";
                viewHolder.llImgCovers.setVisibility(View.GONE);
                break;
            case 3:
                titleText = "配方详情";
                viewHolder.talFangfa.setVisibility(View.VISIBLE);
                viewHolder.talBingHai.setVisibility(View.VISIBLE);
                break;
            case 4:
                titleText = "商品详情";
                break;
            case 5:
                titleText = "新鲜事";
                viewHolder.llImgCovers.setVisibility(View.GONE);
                break;
        }
        // Registered last, so change events can only arrive after the views and ids above exist.
        ArticleManager.getArtcleManager().register(articleListener);
    }

    /**
     * Does nothing once an identity is flagged as chosen. Otherwise it shows identityPopup, which
     * only exists after loadIdentities has returned at least one identity, and does nothing before.
     */
    private void showIdentityPopup() {
        if (!identitySelectedFlag && identityPopup != null) {
            hideKeyBoard();
            View rootView = inflater
                    .inflate(R.layout.activity_find_artdetils, null);
            identityPopup.showCenter(rootView);
        }
    }

    /**
     * Fetches the selectable identity names and builds identityPopup from them. A non-200 code, an
     * empty array or a network error leaves the popup unbuilt.
     */
    private void loadIdentities() {
        VersionRequest identityRequest = new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = object.getJSONArray("datas");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Identity identity = new Identity();
                                // Each entry must be a JSON string for this cast to succeed.
                                String name = (String) jsonArray.get(i);
                                LogUtils.e("Qaaaaaaaaaaad", "identityName =" +name);
                                identity.setIdentity(name);
                                identityList.add(identity);

                            }
                            // The popup is created once, after the whole array has been read.
                            // identityList keeps growing if this request ever runs again.
                            identityPopup = new IdentityPopup(FindArtDetailsActivity.this, identityList, FindArtDetailsActivity.this);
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
        identityRequest.getIdentityFromNet();

    }

    /**
     * Fills the header from the FindItem passed in. It then requests replies and the full detail,
     * which overwrite author, title, location and the source line.
     */
    private void bindArticleInfo() {
        artId = articleItem.getId();
        authorId = articleItem.getUserID();
        // A non-zero FavID replaces the article id for every later request, share link and menu
        // action.
        if (articleItem.getFavID() != 0) {
            favId = articleItem.getFavID();
            artId = favId;
        } else {
            favId = artId;
        }
        headImage = articleItem.getUserhead();
        authorName = articleItem.getUsername();
        location = articleItem.getPosition();
        // The viewer is the author, so both follow buttons are hidden. Only this entry path hides
        // them.
        if (authorId == PrefUtils.getIntPref(activity, "User_ID", -1)) {
            viewHolder.imgUnfollow.setVisibility(View.GONE);
            viewHolder.imgFollow.setVisibility(View.GONE);
        }
        articleTitle = articleItem.getTitle();
        // Source line format: "来源:" + author + four spaces + show time + five spaces + "阅读:" +
        // count. loadArticleDetail rebuilds it with the server's date and read count.
        sourceLine = "来源:" + authorName + "    " + articleItem.getShowTime() + "     阅读:" + articleItem.getReadCount();

        tvTitle.setText("文章详情");
        String imgurl = "http://img.example/" + headImage;

        // Returning true on success tells Glide the listener has set the bitmap itself. Returning
        // false on failure lets the placeholder handling proceed.
        Glide.with(this).load(imgurl).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                viewHolder.imgHeader.setImageBitmap(resource);
                return true;
            }
        }).placeholder(R.mipmap.img_head).into(viewHolder.imgHeader);
        viewHolder.name.setText(authorName);
        viewHolder.text2.setText(location);
        viewHolder.artTitle.setText(articleTitle);
        // The single cover image is removed from the header layout. This method runs once per
        // activity.
        viewHolder.tlArt.removeView(viewHolder.imgCover);
        loadHotReplies();
        loadArticleDetail();
    }

    /**
     * Loads the hot replies and replaces the adapter's data with them. The header counter shows
     * the count for every type except 4.
     */
    private void loadHotReplies() {
        CommunityApi adApi = new CommunityApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                //解析回复列表
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray replyArray = jsonObject.getJSONArray("datas");
                        // Reset from the response. Sending a reply later increments it locally.
                        replyCount = replyArray.length();
                        if (replyCount < 1 && articleType == 4) {

                        }
                        if (articleType != 4) {
                            viewHolder.hotnum.setText("热门评论（" + (replyCount) + "）");
                        }

                        List<ArtcleReplyData> list = new ArrayList<ArtcleReplyData>();
                        for (int i = 0; i < replyArray.length(); i++) {
                            JSONObject jsonObject2 = replyArray.getJSONObject(i);
                            ArtcleReplyData reply = new ArtcleReplyData();
                            reply.setUserHead(jsonObject2.optString("HeadImage"));
                            reply.setUsername(jsonObject2.optString("NickName"));
                            reply.setUserID(jsonObject2.optInt("UserID"));
                            reply.setUserole(jsonObject2.optInt("identities"));
                            // Replies are tagged with artId, even though the request used favId.
                            reply.setArtID(artId);
                            // Location rule: "Province  City", shortened to just Province when
                            // both are equal, and "老刀网友" when both are blank.
                            reply.setUserPosition(jsonObject2.optString("Province") + "  " + jsonObject2.optString("City"));
                            if (jsonObject2.optString("Province").equals(jsonObject2.getString("City"))) {
                                reply.setUserPosition(jsonObject2.optString("Province"));
                            }
                            String location = jsonObject2.getString("Province") + "  " + jsonObject2.getString("City");
                            if (location.trim().equals("")) {
                                reply.setUserPosition("老刀网友");
                            }
                            // getString and getInt throw when a key is missing. The catch below
                            // then drops the whole list, not only this reply.
                            reply.setIszan(jsonObject2.getInt("iszancai"));
                            reply.setZancount(jsonObject2.getInt("zan"));
                            Date sendTime = DateUtils.timeString2Date(jsonObject2.getString("CommentDate"));
                            Date currentTime = new Date();
                            // Whole hours elapsed, truncated. For example, 30 h gives "1天前", 5 h
                            // gives "5小时前" and 25 min gives "25分钟前". Exactly 24 h is not over 24,
                            // so it gives "24小时前".
                            long abs = (currentTime.getTime() - sendTime.getTime()) / (60 * 60 * 1000);
                            long separation = 0;
                            if (abs > 24) {
                                separation = (currentTime.getTime() - sendTime.getTime()) / (24 * 60 * 60 * 1000);
                                reply.setSendTime("" + separation + "天前");
                            } else if (((currentTime.getTime() - sendTime.getTime()) / (60 * 1000) < 1)) {
                                reply.setSendTime(("刚刚"));
                            } else if (abs < 1) {
                                separation = (currentTime.getTime() - sendTime.getTime()) / (60 * 1000);
                                reply.setSendTime(("" + separation + "分钟前"));
                            } else {
                                separation = (currentTime.getTime() - sendTime.getTime()) / (60 * 60 * 1000);
                                reply.setSendTime(("" + separation + "小时前"));

                            }
                            reply.setReplyContent(jsonObject2.getString("Content"));
                            reply.setId(jsonObject2.optInt("ID"));
                            list.add(reply);
                        }
                        // The adapter's data is replaced, not appended to, so a refresh does not
                        // duplicate rows.
                        replyAdapter.setMdata(list);
                        replyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        // Requested by favId, which differs from artId only when the list item had a FavID.
        adApi.getReplylist(sessionKey, favId, artIdFilter);
    }

    /**
     * Fetches the full article and fills the whole header: author, location, thank avatars, thank
     * state, cover for sharing, ad and content. It runs again on refresh and on ArticleManager
     * change events.
     */
    private void loadArticleDetail() {
        CommunityApi adApi = new CommunityApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed and the header shown on any successful HTTP response,
                // even when the code is not 200.
                loadingDialog.cancelLodingDiaLog();
                headerView.setVisibility(View.VISIBLE);
                commentlist.setVisibility(View.VISIBLE);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject detailObj = jsonObject.getJSONObject("datas");
                        articleContent = detailObj.optString("contents");
                        articleTitle = detailObj.optString("title");
                        authorName = detailObj.optString("NickName");
                        int status = detailObj.optInt("status");
                        // A deleted article shows a toast and closes the screen. finish() does not
                        // return, so the rest of this block still runs.
                        if (status == -1) {
                            Toast.makeText(getApplicationContext(), "此文章已被删除", Toast.LENGTH_LONG).show();
                            finish();
                        }
                        abstractText = detailObj.optString("abs");
                        location = detailObj.optString("") + " " + detailObj.optString("");
                        if (detailObj.optString("Province").equals(detailObj.optString("City"))) {
                            location = detailObj.optString("Province");
                        }
                        // This is the location that is shown: "老刀网友" when both parts are blank,
                        // otherwise "Province City" with one space, passed through formatcity.
                        if ((detailObj.optString("Province") + "  " + detailObj.optString("City")).trim().equals("")) {
                            location = "老刀网友";
                        } else {
                            location = detailObj.optString("Province") + " " + detailObj.optString("City");
                        }
                        location = StringUtils.formatcity(location);
                        // 1 means already collected. It controls the menu's label and horizontal
                        // offset, and it is toggled locally after each successful collect request.
                        favFlag = detailObj.optInt("IsFav");
                        // Rebound on every load. Each tap builds a fresh ArticleMenuPopup, so its
                        // labels reflect the current favFlag.
                        viewHolder.imgArtReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                // location[0]: x轴  location[1]: y轴
                                // 显示在参照物左侧并在竖直方向上居中
                                int x = location[0];
                                int y = location[1];
                                int sx = DisplayUtils2.dipToPx(activity, 60);
                                int sy = DisplayUtils2.dipToPx(activity, 30);
                                int width = view.getWidth();
                                int height = view.getHeight();
                                // Example: with sx 180 and a 60 px wide view, a collected article
                                // gives x offset -(30 + 180 + 60) = -270. An uncollected one gives
                                // -(-25 + 180 + 60) = -215.
                                int i = 0;
                                if (favFlag == 1) {
                                    i = 30;
                                } else {
                                    i = -25;
                                }
                                ArticleMenuPopup popup = new ArticleMenuPopup(activity, artId);
                                popup.showAsDropDown(view, -(i+sx+width), -(sy + height) / 2);
                            }
                        });

                        // The server's author id overrides the one from the list item and is used
                        // by every later self-check.
                        authorId = detailObj.optInt("UserID");

                        Glide.with(FindArtDetailsActivity.this).load("http://img.example/" + detailObj.optString("HeadImage")).asBitmap().listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                viewHolder.imgHeader.setImageBitmap(resource);
                                return true;
                            }
                        }).placeholder(R.mipmap.img_head).into(viewHolder.imgHeader);
                        viewHolder.imgHeader.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // OPT 1 opens the profile as one's own, OPT 2 as someone else's.
                                if (authorId == PrefUtils.getIntPref(activity, "User_ID", -1))
                                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, authorId, 1);
                                else
                                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, authorId, 2);

                            }
                        });
                        viewHolder.name.setText(authorName);
                        viewHolder.text2.setText(location);
                        int readCount = detailObj.optInt("ReadCount");
                        // UpdateDate must have at least 10 characters, or substring throws. The
                        // first 10 characters are kept, which is the date part of a "yyyy-MM-dd
                        // HH:mm:ss" timestamp.
                        String releaseTime = detailObj.getString("UpdateDate").substring(0, 10);
                        thankFlag = detailObj.optInt("IsThank") == 1 ? true : false;
                        thankUsers = new ArrayList<User>();

                        // A separate try, so a bad thanker list only loses the avatars. The thank
                        // state, cover, ad and content below still get filled.
                        try {
                            JSONArray thankers = detailObj.getJSONArray("ThankUser");
                            viewHolder.thankuser.removeAllViews();
                            RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) viewHolder.thankuser.getLayoutParams();
                            int pewnsize = 0;
                            int height = headerParams.height;
                            int width = headerParams.width;
                            Resources resources = getResources();
                            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                            // Density is truncated to an int, so 2.75 becomes 2 and every size
                            // below shrinks to match.
                            int r = (int) dm.density;
                            int screenWidth = ScreenUtils.getScreenWidth(FindArtDetailsActivity.this);
                            int padding = r * 3 * 20;
                            // Avatar size: screen width minus 40 and minus 60 density units,
                            // divided by 10. At 1080 px and density 3 that is (1080 - 120 - 180) /
                            // 10 = 78 px, with a 9 px margin on each side.
                            pewnsize = (screenWidth - r * 40 - padding)/10;
                            padding = r*3;
                            // Fewer than 10 thankers fit in one horizontal row. From 10 on, the
                            // container turns vertical and gets rows of 10.
                            if(thankers.length()<10){
                                for (int i = 0; i < thankers.length(); i++) {
                                    JSONObject thanker = thankers.getJSONObject(i);
                                    String head = thanker.getString("HeadImage");
                                    CircleImageView circleImageView = new CircleImageView(getApplicationContext());
                                    // The user id is stored as a string tag and parsed back on
                                    // click, so one listener body serves every avatar.
                                    circleImageView.setTag(""+thanker.getInt("ID"));
                                    circleImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int id = Integer.parseInt(v.getTag().toString());
                                            Intent intent = new Intent();
                                            if(PrefUtils.getIntPref(activity,"User_ID",-1) == id){
                                                intent.putExtra("OPT", 1);
                                            }else{
                                                intent.putExtra("OPT", 2);
                                            }
                                            intent.setClass(activity, PersonInfoActivity.class);
                                            intent.putExtra("UserID", id);
                                            activity.startActivity(intent);
                                        }
                                    });
                                    ImageLoader.getInstance().displayImage("http://img.example/" + head+"@100w_100h_1e_1c", circleImageView, imageOptions);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pewnsize,pewnsize);
                                    params.setMargins(padding,padding,padding,padding);
                                    viewHolder.thankuser.addView(circleImageView,params);
                                }
                            }else{
                                viewHolder.thankuser.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout layout = null ;
                                for (int i = 0; i < thankers.length(); i++) {
                                    // At most 30 avatars, which is three rows. Thankers beyond
                                    // that are not shown.
                                    if(i<30){
                                        JSONObject thanker = thankers.getJSONObject(i);
                                        // A new row starts at each multiple of 10. It is attached
                                        // to the container when created, and the next avatars fill
                                        // it. For example, 23 thankers give rows of 10, 10 and 3.
                                        if(i%10 == 0){
                                            layout = new LinearLayout(FindArtDetailsActivity.this);
                                            layout.setOrientation(LinearLayout.HORIZONTAL);
                                        }
                                        String head = thanker.getString("HeadImage");
                                        CircleImageView circleImageView = new CircleImageView(getApplicationContext());
                                        circleImageView.setTag(""+thanker.getInt("ID"));
                                        circleImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int id = Integer.parseInt(v.getTag().toString());
                                                Intent intent = new Intent();
                                                if(PrefUtils.getIntPref(activity,"User_ID",-1) == id){
                                                    intent.putExtra("OPT", 1);
                                                }else{
                                                    intent.putExtra("OPT", 2);
                                                }
                                                intent.setClass(activity, PersonInfoActivity.class);
                                                intent.putExtra("UserID", id);
                                                activity.startActivity(intent);
                                            }
                                        });
                                        ImageLoader.getInstance().displayImage("http://img.example/" + head+"@100w_100h_1e_1c", circleImageView, imageOptions);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pewnsize,pewnsize);
                                        params.setMargins(padding,padding,padding,padding);
                                        layout.addView(circleImageView,params);
                                        if(i%10 == 0){
                                            viewHolder.thankuser.addView(layout);
                                        }
                                    }
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Thanked viewers see the "thanked" state in place of the thank button.
                        if (thankFlag) {
                            viewHolder.thank.setVisibility(View.GONE);
                            viewHolder.thanked.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.thank.setVisibility(View.VISIBLE);
                            viewHolder.thanked.setVisibility(View.GONE);
                        }
                        coversRaw = detailObj.optString("covers");
                        // Only the first comma-separated cover becomes the share thumbnail URL.
                        // coverUrl keeps its previous value when that entry fails the check.
                        String[] covers = detailObj.optString("covers").split(",");
                        if (covers.length > 0) {
                            if (NullCheckUtils.checkNullPoint(covers[0]))
                                coverUrl = "http://img.example/" + covers[0];
                        }
                        sourceLine = "来源:" + authorName + "    " + releaseTime + "     阅读:" + readCount;
                        // Type 4 skips the ad block and also leaves the subtitle and content text
                        // unset.
                        if (articleType != 4) {
                            if (NullCheckUtils.checkNullPoint(detailObj.optString("ad"))) {
                                JSONObject ad = detailObj.getJSONObject("ad");
                                adId = ad.optInt("ID");
                                viewHolder.adTitle.setText(ad.optString("ProductName"));
                                adOpenFlag = ad.optInt("openFlag");
                                adLink = ad.optString("link");
                                Glide.with(activity).load(Uri.parse(ad.optString("cover"))).into(viewHolder.imgAd);
                                viewHolder.imgAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // openFlag 1 hands the link to an external viewer through
                                        // ACTION_VIEW. Any other value opens it in WebActivity
                                        // with the ad's share picture, title and abstract.
                                        if (adOpenFlag == 1) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(adLink);
                                            intent.setData(content_url);
                                            activity.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent();
                                            intent.putExtra("str", adLink);
                                            // ad is read when the user clicks, from the object
                                            // captured for this load.
                                            intent.putExtra("cover", ad.optString("SharePic"));
                                            intent.putExtra("title", ad.optString("ProductName"));
                                            intent.putExtra("abs", ad.optString("abs"));
                                            intent.setClass(activity, WebActivity.class);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                        }
                                    }
                                });
                                viewHolder.AdBig.setVisibility(View.VISIBLE);
                                viewHolder.lineAd.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.AdBig.setVisibility(View.GONE);
                                viewHolder.lineAd.setVisibility(View.GONE);
                            }

                            viewHolder.artLocationTime.setText(sourceLine);//小标题
                            viewHolder.artMydetal.setText(articleContent);//内容
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the no-result view is shown. btn_refresh hides it and retries both
                // requests.
                loadingDialog.cancelLodingDiaLog();
                noResult.setVisibility(View.VISIBLE);

            }
        });
        adApi.getArtDetails(artId, sessionKey);
    }

    /**
     * Both registrations are released here. Otherwise events and article changes would keep
     * calling into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ArticleManager.getArtcleManager().unregister(articleListener);
    }

    /**
     * The same request is sent for follow and unfollow. followState decides which result to show
     * once the server answers 200.
     */
    private void followUser(int followedUser) {
        UserInfoRequest infoRequest = new UserInfoRequest(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 200) {
                        // The two buttons swap on each successful call, and only the one now shown
                        // is re-enabled.
                        if (followState == 1) {
                            Toast.makeText(activity, "已取消关注", Toast.LENGTH_SHORT).show();
                            viewHolder.imgFollow.setVisibility(View.VISIBLE);
                            viewHolder.imgUnfollow.setVisibility(View.GONE);
                            followState = 0;
                            viewHolder.imgFollow.setClickable(true);
                        } else {
                            Toast.makeText(activity, "已关注", Toast.LENGTH_SHORT).show();
                            viewHolder.imgFollow.setVisibility(View.GONE);
                            viewHolder.imgUnfollow.setVisibility(View.VISIBLE);
                            followState = 1;
                            viewHolder.imgUnfollow.setClickable(true);
                        }
                    } else {
                        // A non-200 answer re-enables both buttons without changing followState.
                        viewHolder.imgUnfollow.setClickable(true);
                        viewHolder.imgFollow.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });

        infoRequest.concernedSomeOne(followedUser);
    }


    /**
     * All five header share buttons use shareArticle, which dispatches on the button's id.
     */
    private void bindShareButtons() {
        viewHolder.shareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });

        viewHolder.sharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        viewHolder.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        viewHolder.shareQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        viewHolder.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
    }

    /**
     * Hides the soft keyboard opened for the reply box before a popup is shown.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sendthink.getWindowToken(), 0);
    }

    /**
     * Runs on the main thread because it adds views. Type 3 carrying "FIND", the source string
     * passed to RedPacketPop, marks a completed thank on this screen. Type 52 counts a deleted
     * comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem typedItem) {
        switch (typedItem.getType()) {
            case 3:
                if (typedItem.getObject().toString().equals("FIND")) {
                    // INVISIBLE keeps the thank button's space, unlike GONE in loadArticleDetail.
                    viewHolder.thank.setVisibility(View.INVISIBLE);
                    viewHolder.thanked.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) viewHolder.thankuser.getLayoutParams();
                    int pewnsize = 0;
                    int height = headerParams.height;
                    int width = headerParams.width;
                    Resources resources = getResources();
                    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    // Same sizing as in loadArticleDetail, so the viewer's own avatar matches the
                    // others. For example, 1080 px at density 3 gives 78 px.
                    int r = (int) dm.density;
                    int screenWidth = ScreenUtils.getScreenWidth(FindArtDetailsActivity.this);
                    int padding = r * 3 * 20;
                    pewnsize = (screenWidth - r * 40 - padding)/10;
                    padding = r*3;
                    User user = new User();
                    user.setUserID(userId);
                    user.setHeadPath(PrefUtils.getStringPref(activity,"UserHead",""));
                    CircleImageView circleImageView = new CircleImageView(getApplicationContext());
                    circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("OPT", 1);
                            intent.setClass(activity, PersonInfoActivity.class);
                            intent.putExtra("UserID",PrefUtils.getIntPref(activity,"User_ID",-1));
                            activity.startActivity(intent);
                        }
                    });
                    ImageLoader.getInstance().displayImage("http://img.example/" + PrefUtils.getStringPref(activity,"UserHead","")+"@100w_100h_1e_1c", circleImageView, imageOptions);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pewnsize,pewnsize);
                    params.setMargins(padding,padding,padding,padding);
                    // Appended directly to the thank container, after any rows built for 10 or
                    // more thankers.
                    viewHolder.thankuser.addView(circleImageView,params);
                    // The avatar is shown before the server confirms, and postThanks ignores the
                    // outcome.
                    postThanks();


                }
                break;
            case 52:
                // the reader deleted one of their comments from this screen's list (reply type 2)
                if (Integer.valueOf(2).equals(typedItem.getObject())) {
                    replyCount--;
                    viewHolder.hotnum.setText("热门评论（" + (replyCount) + "）");
                }
                break;
        }
    }

    /**
     * Records the thank for artId with type 200 + 3 = 203. The response code is read and not acted
     * on.
     */
    private void postThanks() {
        HomePageApi api = new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    object.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        api.arthanks(sessionKey, artId, 200 + 3);
    }

    @OnClick({R.id.title_back, R.id.sendto, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.sendto:
                // Send is disabled until the request returns, so repeated taps cannot post the
                // same reply twice.
                sendto.setClickable(false);
                final String content = sendthink.getText().toString().trim();
                // A blank reply after trimming sends nothing and re-enables the button straight
                // away.
                if (NullCheckUtils.checkNullPoint(content)) {
                    CommunityApi communityApi = new CommunityApi(activity, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            sendto.setClickable(true);
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.optInt("code");
                                if (code == 200) {

                                    ArtcleReplyData data = new ArtcleReplyData();
                                    data.setUserHead(userHead);
                                    data.setUserole(userIdentity);
                                    data.setUserID(userId);
                                    data.setReplyContent(content);
                                    data.setUsername(userName);
                                    // The server returns the new reply's id in "datas". The local
                                    // row uses it so later actions on the row address the right
                                    // reply.
                                    data.setId(object.optInt("datas"));
                                    data.setSendTime("刚刚");
                                    data.setUserPosition(userPosition);
                                    // The new reply is inserted at the top of the adapter's own
                                    // list, without reloading from the server.
                                    List<ArtcleReplyData> newList = replyAdapter.getMdata();
                                    newList.add(0, data);
                                    replyAdapter.setMdata(newList);
                                    replyAdapter.notifyDataSetChanged();
                                    sendthink.setText("");
                                    hideKeyBoard();
                                    // Keeps the header counter in step with the row just added.
                                    replyCount++;
                                    viewHolder.hotnum.setText("热门评论（" + (replyCount) + "）");
                                } else {
                                    // On a non-200 answer the server's message is shown, and the
                                    // input is still cleared.
                                    Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_LONG).show();
                                    sendthink.setText("");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            sendto.setClickable(true);

                        }
                    });
                    communityApi.sendReply(sessionKey, artId, content);
                } else {
                    sendto.setClickable(true);
                }
                break;
        }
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
    public void click(int position, int type) {

    }

    /**
     * SharePop items route here. Their view ids must be one of the ids switched on in
     * shareArticle, or the tap does nothing.
     */
    @Override
    public void onItemClick(View view) {
        shareArticle(view);
    }

    /**
     * Two paths. With no cover, the app icon is the thumbnail and the share starts at once. With a
     * cover, the image is loaded first and the share starts when loading completes.
     */
    private void shareArticle(View view) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            if (("").equals(coverUrl)) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                // 50 × 50 thumbnail scaled from the app icon. The full-size icon is released right
                // after scaling.
                shareThumb = Bitmap.createScaledBitmap(logo, 50, 50, true);
                logo.recycle();
                switch (view.getId()) {
                    case R.id.share_pyq:
                        // The last argument differs per target: 1 for share_pyq, 0 for
                        // share_weixin, 2 for ll_wxcollection.
                        wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + artId, articleTitle, abstractText, shareThumb, 1);
                        break;
                    case R.id.share_weixin:
                        if (api.isWXAppInstalled()) {
                            wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + artId, articleTitle, abstractText, shareThumb, 0);
                        }
                        break;
                    case R.id.share_qq:
                        // A new listener for each share, so the SDK result reaches
                        // QqShareListener's toasts.
                        qqListener = new QqShareListener();
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", articleTitle);
                        params.putString("summary", abstractText);
                        params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                        params.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(this, params, qqListener);
                        break;
                    case R.id.share_qzone:
                        qqListener = new QqShareListener();
                        Bundle params1 = new Bundle();
                        params1.putInt("cflag", 1);
                        params1.putString("title", articleTitle);
                        params1.putString("summary", abstractText);
                        params1.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                        params1.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(this, params1, qqListener);
                        break;
                    case R.id.share_weibo:
                        // The message is built from the abstract, shareThumb and shareThumbLarge.
                        // This path sets only shareThumb, so shareThumbLarge keeps whatever an
                        // earlier cover load produced.
                        sendWeiboMessage(true, true, true, false, false, false);
                        break;
                    case R.id.ll_wxcollection:
                        wxHelper.shareWebToWx(activity, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + artId, articleTitle, abstractText, shareThumb, 2);
                        break;
                    default:
                        break;
                }
            } else {
                //加载图片
                ImageLoader.getInstance().loadImage(coverUrl, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        LogUtils.d("IMG", "图片dizhi" + coverUrl);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        LogUtils.d("IMG", "图片加载失败");

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                        LogUtils.d("IMG", "图片加载成功");
                        // 100 × 100 thumbnails for the image and webpage objects. The 50 × 50 icon
                        // is used for the WeChat targets.
                        shareThumb = Bitmap.createScaledBitmap(loadedImage, 100, 100, true);
                        shareThumbLarge = Bitmap.createScaledBitmap(loadedImage, 100, 100, true);
                        Bitmap icon = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                        if (icon == null) {
                            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                            icon = Bitmap.createScaledBitmap(logo, 50, 50, true);
                            shareThumb = icon;
                        }
                        // The share popup closes before the target is opened.
                        sharePop.dismiss();
                        // view here is shareArticle's argument, not the loader's view, which is
                        // named loadedView. The switch therefore still dispatches on the tapped
                        // share button.
                        switch (view.getId()) {
                            case R.id.share_pyq:
                                try {

                                    if (api.isWXAppInstalled()) {

                                        wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + artId, articleTitle, abstractText, icon, 1);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "未安装微信", Toast.LENGTH_SHORT).show();
                                        LogUtils.d("IMG", "微信UNINSTALL");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case R.id.share_weixin:
                                LogUtils.d("IMG", "微信好友");
                                try {
                                    if (api.isWXAppInstalled()) {


                                        wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + artId, articleTitle, abstractText, icon, 0);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "未安装微信", Toast.LENGTH_SHORT).show();
                                        LogUtils.d("IMG", "UNINSTALL");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case R.id.share_qq:
                                try {
                                    qqListener = new QqShareListener();
                                    Bundle params = new Bundle();
                                    params.putInt("req_type", 1);
                                    params.putString("title", articleTitle);
                                    params.putString("summary", abstractText);
                                    params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                                    params.putString("imageUrl", coverUrl);
                                    tencent.shareToQQ(FindArtDetailsActivity.this, params, qqListener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case R.id.share_qzone:
                                qqListener = new QqShareListener();
                                Bundle params1 = new Bundle();
                                params1.putInt("cflag", 1);
                                params1.putString("title", articleTitle);
                                params1.putString("summary", abstractText);
                                params1.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                                params1.putString("imageUrl", coverUrl);
                                tencent.shareToQQ(FindArtDetailsActivity.this, params1, qqListener);
                                break;
                            case R.id.share_weibo:
                                try {
                                    sendWeiboMessage(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case R.id.ll_wxcollection:
                                wxHelper.shareWebToWx(activity, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + artId, articleTitle, abstractText, icon, 2);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast for the QQ share result. Cancelling shows nothing.
     */
    private class QqShareListener implements IUiListener {

        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object o) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bindings for the article header inflated in onCreate. It is bound once and reused for every
     * reload.
     */
    static class ViewHolder {
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.img_header)
        CircleImageView imgHeader;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.tl_art)
        RelativeLayout tlArt;
        @BindView(R.id.segmented)
        View segmented;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_mydetal)
        MyImageTextView artMydetal;
        @BindView(R.id.art_location_time)
        TextView artLocationTime;
        @BindView(R.id.art_detal)
        TextView artDetal;
        @BindView(R.id.share_pyq)
        LinearLayout sharePyq;
        @BindView(R.id.share_weixin)
        LinearLayout shareWeixin;
        @BindView(R.id.share_weibo)
        LinearLayout shareWeibo;
        @BindView(R.id.share_qq)
        LinearLayout shareQq;
        @BindView(R.id.share_qzone)
        LinearLayout shareQzone;
        @BindView(R.id.hotnum)
        TextView hotnum;
        @BindView(R.id.img_ad)
        ImageView imgAd;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_ads)
        TextView adAbs;
        @BindView(R.id.line_ad)
        LinearLayout lineAd;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.rl_admin)
        RelativeLayout rlAdmin;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.ll_img_covers)
        LinearLayout llImgCovers;
        @BindView(R.id.ad_big)
        LinearLayout AdBig;
        @BindView(R.id.img_unfollow)
        ImageView imgUnfollow;
        @BindView(R.id.img_art_reply)
        ImageView imgArtReply;
        @BindView(R.id.tal_fangfa)
        TextView talFangfa;
        @BindView(R.id.tal_bingHai)
        TextView talBingHai;
        @BindView(R.id.imgcarefor)
        ImageView imgcarefor;
        @BindView(R.id.ad_img)
        SimpleDraweeView adImg;
        @BindView(R.id.ad_img_btn)
        ImageView imgAdBtn;
        @BindView(R.id.thanked)
        RelativeLayout thanked;
        @BindView(R.id.thank)
        RelativeLayout thank;
        @BindView(R.id.thankuser)
        LinearLayout thankuser;
        @BindView(R.id.title_comment)
        RelativeLayout titleComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    //微博
    private VideoObject buildVideoObject() {
        // Builds a video message with the app icon as its thumbnail and the article's title and
        // abstract.
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = articleTitle;
        videoObject.description = abstractText;
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_app);
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            // The compressed bytes are only measured and printed. The thumbnail set below is the
            // uncompressed bitmap.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, os);
            System.out.println("kkkkkkk    size  " + os.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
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
     * The share text is the article abstract, which is empty until the detail has loaded.
     */
    private String getShareText() {
        return abstractText;
    }

    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;
    }

    private ImageObject buildImageObject() {
        ImageObject imageObject = new ImageObject();
        // shareThumb comes from the most recent shareArticle call, so it is whichever thumbnail
        // was built last.
        imageObject.setImageObject(shareThumb);
        return imageObject;
    }

    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = articleTitle;
        mediaObject.description = abstractText;
        // The webpage thumbnail uses the large thumb, which is only set once a cover image has
        // loaded.
        mediaObject.setThumbImage(shareThumbLarge);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + artId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Only the text, image and webpage parts are attached. The video, music and voice flags are
     * accepted and not used.
     */
    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasMedia, boolean hasVido, boolean hasMusic,
                                  boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildImageObject();
        }

        if (hasMedia) {
            weiboMessage.mediaObject = buildWebpageObject();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id, which is unique per send.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(this, request);
    }

    /**
     * Weibo share results arrive as a new intent and are passed on to onResponse.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboApi.handleWeiboResponse(intent, this);
    }

    /**
     * 0 shows success and 2 shows failure with the SDK's message. Any other code shows nothing.
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity, "失败" + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * The article's overflow menu. For the author it offers delete and edit. For others it offers
     * collect or uncollect, and repost.
     */
    public class ArticleMenuPopup extends PopupWindow {
        private View view;
        private TextView change;
        private TextView delete;

        public ArticleMenuPopup(final Context context, final int artid) {
            super(context);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.popupwindow_two, null);
            delete = (TextView) view.findViewById(R.id.popu_delete);
            change = (TextView) view.findViewById(R.id.popu_manage);

            // Labels follow the view, not the field name. For the author, "change" shows 删除 and
            // "delete" shows 编辑, and the click handlers below act accordingly.
            if (authorId == PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1)) {
                change.setText("删除");
                delete.setText("编辑");
            } else {
                if (favFlag == 0) {
                    change.setText("收藏");
                } else {
                    change.setText("取消收藏");

                }
                delete.setText("转载");
            }

            // One builder per popup. The delete confirmation is built from it when the author
            // taps.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int refId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
                    if (authorId == refId) {
                        builder.setMessage("确认删除此文章？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes by artId. The completion event carries intentId, the id
                                // this screen was launched with.
                                deleteArticle(artId, intentId);
                            }
                        });
                        builder.create().show();
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Collect requests carry flag 200 + 1 = 201, the article's title,
                            // abstract, content and raw cover list.
                            jsonObject.put("FavoriteFlag", 200 + 1);
                            jsonObject.put("FavoriteID",artId);
                            jsonObject.put("favedUserID", authorId);
                            jsonObject.put("cover", coversRaw);
                            jsonObject.put("Name", articleTitle);
                            jsonObject.put("abs", abstractText);
                            jsonObject.put("contents", articleContent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.optInt("code");
                                    if (code == 200) {
                                        // The server call toggles the state, and favFlag is
                                        // flipped only after a 200. The next menu shows the new
                                        // label.
                                        if (favFlag == 0) {
                                            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                            favFlag = 1;
                                        } else {
                                            favFlag = 0;
                                            Toast.makeText(activity, "取消收藏", Toast.LENGTH_SHORT).show();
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
                        apiClient.setCollectQus("", jsonObject.toString());
                    }
                    // The popup closes whichever branch ran.
                    ArticleMenuPopup.this.dismiss();

                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int refId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
                    if (authorId == refId) {
                        ArticleDetailData articleDetailData = new ArticleDetailData();
                        articleDetailData.setArtid(artId);
                        articleDetailData.setContent(articleContent);
                        articleDetailData.setTitle(articleTitle);
                        List<String> imgPaths = new ArrayList<String>();
                        // The edit screen gets full image URLs for each non-blank cover entry.
                        // Blank pieces between commas are skipped.
                        String[] imgs = coversRaw.split(",");
                        for (int i = 0; i < imgs.length; i++) {
                            if (NullCheckUtils.checkNullPoint(imgs[i].trim())) {
                                imgPaths.add("http://img.example/" + imgs[i]);
                            }
                        }
                        articleDetailData.setCover(imgPaths);
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), ArtcleEditActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("artid", artId);
                        bundle.putSerializable("article", articleDetailData);
                        intent.putExtras(bundle);
                        // The editor is started with request 503.
                        startActivityForResult(intent, 503);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("title", articleTitle);
                        intent.putExtra("cover", coverUrl);
                        intent.putExtra("ID", artId);
                        // Non-authors repost, with the title, cover and article id passed along.
                        intent.setClass(activity, RepeatActivity.class);
                        startActivity(intent);
                    }
                    ArticleMenuPopup.this.dismiss();

                }
            });


            setContentView(view);
            setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            // A touch released above the top of popu_comment closes the popup. Every touch is
            // consumed.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The inflated layout must contain popu_comment, or findViewById returns null
                    // here.
                    int height = view.findViewById(R.id.popu_comment).getTop();
                    int x = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (x < height) {
                            ArticleMenuPopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }

    }


    /**
     * Retry after a failed load. It hides the error view and re-requests both detail and replies.
     */
    @OnClick(R.id.btn_refresh)
    public void onClick() {
        noResult.setVisibility(View.GONE);
        loadArticleDetail();
        loadHotReplies();

    }

    /**
     * Sends the identities stored in IdentityChooseData, then clears the adapter's selection
     * buffer.
     */
    @Override
    public void onIdentityItemClick(View view) {
        identityPopup.adapter.notifyDataSetChanged();
        StringBuilder identities = new StringBuilder();
        identityPopup.adapter.selectedNames.toString();
        List<IdentityChooseData> identityChooseDataList  = IdentityChooseData.getAll();
        if(!identityChooseDataList.isEmpty()){
            // With more than one entry, every identity gets a trailing comma: A and B give "A,B,".
            // A single entry gives "A". No entries send an empty string.
            if(identityChooseDataList.size()>1){
                for (int i =0;i<identityChooseDataList.size();i++){
                    identities.append(identityChooseDataList.get(i).getIdentity())  ;
                    identities.append(",");
                }
            }else{
                identities.append(identityChooseDataList.get(0).getIdentity());
            }
        }
        LogUtils.e("Wddddd", "身份 = " + identities.toString());
        postIdentity2(identities.toString());

        identityPopup.adapter.selectedNames.setLength(0);
        identityPopup.adapter.notifyDataSetChanged();

    }


    /**
     * Saves the chosen identity. Only a 200 answer sets the "identitySelected" pref, which the
     * reply box re-reads on its next tap.
     */
    private void postIdentity2(String identity) {
        UserInfoRequest infoRequest = new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        PrefUtils.savePref(getApplicationContext(), "identitySelected", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        infoRequest.postIdentity(identity);
    }

    /**
     * If either camera or storage write permission is missing, all three permissions are requested
     * with code 101 and onRequestPermissionsResult continues. Otherwise the single-photo picker
     * opens with request 303.
     */
    @Override
    public void onImageViewClick(View v) {
        int hasWriteCallPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasWriteCameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if ((hasWriteCameraPermission != PackageManager.PERMISSION_GRANTED) || (hasWriteCallPermission != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    101);
        } else {
            // The picker's camera option is offered only on SDK 23 and below.
            if (android.os.Build.VERSION.SDK_INT > 23) {
                startActivityForResult(PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this), 303);
            } else {
                startActivityForResult(PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this), 303);

            }
        }
    }

    /**
     * Uploads only after a crop has produced headerPath. Before that the tap does nothing.
     */
    @Override
    public void onButtonClick(View v) {
        if (headerPath != null) {
            uploadHeader(headerPath);
        }
    }

    /**
     * Sends the picked photo to the crop screen with a new file name on external storage as the
     * output. The result arrives as request 304.
     */
    private void cropPhoto(String photoPath) {
        String path1 = Environment.getExternalStorageDirectory()
                .getPath()
                + File.separator
                + FileUtils.getPhotoFileName();
        Intent intent = new Intent();
        intent.setClass(activity, CropViewActivity.class);
        intent.putExtra("cutphotopath", photoPath);
        intent.putExtra("saveImgPath", path1);
        startActivityForResult(intent, 304);
    }

    /**
     * Uploads the cropped avatar on a new thread, stores the returned path locally, then reports
     * it to the server.
     */
    public void uploadHeader(final String headerPath) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUploader tp =
                        new FileUploader(activity);
                tp.upLoadFileByAsync(1, headerPath,
                        new TransferListener() {
                            @Override
                            public void onSuccess(String objectKey, String path) {
                                // The local user record is updated before the server confirms.
                                UserInfo info = UserInfo.getRandom(userId);
                                info.setUserhead(path);
                                info.save();
                                UserInfoRequest infoRequest = new UserInfoRequest(activity, new StringResponseCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            int code = jsonObject.optInt("code");
                                            if (code == 200) {
                                                ToastUtil.show(activity, "头像上传成功", Toast.LENGTH_SHORT);
                                                // A sticky type 4 event, so screens created later
                                                // still get the new avatar path. imageSelected is
                                                // set, so the next reply tap moves on to the
                                                // identity step.
                                                EventBus.getDefault().postSticky(new TypedItem(4, path));
                                                PrefUtils.savePref(activity, "imageSelected", true);
                                                showIdentityPopup();
                                            } else if (code == -1) {
                                                ToastUtil.show(activity, "图片格式错误", Toast.LENGTH_SHORT);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError error) {
                                        ToastUtil.show(activity, "头像上传失败", Toast.LENGTH_SHORT);
                                    }
                                });
                                // The "head/<userId>/" prefix is stripped from the path. For user
                                // 42, "head/42/a.jpg" becomes "a.jpg".
                                infoRequest.uploadUserHeader(PrefUtils.getStringPref(activity, "key", ""), path.replace("head/" + PrefUtils.getIntPref(activity, "User_ID", -1) + "/", ""));
                            }

                            @Override
                            public void onProgress(long progress, long fileSize) {

                            }

                            @Override
                            public void onFailed(String errorMessage) {

                            }
                        });
            }
        }).start();
    }

    /**
     * Request 101 continues the avatar flow once storage write is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                try {
                    // Relies on the grant order matching the request order: write, read, camera.
                    // Cancelled requests return empty arrays, and the index errors land in the
                    // catch.
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (android.os.Build.VERSION.SDK_INT > 23) {
                            startActivityForResult(PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(false)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this), 303);
                        } else {
                            startActivityForResult(PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(true)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this), 303);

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
        // For request codes 503 and 505 with result 403, the data goes to the QQ SDK with a fresh
        // listener.
        if (requestCode == 503 && resultCode == 403) {
            qqListener = new QqShareListener();
            Tencent.onActivityResultData(requestCode,resultCode,data,qqListener);
        } else if (requestCode == 505 && resultCode == 403) {
            qqListener = new QqShareListener();
            Tencent.onActivityResultData(requestCode,resultCode,data,qqListener);
        }

        if (resultCode == RESULT_OK && requestCode == 303) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The picker was limited to one photo, so only the first entry is cropped.
                cropPhoto(photos.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == 304) {
            if (data != null) {
                // Stores the cropped file for onButtonClick, adds it to the gallery and previews
                // it in the avatar popup.
                headerPath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(activity, headerPath);
                Glide.with(this).load(Uri.parse("file://" + headerPath)).into(imagePickerPopup.headerImage);
            }
        }

    }

    /**
     * Ad options popup. Cancelling hides the ad block at once and then notifies the server.
     */
    public class AdPopup extends PopupWindow {
        private View view;
        private TextView cancelAD;

        public AdPopup(Context context, final int adId) {
            super(context);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.popupwindow_one, null);

            cancelAD = (TextView) view.findViewById(R.id.popu_comment);
            cancelAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is hidden locally before the request, and the request's result is
                    // ignored.
                    viewHolder.lineAd.setVisibility(View.GONE);
                    viewHolder.AdBig.setVisibility(View.GONE);
                    cancelAD(adId);
                    AdPopup.this.dismiss();
                }
            });

            setContentView(view);
            setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = view.findViewById(R.id.popu_comment).getTop();
                    int x = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (x < height) {
                            AdPopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }

    public void cancelAD(int adId) {
        HomePageApi api = new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        api.cancleadvertisement(adId);
    }
    /**
     * Deletes the article on the server. On 200 it closes the screen and posts a type 36 event
     * with the given id so other screens can drop the article.
     */
    private void deleteArticle(final int artId, final int id) {
        ArticleRequest articleRequest = new ArticleRequest(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
                        // finish() does not stop this method, so the event below is still posted.
                        finish();
                        EventBus.getDefault().post(new TypedItem(36, id));
                    } else {
                        Toast.makeText(activity, "删除失败" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        articleRequest.DeleteArtical(artId);
    }

}
