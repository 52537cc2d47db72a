package so.laodao.ngj.utils;

import android.content.Context;

import com.android.volley.VolleyError;

import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * Device binding helpers. Both send fire-and-forget requests whose success and error callbacks do
 * nothing, so failures are silently dropped.
 */
public class DeviceUtils {
    // 绑定devices
    public static void bindDevices(Context context, String userId){
        String device_party_id = PrefUtils.getStringPref(context,"InstallationId","");
        // A missing or empty InstallationId skips the request entirely.
        if(device_party_id!=null && !device_party_id.isEmpty()){
            LoginApi api = new LoginApi(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                }
                @Override
                public void onError(VolleyError error) {
                }
            });
            api.bindDevice(userId,device_party_id,1);
        }
    }

    public static void unBindDevices(final Context context, String userId){
        // Unbinding reuses bindDevice with an empty device id.
        LoginApi api = new LoginApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        api.bindDevice(userId,"",1);
    }
}
