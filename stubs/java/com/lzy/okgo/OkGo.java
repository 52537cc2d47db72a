// Stand-in for OkGo 2.x (com.lzy.okgo), which the registry does not serve. Requests go out through
// OkHttp 3; callbacks are delivered on the Android main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;
    private final HttpParams commonParams = new HttpParams();

    private OkGo() {
        // The default client follows the JVM proxy settings (ProxySelector.getDefault()).
        okHttpClient = new OkHttpClient.Builder().build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    /** Params sent with every later request. */
    public OkGo addCommonParams(HttpParams params) {
        commonParams.put(params);
        return this;
    }

    /** Cancels every queued or running request that carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
