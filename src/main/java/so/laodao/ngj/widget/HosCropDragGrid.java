package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.DragGridAdapter;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * 可拖拽排序的GridView
 */
public class HosCropDragGrid extends GridView {

    public int downY;
    public int downX;
    public int dragPosition;
    int dragOffsetX;
    int dragOffsetY;
    private int dragStartPosition;
    private int dropPosition;
    private int pointOffsetX;
    private int pointOffsetY;
    private View dragView = null; // 拖动时显示在窗口上的item图像
    private ViewGroup dragItemView = null;
    // 屏幕管理者
    private WindowManager windowManager = null;
    // 窗口的布局参数
    private WindowManager.LayoutParams windowParams = null;
    private int columnCount = 4;

    public int startX;
    public int startY;
    private int itemHeight;
    private int itemWidth;

    //是否在移动
    private boolean isAnimating = false;
    private String pendingAnimationTag;

    private Vibrator vibrator;

    // 移动的物体放大的倍数
    private double scaleFactor = 1.2;
    //相邻列x轴间距间距
    private int spacingX = 15;
    //相邻行y轴间距间距
    private int spacingY = 15;

    private int itemCount;
    private int rowCount;
    private int remainderCount;

    private int movingPosition;

    public HosCropDragGrid(Context context) {
        super(context);
        init(context);
    }

    public HosCropDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HosCropDragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // 震动的服务
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        spacingX = DisplayUtils2.dip2px(context, spacingX);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            startX = (int) ev.getX();
            startY = (int) ev.getY();
            // The listener captures this down event. A later long press reads its coordinates to
            // place the floating image.
            setOnItemClickListener(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Custom handling runs only once a long press has created the floating image; until then
        // the grid behaves normally.
        if (dragView == null || dragPosition == -1) {
            return super.onTouchEvent(ev);
        }

        super.onTouchEvent(ev);
        int moveX = (int) ev.getX();
        int moveY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                startX = (int) ev.getX();
                downY = (int) ev.getY();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动item
                moveDragView(moveX, moveY, (int) ev.getRawX(), (int) ev.getRawY());
                // Skipped while items are still sliding, so new shift animations are not started
                // from positions that are about to change.
                if (!isAnimating) {
                    OnMove(moveX, moveY);
                }
                int tmpPosition = pointToPosition(moveX, moveY);
                if (tmpPosition != AdapterView.INVALID_POSITION) {
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release order is: remove the floating image, record the slot under the finger,
                // let the adapter show the drop item again, then allow parents to intercept once
                // more.
                removeDragView();
                beginDrag(moveX, moveY);
                requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 移动拖动的View
     */
    private void moveDragView(int x, int y, int rawX, int rawY) {
        if (dragView != null) {
            windowParams.alpha = 0.6f;
            // Subtracting the grab offset keeps the finger over the same point of the image it
            // first pressed.
            windowParams.x = rawX - pointOffsetX;
            windowParams.y = rawY - pointOffsetY;
            windowManager.updateViewLayout(dragView, windowParams);
        }
    }

    private void beginDrag(int x, int y) {
        dropPosition = pointToPosition(x, y);
        DragGridAdapter adapter = ((DragGridAdapter) getAdapter());
        adapter.setShowDropItem(true);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(final MotionEvent ev) {
        final int evX = (int) ev.getX();
        final int evY = (int) ev.getY();
        final float evRawX = ev.getRawX();
        final float evRawY = ev.getRawY();
        // 长按item时开始拖拽
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent,
                                           View itemView, int position, long id) {
                final int moveX = evX;
                final int moveY = evY;

                dragStartPosition = position;
                dragPosition = position;
                boolean isLong = false;
                if (dragStartPosition < 0) {
                    return isLong;
                }
                // Child views are indexed from the first visible item, not from adapter position
                // 0.
                dragItemView = (ViewGroup) getChildAt(dragPosition
                        - getFirstVisiblePosition());
                View view = dragItemView.findViewById(R.id.text_item);
                TextView name = (TextView) view;
                name.setSelected(true);
                name.setEnabled(false);
                itemHeight = dragItemView.getHeight();
                itemWidth = dragItemView.getWidth();
                itemCount = getCount();
                // Ceiling division: 10 items in 4 columns give 2 full rows plus 2 leftovers, so 3
                // rows.
                rowCount = itemCount / columnCount;
                remainderCount = itemCount % columnCount;
                if (remainderCount != 0) {
                    rowCount++;
                }

                if (dragPosition != AdapterView.INVALID_POSITION) {
                    // The point where the finger landed inside the item, measured from the item's
                    // top-left corner.
                    pointOffsetX = startX - dragItemView.getLeft();
                    pointOffsetY = startY - dragItemView.getTop();
                    dragOffsetX = (int) (evRawX - moveX);
                    dragOffsetY = (int) (evRawY - moveY);
                    // 用item的绘制缓存生成拖动的图像
                    dragItemView.destroyDrawingCache();
                    dragItemView.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(dragItemView
                            .getDrawingCache());
                    // 震动一下
                    vibrator.vibrate(50);
                    // 开始拖拽
                    startDrag(bm, (int) evRawX, (int) evRawY);
                    clearDropItem();
                    // 拖拽开始的view隐藏不显示
                    dragItemView.setVisibility(View.INVISIBLE);
                    // 初始化移动动画为否
                    isAnimating = false;
                    // Stops a scrolling parent from taking over the move events that follow.
                    requestDisallowInterceptTouchEvent(true);
                    isLong = true;
                }
                return isLong;
            }
        });
    }

