package so.laodao.ngj.api;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatAuth {
    private IWXAPI api = null;


    /**
     * Each call creates a new handle and overwrites the stored one.
     */
    public IWXAPI getIWxApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return api;
    }


    public void bindWX(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wxdemo";
        // The handle is created on first use and reused by later calls on this instance.
        if (api == null)
            api = getIWxApi(context);
        api.sendReq(req);
    }


}
