// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}
