package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;

/**
 * Pages are inflated from item_product. The page count follows pageItems, and titles come from a
 * fixed two-entry array.
 */
public class ProductPagerAdapter extends PagerAdapter {

    private List<String> pageItems;
    private List<View> views;
    private Activity activity;
    private String[] titles=new String[]{"登记信息","产品标准"};

    public ProductPagerAdapter(Activity activity, List<String> pageItems) {
        this.activity = activity;
        this.pageItems = pageItems;
        views=new ArrayList<>();
    }


    @Override
    public int getCount() {
        return pageItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view= View.inflate(activity, R.layout.item_product,null);
        container.addView(view);
        // Each call appends the new page, so the list grows with every instantiation.
        views.add(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Only positions 0 and 1 have a title. Any higher position throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
