/*
 * Shows five share buttons for one article and, on a tap, sends a link to it through wxHelper, the
 * Tencent API for QQ and Qzone, or the Weibo API. handleData must run first: it copies the
 * article's fields, reads the user id, sets this holder as every button's listener and creates the
 * three share clients. Each tap builds a fresh encoded token from article id, user id and time.
 * With no cover it shares at once using the app icon; otherwise it loads the cover and shares from
 * the load callback. Bitmaps, link parts and text live in fields that shareToWeibo and its object
 * builders read.
 */
package so.laodao.ngj.home.viewholder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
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
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DesCipher;
import so.laodao.ngj.wxapi.WXEntryActivity;

public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

    /**
     * Per-article values copied in handleData and read by every share path. coverUrl is also
     * passed unchanged to QQ and Qzone as the image URL.
     */
    private int articleId;
    private String title;
    private String summary;
    private String coverUrl;
    /**
     * imageBitmap feeds the Weibo image object and thumbBitmap the Weibo webpage thumbnail. Both
     * are assigned by the cover load, and imageBitmap also by the no-cover path, so they hold
     * whatever the latest tap produced.
     */
    private Bitmap imageBitmap;
    private Bitmap thumbBitmap;
    /**
     * Recomputed on every tap before any share is sent, so each link carries the time of that tap.
     */
    private String shareToken;
    private int userId;

    private IWeiboShareAPI weiboApi;
    private WxShareHelper wxHelper;
    private FragmentActivity activity;
    private ShareListener qqListener;
    private TencentLogin tencentHolder;
    private Tencent tencent;
    private ArticleData article;


    public ShareViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must run before any tap, because clicks use the activity, the share clients and the fields
     * set here. Calling it again for another article replaces all of them, and the clients are
     * recreated for the new activity.
     */
    public void handleData(FragmentActivity activity, ArticleData article) {
        this.activity = activity;
        this.article = article;
        // Falls back to -1 when no User_ID preference exists, and that -1 then becomes the user
        // part of the token.
        userId = PrefUtils.getIntPref(activity, "User_ID", -1);
        articleId = article.getID();
        title = article.getTitle();
        summary = article.getAbs();
        coverUrl = article.getCover();

        // All five buttons share this holder as their listener; handleShareClick tells them apart
        // by view id.
        sharePyq.setOnClickListener(this);
        shareWeixin.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareQzone.setOnClickListener(this);
        shareWeibo.setOnClickListener(this);

        /**
         * 微信分享初始化
         */
        wxHelper = new WxShareHelper(activity);
        wxHelper.regToWx();


        /**
         * 微博分享初始化
         */
        weiboApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        /**
         * qq
         */
        tencentHolder = new TencentLogin(activity);
        // tencent comes from a new TencentLogin on each bind, and both the QQ and Qzone branches
        // call shareToQQ on it.
        tencent = tencentHolder.getMtencent();

    }

    /**
     * Every button tap goes to handleShareClick, which dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        handleShareClick(v);
    }

    /**
     * The whole body sits in one try, so an exception while building the token or starting a share
     * is only printed and the tap has no other effect. v is final because the cover-load callback
     * reads its id later.
     */
    private void handleShareClick(final View v) {
        try {
            //生成 令牌
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String timeStr = sdf.format(new Date());
            // Fields are joined by "|"; for example, article 12 and user 34 give "12|34|" followed
            // by the formatted time, before any encoding.
            shareToken = articleId + "|" + userId + "|" + timeStr;
            // If DesCipher throws, the plain joined token is kept. If only URL encoding throws,
            // the DesCipher output is used unescaped. Either way the share still goes ahead.
            try {
                DesCipher des = new DesCipher();
                shareToken = des.encode(shareToken);
                shareToken = URLEncoder.encode(shareToken, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty cover shares immediately with the app icon scaled to 50×50. Any other
            // value, including null, takes the image-loading branch below.
            if ("".equals(coverUrl)) {
                // 无封面时使用应用图标
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
                imageBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                bitmap.recycle();

                // The last wxHelper argument differs per button: 1 for share_pyq, 0 for
                // share_weixin and 2 for ll_wxcollection. The link is the same share page in every
                // case, with artid and the token as art.
                switch (v.getId()) {
                    case R.id.share_pyq:
                        wxHelper.shareWebToWx(activity,
                                "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken,
                                title, summary, imageBitmap, 1);
                        break;
                    case R.id.share_weixin:
                        wxHelper.shareWebToWx(activity, "http://app.example/v1/pages/share/article-info.html"
                                        + "?artid=" + articleId + "&art=" + shareToken,
                                title, summary, imageBitmap, 0);
                        break;
                    // The QQ and Qzone bundles differ only in their first entry, req_type versus
                    // cflag. Both go to shareToQQ with a new ShareListener and send coverUrl
                    // instead of a bitmap.
                    case R.id.share_qq:
                        qqListener = new ShareListener();
                        Bundle partern = new Bundle();
                        partern.putInt("req_type", 1);
                        partern.putString("title", title);
                        partern.putString("summary", summary);
                        partern.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html"
                                + "?artid=" + articleId + "&art=" + shareToken);
                        partern.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(activity, partern, qqListener);
                        break;
                    case R.id.share_qzone:
                        qqListener = new ShareListener();
                        Bundle parternQzone = new Bundle();
                        parternQzone.putInt("cflag", 1);
                        parternQzone.putString("title", title);
                        parternQzone.putString("summary", summary);
                        parternQzone.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html"
                                + "?artid=" + articleId + "&art=" + shareToken);
                        parternQzone.putString("imageUrl", coverUrl);
                        tencent.shareToQQ(activity, parternQzone, qqListener);
                        break;
                    case R.id.share_weibo:
                        // Only the text, image and webpage parts are requested. The image part
                        // uses the imageBitmap assigned just above.
                        shareToWeibo(true, true, true, false, false, false);
                        break;
                    case R.id.ll_wxcollection:
                        wxHelper.shareWebToWx(activity,
                                "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken,
                                title, summary, imageBitmap, 2);
                        break;

                    default:
                        break;
                }
            } else {
                // Sharing waits until the cover has loaded. The failure and cancel callbacks are
                // empty, so in those cases nothing is shared for this tap.
                ImageLoader.getInstance().loadImage(coverUrl, new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Three sizes come from one loaded image: 320×240 for the Weibo image
                        // part, 150×150 for the Weibo webpage thumbnail and 50×50 for the wxHelper
                        // shares.
                        imageBitmap = Bitmap.createScaledBitmap(loadedImage, 320, 240, true);
                        thumbBitmap = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                        Bitmap bitmap = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);

                        if (bitmap == null) {
                            // 缩放失败时使用应用图标
                            Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
                            bitmap = Bitmap.createScaledBitmap(bm, 50, 50, true);
                            imageBitmap = bitmap;
                        }

                        // Records the article id on WXEntryActivity before dispatching. Only this
                        // cover branch sets it; the no-cover branch above does not.
                        WXEntryActivity.ADID = articleId;

                        // Same dispatch as the no-cover branch, except that the wxHelper shares
                        // pass the local 50×50 copy instead of imageBitmap.
                        switch (v.getId()) {
                            case R.id.share_pyq:
                                wxHelper.shareWebToWx(activity,
                                        "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken,
                                        title, summary, bitmap, 1);
                                break;
                            case R.id.share_weixin:
                                wxHelper.shareWebToWx(activity,
                                        "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken,
                                        title, summary, bitmap, 0);
                                break;
                            case R.id.share_qq:
                                qqListener = new ShareListener();
                                Bundle partern = new Bundle();
                                partern.putInt("req_type", 1);
                                partern.putString("title", title);
                                partern.putString("summary", summary);
                                partern.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken);
                                partern.putString("imageUrl", coverUrl);
                                tencent.shareToQQ(activity, partern, qqListener);
                                break;
                            case R.id.share_qzone:
                                qqListener = new ShareListener();
                                Bundle parternQzone = new Bundle();
                                parternQzone.putInt("cflag", 1);
                                parternQzone.putString("title", title);
                                parternQzone.putString("summary", summary);
                                parternQzone.putString("targetUrl", "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken);
                                parternQzone.putString("imageUrl", coverUrl);
                                tencent.shareToQQ(activity, parternQzone, qqListener);
                                break;
                            case R.id.share_weibo:
                                // shareToWeibo reads imageBitmap and thumbBitmap, both assigned at
                                // the top of this callback.
                                shareToWeibo(true, true, true, false, false, false);
                                break;
                            case R.id.ll_wxcollection:
                                wxHelper.shareWebToWx(activity,
                                        "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken,
                                        title, summary, bitmap, 2);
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
     * Builds one multi-part message from the enabled parts and sends it through weiboApi. The text
     * is the summary, the image is imageBitmap, and the webpage carries title, summary,
     * thumbBitmap and the tokened link.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage,
                              boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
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

        // Uses the activity and weiboApi saved by handleData, so handleData must already have run
        // for this holder.
        weiboApi.sendRequest(activity, request);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = getSummary();
        return textObject;
    }

    private String getSummary() {
        return summary;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        // Takes whatever imageBitmap the latest tap produced, so it is only meaningful after that
        // tap's bitmap work in handleShareClick.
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
        // Each call gets a fresh GUID, so repeated shares of the same article produce distinct
        // webpage objects.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = summary;

        // 设置缩略图
        mediaObject.setThumbImage(thumbBitmap);
        // Same link as the other targets, built from articleId and the shareToken of the current
        // tap.
        mediaObject.actionUrl = "http://app.example/v1/pages/share/article-info.html" + "?artid=" + articleId + "&art=" + shareToken;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * 创建多媒体（视频）消息对象。
     *
     * @return 多媒体（视频）消息对象。
     */
    private VideoObject createVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.identify = Utility.generateGUID();
        videoObject.title = title;
        videoObject.description = summary;

        // 设置 Bitmap 类型的图片到视频对象里
        //设置缩略图。
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);

            System.out.println("kkkkkkk    size  " + output.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            try {
                if (output != null) {
                    output.close();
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
     * qq 分享 监听器
     */
    private class ShareListener implements IUiListener {

        /**
         * A cancelled QQ or Qzone share does nothing: no toast and no sentCounnt call.
         */
        @Override
        public void onCancel() {
        }

        /**
         * Shows a toast, then calls sentCounnt for this article. Both request callbacks are empty,
         * so the request's result is not acted on.
         */
        @Override
        public void onComplete(Object response) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

            ArticleRequest articleRequest = new ArticleRequest(activity, new StringResponseCallback() {
                @Override
                public void onSuccess(String jsonObject) {
                }

                @Override
                public void onError(VolleyError error) {
                }
            });

            articleRequest.sentCounnt(articleId);

        }

        /**
         * An error only shows a toast; sentCounnt is not called.
         */
        @Override
        public void onError(UiError error) {
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
        }

    }

}
