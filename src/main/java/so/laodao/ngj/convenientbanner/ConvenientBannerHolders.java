/*
 * Holds only the BannerHolder contract, and the private constructor keeps the class from being
 * instantiated.
 */
package so.laodao.ngj.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * The page holder type of ConvenientBanner.
 */
public final class ConvenientBannerHolders {

    private ConvenientBannerHolders() {
    }

    /**
     * One banner page: createView builds the page's view once, and UpdateUI fills it with the data
     * of its position.
     */
    public interface BannerHolder<T> {
        View createView(Context context);

        /**
         * ConvenientBanner calls this right after createView, with the pager position and the item
         * at that position.
         */
        void UpdateUI(Context context, int position, T data);
    }
}
