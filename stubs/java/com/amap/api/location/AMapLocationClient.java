// Stand-in for the AMap location SDK (com.amap.api.location), which the registry does not serve. No
// location service is present: every request reports a failure to the listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored: each startLocation posts one failure, whatever the once or accuracy
     * mode.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Answers on the main thread with a failed location. */
    public void startLocation() {
        final AMapLocationListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onLocationChanged(new AMapLocation(1, "定位服务不可用"));
            }
        });
    }
}
