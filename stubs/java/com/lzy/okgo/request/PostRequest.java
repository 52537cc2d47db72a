// Stand-in for OkGo 2.x PostRequest (com.lzy.okgo), which the registry does not serve: the params go
// into a form-encoded body.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
