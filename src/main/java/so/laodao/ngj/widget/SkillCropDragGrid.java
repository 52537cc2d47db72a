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
import so.laodao.ngj.adapeter.DragGridAdapter2;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * 类似Launcher控件，可以拖拽交换位置
 *
 */
public class SkillCropDragGrid extends GridView {
      private Vibrator vibrator;
    // 按下点的坐标
    public int touchDownX;
    public int touchDownY;
    public int touchStartX;
    public int touchStartY;

    // 拖动item的preview
    private View dragView = null;
    private ViewGroup dragItemView = null;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams dragLayoutParams = null;

    // 正在拖拽的position
    public int dragPosition;
    // 屏幕坐标与控件内坐标的差值
    int touchOffsetX;
    int touchOffsetY;
    // 自定义的gridview一行展示4个item
    private int columnCount = 4;
    // 手指按下点相对于拖动item的坐标x,y
    private int itemOffsetX;
    private int itemOffsetY;

    // 拖动起始的position
    private int originalPosition;
    // 目标拖动的position
    private int targetPosition;
    // 拖动item的高度
    private int itemHeight;
    private int itemWidth;
    // 是否在执行动画
    private boolean isAnimating = false;
    private int itemCount;
    private int rowCount;
    private int remainder;
    private int movingPosition;
    private String animationKey;

    private double scale = 1.2;
    private int spacingX = 15;
    private int spacingY = 15;


    public SkillCropDragGrid(Context context) {
        super(context);
        init(context);
    }

    public SkillCropDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkillCropDragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        // spacingX is in pixels from here on, which the cell-step math in OnMove relies on.
        spacingX = DisplayUtils2.dip2px(context, spacingX);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = (int) ev.getX();
            touchDownY = (int) ev.getY();
            touchStartX = (int) ev.getX();
            touchStartY = (int) ev.getY();

