// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
