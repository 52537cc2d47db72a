// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
