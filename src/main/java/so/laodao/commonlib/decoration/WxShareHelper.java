/*
 * Wraps a WeChat API handle created with the app id. regToWx registers the app with WeChat, and
 * shareWebToWx sends a web-page message with title, summary and thumbnail to the chosen scene. The
 * SDK expects the registration before any request is sent.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import so.laodao.commonlib.config.AppConfig;

/**
 * 微信分享. Scene 0: 会话, 1: 朋友圈, 2: 收藏.
 */
public class WxShareHelper {

    private IWXAPI api;

    public WxShareHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, AppConfig.WECHAT_APP_ID, true);
    }

    /**
     * 将应用的 appId 注册到微信
     */
    public void regToWx() {
        api.registerApp(AppConfig.WECHAT_APP_ID);
    }

    /**
     * 分享网页到微信
     *
     * @param thumb 缩略图
     * @param scene 0 会话, 1 朋友圈, 2 收藏
     */
    public void shareWebToWx(Context context, String url, String title, String summary, Bitmap thumb, int scene) {
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = summary;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction only has to differ between requests, so a millisecond stamp is appended;
        // WeChat's reply carries it back.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Passed through unchecked; 0, 1 and 2 match the SDK's session, timeline and favorite
        // scene constants.
        req.scene = scene;
        api.sendReq(req);
    }
}
