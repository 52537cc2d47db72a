package so.laodao.ngj.api;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import so.laodao.ngj.entity.PayRequest;
import so.laodao.ngj.utils.LogUtils;

public class WeChatPay {
    private IWXAPI api = null;

    public IWXAPI getIWxApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * 发送请求,调用支付
     */
    public void paySpn(Context context,PayRequest spn) {
        // Every field is copied unchanged from the prepared request. Nothing here computes or
        // checks the sign.
        PayReq request = new PayReq();
        request.appId = spn.getAppId();
        request.partnerId = spn.getPartnerId();
        request.prepayId = spn.getPrepayId();
        request.nonceStr = spn.getNonceStr();
        request.timeStamp = spn.getTimeStamp();
        request.packageValue = spn.getPackageValue();
        request.sign = spn.getSign();
        // The handle is created on the first payment and reused afterwards.
        if (api == null) {
            api = getIWxApi(context);
        }
        // Logs the whole request, sign included, before it is sent.
        LogUtils.e(spn.toString());
        api.sendReq(request);
    }

}
