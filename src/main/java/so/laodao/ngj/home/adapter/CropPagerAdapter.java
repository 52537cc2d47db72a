package so.laodao.ngj.home.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.fragment.ArticleFragment;

/**
 * Describe:头条资讯频道页面Adapter
 */
public class CropPagerAdapter extends FragmentStatePagerAdapter {

    private List<CropData> crops;
    private List<BaseFragment> fragments;

    /**
     * One ArticleFragment per crop is built up front, each carrying its crop under the key "data".
     * crops must not be null.
     */
    public CropPagerAdapter(FragmentManager fm, List<CropData> crops) {
        super(fm);
        this.crops = crops;
        fragments = new ArrayList<>();
        Bundle bundle;
        ArticleFragment fragment;
        for(int i=0;i<crops.size();i++){
            bundle = new Bundle();
            bundle.putSerializable("data", crops.get(i));
            fragment = new ArticleFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    /**
     * Only changes the titles. Fragments and count stay as built in the constructor, so the new
     * list needs at least one entry per page.
     */
    public void setCropList(List<CropData> crops){
        this.crops = crops;
    }

    @Override
    public int getCount() {
        // Count comes from the fragments, not from crops.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return crops.get(position).getName();
    }
}
