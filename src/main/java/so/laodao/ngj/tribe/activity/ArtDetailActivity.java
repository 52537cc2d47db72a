package so.laodao.ngj.tribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.ArticleDetailPopup;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.JubaoActivity;
import so.laodao.ngj.tribe.adapter.ArtContentAdapter;
import so.laodao.ngj.tribe.adapter.CommentAdapter;
import so.laodao.ngj.tribe.bean.ArtContentData;
import so.laodao.ngj.tribe.bean.ArtDetailData;
import so.laodao.ngj.tribe.bean.CommentData;
import so.laodao.ngj.tribe.presenter.ArticleApi;
import so.laodao.ngj.tribe.view.ArtDetailView;
import so.laodao.ngj.widget.RedPacketPop;

/**
 * Detail screen for an article (type 1) or post (type 3001), with its content blocks, author
 * header, comments and sharing. Everything is shown in one list whose header holds the detail and
 * whose items are the comments.
 */
public class ArtDetailActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, ArtDetailView {

    private XRecyclerView xRecyclerView; // 整个内容
    private View headerView; // 头部View
    private BGABanner banner; // 封面
    private TextView artTitleText; // 文章标题
    private TextView fromTimeText; // 来源和整理时间
    private LinearLayout contentLayout; // 内容为文字
    private TextView contentText; // 文字的时候，内容
    private LinearLayout shareUpLayout; // 分享的上面一部分
    private LinearLayout shareLayout; // 分享整个
    private TextView titleText;
    private LinearLayout titleLayout;
    private ImageView headerImage; // 头像
    private TextView nameText; // 姓名
    private TextView manageText; // 管理
    private TextView locationText; // 地点
    private TextView addText; // 加关注
    private RecyclerView recyclerView;
    private ImageView moreImage; // 更多

    private TextView hotCommentText; // 热门评论（4）
    private EditText commentInput; // 输入框
    private TextView sendButton; // 发送 btn

    private SharePopupWindow sharePopup; // 分享上拉菜单
    private ArticleDetailPopup morePopup; // 更多
    private RedPacketPop redPacketPop; // 红包

    /**
     * Set from the intent's "comment" extra; when true the list scrolls past the content once data
     * arrives.
     */
    private boolean scrollToComment;

    private Tencent tencent;
    private IWeiboShareAPI weiboApi;
    private WxShareHelper wxHelper;
    private TencentManager tencentHelper;

    private InputMethodManager inputMethodManager;
    private LoadingDialog loadingDialog;

    private ArtContentAdapter contentAdapter;
    private CommentAdapter commentAdapter;
    private List<CommentData> comments;
    private ArtDetailData artDetail;
    private ArticleApi presenter;

