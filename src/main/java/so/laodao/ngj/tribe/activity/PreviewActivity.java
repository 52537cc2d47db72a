package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.view.HackyViewPager;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.PhotoPagerAdapter;

/**
 * Pages through the static image list full screen. A deletion removes the image from that shared
 * list and posts event 32.
 */
public class PreviewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Static, so the list must be assigned before this screen starts. Deletions here change the
     * same list the caller holds.
     */
    public static List<String> dataList; // 图片列表
    private int currentPosition; // 当前ViewPager的所指向的图片位置
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        currentPosition = getIntent().getIntExtra("position", 0);
        initView();
    }

    @Override
    public void initView() {
        // The title is 1-based: position 0 of 3 images shows "1/3".
        tvTitle.setText((currentPosition + 1) + "/" + dataList.size());
        adapter = new PhotoPagerAdapter(this, dataList);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                tvTitle.setText((currentPosition + 1) + "/" + dataList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // false jumps straight to the start image without a scroll animation.
        viewpager.setCurrentItem(currentPosition, false);
    }

    @OnClick({R.id.iv_delete, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // 删除索引当前位置的图片
                dataList.remove(currentPosition);
                // After a removal the view steps back one. For example, deleting index 2 of 4
                // leaves 3 images and shows index 1 as "2/3".
                currentPosition = currentPosition - 1;
                if (dataList.size() != 0) {
                    tvTitle.setText((currentPosition + 1) + "/" + dataList.size());
                }
                // Deleting index 0 gives -1 and deleting index 1 gives 0. Both end at the first
                // image.
                if (currentPosition <= 0) {
                    currentPosition = 0;
                    if (dataList.size() != 0) {
                        tvTitle.setText((currentPosition + 1) + "/" + dataList.size());
                        // The adapter is rebuilt rather than notified, so the pager recreates its
                        // pages from the shorter list.
                        adapter = new PhotoPagerAdapter(PreviewActivity.this, dataList);
                        viewpager.setAdapter(adapter);
                        viewpager.setCurrentItem(currentPosition, false);
                    } else {
                        // Removing the last image closes the screen.
                        finish();
                    }
                } else {
                    adapter = new PhotoPagerAdapter(PreviewActivity.this, dataList);
                    viewpager.setAdapter(adapter);
                    viewpager.setCurrentItem(currentPosition, false);
                }
                // Posted after every deletion, including the one that closes the screen.
                EventBus.getDefault().post(new MessageEvent(32));
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
