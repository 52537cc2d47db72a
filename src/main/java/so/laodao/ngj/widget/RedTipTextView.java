package so.laodao.ngj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import so.laodao.ngj.R;

/**
 * 设置红色提示样式
 */
public class RedTipTextView extends TextView {

    /**
     * Tip style values. Only STYLE_DOT draws anything in onDraw; STYLE_BADGE is 2.
     */
    public static final int STYLE_NONE = 0;
    public static final int STYLE_DOT = 1;
    public static final int STYLE_BADGE = 1 << 1;

    private int style = STYLE_NONE;

    public RedTipTextView(Context context) {
        super(context);
        init(null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RedTipTextView);
            // Reads the first RedTipTextView attribute and falls back to STYLE_NONE.
            style = ta.getInt(0, STYLE_NONE);
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot is drawn after the text so it sits on top.
        super.onDraw(canvas);
        if (style == STYLE_DOT) {
            int width = getWidth();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int height = getHeight();
            Paint paint = new Paint();
            paint.setColor(0xffff0000);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The radius is two-thirds of the right padding, centred at the right padding edge and
            // the top padding. For example, paddingRight 12 gives radius 8, and zero padding gives
            // nothing visible.
            int p = paddingRight * 2 / 3;
            canvas.drawCircle(width - paddingRight, paddingTop, p, paint);
        }
    }

    /**
     * Sets the tip style (a STYLE_ constant) and redraws.
     */
    public void setTextVisibility(int style) {
        this.style = style;
        invalidate();
    }

}
