// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Always false here: WeChat is not installed. */
    boolean isWXAppInstalled();

    /** Returns false: nothing reaches WeChat. */
    boolean sendReq(BaseReq req);

    /** Returns false: the intent carries no WeChat result. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
