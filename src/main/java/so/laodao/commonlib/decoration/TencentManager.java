/*
 * Gives TencentLogin a commonlib name; building one with an Activity runs TencentLogin's
 * constructor unchanged.
 */
package so.laodao.commonlib.decoration;

import android.app.Activity;

import so.laodao.ngj.api.TencentLogin;

/**
 * QQ 分享入口: the Tencent instance of TencentLogin under its commonlib name (getMtencent()).
 */
public class TencentManager extends TencentLogin {

    public TencentManager(Activity activity) {
        super(activity);
    }
}
