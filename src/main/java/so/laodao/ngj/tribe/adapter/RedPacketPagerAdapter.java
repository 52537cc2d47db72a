package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.tribe.fragment.PraiseListFragment;
import so.laodao.ngj.tribe.fragment.RedPacketFragment;

public class RedPacketPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles match fragments by index: the first titles RedPacketFragment and the second
     * PraiseListFragment.
     */
    String[] titles = new String[]{
            "红包通知"
            , "获得的赞"
    };
    private List<BaseFragment> fragments;

    public RedPacketPagerAdapter(FragmentManager fm) {
        super(fm);
        // Fragments are built once, and getItem always returns these same instances.
        fragments = new ArrayList<>();
        fragments.add(new RedPacketFragment());
        fragments.add(new PraiseListFragment());
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
