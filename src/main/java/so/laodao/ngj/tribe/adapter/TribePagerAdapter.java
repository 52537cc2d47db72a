package so.laodao.ngj.tribe.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.tribe.fragment.ComplaintFragment;
import so.laodao.ngj.tribe.fragment.TribeDynamicListFragment;
import so.laodao.ngj.tribe.fragment.TribeEditFragment;
import so.laodao.ngj.tribe.fragment.TribeMemberFragment;
import so.laodao.ngj.tribe.fragment.TribeNoticeFragment;

/**
 * 圈子动态、成员、公告、投诉、设置页面的ViewPager适配器
 */

public class TribePagerAdapter extends FragmentPagerAdapter {

    String[] titles = {"动态", "成员", "公告", "投诉", "设置"};
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * All five pages are built once for one tribe, and tribeId reaches them as a string under
     * "tid", with "manage" true as these are the manage screen's pages.
     */
    public TribePagerAdapter(FragmentManager fm, int tribeId) {
        super(fm);
        TribeDynamicListFragment articleListFragment = new TribeDynamicListFragment();
        TribeMemberFragment memberListFragment = new TribeMemberFragment();
        TribeNoticeFragment noticeFragment = new TribeNoticeFragment();
        ComplaintFragment complaintFragment = new ComplaintFragment();
        TribeEditFragment tribeEditFragment = new TribeEditFragment();
        // All five fragments share this one Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("tid", String.valueOf(tribeId));
        bundle.putBoolean("manage", true);
        articleListFragment.setArguments(bundle);
        memberListFragment.setArguments(bundle);
        noticeFragment.setArguments(bundle);
        complaintFragment.setArguments(bundle);
        tribeEditFragment.setArguments(bundle);
        // The add order must match titles: dynamics, members, notices, complaints, settings.
        fragments.add(articleListFragment);
        fragments.add(memberListFragment);
        fragments.add(noticeFragment);
        fragments.add(complaintFragment);
        fragments.add(tribeEditFragment);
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
