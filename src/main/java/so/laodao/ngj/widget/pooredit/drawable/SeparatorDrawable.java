/*
 * Draws the bullet of list items as one filled dot. getInstance hands out a single drawable made
 * on first use, and draw places the dot from getBounds, so the bounds the caller sets decide where
 * it appears.
 */
package so.laodao.ngj.widget.pooredit.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Marker of the strip before a list item's text: a dot centred across the strip, level with the
 * first line. One shared instance serves every item; it draws from the top of its bounds only, so
 * rows of any height look the same.
 */
public class SeparatorDrawable extends Drawable {
    private static SeparatorDrawable instance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This uses the system display density, not the context's. At density 3 the dot's centre sits
     * 72 px below the top of the bounds, with a radius of 9 px.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    private SeparatorDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
    }

    public static SeparatorDrawable getInstance() {
        if (instance == null) {
            instance = new SeparatorDrawable();
        }
        return instance;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.top + 24 * density, 3 * density, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // The instance is shared, so an alpha or colour filter set here changes the dot in every
        // item at once.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
