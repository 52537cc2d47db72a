package so.laodao.ngj.tribe.drag;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Forwards drag moves and swipes to an ItemMoveListener. It highlights the selected row and
 * restores its background when the row is released.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {


    public interface ItemMoveListener {
        void onMove(int source, int target);

        void onSwiped(int index);
    }

    public interface DragFinishListener {
        void onFinishDrag();
    }

    private ItemMoveListener moveListener;
    private Drawable background = null;
    private int savedBackgroundColor = -1;
    private DragFinishListener dragFinishListener;

    public ItemDragCallback(ItemMoveListener listener) {
        moveListener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids can move items in four directions, lists only up and down. The swipe flags are 0
        // in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        else
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        moveListener.onMove(from, to);
        // Returning true tells ItemTouchHelper the move is done, so the listener should already
        // have moved its data.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        moveListener.onSwiped(pos);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades with swipe distance. For example, on a 400px row, dX of 200 gives alpha 0.5
            // and dX of 400 gives 0.
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The original background is captured once per selected row. A saved color of -1
            // means no color was captured.
            if (background == null && savedBackgroundColor == -1) {
                Drawable drawable = viewHolder.itemView.getBackground();
                if (drawable == null)
                    savedBackgroundColor = Color.TRANSPARENT;
                else
                    background = drawable;
            }
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Alpha was set by hand during the swipe, so it is reset here after the default cleanup.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        // These saved fields are cleared after restoring, so the next selected row captures its
        // own background.
        if (null != background)
            viewHolder.itemView.setBackgroundDrawable(background);
        if (savedBackgroundColor != -1)
            viewHolder.itemView.setBackgroundColor(savedBackgroundColor);
        background = null;
        savedBackgroundColor = -1;
        // Runs after every release, whether the row was dragged or swiped.
        if (null != dragFinishListener)
            dragFinishListener.onFinishDrag();
    }

    /**
     * Returns this so calls can be chained. Passing null stops the finish callback.
     */
    public ItemDragCallback setOnDragListener(DragFinishListener listener) {
        dragFinishListener = listener;
        return this;
    }
}
