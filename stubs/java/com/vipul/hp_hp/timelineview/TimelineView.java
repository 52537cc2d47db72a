// Stand-in for TimelineView (com.vipul.hp_hp.timelineview), which the registry does not serve: a
// vertical line through the middle of the view with a dot at its centre.
package com.vipul.hp_hp.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Its XML attributes are not read: colour, line width and dot size are fixed, unlike the
        // library's.
        paint.setColor(Color.parseColor("#cccccc"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(cx, 0, cx, getHeight(), paint);
        canvas.drawCircle(cx, cy, Math.min(6 * density, getWidth() / 2f), paint);
    }
}
