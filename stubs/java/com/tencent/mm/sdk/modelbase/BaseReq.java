// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
