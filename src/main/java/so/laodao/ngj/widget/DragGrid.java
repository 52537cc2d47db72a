/*
 * Watches raw touches in dispatchTouchEvent before the grid sees them. A press on any item except
 * the first schedules a long-press runnable, and movement past the touch slop cancels it. When the
 * runnable fires, the pressed item is snapshotted and the grid's own touch state is cancelled.
 * While dragging, moves are consumed, the item is moved in the adapter's list whenever the finger
 * enters another valid cell, and dispatchDraw paints the snapshot under the finger. Up or cancel
 * ends the drag and shows every cell again.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

import java.util.List;

import so.laodao.ngj.adapeter.ChannelAdapter;

/**
 * 可长按拖动排序的频道GridView
 * A long press lifts an item; a translucent copy follows the finger, and crossing another cell
 * moves the item there in the adapter's list, whose slot stays blank until release. Position 0
 * is the fixed first channel: it is never lifted and nothing is dropped on it.
 * Subclasses point getItemList/hideItem at their own adapter.
 */
public class DragGrid extends GridView {

    private final Handler handler = new Handler();
    private final Paint dragPaint = new Paint();
    private int touchSlop;
    private int downX;
    private int downY;
    /**
     * The position under the first press, which startDrag uses when the long-press fires.
     */
    private int pressPosition = INVALID_POSITION;
    private int dragPosition = INVALID_POSITION;     // 拖动项当前所在位置
    private boolean dragging = false;
    private Bitmap dragBitmap;
    /**
     * The offset from the item's corner to the finger, so the floating copy keeps the grab point
     * under the finger.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    private int dragX;
    private int dragY;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 180 of 255 makes the dragged copy about 70 percent opaque.
        dragPaint.setAlpha(180);
    }

    /**
     * 适配器中的频道列表
     */
    protected List<?> getItemList() {
        // This default assumes a ChannelAdapter; any other adapter makes the cast throw.
        return ((ChannelAdapter) getAdapter()).getChannnelLst();
    }

    /**
     * 将该位置显示为空白, -1 表示全部显示
     */
    protected void hideItem(int position) {
        ((ChannelAdapter) getAdapter()).setRemove(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                pressPosition = pointToPosition(x, y);
                // This excludes position 0, as well as INVALID_POSITION (-1) when the press misses
                // every item.
                if (pressPosition > 0 && getAdapter() != null) {
                    // Long presses are detected here so the drag can start without the finger
                    // being lifted.
                    handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragX = x;
                    dragY = y;
                    moveTo(pointToPosition(x, y));
                    invalidate();
                    // Consumed so the grid neither scrolls nor handles the gesture while a drag is
                    // running.
                    return true;
                }
                // A move beyond the slop is a scroll, not a long press.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removed on every up, so a quick tap never starts a drag after the finger is
                // lifted.
                handler.removeCallbacks(longPressRunnable);
                if (dragging) {
                    stopDrag();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        // The child index is the position minus the first visible position; an item scrolled off
        // screen gives null, and no drag starts.
        View item = getChildAt(pressPosition - getFirstVisiblePosition());
        if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
            return;
        }
        dragging = true;
        dragPosition = pressPosition;
        dragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(dragBitmap));
        dragOffsetX = downX - item.getLeft();
        dragOffsetY = downY - item.getTop();
        dragX = downX;
        dragY = downY;
        // The grid's own press and click handling is cancelled; the rest of the gesture is the drag.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, downX, downY, 0);
        // Sent through super because this class's own cancel branch would call stopDrag now that
        // dragging is true.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        hideItem(dragPosition);
        invalidate();
    }

    private void moveTo(int position) {
        // Moves onto position 0, back onto the current slot, or outside the list (including
        // INVALID_POSITION -1) are ignored.
        if (position <= 0 || position == dragPosition || position >= getItemList().size()) {
            return;
        }
        // Removing and then inserting shifts the items in between: moving from 2 to 5 in
        // [A,B,C,D,E,F] gives [A,B,D,E,F,C].
        moveItem(getItemList(), dragPosition, position);
        dragPosition = position;
        // The blank slot follows the item to where it now sits.
        hideItem(position);
    }

    private static <T> void moveItem(List<T> list, int from, int to) {
        list.add(to, list.remove(from));
    }

    private void stopDrag() {
        dragging = false;
        dragBitmap = null;
        dragPosition = INVALID_POSITION;
        // The item stays at its last position; only the blank is cleared.
        hideItem(-1);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            // Drawn after the children so the copy floats above the grid, with the original grab
            // point kept under the finger.
            canvas.drawBitmap(dragBitmap, dragX - dragOffsetX, dragY - dragOffsetY, dragPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
