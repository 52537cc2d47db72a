// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), which the registry does not serve. Weibo
// is treated as not installed: nothing is shared and no response comes back.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
