/*
 * Draws a 270° arc with rounded ends, 3 dp thick in the accent colour, centred in the view. Each
 * frame moves the arc's start by 8° and asks for another frame, but only while the view is shown.
 * Once the view is hidden the loop stops, and becoming VISIBLE again restarts it through
 * invalidate. The default size is 40 dp, adjusted to the parent's constraints by resolveSize.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import so.laodao.ngj.R;

/**
 * 加载等待动画
 * A spinning arc drawn in the middle of the view; it turns only while the view is shown.
 */
public class WaitingView extends View {

    private static final int SWEEP_ANGLE = 270;
    private static final int DEGREES_PER_FRAME = 8;

    private Paint paint;
    private RectF arcBounds = new RectF();
    private int startAngle = 0;

    public WaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(getResources().getColor(R.color.widgets1_accent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 40 dp unless the spec is exact or its limit is smaller.
        int size = (int) (40 * getResources().getDisplayMetrics().density);   // 默认40dp
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // Subtracting the stroke keeps the arc inside the view; e.g. 80 px at density 2 with a 6
        // px stroke gives radius 34.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // Returns without asking for another frame, so a view too small to draw pauses the spin
        // until something else invalidates it.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
        if (isShown()) {
            // The modulo keeps the angle within 0 to 359.
            startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Called for this view or an ancestor; the invalidate restarts the frame loop that stopped
        // while the view was hidden.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
