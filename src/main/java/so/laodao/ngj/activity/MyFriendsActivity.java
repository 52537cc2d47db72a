/*
 * Shows three fragment pages from FriendPagerAdapter under a tab strip, plus a header toggle.
 * toggleCounts keeps a tap count for each page: an odd count shows "完成" and an even one "管理", and
 * switching pages rereads that page's count through showToggle. Each tap posts a MessageEvent on
 * the default EventBus, 14 from page 1 and 15 otherwise, for the subscribers to act on.
 */
package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.FriendPagerAdapter;

/**
 * 我的好友: friends, applications and recommendations in three tabs. The header button switches
 * the application tab (event 14) and the recommendation tab (event 15) between "管理" and "完成".
 * The "tab" extra picks the page shown first.
 */
public class MyFriendsActivity extends BaseActivity {

    private TextView tvCreate;
    private ViewPager viewpager;
    /**
     * Toggle taps per page, indexed by page position. Only the parity is read, so 3 taps on page 2
     * mean page 2 shows 完成.
     */
    private int[] toggleCounts = new int[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的好友");
        tvCreate = (TextView) findViewById(R.id.tv_create);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tablayout = (TabLayout) findViewById(R.id.tablayout);
        // With three pages and a limit of 2, every page stays loaded, so paging away never tears
        // down a page's fragment.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FriendPagerAdapter(getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showToggle(position);
            }
        });
        int tab = getIntent().getIntExtra("tab", 0);
        viewpager.setCurrentItem(tab);
        // Called directly because for page 0 the new pager is already on that page and reports no
        // change, so onPageSelected would not run.
        showToggle(tab);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tab = viewpager.getCurrentItem();
                // The count goes up before the label is set, so the first tap on a page shows 完成.
                toggleCounts[tab]++;
                tvCreate.setText(toggleCounts[tab] % 2 != 0 ? "完成" : "管理");
                // 申请 14, 推荐 15
                EventBus.getDefault().post(new MessageEvent(tab == 1 ? 14 : 15));
            }
        });
    }

    // The friend tab has nothing to manage.
    private void showToggle(int tab) {
        tvCreate.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
        tvCreate.setText(toggleCounts[tab] % 2 != 0 ? "完成" : "管理");
    }
}
