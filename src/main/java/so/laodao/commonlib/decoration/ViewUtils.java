/*
 * Narrows TabLayout indicators by reaching into the internal tab strip. Each tab view gets equal
 * weight plus side margins converted from dip to pixels.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * 设置 TabLayout 指示器的宽度: each tab gets leftDip / rightDip of margin, so the indicator
     * under it is that much narrower than the tab's share of the width.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // The tab strip is the TabLayout's only child.
        ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
        // applyDimension scales by display density: at density 3, 10 dip gives 30 px, and the int
        // cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                context.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so that the margins alone set the gap between the indicator and
            // the tab's edges.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip; these params
            // replace the tab's existing ones.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
