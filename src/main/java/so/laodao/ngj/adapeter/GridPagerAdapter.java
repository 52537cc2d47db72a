package so.laodao.ngj.adapeter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.util.List;

/**
 * Grid滑动页卡
 */
public class GridPagerAdapter extends PagerAdapter {
	private List<GridView> listGV=null;

	/**
	 * The context is not stored. listGV must be non-null before the pager asks for the count.
	 */
	public GridPagerAdapter(Context context, List<GridView> listGV) {
		this.listGV = listGV;
	}

	public List<GridView> getListGV() {
		return listGV;
	}

	/**
	 * notifyDataSetChanged makes the pager re-read the count and pages.
	 */
	public void setListGV(List<GridView> listGV) {
		this.listGV = listGV;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return listGV.size();
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		try {
			((ViewPager)container).removeView((View)object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void finishUpdate(View container) {
	}

	/**
	 * Each page's key is the GridView itself, which is why isViewFromObject compares by identity.
	 * An addView failure is only printed, and the view is still returned.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		try {
			((ViewPager)container).addView(listGV.get(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listGV.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
