// Stand-in for the AMap location SDK (com.amap.api.location), which the registry does not serve. No
// location service is present: every request reports a failure to the listener.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * Keeps nothing; the stub client never reads the option.
     */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
