// Stand-in for the AMap location SDK (com.amap.api.location), which the registry does not serve. No
// location service is present: every request reports a failure to the listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
