package so.laodao.ngj.slider;

/**
 * Receives the slide check's result from the verification page.
 */
public interface SlideCallback {
    /**
     * @param data the page's JSON (session id, token, signature), empty when the check failed
     */
    void getSlideData(String data);
}
