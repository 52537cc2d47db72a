package so.laodao.ngj.tribe.activity;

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
 * Shows one notice. A header view (banner, title, author, content blocks, share buttons) sits
 * above the comment list in one XRecyclerView. The notice can be shared to WeChat, QQ, Qzone and
 * Weibo.
 */
public class NoticeDetailActivity extends BaseActivity implements View.OnClickListener,OnItemClickListener,ArtDetailView{

    private ImageView moreImage;
    private BGABanner banner;
    private TextView artTitleText;
    private TextView artFromTimeText;
    private LinearLayout shareUpLayout;
    private LinearLayout shareLayout;
    private LinearLayout contentLayout;
    private LinearLayout titleLayout;
    private RecyclerView recyclerView;
    private ImageView headerImage;
    private TextView nameText;
    private TextView manageText;
    private TextView locationText;
    private TextView addText;
    private TextView contentText;
    private XRecyclerView commentList;
    private TextView hotCommentText;
    private EditText commentInput;
    private TextView sendButton;
    private TextView titleText;
    private CommentAdapter commentAdapter;
    private ArtContentAdapter contentAdapter;
    private InputMethodManager inputMethodManager;

    private List<CommentData> comments;
    private ArtDetailData artDetail;
    private boolean scrollToComment;
    private boolean isConcerned;
    private View headerView;
    private int noticeId;
    private TencentManager tencentHelper;
    private Tencent tencent;
    private SharePopupWindow sharePopup;
    private String shareTitle;
    private String shareSummary;
    private WxShareHelper wxHelper;
    /**
     * Used only to check whether WeChat is installed; the sharing itself goes through wxHelper.
     */
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
    private int artId;
    private String imagePath;
    private Bitmap shareThumb;
    private Bitmap placeholderBitmap;
    private int shareType;
    private boolean isFavorite;
    private ArticleDetailPopup morePopup;
    private RedPacketPop redPacketPop;
    private LoadingDialog loadingDialog;
    private ArticleApi presenter;
    private int artKind;
    private IWeiboShareAPI weiboApi;
    private Bitmap imageBitmap;
    private Bitmap webThumbBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_detail);
        // Balanced by the unregister in onDestroy. getComment receives type 5 events, including
        // the one this activity posts after adding a comment.
        EventBus.getDefault().register(this);
        loadingDialog=new LoadingDialog(this);
        // Stays visible until setAdpater, setComments or showMessage cancels it, whichever runs
        // first.
        loadingDialog.showLodingDiaLog();
        sharePopup=new SharePopupWindow(this,this);
        wxHelper=new WxShareHelper(this);
        wxHelper.regToWx();
        tencentHelper=new TencentManager(this);
        weiboApi= WeiboShareSDK.createWeiboAPI(this,"YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent=tencentHelper.getMtencent();
        // A missing "id" gives 0. When "comment" is true, both loaders scroll to the comments once
        // their data arrives.
        noticeId=getIntent().getIntExtra("id",0);
        artKind=getIntent().getIntExtra("type",0);
        scrollToComment=getIntent().getBooleanExtra("comment",false);
        inputMethodManager= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
        presenter=new ArticleApi(this);
        // The detail and comment requests run independently and may finish in either order. That
        // is why both setAdpater and setComments create the comment adapter if it is still
        // missing.
        presenter.getArtDetail(noticeId);
        presenter.getComment(noticeId);
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText= (TextView) findViewById(R.id.tv_title);
        titleText.setText("公告详情");
        // Inflated without a parent. setAdpater attaches it as a header of commentList so it
        // scrolls together with the comments.
        headerView=View.inflate(this,R.layout.notice_detail_header,null);
        banner= (BGABanner) headerView.findViewById(R.id.banner);
        banner.setAutoPlayAble(false);
        artTitleText= (TextView) headerView.findViewById(R.id.tv_art_title);
        artFromTimeText= (TextView) headerView.findViewById(R.id.tv_art_from_time);
        shareUpLayout= (LinearLayout) headerView.findViewById(R.id.ll_share_up);
        shareLayout= (LinearLayout) headerView.findViewById(R.id.ll_share);
        contentLayout= (LinearLayout) headerView.findViewById(R.id.ll_content);
        titleLayout= (LinearLayout) headerView.findViewById(R.id.ll_title);
        contentText= (TextView) headerView.findViewById(R.id.tv_content);
        headerImage= (ImageView) headerView.findViewById(R.id.iv_header);
        nameText= (TextView) headerView.findViewById(R.id.tv_name);
        manageText= (TextView) headerView.findViewById(R.id.tv_manage);
        locationText= (TextView) headerView.findViewById(R.id.tv_location);
        addText= (TextView) headerView.findViewById(R.id.tv_add);
        recyclerView= (RecyclerView) headerView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreImage= (ImageView) headerView.findViewById(R.id.iv_more);
        moreImage.setOnClickListener(this);
        headerView.findViewById(R.id.share_pyq).setOnClickListener(this);
        headerView.findViewById(R.id.share_weixin).setOnClickListener(this);
        headerView.findViewById(R.id.share_qq).setOnClickListener(this);
        headerView.findViewById(R.id.share_qzone).setOnClickListener(this);
        headerView.findViewById(R.id.share_weibo).setOnClickListener(this);

        commentList= (XRecyclerView) findViewById(R.id.xrecyclerview);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        // Both are off, so the whole comment list comes from the single getComment call in
        // onCreate.
        commentList.setPullRefreshEnabled(false);
        commentList.setLoadingMoreEnabled(false);
        hotCommentText= (TextView) headerView.findViewById(R.id.hotnum);
        commentInput= (EditText) findViewById(R.id.et_comment);
        // These three settings let a long comment wrap onto new lines instead of scrolling
        // sideways.
        commentInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        commentInput.setSingleLine(false);
        commentInput.setHorizontallyScrolling(false);
        sendButton= (TextView) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(commentInput.getText().toString())){
                    Toast.makeText(NoticeDetailActivity.this,"评论内容不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    OkGo.post("http://api.app.example/ashx/sys/sys_Comment.ashx?action=add")
                            .tag(NoticeDetailActivity.this)
                            .execute(new StringCallback() {

                                // A field initializer runs when the callback object is built,
                                // which is on the click. onBefore and onSuccess both use this
                                // snapshot, even after the input is cleared.
                                private String commentContent = commentInput.getText().toString();

                                @Override
                                public void onBefore(BaseRequest request) {
                                    // The same "201" value is sent as FavoriteFlag in the
                                    // favorites request below.
                                    request.params("CommentID",noticeId)
                                            .params("CommentFlag", "201")
                                            .params("Content",commentContent);
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    JSONObject o = JSON.parseObject(s);
                                    Logger.i("comment："+s);
                                    // The status is compared as a string. On success, "datas"
                                    // carries the new comment's ID.
                                    if ("200".equals(o.getString("code"))) {
                                        Toast.makeText(NoticeDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                        commentInput.setText("");
                                        inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        // Builds the new comment locally from the stored user
                                        // prefs instead of reloading the list. A missing User_ID
                                        // becomes -1 here.
                                        CommentData commentData = new CommentData();
                                        commentData.setID(o.getIntValue("datas"));
                                        commentData.setContent(commentContent);
                                        commentData.setCommentDate(DateUtil.getCurrentDateTime1());
                                        commentData.setUserID(PrefUtils.getIntPref(NoticeDetailActivity.this, "User_ID", -1));
                                        commentData.setNickName(PrefUtils.getStringPref(NoticeDetailActivity.this, "UserName", ""));
                                        commentData.setHeadImage(PrefUtils.getStringPref(NoticeDetailActivity.this, "UserHead", ""));
                                        commentData.setIdentities(PrefUtils.getIntPref(NoticeDetailActivity.this, "identify", 0));
                                        String province = PrefUtils.getStringPref(NoticeDetailActivity.this, "Province", "");
                                        String city = PrefUtils.getStringPref(NoticeDetailActivity.this, "City", "");
                                        commentData.setProvince(province);
                                        commentData.setCity(city);
                                        commentData.setZan(0);
                                        commentData.setIszancai(-1);
                                        // Inserted at index 0 so the new comment appears at the
                                        // top.
                                        if (comments == null) {
                                            comments = new ArrayList<CommentData>();
                                        }
                                        comments.add(0, commentData);
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentAdapter(NoticeDetailActivity.this, comments, noticeId);
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            commentAdapter.setDataList(comments);
                                        }
                                        commentAdapter.notifyDataSetChanged();
                                        // getComment in this class handles type 5 and refreshes
                                        // the count in the header.
                                        EventBus.getDefault().post(new MessageEvent(5));
                                    }else{
                                        Toast.makeText(NoticeDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        });
    }


    @Override
    public void showMessage(String message) {
        loadingDialog.cancelLodingDiaLog();
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdpater(final ArtDetailData artDetailData) {
        loadingDialog.cancelLodingDiaLog();
        this.artDetail = artDetailData;
        artId = artDetail.getID();
        shareType = artDetailData.getType();
        shareTitle = artDetailData.getTitle();
        shareSummary = artDetailData.getAbs();
        imagePath = artDetailData.getHeadImage();
        // An empty title falls back to the abstract. A 25-character abstract gives its first 10
        // characters; one of 10 or fewer is used whole.
        if (TextUtils.isEmpty(shareTitle)) {
            if (shareSummary.length() > 10) {
                shareTitle = shareSummary.substring(0, 10);
            }else{
                shareTitle=shareSummary;
            }
        }
        redPacketPop=new RedPacketPop(this,artId,artDetailData.getHeadImage(),"FIND",2);
        artTitleText.setText(artDetailData.getTitle());
        String source = artDetailData.getSource();
        String updateDate = artDetailData.getUpdateDate();
        // Expects a value with a date and time split by "T", for example "yyyy-MM-ddTHH:mm:ss".
        // Only the part before "T" is shown. Without a "T", indexOf returns -1 and substring
        // throws.
        int i = updateDate.indexOf("T");
        if(TextUtils.isEmpty(source)){
            // An empty source shows a default label instead.
            source="热心网友";
        }
        artFromTimeText.setText(source+" "+ updateDate.substring(0,i));
        String url ="http://static.app.example/"+artDetailData.getHeadImage();
        Glide.with(this).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(this)).placeholder(R.mipmap.default_user).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(2,artDetailData.getUserID()));
            }
        });
        nameText.setText(artDetailData.getNickName());
        manageText.setText(artDetailData.getLabel());
        String addressName = artDetailData.getProvince() + " " + artDetailData.getCity();
        locationText.setText(addressName);
        // Only 0 means not following; any other value is treated as following.
        if (artDetailData.getIsConcemed() == 0) {
            addText.setText("+关注");
            isConcerned =false;
        } else {
            isConcerned = true;
            addText.setText("取消关注");
        }
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.showLodingDiaLog();
                // The label flips before the request is sent. focus receives the state from before
                // the toggle, so passing true asks to unfollow.
                if(isConcerned){
                    addText.setText("关注");
                }else{
                    addText.setText("取消关注");
                }
                presenter.focus(artDetailData.getUserID(),isConcerned);
                isConcerned=!isConcerned;
            }
        });

        List<ArtContentData> artContentDatas = JSON.parseArray(artDetailData.getContentsList(), ArtContentData.class);
        contentAdapter = new ArtContentAdapter(this, artContentDatas);
        // The header is added each time this runs, and this runs once per getArtDetail call.
        commentList.addHeaderView(headerView);
        recyclerView.setAdapter(contentAdapter);
        // The adapter already exists if the comments arrived first; in that case it is given the
        // current list and refreshed.
        if(commentAdapter==null){
            commentAdapter=new CommentAdapter(this,comments,noticeId);
            commentList.setAdapter(commentAdapter);
        }else{
            commentAdapter.setDataList(comments);
            commentAdapter.notifyDataSetChanged();
        }
        if(scrollToComment){
            // The 200 ms delay gives the lists time to lay out the new data before scrolling. With
            // no comments, it scrolls the inner content list; otherwise it scrolls the comment
            // list to count + 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int i =commentAdapter.getItemCount();
                    if(i==0){
                        recyclerView.scrollToPosition(contentAdapter.getItemCount()+2);
                    }else {
                        commentList.scrollToPosition(i+1);
                    }
                }
            },200);
        }
    }

    @Override
    public void setComments(List<CommentData> comments) {
        loadingDialog.cancelLodingDiaLog();
        this.comments=comments;
        // The count here reflects the list at load time. Later additions update it through the
        // type 5 event.
        hotCommentText.setText("热门评论("+comments.size()+")");
        if(commentAdapter!=null){
            commentAdapter.setDataList(comments);
            commentAdapter.notifyDataSetChanged();
        }else{
            commentAdapter=new CommentAdapter(this,comments,noticeId);
            commentList.setAdapter(commentAdapter);
        }
        if(scrollToComment){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int i =commentAdapter.getItemCount();
                    // contentAdapter is null when the comments arrive before the detail, so the
                    // content list is skipped then.
                    if(i==0 && contentAdapter!=null){
                        recyclerView.scrollToPosition(contentAdapter.getItemCount()+2);
                    }else {
                        commentList.scrollToPosition(i+1);
                    }
                }
            },200);
        }

    }

    @Override
    public void onClick(final View v) {
        final int viewId = v.getId();
        // The Glide load finishes asynchronously. The share below, in this same click, uses
        // whatever shareThumb held before.
        if(shareThumb==null){
            Glide.with(this).load("http://static.app.example/"+imagePath).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Two 100×100 copies go to the Weibo image and the Weibo web thumbnail. The
                    // 50×50 copy goes to WeChat.
                    imageBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    webThumbBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    shareThumb= Bitmap.createScaledBitmap(resource, 50, 50, true);
                    // Falls back to the app icon, scaled to 50×50, which is also used as the Weibo
                    // image.
                    if (shareThumb == null) {
                        shareThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                        shareThumb = Bitmap.createScaledBitmap(shareThumb, 50, 50, true);
                        imageBitmap=shareThumb;
                    }
                }
            });
        }

        if (viewId == R.id.share_pyq) {
            try {
                if (wxApi.isWXAppInstalled()) {
                    // The last argument picks the WeChat target per button: 1 here for the moments
                    // button, 0 for the chat button, and 2 for the collection item in
                    // shareWithLoadedImage.
                    wxHelper.shareWebToWx(NoticeDetailActivity.this, "http://share.app.example/v1/pages/share/user-article.html?id=" + artId, shareTitle, shareSummary, shareThumb, 1);
                }else{
                    Toast.makeText(NoticeDetailActivity.this,"未安装微信",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(viewId==R.id.share_weixin){
            try {
                if (wxApi.isWXAppInstalled()) {
                    wxHelper.shareWebToWx(NoticeDetailActivity.this, "http://share.app.example/v1/pages/share/user-article.html?id=" + artId, shareTitle, shareSummary, shareThumb, 0);
                }else{
                    Toast.makeText(NoticeDetailActivity.this,"未安装微信",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(viewId==R.id.share_qq){
            try {
                QqShareListener qqShareListener = new QqShareListener();
                Bundle bundle =new Bundle();
                // req_type 1 is the QQ SDK's default image-and-text share type.
                bundle.putInt("req_type", 1);
                bundle.putString("title",shareTitle);
                bundle.putString("summary",shareSummary);
                bundle.putString("targetUrl", "http://share.app.example/v1/pages/share/user-article.html?id="+artId);
                bundle.putString("imageUrl","http://static.app.example/"+ imagePath);
                tencent.shareToQQ(this,bundle,qqShareListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(viewId==R.id.share_qzone){
            QqShareListener qqShareListener=new QqShareListener();
            Bundle bundle =new Bundle();
            // cflag 1 asks the QQ SDK to open the Qzone share dialog directly.
            bundle.putInt("cflag", 1);
            bundle.putString("title",shareTitle);
            bundle.putString("summary",shareSummary);
            bundle.putString("targetUrl","http://share.app.example/v1/pages/share/user-article.html?id="+artId);
            bundle.putString("imageUrl","http://static.app.example/"+ imagePath);
            tencent.shareToQQ(this,bundle,qqShareListener);
        }else if(viewId==R.id.share_weibo){
            try {
                sendWeiboMessage(true,true,true,false,false,false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(viewId==R.id.iv_more){
            // Compares the author with the logged-in user; a missing User_ID pref reads as 0.
            // Other users get popup type 1 (red packet, favorite, report). The author gets type 2
            // (edit, delete, cancel).
            final int userID = artDetail.getUserID();
            final int currentUserId = PrefUtils.getIntPref(this, "User_ID", 0);
            if (userID != currentUserId) {
                morePopup = new ArticleDetailPopup(this, 1);
                int measuredHeight = v.getHeight();
                // Shifts the popup 165 dp to the left, and moves it up by the button's height so
                // its top lines up with the button's top.
                morePopup.showAsDropDown(v,-DisplayUtils2.dip2px(this,165),-measuredHeight);
                morePopup.contentView.findViewById(R.id.tv_offer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        redPacketPop.showAtLocation(getWindow().getDecorView(),Gravity.CENTER,0,0);
                    }
                });
                final TextView textView=(TextView)morePopup.contentView.findViewById(R.id.tv_store);
                // Only 0 means not favorited.
                if(artDetail.getIsFav()==0){
                    isFavorite=false;
                    textView.setText("收藏");
                }else{
                    isFavorite=true;
                    textView.setText("取消收藏");
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        // isFav on artDetail is updated before the request is sent, so reopening
                        // the popup shows the new label. The server reply does not change it.
                        if(isFavorite){
                            artDetail.setIsFav(0);
                            Toast.makeText(NoticeDetailActivity.this,"取消收藏",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(NoticeDetailActivity.this,"收藏成功",Toast.LENGTH_SHORT).show();
                            artDetail.setIsFav(1);
                        }
                        isFavorite=!isFavorite;
                        //发布或取消收藏
                        OkGo.post("http://api.app.example/ashx/sys/sys_Favorites.ashx?action=fav")
                                .tag(NoticeDetailActivity.this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        JSONObject object = new JSONObject();
                                        object.put("Name",artDetail.getTitle());
                                        object.put("abs",artDetail.getAbs());
                                        object.put("cover",artDetail.getHeadImage());
                                        object.put("favedUserID", artDetail.getUserID());
                                        object.put("favoriteID", artDetail.getID());
                                        object.put("FavoriteFlag", "201");
                                        // All favorite fields travel as one JSON string under
                                        // "data".
                                        request.params("data",object.toString());
                                    }

                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        JSONObject o = JSON.parseObject(s);
                                        if("200".equals(o.getString("code"))){

                                        }
                                    }

                                    @Override
                                    public void onAfter(String s, Exception e) {
                                    }
                                });
                    }
                });
                morePopup.contentView.findViewById(R.id.tv_relay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("ID",artId);
                        intent.putExtra("User_ID",currentUserId);
                        intent.putExtra("type",1);
                        intent.setClass(NoticeDetailActivity.this, JubaoActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                    }
                });
            }else{
                morePopup=new ArticleDetailPopup(this,2);
                int measuredHeight = v.getHeight();
                morePopup.showAsDropDown(v,-DisplayUtils2.dip2px(this,120),-measuredHeight);
                View edit=morePopup.contentView.findViewById(R.id.tv_edit);
                View delete=morePopup.contentView.findViewById(R.id.tv_delete);
                View cancel=morePopup.contentView.findViewById(R.id.tv_cancel);
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent(37,noticeId));
                        finish();
                        morePopup.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        morePopup.dismiss();
                    }
                });
            }
        }
    }
    /**
     * Handles QQ and Qzone share results. On completion it reports the share with artId and
     * shareType. Errors are logged, and a cancel does nothing.
     */
    private class QqShareListener implements IUiListener{

        @Override
        public void onComplete(Object o) {
            Toast.makeText(NoticeDetailActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
            OkGo.get("http://api.app.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(NoticeDetailActivity.this)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            request.params("AdID", artId + "")
                                    .params("type", shareType);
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
            Toast.makeText(NoticeDetailActivity.this,"分享出错",Toast.LENGTH_SHORT).show();
            Logger.e(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }
    /**
     * Only the first three flags are read; the music, video and voice flags have no effect.
     */
    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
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
        // The current time in milliseconds serves as the transaction ID that identifies this
        // request to the Weibo SDK.
        request.transaction = String.valueOf(System.currentTimeMillis());//用transaction唯一标识一个请求
        request.multiMessage = weiboMessage;
        //发送请求消息到微博，唤起微博分享界面
        weiboApi.sendRequest(this, request);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareSummary;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        // imageBitmap stays null until one of the Glide callbacks in this class has run.
        imageObject.setImageObject(imageBitmap);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID is generated for every share.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(webThumbBitmap);
        mediaObject.actionUrl = "http://share.app.example/v1/pages/share/user-article.html?id=" + artId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Called by SharePopupWindow, which was built with this activity as its listener. The popup
     * closes before the share starts.
     */
    @Override
    public void onItemClick(View view) {
        sharePopup.dismiss();
        if (artDetail == null) {
            return;
        }
        shareWithLoadedImage(view,artDetail);
    }

    /**
     * Unlike onClick, this shares from inside the Glide callback, so the scaled bitmaps are set
     * before they are used. The QQ and Qzone branches here take the image URL from the detail's
     * head image. ll_wxcollection is handled only here, using mode 2 and the topic-info link.
     */
    private void shareWithLoadedImage(final View v,final ArtDetailData detail) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> glideAnimation) {

                    imageBitmap = Bitmap.createScaledBitmap(loadedImage, 100, 100, true);
                    webThumbBitmap = Bitmap.createScaledBitmap(loadedImage, 100, 100, true);
                    shareThumb = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);
                    if (shareThumb == null) {
                        shareThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                        shareThumb = Bitmap.createScaledBitmap(shareThumb, 50, 50, true);
                        imageBitmap=shareThumb;
                    }
                    final int viewId = v.getId();
                    if(viewId==R.id.ll_wxcollection){
                        wxHelper.shareWebToWx(NoticeDetailActivity.this, "http://share.app.example/public/v1/pages/share/topic-info.html?artid=" + artId, shareTitle, shareSummary, shareThumb, 2);
                    }else if(viewId==R.id.share_weixin){
                        try {
                            if (wxApi.isWXAppInstalled()) {
                                wxHelper.shareWebToWx(NoticeDetailActivity.this, "http://share.app.example/v1/pages/share/user-article.html?id=" + artId, shareTitle, shareSummary, shareThumb, 0);
                            }else{
                                Toast.makeText(NoticeDetailActivity.this,"未安装微信",Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(viewId==R.id.share_pyq){
                        try {
                            if (wxApi.isWXAppInstalled()) {
                                wxHelper.shareWebToWx(NoticeDetailActivity.this, "http://share.app.example/v1/pages/share/user-article.html?id=" + artId, shareTitle, shareSummary, shareThumb, 1);
                            }else{
                                Toast.makeText(NoticeDetailActivity.this,"未安装微信",Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(viewId==R.id.share_qq){
                        try {
                            QqShareListener qqShareListener = new QqShareListener();
                            Bundle bundle =new Bundle();
                            bundle.putInt("req_type", 1);
                            bundle.putString("title",shareTitle);
                            bundle.putString("summary",shareSummary);
                            bundle.putString("targetUrl", "http://share.app.example/v1/pages/share/user-article.html?id="+artId);
                            bundle.putString("imageUrl","http://static.app.example/"+ detail.getHeadImage());
                            tencent.shareToQQ(NoticeDetailActivity.this,bundle,qqShareListener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(viewId==R.id.share_qzone){
                        QqShareListener qqShareListener=new QqShareListener();
                        Bundle bundle =new Bundle();
                        bundle.putInt("cflag", 1);
                        bundle.putString("title",shareTitle);
                        bundle.putString("summary",shareSummary);
                        bundle.putString("targetUrl","http://share.app.example/v1/pages/share/user-article.html?id="+artId);
                        bundle.putString("imageUrl","http://static.app.example/"+ detail.getHeadImage());
                        tencent.shareToQQ(NoticeDetailActivity.this,bundle,qqShareListener);
                    }else if(viewId==R.id.share_weibo){

                        try {
                            sendWeiboMessage(true,true,true,false,false,false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        if("".equals(detail.getHeadImage())){
            target.onResourceReady(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_app), null);
        }else{
            Glide.with(this).load("http://static.app.example/" + imagePath).asBitmap().into(target);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getComment(MessageEvent event){
        if(event.getType()==5){
            hotCommentText.setText("热门评论("+commentAdapter.getDataList().size()+")");
        }
    }

}
