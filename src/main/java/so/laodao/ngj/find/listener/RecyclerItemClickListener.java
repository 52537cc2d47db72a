package so.laodao.ngj.find.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView into callbacks that receive the ViewHolder under
 * the finger.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener{

    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Every event passes through the detector here, including the initial DOWN, which it needs
        // to recognise a tap or long press.
        gestureDetector.onTouchEvent(e);
        // Returning false never takes the event stream, so the children's own clicks and the
        // list's scrolling keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder);
    public abstract void onItemLongClick(RecyclerView.ViewHolder holder);

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on empty space, between or below items, finds no child and is ignored.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder=recyclerView.getChildViewHolder(childView);
                onItemClick(holder);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Same lookup as a tap. A long press over empty space calls nothing.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder=recyclerView.getChildViewHolder(childView);
                onItemLongClick(holder);
            }
        }
    }
}
