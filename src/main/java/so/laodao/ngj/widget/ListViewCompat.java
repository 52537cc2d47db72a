/*
 * Splits XListView's single refresh and load-more callback into two separate listeners, and first
 * offers each touch gesture to a SlideView row under the finger. init turns load-more on and
 * registers one XListViewListener. That listener forwards onRefresh and onLoadMore to whichever
 * listener is set, and drops the call when none is. onTouchEvent picks the row on ACTION_DOWN and
 * keeps it for the whole gesture. While that row claims the events, the list itself only sees a
 * cancel.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 下拉刷新、上拉加载的列表,回调形式为OnRefreshListener/OnLoadListener
 * An XListView with load-more on from the start; each refresh or load is ended by
 * onRefreshComplete() / onLoadComplete(). Rows that are SlideViews swipe by themselves.
 */
public class ListViewCompat extends XListView {

    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    /**
     * Chosen again on every ACTION_DOWN; null when the press lands outside any row or on a row
     * that is not a SlideView.
     */
    private SlideView focusedSlideView;   // 按下时所在行的SlideView

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // XListView starts with load-more disabled and the footer content hidden, so this call
        // shows the footer and allows pull-up loading.
        setPullLoadEnable(true);
        setXListViewListener(new XListViewListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // pointToPosition gives an adapter position, header row included, while getChildAt
            // wants an index among the visible children; e.g. position 12 with first visible 10
            // gives child 2.
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            focusedSlideView = child instanceof SlideView ? (SlideView) child : null;
        }
        if (focusedSlideView != null && focusedSlideView.onRequireTouchEvent(ev)) {
            // The row is being swiped sideways: the list gets a cancel so it neither scrolls nor clicks.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新结束
     */
    public void onRefreshComplete() {
        // XListView only acts while a refresh is running, so a call with no refresh in progress
        // does nothing.
        stopRefresh();
    }

    /**
     * 加载结束
     */
    public void onLoadComplete() {
        stopLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
