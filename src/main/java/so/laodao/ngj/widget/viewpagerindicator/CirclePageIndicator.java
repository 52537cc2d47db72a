/*
 * Draws page dots for the ViewPager that setViewPager attaches. The dot count is read from the
 * adapter on every draw, and the current page comes from a page-change listener that invalidates
 * the view. Nothing is drawn without a pager or an adapter, or when there are no pages.
 */
package so.laodao.ngj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page, centred; the dot of the current page is filled.
 */
public class CirclePageIndicator extends View {
    private final float radius;
    private final float gap;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot size and spacing scale with density: at density 2 the radius is 6 px and the gap 16
        // px.
        radius = 3 * density;
        gap = 8 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.parseColor("#CCCCCC"));
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(Color.parseColor("#46BC62"));
    }

    /**
     * Follows the pager's adapter for the dot count and its page changes for the filled dot.
     */
    public void setViewPager(ViewPager view) {
        viewPager = view;
        // The current page is read now, since the listener only reports later page changes.
        currentPage = view.getCurrentItem();
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * radius + gap;
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        // This is the centre of the first dot, with the row centred inside the padding. At density
        // 2 with 3 pages and a width of 200, rowWidth is 68, so the centres fall at 72, 100 and
        // 128.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == currentPage ? currentPaint : pagePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a height of one diameter plus one gap (28 px at density 2) plus padding; the
        // width is whatever the parent gives.
        int height = (int) (2 * radius + gap) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
