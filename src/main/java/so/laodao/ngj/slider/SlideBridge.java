/*
 * Passes the verification page's result straight on to a SlideCallback.
 */
package so.laodao.ngj.slider;

import android.webkit.JavascriptInterface;

/**
 * Object handed to the slide verification page with addJavascriptInterface. The page script calls
 * getSlideData with its result; the call arrives on a WebView background thread.
 */
public class SlideBridge {
    private final SlideCallback callback;

    public SlideBridge(SlideCallback callback) {
        this.callback = callback;
    }

    /**
     * Without this annotation, page script cannot call the method on Android 4.2 and later.
     */
    @JavascriptInterface
    public void getSlideData(String data) {
        callback.getSlideData(data);
    }
}
