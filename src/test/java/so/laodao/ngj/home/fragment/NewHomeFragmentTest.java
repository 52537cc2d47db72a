package so.laodao.ngj.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B1: the 首页 tab shows the channels and the headline feed. */
public class NewHomeFragmentTest extends HomeQaTest {

    @Test
    public void showsChannelsAndHeadlines() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        View page = main.findViewById(R.id.xrecyclerview);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) page;
        System.out.println("rv " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " pager " + pager.getWidth() + "x" + pager.getHeight()+ " vis " + rv.isShown());
        for (android.view.ViewParent v = rv; v instanceof View; v = v.getParent()) System.out.println(v.getClass().getSimpleName() + " " + ((View) v).getHeight()+ " " + ((View) v).getMeasuredHeight());
        for (int i = 0; i < ((android.view.ViewGroup) pager.getParent()).getChildCount(); i++) { View c = ((android.view.ViewGroup) pager.getParent()).getChildAt(i); System.out.println(" child " + c.getClass().getSimpleName() + " " + c.getHeight()); }
        assertTrue(called("/ASHX/ad/ad_Material.ashx", "listtopv4"));
    }
}
