/*
 * Wraps Volley so subclasses only name the address, the action and the parameters. Every request
 * path ends in send, which builds a StringRequest whose listeners come from the callback and which
 * decodes the body by the response charset, or UTF-8 when none is named. That request then goes
 * into one RequestQueue shared by the whole process. requestQueryPost and wrequestGet send exactly
 * what they are given, with no stored key added.
 */
package so.laodao.ngj.http;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Base of the Volley API classes. A call goes to url?action=NAME with its parameters, in the
 * query for GET and as a form body for POST. requestGet and requestPost add the signed-in user's
 * "key" (from PrefUtils) unless the caller set one. The answer text, or the error, goes to the
 * StringResponseCallback on the main thread.
 */
public class BaseClient {
    /**
     * Shared by all clients and touched only inside the synchronized getQueue; queueContext
     * records which application context built the queue.
     */
    private static RequestQueue requestQueue;
    private static Context queueContext;

    private final StringResponseCallback callback;
    private final Context appContext;
    private final String tag;

    public BaseClient(Context context, StringResponseCallback callback) {
        this(context, callback, null);
    }

    /**
     * @param tag set on every request this client sends
     */
    public BaseClient(Context context, StringResponseCallback callback, String tag) {
        // Only the application context is kept, so a client held by a pending request does not
        // keep an activity alive.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.tag = tag;
    }

    /** One queue per application start; a new start (a new process) gets its own. */
    private static synchronized RequestQueue getQueue(Context appContext) {
        // Stopping the old queue ends its dispatcher threads; requests still waiting in it are not
        // moved to the new queue.
        if (requestQueue == null || queueContext != appContext) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            requestQueue = Volley.newRequestQueue(appContext);
            queueContext = appContext;
        }
        return requestQueue;
    }

    protected void requestGet(String url, String action) {
        requestGet(url, action, null);
    }

    protected void requestGet(String url, String action, Map<String, Object> params) {
        // withKey runs before buildUrl, so for GET the key ends up in the query string together
        // with the other parameters.
        send(Request.Method.GET, buildUrl(url, action, withKey(params)), null);
    }

    protected void requestPost(String url, String action, Map<String, Object> params) {
        // No query map, so only action= goes into the address; the parameters and the key travel
        // in the form body through getParams.
        send(Request.Method.POST, buildUrl(url, action, null), withKey(params));
    }

    /**
     * POST with both parts given as they are: postParams in the body, queryParams in the address.
     * A null action leaves out "action=" (for third-party addresses).
     */
    protected void requestQueryPost(String url, String action, Map<String, Object> postParams,
                                    Map<String, Object> queryParams) {
        // No withKey call here, so a key is sent only if the caller puts one in postParams or
        // queryParams.
        send(Request.Method.POST, buildUrl(url, action, queryParams), toStrings(postParams));
    }

    /**
     * GET of a complete third-party address (weather), sent as it is: no action, no key.
     */
    protected void wrequestGet(String fullUrl) {
        send(Request.Method.GET, fullUrl, null);
    }

    private Map<String, String> withKey(Map<String, Object> params) {
        Map<String, String> all = toStrings(params);
        // A key supplied by the caller wins, even an empty one. For example, {page=2} with a
        // stored key gives {page="2", key=stored}, while {key=""} stays as given.
        if (!all.containsKey("key")) {
            String key = PrefUtils.getStringPref(appContext, "key", "");
            if (!key.isEmpty()) {
                all.put("key", key);
            }
        }
        return all;
    }

    private static Map<String, String> toStrings(Map<String, Object> params) {
        // Always a new mutable map, so withKey can add to it even when params is null.
        // String.valueOf turns 3 into "3", and a null value becomes an empty string.
        Map<String, String> out = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                out.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return out;
    }

    private static String buildUrl(String url, String action, Map<String, ?> query) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (action != null) {
            // appendQueryParameter encodes each name and value, so callers pass raw text and never
            // encode it themselves.
            builder.appendQueryParameter("action", action);
        }
        if (query != null) {
            for (Map.Entry<String, ?> e : query.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return builder.build().toString();
    }

    private void send(int method, String fullUrl, final Map<String, String> body) {
        StringRequest request = new StringRequest(method, fullUrl, callback.loadingListener(), callback.errorListener()) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Null for GET; Volley asks for params only when it builds a body, as it does for
                // POST.
                return body;
            }

            // The server answers UTF-8 JSON, often without naming a charset.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String text;
                try {
                    // parseCharset falls back to UTF-8 when Content-Type names no charset;
                    // Volley's own default, ISO-8859-1, would garble Chinese text.
                    text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Reached only when the response names a charset Java does not know; the
                    // platform default charset is used then.
                    text = new String(response.data);
                }
                // The response's cache headers are kept, so Volley's cache treats these answers as
                // the server's headers allow.
                return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        if (tag != null) {
            request.setTag(tag);
        }
        // getQueue is asked on every send, so a changed application context is picked up on the
        // next request.
        getQueue(appContext).add(request);
    }
}
