package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ConsultPagerAdapter;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Question reply screen with two tabs. The header button switches each tab between "管理" and "完成"
 * and posts an event for that tab.
 */
public class QuestionReplyActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_badge)
    BGABadgeImageView ivBadge;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Set only by onPageSelected. It starts at 0, so tab 0 is assumed until the pager reports a
     * change.
     */
    private int tabIndex; // 标签索引
    /**
     * An odd count means "完成" is shown, an even count means "管理". Each tab keeps its own count.
     */
    private int tab0ToggleCount; // 记录标签0点击切换「管理」「完成」的次数
    private int tab1ToggleCount; // 记录标签1点击切换「管理」「完成」的次数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_reply);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("问题回复");
        tvCreate.setText("管理");
        // The avatar URL is a fixed host prefix, then the stored UserHead value, then a size
        // suffix.
        String headPath = "http://cdn.example/" + PrefUtils.getStringPref(this, "UserHead", "")
                + "@100w_100h_1e";
        // The transformation is applied to the loaded avatar. The default image is shown while it
        // loads.
        Glide.with(this).load(headPath)
                .bitmapTransform(new CropCircleTransformation(this))
                .placeholder(R.mipmap.default_user)
                .into(ivHeader);

        ConsultPagerAdapter pagerAdapter = new ConsultPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // The tabs take their titles and selection from the pager adapter.
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records which tab the header button acts on.
                tabIndex = position;
                int toggleCount = position == 0 ? tab0ToggleCount : tab1ToggleCount;
                tvCreate.setText(toggleCount % 2 != 0 ? "完成" : "管理");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_create:
                // 切换「管理」「完成」
                switch (tabIndex) {
                    case 0:
                        tab0ToggleCount++;
                        // For example, the third tap on tab 0 makes the count 3, which is odd, so
                        // "完成" is shown.
                        if (tab0ToggleCount % 2 != 0) {
                            tvCreate.setText("完成");
                        } else {
                            tvCreate.setText("管理");
                        }
                        // Every tap on tab 0 posts type 19, whichever label it now shows. Tab 1
                        // uses type 20.
                        EventBus.getDefault().post(new MessageEvent(19));
                        break;
                    case 1:
                        tab1ToggleCount++;
                        if (tab1ToggleCount % 2 != 0) {
                            tvCreate.setText("完成");
                        } else {
                            tvCreate.setText("管理");
                        }
                        EventBus.getDefault().post(new MessageEvent(20));
                        break;
                }

                break;
        }
    }
}
