package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TribeTabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Titles are indexed by position, so fragments must have at most three entries or getPageTitle
     * goes out of bounds.
     */
    private String[] titles = new String[]{"动态", "成员", "消息"};

    public TribeTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
