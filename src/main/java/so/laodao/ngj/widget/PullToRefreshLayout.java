/*
 * Puts an inflated header at child index 0 of a vertical LinearLayout with a negative top margin,
 * so it rests just above the content. onInterceptTouchEvent takes over a downward move only when
 * pulling is enabled, the state is STATE_INIT, the finger has passed the touch slop and the
 * content cannot scroll up. onTouchEvent then scrolls the whole layout by half the finger travel,
 * switching between STATE_INIT and STATE_RELEASE_TO_REFRESH at the header height. On release it
 * either keeps the header open in STATE_REFRESHING and calls the listener, or scrolls back.
 * refreshFinish shows the result, then closes after a delay. All animation runs through one
 * Scroller, which computeScroll drives frame by frame.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import so.laodao.ngj.R;

/**
 * 下拉刷新布局
 * Wraps one content view. When the content is scrolled to its top, pulling down brings a header
 * into view; releasing it past the header's height calls onRefresh, and refreshFinish closes it.
 */
public class PullToRefreshLayout extends LinearLayout {

    /** refreshFinish结果:成功 */
    private static final int SUCCEED = 0;
    /** refreshFinish结果:失败 */
    private static final int FAIL = 1;

    /**
     * Only STATE_INIT accepts a new pull, so pulls during STATE_REFRESHING or STATE_DONE are
     * ignored.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;

    private static final int SCROLL_DURATION = 300;
    /**
     * Milliseconds the success or failure text stays on screen before the header closes.
     */
    private static final long FINISH_DELAY = 800;

    private View headerView;
    private TextView headerHint;
    private ProgressBar headerProgress;
    private int headerHeight;
    private Scroller scroller;
    /**
     * Bound to the looper of the thread that builds the view; it runs the delayed close posted by
     * refreshFinish.
     */
    private Handler handler = new Handler();
    private OnRefreshListener onRefreshListener;
    private boolean canPullRefresh = true;
    private int state = STATE_INIT;
    private float downY;
    private float lastY;
    /**
     * Pixels of header revealed in the current pull; never negative, and reset to 0 when a pull is
     * taken over.
     */
    private float pullDistance;
    private int touchSlop;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = getResources().getDimensionPixelSize(R.dimen.xlistview_header_height);
        headerView = LayoutInflater.from(context).inflate(R.layout.widgets1_xlistview_header, this, false);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
        headerView.findViewById(R.id.xlistview_header_time).setVisibility(View.GONE);
        // The header sits just above the top edge; pulling scrolls the layout down to reveal it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // With this margin, scrollY 0 hides the header and scrollY -headerHeight shows all of it.
        lp.topMargin = -headerHeight;
        addView(headerView, 0, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setCanPullRefresh(boolean canPullRefresh) {
        this.canPullRefresh = canPullRefresh;
    }

    /**
     * 结束刷新: 0 显示"刷新成功", 1 显示"刷新失败"后收起; 其他值直接收起
     */
    public void refreshFinish(int refreshResult) {
        headerProgress.setVisibility(View.INVISIBLE);
        long delay = 0;
        if (refreshResult == SUCCEED) {
            headerHint.setText(R.string.pull_to_refresh_succeed);
            delay = FINISH_DELAY;
        } else if (refreshResult == FAIL) {
            headerHint.setText(R.string.pull_to_refresh_fail);
            delay = FINISH_DELAY;
        }
        // Set directly instead of through changeState, so the success or failure text and the
        // hidden progress bar stay as set above; new pulls are refused until the posted close
        // runs.
        state = STATE_DONE;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollBackTo(0);
                // Restores the normal hint text and keeps the progress bar hidden, ready for the
                // next pull.
                changeState(STATE_INIT);
            }
        }, delay);
    }

    /**
     * The content is the first child after the header; it blocks the pull while it can still
     * scroll up.
     */
    private boolean contentCanScrollUp() {
        // Child 0 is always the header, so child 1 is the wrapped content; with no content,
        // pulling is never blocked.
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from downY rather than lastY, so the slop counts from the
                // first touch; returning true routes the rest of the gesture to onTouchEvent.
                if (canPullRefresh && state == STATE_INIT && ev.getY() - downY > touchSlop
                        && !contentCanScrollUp()) {
                    // lastY and pullDistance restart here, so the header begins opening from this
                    // point instead of jumping by the slop already travelled.
                    lastY = ev.getY();
                    pullDistance = 0;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down arrives here only when no child consumed it; returning true keeps the
                // following moves coming to this view.
                return canPullRefresh && state == STATE_INIT && !contentCanScrollUp();
            case MotionEvent.ACTION_MOVE:
                // 拉动距离减半,有阻尼感
                pullDistance = Math.max(0, pullDistance + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                // A negative scrollY moves the header and content down together.
                scrollTo(0, -(int) pullDistance);
                changeState(pullDistance >= headerHeight ? STATE_RELEASE_TO_REFRESH : STATE_INIT);
                break;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release, so the header never stays half open.
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_RELEASE_TO_REFRESH) {
                    changeState(STATE_REFRESHING);
                    // Stops at the full header height, so the header stays visible while the
                    // refresh runs.
                    scrollBackTo(-headerHeight);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else {
                    scrollBackTo(0);
                }
                break;
        }
        return true;
    }

    private void changeState(int newState) {
        // Returns early, so repeated moves within the same state do not reset the text each time.
        if (state == newState) {
            return;
        }
        state = newState;
        headerProgress.setVisibility(newState == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
        switch (newState) {
            case STATE_INIT:
                headerHint.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_RELEASE_TO_REFRESH:
                headerHint.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_REFRESHING:
                headerHint.setText(R.string.xlistview_header_hint_loading);
                break;
        }
    }

    private void scrollBackTo(int y) {
        // Animates from the current scrollY toward y; invalidate leads to computeScroll, which
        // applies each step.
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies the scroller's position and asks for another frame until the scroll has
        // finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);
    }
}
