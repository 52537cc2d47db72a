// Stand-in for OkGo 2.x StringCallback (com.lzy.okgo), which the registry does not serve. Every
// method runs on the Android main thread: onBefore, then onSuccess or onError, then onAfter.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    /** Called before the request is built; params added here are sent. */
    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no response came (network failure or cancel). */
    public void onError(Call call, Response response, Exception e) {
    }

    /** s is the body after a success, e the failure otherwise. */
    public void onAfter(String s, Exception e) {
    }
}
