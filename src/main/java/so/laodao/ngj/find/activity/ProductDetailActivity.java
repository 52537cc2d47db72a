package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.ProInfoData;

/**
 * Shows a product's cover images as an auto-playing banner.
 */
public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private List<ProInfoData> dataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // Unchecked cast. The "dataList" extra must hold a List of ProInfoData, because initView
        // calls size() on it.
        dataList = (List<ProInfoData>) getIntent().getSerializableExtra("dataList");
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("产品详情");
        tvCreate.setVisibility(View.GONE);
        // Each banner item is loaded by Glide, centre-cropped into its ImageView.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String imgUrl, int position) {
                Glide.with(ProductDetailActivity.this).load(imgUrl).centerCrop().into(itemView);
            }
        });
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // getCover() is treated as a path relative to a fixed image host.
            urlList.add("http://images.example/" + dataList.get(i).getCover());
        }
        // The null second argument means no tip text for the pages.
        banner.setData(urlList, null);
        // 3000 ms, so each image stays for 3 seconds before the next.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
