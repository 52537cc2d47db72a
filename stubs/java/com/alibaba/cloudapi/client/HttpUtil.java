// Stand-in for the Alibaba Cloud API-market client (com.alibaba.cloudapi.client), which the registry
// does not serve. No API-market account is set up, so every call fails at once.
package com.alibaba.cloudapi.client;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpUtil {

    private static final HttpUtil INSTANCE = new HttpUtil();

    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    /** Reports a failure to the callback (on the calling thread); nothing is sent. */
    public void httpGet(String path, Map<String, String> headers, Map<String, String> querys,
                        List<String> signHeaders, Callback callback) {
        // The call is only handed to onFailure and is never executed or enqueued, so no request
        // reaches any server.
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://cloudapi.invalid" + path).build());
        callback.onFailure(call, new IOException("API market not available"));
    }
}
