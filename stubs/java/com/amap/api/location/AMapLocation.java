// Stand-in for the AMap location SDK (com.amap.api.location), which the registry does not serve. No
// location service is present: every request reports a failure to the listener.
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 means a fix; anything else is a failure. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        // Always null, like the district and street; only the SDK's successful fixes carry an
        // address.
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
