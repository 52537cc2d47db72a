package so.laodao.ngj.adapeter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager over a supplied view list. With the no-argument constructor, views stays null until
 * setViewLists is called, and getCount throws before then.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> views;

   public ViewPagerAdapter(){}
    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;

    }
    public void setViewLists( ArrayList<View> views){
        this.views= views;
    }
    public void addview(){

    }
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity is the key check.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
