/*
 * Keeps URLSpan's click handling but replaces its drawing, so the text keeps its own colour and
 * shows no underline.
 */
package so.laodao.commonlib.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Clickable span drawn without underline and without the link colour, so a colour span over the
 * same range decides the colour. Callers override onClick.
 */
public class UnderlineFreeSpan extends URLSpan {

    public UnderlineFreeSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super skips the link colour as well as the underline.
        ds.setUnderlineText(false);
    }
}
