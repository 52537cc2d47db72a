package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.tribe.fragment.ApplyListFragment;
import so.laodao.ngj.tribe.fragment.FriendListFragment;
import so.laodao.ngj.tribe.fragment.RecommendListFragment;

/**
 * 好友、申请、推荐三个页面的ViewPager适配器
 */

public class FriendPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles follow the order of fragments: friends, applications, recommendations. The count
     * comes from fragments, so both need the same length.
     */
    String[] titles = {"好友", "申请", "推荐"};
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * All three pages are built once here, and getItem returns them as they are.
     */
    public FriendPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new FriendListFragment());
        fragments.add(new ApplyListFragment());
        fragments.add(new RecommendListFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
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
