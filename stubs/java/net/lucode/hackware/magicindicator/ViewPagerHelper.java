// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// ties a MagicIndicator to a ViewPager.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /** Forwards the pager's page events and shows its current page at once. */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            // Scroll state changes are dropped; the library passes them on to the indicator.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
        indicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
    }
}
