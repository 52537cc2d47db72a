/*
 * Adds nothing to LinearLayout. Its only constructor takes a Context and an AttributeSet, so it
 * can be inflated from a layout but not built from a Context alone.
 */
package so.laodao.ngj.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 顶部可收起、导航栏吸顶的布局
 * Only the old home tab (HomeFragment) names this type, for a field it never binds; no layout
 * places it, so it stays a plain LinearLayout.
 */
public class StickyNavLayout extends LinearLayout {

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
