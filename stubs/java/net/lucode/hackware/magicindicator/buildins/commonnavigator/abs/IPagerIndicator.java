// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// the mark under the current title (a View drawn over the titles).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /**
     * Receives title views, not the library's position data.
     */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
