/*
 * Exercises BaseClient through VersionRequest, which sends the label action. The shared callback
 * records whichever of answer or error arrives, and each test waits until one is set. The success
 * case reads the last call in the server log to check the method, action and saved key. The
 * failure case routes the endpoint to a 500 and checks that the status reaches onError.
 */
package so.laodao.ngj.http;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import backend.Server;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What every Volley api call rests on: what BaseClient sends and how its answer or error comes back. */
public class BaseClientTest extends AppTest {
    /**
     * Null until onSuccess runs; waitUntil polls this field and error.
     */
    private String answer;
    private VolleyError error;

    private final StringResponseCallback callback = new StringResponseCallback() {
        @Override
        public void onSuccess(String response) {
            answer = response;
        }

        @Override
        public void onError(VolleyError e) {
            error = e;
        }
    };

    @Test
    public void postSendsTheActionAndTheSavedKeyAndHandsOnTheAnswer() {
        // login returns the saved key, which the post must then carry as its key parameter.
        String key = login();
        new VersionRequest(RuntimeEnvironment.getApplication(), callback).getIdentityFromNet();
        waitUntil(() -> answer != null || error != null);
        assertNull(error);
        assertTrue(answer, answer.contains("种植户"));
        // The last log entry is the most recent request, the one made by getIdentityFromNet.
        Server.Call call = server.log().get(server.log().size() - 1);
        assertEquals("POST", call.method);
        assertEquals("label", call.action);
        assertEquals(key, call.params.get("key"));
    }

    @Test
    public void serverErrorReachesOnError() {
        // A raw 500 reply replaces the normal handler for the label action, so Volley reports an
        // error that carries the response.
        server.route("/ASHX/sys/sys_version.ashx", "label",
                r -> new Server.Raw(500, "text/plain", "down".getBytes(StandardCharsets.UTF_8)));
        new VersionRequest(RuntimeEnvironment.getApplication(), callback).getIdentityFromNet();
        waitUntil(() -> answer != null || error != null);
        assertNull(answer);
        assertEquals(500, error.networkResponse.statusCode);
    }
}
