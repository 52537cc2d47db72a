package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;

/**
 * Pager with one inflated item_product page per entry in items, titled from a fixed array of four
 * names.
 */
public class ProductPagerAdapter2 extends android.support.v4.view.PagerAdapter {
    private List<String> items;
    private List<View> views;
    private Activity activity;
    private String[] titles = new String[]{"产品性能", "注意事项", "中毒急救", "存储运输"};

    public ProductPagerAdapter2(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
        views = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The inflated page view itself is the key object, so identity comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = View.inflate(activity, R.layout.item_product, null);
        container.addView(view);
        views.add(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles has four entries, so position must be 0 to 3. A higher position throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
