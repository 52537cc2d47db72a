// Stand-in for OkGo 2.x BaseRequest (com.lzy.okgo), which the registry does not serve. Holds the url,
// tag and params, and runs the call on OkHttp with the callback delivered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    public BaseRequest(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace is accepted as the callers pass it; a key given again always replaces its value. */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    /** Builds the OkHttp request from url and params. */
    protected abstract Request generateRequest();

    /** Sends the request; the callback runs on the main thread. */
    public void execute(final StringCallback callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        callback.onBefore(this);
        Request.Builder builder = generateRequest().newBuilder();
        if (tag != null) {
            builder.tag(tag);
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        // A cancelled call (cancelTag) delivers nothing.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onError(call, null, e);
                        callback.onAfter(null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                String body = null;
                Exception failure = null;
                try {
                    if (!response.isSuccessful()) {
                        failure = new IllegalStateException("HTTP " + response.code());
                    }
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    failure = e;
                } finally {
                    response.close();
                }
                final String s = body;
                final Exception error = failure;
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (error == null) {
                            callback.onSuccess(s, call, response);
                            callback.onAfter(s, null);
                        } else {
                            callback.onError(call, response, error);
                            callback.onAfter(null, error);
                        }
                    }
                });
            }
        });
    }
}
