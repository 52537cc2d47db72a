package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.tribe.fragment.QuestionListFragment;
import so.laodao.ngj.tribe.fragment.TribeReplyFragment;

public class ConsultPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles match fragments by index: the first titles QuestionListFragment and the second
     * TribeReplyFragment.
     */
    String[] titles = new String[]{
            "我的问题"
            , "回复问题"
    };
    private List<BaseFragment> fragments;

    public ConsultPagerAdapter(FragmentManager fm) {
        super(fm);
        // Fragments are built once, and getItem always returns these same instances.
        fragments = new ArrayList<>();
        fragments.add(new QuestionListFragment());
        fragments.add(new TribeReplyFragment());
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
