// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), which the registry does not serve. Weibo
// is treated as not installed: nothing is shared and no response comes back.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {

    boolean registerApp();

    /** Returns false: the share screen cannot be opened. */
    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);

    /** Returns false: the intent carries no Weibo response. */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
