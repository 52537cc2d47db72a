/*
 * Sends the version check, the label lookup and the channel report to a single version handler.
 * The first two call requestPost with a field map. setVersionToServer calls requestQueryPost with
 * the map in the third slot and null in the fourth, the opposite arrangement to the WeChat calls
 * in WalletRequest.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;

import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.http.BaseClient;

public class VersionRequest extends BaseClient {
    public static final String VERSION_URL = "http://ngjv4.laodao.so/ASHX/sys/sys_version.ashx";

    public VersionRequest(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public VersionRequest(Context context, StringResponseCallback responseListener, String tag) {
        super(context, responseListener, tag);
    }

    public void getVersionFromNet(String version, String type, String key, String system, String phone) {
        // type is sent as device, system as osinfo and phone as deviceInfo, together with the key
        // and version.
        HashMap<String, Object> params = new HashMap<>();

        params.put("key", key);
        params.put("version", version);
        params.put("device", type);
        params.put("osinfo", system);
        params.put("deviceInfo", phone);
        requestPost(VERSION_URL, "new", params);
    }

    public void getIdentityFromNet() {
        // Posts an empty map, so only the label action is sent.
        HashMap<String, Object> params = new HashMap<>();
        requestPost(VERSION_URL, "label", params);
    }

    public void setVersionToServer(String key,String chanel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key",key);
        params.put("version", chanel);
        requestQueryPost(VERSION_URL, "login", params, null);
    }
}
