package so.laodao.ngj.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import java.io.IOException;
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
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.ThankerAdapter;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.User;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.ArticleListener;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.DesCipher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.MyImageTextView;
import so.laodao.ngj.widget.RedPacketPop;
import so.laodao.ngj.widget.SharePop;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * Article detail screen: an inflated header (author, body, thank avatars, ad, share buttons) sits
 * above a list of the article's comments. It also receives Weibo share results and item clicks
 * from SharePop, which is built with this activity as its listener.
 */
public class NewFindArticleDetileActivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickListener {
    int unusedInt;
    /**
     * Holds the server's IsThank value; onLogEvent sets it to 1 locally so the current user is
     * appended to the thank avatars at most once.
     */
    int isThanked = 0;
    String abstractText = "";
    private String pageTitle;
    View headerView;
    FindItem item;
    /**
     * Rebuilt and encrypted only on the cover-image share path; the no-cover path sends whatever
     * value this holds at the time.
     */
    String shareToken = "";
    private int authorId;
    String tempText = "";
    private String covers;
    String userName = "";
    String userPosition = "";
    String userHead = "";
    private List<User> thankUsers = new ArrayList<>();
    String articleTitle = "";
    String sourceLine = "";
    String unusedText;
    ThankerAdapter thankerAdapter;
    private int isFavorite;
    private int deleteCropId;
    String token;
    /**
     * Comments are fetched by this id, not by articleId; initArticle falls back to articleId when
     * the item has no favorite id.
     */
    private int favoriteId;
    int articleId;
    @BindView(R.id.commentlist)
    ListView commentlist;
    String content;
    ArticleReplyAdapter replyAdapter;
    LinkedList<ArtcleReplyData> replyList;
    private int replyPage;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button sendto;
    int hotCount = 0;
    @BindView(R.id.no_result)
    RelativeLayout noResult;
    private IWeiboShareAPI weiboApi;
    private String shareTitle;
    private String coverUrl = "";
    Bitmap shareImage;
    int cropId;
    String cropTitle;
    private Bitmap shareThumb;
    private int adId;
    ViewHolder holder;
    Activity activity;
    LoadingDialog loadingDialog;
    ShareListener tencentListener;
    int userId;
    boolean isLoggedIn;
    private int identity;
    WxShareHelper wxHelper;
    Tencent tencent;
    TencentLogin tencentHelper;
    RedPacketPop redPacketPop;
    SharePop sharePop;
    LoginInitPopup thankPop;
    /**
     * A change or create event reloads the detail request; delete and comment events are ignored
     * on this screen.
     */
    private ArticleListener articleListener = new ArticleListener() {
        @Override
        public void onArtcleChange(int i) {
            loadArticleDetail();
        }

        @Override
        public void onArtcleCreate(int i) {
            loadArticleDetail();
        }

        @Override
        public void onArtcleDelete(int i) {
        }

        @Override
        public void onCommentadd() {
        }

        @Override
        public void onCommentchange() {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_artdetils);
        // Must run before any @BindView field is touched; noResult and commentlist are null until
        // then.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onLogEvent only receives events while
        // registered.
        EventBus.getDefault().register(this);
        activity=this;
        noResult.setVisibility(View.GONE);
        sharePop = new SharePop(activity, this);
        tencentHelper=new TencentLogin(this);
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent=tencentHelper.getMtencent();
        thankPop = new LoginInitPopup(this);
        loadingDialog=new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        isLoggedIn = PrefUtils.getBooleanPref(activity, "loginit", false);
         // Falls back to -1 when the launching intent has no "ID" extra.
         articleId= getIntent().getIntExtra("ID", -1);
        // Must stay after articleId is read, because the int is passed by value and the popup
        // keeps what it gets here. The "MAIN" tag is the same string onLogEvent matches for type-3
        // events.
        redPacketPop = new RedPacketPop(activity,articleId,cropTitle, "MAIN",1);
        token= PrefUtils.getStringPref(activity, "key", "");
        userName = PrefUtils.getStringPref(activity, "UserName", "");
        userPosition = PrefUtils.getStringPref(activity, "UserPositon", "");
        userHead = PrefUtils.getStringPref(activity, "UserHead", "");
        userId = PrefUtils.getIntPref(activity, "User_ID", -1);
        identity = PrefUtils.getIntPref(activity, "identify", -1);
        cropId = getIntent().getIntExtra("CropID", -1);
        // The article as its list row had it, under "detail" as for FindArtDetailsActivity.
        item = (FindItem) getIntent().getSerializableExtra("detail");
        // Inflated without a parent and attached below with addHeaderView.
        headerView = LayoutInflater.from(activity).inflate(R.layout.article_header, null);
        holder=new ViewHolder(headerView);
        thankerAdapter = new ThankerAdapter(activity, thankUsers);  //感谢人头像初始化
        holder.gvThankuser.setAdapter(thankerAdapter);
        holder.imgCover.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
        replyList = new LinkedList<>();
        // The header is added before setAdapter further down; older ListView versions reject
        // addHeaderView once an adapter is set.
        commentlist.addHeaderView(headerView);  //评论
        replyAdapter = new ArticleReplyAdapter(this, replyList);
        // Needs holder to exist, since it hides follow icons and starts both the detail and
        // comment requests.
        initArticle();
        wxHelper=new WxShareHelper(this);
        wxHelper.regToWx();
        commentlist.setAdapter(replyAdapter);
        // Stays hidden until the detail request's success or error callback shows it and dismisses
        // the loading dialog.
        commentlist.setVisibility(View.GONE);
        // The thank and thanked containers act the same way. A logged-in user gets the red-packet
        // popup, and anyone else gets the login popup. isLoggedIn is read once in onCreate, so a
        // login made while this screen is open is not seen here.
        holder.thank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    redPacketPop.showAtLocation(headerView, Gravity.CENTER, 0, 0);
                } else {
                    thankPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        holder.thanked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    redPacketPop.showAtLocation(headerView, Gravity.CENTER, 0, 0);
                } else {

                    thankPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        // Only on recreation is the launching intent checked for a Weibo result; a live return
        // arrives through onNewIntent instead.
        if (savedInstanceState != null) {
            weiboApi.handleWeiboResponse(getIntent(), this);
        }
        bindShareClicks();
    }
    /**
     * All five header share buttons go through shareArticle, which picks the channel from the
     * clicked view's id, so these ids must match its share_* cases.
     */
    private void bindShareClicks(){
        holder.shareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        holder.sharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        holder.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        holder.shareQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
        holder.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(v);
            }
        });
    }

    /**
     * Copies the article's author and profile fields from item. A favorite id of 0 means none, so
     * comments are then fetched by the article id itself.
     */
    private void initArticle() {
        articleId=item.getId();
        authorId=item.getUserID();
        favoriteId=item.getFavID()!=0?item.getFavID():articleId;
        userHead=item.getUserhead();
        userName=item.getUsername();
        userPosition=item.getPosition();
        // On the user's own article, both follow icons are hidden. The stored User_ID is -1 when
        // absent, so it never matches a real author id.
        if ((authorId == PrefUtils.getIntPref(activity, "User_ID", -1))) {
            holder.imgUnfollow.setVisibility(View.GONE);
            holder.imgFollow.setVisibility(View.GONE);
        }
        loadArticleDetail();
        loadReplies();

    }
    /**
     * Requests page replyPage of comments by favoriteId and appends the results to replyList
     * without clearing it. Only code 200 is handled, and request errors are ignored.
     */
    private void loadReplies() {
        //请求评论
        CommunityApi commentsApi=new CommunityApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    int code=obj.optInt("code");
                    if(code==200){
                        JSONArray list=obj.getJSONArray("datas");
                        hotCount=list.length();
                        if (hotCount < 1) {
                            holder.hotnum.setText("热门评论（" + hotCount + "）");
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject object = list.getJSONObject(i);
                                ArtcleReplyData reply = new ArtcleReplyData();
                                reply.setUserHead(object.optString("HeadImage"));
                                reply.setUsername(object.optString("NickName"));
                                reply.setUserID(object.optInt("UserID"));
                                reply.setUserole(object.optInt("identities"));
                                reply.setArtID(articleId);
                                reply.setUserPosition(object.optString("Province") + "  " + object.optString("City"));
                                // If Province equals City, one name is shown instead of both, e.g.
                                // "X  X" becomes "X". getString throws when City is missing, and
                                // the catch below then ends the whole loop.
                                if (object.optString("Province").equals(object.getString("City"))) {
                                    reply.setUserPosition(object.optString("Province"));
                                }
                                // If both Province and City are blank, a fixed placeholder label
                                // is used.
                                if ((object.getString("Province") + "  " + object.getString("City")).trim().equals("")) {
                                    reply.setUserPosition("示例网友");
                                }
                                reply.setIszan(object.getInt("iszancai"));
                                reply.setZancount(object.getInt("zan"));
                                Date sendTime = DateUtils.timeString2Date(object.getString("CommentDate"));
                                Date now = new Date();
                                // Age is bucketed by whole elapsed units. 50 h gives "2天前" and 45
                                // min gives "45分钟前". 5 h 40 min gives "5小时前". Exactly 24 h is not
                                // over 24, so it shows "24小时前".
                                if ((now.getTime() - sendTime.getTime()) / (60 * 60 * 1000) > 24) {
                                    reply.setSendTime((now.getTime() - sendTime.getTime()) / (24 * 60 * 60 * 1000) + "天前");
                                } else if ((now.getTime() - sendTime.getTime()) / (60 * 60 * 1000) < 1) {
                                    reply.setSendTime((now.getTime() - sendTime.getTime()) / (60 * 1000) + "分钟前");
                                } else if ((now.getTime() - sendTime.getTime()) / (60 * 1000) < 1) {
                                    reply.setSendTime("刚刚");
                                } else {
                                    reply.setSendTime((now.getTime() - sendTime.getTime()) / (60 * 60 * 1000) + "小时前");
                                }
                                reply.setReplyContent(object.getString("Content"));
                                reply.setId(object.optInt("ID"));
                                replyList.add(reply);
                            }

                            replyAdapter.setMdata(replyList);
                            replyAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        commentsApi.getReplylist(token,favoriteId,replyPage);
    }
    /**
     * 加载文章
     */
    private void loadArticleDetail() {
        CommunityApi commentsApi = new CommunityApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.cancelLodingDiaLog();
                commentlist.setVisibility(View.VISIBLE);
                try {
                    JSONObject obj = new JSONObject(result);
                    int code = obj.optInt("code");
                    if (code == 200) {
                        JSONObject object = obj.getJSONObject("datas");
                        content = object.optString("contents"); //文章内容
                        articleTitle = object.optString("title");
                        shareTitle = articleTitle;
                        userName = object.optString("NickName");
                        // Status -1 marks a deleted article. finish() returns normally, so the
                        // rest of this block still runs on the closing activity.
                        if (object.optInt("status") == -1) {
                            Toast.makeText(getApplicationContext(), "此文章已被删除", Toast.LENGTH_LONG)
                                    .show();
                            finish();
                        }

                        abstractText = object.optString("abs"); //目录摘要
                        userPosition = object.optString("") + " " + object.optString("");
                        // Blank Province and City give the placeholder label; otherwise they are
                        // joined with one space (the comment list uses two).
                        if ((object.optString("Province") + "  " + object.optString("City")).trim().equals("")) {
                            userPosition = "示例网友";
                        } else {
                            userPosition = object.optString("Province") + " " + object.optString("City");
                        }
                        isFavorite = object.optInt("IsFav"); // 1收藏了文章
                        // Re-set on every load. isFavorite is read at click time, so the popup
                        // offset and labels follow the latest favorite state.
                        holder.imgArtReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                //获取控件在屏幕上的坐标  x y
                                int x = location[0];
                                int y = location[1];
                                //向左移动距离
                                int offsetLeft = DisplayUtils2.dipToPx(activity, 60);
                                //向上移动距离
                                int offsetTop = DisplayUtils2.dipToPx(activity, 30);
                                int widht = v.getWidth();
                                int height = v.getHeight();
                                ArticleMorePopup morePopup = new ArticleMorePopup(activity, articleId);
                                // x moves left by 60dp + view width, plus 30px when favorited or
                                // minus 25px otherwise (raw pixels). y moves up by half of 30dp +
                                // view height. At density 2 with a 40px view: x = -(120+40+30) =
                                // -190 favorited, -135 otherwise; y = -(60+40)/2 = -50.
                                morePopup.showAsDropDown(v, -(offsetLeft + widht + (isFavorite == 1 ? 30 : -25)), -(offsetTop + height) / 2);
                            }
                        });
                        authorId=object.optInt("UserID");
                        //作者信息
                        holder.imgHeader.setImageURI(Uri.parse("http://static.example/" + object.optString("HeadImage")));
                        holder.imgHeader.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The user's own profile opens with option 1; anyone else's opens
                                // with 2.
                                if (authorId == PrefUtils.getIntPref(activity, "User_ID", -1)) {
                                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, authorId, 1);

                                } else {
                                    ActivityLauncher.startByOpt(activity, PersonInfoActivity.class, authorId, 2);
                                }
                            }
                        });
                        holder.name.setText(userName);
                        holder.text2.setText(userPosition);
                        int readCount = object.optInt("ReadCount");
                        // Keeps the first 10 characters of UpdateDate. A shorter string throws
                        // StringIndexOutOfBoundsException, which the JSONException catch below
                        // does not handle.
                        String date = object.getString("UpdateDate").substring(0, 10);
                        isThanked = object.optInt("IsThank");
                        // A fresh list replaces the field. If ThankUser is missing or empty, the
                        // adapter is never given this list and keeps its previous data.
                        thankUsers = new ArrayList<>();

                        JSONArray thankData = object.optJSONArray("ThankUser");   //这是这篇文章感谢人的头像
                        if (thankData != null && thankData.length() > 0) {
                            for (int i = 0; i < thankData.length(); i++) {
                                JSONObject thankuser = thankData.getJSONObject(i);
                                User item = new User();
                                item.setHeadPath(thankuser.getString("HeadImage") + "@80w_80h_1e_1c");
                                item.setUserID(thankuser.getInt("ID"));
                                // Every entry is still parsed, so a bad entry past the 20th still
                                // throws, but only the first 20 are displayed.
                                if (i < 20) {
                                    thankUsers.add(item);
                                }
                            }
                            // updateThankers sizes the grid from thankUsers.size(), so it must run
                            // after the list is filled.
                            updateThankers();
                            thankerAdapter.setMdata(thankUsers);
                            thankerAdapter.notifyDataSetChanged();
                        }
                        /**
                         * 是否感谢图标
                         */
                        if (isThanked == 1) {
                            holder.thank.setVisibility(View.GONE);
                            holder.thanked.setVisibility(View.VISIBLE);
                        } else {
                            holder.thank.setVisibility(View.VISIBLE);
                            holder.thanked.setVisibility(View.GONE);
                        }

                        covers = object.optString("covers");    //取图片链接字符串
                        // coverUrl is set on every load. An empty first cover leaves it as "", so
                        // sharing uses the app icon.
                        String[] coverlist = object.optString("covers").split(",");
                        if (coverlist.length > 0 && !coverlist[0].trim().isEmpty()) {
                            coverUrl = "http://static.example/" + coverlist[0];
                        } else {
                            coverUrl = "";
                        }
                        // Example: name "A", date D and 120 reads give "来源:A    D     阅读:120"
                        // (four, then five spaces).
                        sourceLine = "来源:" + userName + "    " + date + "     阅读:" + readCount;
                        // The ad block shows only when "ad" is non-empty. getJSONObject then
                        // throws if "ad" is not an object.
                        if (NullCheckUtils.checkNullPoint(object.optString("ad"))) {
                            JSONObject ad = object.getJSONObject("ad");
                            holder.adAbs.setText(ad.getString("abs"));
                            adId=ad.optInt("ID");
                            holder.adTitle.setText(ad.getString("title"));
                            holder.adImg.setImageURI(Uri.parse(ad.getString("SharePic")));
                            holder.AdBig.setVisibility(View.VISIBLE);
                            holder.lineAd.setVisibility(View.VISIBLE);
                        } else {
                            holder.AdBig.setVisibility(View.GONE);
                            holder.lineAd.setVisibility(View.GONE);
                        }

                        holder.artLocationTime.setText(sourceLine);
                        holder.artMydetal.setText(content);


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                commentlist.setVisibility(View.VISIBLE);
            }
        });
        commentsApi.getArtDetails(articleId, token);

    }
    /**
     * 显示头像
     */

    private void updateThankers() {
        holder.gvThankuser.setNumColumns(thankUsers.size());
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int size = 40 * (metrics.densityDpi / 160);
        int width = thankUsers.size() * 40 * (metrics.densityDpi / 160);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, size);
        holder.gvThankuser.setLayoutParams(params);
    }

    /**
     * Uses the comment box's window token; this works only while that view is attached.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sendthink.getWindowToken(), 0);

    }
    /**
     * 点击事件
     */
    @OnClick({R.id.title_back, R.id.shared, R.id.sendto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                 sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.sendto:
                if (isLoggedIn) {
                    final String comment = sendthink.getText().toString().trim();
                    // Only non-empty trimmed text is sent.
                    if (NullCheckUtils.checkNullPoint(comment)) {
                        // Disabled while the reply request is in flight so one comment is not sent
                        // twice; both request callbacks re-enable it.
                        sendto.setClickable(false);
                        HomePageApi homeApi = new HomePageApi(activity, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String result) {
                                sendto.setClickable(true);
                                try {
                                    JSONObject object = new JSONObject(result);
                                    int code = object.optInt("code");
                                    if (code == 200) {
                                        ArtcleReplyData data = new ArtcleReplyData();
                                        data.setUserHead(userHead);
                                        data.setUserole(identity);
                                        data.setUserID(userId);
                                        data.setReplyContent(comment);
                                        data.setUsername(userName);
                                        data.setSendTime("刚刚");
                                        data.setUserPosition(userPosition);
                                        // The new reply is inserted at the top of the adapter's
                                        // own list without refetching. It shows the local profile
                                        // and "刚刚", and hotCount rises by one to match.
                                        List<ArtcleReplyData> rlist = replyAdapter.getMdata();
                                        rlist.add(0, data);
                                        replyAdapter.setMdata(rlist);
                                        replyAdapter.notifyDataSetChanged();
                                        sendthink.setText("");
                                        hideKeyBoard();
                                        hotCount++;
                                        holder.hotnum.setText("热门评论（"+hotCount+"）");
                                    } else {
                                        // On a non-200 code, the server's message is toasted and
                                        // the input is still cleared.
                                        Toast.makeText(activity, object.optString("message") + "", Toast.LENGTH_LONG).show();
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
                        homeApi.sendReply(token, articleId, comment);
                    }
                } else {
                    // Without login, the login popup opens and the typed text is discarded.
                    thankPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    sendthink.setText("");
                }
                break;
        }
    }
    /**
     * Only type-3 events tagged "MAIN" are handled; getObject() must be non-null or toString
     * throws. The current user is appended once, the grid is resized, and then the thank is sent.
     * sendThanks runs even when isThanked was already 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        switch (item.getType()) {

            case 3:
                if (item.getObject().toString().equals("MAIN")) {
                    User user = new User();
                    user.setUserID(userId);
                    user.setHeadPath(userHead);
                    // Takes the adapter's list so the append changes what is displayed.
                    thankUsers = thankerAdapter.getMdata();
                    if (isThanked == 0) {
                        thankUsers.add(user);
                        isThanked = 1;
                    }
                    updateThankers();
                    thankerAdapter.setMdata(thankUsers);
                    thankerAdapter.notifyDataSetChanged();
                    sendThanks();

                }
                break;

            default:
                break;
        }
    }

    /**
     * 提交感谢
     */

    private void sendThanks() {

        HomePageApi homeApi = new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject object = new JSONObject(result);
                    object.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        homeApi.arthanks(token, articleId, 204);


    }

    /**
     * On code 200 the screen toasts, finishes, and posts TypedItem(36, cropId) for other
     * listeners. finish() returns, so the post still runs. Other codes toast the server message.
     */
    private void deleteArticle(int artId, final int cropId) {
        ArticleRequest articleRequest = new ArticleRequest(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject obj = new JSONObject(result);
                    int code = obj.optInt("code");
                    if (code == 200) {

                        Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
                        finish();
                        EventBus.getDefault().post(new TypedItem(36, cropId));
                    } else {
                        Toast.makeText(activity, "删除失败" + obj.optString("message"), Toast.LENGTH_LONG).show();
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

    //分享相关代码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        tencentListener = new ShareListener();
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
    }
    /**
     * Reports QQ and Qzone share results by toast; a cancel shows nothing.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object object) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Called by SharePop; handled the same way as the header share buttons.
     */
    @Override
    public void onItemClick(View view) {
        shareArticle(view);
    }

    /**
     * Shares the article to the channel whose view id was clicked. If coverUrl is exactly "", the
     * app icon is used and sharing happens at once. Otherwise the cover loads asynchronously and
     * sharing happens in onLoadingComplete. A failed or cancelled load does nothing and leaves the
     * share pop open. The outer catch covers only the synchronous part, not the later callback.
     */
    private void shareArticle(final View share2) {
        try {
            if("".equals(coverUrl)){
                Bitmap defaultIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                shareImage = Bitmap.createScaledBitmap(defaultIcon, 50, 50, true);
                defaultIcon.recycle();
                sharePop.dismiss();
                switch (share2.getId()) {
                    case R.id.share_weixin:
                        wxHelper.shareWebToWx(activity, "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken, shareTitle, abstractText, shareImage, 0);
                        break;
                    case R.id.share_pyq:
                        wxHelper.shareWebToWx(activity, "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken, shareTitle, abstractText, shareImage, 1);
                        break;
                    case R.id.share_qq:
                        tencentListener = new ShareListener();
                        final Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", shareTitle);//标题
                        params.putString("summary", abstractText);//摘要
                        params.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken);//内容跳转地址
                        params.putString("imageUrl", coverUrl);//分享的图片
                        tencent.shareToQQ(this, params, tencentListener);//分享到QQ
                        break;
                    case R.id.share_qzone:
                        tencentListener = new ShareListener();
                        final Bundle params2 = new Bundle();
                        params2.putInt("cflag", 1);
                        params2.putString("title", shareTitle);//标题
                        params2.putString("summary", abstractText);//摘要
                        params2.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken);//内容跳转地址
                        params2.putString("imageUrl", coverUrl);//分享的图片
                        tencent.shareToQQ(this, params2, tencentListener);
                        break;
                    case R.id.share_weibo:
                        shareToWeibo(true, true, true, false, false, false);
                        break;
                }
            }else {
                ImageLoader.getInstance().loadImage(coverUrl, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(final String imageUri, View view, final Bitmap loadedImage) {
                        // Three sizes from one cover: 320x240 for the Weibo image, 150x150 for the
                        // Weibo web thumbnail, and 50x50 for WeChat.
                        shareImage = Bitmap.createScaledBitmap(loadedImage, 320, 240, true);
                        shareThumb = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                        Bitmap defaultIcon = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                        if (defaultIcon == null) {
                            Bitmap defaultIcon2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                            defaultIcon = Bitmap.createScaledBitmap(defaultIcon2, 50, 50, true);
                            shareImage = defaultIcon;
                        }
                        sharePop.dismiss();
                        final Bitmap shareThemBitmap = defaultIcon;
                        SimpleDateFormat nSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        String strDate = nSimpleDateFormat.format(new Date());
                        // Plain token "articleId|userId|time", e.g. "12|34|" plus the formatted
                        // now. "hh" is a 12-hour field with no AM/PM marker, so 9:00 and 21:00
                        // format alike. If encoding throws, the plain token is sent.
                        shareToken = articleId + "|" + userId + "|" + strDate;
                        try {
                            shareToken = new DesCipher().encode(shareToken);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        switch (share2.getId()) {
                            case R.id.share_weixin:
                                wxHelper.shareWebToWx(activity, "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken, shareTitle, abstractText, shareThemBitmap, 0);
                                break;
                            case R.id.share_pyq:
                                wxHelper.shareWebToWx(activity, "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken, shareTitle, abstractText, shareThemBitmap, 1);
                                break;
                            case R.id.share_qq:
                                tencentListener = new ShareListener();
                                final Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", shareTitle);//标题
                                params.putString("summary", abstractText);//摘要
                                params.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken);//内容跳转地址
                                params.putString("imageUrl", coverUrl);//分享的图片
                                tencent.shareToQQ(NewFindArticleDetileActivity.this, params, tencentListener);//分享到QQ
                                break;
                            case R.id.share_qzone:
                                tencentListener = new ShareListener();
                                final Bundle params2 = new Bundle();
                                params2.putInt("cflag", 1);
                                params2.putString("title", shareTitle);//标题
                                params2.putString("summary", abstractText);//摘要
                                params2.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken);//内容跳转地址
                                params2.putString("imageUrl", coverUrl);//分享的图片
                                tencent.shareToQQ(NewFindArticleDetileActivity.this, params2, tencentListener);
                                break;
                            case R.id.share_weibo:
                                shareToWeibo(true, true, true, false, false, false);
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
     * 创建多媒体（文本）消息对象。
     *
     * @return 多媒体（文本）消息对象。
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;
    }

    /**
     * Weibo text is the article abstract alone.
     */
    private String getShareText() {
        String shareText;
        shareText = abstractText;
        return shareText;
    }

    /**
     * 创建多媒体（图片）消息对象。
     *
     * @return 多媒体（图片）消息对象。
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // Each share gets a fresh GUID for its webpage object.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = abstractText;
        // 设置缩略图
        mediaObject.setThumbImage(shareThumb);
        mediaObject.actionUrl = "http://app.example/v1/pages/share/article-info.html?artid=" + articleId + "&art=" + shareToken;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     *
     * @param hasText  分享的内容是否有文本
     * @param hasImage 分享的内容是否有图片
     * @param hasWebpage 分享的内容是否有网页
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = createTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = createImageObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = createWebpageObject();
        }
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // 3. 发送请求消息到微博，唤起微博分享界面
        weiboApi.sendRequest(this, request);
    }

    /**
     * 创建多媒体（视频）消息对象。
     *
     * @return 多媒体（视频）消息对象。
     */
    private VideoObject createVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = shareTitle;
        videoObject.description = abstractText;
        // 设置缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // The JPEG bytes are only measured for the log; setThumbImage below receives the
            // original bitmap.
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
     * 确保在onNewIntent中也可以接收微博的请求结果
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从微博返回到当前应用时，在此接收微博客户端返回的数据
        weiboApi.handleWeiboResponse(intent, this);
    }

    /**
     * 接收微博客户端返回的分享结果。
     *
     * @param baseResp 微博返回的数据对象
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        // Code 0 toasts success and 2 toasts failure with errMsg; any other code shows nothing.
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity, "失败" + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }
    /**
     * Two-item menu for the article. The author gets 删除/编辑, and others get collect or uncollect
     * plus 转载. popu_edit is bound to the popu_delete view and popu_delete to popu_manage; the
     * labels follow the fields, not the ids.
     */
    public class ArticleMorePopup extends PopupWindow {
        private View contentView;
        private TextView popu_edit;
        private TextView popu_delete;
        public ArticleMorePopup(final Context context, int id) {
            super(context);
            // 获取LayoutInflater实例
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_two, null);
            popu_edit = (TextView) contentView.findViewById(R.id.popu_delete);
            popu_delete = (TextView) contentView.findViewById(R.id.popu_manage);
            // The author check is repeated at click time against the stored User_ID.
            if (authorId == PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1)) {
                popu_delete.setText("删除");
                popu_edit.setText("编辑");
            }else{
                if (isFavorite==0) {
                    popu_delete.setText("收藏");
                } else {
                    popu_delete.setText("取消收藏");
                }
                popu_edit.setText("转载");

            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            /**
             * 删除或收藏文章
             */
            popu_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (authorId == PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1)) {
                        builder.setMessage("确认删除此文章？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                deleteArticle(articleId, deleteCropId);
                            }
                        });
                        builder.create().show();
                    } else {
                        JSONObject obj = new JSONObject();
                        try {
                            // A failed put leaves a partial object, which is still sent.
                            obj.put("FavoriteFlag", 201);
                            obj.put("FavoriteID", articleId);
                            obj.put("favedUserID", authorId);
                            obj.put("cover", covers);
                            obj.put("Name", articleTitle);
                            obj.put("abs", abstractText);
                            obj.put("contents", content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ApiClient commentApi = new ApiClient(activity, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject response = new JSONObject(result);
                                    int code = response.optInt("code");
                                    if (code == 200) {
                                        // isFavorite flips locally only on code 200, so the next
                                        // popup shows the opposite label.
                                        if (isFavorite == 0) {
                                            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                            isFavorite = 1;
                                        } else {
                                            isFavorite = 0;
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
                        commentApi.setCollectQus("", obj.toString());
                    }
                    // Dismisses right away in both branches, before the dialog answer or request
                    // result.
                    dismiss();

                }
            });
            /**
             * 编辑或转载文章
             */
            popu_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (authorId == PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1)) {
                        ArticleDetailData data = new ArticleDetailData();
                        data.setArtid(articleId);
                        data.setContent(content);
                        data.setTitle(articleTitle);
                        List<String> lists = new ArrayList<String>();
                        // Blank entries are skipped and each kept path gets the host prefix:
                        // "a.jpg,,b.jpg" gives two URLs. The check uses the trimmed entry, but the
                        // untrimmed one is added.
                        String[] coverlist = covers.split(",");
                        for (int i = 0; i < coverlist.length; i++) {
                            if (NullCheckUtils.checkNullPoint(coverlist[i].trim())) {
                                lists.add("http://static.example/" + coverlist[i]);
                            }

                        }
                        data.setCover(lists);
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), ArtcleEditActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("artid", articleId);
                        bundle.putSerializable("article", data);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 503);

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("title", articleTitle);
                        intent.putExtra("cover", coverUrl);
                        intent.putExtra("ID", articleId);
                        intent.setClass(activity, RepeatActivity.class);
                        startActivity(intent);
                    }
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

            // Releasing a touch above the top of popu_comment dismisses the popup. Returning true
            // consumes every touch that reaches the content view.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
 * Binds an alternate header with a cover banner. Here artMydetal maps to html_text rather than
 * art_mydetal.
 */
static class ViewHolder1 {

    @BindView(R.id.img_header)
    SimpleDraweeView imgHeader;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.career_ilv_dendify)
    TextView careerIlvDendify;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rl_img_follow)
    RelativeLayout rlImgFollow;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.art_title)
    TextView artTitle;
    @BindView(R.id.img_comp)
    ConvenientBanner imgComp;
    @BindView(R.id.goods_standard)
    TextView goodsStandard;
    @BindView(R.id.art_location_time)
    TextView artLocationTime;
    @BindView(R.id.tl_art)
    LinearLayout tlArt;
    @BindView(R.id.img_hot)
    ImageView imgHot;
    @BindView(R.id.hotnum)
    TextView hotnum;
    @BindView(R.id.html_text)
    MyImageTextView artMydetal;
    @BindView(R.id.title_comment)
    RelativeLayout titleComment;

    ViewHolder1(View view) {
        ButterKnife.bind(this, view);
    }
}

/**
 * Binds article_header once in onCreate. Click handlers on these views are set by the activity,
 * not by this holder.
 */
static class ViewHolder {

    //用户信息
    @BindView(R.id.img_header)
    SimpleDraweeView imgHeader;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tal_fangfa)
    TextView talFangfa;
    @BindView(R.id.tal_bingHai)
    TextView talBingHai;
    @BindView(R.id.img_follow)
    ImageView imgFollow;//加关注
    @BindView(R.id.img_unfollow)
    ImageView imgUnfollow;//取消关注
    @BindView(R.id.rl_img_follow)
    RelativeLayout rlImgFollow;//关注按钮容器
    @BindView(R.id.header)
    RelativeLayout header;
    //文章详情
    @BindView(R.id.art_title)
    TextView artTitle;
    @BindView(R.id.art_location_time)
    TextView artLocationTime;//文章来源
    @BindView(R.id.segmented)
    View segmented;//分隔符
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.img_art_reply)
    ImageView imgArtReply;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.imgcarefor)
    ImageView imgcarefor;
    @BindView(R.id.art_mydetal)
    MyImageTextView artMydetal;//文章信息
    @BindView(R.id.art_detal)
    TextView artDetal;
    @BindView(R.id.rl_admin)
    RelativeLayout rlAdmin;

    //分享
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

    //感谢容器
    @BindView(R.id.thank)
    RelativeLayout thank;
    @BindView(R.id.thanked)
    RelativeLayout thanked;
    @BindView(R.id.thankuser)
    RelativeLayout thankuser;
    @BindView(R.id.gv_thankuser)
    NoScrollGridView gvThankuser;

    //广告
    @BindView(R.id.img_ad)
    ImageView imgAd;
    @BindView(R.id.ad_img)
    SimpleDraweeView adImg;//广告图片
    @BindView(R.id.ad_title)
    TextView adTitle;//广告标题
    @BindView(R.id.ad_ads)
    TextView adAbs;//广告说明
    @BindView(R.id.ad_img_btn)
    ImageView imgAdBtn;
    @BindView(R.id.line_ad)
    LinearLayout lineAd;//分隔符
    @BindView(R.id.ad_big)
    LinearLayout AdBig;//广告根容器
    @BindView(R.id.tl_art)
    RelativeLayout tlArt;

    //热门评论
    @BindView(R.id.hotnum)
    TextView hotnum;

    @BindView(R.id.ll_img_covers)
    LinearLayout llImgCovers;
    @BindView(R.id.title_comment)
    RelativeLayout titleComment;

    ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
}
