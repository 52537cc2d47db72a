package so.laodao.ngj.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils2 {
	/**
	 * One shared instance is refilled on every call, so calls should stay on one thread.
	 */
	private static final DisplayMetrics metrics = new DisplayMetrics();

	/**
	 * Translate Dip to Pixel
	 *
	 * @param context Instance of your activity
	 * @param dip     dip value
	 */
	public static int dipToPx(Context context, int dip) {
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The +0.5 rounds to nearest, e.g. 10dip at density 1.5 gives 15.5, truncated to 15.
		float px = dip * metrics.density + 0.5f;
		return (int) px;
	}

	/**
	 * dp to px with the context's own display metrics, so any Context will do.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

}
