package so.laodao.ngj.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * 横向翻页的AdapterView
 * Each adapter view fills the whole flow and sits beside the previous one; a swipe or fling turns
 * one page and snaps to it. The scroll listener hears of each page change, and a
 * ViewFlowScrollListener also gets the raw scroll offsets.
 */
public class ViewFlow extends AdapterView<Adapter> {

    private static final int SNAP_VELOCITY = 600;

    private Adapter adapter;
    private int currentScreen = 0;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int maximumVelocity;
    private float lastX;
    private float downX;
    private boolean dragging;
    private OnViewFlowScrollListener scrollListener;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetViews();
        }

        @Override
        public void onInvalidated() {
            resetViews();
        }
    };

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        currentScreen = 0;
        scrollTo(0, 0);
        resetViews();
    }

    @Override
    public View getSelectedView() {
        return currentScreen < getChildCount() ? getChildAt(currentScreen) : null;
    }

    @Override
    public void setSelection(int position) {
        if (getChildCount() == 0) {
            return;
        }
        currentScreen = Math.max(0, Math.min(position, getChildCount() - 1));
        scroller.forceFinished(true);
        scrollTo(currentScreen * getWidth(), 0);
        notifySwitched();
    }

    public void setOnViewFlowScrollListener(OnViewFlowScrollListener listener) {
        scrollListener = listener;
        if (listener instanceof ViewFlowScrollListener) {
            ((ViewFlowScrollListener) listener).setViewFlow(this);
        }
    }

    private void resetViews() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
            }
        }
        if (currentScreen >= getChildCount()) {
            currentScreen = Math.max(0, getChildCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
        if (changed && scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                int maxScroll = (getChildCount() - 1) * getWidth();
                int newScrollX = getScrollX() + (int) (lastX - x);
                scrollTo(Math.max(0, Math.min(maxScroll, newScrollX)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                    snapToScreen(currentScreen - 1);        // 向右甩,上一页
                } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                    snapToScreen(currentScreen + 1);        // 向左甩,下一页
                } else {
                    snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        return true;
    }

    private void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int delta = whichScreen * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
        invalidate();
        if (whichScreen != currentScreen) {
            currentScreen = whichScreen;
            notifySwitched();
        }
    }

    private void notifySwitched() {
        if (scrollListener != null) {
            scrollListener.onSwitched(getSelectedView(), currentScreen);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener instanceof ViewFlowScrollListener) {
            ((ViewFlowScrollListener) scrollListener).onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * 翻页回调
     */
    public interface OnViewFlowScrollListener {
        void onSwitched(View view, int position);
    }
}