            // The long-click handler is registered again on every press so that it captures this
            // DOWN event and reads the coordinates of the press that triggered it.
            setOnItemClickListener(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Drag handling runs only after a long press has created the floating preview; otherwise
        // this is a plain GridView.
        if (dragView != null && dragPosition != INVALID_POSITION) {
            super.onTouchEvent(ev);
            int x = (int) ev.getX();
            int y = (int) ev.getY();


            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = (int) ev.getX();
                    touchStartX = (int) ev.getX();
                    touchDownY = (int) ev.getY();
                    touchStartY = (int) ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The floating copy follows the finger on every move, but a new shift starts
                    // only after the previous shift's animation has finished.
                    updateDragView(x, y, (int) ev.getRawX(), (int) ev.getRawY());
                    if (!isAnimating) {
                        OnMove(x, y);
                    }
                    if (pointToPosition(x, y) != INVALID_POSITION) {

                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Remove the preview before showing the drop item, then let parents intercept
                    // touches again.
                    removeDragView();
                    showDropTarget(x, y);
                    requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }


    /**
     * 更新拖动
     */
    private void updateDragView(int x, int y, int moveX, int moveY) {
        if (dragView != null) {
            dragLayoutParams.alpha = 0.6f;
            // Raw screen coordinates minus the finger's offset inside the item keep the same point
            // of the item under the finger. For example, touch at x=130 on an item whose left edge
            // is 100 gives an offset of 30, so the preview's left edge sits at rawX - 30.
            dragLayoutParams.x = moveX - itemOffsetX;
            dragLayoutParams.y = moveY - itemOffsetY;
            windowManager.updateViewLayout(dragView, dragLayoutParams);
        }
    }

    private void showDropTarget(int x, int y) {
        targetPosition = pointToPosition(x, y);
        DragGridAdapter2 adapter;
        adapter = ((DragGridAdapter2) getAdapter());
        adapter.setShowDropItem(true);
        adapter.notifyDataSetChanged();
    }


    public void setOnItemClickListener(final MotionEvent ev) {
        final int evX = (int) ev.getX();
        final int evY = (int) ev.getY();
        final float evRawX = ev.getRawX();
        final float evRawY = ev.getRawY();
        // 设置长按监听
        this.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                int x = evX;
                int y = evY;

                originalPosition = position;
                dragPosition = position;
                if (originalPosition < 0) {
                    return false;
                }

                ViewGroup clickView = (ViewGroup) getChildAt(dragPosition
                        - getFirstVisiblePosition());
                TextView tx = (TextView) clickView.findViewById(R.id.text_item);
                tx.setSelected(true);
                tx.setEnabled(false);


                itemHeight = clickView.getHeight();

                itemWidth = clickView.getWidth();

                // 计算行数
                itemCount = getCount();
                // Ceiling division. 10 items in 4 columns gives 2 rows plus a remainder of 2, so 3
                // rows.
                rowCount = (itemCount / columnCount);


                remainder = itemCount % columnCount;

                if (remainder != 0) {
                    rowCount++;
                }

                if (dragPosition != AdapterView.INVALID_POSITION) {
                    itemOffsetX = touchStartX - clickView.getLeft();
                    itemOffsetY = touchStartY - clickView.getTop();
                    touchOffsetX = (int) (evRawX - x);
                    touchOffsetY = (int) (evRawY - y);
                    dragItemView = clickView;
                    //销毁缓存(draw build)
                    clickView.destroyDrawingCache();
                    //开启缓存，并获取bitmap对象
                    clickView.setDrawingCacheEnabled(true);
                    // A copy is taken, so the preview bitmap does not depend on the view's drawing
                    // cache afterwards.
                    Bitmap bm = Bitmap.createBitmap(clickView.getDrawingCache());

                    vibrator.vibrate(50);
                    startDrag(bm, (int) evRawX, (int) evRawY);
                    hideDropItem();
                    // The original cell is hidden, so only the floating copy is visible while
                    // dragging.
                    clickView.setVisibility(View.INVISIBLE);
                    isAnimating = false;
                    // Keeps a scrolling parent from taking over the gesture during the drag.
                    requestDisallowInterceptTouchEvent(true);
                    return true;

                }
                return false;

            }
        });
    }

    public void startDrag(Bitmap bm, int x, int y) {
        // Ensures only one floating preview window exists at a time.
        removeDragView();
        dragLayoutParams = new WindowManager.LayoutParams();
        dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        dragLayoutParams.x = x - itemOffsetX;
        dragLayoutParams.y = y - itemOffsetY;
        // The preview is drawn 1.2 times the item's size. A 100x80 bitmap becomes 120x96.
        dragLayoutParams.width = (int) (scale * bm.getWidth());
        dragLayoutParams.height = (int) (scale * bm.getHeight());
        // Not touchable and not focusable, so touches pass through the preview window and keep
        // reaching this grid.
        dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        dragLayoutParams.windowAnimations = 0;

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.addView(imageView, dragLayoutParams);
        dragView = imageView;
    }

    private void removeDragView() {
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large makes the grid measure every row, so it can sit inside a
        // scrolling parent at full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private void hideDropItem() {
        ((DragGridAdapter2) getAdapter()).setShowDropItem(false);
    }

    /**
     * 返回平移动画
     */
    public Animation getMoveAnimation(float toXValue, float toYValue) {

        // Values are fractions of the view's own size, so 1.0 moves the view exactly one item
        // width or height.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, toXValue,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                toYValue);

        // The view stays at its end position until the adapter reorders the data.
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(300);
        return mTranslateAnimation;
    }


    // 当拖动的时候执行
    public void OnMove(int x, int y) {
        int itemNum = pointToPosition(x, y);
        if (itemNum >= 0) {
            if (itemNum == dragPosition) {
                return;
            }
        } else {
            return;
        }
        if (itemNum == AdapterView.INVALID_POSITION)
            return;
        targetPosition = itemNum;
        // Shifts are always measured from the last committed position.
        if (dragPosition != originalPosition) {
            dragPosition = originalPosition;
        }

        int moveCount;
        if (dragPosition != originalPosition
                && dragPosition == targetPosition) {
            moveCount = 0;
        } else {
            moveCount = targetPosition - dragPosition;
        }
        if (moveCount == 0) {
            return;
        }
        // 计算
        int moveNum = Math.abs(moveCount);
        if (itemNum != dragPosition) {
            ViewGroup moveView = (ViewGroup) getChildAt(dragPosition);
            moveView.setVisibility(View.INVISIBLE);

            // One cell step as a fraction of item size, including the gap. Spacing 30px and item
            // width 120px give 1.25.
            float x_vlaue = (float) spacingX / itemWidth
                    + 1;
            float y_vlaue = (float) spacingY / itemHeight
                    + 1;

            Log.d("x_vlaue", "x_vlaue = " + x_vlaue);
            // 根据滑动方向设置滑动动画的方向
            for (int i = 0; i < moveNum; i++) {
                float toXvalue = 0, toYvalue = 0;
                // 向后滑动
                if (moveCount > 0) {

                    movingPosition = dragPosition + i + 1;// 移动的position

                    if (dragPosition / columnCount == movingPosition
                            / columnCount) {
                        // 同一行
                        toXvalue = -x_vlaue;
                    } else {
                        // 第一项滑动到上一行的最后一项
                        if ((movingPosition % columnCount) == 0) {
                            // The first item of a row wraps up to the last column of the previous
                            // row: three steps right and one step up.
                            toXvalue = (columnCount - 1) * x_vlaue;
                            toYvalue = -y_vlaue;

                        } else {
                            toXvalue = -x_vlaue;
                        }

                    }

                } else {
                    movingPosition = dragPosition - i - 1;// 移动的position

                    if (dragPosition / columnCount == movingPosition
                            / columnCount) {
                        // 同一行
                        toXvalue = x_vlaue;
                    } else {
                        // 最后一项滑动到下一行第一项
                        if ((movingPosition + 1) % columnCount == 0) {
                            toYvalue = y_vlaue;
                            // The last item of a row wraps down to the first column of the next
                            // row.
                            toXvalue = -x_vlaue * (columnCount - 1);
                        } else {
                            toXvalue = x_vlaue;
                        }
                    }
                }

                ViewGroup moveViewGroup = (ViewGroup) getChildAt(movingPosition);
                Animation moveAnimation = getMoveAnimation(toXvalue, toYvalue);
                moveViewGroup.startAnimation(moveAnimation);

                // Only the target item's animation is tracked, so the data swap happens once, when
                // that animation ends.
                if (movingPosition == targetPosition) {
                    animationKey = moveAnimation.toString();
                }

                moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (animation.toString().equalsIgnoreCase(animationKey)) {

                            DragGridAdapter2 adapter;
                            adapter = (DragGridAdapter2) getAdapter();
                            // The swap happens after the animation ends. The original and drag
                            // positions then both become the target, and new moves are accepted
                            // again.
                            adapter.exchange(originalPosition,
                                    targetPosition);

                            // 交换位置并重置拖动的position
                            originalPosition = targetPosition;
                            dragPosition = targetPosition;
                            isAnimating = false;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

        }
    }


}
