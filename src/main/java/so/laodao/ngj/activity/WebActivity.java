/*
 * Shows a web page passed in through the launching Intent and lets the user share it to WeChat,
 * QQ, QQ Zone or Weibo. onCreate reads the link and share text from extras, optionally reports an
 * ad click, configures and loads the WebView, and registers the share SDKs. The share button opens
 * a popup whose item taps reach shareByView. shareByView first loads a 50x50 cover bitmap and only
 * then picks the platform by the tapped view's id, so every share reads the shared fields url,
 * shareTitle, shareSummary, coverUrl and that bitmap. Weibo results return through onNewIntent
 * into onResponse, and both back paths step through web history before closing.
 */
package so.laodao.ngj.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;

/**
 * web界面
 */
public class WebActivity extends NewBaseActivity implements IWeiboHandler.Response {

    /**
     * This is the page loaded into the WebView and also the link sent by every share; it comes
     * from the "str" extra.
     */
    String url;//链接地址
    /**
     * A new popup is made on each tap of the share button, and SharePopupItemListener dismisses it
     * once an item has been handled.
     */
    private SharePopupWindow sharePopup;
    private WxShareHelper wxShareHelper;
    private TencentManager tencentHelper;
    /**
     * 微信分享api
     */
    private IWXAPI wxApi;
    /**
     * qq分享api
     */
    private Tencent tencent;
    /**
     * 封面图
     */
    private String coverUrl;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享摘要
     */
    private String shareSummary;
    /**
     * 分享图片
     */
    private Bitmap shareImage;