    private String coverUrl; // 封面URL
    private String title;
    private String summary;
    private Bitmap coverBitmap;
    private Bitmap shareThumb;
    private int extraId;
    private int pageType; // 1:文章 3001:帖子
    // 请自行替换appid
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    private boolean isConcerned; // 是否已关注
    private int artId;
    private int contentType;
    private boolean isFavorite;
    private Bitmap imageThumb;
    private Bitmap webThumb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_detail);
        // Registered here and unregistered in onDestroy; getComment depends on this to receive
        // type 5 events.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        // The first of showMessage, setAdpater or setComments to run closes this dialog.
        loadingDialog.showLodingDiaLog();
        sharePopup = new SharePopupWindow(this, this);

        wxHelper = new WxShareHelper(this);
        wxHelper.regToWx();
        tencentHelper = new TencentManager(this);
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentHelper.getMtencent();

        // extraId defaults to 0 when the intent has no "id". It keys the detail and comment
        // requests and comment posting, while share URLs use artId from the loaded detail.
        extraId = getIntent().getIntExtra("id", 0);
        pageType = getIntent().getIntExtra("type", 0);
        scrollToComment = getIntent().getBooleanExtra("comment", false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Views must exist before the presenter calls, because its callbacks write to them.
        initView();
        presenter = new ArticleApi(this);
        presenter.getArtDetail(extraId);
        presenter.getComment(extraId);
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtDetailActivity.this.finish();
            }
        });
        titleText = (TextView) findViewById(R.id.tv_title);
        // 头部view
        headerView = View.inflate(this, R.layout.art_detail_header, null);
        banner = (BGABanner) headerView.findViewById(R.id.banner);
        // The cover banner only changes when swiped.
        banner.setAutoPlayAble(false);
        artTitleText = (TextView) headerView.findViewById(R.id.tv_art_title);
        fromTimeText = (TextView) headerView.findViewById(R.id.tv_art_from_time);

        // 分享
        shareUpLayout = (LinearLayout) headerView.findViewById(R.id.ll_share_up);
        shareLayout = (LinearLayout) headerView.findViewById(R.id.ll_share);
        // 如果内容是文字
        contentLayout = (LinearLayout) headerView.findViewById(R.id.ll_content);
        // 如果是文章
        titleLayout = (LinearLayout) headerView.findViewById(R.id.ll_title);
        contentText = (TextView) headerView.findViewById(R.id.tv_content);
        headerImage = (ImageView) headerView.findViewById(R.id.iv_header);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        manageText = (TextView) headerView.findViewById(R.id.tv_manage);
        locationText = (TextView) headerView.findViewById(R.id.tv_location);
        addText = (TextView) headerView.findViewById(R.id.tv_add);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreImage = (ImageView) headerView.findViewById(R.id.iv_more);
        moreImage.setOnClickListener(this);
        headerView.findViewById(R.id.share_pyq).setOnClickListener(this); // 朋友圈
        headerView.findViewById(R.id.share_weixin).setOnClickListener(this);//微信
        headerView.findViewById(R.id.share_qq).setOnClickListener(this);//qq
        headerView.findViewById(R.id.share_qzone).setOnClickListener(this);//qq空间
        headerView.findViewById(R.id.share_weibo).setOnClickListener(this);//微博

        // xrecyclerview
        xRecyclerView = (XRecyclerView) findViewById(R.id.xrecyclerview);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are off because the whole comment list arrives in one
        // call.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        hotCommentText = (TextView) headerView.findViewById(R.id.hotnum);
        commentInput = (EditText) findViewById(R.id.et_comment);
        // Together with setSingleLine(false) and no horizontal scrolling, this lets long comments
        // wrap over several lines.
        commentInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        commentInput.setSingleLine(false);
        commentInput.setHorizontallyScrolling(false);
        sendButton = (TextView) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected; text made only of spaces is still sent.
                if (TextUtils.isEmpty(commentInput.getText().toString())) {
                    Toast.makeText(ArtDetailActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The anonymous callback's content field is initialised when the callback is
                    // built, at click time. onBefore and onSuccess therefore use the same text
                    // even though the input is cleared after success.
                    OkGo.post("http://api.example/ashx/sys/sys_Comment.ashx?action=add")
                            .tag(ArtDetailActivity.this)
                            .execute(new StringCallback() {
                                /* 内容 */
                                String content = commentInput.getText().toString();

                                @Override
                                public void onBefore(BaseRequest request) {
                                    request.params("CommentID", extraId)
                                            .params("CommentFlag", "201")
                                            .params("Content", content);
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    JSONObject object = JSON.parseObject(s);
                                    Logger.i("comment：" + s);
                                    String code = object.getString("code");
                                    // code is compared as a string. Any other value, or a missing
                                    // code, counts as failure.
                                    if ("200".equals(code)) {
                                        Toast.makeText(ArtDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                        commentInput.setText("");
                                        inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        // 评论后直接返回数据，加入到列表中
                                        CommentData commentData = new CommentData();
                                        // The server returns the new comment's ID in "datas".
                                        // getIntValue gives 0 when the field is missing.
                                        commentData.setID(object.getIntValue("datas"));
                                        commentData.setContent(content);
                                        commentData.setCommentDate(DateUtil.getCurrentDateTime1());
                                        // Unlike the more menu, which defaults to 0, a user ID
                                        // that was never stored becomes -1 here.
                                        commentData.setUserID(PrefUtils.getIntPref(ArtDetailActivity.this, "User_ID", -1));
                                        commentData.setNickName(PrefUtils.getStringPref(ArtDetailActivity.this, "UserName", ""));
                                        commentData.setHeadImage(PrefUtils.getStringPref(ArtDetailActivity.this, "UserHead", ""));
                                        commentData.setIdentities(PrefUtils.getIntPref(ArtDetailActivity.this, "identify", 0));
                                        // 省市
                                        String province = PrefUtils.getStringPref(ArtDetailActivity.this, "Province", "");
                                        String city = PrefUtils.getStringPref(ArtDetailActivity.this, "City", "");
                                        commentData.setProvince(province);
                                        commentData.setCity(city);
                                        commentData.setZan(0);
                                        commentData.setIszancai(-1);
                                        // The new comment goes to index 0 so it shows first. The
                                        // list and adapter are made here if setComments has not
                                        // supplied them.
                                        if (comments == null) {
                                            comments = new ArrayList<CommentData>();
                                        }
                                        comments.add(0, commentData);
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentAdapter(ArtDetailActivity.this, comments, extraId);
                                            xRecyclerView.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.setDataList(comments);
                                        }
                                        commentAdapter.notifyDataSetChanged();
                                        // 评论后修改
                                        EventBus.getDefault().post(new MessageEvent(5));
                                    } else {
                                        Toast.makeText(ArtDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            });
                }

            }
        });
        // 分享
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.cancelLodingDiaLog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdpater(final ArtDetailData detail) {
        loadingDialog.cancelLodingDiaLog();
        artDetail = detail;
        artId = detail.getID();
        contentType = detail.getType();
        title = detail.getTitle();
        summary = detail.getAbs();
        // When there is no title, the first 10 characters of the summary stand in for it. A
        // 25-character summary gives its first 10; an 8-character one is used whole. summary must
        // be non-null when the title is empty.
        if (TextUtils.isEmpty(title)) {
            if (summary.length() > 10) {
                title = summary.substring(0, 10);
            } else {
                title = summary;
            }
        }
        // 文章红包
        redPacketPop = new RedPacketPop(this, artId, detail.getHeadImage(), "FIND", 2);

        // 封面
        String covers = detail.getCovers();
        if (TextUtils.isEmpty(covers)) {
            banner.setVisibility(View.GONE);
        } else {
            // covers is a comma-separated list. For "a.jpg,b.jpg" the banner shows two images, and
            // coverUrl becomes the first one with the size suffix attached, used for share
            // thumbnails. When covers is empty the banner is hidden and coverUrl stays unset.
            final String[] coverUrls = covers.split(",");
            coverUrl = "http://static.example/" + coverUrls[0] + "@400w_400w_1e_1c";
            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < coverUrls.length; i++) {
                imgs.add("http://static.example/" + coverUrls[i]);
            }

            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    Glide.with(ArtDetailActivity.this)
                            .load(model)
                            .placeholder(R.mipmap.img_pre)
                            .centerCrop()
                            .into(itemView);
                }
            });
            banner.setData(imgs, null);
        }

        artTitleText.setText(detail.getTitle());
        String source = detail.getSource();
        String updateDate = detail.getUpdateDate();
        // The date shown for articles is the part of updateDate before the first 'T'. Articles
        // need a 'T' in updateDate, since indexOf returns -1 without one and substring(0, -1)
        // throws.
        int tPos = updateDate.indexOf("T");
        // Only 1 (article) and 3001 (post) change the layout; any other type leaves the header as
        // inflated. Posts show the summary as their text and hide the more menu and both share
        // rows.
        if (pageType == 1) { // 文章
            fromTimeText.setText(source + " " + updateDate.substring(0, tPos));
            contentLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            titleText.setText("文章详情");
        } else if (pageType == 3001) { // 贴子
            contentLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            contentText.setText(detail.getAbs());
            moreImage.setVisibility(View.GONE);
            shareUpLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            titleText.setText("帖子详情");
        }

        // 文章发布者的相关信息
        String currentUrl = "http://static.example/" + detail.getHeadImage();
        Glide.with(this)
                .load(currentUrl)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(this))
                .placeholder(R.mipmap.default_user)
                .into(headerImage);
        // 跳转
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 carries the author's user ID. This activity does not handle type 2
                // itself.
                EventBus.getDefault().post(new MessageEvent(2, detail.getUserID()));
            }
        });
        nameText.setText(detail.getNickName()); // 昵称
        manageText.setText(detail.getLabel()); // 用户描述
        locationText.setText(detail.getProvince() + " " + detail.getCity()); // 省份城市
        // 是否已经关注
        if (detail.getIsConcemed() == 0) { // 未关注
            addText.setText("+关注");
            isConcerned = false;
        } else { // 已关注
            isConcerned = true;
            addText.setText("取消关注");
        }

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.showLodingDiaLog();
                // The label changes before the request is sent. focus receives the state from
                // before the click (true means currently following), and the flag flips only after
                // the call.
                if (isConcerned) {
                    addText.setText("关注");
                } else {
                    addText.setText("取消关注");
                }
                presenter.focus(detail.getUserID(), isConcerned); // 关注
                isConcerned = !isConcerned;
            }
        });
        // 内容列表
        List<ArtContentData> artContentData = JSON.parseArray(detail.getContentsList(), ArtContentData.class);
        contentAdapter = new ArtContentAdapter(this, artContentData);

        // The header is added only once the detail has arrived, so nothing from it appears before
        // then.
        xRecyclerView.addHeaderView(headerView);
        recyclerView.setAdapter(contentAdapter);

        // 评论列表
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(this, comments, extraId);
            xRecyclerView.setAdapter(commentAdapter);
        } else {
            commentAdapter.setDataList(comments);
            commentAdapter.notifyDataSetChanged();
        }

        // The scroll waits 200 ms so the list can lay out the header and adapters first. It is
        // repeated in setComments because either callback may finish last.
        if (scrollToComment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int itemCount = commentAdapter.getItemCount();
                    if (itemCount == 0) {
                        recyclerView.scrollToPosition(contentAdapter.getItemCount() + 2);
                    } else {
                        xRecyclerView.scrollToPosition(itemCount + 1);
                    }

                }
            }, 200);
        }
    }

    @Override
    public void setComments(List<CommentData> commentDatas) {
        loadingDialog.cancelLodingDiaLog();
        comments = commentDatas;
        // commentDatas must be non-null, because its size is read straight away.
        hotCommentText.setText("热门评论(" + comments.size() + ")");
        if (commentAdapter != null) {
            commentAdapter.setDataList(comments);
            commentAdapter.notifyDataSetChanged();
        } else { // 设置适配
            commentAdapter = new CommentAdapter(ArtDetailActivity.this, comments, extraId);
            xRecyclerView.setAdapter(commentAdapter);
        }

        if (scrollToComment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int itemCount = commentAdapter.getItemCount();
                    // contentAdapter is null if the detail has not loaded yet. In that case this
                    // falls through to scrolling the outer list.
                    if (itemCount == 0 && contentAdapter != null) {
                        recyclerView.scrollToPosition(contentAdapter.getItemCount() + 2);
                    } else {
                        xRecyclerView.scrollToPosition(itemCount + 1);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onClick(View v) {
        int userID;
        int id = v.getId();
        // 获取bitmap
        if (shareThumb == null) {
            Glide.with(this)
                    .load(coverUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // createScaledBitmap stretches to the exact size: 100x100 for the
                            // Weibo image and web thumbnail, and 50x50 for the WeChat thumbnail.
                            imageThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            webThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            shareThumb = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            if (shareThumb == null) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                                shareThumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                                imageThumb = shareThumb;
                            }
                        }
                    });
        }
        /*============分享===============*/
        if (id == R.id.share_pyq) { // 朋友圈
            try {
                if (wxApi.isWXAppInstalled()) {
                    wxHelper.shareWebToWx(this, "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, summary, shareThumb, 1);
                } else {
                    Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.share_weixin) { // 微信好友
            try {
                if (wxApi.isWXAppInstalled()) {
                    wxHelper.shareWebToWx(this, "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, summary, shareThumb, 0);
                } else {
                    Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.share_qq) { // qq好友
            try {
                ShareListener qqListener = new ShareListener();
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", title);
                params.putString("summary", summary);
                params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                params.putString("imageUrl", coverUrl);
                tencent.shareToQQ(this, params, qqListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.share_qzone) { // qq空间
            ShareListener qqListener = new ShareListener();
            Bundle params = new Bundle();
            params.putInt("cflag", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
            params.putString("imageUrl", coverUrl);
            tencent.shareToQQ(this, params, qqListener);
        } else if (id == R.id.share_weibo) { // 微博
            try {
                sendWeiboMessage(true, true, true, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_more) { // 更多
            // artDetail is set before the header exists, because the header is only added to the
            // list in setAdpater. So the more icon and the header share buttons cannot be clicked
            // before the detail has loaded.
            userID = artDetail.getUserID(); // 文章发布者
            // A missing stored user ID becomes 0 and is compared with the author's ID.
            final int currentUserId = PrefUtils.getIntPref(this, "User_ID", 0); // 当前用户
            if (userID != currentUserId) { // 非用户自己发的文章，则可以进行打赏、收藏、举报等
                morePopup = new ArticleDetailPopup(this, 1);
                int pHeight = v.getHeight();
                // The popup moves 165dp left and up by the icon's own height, so it opens over the
                // icon instead of below it. The owner menu below uses 120dp.
                morePopup.showAsDropDown(v, -DisplayUtils2.dip2px(this, 165f), -pHeight);
                // 打赏
                View offerTv = morePopup.contentView.findViewById(R.id.tv_offer);
                offerTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        redPacketPop.showAtLocation(ArtDetailActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
                // 收藏
                final TextView starTv = (TextView) morePopup.contentView.findViewById(R.id.tv_store);
                // The favourite state is read again from artDetail each time the menu opens. The
                // click below updates artDetail at once, so reopening the menu shows the new state
                // whatever the server replies.
                if (artDetail.getIsFav() == 0) {
                    isFavorite = false;
                    starTv.setText("收藏");
                } else {
                    isFavorite = true;
                    starTv.setText("取消收藏");
                }
                starTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        // 点击后立刻进行设置
                        if (isFavorite) {
                            artDetail.setIsFav(0);
                            Toast.makeText(ArtDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ArtDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            artDetail.setIsFav(1);
                        }

                        isFavorite = !isFavorite;
                        OkGo.post("http://api.example/ashx/sys/sys_Favorites.ashx?action=fav")
                                .tag(ArtDetailActivity.this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        JSONObject object = new JSONObject();
                                        object.put("Name", artDetail.getTitle());
                                        object.put("abs", artDetail.getAbs());
                                        object.put("cover", artDetail.getHeadImage());
                                        object.put("favedUserID", artDetail.getUserID());
                                        object.put("favoriteID", artDetail.getID());
                                        object.put("FavoriteFlag", "201");
                                        // All favourite fields travel as one "data" parameter
                                        // holding a JSON string. cover is taken from the author's
                                        // head image.
                                        request.params("data", object.toString()); // json 对象转为string
                                    }

                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        JSONObject jsonObject = JSON.parseObject(s);
                                        String success = jsonObject.getString("code");
                                        if ("200".equals(success)) {

                                        }
                                    }

                                    @Override
                                    public void onAfter(String s, Exception e) {

                                    }
                                });
                    }
                });

                // 举报
                View relayTv = morePopup.contentView.findViewById(R.id.tv_relay);
                relayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("ID", artId);
                        intent.putExtra("User_ID", currentUserId);
                        intent.putExtra("type", 1);
                        intent.setClass(ArtDetailActivity.this, JubaoActivity.class);
                        startActivity(intent);
                        ArtDetailActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                });
            } else { // 自己的文章，则可以进行编辑、删除等操作
                morePopup = new ArticleDetailPopup(this, 2);
                int pHeight = v.getHeight();
                morePopup.showAsDropDown(v, -DisplayUtils2.dip2px(this, 120f), -pHeight);
                morePopup.contentView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                    }
                });
                morePopup.contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This only posts type 37 with the id and closes the screen; no request is
                        // sent from here.
                        EventBus.getDefault().post(new MessageEvent(37, extraId));
                        ArtDetailActivity.this.finish();
                        morePopup.dismiss();
                    }
                });
                morePopup.contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                    }
                });
            }

        }
    }

    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasWebpage,
                                  boolean hasMusic, boolean hasVideo, boolean hasVoice) {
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

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds gives each Weibo request its own transaction string.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(ArtDetailActivity.this, request);
    }

    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = summary;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(imageThumb);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID identifies each web page object sent to Weibo.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = summary;
        // 设置缩略图
        mediaObject.setThumbImage(webThumb);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + artId;
        mediaObject.defaultText = "示例应用";
        return mediaObject;
    }

    @Override
    public void onItemClick(View view) {
        sharePopup.dismiss();
        if (artDetail == null) {
            return;
        }
        shareArticle(view, artDetail);
    }

    /**
     * 分享
     */
    private void shareArticle(final View view, final ArtDetailData artDetail) {
        // Here the share runs inside the load callback, so it waits until the cover bitmap has
        // arrived.
        SimpleTarget<Bitmap> shareTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                            imageThumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            webThumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            shareThumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                            if (shareThumb == null) {
                                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                                shareThumb = Bitmap.createScaledBitmap(bitmap1, 50, 50, true);
                                imageThumb = shareThumb;
                            }
                            // Saving to WeChat favourites uses a different share page, keyed by
                            // artid, from the other targets.
                            if (view.getId() == R.id.ll_wxcollection) { // 微信收藏
                                wxHelper.shareWebToWx(ArtDetailActivity.this, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + artId, title,
                                        summary, shareThumb, 2);

                            } else if (view.getId() == R.id.share_weixin) { // 微信好友
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(ArtDetailActivity.this, "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, summary, shareThumb,
                                                0);
                                    } else {
                                        Toast.makeText(ArtDetailActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_pyq) { // 微信朋友圈
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(ArtDetailActivity.this, "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, summary, shareThumb,
                                                1);
                                    } else {
                                        Toast.makeText(ArtDetailActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qq) { // qq
                                try {
                                    ShareListener qqListener = new ShareListener();
                                    Bundle params = new Bundle();
                                    params.putInt("req_type", 1);
                                    params.putString("title", title);
                                    params.putString("summary", summary);
                                    //这条分享消息被好友点击后的跳转URL。
                                    params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                                    //分享的图片URL
                                    params.putString("imageUrl", "http://static.example/" + artDetail.getHeadImage());
                                    tencent.shareToQQ(ArtDetailActivity.this, params, qqListener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qzone) {// qq空间
                                ShareListener qqListener = new ShareListener();
                                Bundle params = new Bundle();
                                params.putInt("cflag", 1);
                                params.putString("title", title);
                                params.putString("summary", summary);
                                params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                                params.putString("imageUrl", "http://static.example/" + artDetail.getHeadImage());
                                tencent.shareToQQ(ArtDetailActivity.this, params, qqListener);
                            } else if (view.getId() == R.id.share_weibo) {// 微博
                                try {
                                    sendWeiboMessage(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        if ("".equals(artDetail.getCovers())) {
            shareTarget.onResourceReady(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app), null);
        } else {
            Glide.with(this)
                    .load(coverUrl)
                    .asBitmap()
                    .into(shareTarget);
        }
    }

    /**
     * Receives QQ and Qzone share results. A completed share is reported to the server with artId
     * and contentType, and the reply is ignored. Cancelling shows nothing.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Toast.makeText(ArtDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(ArtDetailActivity.this)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            request.params("AdID", String.valueOf(artId))
                                    .params("type", contentType);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                        }

                        @Override
                        public void onAfter(String s, Exception e) {

                        }
                    });
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(ArtDetailActivity.this, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.e(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread and only handles type 5. It recounts from the adapter's list,
     * so commentAdapter must already exist when a type 5 event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getComment(MessageEvent messageEvent) {
        int type = messageEvent.getType();
        if (type == 5) {
            hotCommentText.setText("热门评论(" + commentAdapter.getDataList().size() + ")");
        }
    }
}
