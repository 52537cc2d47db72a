package so.laodao.ngj.find.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn in a fixed link colour with no underline; subclasses only supply onClick.
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    /**
     * 设置点击文本的样式
     * 设置是否带下划线
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call runs first so the two settings below override the defaults it applies.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#597bba"));
    }

}
