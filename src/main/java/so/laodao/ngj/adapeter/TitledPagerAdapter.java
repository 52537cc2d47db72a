package so.laodao.ngj.adapeter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over a fixed list of prebuilt views. titles must have at least as many entries as views,
 * because both are indexed by the same position.
 */
public class TitledPagerAdapter extends PagerAdapter {
    List<String> titles;
    private List<View> views;

    public TitledPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works as the check because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
