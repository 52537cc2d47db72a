// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// a line under the current title that slides and stretches to the next one while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private Integer[] colors = {0xFF000000};
    private List<View> titles = Collections.emptyList();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** One colour per page in turn; a single colour for all pages. */
    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size() || colors.length == 0) {
            return;
        }
        View from = titles.get(position);
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * positionOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * positionOffset;
        // The colour is colors[position % length] for the whole scroll, e.g. position 3 with two
        // colours takes the second, where the library blends it towards the next page's colour as
        // the offset grows.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
