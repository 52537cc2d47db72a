package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import java.lang.reflect.Field;

import so.laodao.ngj.utils.DisplayUtils2;

/**
 * A long press on an item shows a translucent floating copy that follows the finger. Crossing
 * another item reports onChange(from, to) and moves the hidden slot there. Staying in the top or
 * bottom quarter auto-scrolls the grid.
 */
public class CropDragGrid extends GridView {

    private static final int SCROLL_SPEED = 20;
    private long dragResponseMS = 1000;  //长按响应时间
    private boolean dragging = false;  //是否在拖拽,用于处理事件拦截
    private int dragPosition;            //拖动元素位置
    private ImageView dragImageView;  //拖动元素对应影像控件
    private WindowManager windowManager;
    private WindowManager.LayoutParams dragParams;
    private View dragItemView = null;    //当前可视区域内拖动元素
    private int touchOffsetX;
    private int touchOffsetY;
    private int rawOffsetX;
    private int rawOffsetY;
    private int downX;
    private int downY;
    private int currentX;
    private int currentY;
    private int upperScrollBound;
    private int lowerScrollBound;
    private int statusBarHeight;
    private Vibrator vibrator;
    private Bitmap dragBitmap;
    private int minDragDistance = 5;
    private int minDragOffset = 5;
    private OnChangeListener onChangeListener;   //回调接口

    private Handler handler = new Handler();

    /**
     * Fires dragResponseMS after the press unless a move off the item or a lift cancels it.
     * Setting dragging makes onTouchEvent consume the rest of the gesture.
     */
    private Runnable longPressRunnable = new Runnable() {

        @Override
        public void run() {
            dragging = true;
            vibrator.vibrate(50);
            dragItemView.setVisibility(View.INVISIBLE);
            createDragView(dragBitmap, downX, downY);
        }
    };

    /**
     * Re-posts itself every 25 ms while the finger stays outside the middle half, and stops once
     * it returns. For a height of 800, the bounds are 200 and 600.
     */
    private Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            int speedY = 0;
            if (currentY > lowerScrollBound) {
                speedY = SCROLL_SPEED;
                handler.postDelayed(autoScrollRunnable, 25);
            } else if (currentY < upperScrollBound) {
                speedY = -SCROLL_SPEED;
                handler.postDelayed(autoScrollRunnable, 25);
            } else {
                speedY = 0;
                handler.removeCallbacks(autoScrollRunnable);
            }
            // Scrolling moves items under a still finger, so the position is recomputed on each
            // tick.
            updateDragPosition(currentX, currentY);
            smoothScrollBy(speedY, 10);
        }
    };

    public CropDragGrid(Context context) {
        this(context, null);

    }

    public CropDragGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropDragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        minDragDistance = DisplayUtils2.dip2px(context, minDragDistance);  //5dp折算px
        statusBarHeight = getStatusBarHeight(context);  //状态栏高度
    }

    /*
     * 获取状态栏的高度
     */
    private static int getStatusBarHeight(Context ctx) {

        Rect frame = new Rect();
        ((Activity) ctx).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        if (statusBarHeight == 0) {  //上句未能获取高度时,通过反射读取系统dimen资源"status_bar_height"
            try {
                Class<?> type = Class.forName("com.android.internal.R$dimen");
                Object ins = type.newInstance();
                Field field = type.getField("status_bar_height");
                String sbh = field.get(ins).toString();
                int id = Integer.parseInt(sbh);
                statusBarHeight = ctx.getResources().getDimensionPixelSize(id);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return statusBarHeight;
    }

    public interface OnChangeListener {
        void onChange(int from, int to);
    }

    /*
     * 更改接口回调
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setDragResponseMS(long dragResponseMS) {
        this.dragResponseMS = dragResponseMS;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                dragPosition = pointToPosition(downX, downY);
                // Touches outside any item fall through to normal GridView handling without arming
                // the long press.
                if (dragPosition == INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                handler.postDelayed(longPressRunnable, dragResponseMS);
                // getChildAt indexes only visible children, so the first visible position is
                // subtracted.
                dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
                //按下点距离dragItemView的偏移量
                touchOffsetY = downY - dragItemView.getTop();
                touchOffsetX = downX - dragItemView.getLeft();
                //按下点的屏幕坐标与控件内坐标之差
                rawOffsetY = (int) (ev.getRawY() - downY);
                rawOffsetX = (int) (ev.getRawX() - downX);
                upperScrollBound = getHeight() / 4;  //上滑边缘
                lowerScrollBound = getHeight() * 3 / 4;   //下滑边缘
                //按下时获取dragItemView的快照
                dragItemView.setDrawingCacheEnabled(true);
                // The bitmap is copied because the drawing cache is destroyed right after.
                dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
                //释放dragItemView的绘图缓存
                dragItemView.destroyDrawingCache();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                //点是否在dragItemView范围内(未平移)
                if (!isPointInView(dragItemView, moveX, moveY)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift before the timeout cancels the long press, so a quick tap never starts a
                // drag.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(autoScrollRunnable);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isPointInView(View view, int x, int y) {
        boolean inside = false;
        if (view != null) {
            int left = view.getLeft();
            int top = view.getTop();
            if (x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight()) {
                inside = true;
            }
        }
        return inside;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //长按后正在拖拽且已创建拖动影像时由自身处理事件
        if (dragging && dragImageView != null) {
            switch (ev.getAction()) {
                /*拖动*/
                case MotionEvent.ACTION_MOVE:
                    currentX = (int) ev.getX();
                    currentY = (int) ev.getY();
                    moveDragView(currentX, currentY); //WindowManager参数改变=View位置改变
                    break;
                /*释放*/
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopDrag();
                    dragging = false;
                    break;
            }
            //所有事件都不继续传递
            return true;
        }
        return super.onTouchEvent(ev);
    }


    /*
     * 创建用于显示拖动item的影像
     */
    private void createDragView(Bitmap bitmap, int x, int y) {
        dragParams = new WindowManager.LayoutParams();
        dragParams.format = PixelFormat.TRANSLUCENT;
        dragParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Keeps the finger at the same offset from the image corner as at the press. y also
        // subtracts statusBarHeight.
        dragParams.x = x - touchOffsetX + rawOffsetX;
        dragParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;
        dragParams.alpha = 0.55f;
        dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_TOUCHABLE lets touches keep reaching the grid instead of the floating image.
        dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bitmap);
        windowManager.addView(dragImageView, dragParams);
    }

    /*
     * 清除用于显示拖动item的影像
     */
    private void removeDragView() {
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    /*
     * 移动用于显示拖动item的影像,并启动自动滚动
     */
    private void moveDragView(int x, int y) {
        dragParams.x = x - touchOffsetX + rawOffsetX;
        dragParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;
        windowManager.updateViewLayout(dragImageView, dragParams);
        updateDragPosition(x, y);
        // Starts the scroll loop; autoScrollRunnable keeps itself going while in an edge band.
        handler.removeCallbacks(autoScrollRunnable);
        handler.post(autoScrollRunnable);
    }

    /*
     * 更新拖拽元素位置并更新View
     */
    private void updateDragPosition(int x, int y) {
        int newPostion = pointToPosition(x, y);
        //拖动区域换元素
        if (newPostion != dragPosition && newPostion != INVALID_POSITION) {
            if (onChangeListener != null) {
                onChangeListener.onChange(dragPosition, newPostion);
            }
            getChildAt(newPostion - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
            getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
            dragPosition = newPostion;
        }
    }

    /*
     * 停止拖拽
     */
    private void stopDrag() {
        // Shows the item at the final position again before the overlay is removed.
        getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
        removeDragView();
    }

}
