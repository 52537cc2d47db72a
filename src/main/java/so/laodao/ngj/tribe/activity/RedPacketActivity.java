/*
 * Hosts the two pages in a ViewPager tied to a TabLayout and keeps a manage/done toggle for each
 * page. The header text always shows the state of the page on screen, and each click posts an
 * event for that page.
 */
package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.RedPacketPagerAdapter;

/**
 * Red packet notices and received likes in two tabs. The header button switches the shown tab
 * between "管理" and "完成": event 16 for red packets, 17 for likes. The "tab" extra picks the page
 * shown first.
 */
public class RedPacketActivity extends BaseActivity {

    private TextView tvCreate;
    private ViewPager viewpager;
    /**
     * Click count per tab, indexed like the pager positions. An odd count means that tab is in
     * manage mode and the button reads "完成".
     */
    private int[] toggleCounts = new int[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("红包和赞");
        tvCreate = (TextView) findViewById(R.id.tv_create);
        tvCreate.setText("管理");
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager.setAdapter(new RedPacketPagerAdapter(getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, after one click on tab 0 and none on tab 1, swiping to tab 1 shows
                // "管理" and swiping back to tab 0 shows "完成".
                tvCreate.setText(toggleCounts[position] % 2 != 0 ? "完成" : "管理");
            }
        });
        // Set after the listener is added, so starting on tab 1 goes through onPageSelected. A
        // missing extra opens tab 0.
        viewpager.setCurrentItem(getIntent().getIntExtra("tab", 0));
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
                toggleCounts[tab]++;
                tvCreate.setText(toggleCounts[tab] % 2 != 0 ? "完成" : "管理");
                EventBus.getDefault().post(new MessageEvent(tab == 0 ? 16 : 17));
            }
        });
    }
}
