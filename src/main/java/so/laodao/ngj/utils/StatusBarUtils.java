/*
 * Makes the status bar see-through so that content at the top of the window runs under it, then
 * pushes one chosen view down by the bar's height so it stays visible. On Lollipop and later, the
 * window draws the bar itself in a black tint of the given alpha and lays content out full screen.
 * On KitKat it only sets the translucent flag, and below KitKat nothing changes. The offset is
 * applied once per view, and a view tag records that it has been applied.
 */
package so.laodao.ngj.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import so.laodao.ngj.R;

/**
 * Lets a header picture run under the status bar: the bar becomes see-through (or tinted black
 * with the given alpha) and the view that must stay below it is moved down by the bar's height.
 */
public class StatusBarUtils {
    /**
     * 112 of 255 gives a black tint of about 44 percent opacity.
     */
    private static final int DEFAULT_ALPHA = 112;

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_ALPHA, needOffsetView);
    }

    /**
     * @param alpha 0 (clear) to 255 (black) for the status bar colour
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared first because, while it is set, the window ignores
            // setStatusBarColor.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (needOffsetView != null && needOffsetView.getTag(R.id.status_bar_offset_tag) == null) {
            // The tag marks the view as moved, so a second call does not move it again.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Adds to the margin already there, and the cast requires the view's parent to give it
            // margin layout params.
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
            needOffsetView.setTag(R.id.status_bar_offset_tag, true);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing; in that case no offset is added.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
