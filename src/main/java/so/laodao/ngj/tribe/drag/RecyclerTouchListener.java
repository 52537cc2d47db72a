package so.laodao.ngj.tribe.drag;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/*
* 简单的手势关联类
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    public RecyclerTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureTapListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Returning false lets children and scrolling still get the touch while the detector
        // watches it.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    /**
     * Does nothing here. Subclasses override it to react to long presses.
     */
    public void onLongClick(RecyclerView.ViewHolder item) {

    }

    /**
     * Does nothing here. Subclasses override it to react to taps.
     */
    public void onItemClick(RecyclerView.ViewHolder item) {

    }

    private class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {

            // Taps on gaps between items find no child and are ignored.
            View tapedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (null != tapedView) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(tapedView);
                onItemClick(viewHolder);
            }
            // Returns true even when no item was hit.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            View longPressedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (null != longPressedView) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(longPressedView);
                onLongClick(viewHolder);
            }
        }
    }

}