    public void startDrag(Bitmap bm, int moveX, int moveY) {
        // Only one floating image may exist, so any earlier one is removed before a new one is
        // added.
        removeDragView();
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowParams.x = moveX - pointOffsetX;
        windowParams.y = moveY - pointOffsetY;
        // The floating copy is drawn at 1.2 times the item's size.
        windowParams.width = (int) (scaleFactor * bm.getWidth());
        windowParams.height = (int) (scaleFactor * bm.getHeight());
        // Not focusable and not touchable, so touch events keep reaching this grid while the image
        // follows the finger.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.format = PixelFormat.TRANSLUCENT; // 半透明
        windowParams.windowAnimations = 0;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(imageView, windowParams);
        dragView = imageView;
    }

    /**
     * 移除拖动的View
     */
    private void removeDragView() {
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限制，展开显示全部item
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE / 4, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 拖拽开始时隐藏放置位置的item
     */
    private void clearDropItem() {
        ((DragGridAdapter) getAdapter()).setShowDropItem(false);
    }

    /**
     * 获取移动动画
     */
    public Animation getMoveAnimation(float currentX, float currentY) {
        // Offsets are fractions of the view's own width and height, so 1.0 moves the view by one
        // item.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                currentX, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, currentY);

        // Keeps each shifted item drawn at its end point until the adapter refresh redraws the
        // grid.
        animation.setFillAfter(true);
        animation.setDuration(300);
        return animation;
    }

    public void OnMove(int x, int y) {
        int newPosition = pointToPosition(x, y);

        // 如果为AdapterView.INVALID_POSITION 则不执行
        if (newPosition < 0 || newPosition == AdapterView.INVALID_POSITION
                || newPosition == dragPosition) {
            return;
        }

        dropPosition = newPosition;

        // Every move is measured from the slot the drag started in, or from the last completed
        // drop.
        if (dragPosition != dragStartPosition) {
            dragPosition = dragStartPosition;
        }

        int dragCount = 0;
        int stepCount;

        if (dragPosition != dragStartPosition
                && dragPosition == dropPosition) {
            dragCount = 0;
        } else {
            dragCount = dropPosition - dragPosition;
        }

        if (dragCount != 0) {
            stepCount = Math.abs(dragCount);
        } else {
            return;
        }

        if (newPosition != dragPosition) {
            ((ViewGroup) getChildAt(dragPosition))
                    .setVisibility(View.INVISIBLE);
        }

        // Slot pitch in units of the item's own size, as the animation expects: one item plus one
        // gap. With itemWidth 100 px and spacingX of 15 dp at density 2 (30 px), x_vlaue is 1.3.
        float x_vlaue = 1 + spacingX / (float) itemWidth;
        float y_vlaue = 1 + spacingY / (float) itemHeight;
        Log.d("x_vlaue", "x_vlaue = " + x_vlaue);

        for (int i = 0; i < stepCount; i++) {
            ViewGroup view = null;
            float startX = 0;
            float startY = 0;
            if (dragCount > 0) {
                movingPosition = dragPosition + i + 1;
                //移动后的位置肯定大于移动前的位置
                if ((dragPosition / columnCount) == (movingPosition / columnCount)) {//同一行
                    startX = -x_vlaue;
                    startY = 0;
                } else {//不同行
                    // Moving right, the items between the start and drop slots shift one slot
                    // back. An item that begins a row wraps to the last column of the row above,
                    // which is three pitches right and one pitch up.
                    if (movingPosition % 4 == 0) {//在四列中是第一列
                        startX = 3 * x_vlaue;
                        startY = -y_vlaue;
                    } else {//不在四列中是第一列
                        startX = -x_vlaue;
                        startY = 0;
                    }
                }
            } else {
                movingPosition = dragPosition - i - 1;
                //移动后的位置肯定小于移动前的位置
                if ((dragPosition / columnCount) == (movingPosition / columnCount)) {//同一行
                    startX = x_vlaue;
                    startY = 0;
                } else {//不同行
                    // Moving left, the items shift one slot forward. An item that ends a row wraps
                    // to the first column of the next row, which is three pitches left and one
                    // pitch down.
                    if ((movingPosition + 1) % 4 == 0) {//在四列中是第四列
                        startX = -3 * x_vlaue;
                        startY = y_vlaue;
                    } else {//不在四列中是第四列
                        startX = x_vlaue;
                        startY = 0;
                    }
                }
            }

            view = (ViewGroup) getChildAt(movingPosition);
            final Animation moveAnimation = getMoveAnimation(startX, startY);
            view.startAnimation(moveAnimation);

            // Only the animation of the item at the drop slot is tagged, so the adapter swap below
            // happens once per move, not once per shifted item.
            if (movingPosition == dropPosition) {
                pendingAnimationTag = moveAnimation.toString();
            }

            moveAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {// 开始移动就为真
                    // Any shifting item that starts sets the flag. This holds off further OnMove
                    // calls until the tagged animation finishes.
                    isAnimating = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The swap runs when the tagged animation ends. Both positions are then reset
                    // to the drop slot, so the next move counts from where the dragged item now
                    // sits. Clearing isAnimating lets ACTION_MOVE call OnMove again.
                    boolean isEqual = animation.toString()
                            .equalsIgnoreCase(pendingAnimationTag);
                    if (isEqual) {
                        ((DragGridAdapter) getAdapter()).exchange(
                                dragStartPosition, dropPosition);
                        dragStartPosition = dropPosition;
                        dragPosition = dropPosition;
                        isAnimating = false;
                    }
                }
            });
        }
    }
}
