package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.ViewUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribePagerAdapter;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.view.TribeBaseView;

/**
 * Management screen for one tribe. It needs the TribeDetailData passed as the "data" extra, which
 * the detail screen sends only for right == 1.
 */
public class TribeManageActivity extends BaseActivity implements TribeBaseView {

    private static final int REQUEST_CODE = 123;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private TextView newCountView;
    private TextView incrementView;
    private TextView tipView;
    private ImageView headerView;
    private FloatingActionButton addButton;
    private RelativeLayout tipLayout;

    public TribeDetailData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribe_manage);
        // Must be read before initView, which dereferences data for counts, logo and the pager id.
        data = (TribeDetailData) getIntent().getSerializableExtra("data");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        newCountView = (TextView) findViewById(R.id.tv_new);
        incrementView = (TextView) findViewById(R.id.tv_increment);
        tipView = (TextView) findViewById(R.id.tv_tip);
        headerView = (ImageView) findViewById(R.id.iv_header);
        tipLayout = (RelativeLayout) findViewById(R.id.rl_tip);
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TribeManageActivity.this, RemindActivity.class);
                intent.putExtra("isDate", true);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        addButton = (FloatingActionButton) findViewById(R.id.fab);
        // Hidden at start. It becomes visible only on pager position 2, see onPageSelected.
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TribeManageActivity.this, EditNoticeActivity.class);
                // Opens the notice editor for this tribe's id.
                intent.putExtra("tribeID", data.getID());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("部落管理");
        final TextView saveButton = (TextView) findViewById(R.id.tv_create);
        saveButton.setText("保存");
        // Hidden at start and shown only on position 4. A click only posts event 10, and
        // subscribers do the saving.
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(10));
            }
        });
        // The number is enlarged with the trailing "个" left at normal size. For addUser 35 the
        // text is "35个", and the span covers [0, 2) at 20dp.
        SpannableString sp = new SpannableString(data.getAddUser()+ "个");
        sp.setSpan(new AbsoluteSizeSpan(20, true), 0, sp.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        incrementView.setText(sp);
        SpannableString sp2 = new SpannableString(data.getAddCard()+ "个");
        sp2.setSpan(new AbsoluteSizeSpan(20, true), 0, sp2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        newCountView.setText(sp2);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TribeManageActivity.this.finish();
            }
        });
        String logoUrl = "http://res.example/" + data.getLogo();
        Glide.with(this)
                .load(logoUrl)
                .placeholder(R.mipmap.img_pre)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(headerView);
        // Tab pages come from TribePagerAdapter keyed by tribe id. The positions checked in
        // onPageSelected depend on that adapter's page order.
        TribePagerAdapter pagerAdapter = new TribePagerAdapter(getSupportFragmentManager(), data.getID());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position indices must match the adapter order. Reordering pages moves the add
                // and save buttons to other tabs.
                if (position == 2) {
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    addButton.setVisibility(View.GONE);
                }
                if (position == 4) {
                    saveButton.setVisibility(View.VISIBLE);
                } else {
                    saveButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Indicator padding for this tab bar. The detail screen uses 25 for the same helper.
        ViewUtils.setIndicator(this, tabLayout, 5, 5);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE with RESULT_OK and a non-null intent are handled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> result = data.getStringArrayListExtra("select_result");
            // Only the first selected path is forwarded. It is posted as event 9 for whichever
            // page is listening.
            String img = result.get(0);
            EventBus.getDefault().post(new MessageEvent(9, img));
        }
    }
}
