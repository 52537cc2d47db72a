/*
 * ViewPager that catches the exception its touch interception can throw during multi-touch, so
 * paging keeps working around zoomable pictures.
 */
package so.laodao.commonlib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pictures. A pinch inside a child can make ViewPager's touch handling
 * throw IllegalArgumentException (pointer index out of range); the event is then not intercepted.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child view, which goes on handling the
            // pinch.
            return false;
        }
    }
}
