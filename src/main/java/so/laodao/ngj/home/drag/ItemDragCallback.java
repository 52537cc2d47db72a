package so.laodao.ngj.home.drag;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import so.laodao.ngj.R;

/**
 * Drags only start through ItemTouchHelper.startDrag, because long press is off. While an item is
 * selected, its tv_title gets a highlight background.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    private OnItemMoveListener moveListener;
    private OnDragFinishListener dragListener;
    // 默认的背景Drawable
    private Drawable savedBackground = null;
    // 默认的背景颜色
    private int savedBackgroundColor = -1;

    public ItemDragCallback(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // NewChannelActivity calls startDrag itself so it can keep position 0 fixed.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid allows moves in four directions and a list only vertically. The swipe flags are 0
        // in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // Returning true tells ItemTouchHelper the move was applied, so the listener must reorder
        // its data here.
        moveListener.onMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        final int fromPosition = viewHolder.getAdapterPosition();
        moveListener.onSwiped(fromPosition);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 滑动时改变Item的透明度
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {    //选中
            // Both fields hold their initial values until a selected row's background is saved.
            if (savedBackground == null && savedBackgroundColor == -1) {
                Drawable drawable = viewHolder.itemView.getBackground();
                if (drawable == null) {
                    savedBackgroundColor = Color.TRANSPARENT;
                } else {
                    savedBackground = drawable;
                }
            }
            //改变Item滑动时的背景，方便查看效果
            viewHolder.itemView.findViewById(R.id.tv_title).setBackgroundResource(R.drawable.item_toutiao_bg);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    // 当手指松开时恢复Item的初始状态
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call resets the default drag state before this method undoes its own alpha and
        // background changes.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);  //未选中
        if (savedBackground != null) {
            viewHolder.itemView.setBackgroundDrawable(savedBackground);
        }
        if (savedBackgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(savedBackgroundColor);
        }
        savedBackground = null;
        savedBackgroundColor = -1;

        viewHolder.itemView.findViewById(R.id.tv_title).setBackgroundResource(R.drawable.subscribe_item_bg);

        if (dragListener != null) {
            // Reports the position where the item was dropped, after the drag has ended.
            dragListener.onFinishDrag(viewHolder.getLayoutPosition());
        }
    }

    public interface OnItemMoveListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int fromPosition);
    }

    public interface OnDragFinishListener {
        void onFinishDrag(int position);
    }

    /**
     * Returns this so it can be chained inside the ItemTouchHelper constructor.
     */
    public ItemDragCallback setOnDragListener(OnDragFinishListener dragListener) {
        this.dragListener = dragListener;
        return this;
    }

}
