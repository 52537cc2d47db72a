package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ReplyListAdapter;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.AnswerItem;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.ImageBrowser;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.SharePop;

/**
 * 我的技能帖详情
 */
public class MySkillDetailsActivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickUpdateListener, ItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.commentlist)
    ListView stickylist;
    @BindView(R.id.sendthink)
    EditText sendthink;
    @BindView(R.id.sendto)
    Button sendto;
    @BindView(R.id.footer)
    RelativeLayout footer;
    Context context;
    int topicId;
    int cropId;
    String shareTitle;
    ViewHolder headerHolder;
    AskExcpterItemData askItem;
    ReplyPopup replyPopup;
    ShareListener qqListener;
    LinkedList<AnswerItem> comments;
    ReplyListAdapter commentAdapter;
    TencentLogin tencentHelper;
    Tencent tencent;
    WxShareHelper shareHelper;
    LoadingDialog loadingDialog;
    String picUrl;
    private String replyText;
    ItemClickUpdateListener listener;
    private InputMethodManager inputMethod;
    SharePop sharePop;
    boolean hasImage = false;
    Bitmap thumb;
    private Bitmap smallThumb;
    private int commentCount;
    private boolean isShared;
    private String shareImage = "";
    private IWeiboShareAPI weiboApi;
    private String shareUrl;
    private String shareDesc = "农管家  找专家 问病害  要配方  不花钱  十分钟解答问题   ";
    private int pageIndex = 0;
    private int loadCount;
    int position;
    private String keyword = "";
    String userKey;
    int uid;
    View footerView;
    ViewHolder1 adHolder;
    private boolean firstLoad = true;
    private boolean hasMore = true;

    /**
     * Order matters: setContentView must come first, because the binder looks up every bound view
     * in the inflated layout. It throws if one is missing.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_skillsdetal);
            ButterKnife.bind(this);
            // This pairs with unregister in onDestroy. It lets onLogEvent receive TypedItem posts
            // while the activity exists.
            EventBus.getDefault().register(this);//事件传递

         context = this;
        listener = this;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // The comment list starts hidden and the loading dialog starts showing.
        stickylist.setVisibility(View.GONE);
        sharePop = new SharePop(context, this);
        tencentHelper = new TencentLogin(this);
        // The Weibo API is created and registered here, before onNewIntent and sendWeiboMessage
        // use weiboApi.
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");//注册微博
        weiboApi.registerApp();
        tencent = tencentHelper.getMtencent();//qq

        //获取传入的数据
        Bundle bun = getIntent().getExtras();
        // Extras can be absent. askItem then stays null and the IDs come from separate int extras.
        if (bun!=null){
             askItem=(AskExcpterItemData) bun.get("detail");
        }
        //获得ID
        if (askItem==null) {

            topicId = getIntent().getIntExtra("ID", -1);
            position = getIntent().getIntExtra("position", -1);
            cropId = getIntent().getIntExtra("CropID", -1);
            uid = getIntent().getIntExtra("uid", -1);
        }else {
            // On this path the "ID" extra is read as the list position, not the topic id. The
            // topic and crop ids come from askItem.
            position = getIntent().getIntExtra("ID", -1);
            topicId = askItem.getId();
            cropId = askItem.getCropID();

        }
        // This is an empty string when no key is stored.
        userKey = PrefUtils.getStringPref(context, "key", "");
        //显示头部布局
        View headerView = LayoutInflater.from(context).inflate(R.layout.activity_question_new_header, null);
        // The header must be added before setAdapter below. On older Android versions, adding a
        // header after the adapter is set throws.
        stickylist.addHeaderView(headerView);
        // The footer is inflated and bound but not added to the list here. CommentPopup removes it
        // from the list.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_question_detail, null);

        adHolder = new ViewHolder1(footerView);
        headerHolder = new ViewHolder(headerView);
        comments = new LinkedList<>();
        // The adapter receives the comments list itself. onLogEvent later swaps it through
        // getMdata/setMdata.
        commentAdapter = new ReplyListAdapter(this, comments, listener);
        stickylist.setAdapter(commentAdapter);
        shareHelper = new WxShareHelper(this);
        // WeChat registration must happen before shareWebToWx is called in shareFromView.
        shareHelper.regToWx();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callbacks for QQ and QZone shares. Each one only shows a toast, and they all run with the
     * activity context.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onCancel() {
            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Object response) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "分享出错", Toast.LENGTH_SHORT).show();
        }
    }





    /**
     * Header views from activity_question_new_header. Construction binds every field as required,
     * so a layout without one of these ids throws.
     */
    static class ViewHolder {
        @BindView(R.id.img_unfollow)
        ImageView imgUnfollow;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.open)
        TextView open;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.question_img_header)
        SimpleDraweeView questionImgHeader;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.tv_landlord)
        TextView tvLandlord;
        @BindView(R.id.tv_fertilizer)
        TextView tvFertilizer;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        @BindView(R.id.question_text2)
        TextView questionText2;
        @BindView(R.id.ll_name_title)
        LinearLayout llNameTitle;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.rl_img_follow)
        RelativeLayout rlImgFollow;
        @BindView(R.id.question_header)
        RelativeLayout questionHeader;
        @BindView(R.id.viewflow)
        ConvenientBanner viewflow;
        @BindView(R.id.rl_viewflow)
        RelativeLayout rlViewflow;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.img_default)
        ImageView imgDefault;
        @BindView(R.id.tv_chakan)
        TextView tvChakan;
        @BindView(R.id.tv_diagnosis)
        TextView tvDiagnosis;
        @BindView(R.id.rl_quezhen)
        RelativeLayout rlQuezhen;
        @BindView(R.id.segment_img)
        ImageView segmentImg;
        @BindView(R.id.tv_Payattentionto)
        TextView tvPayattentionto;
        @BindView(R.id.tv_answers)
        TextView tvAnswers;
        @BindView(R.id.titr_layout)
        RelativeLayout titrLayout;
        @BindView(R.id.img_config)
        ImageView imgConfig;
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Views of the footer layout that shows the ad. Like ViewHolder, all ids are required.
     */
    static class ViewHolder1 {
        @BindView(R.id.segmented1)
        View segmented1;
        @BindView(R.id.segmented2)
        View segmented2;
        @BindView(R.id.line_ad)
        LinearLayout lineAd;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img_btn)
        ImageView adImgBtn;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.ad_img_small)
        ImageView adImgSmall;
        @BindView(R.id.small_ad_title)
        TextView smallAdTitle;
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.ad_imgsmall_btn)
        ImageView adImgsmallBtn;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ll_ad)
        LinearLayout llAd;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Full-screen reply popup. It is focusable so the edit field can take keyboard input.
     */
    class ReplyPopup extends PopupWindow {

        private View contentView;

        private EditText replyEdit;

        private Button sendButton;

        public ReplyPopup(Context context, final ItemClickUpdateListener listener) {
            super(context);
            contentView = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_careereply, null);
            replyEdit = (EditText) contentView.findViewById(R.id.edit_reply);
            sendButton = (Button) contentView.findViewById(R.id.send_reply);
            //评论帖子
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // replyText is set before updata() runs, so the listener reads the new text.
                    replyText = replyEdit.getText().toString();
                    listener.updata();
                    ReplyPopup.this.dismiss();
                }
            });
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setAnimationStyle(R.style.AnimBottom);
            setBackgroundDrawable(new ColorDrawable(80000000));
            // Every touch is consumed. A release more than 35 px below the content top dismisses
            // the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP && height > 35) {
                        ReplyPopup.this.dismiss();
                    }

                    return true;
                }
            });

        }

        public void requestFouce() {
            replyEdit.requestFocus();
        }
    }

    /**
     * Small popup whose single button cancels the ad shown in the footer.
     */
    public class CommentPopup extends PopupWindow {

        private View contentView;

        //取消广告
        private TextView commentButton;

        public CommentPopup(Context context, final int adId) {
            super(context);

            contentView = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_one, null);
            commentButton = (TextView) contentView.findViewById(R.id.popu_comment);
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer leaves the list immediately, whatever the server answers. The
                    // request uses the current cropId.
                    stickylist.removeFooterView(footerView);
                    cancelAD(adId);
                    CommentPopup.this.dismiss();
                }
            });
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);

            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A release above the button's top edge dismisses the popup. All touches are
                    // consumed either way.
                    int top = contentView.findViewById(R.id.popu_comment).getTop();
                    int height = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP && height < top) {
                        CommentPopup.this.dismiss();
                    }

                    return true;
                }
            });

        }

    }

    //取消广告
    public void cancelAD(int adId) {
        // Both callbacks are empty, so success and failure look the same to the user.
        new HomePageApi(context,new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        }).cancleadvertisement(adId, cropId);
    }

    //隐藏软键盘
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to this window would do. Footer is simply a bound one.
        imm.hideSoftInputFromWindow(footer.getWindowToken(), 0);
    }

    //消息传递
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem msgEvent) {

        switch (msgEvent.getType()) {
            case 24://评论

                int n = (int) msgEvent.getObject();
                comments = commentAdapter.getMdata();
                // n is a primitive int, so this removes by index (e.g. 2 removes the third
                // comment), not by value.
                comments.remove(n);
                commentAdapter.setMdata(comments);
                commentAdapter.notifyDataSetChanged();

                break;
        }

    }

    @Override
    public void click(View position) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position, int anthor) {

    }

    @Override
    public void click(int position) {
        // Opens the image browser at the clicked index, using picUrl, shareTitle and the header
        // banner.
        ImageBrowser.getImageBrower(context, position,picUrl,shareTitle,headerHolder.viewflow);
    }

    @Override
    public void onItemClick(View v) {
        shareFromView(v);
    }
    /**
     * Loads the share image first, then dispatches on the clicked view's id. If loading fails or
     * is cancelled, nothing is shared and sharePop stays open.
     */
    private void shareFromView(final View v) {

        // The default URL is stored back into the field, so later shares reuse it.
        if (shareImage.equals("")) {
            shareImage = "http://static.example/resource/default.png";
        }
        ImageLoader.getInstance().loadImage(shareImage, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Three sizes are made. thumb (200x200) goes to the Weibo image object, smallThumb
                // (150x150) to the Weibo webpage thumbnail, and bp (50x50) to WeChat.
                thumb = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                smallThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                Bitmap bp = Bitmap.createScaledBitmap(bitmap , 50, 50, true);
                if(bp == null){
                    bp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_app), 50, 50, true);
                    thumb = bp;
                }
                sharePop.dismiss();
                SimpleDateFormat dat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");//格式化时间
                String date = dat.format(new Date());
                switch (v.getId()) {
                    case R.id.share_weixin://微信
                        // The last argument selects the target: 0 here for a chat, 1 below for
                        // Moments. The same topic URL is built in five places and must stay in
                        // step.
                        shareHelper.shareWebToWx(context,"http://app.example/v1/pages/share/topic.html?topicId=" + topicId + "&CropID=" + cropId + "&from=1"
                                , shareTitle, shareDesc, bp, 0);
                        break;
                    case R.id.share_pyq://朋友圈
                        shareHelper.shareWebToWx(context,"http://app.example/v1/pages/share/topic.html?topicId=" + topicId + "&CropID=" + cropId + "&from=1"
                                , shareTitle, shareDesc, bp, 1);
                        break;
                    case R.id.share_qq://qq
                        qqListener = new ShareListener();
                        final Bundle params = new Bundle();
                        // QQ receives the image as a URL, not as the scaled bitmap.
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareDesc);
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://app.example/v1/pages/share/topic.html?topicId=" + topicId + "&CropID=" + cropId + "&from=1");
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareImage);
                        tencent.shareToQQ(MySkillDetailsActivity.this, params, qqListener);
                        break;
                    case R.id.share_qzone://QQ空间
                        qqListener = new ShareListener();
                        final Bundle params2 = new Bundle();
                        // QZone uses the auto-open flag with plain string keys. It reuses the same
                        // listener type as QQ.
                        params2.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                        params2.putString("title", shareTitle);
                        params2.putString("summary", shareDesc);

                        params2.putString("targetUrl", "http://app.example/v1/pages/share/topic.html?topicId=" + topicId + "&CropID=" + cropId + "&from=1");
                        params2.putString("imageUrl", shareImage);
                        tencent.shareToQQ(MySkillDetailsActivity.this, params2, qqListener);
                        break;

                    case R.id.share_weibo://微博
                        // Flags in order: text, image and the webpage object passed through
                        // hasVideo. The last three are not read.
                        sendWeiboMessage(true, true, true, false, false, false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getShareText();
        return textObject;
    }

    private String getShareText() {
        return shareDesc;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject buildImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(thumb);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareDesc;
        mediaObject.setThumbImage(smallThumb);
        mediaObject.actionUrl = "http://app.example/v1/pages/share/topic.html?topicId=" + topicId + "&CropID=" + cropId + "&from=1";
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Only hasText, hasImage and hasVideo are read. hasVideo attaches buildWebpageObject(), not
     * buildVideoObject(). The bitmaps come from the last shareFromView load.
     */
    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasVideo, boolean hasVoice, boolean hasCard,
                                  boolean hasAudio) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildImageObject();
        }
        if (hasVideo) {
            weiboMessage.mediaObject = buildWebpageObject();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The millisecond timestamp serves as the request's transaction tag.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(this, request);
    }

    /**
     * 创建视频消息对象。
     *
     * @return 视频消息对象。
     */
    private VideoObject buildVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = shareTitle;
        videoObject.description = shareDesc;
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
            try {
                if (null != baos) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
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

    // 接收微客户端博请求的数据。
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboApi.handleWeiboResponse(intent, this);
    }

    // 接收微客户端博请求的数据。

    @Override
    public void onResponse(BaseResponse baseResp) {
        // Only OK and FAIL show a toast. Any other code is silent.
        switch (baseResp.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                Toast.makeText(context,
                        "失败" + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * The generated binder wires both views here through a debounced click listener.
     */
    @OnClick({R.id.title_back, R.id.sendto})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
