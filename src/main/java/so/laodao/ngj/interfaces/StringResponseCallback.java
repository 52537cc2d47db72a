package so.laodao.ngj.interfaces;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Adapter from Volley's listener types to two abstract methods that subclasses implement.
 */
public abstract class StringResponseCallback {

    /**
     * 加载成功回调
     *
     * @return 加载成功监听器
     */
    public Response.Listener<String> loadingListener() {
        // Each call creates a new listener and overwrites the field, so the field only refers to
        // the latest one.
        responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onSuccess(response);
            }
        };
        return responseListener;
    }

    /**
     * 请求失败回调
     *
     * @return 请求失败监听器
     */
    public Response.ErrorListener errorListener() {
        // Same as the success side: each call replaces errorResponseListener with a fresh
        // instance.
        errorResponseListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(error);
            }
        };
        return errorResponseListener;
    }

    /**
     * 最近一次创建的加载成功监听器
     */
    public Response.Listener<String> responseListener;

    /**
     * 最近一次创建的请求失败监听器
     */
    public Response.ErrorListener errorResponseListener;

    /**
     * 请求成功回调方法
     *
     * @param response 服务端返回json数据
     */
    public abstract void onSuccess(String response);

    /**
     * 请求失败回调方法
     *
     * @param error 失败返回信息
     */
    public abstract void onError(VolleyError error);
}
