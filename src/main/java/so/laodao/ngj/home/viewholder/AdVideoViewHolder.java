package so.laodao.ngj.home.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;
import so.laodao.ngj.home.adapter.ArticleAdapter;
import so.laodao.ngj.home.adapter.ArticleListAdapter;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * Recycler row for an ad video. It shows a title, a list-mode video player with a thumbnail, and
 * an ignore button. The ignore button opens a popup that removes this row from the adapter that
 * bound it.
 */
public class AdVideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_ignor)
    ImageView ivIgnor;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.ll_sponsor)
    LinearLayout llSponsor;
    private Activity activity;
    private SharePopupWindow actionPopup;
    private WxShareHelper wechatHelper;
    private IWeiboShareAPI weiboApi;
    private TencentManager tencentHelper;
    private Tencent tencent;
    private Bitmap thumbBitmap;
    private String shareTitle;
    private String shareSummary;
    private NewHomeAdapter homeAdapter;
    private ArticleData articleData;
    private ArticleAdapter articleAdapter;
    private boolean sponsored;
    private ArticleListAdapter sponsorAdapter;

    public AdVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The sponsor strip starts hidden. Only the ArticleListAdapter overload of handleData
        // makes it visible.
        llSponsor.setVisibility(View.GONE);
    }


    /**
     * Binds a home-feed row. Only the first comma-separated entry of adSharePic is used as the
     * thumbnail. The video URL is the first adCover entry ending in ".mp4". For example,
     * "a.jpg,b.mp4,c.mp4" gives "b.mp4". If no entry matches, url stays null and is passed to
     * setUp as it is.
     */
    public void handleData(final FragmentActivity activity, final ArticleData data, final int position, NewHomeAdapter adapter) {
        this.activity = activity;
        this.homeAdapter = adapter;
        this.articleData = data;

        tvTitle.setText(data.getProductName());
        // Splitting "" on "," yields one empty element, so index 0 exists even for an empty field.
        String[] adSharePic = data.getAdSharePic().split(",");
        Glide.with(activity).load(adSharePic[0]).centerCrop().into(videoplayer.thumbImageView);
        String[] adCover = data.getAdCover().split(",");
        String url = null;
        for (int i = 0; i < adCover.length; i++) {
            if (adCover[i].endsWith(".mp4")) {
                url = adCover[i];
                break;
            }
        }

        videoplayer.setUp(
                url,
                JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, "");


        ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // Popup offsets relative to the button. At density 2 with a 40 px button: x=200
                // and y=60, so xoff=-210 and yoff=-(60+40)/2=-50. The popup therefore sits to the
                // left of the button and is lifted by half the combined height.
                int x = DisplayUtils2.dipToPx(activity, 100);
                int y = DisplayUtils2.dipToPx(activity, 30);
                int v_h = view.getHeight();
                // The popup receives the position as it was when this row was bound.
                CommentPopupWindow popupWindow = new CommentPopupWindow(activity, position);
                popupWindow.showAsDropDown(view, -(x + 10), -(y + v_h) / 2);

            }
        });
    }


    /**
     * Binds an ArticleAdapter row. Unlike the home-feed overload, the whole adSharePic string is
     * loaded as the thumbnail without splitting.
     */
    public void handleData(final Activity activity, final ArticleData data, final int position, ArticleAdapter adapter, int flag) {
        this.activity = activity;
        this.articleAdapter = adapter;
        this.articleData = data;
        tvTitle.setText(data.getProductName());
        Glide.with(activity).load(data.getAdSharePic()).centerCrop().into(videoplayer.thumbImageView);
        String url = null;
        String[] adCover = data.getAdCover().split(",");
        for (int i = 0; i < adCover.length; i++) {
            if (adCover[i].endsWith(".mp4")) {
                url = adCover[i];
                break;
            }
        }
        videoplayer.setUp(
                url,
                JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, "");

        ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = DisplayUtils2.dipToPx(activity, 100);
                int y = DisplayUtils2.dipToPx(activity, 30);
                int v_h = view.getHeight();
                CommentPopupWindow popupWindow = new CommentPopupWindow(activity, position);
                popupWindow.showAsDropDown(view, -(x + 10), -(y + v_h) / 2);
            }
        });
    }


    /**
     * Binds an ArticleListAdapter row and shows the sponsor strip.
     */
    public void handleData(final FragmentActivity activity, final ArticleData data, final int position, ArticleListAdapter adapter, String nothing) {
        this.activity = activity;
        this.articleData = data;
        this.sponsorAdapter = adapter;
        llSponsor.setVisibility(View.VISIBLE);
        // With this set, the ignore popup removes rows from sponsorAdapter instead of homeAdapter.
        sponsored = true;
        tvTitle.setText(data.getProductName());
        Glide.with(activity).load(data.getAdSharePic()).centerCrop().into(videoplayer.thumbImageView);
        String[] adCover = data.getAdCover().split(",");
        String url = null;
        for (int i = 0; i < adCover.length; i++) {
            if (adCover[i].endsWith(".mp4")) {
                url = adCover[i];
                break;
            }
        }
        Logger.i("url " + url);

        videoplayer.setUp(
                url,
                JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, "");
        ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int[] location = new int[2];
                view.getLocationOnScreen(location);

                int x = DisplayUtils2.dipToPx(activity, 100);
                int y = DisplayUtils2.dipToPx(activity, 30);
                int v_h = view.getHeight();
                CommentPopupWindow popupWindow = new CommentPopupWindow(activity, position);
                popupWindow.showAsDropDown(view, -(x + 10), -(y + v_h) / 2);

            }
        });
    }

    /**
     * Creates the WeChat, Weibo and QQ handles on every call. It then loads the share picture as a
     * bitmap. The actual share runs later, inside Glide's callback, after this method has
     * returned; without a share picture it runs at once with the app icon.
     */
    private void share(final View view, final ArticleData articleData) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wechatHelper = new WxShareHelper(activity);
        wechatHelper.regToWx();
        tencentHelper = new TencentManager(activity);
        weiboApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentHelper.getMtencent();

        shareTitle = articleData.getProductName();
        shareSummary = "";
        String str = articleData.getAdSharePic();
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Two sizes are made. The 100x100 thumbBitmap feeds the Weibo image
                            // and webpage objects, and the 50x50 one goes to WeChat. If scaling
                            // yields null, the app icon at 50x50 is used for both.
                            thumbBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            Bitmap s = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            if (s == null) {
                                s = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
                                s = Bitmap.createScaledBitmap(s, 50, 50, true);
                                thumbBitmap = s;
                            }
                            // WeChat and QQ share the first ".mp4" entry of adCover, chosen the
                            // same way as in handleData.
                            String url = null;
                            String[] adCover = articleData.getAdCover().split(",");
                            for (int i = 0; i < adCover.length; i++) {
                                if (adCover[i].endsWith(".mp4")) {
                                    url = adCover[i];
                                    break;
                                }
                            }

                            // Dispatches on the clicked view's id. The last shareWebToWx argument
                            // is 2 for ll_wxcollection, 0 for share_weixin and 1 for share_pyq.
                            if (view.getId() == R.id.ll_wxcollection) {
                                //收藏
                                wechatHelper.shareWebToWx(activity, url, shareTitle, shareSummary, s, 2);
                            } else if (view.getId() == R.id.share_weixin) {
                                try {
                                    // Without the WeChat app installed, only a toast is shown and
                                    // nothing is sent.
                                    if (api.isWXAppInstalled()) {
                                        wechatHelper.shareWebToWx(activity, url, shareTitle, shareSummary, s, 0);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_pyq) {
                                try {
                                    if (api.isWXAppInstalled()) {
                                        wechatHelper.shareWebToWx(activity, url, shareTitle, shareSummary, s, 1);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (view.getId() == R.id.share_qq) {
                                try {
                                    QQShareListener qqShareListener = new QQShareListener();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                    bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);// 标题
                                    bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);// 摘要
                                    bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);// 内容地址
                                    bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, articleData.getAdSharePic() + "@600w_300h_1e_1c");// 网络图片地址

                                    tencent.shareToQQ(activity, bundle, qqShareListener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qzone) {
                                // QQ zone share uses literal bundle keys with cflag 1. It has the
                                // same title, summary, video URL and picture as the QQ branch.
                                QQShareListener qqShareListener = new QQShareListener();
                                Bundle bundle = new Bundle();
                                // 分享时直接打开QQ空间
                                bundle.putInt("cflag", 1);
                                bundle.putString("title", shareTitle);
                                bundle.putString("summary", shareSummary);
                                bundle.putString("targetUrl", url);
                                bundle.putString("imageUrl", articleData.getAdSharePic() + "@600w_300h_1e_1c");
                                tencent.shareToQQ(activity, bundle, qqShareListener);
                            } else if (view.getId() == R.id.share_weibo) {// 分享至新浪微博

                                try {
                                    // Only text, image and webpage objects are attached to the
                                    // Weibo message.
                                    shareToWeibo(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        if ("".equals(str)) {
            target.onResourceReady(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app), null);
        } else {
            Glide.with(activity)
                    .load(str)
                    .asBitmap()
                    .into(target);
        }
    }

    /**
     * Runs the share for the clicked entry, then closes the share popup.
     */
    private class ItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view) {
            share(view, articleData);
            actionPopup.dismiss();
        }
    }


    /**
     * Focusable wrap-content popup with a single entry. Tapping the entry removes the bound
     * position from the active adapter's list and refreshes it.
     */
    class CommentPopupWindow extends PopupWindow {

        private View contentView;
        private TextView commentView;

        public CommentPopupWindow(final Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(
                    R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);

            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sponsored) {
                        // Removal is by index. notifyDataSetChanged rebinds every row, so each row
                        // below picks up its shifted position.
                        sponsorAdapter.getDataList().remove(position);
                        sponsorAdapter.notifyDataSetChanged();
                    } else if (homeAdapter != null) {
                        homeAdapter.getDataList().remove(position);
                        homeAdapter.notifyDataSetChanged();
                    } else {
                        articleAdapter.getDataList().remove(position);
                        articleAdapter.notifyDataSetChanged();
                    }
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

            // Consumes every touch on the content view. On ACTION_UP, a touch whose Y (held in x)
            // lies above the top of popu_comment dismisses the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView
                            .findViewById(R.id.popu_comment).getTop();
                    int x = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (x < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }


    /**
     * QQ share callbacks. Cancel does nothing. Completion shows a toast and reports the share to
     * the server. An error shows a toast and logs the message.
     */
    private class QQShareListener implements IUiListener {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object o) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            // The report is tagged with the activity, and its response is ignored.
            OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(activity)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // AdID and type are added as params in onBefore, just before the
                            // request is sent.
                            request.params("AdID", articleData.getAdID());
                            request.params("type", articleData.getAdShowType());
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
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.e(uiError.errorMessage);
        }
    }

    /**
     * Builds a Weibo multi-message. The text, image and media flags attach the text, image and
     * webpage objects. The remaining three flags do not change the message.
     */
    private void shareToWeibo(final boolean text, final boolean image, final boolean media, final boolean video, final boolean webpage, final boolean infoPageInfo) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (text) {
            weiboMessage.textObject = createTextObject();
        }
        if (image) {
            weiboMessage.imageObject = createImageObject();
        }
        if (media) {
            weiboMessage.mediaObject = createWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id. Two requests in the same
        // millisecond would share an id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboApi.sendRequest(activity, request);// 发送请求消息到微博，唤起微博分享界面
    }

    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareSummary;// 设置文本
        return textObject;
    }

    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        // thumbBitmap is filled by share()'s Glide callback, which is where shareToWeibo is called
        // from.
        imageObject.setImageObject(thumbBitmap);
        return imageObject;
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(thumbBitmap);
        // Weibo links to adLink, whereas WeChat and QQ get the ".mp4" URL.
        mediaObject.actionUrl = articleData.getAdLink();
        mediaObject.defaultText = "丰收助手";
        return mediaObject;
    }


}
