package so.laodao.ngj.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import so.laodao.ngj.R;

/**
 * 顶部可收起、导航栏吸顶的布局
 * Children by id: id_stickynavlayout_topview, id_stickynavlayout_indicator and
 * id_stickynavlayout_innerscrollview. Scrolling up first slides the top view away until the
 * indicator reaches the top, then the inner view scrolls; scrolling down with the inner view at
 * its top brings the top view back.
 */
public class StickyNavLayout extends LinearLayout {

    private View topView;
    private View navView;
    private View contentView;
    private int topViewHeight;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minimumVelocity;
    private int maximumVelocity;
    private float lastY;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        navView = findViewById(R.id.id_stickynavlayout_indicator);
        contentView = findViewById(R.id.id_stickynavlayout_innerscrollview);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView != null && navView != null) {
            // The inner view fills what is left below the indicator once the top view is gone.
            int contentHeight = getMeasuredHeight() - navView.getMeasuredHeight();
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        topViewHeight = topView == null ? 0 : topView.getMeasuredHeight();
    }

    private boolean contentCanScrollUp() {
        return contentView != null && contentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                if (Math.abs(dy) > touchSlop) {
                    boolean collapse = dy < 0 && getScrollY() < topViewHeight;
                    boolean expand = dy > 0 && getScrollY() > 0 && !contentCanScrollUp();
                    if (collapse || expand) {
                        lastY = y;
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - y));
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minimumVelocity) {
                    scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, topViewHeight);
                    invalidate();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // 只在0到顶部高度之间滚动
        super.scrollTo(x, Math.max(0, Math.min(topViewHeight, y)));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }
}
