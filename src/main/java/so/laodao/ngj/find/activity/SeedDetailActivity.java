package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.decoration.ViewUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.FeatureTabAdapter;
import so.laodao.ngj.find.api.SeedDetailApi;
import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.find.bean.FeiLiaoProInfoData;
import so.laodao.ngj.find.bean.SeedDetailData;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import so.laodao.ngj.find.view.SeedDetailView;

/**
 * Detail screen for one seed variety. The content block stays hidden behind a loading dialog until
 * the loaded record arrives through setData.
 */
public class SeedDetailActivity extends BaseActivity implements SeedDetailView {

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
    ImageView ivBadge;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_check_year)
    TextView tvCheckYear;
    @BindView(R.id.tv_check_work)
    TextView tvCheckWork;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_gene)
    TextView tvGene;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.other_register)
    LinearLayout otherRegister;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.ll_proinfo)
    LinearLayout llProinfo;
    @BindView(R.id.view_proinfo)
    View viewProinfo;
    @BindView(R.id.ad_title)
    TextView adTitle;
    @BindView(R.id.big_ad_img)
    ImageView bigAdImg;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private LoadingDialog loadingDialog;
    /**
     * Stays null until setData runs, and the header click reads from it.
     */
    private SeedDetailData seedData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_detail);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before the request starts, and only setData dismisses it.
        loadingDialog.showLodingDiaLog();
        final SeedDetailApi seedDetailApi = new SeedDetailApi(this);
        // If the caller passes no "ID" extra, 0 is requested.
        final int id = getIntent().getIntExtra("ID", 0);
        initView();
        seedDetailApi.getData(id);
        // Keeps the half-empty layout hidden until setData makes it visible.
        llContent.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_back, R.id.rl_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Opens the enterprise page for this record, using the enterprise name, logo and audit
            // number as the registration ID.
            case R.id.rl_header:
                Intent intent = new Intent(SeedDetailActivity.this, EnterpriseDetialActivity.class);
                intent.putExtra("name", seedData.getEntName());
                intent.putExtra("logo", seedData.getLogo());
                intent.putExtra("type", 3);
                intent.putExtra("registerID", seedData.getAuditNo());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
        }
    }


    /**
     * Fills every section from one record. Tabs, product pictures and the ad block are each shown
     * or hidden depending on what the record holds.
     */
    @Override
    public void setData(SeedDetailData seedData) {
        this.seedData = seedData;
        tvTitle.setText(seedData.getBreedName());
        tvCreate.setVisibility(View.GONE);
        Glide.with(this).load(seedData.getLogo()).asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivHeader.setImageBitmap(resource);
                        return true;
                    }
                }).centerCrop().placeholder(R.mipmap.ic_default_graph).transform(new RoundedCornersTransformation2(this)).into(ivHeader);
        tvTip.setText(seedData.getEntName());
        tvName.setText(seedData.getBreedName());
        tvCheckNum.setText(seedData.getAuditNo());
        tvCheckYear.setText(seedData.getAuditDate());
        tvCheckWork.setText(seedData.getAuditRegionName());
        tvSource.setText(seedData.getBreedResurce());
        tvGene.setText(seedData.getIsTrans());
        // The order here must match the tab order of FeatureTabAdapter. Index 0 is features, 1 is
        // yield, 2 is test detail.
        final List<String> contents = new ArrayList<>();
        contents.add(seedData.getFeatures());
        contents.add(seedData.getYieldFeatures());
        contents.add(seedData.getTestDetail());
        // The tabs take their titles and count from the adapter, so the adapter is set first.
        viewpager.setAdapter(new FeatureTabAdapter(this, contents));
        tablayout.setupWithViewPager(viewpager);
        ViewUtils.setIndicator(this, tablayout, 10, 10);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvInfo.setText(contents.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial page does not trigger onPageSelected, so the first tab's text is set by
        // hand.
        tvInfo.setText(contents.get(0));
        tvArea.setText(seedData.getFitArea());
        // Proinfo is a JSON array of picture entries. Both a null result and an empty list hide
        // the section and its divider.
        List<FeiLiaoProInfoData> proInfos = JSON.parseArray(seedData.getProinfo(), FeiLiaoProInfoData.class);
        if (proInfos != null && proInfos.size() != 0) {
            final FeiLiaoProInfoData data = proInfos.get(0);
            // Only the first entry's cover is shown, appended to a fixed image host prefix.
            String fileUrl = "http://images.example/" + data.getCover();
            Glide.with(this).load(fileUrl).placeholder(R.mipmap.img_pre).into(ivProduct);
            // The badge counts all entries. For example, 3 entries give "3图".
            tvPicCount.setText(proInfos.size() + "图");
        } else {
            llProinfo.setVisibility(View.GONE);
            viewProinfo.setVisibility(View.GONE);
        }
        String ad = seedData.getAd();
        // Ad text shorter than 10 characters is treated as no ad, and the whole ad block is
        // hidden.
        if (!TextUtils.isEmpty(ad) && ad.length() >= 10) {
            // Parsed once. The click listener captures this object.
            final AdData data = JSON.parseObject(ad, AdData.class);
            adTitle.setText(data.getTitle());
            Glide.with(this).load(data.getCover()).into(bigAdImg);
            bigAdImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An openFlag of 1 hands the link to the system VIEW intent, which opens it
                    // outside the app. Any other value opens it in WebActivity, passing the share
                    // picture, product name and abstract.
                    if (data.getOpenFlag()==1){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getLink());
                        intent.setData(content_url);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("str", data.getLink());
                        intent.putExtra("cover", data.getSharePic());
                        intent.putExtra("title", data.getProductName());
                        intent.putExtra("abs", data.getAbs());
                        intent.setClass(SeedDetailActivity.this, WebActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                }
            });
        } else {
            llAd.setVisibility(View.GONE);
        }

        // Shown only after every section is filled or hidden.
        llContent.setVisibility(View.VISIBLE);
        loadingDialog.cancelLodingDiaLog();
    }
}
