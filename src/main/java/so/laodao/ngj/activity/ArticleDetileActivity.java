/*
 * Shows one article with its comment list and lets the reader comment, thank, follow the author,
 * hide an ad and share. onCreate reads the launch extras, places a header view (held by
 * ViewHolder) above the reply ListView, then loadArticle runs two independent requests: one fills
 * the header, the other fills the reply adapter. Login-dependent actions call refreshLoginState
 * first, so preference changes are picked up. shareVia builds the share link and dispatches to
 * WeChat, QQ, Qzone or Weibo, whose results return through onActivityResult, onNewIntent and the
 * listeners. EventBus events update the thank grid and the comment counter.
 */
package so.laodao.ngj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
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
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.ThankerAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.User;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.DesCipher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.Md5Utils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.LoginInitPopup;
import so.laodao.ngj.widget.MyImageTextView;
import so.laodao.ngj.widget.RedPacketPop;
import so.laodao.ngj.widget.SharePop;
import so.laodao.ngj.wxapi.WXEntryActivity;

/**
 * Implements the Weibo response callback for share results, and ItemClickListener so SharePop can
 * forward its item clicks to shareVia.
 */
public class ArticleDetileActivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    ImageView shared;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.commentlist)
    ListView commentlist;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button sendto;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.no_result)
    RelativeLayout noResult;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    /**
     * Shown when the screen is created and cancelled by the article request's callback, on
     * success, non-200 or error alike.
     */
    LoadingDialog loadingDialog;
    /**
     * Image sent with a Weibo share. It is set either to the 50x50 app icon or to a 320x240 scale
     * of the cover, depending on the shareVia path taken.
     */
    Bitmap shareThumb;
    private String articleTitle;
    /**
     * First comma-separated entry of the article's cover field. shareVia picks its icon or cover
     * path depending on whether this is the empty string.
     */
    private String coverUrl;
    int userId;
    private String userHead;
    private String userName;
    private String userPosition;
    private int userIdentity;
    /**
     * Comes from the "ID" extra, with -1 when absent. It goes into every request, the detail
     * signature and the share link.
     */
    int articleId;
    Context context;
    SharePop sharePop;
    /**
     * Counter shown in hotnum. It is set to the size of the loaded reply array, raised by one
     * after a successful post and lowered by one on a type 52 event carrying 1.
     */
    int replyCount = 0;
    ArticleReplyAdapter replyAdapter;
    /**
     * Empty list handed to the adapter at creation; the adapter's data is later replaced through
     * setMdata.
     */
    LinkedList<ArtcleReplyData> replyList;
    private Bitmap thumbSmall;
    LoginInitPopup loginPop;
    boolean loggedIn;
    TencentLogin tencentHelper;
    /**
     * The header holder and its root view are kept so the callbacks can fill and show the header
     * after the article arrives.
     */
    ViewHolder holder;
    View headerView;
    /**
     * Comes from the "CropID" extra, with -1 when absent. It is sent with the detail request and
     * with the ad cancel request.
     */
    int cropId;
    RedPacketPop redPacketPop;
    String fromUserHeader;
    String extraText;
    /**
     * Becomes 1 from the server's IsThank or after a local thank. While it is 1, a thank event no
     * longer appends the current user to the grid.
     */
    int thankedFlag = 0;
    ThankerAdapter thankerAdapter;
    int fromUserId;
    /**
     * The article's "abs" text, used as the summary for every share target and as the Weibo text.
     */
    String abstractText = "";
    private String adLink;
    private int adId;
    Tencent tencent;
    private IWeiboShareAPI weiboApi;
    private String detailSign;
    /**
     * Stays empty until a share with a cover computes the encoded token, which is then appended as
     * the art parameter of the share link.
     */
    String shareToken = "";
    /**
     * Backing list of the thank grid. Its size also sets the grid's column count and width.
     */
    private List<User> thankUsers = new ArrayList<>();
    WxShareHelper wxHelper;
    /**
     * Read from the "key" preference by refreshLoginState. It is sent with the reply list and post
     * requests.
     */
    String loginKey;
    ShareListener qqListener;
    String pendingText;

    /**
     * Comes from the "position" extra and is sent back in the type 61 event so the caller can find
     * its row.
     */
    private int listPosition = 0;
    /**
     * The server's ReadCount plus one. It stays 0 until the article loads, and only a positive
     * value is posted back on leaving.
     */
    private int readCount = 0;
    /**
     * When 1, a non-video ad opens its link in an external viewer; otherwise the link opens in
     * WebActivity.
     */
    private int adOpenFlag = 0;
    /**
     * 1 means the reader follows the author. toggleFollow reads it to decide which way a
     * successful response flips the buttons.
     */
    private int followFlag = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articlenewdetal);
        // Binding must come before any use of the @BindView fields below, starting with noResult.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onLogEvent then receives TypedItem events
        // on the main thread.
        EventBus.getDefault().register(this);
        context = this;
        noResult.setVisibility(View.GONE);
        sharePop = new SharePop(context, this);
        tencentHelper = new TencentLogin(this);
        // The Weibo API is created and registered before any share request or response handling
        // can reach it.
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentHelper.getMtencent();

        loginPop = new LoginInitPopup(this);
        loadingDialog = new LoadingDialog(this);
        // The dialog stays up until the article request returns.
        loadingDialog.showLodingDiaLog();
        articleId = getIntent().getIntExtra("ID", -1);
        // The detail request is signed with the MD5 of the article id joined to a fixed suffix. It
        // is computed after articleId is read, so a missing extra signs -1.
        detailSign = Md5Utils.getMD5String(articleId + ";SIGN_SALT");
        listPosition = getIntent().getIntExtra("position", 0);
        // Created while fromUserHeader is still null; loadArticle builds a replacement once the
        // author's header value arrives.
        redPacketPop = new RedPacketPop(context, articleId, fromUserHeader, "MAIN", 1);
        // Loads loginKey and the user fields before loadArticle needs loginKey for the reply
        // request.
        refreshLoginState();
        cropId = getIntent().getIntExtra("CropID", -1);
        // The header is inflated without a parent and added with addHeaderView before setAdapter,
        // the order that older ListView implementations require.
        headerView = LayoutInflater.from(context).inflate(R.layout.article_header, null);
        holder = new ViewHolder(headerView);
        thankerAdapter = new ThankerAdapter(context, thankUsers);
        holder.gvThankuser.setAdapter(thankerAdapter);
        holder.imgCover.setVisibility(View.GONE);
        // The header and the list stay hidden until the article response makes them visible, so an
        // empty header is never shown.
        headerView.setVisibility(View.GONE);
        replyList = new LinkedList<>();
        commentlist.addHeaderView(headerView);
        replyAdapter = new ArticleReplyAdapter(this, replyList);
        replyAdapter.setReplyType(1);

        commentlist.setVisibility(View.GONE);
        // Both requests answer asynchronously, after onCreate has returned, so the adapter
        // attached a few lines below is in place before any callback uses it.
        loadArticle();
        wxHelper = new WxShareHelper(this);
        wxHelper.regToWx();
        commentlist.setAdapter(replyAdapter);
        commentlist.setVisibility(View.GONE);
        holder.thank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are reread on every click, so a login completed after the screen
                // opened takes effect here.
                if (refreshLoginState()) {
                    redPacketPop.showAtLocation(headerView, Gravity.CENTER, 0, 0);
                } else {
                    loginPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        holder.thanked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLoginState()) {
                    redPacketPop.showAtLocation(headerView, Gravity.CENTER, 0, 0);
                } else {
                    loginPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        holder.adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position computed here is not used; the popup is placed relative to the view
                // by showAsDropDown instead.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int popupWidth = DisplayUtils2.dipToPx(context, 60);
                int popupHeight = DisplayUtils2.dipToPx(context, 30);
                int anchorWidth = v.getWidth();
                int anchorHeight = v.getHeight();
                // A new popup is built for each click, tied to the current adId.
                CommentPopup popup = new CommentPopup(context, adId);
                // 计算下拉距离（负数表示左移，正数表示右移）
                int xOffset = -(popupWidth + 10);
                // 计算下拉距离（负数表示上移，正数表示下移）
                int yOffset = -(popupHeight + anchorHeight) / 2;
                // The popup's left edge is moved popupWidth + 10 px to the left of the anchor.
                // Worked example for height: popupHeight 60 px and anchor 100 px give yOffset -80,
                // which lifts the popup's top from the anchor's bottom to 20 px below its top,
                // centering the popup on the anchor.
                popup.showAsDropDown(v, xOffset, yOffset);
            }
        });

        // When the activity is recreated from saved state, a Weibo result delivered with the
        // launching intent is processed here; later results arrive through onNewIntent.
        if (savedInstanceState != null) {
            weiboApi.handleWeiboResponse(getIntent(), this);
        }

        // Must run after holder is created, because it attaches listeners to the holder's share
        // rows.
        bindShareButtons();
    }

    /**
     * All five share rows go through shareVia, which chooses the target by the clicked view's id.
     */
    private void bindShareButtons() {
        holder.shareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVia(v);
            }
        });
        holder.sharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVia(v);
            }
        });
        holder.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVia(v);
            }
        });
        holder.shareQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVia(v);
            }
        });
        holder.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVia(v);
            }
        });
    }

    /**
     * Sends two independent requests, article details and reply list, whose callbacks can complete
     * in either order. Called from onCreate and again from the refresh button.
     */
    private void loadArticle() {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // A non-200 code skips all header filling; the loading dialog is still
                    // cancelled below, so the header and list stay hidden.
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject object = jsonObject.getJSONObject("datas");
                        // Only the first comma-separated URL is used, both for the header image
                        // and for sharing. For example, "a.jpg,b.jpg" gives "a.jpg", and an empty
                        // cover gives "", which sends shareVia down the app-icon path.
                        coverUrl = object.optString("cover").split(",")[0];
                        holder.imgCover.setImageURI(Uri.parse(object.optString("cover").split(",")[0]));
                        holder.artMydetal.setText(object.optString("contents"));
                        holder.imgCover.setVisibility(View.VISIBLE);
                        articleTitle = object.optString("title");
                        holder.artTitle.setText(object.optString("title"));
                        abstractText = object.optString("abs");
                        //作者信息
                        fromUserId = object.getInt("FromUserID");
                        // FromUserID above is read with getInt, so if it is missing a
                        // JSONException jumps to the catch and the rest of the header is not
                        // filled.
                        fromUserHeader = object.optString("FromUserHeader");
                        // Rebuilt now that the author's header value is known.
                        redPacketPop = new RedPacketPop(context, articleId, fromUserHeader, "MAIN", 1);
                        thankedFlag = object.getInt("IsThank");
                        // The header and the list become visible here, only after the core fields
                        // have parsed.
                        headerView.setVisibility(View.VISIBLE);
                        commentlist.setVisibility(View.VISIBLE);
                        loadingDialog.cancelLodingDiaLog();
                        // The author block appears only for ids above 1; for example 1, 0 or a
                        // missing value (optInt gives 0) hides it.
                        if (object.optInt("FromUserID") > 1) {
                            holder.autherInfo.setVisibility(View.VISIBLE);
                            followFlag = object.optInt("IsConcern");
                            if (followFlag == 1) {
                                holder.auhterFollow.setVisibility(View.GONE);
                                holder.auhterUnfollow.setVisibility(View.VISIBLE);

                            } else {
                                holder.auhterFollow.setVisibility(View.VISIBLE);
                                holder.auhterUnfollow.setVisibility(View.GONE);
                            }
                            // Follow and unfollow both call toggleFollow with the same id. The
                            // direction is decided later, in the response callback, from
                            // followFlag.
                            holder.auhterFollow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toggleFollow(object.optInt("FromUserID"));
                                }
                            });
                            holder.auhterUnfollow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toggleFollow(object.optInt("FromUserID"));
                                }
                            });
                            // The avatar URL is the header key from the response with a fixed
                            // suffix appended.
                            holder.auhterHeader.setImageURI(Uri.parse("http://img.example/" +
                                    object.optString("FromUserHeader") + "@80h_80w_1e_1c"));
                            holder.auhterName.setText(object.optString("FromUserName"));
                            // When Province equals City, the value is shown once; otherwise the
                            // two are joined with no separator.
                            if (object.optString("Province").equals(object.optString("City"))) {
                                holder.auhterPosition.setText(object.optString("Province"));
                            } else {
                                holder.auhterPosition.setText(object.optString("Province")
                                        + object.optString("City"));
                            }
                        } else {
                            holder.autherInfo.setVisibility(View.GONE);
                        }

                        JSONArray thankUserArray = object.optJSONArray("ThankUser");
                        if (thankUserArray != null) {
                            // Each thanking user is appended to thankUsers. The grid is then
                            // resized before the adapter is told about the data.
                            if (thankUserArray.length() > 0) {
                                for (int i = 0; i < thankUserArray.length(); i++) {
                                    JSONObject singleUser = thankUserArray.getJSONObject(i);
                                    User user = new User();
                                    user.setHeadPath(singleUser.optString("HeadImage"));
                                    user.setUserID(singleUser.getInt("ID"));
                                    thankUsers.add(user);
                                }
                                updateThankGrid();
                                thankerAdapter.setMdata(thankUsers);
                                thankerAdapter.notifyDataSetChanged();
                            }
                        }
                        JSONObject advertisement = object.optJSONObject("ad");
                        if (advertisement != null) {
                            // This reads the same ad object as advertisement, fetched again with
                            // getJSONObject.
                            JSONObject adSource = object.getJSONObject("ad");
                            holder.adAds.setText(adSource.optString("abs"));
                            adId = adSource.optInt("ID");
                            holder.adTitle.setText(adSource.optString("ProductName"));
                            adOpenFlag = adSource.optInt("openFlag");
                            // For ShowType 2, SharePic is loaded as the image and the cover value
                            // is passed as the "video" extra to FullVideoActivity. Other types
                            // show cover and open the link value.
                            if (advertisement.optInt("ShowType") == 2) {
                                Glide.with(context).load(Uri.parse(adSource.optString("SharePic"))).into(holder.imgAd);
                                adLink = adSource.optString("cover");
                                holder.imgAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.putExtra("video", adLink);
                                        intent.putExtra("position", 0);
                                        intent.setClass(context, FullVideoActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Glide.with(context).load(Uri.parse(adSource.optString("cover"))).into(holder.imgAd);
                                adLink = adSource.optString("link");
                                holder.imgAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // adOpenFlag is read at click time, so the value from the
                                        // latest load applies.
                                        if (adOpenFlag == 1) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(adLink);
                                            intent.setData(content_url);
                                            context.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent();
                                            intent.putExtra("str", adLink);
                                            // The WebActivity branch also passes the ad's
                                            // SharePic, name and abs along with the link.
                                            intent.putExtra("cover", adSource.optString("SharePic"));
                                            intent.putExtra("title", adSource.optString("ProductName"));
                                            intent.putExtra("abs", adSource.optString("abs"));
                                            intent.setClass(context, WebActivity.class);
                                            context.startActivity(intent);
                                        }


                                    }
                                });
                            }
                            // The ad row and its divider are shown only when an ad object is
                            // present, and hidden otherwise.
                            holder.adBig.setVisibility(View.VISIBLE);
                            holder.lineAd.setVisibility(View.VISIBLE);
                        } else {
                            holder.adBig.setVisibility(View.GONE);
                            holder.lineAd.setVisibility(View.GONE);
                        }
                        String source;
                        // When NullCheckUtils rejects both source and author, a fixed label is
                        // shown instead; otherwise source and author are joined with two spaces.
                        if (!NullCheckUtils.checkNullPoint(object.optString("source"))
                                && !NullCheckUtils.checkNullPoint(object.optString("author"))) {
                            source = "示例媒体";
                        } else {
                            source = object.optString("source") + "  " + object.optString("author");
                        }
                        // Replaces T with a space and keeps 11 characters; a value shaped
                        // YYYY-MM-DDThh:mm:ss keeps its 10-character date plus the space.
                        String putTime = object.optString("PutDate").replace("T", " ").substring(0, 11);
                        // The displayed count includes this view, as the server's ReadCount plus
                        // one; readCount keeps the same number to post back on leaving.
                        String reads = "阅读:" + (object.optInt("ReadCount") + 1);
                        readCount = object.optInt("ReadCount") + 1;
                        holder.artLocationTime.setText(source + "   " + putTime + "   " + reads);

                        // The tvReply click opens a WeChat official account profile through the
                        // WeChat SDK when the app is installed, and shows a toast otherwise.
                        holder.tvReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IWXAPI wx_api = WXAPIFactory.createWXAPI(context, "WX_APP_ID", false);
                                if (wx_api.isWXAppInstalled()) {
                                    JumpToBizProfile.Req req = new JumpToBizProfile.Req();
                                    req.toUserName = "demo_biz"; // 公众号原始ID
                                    req.extMsg = "";
                                    req.profileType = 0;
                                    wx_api.sendReq(req);
                                } else {
                                    Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    // Cancelled for every response that parses, including non-200 codes.
                    loadingDialog.cancelLodingDiaLog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError myerror) {
                loadingDialog.cancelLodingDiaLog();
                noResult.setVisibility(View.VISIBLE);
            }
        }).getArtDetails(articleId, cropId, detailSign, this);
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // replyCount is the number of entries returned in this response, not a
                        // separate total from the server.
                        JSONArray replyArticleArray = jsonObject.getJSONArray("datas");
                        LinkedList<ArtcleReplyData> list = new LinkedList<>();
                        replyCount = replyArticleArray.length();
                        holder.hotnum.setText("热门评论（" + replyCount + "）");
                        for (int i = 0; i < replyArticleArray.length(); i++) {
                            JSONObject object = (JSONObject) replyArticleArray.get(i);
                            ArtcleReplyData replyData = new ArtcleReplyData();
                            replyData.setId(object.getInt("ID"));
                            replyData.setUserHead(object.optString("HeadImage"));
                            replyData.setUsername(object.optString("NickName"));
                            replyData.setUserID(object.optInt("UserID"));
                            replyData.setUserole(object.optInt("identities"));
                            replyData.setArtID(articleId);
                            // Position starts as Province and City joined by two spaces. It
                            // becomes Province alone when the two are equal, and the anonymous
                            // label when both are blank. Example: both empty are equal, so
                            // Province "" is set first, then the trimmed "  " is empty and the
                            // anonymous label overrides it.
                            replyData.setUserPosition(object.optString("Province") + "  " +
                                    object.optString("City"));
                            if (object.optString("Province").equals(object.getString("City"))) {
                                replyData.setUserPosition(object.optString("Province"));
                            }
                            if ((object.getString("Province") + "  " + object.getString("City"))
                                    .trim().equals("")) {
                                replyData.setUserPosition("匿名网友");
                            }
                            replyData.setIszan(object.getInt("iszancai"));
                            replyData.setZancount(object.getInt("zan"));
                            Date sentTime = DateUtils.timeString2Date(object.getString("CommentDate"));
                            Date currentDate = new Date();
                            // Elapsed time is bucketed by whole units. More than 24 hours shows
                            // days; under a minute shows the just-now label; under an hour shows
                            // minutes; otherwise hours. Example: 90 minutes gives 1 hour, and
                            // exactly 24 hours gives "24小时前", not days.
                            if ((currentDate.getTime() - sentTime.getTime()) / (1000 * 60 * 60) > 24) {
                                replyData.setSendTime((currentDate.getTime() - sentTime.getTime()) / (1000 * 60 * 60 * 24) + "天前");
                            } else {
                                if ((currentDate.getTime() - sentTime.getTime()) / (1000 * 60) < 1) {
                                    replyData.setSendTime("刚刚");
                                } else {
                                    if ((currentDate.getTime() - sentTime.getTime()) / (1000 * 60 * 60) < 1) {
                                        replyData.setSendTime((currentDate.getTime() - sentTime.getTime()) / (1000 * 60) + "分钟前");
                                    } else {
                                        replyData.setSendTime((currentDate.getTime() - sentTime.getTime())
                                                / (1000 * 60 * 60) + "小时前");
                                    }
                                }
                            }
                            replyData.setReplyContent(object.getString("Content"));
                            list.add(replyData);
                        }
                        // The adapter's list is replaced entirely by the freshly parsed list.
                        replyAdapter.setMdata(list);
                        replyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError myerror) {
                // On a network error, the list is shown alongside the no-result view.
                noResult.setVisibility(View.VISIBLE);
                commentlist.setVisibility(View.VISIBLE);
            }
        }).getReplylist(loginKey, 0, articleId);
        pendingText = "";
    }

    /**
     * Gives the grid one column per thanking user, each 40 px times the whole part of densityDpi /
     * 160. Example: 480 dpi gives factor 3, so 5 users need 600 x 120 px, while 240 dpi truncates
     * to factor 1.
     */
    private void updateThankGrid() {
        holder.gvThankuser.setNumColumns(thankUsers.size());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int itemHeight = (metrics.densityDpi / 160) * 40;
        int requireWidth = (metrics.densityDpi / 160) * 40 * thankUsers.size();
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(requireWidth, itemHeight);
        holder.gvThankuser.setLayoutParams(rl);
    }

    /**
     * Uses the comment box's window token, so it closes the keyboard opened for typing a comment.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sendthink.getWindowToken(), 0);
    }

    /**
     * Reloads every user field from preferences on each call. Missing ids default to -1 and
     * missing strings to "". The result is the stored login flag.
     */
    private boolean refreshLoginState() {
        loggedIn = PrefUtils.getBooleanPref(context, "loginit", false);
        loginKey = PrefUtils.getStringPref(context, "key", "");
        userName = PrefUtils.getStringPref(context, "UserName", "");
        userPosition = PrefUtils.getStringPref(context, "UserPositon", "");
        userHead = PrefUtils.getStringPref(context, "UserHead", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        userIdentity = PrefUtils.getIntPref(context, "identify", -1);
        return loggedIn;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the type 61 event with the read count and list position, as the back button in the
        // title bar also does, but only after the article has loaded.
        if (readCount > 0) {
            EventBus.getDefault().post(new TypedItem(61, readCount, listPosition));
        }
    }

    /**
     * Handles the title-bar back, share and send views; refresh uses the separate no-argument
     * onClick.
     */
    @OnClick({R.id.title_back, R.id.shared, R.id.sendto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                if (readCount > 0) {
                    EventBus.getDefault().post(new TypedItem(61, readCount, listPosition));
                }
                finish();
                break;
            case R.id.shared:
                // The share popup is anchored to the bottom of the window; its item clicks return
                // through onItemClick.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.sendto:
                if (refreshLoginState()) {
                    // Send stays disabled while the request is in flight. It is re-enabled on
                    // success, on a server rejection, on a network error, or when the text is not
                    // accepted locally.
                    sendto.setClickable(false);
                    final String text = sendthink.getText().toString().trim();
                    // The trimmed text is what gets sent and echoed, and NullCheckUtils decides
                    // whether it is sent at all.
                    if (NullCheckUtils.checkNullPoint(text)) {
                        new HomePageApi(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                sendto.setClickable(true);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.optInt("code") == 200) {
                                        // The new comment is built locally from preference values,
                                        // with the id returned in "datas", and placed at the top
                                        // of the list without reloading.
                                        ArtcleReplyData artcleReplyData = new ArtcleReplyData();
                                        artcleReplyData.setUserHead(userHead);
                                        artcleReplyData.setUserole(userIdentity);
                                        artcleReplyData.setUserID(userId);
                                        artcleReplyData.setReplyContent(text);
                                        artcleReplyData.setUsername(userName);
                                        artcleReplyData.setSendTime("刚刚");
                                        artcleReplyData.setId(jsonObject.optInt("datas"));
                                        artcleReplyData.setUserPosition(userPosition);
                                        // The adapter's own list is modified in place and then set
                                        // back, so no reply already shown is lost.
                                        List<ArtcleReplyData> mData = replyAdapter.getMdata();
                                        mData.add(0, artcleReplyData);
                                        replyAdapter.setMdata(mData);
                                        replyAdapter.notifyDataSetChanged();
                                        sendthink.setText("");
                                        hideKeyBoard();
                                        replyCount++;
                                        holder.hotnum.setText("热门评论（" + replyCount + "）");
                                    } else {
                                        // On a server rejection, the server's message is shown and
                                        // the typed text is discarded.
                                        Toast.makeText(context, "" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                                        sendthink.setText("");
                                        sendto.setClickable(true);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError myerror) {
                                sendto.setClickable(true);
                            }
                        }).sendReply(loginKey, articleId, text);
                    } else {
                        sendto.setClickable(true);
                    }
                } else {
                    // A logged-out reader gets the login popup, and the typed text is cleared.
                    loginPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    sendthink.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem event) {
        switch (event.getType()) {
            case 3:
                // "MAIN" is the same tag this screen passes to RedPacketPop, so only thank events
                // for this screen are handled.
                if (event.getObject().toString().equals("MAIN")) {
                    User user = new User();
                    user.setUserID(userId);
                    user.setHeadPath(userHead);
                    // thankUsers is pointed at the adapter's list, so the append below lands in
                    // the list the grid shows.
                    thankUsers = thankerAdapter.getMdata();
                    // The flag stops the reader from being appended twice; sendThanks is still
                    // called on every matching event.
                    if (thankedFlag == 0) {
                        thankUsers.add(user);
                        thankedFlag = 1;
                    }
                    updateThankGrid();
                    thankerAdapter.setMdata(thankUsers);
                    thankerAdapter.notifyDataSetChanged();
                    sendThanks();
                }
                break;
            case 52:
                // the reader deleted one of their comments from this screen's list (reply type 1)
                if (Integer.valueOf(1).equals(event.getObject())) {
                    // The comment counter is lowered only for events whose object equals 1.
                    replyCount--;
                    holder.hotnum.setText("热门评论（" + replyCount + "）");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the thank request with loginKey, articleId and a fixed 204; the response code is read
     * but not acted on, and errors are ignored.
     */
    private void sendThanks() {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    new JSONObject(response).optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError myerror) {
            }
        }).arthanks(loginKey, articleId, 204);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new ShareListener is passed with the result data so the Tencent SDK can report QQ and
        // Qzone share results to onComplete, onError or onCancel.
        qqListener = new ShareListener();
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop arriving once the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view) {
        // SharePop was created with this activity as its listener, so its items reach the same
        // shareVia as the header share rows.
        shareVia(view);
    }

    /**
     * Takes one of two paths. If coverUrl is empty, the share goes out at once with the app icon
     * and whatever shareToken already holds. Otherwise the cover is loaded asynchronously, and the
     * thumbnails, token and dispatch all happen in the load callback. Ids missing from the switch
     * do nothing.
     */
    private void shareVia(final View view) {

        try {
            if ("".equals(coverUrl)) {
                Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                // The icon is scaled to 50x50 and the decoded original is recycled, so only the
                // scaled copy is kept.
                shareThumb = Bitmap.createScaledBitmap(mBitmap, 50, 50, true);
                mBitmap.recycle();
                sharePop.dismiss();
                switch (view.getId()) {
                    case R.id.share_pyq:
                        // The three WeChat cases send the same link and differ only in the last
                        // argument passed to shareWebToWx.
                        wxHelper.shareWebToWx(context,
                                "http://share.example/v1/pages/share/article-info.html?artid="
                                        + articleId + "&art=" + shareToken, articleTitle, abstractText, shareThumb,
                                1);
                        break;
                    case R.id.share_weixin:
                        wxHelper.shareWebToWx(context,
                                "http://share.example/v1/pages/share/article-info.html?artid="
                                        + articleId + "&art=" + shareToken, articleTitle, abstractText, shareThumb,
                                0);
                        break;
                    case R.id.share_qq:
                        qqListener = new ShareListener();
                        Bundle bundle = new Bundle();
                        // The QQ bundle carries the title, summary, link and coverUrl as the
                        // image, and is shown through the Tencent instance taken from
                        // TencentLogin.
                        bundle.putInt("req_type", 1);
                        bundle.putString("title", articleTitle);
                        bundle.putString("summary", abstractText);
                        bundle.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                + articleId + "&art=" + shareToken);
                        bundle.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(this, bundle, qqListener);
                        break;
                    case R.id.share_qzone:
                        qqListener = new ShareListener();
                        Bundle bundleQzone = new Bundle();
                        bundleQzone.putInt("cflag", 1);
                        bundleQzone.putString("title", articleTitle);
                        bundleQzone.putString("summary", abstractText);
                        bundleQzone.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                + articleId + "&art=" + shareToken);
                        bundleQzone.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(this, bundleQzone, qqListener);
                        break;
                    case R.id.share_weibo:
                        // Weibo receives text, image and webpage objects, built from shareThumb,
                        // thumbSmall and the current shareToken.
                        shareToWeibo(true, true, true, false, false, false);
                        break;
                    case R.id.ll_wxcollection:
                        wxHelper.shareWebToWx(context,
                                "http://share.example/v1/pages/share/article-info.html?artid="
                                        + articleId + "&art=" + shareToken, articleTitle, abstractText, shareThumb,
                                2);
                        break;
                }
            } else {
                ImageLoader.getInstance().loadImage(coverUrl,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String s, View loadedView, Bitmap bitmap) {
                                // Three scaled copies are made: 320x240 for the Weibo image,
                                // 150x150 for the Weibo webpage thumbnail, and 50x50 for WeChat.
                                shareThumb = Bitmap.createScaledBitmap(bitmap, 320, 240, true);
                                thumbSmall = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                                // If the 50x50 copy is null, the app icon is scaled instead and
                                // also replaces shareThumb.
                                if (mBitmap == null) {
                                    mBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource
                                            (getResources(), R.mipmap.ic_app), 50, 50, true);
                                    shareThumb = mBitmap;
                                }

                                sharePop.dismiss();
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf =
                                        new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                String dateString = sdf.format(new Date());
                                // 文章id|用户id|当前时间
                                shareToken = articleId + "|" + userId + "|" + dateString;
                                // The token is the article id, user id and formatted time joined
                                // by "|", for example 12|34|<time>. It is encoded with DesCipher
                                // and then URL-encoded for the art parameter. If a step throws,
                                // the token keeps the value from the last step that succeeded.
                                try {
                                    DesCipher des = new DesCipher();
                                    shareToken = des.encode(shareToken);
                                    shareToken = URLEncoder.encode(shareToken, "UTF-8");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The static ADID is set to this article's id before any target is
                                // dispatched.
                                WXEntryActivity.ADID = articleId;
                                switch (view.getId()) {
                                    case R.id.share_pyq:
                                        wxHelper.shareWebToWx(context,
                                                "http://share.example/v1/pages/share/article-info.html?artid="
                                                        + articleId + "&art=" + shareToken, articleTitle,
                                                abstractText, mBitmap, 1);
                                        break;
                                    case R.id.share_weixin:
                                        wxHelper.shareWebToWx(context,
                                                "http://share.example/v1/pages/share/article-info.html?artid="
                                                        + articleId + "&art=" + shareToken, articleTitle,
                                                abstractText, mBitmap, 0);
                                        break;
                                    case R.id.share_qq:
                                        qqListener = new ShareListener();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("req_type", 1);
                                        bundle.putString("title", articleTitle);
                                        bundle.putString("summary", abstractText);
                                        bundle.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                                + articleId + "&art=" + shareToken);
                                        bundle.putString("imageUrl", coverUrl);
                                        // The outer instance is named explicitly because this code
                                        // runs inside the anonymous loading listener.
                                        tencent.shareToQQ(ArticleDetileActivity.this, bundle, qqListener);
                                        break;
                                    case R.id.share_qzone:
                                        qqListener = new ShareListener();
                                        Bundle bundleQzone = new Bundle();
                                        bundleQzone.putInt("cflag", 1);
                                        bundleQzone.putString("title", articleTitle);
                                        bundleQzone.putString("summary", abstractText);
                                        bundleQzone.putString("targetUrl", "http://share.example/v1/pages/share/article-info.html?artid="
                                                + articleId + "&art=" + shareToken);
                                        bundleQzone.putString("imageUrl", coverUrl);
                                        tencent.shareToQQ(ArticleDetileActivity.this, bundleQzone, qqListener);
                                        break;
                                    case R.id.share_weibo:
                                        shareToWeibo(true, true, true, false, false, false);
                                        break;
                                    case R.id.ll_wxcollection:
                                        wxHelper.shareWebToWx(context,
                                                "http://share.example/v1/pages/share/article-info.html?artid="
                                                        + articleId + "&art=" + shareToken, articleTitle, abstractText, mBitmap,
                                                2);
                                        break;
                                }
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
            }
        } catch (Exception e) {
            // Exceptions from the synchronous part are only logged, so a failed share just does
            // nothing.
            e.printStackTrace();
        }

    }

    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        // The Weibo text is the article abstract only.
        textObject.text = getShareText();
        return textObject;
    }


    private String getShareText() {
        return abstractText;
    }

    private ImageObject buildImageObject() {
        ImageObject imageObject = new ImageObject();
        // Uses whichever shareThumb the last shareVia path produced.
        imageObject.setImageObject(shareThumb);
        return imageObject;
    }

    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // Each webpage object gets a fresh GUID. The link carries the same articleId and
        // shareToken as the other share targets.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = articleTitle;
        mediaObject.description = abstractText;
        mediaObject.setThumbImage(thumbSmall);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/article-info.html?artid="
                + articleId + "&art=" + shareToken;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Only the text, image and webpage flags are read; the music, video and voice flags have no
     * effect.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildImageObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = buildWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id of each Weibo request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboApi.sendRequest(this, request);
    }

    /**
     * The icon is compressed to JPEG only to print its byte size; the thumbnail is set from the
     * uncompressed bitmap.
     */
    private VideoObject buildVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = articleTitle;
        videoObject.description = abstractText;
        // 设置 Bitmap 类型的图片到视频对象里
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);


        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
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

    @Override
    protected void onNewIntent(Intent intent) {
        // When the Weibo client returns a share result as a new intent, it is passed to weiboApi.
        super.onNewIntent(intent);

        // 接收微博客户端返回的分享结果
        weiboApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // errCode 0 shows success and sends the share count request; errCode 2 shows the error
        // message; other codes are ignored.
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                new ArticleRequest(getApplication(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onError(VolleyError myerror) {

                    }
                }).sentCounnt(articleId);
                break;
            case 2:
                Toast.makeText(context, "失败" + baseResp.errMsg, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the header layout's views. The constructor binds them, so the holder is usable as soon
     * as it is built.
     */
    static class ViewHolder {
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
        @BindView(R.id.thank)
        RelativeLayout thank;
        @BindView(R.id.thanked)
        RelativeLayout thanked;
        @BindView(R.id.gv_thankuser)
        GridView gvThankuser;
        @BindView(R.id.thankuser)
        RelativeLayout thankuser;
        @BindView(R.id.segmented3)
        View segmented3;
        @BindView(R.id.segmented4)
        View segmented4;
        @BindView(R.id.line_share)
        LinearLayout lineShare;
        @BindView(R.id.share_weixin)
        LinearLayout shareWeixin;
        @BindView(R.id.share_pyq)
        LinearLayout sharePyq;
        @BindView(R.id.share_qq)
        LinearLayout shareQq;
        @BindView(R.id.share_qzone)
        LinearLayout shareQzone;
        @BindView(R.id.share_weibo)
        LinearLayout shareWeibo;
        @BindView(R.id.share_btns)
        LinearLayout shareBtns;
        @BindView(R.id.segmented1)
        View segmented1;
        @BindView(R.id.segmented2)
        View segmented2;
        @BindView(R.id.line_ad)
        LinearLayout lineAd;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.img_ad)
        ImageView imgAd;
        @BindView(R.id.tl_art)
        RelativeLayout tlArt;
        @BindView(R.id.img_hot)
        ImageView imgHot;
        @BindView(R.id.hotnum)
        TextView hotnum;
        @BindView(R.id.title_comment)
        RelativeLayout titleComment;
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
        @BindView(R.id.auther_info)
        RelativeLayout autherInfo;

        ViewHolder(View view) {
            // Binds against the header view passed in, not the activity, so the ids are looked up
            // in the header layout.
            ButterKnife.bind(this, view);
        }
    }

    @OnClick(R.id.btn_refresh)
    public void onClick() {
        // Hides the no-result view and reruns both requests; the loading dialog is not shown
        // again.
        noResult.setVisibility(View.GONE);
        loadArticle();
    }

    /**
     * Sends the ad id and cropId and ignores the outcome; the caller has already hidden the ad
     * row.
     */
    public void cancelAD(int adid) {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError myerror) {
            }
        }).cancleadvertisement(adid, cropId);
    }

    /**
     * A small popup with a single button that hides the ad row and tells the server to drop the
     * ad.
     */
    public class CommentPopup extends PopupWindow {
        private View contentView;
        private TextView commentButton;

        @SuppressLint("InflateParams")
        public CommentPopup(Context context, final int adid) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentButton = (TextView) contentView.findViewById(R.id.popu_comment);

            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is hidden locally before the request, whatever its result.
                    holder.lineAd.setVisibility(View.GONE);
                    holder.adBig.setVisibility(View.GONE);
                    cancelAD(adid);
                    dismiss();
                }
            });
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup takes focus and wraps its content, with a custom show animation.
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch is consumed; an ACTION_UP above the button's top edge dismisses
                    // the popup, and touches on or below it only reach this handler.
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

    ///////////////////////
    ////////QQ分享回调实现/////////
    /////////////////////////////
    private class ShareListener implements IUiListener {
        /**
         * Shared by QQ and Qzone. On completion it shows a success toast and sends the same share
         * count request as a successful Weibo share; on an error it shows a toast; on cancel it
         * does nothing.
         */
        @Override
        public void onComplete(Object o) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            new ArticleRequest(getApplication(), new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {

                }

                @Override
                public void onError(VolleyError myerror) {

                }
            }).sentCounnt(articleId);
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Sends the same request to follow and to unfollow. A 200 response flips followFlag and swaps
     * the two buttons; other codes and network errors leave the buttons as they are. The parameter
     * shadows the userId field.
     */
    private void toggleFollow(final int userId) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        // The direction is taken from followFlag when the response arrives: 1
                        // means the request just unfollowed.
                        if (followFlag == 1) {
                            //取消关注成功
                            followFlag = 0;
                            Toast.makeText(getApplicationContext(), "已取消关注", Toast.LENGTH_SHORT).show();
                            holder.auhterUnfollow.setVisibility(View.GONE);
                            holder.auhterFollow.setVisibility(View.VISIBLE);

                        } else {
                            //关注成功
                            followFlag = 1;
                            Toast.makeText(getApplicationContext(), "已关注", Toast.LENGTH_SHORT).show();
                            holder.auhterUnfollow.setVisibility(View.VISIBLE);
                            holder.auhterFollow.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError myError) {

            }
        }).concernedSomeOne(userId);
    }
}
