package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import so.laodao.ngj.find.adapter.FeiLiaoSameAdapter;
import so.laodao.ngj.find.adapter.ProductPagerAdapter;
import so.laodao.ngj.find.api.FertilizerDetailApi;
import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.find.bean.FeiLiaoDetailData;
import so.laodao.ngj.find.bean.FeiLiaoProInfoData;
import so.laodao.ngj.find.bean.FeiLiaoSameData;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import so.laodao.ngj.find.view.FeiLiaoDetailView;

/**
 * Detail screen. Content stays hidden behind a loading dialog until FertilizerDetailApi delivers
 * data through setData.
 */
public class FeiLiaoDetailActivity extends BaseActivity implements FeiLiaoDetailView {

    private LoadingDialog loadingDialog;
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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_form)
    TextView tvForm;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.ll_proinfo)
    LinearLayout llProinfo;
    @BindView(R.id.other_recyclerview)
    RecyclerView otherRecyclerview;
    @BindView(R.id.other_register)
    LinearLayout otherRegister;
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
    @BindView(R.id.view_proinfo)
    View viewProInfo;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ly_display)
    LinearLayout ly_display;
    @BindView(R.id.default_graph)
    RelativeLayout default_graph;
    private FertilizerDetailApi presenter;
    private FeiLiaoDetailData detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_liao_detail);
        ButterKnife.bind(this);

        // The dialog is shown before the request starts. Only setData dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        presenter = new FertilizerDetailApi(this);

        // Both extras default to 0 when absent and are passed on to getData unchanged.
        int ID = getIntent().getIntExtra("ID", 0);
        int flag = getIntent().getIntExtra("flag", 0);
        // This must run before getData so the content area is already hidden when data arrive.
        initView();
        presenter.getData(ID, flag);
    }

    @Override
    public void initView() {
        // setData makes this visible again as its last step.
        llContent.setVisibility(View.GONE);
    }

    @Override
    public void setData(FeiLiaoDetailData data) {
        // This is kept for the header click handler and stays null until setData runs.
        detailData = data;
        loadingDialog.cancelLodingDiaLog();

        tvTitle.setText(data.getProductionname());

        tvCreate.setVisibility(View.GONE);

        //企业头像
        Glide.with(this).load(data.getLogo()).asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target,
                                               boolean isFirstResource) {
                        // Returning false leaves load failures to Glide's own handling, so the
                        // placeholder stays.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // FIT_XY is applied only once the bitmap arrives, so the placeholder keeps
                        // the view's layout scale type.
                        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivHeader.setImageBitmap(resource);
                        // Returning true tells Glide the bitmap is already set here, so the target
                        // does not set it again.
                        return true;
                    }
                }).centerCrop().placeholder(R.mipmap.ic_default_graph)
                .transform(new RoundedCornersTransformation2(FeiLiaoDetailActivity.this))
                .into(ivHeader);
        tvTip.setText(data.getCompanyname());

        // Only the entry count matters here: two entries give the pager two pages and the tab
        // layout two tabs.
        List<String> mList = new ArrayList<>();
        mList.add("");
        mList.add("");
        // 设置页面适配器类
        ProductPagerAdapter adapter = new ProductPagerAdapter(this, mList);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the second tab. This callback does not fire for the initial page
                // 0, so the starting visibility comes from the layout.
                if (position == 1) {
                    ly_display.setVisibility(View.GONE);
                    default_graph.setVisibility(View.VISIBLE);
                } else {
                    ly_display.setVisibility(View.VISIBLE);
                    default_graph.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ViewUtils.setIndicator(this, tablayout, 10, 10);

        tvRegister.setText(data.getRegisterid());
        tvCommonName.setText(data.getProductionname());
        tvProductName.setText(data.getProductionlablename());
        tvForm.setText(data.getProductionshape());
        tvIndex.setText(data.getTechnologystandard());
        tvArea.setText(data.getCropfit());

        //产品信息图谱
        String proinfo = data.getProinfo();
        List<FeiLiaoProInfoData> proInfoList = JSON.parseArray(proinfo, FeiLiaoProInfoData.class);
        // A missing or empty array hides both the image block and its divider.
        if (proInfoList == null || proInfoList.size() == 0) {
            llProinfo.setVisibility(View.GONE);
            viewProInfo.setVisibility(View.GONE);
        } else {
            FeiLiaoProInfoData proInfoData = proInfoList.get(0);
            // Only the first entry's cover is shown. The count covers all entries, for example 3
            // entries give "3图".
            Glide.with(this).load("http://images.example/" + proInfoData.getCover()).placeholder(R.mipmap.img_pre).into(ivProduct);
            tvPicCount.setText(proInfoList.size() + "图");
        }

        otherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling disabled, the list scrolls with the enclosing page instead of on
        // its own.
        otherRecyclerview.setNestedScrollingEnabled(false);
        List<FeiLiaoSameData> sameList = JSON.parseArray(data.getTheSame(), FeiLiaoSameData.class);
        FeiLiaoSameAdapter adapter1 = new FeiLiaoSameAdapter(this,sameList);
        otherRecyclerview.setAdapter(adapter1);

        String ad = data.getAd();
        // Any ad string shorter than 10 characters counts as no ad and is never parsed. For
        // example "{}" hides the ad block.
        if(TextUtils.isEmpty(ad)||ad.length()<10){
            llAd.setVisibility(View.GONE);
        } else{
            final AdData adData = JSON.parseObject(ad, AdData.class);
            adTitle.setText(adData.getTitle());
            Glide.with(this).load(adData.getCover()).into(bigAdImg);

            bigAdImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open flag of 1 hands the link to an external viewer through ACTION_VIEW.
                    // Any other value opens it in WebActivity with share extras.
                    if (adData.getOpenFlag() == 1) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(adData.getLink());
                        intent.setData(content_url);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    } else {
                        //内部网页
                        Intent intent = new Intent();
                        intent.putExtra("str", adData.getLink());
                        intent.putExtra("cover", adData.getSharePic());
                        intent.putExtra("title", adData.getProductName());
                        intent.putExtra("abs", adData.getAbs());
                        intent.setClass(FeiLiaoDetailActivity.this, WebActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                }
            });
        }
        // The content is revealed only after every field above is filled.
        llContent.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_header, R.id.ll_back,R.id.iv_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                //企业详情
                Intent intent = new Intent(this, EnterpriseDetialActivity.class);
                // This relies on detailData, which setData assigns.
                intent.putExtra("name",detailData.getCompanyname());
                intent.putExtra("logo",detailData.getLogo());
                intent.putExtra("type",2);
                intent.putExtra("registerID",detailData.getRegisterid());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


}
