/*
 * A horizontal row built from an inflated layout, holding a content frame and a button holder,
 * which the row's own horizontal scroll brings into view. scrollX 0 is closed and scrollX equal to
 * the holder's width is fully open. onRequireTouchEvent turns a down and then a mostly sideways
 * move past the touch slop into a swipe, and the row follows the finger within those bounds. On
 * release it snaps open or closed by the half-way rule. One Scroller plus computeScroll animates
 * the snap and shrink. The listener hears status 1 when a swipe starts and 2 or 0 when it ends.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import so.laodao.ngj.R;

/**
 * 可左滑露出按钮的列表项
 * The row content fills the width; the "置顶"/"删除" buttons sit to its right and come into view
 * when the row is swiped left. ListViewCompat feeds it the touch events of its row.
 */
public class SlideView extends LinearLayout {

    private static final int SLIDE_STATUS_OFF = 0;
    private static final int SLIDE_STATUS_START_SCROLL = 1;
    private static final int SLIDE_STATUS_ON = 2;

    private FrameLayout viewContent;
    private View holder;
    private Scroller scroller;
    private OnSlideListener onSlideListener;
    private int touchSlop;
    private int downX;
    private int downY;
    private int lastX;
    /**
     * True from the first accepted sideways move until release; it drives the return value of
     * onRequireTouchEvent.
     */
    private boolean sliding;

    public SlideView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        scroller = new Scroller(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        LayoutInflater.from(getContext()).inflate(R.layout.widgets1_slide_view, this);
        viewContent = (FrameLayout) findViewById(R.id.slide_view_content);
        holder = findViewById(R.id.slide_view_holder);
    }

    /**
     * 设置列表项内容
     */
    public void setContentView(View view) {
        // Adds to the content frame, so calling this twice stacks two views in it.
        viewContent.addView(view);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    /**
     * 收起按钮
     */
    public void shrink() {
        // An already closed row starts no zero-length animation.
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    /**
     * Handles one touch event of this row. Returns true while the row is being swiped sideways,
     * so the list neither scrolls nor clicks.
     */
    boolean onRequireTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Read on every event, so the current holder width after layout is always the clamp limit.
        int holderWidth = holder.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping a running snap stops it fighting the new drag; the row stays at its
                // current scrollX.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding) {
                    // 横向移动超过阈值且大于纵向移动时开始滑动
                    if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                        sliding = true;
                        notifySlide(SLIDE_STATUS_START_SCROLL);
                    } else {
                        // Keeping lastX current while undecided means a swipe starts from the
                        // present point without a jump.
                        lastX = x;
                        break;
                    }
                }
                // Moving the finger left raises scrollX, e.g. scrollX 40 plus a 10 px move left
                // gives 50, clamped to the range 0 to holderWidth.
                int newScrollX = getScrollX() - (x - lastX);
                scrollTo(Math.max(0, Math.min(holderWidth, newScrollX)), 0);
                lastX = x;
                break;
            default:
                // Any other action, such as up or cancel, ends a swipe that is in progress.
                if (sliding) {
                    // 超过一半则展开,否则收起
                    boolean open = getScrollX() > holderWidth / 2;
                    smoothScrollTo(open ? holderWidth : 0);
                    notifySlide(open ? SLIDE_STATUS_ON : SLIDE_STATUS_OFF);
                    sliding = false;
                    // Returning true for the releasing event too makes the list cancel instead of
                    // clicking the row.
                    return true;
                }
                break;
        }
        // False on down and until a swipe starts, so taps and vertical scrolls still reach the
        // list.
        return sliding;
    }

    private void notifySlide(int status) {
        if (onSlideListener != null) {
            onSlideListener.onSlide(this, status);
        }
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // Duration is 3 ms per pixel, e.g. 200 px takes 600 ms, and a zero distance takes 0 ms.
        scroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // getCurrY stays 0, since every scroll here starts at y 0 with no vertical change.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 滑动状态回调: 0 收起, 1 开始滑动, 2 展开
     */
    public interface OnSlideListener {
        void onSlide(View view, int slideAction);
    }
}
