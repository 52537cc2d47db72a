/*
 * Holds a Tencent SDK instance created from APP_ID and the given activity. The setter can replace
 * that instance, and getMtencent returns whichever one was set last.
 */
package so.laodao.ngj.api;

import android.app.Activity;

import com.tencent.tauth.Tencent;

public class TencentLogin {
    public static final String APP_ID = "YOUR_QQ_APP_ID";


    Tencent tencent;
    Activity activity;

    public TencentLogin(Activity activity) {
        tencent = Tencent.createInstance(APP_ID, activity);
    }

    public Tencent getMtencent() {
        return tencent;
    }

    public void setMtencent(Tencent mtencent) {
        this.tencent = mtencent;
    }
}