    /**
     * Created and registered in onCreate, then used both to send Weibo shares and to read the
     * Weibo client's reply in onNewIntent.
     */
    private IWeiboShareAPI weiboShareApi;
    /**
     * Refers to this same activity and is kept so the inner callbacks can pass it as a Context.
     */
    private Activity activity;
    /**
     * Always set together with shareImage to the same bitmap, so both hold the 50x50 cover once a
     * share has started.
     */
    private Bitmap thumbImage;//缩略图


    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.web_detail)
    WebView webview;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    @SuppressLint("JavascriptInterface")
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web);
        activity = this;
        // Binding must come after setContentView; otherwise the required view lookups find nothing
        // and bind throws.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        //传递进来的链接
        url = intent.getStringExtra("str");
        // The cover, title and abstract extras are used only by the share paths, and any of them
        // may be null.
        coverUrl = intent.getStringExtra("cover");
        shareTitle = intent.getStringExtra("title");
        shareSummary = intent.getStringExtra("abs");

        //如果存在监测链接,进行点击日志的记录
        if (intent.getStringExtra("clickurl") != null && !intent.getStringExtra("clickurl").equals("")) {
            // This runs only when clickurl is non-null and non-empty. The ad id is posted first
            // and then the monitoring link is requested; both calls are enqueued, so neither one
            // delays the page load.
            logAdClick(intent.getStringExtra("adid"));
            pingClickUrl(intent.getStringExtra("clickurl"));
        }

        webview.setScrollBarStyle(0);
        WebSettings webSetting = webview.getSettings();
        // JavaScript, DOM storage and the app cache are switched on so that script-driven pages
        // work, while LOAD_NO_CACHE below still makes each load fetch from the network.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // A wide viewport together with zoom lets pages that declare a wider layout be scaled to
        // fit and then pinched.
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no app-side limit on the app cache size.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.loadUrl(url);

        // 设置不用系统浏览器打开,直接显示在当前Webview
        webview.setWebViewClient(new ClickWebViewClient());
        // 设置WebChromeClient类
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is passed on unchanged and nothing is shown for it.
                super.onProgressChanged(view, newProgress);//当web加载的进度更新的时候
            }
        });
        //初始化微信分享类
        wxShareHelper = new WxShareHelper(activity);
        // Registration runs once here, before the popup can start any WeChat share.
        wxShareHelper.regToWx();

        // QQ shares go through the Tencent instance this manager holds, which is read a few lines
        // below.
        tencentHelper = new TencentManager(activity);

        //新建微博分享API
        weiboShareApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        //将应用注册到微博
        weiboShareApi.registerApp();

        //新建QQ分享API
        tencent = tencentHelper.getMtencent();

        // Each tap builds a fresh popup anchored at the bottom center of the window; its item taps
        // go to SharePopupItemListener.
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup = new SharePopupWindow(activity, new SharePopupItemListener());
                //显示窗口
                sharePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


    }

    /**
     * Loads the cover at coverUrl as a 50x50 bitmap and, once it is ready or has failed, shares to
     * the platform chosen by the tapped view's id. An id that matches no branch does nothing. The
     * share happens in the Glide callback, after this method has returned.
     */
    private void shareByView(View view) {
        // Used only to check whether WeChat is installed before the WeChat and Moments shares; a
        // new instance is made on every call.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);

        // An empty coverUrl sets the app icon right away, but the load below still runs and
        // onResourceReady then replaces shareImage.
        if ("".equals(coverUrl)) {
            shareImage = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
        }
            //先加载50x50的封面图，再按所点的平台分享
            Glide.with(activity)
                    .load(coverUrl)
                    .asBitmap()
                    .dontAnimate()
                    .into(new SimpleTarget<Bitmap>(50, 50) {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            Bitmap appIcon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
                            // Passing the fallback through onResourceReady keeps a single share
                            // path for both outcomes, and the icon is scaled to the same 50x50 as
                            // a loaded cover.
                            onResourceReady(Bitmap.createScaledBitmap(appIcon, 50, 50, true), null);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            shareImage = resource;
                            // Both fields point at the same bitmap, which the Weibo image object
                            // and thumbnail read later.
                            thumbImage = resource;
                            if (view.getId() == R.id.ll_wxcollection) {
                                // The last argument picks the WeChat target: 2 here, 0 in the
                                // WeChat branch and 1 in the Moments branch. This branch makes no
                                // install check.
                                wxShareHelper.shareWebToWx(activity, url, shareTitle, shareSummary, thumbImage, 2);
                            } else if (view.getId() == R.id.share_weixin) {//分享到微信
                                try {
                                    // When WeChat is not installed a toast is shown and nothing is
                                    // sent; any exception is logged and swallowed, so the popup
                                    // flow goes on.
                                    if (wxApi.isWXAppInstalled()) {
                                        wxShareHelper.shareWebToWx(activity, url, shareTitle, shareSummary, thumbImage, 0);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("hahah", Log.getStackTraceString(e));
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_pyq) {
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxShareHelper.shareWebToWx(WebActivity.this, url, shareTitle, shareSummary, thumbImage, 1);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qq) {
                                try {
                                    QQShareListener listener = new QQShareListener();
                                    Bundle bundle = new Bundle();
                                    // QQ receives the image as coverUrl rather than as the loaded
                                    // bitmap, so the original URL is passed even when the cover
                                    // load failed.
                                    bundle.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                    bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, shareTitle);
                                    bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);
                                    bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, url);
                                    bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, coverUrl);
                                    tencent.shareToQQ(activity, bundle, listener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qzone) {
                                QQShareListener listener = new QQShareListener();
                                final Bundle params = new Bundle();
                                // Uses the same title, summary, link and image keys as the QQ
                                // branch plus a cflag of 1 instead of the key type, and sends them
                                // through the same shareToQQ call.
                                params.putInt("cflag", 1);
                                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, shareTitle);
                                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);
                                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, url);
                                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, coverUrl);
                                tencent.shareToQQ(activity, params, listener);
                            } else if (view.getId() == R.id.share_weibo) {
                                try {
                                    // Attaches the text, image and webpage objects; the last three
                                    // flags are never read by shareToWeibo.
                                    shareToWeibo(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

    }

    /**
     * 分享到微博
     *
     * @param showLoadingView 是否附带文本消息
     * @param showAgainBtn    是否附带图片消息
     * @param isShareSina     是否附带网页消息
     */
    private void shareToWeibo(boolean showLoadingView, boolean showAgainBtn, boolean isShareSina, boolean isShareCrop, boolean isShareImageObject, boolean isShareTransaction) {
        // Each of the first three flags adds one part: the first adds the summary text, the second
        // the loaded image and the third the webpage card. The other three flags are ignored, so a
        // call with every flag false sends an empty message.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (showLoadingView) {
            weiboMessage.textObject = buildTextObject();
        }
        if (showAgainBtn) {
            weiboMessage.imageObject = buildImageObject();
        }
        if (isShareSina) {
            weiboMessage.mediaObject = buildWebpageObject();
        }

        // 分享数据
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds becomes the transaction string attached to this
        // request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // The result does not come back here; it arrives later through onNewIntent and onResponse.
        weiboShareApi.sendRequest(activity, request);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        // The text is null when the "abs" extra was absent.
        textObject.text = shareSummary;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject buildImageObject() {
        ImageObject imageObject = new ImageObject();
        // shareImage is set in onResourceReady, and this method is reached only from there, so the
        // bitmap is already loaded.
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID for each message gives every webpage object its own identify value.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        // The thumbnail is the same 50x50 bitmap that the image object carries.
        mediaObject.setThumbImage(thumbImage);
        mediaObject.actionUrl = url;
        mediaObject.defaultText = "\u519c\u7ba1\u5bb6";
        return mediaObject;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据
        weiboShareApi.handleWeiboResponse(intent, this);
    }

    /**
     * 接收微博客户端返回的分享结果。
     *
     * @param baseResponse 微博返回数据对象
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Cancel shows nothing, while success and failure show toasts and failure includes the
        // returned message. Any other code falls through the switch with no feedback.
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:

                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                Toast.makeText(this, "失败" + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    // 实现回退事件处理
    @OnClick(R.id.title_back)
    public void onClick() {
        // Back steps through the web history first and closes the activity only when there is no
        // page to return to. The null checks cover a click made after the bindings were cleared.
        if (webview != null) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 类描述：QQ分享回调处理
     */
    private class QQShareListener implements IUiListener {

        /**
         * 描述：分享完成回调
         *
         * @param o 返回结果
         */
        @Override
        public void onComplete(Object o) {
            // Any completion counts as success; the returned object is not inspected.
            Toast toast = Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT);
            toast.show();
        }

        /**
         * 描述：失败回调
         *
         * @param uiError 错误信息
         */
        @Override
        public void onError(UiError uiError) {
            Toast toast = Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT);
            toast.show();
            // The toast stays generic, and the detailed message goes only to the log.
            Logger.e(uiError.errorMessage);
        }

        /**
         * 描述：取消回调
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * 类描述：自定义点击事件回调处理
     */

    private class SharePopupItemListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view) {
            // The share starts asynchronously, so the popup closes before the cover has loaded;
            // shareByView keeps only the tapped view, to read its id.
            shareByView(view);//各个分享逻辑方法
            sharePopup.dismiss();
        }

    }

    /**
     * 类描述：自定义Webview点击事件监听
     */
    private class ClickWebViewClient extends WebViewClient {
        @Override
        @SuppressLint("MissingPermission")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView that the URL was handled here, so it does not load
            // it itself; only the last branch defers to the default behaviour.
            boolean ret = true;
            if (url != null
                    && (url.contains("down.myapp.com/myapp") || url
                    .contains("imtt.dd.qq.com"))) {
                // Links to the two download hosts load in a separate WebView built on the
                // application context and never shown, and then this activity closes.
                WebView tmp = new WebView(getApplicationContext());
                WebSettings s = tmp.getSettings();
                s.setJavaScriptEnabled(true);
                tmp.loadUrl(url);
                finish();
            } else if ((url.contains("tel:"))) {
                // The match uses contains, so tel: anywhere in the URL is enough. ACTION_DIAL
                // opens the dialer with the number filled in, for example tel:12345, without
                // placing the call.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            } else if ((url.contains("sms:"))||(url.contains("smsto"))) {
                // Everything after the first colon becomes the recipient, so sms:12345 and
                // smsto:12345 both end up as smsto:12345.
                String smsText = url.substring(url.indexOf(":") + 1);
                Uri uri = Uri.parse("smsto:"+smsText);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(it);
            } else {
                ret = super.shouldOverrideUrlLoading(view, url);
            }
            return ret;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled again on each finished page, matching the setting made in
            // onCreate.
            WebSettings s = view.getSettings();
            s.setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

    }

    /**
     * 描 述：ping点击监测链接
     */
    private void pingClickUrl(String clickurl) {
        // The literal string "null" is treated as no link and skipped. Otherwise this sends a
        // plain GET and ignores both its result and any error.
        OkHttpClient okHttpClient = new OkHttpClient();
        if (!clickurl.equals("null")) {
            Request request = new Request.Builder()
                    .url(clickurl)
                    .build();

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {


                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {


                }
            });
        }
    }

    /**
     * 描 述：记录广告点击量
     */
    private void logAdClick(String adid) {
        // Posts the ad id as the form field ID. The response and any failure are both ignored, so
        // a lost log entry leaves no trace.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("ID", adid)
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/ashx/ad/ad_Send.ashx?action=adlog")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }

    // 重写onKeyDown，当浏览网页，WebView可以后退时执行后退操作。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous web page when there is one and reports the key as handled.
        // Otherwise, and for every other key, the base activity handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webview != null) {
                if (webview.canGoBack()) {
                    webview.goBack();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
