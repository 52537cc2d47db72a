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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.decoration.ViewUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.ChenFenAdapter;
import so.laodao.ngj.find.adapter.NongYaoSameAdapter;
import so.laodao.ngj.find.adapter.OtherAdapter;
import so.laodao.ngj.find.adapter.PestInfoAdapter;
import so.laodao.ngj.find.adapter.ProductPagerAdapter2;
import so.laodao.ngj.find.api.PesticideDetailApi;
import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.find.bean.ChenFenData;
import so.laodao.ngj.find.bean.NongYaoDetailData;
import so.laodao.ngj.find.bean.NongYaoSameData;
import so.laodao.ngj.find.bean.OtherData;
import so.laodao.ngj.find.bean.PestInfoData;
import so.laodao.ngj.find.bean.ProInfoData;
import so.laodao.ngj.find.view.NongYaoDetailView;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Desc :农药详情
 */
public class NongYaoDetailActivity extends BaseActivity implements NongYaoDetailView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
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
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_jixing)
    TextView tvJixing;
    @BindView(R.id.tv_toxicity)
    TextView tvToxicity;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.xrecyclerview_active)
    RecyclerView xrecyclerviewActive;
    @BindView(R.id.recyclerview_tech)
    RecyclerView recyclerviewTech;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.recyclerview_other)
    RecyclerView recyclerviewOther;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.ll_proinfo)
    LinearLayout llProinfo;
    @BindView(R.id.view_proinfo)
    View viewProinfo;
    @BindView(R.id.recyclerview_relative)
    RecyclerView recyclerviewRelative;
    @BindView(R.id.ll_relative)
    LinearLayout llRelative;
    @BindView(R.id.view_relative)
    View viewRelative;
    @BindView(R.id.ad_title)
    TextView adTitle;
    @BindView(R.id.big_ad_img)
    ImageView bigAdImg;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    private LoadingDialog loadingDialog;
    private PesticideDetailApi presenter;
    private NongYaoDetailData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_yao_detail);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        // -1 is used when the intent has no "ID" extra, and it is still passed to getData below.
        int ID = getIntent().getIntExtra("ID", -1);
        loadingDialog = new LoadingDialog(this);
        // Shown before the request starts and dismissed in setData.
        loadingDialog.showLodingDiaLog();
        presenter = new PesticideDetailApi(this);
        initView();
        // Called last, so the list layouts from initView exist before any data callback.
        presenter.getData(ID);
    }

    @Override
    public void initView() {
        // The content stays hidden until setData finishes filling every section, so a half-filled
        // screen is never shown.
        llContent.setVisibility(View.GONE);
        tvTitle.setText("");
        tvCreate.setVisibility(View.GONE);
        // With nested scrolling off, each list scrolls with the outer page instead of on its own.
        xrecyclerviewActive.setLayoutManager(new LinearLayoutManager(this));//默认为竖直方向，不用写
        xrecyclerviewActive.setNestedScrollingEnabled(false);
        recyclerviewTech.setLayoutManager(new LinearLayoutManager(this));//默认为竖直方向，不用写
        recyclerviewTech.setNestedScrollingEnabled(false);
        recyclerviewOther.setLayoutManager(new LinearLayoutManager(this));//默认为竖直方向，不用写
        recyclerviewOther.setNestedScrollingEnabled(false);
        recyclerviewRelative.setLayoutManager(new LinearLayoutManager(this));//默认为竖直方向，不用写
        recyclerviewRelative.setNestedScrollingEnabled(false);
    }

    /**
     * Fills every section from one detail record. Sections whose parsed list is null or empty, or
     * whose ad string is too short, are hidden instead.
     */
    @Override
    public void setData(final NongYaoDetailData data) {
        this.data = data;
        loadingDialog.cancelLodingDiaLog();
        tvTitle.setText(data.getProductionname());
        Glide.with(this).load(data.getLogo())
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure normally, so the
                        // placeholder set below stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivHeader.setImageBitmap(resource);
                        return true;
                    }
                })
                .centerCrop()
                .placeholder(R.mipmap.ic_default_graph)
                .transform(new RoundedCornersTransformation2(this))
                .into(ivHeader);

        tvTip.setText(data.getCompanyname());
        tvRegister.setText(data.getRegisterid());
        tvClass.setText(data.getType());
        tvName.setText(data.getProductionname());
        tvTotal.setText(data.getMainContent());
        tvJixing.setText(data.getDosageForm());
        tvToxicity.setText(data.getToxicity());
        tvProduct.setText(data.getProductionname());
        // Keeps only the part before "T". For example, "yyyy-MM-ddThh:mm:ss" becomes "yyyy-MM-dd".
        String[] split = data.getStartDate().split("T");
        String[] split1 = data.getEndDate().split("T");
        tvDate.setText(split[0]+" - "+split1[0]);

        List<ChenFenData> chenFenDatas = JSON.parseArray(data.getChenFen(), ChenFenData.class);
        ChenFenAdapter chenFenAdapter = new ChenFenAdapter(this,chenFenDatas);
        xrecyclerviewActive.setAdapter(chenFenAdapter);

        List<PestInfoData> pestInfoDatas = JSON.parseArray(data.getPestInfo(), PestInfoData.class);
        PestInfoAdapter pestInfoAdapter = new PestInfoAdapter(this,pestInfoDatas);
        recyclerviewTech.setAdapter(pestInfoAdapter);

        tvAttention.setText(data.getZhu1());

        List<OtherData> otherList = JSON.parseArray(data.getOtherObject(), OtherData.class);
        // The adapter is set only when the other-object JSON parsed to a list.
        if (otherList!=null){
            OtherAdapter otherAdapter = new OtherAdapter(otherList);
            recyclerviewOther.setAdapter(otherAdapter);
        }
        // Holds four pages in fixed order: performance, note, first aid, storage. The index must
        // match the tab position used in onPageSelected. An empty field gets the "no information
        // yet" text.
        final List<String> contents = new ArrayList<>();
        String performance = data.getPerformance();
        contents.add(TextUtils.isEmpty(performance)?"暂无相关信息，待更新":performance);
        String note = data.getNote();
        contents.add(TextUtils.isEmpty(note)?"暂无相关信息，待更新":note);
        String firstAid = data.getFirstAid();
        contents.add(TextUtils.isEmpty(firstAid)?"暂无相关信息，待更新":firstAid);
        String storage = data.getStorage();
        contents.add(TextUtils.isEmpty(storage)?"暂无相关信息，待更新":storage);

        // Shows page 0's text before any page change fires.
        tvContent.setText(contents.get(0));
        ProductPagerAdapter2 productPagerAdapter = new ProductPagerAdapter2(this,contents);
        viewpager.setAdapter(productPagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvContent.setText(contents.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewUtils.setIndicator(this,tablayout,10,10);


        List<ProInfoData> productDatas = JSON.parseArray(data.getProinfo(),ProInfoData.class);

        if (productDatas!=null&&productDatas.size()!=0){
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < productDatas.size(); i++) {
                // Each cover path is prefixed with the API host. Only the first image is loaded
                // here, and the count covers all of them, so 3 entries show "3图".
                urls.add("http://api.example/"+productDatas.get(i).getCover());
            }
            Glide.with(this)
                    .load(urls.get(0))
                    .placeholder(R.mipmap.img_pre)
                    .into(ivProduct);
            tvPicCount.setText(urls.size()+"图");
        }else {
            llProinfo.setVisibility(View.GONE);
            viewProinfo.setVisibility(View.GONE);
        }


        List<NongYaoSameData> sameDatas = JSON.parseArray(data.getTheSame(), NongYaoSameData.class);

        if (sameDatas !=null&&sameDatas.size()!=0){
            NongYaoSameAdapter sameAdapter = new NongYaoSameAdapter(this, sameDatas);
            recyclerviewRelative.setAdapter(sameAdapter);
        }else {
            llRelative.setVisibility(View.GONE);
            viewRelative.setVisibility(View.GONE);
        }
        String ad = data.getAd();
        // Only ad strings of at least 10 characters are parsed as AdData. An empty, null or
        // shorter string hides the whole ad block.
        if (!TextUtils.isEmpty(ad)&&ad.length()>=10){
            final AdData adData = JSON.parseObject(ad, AdData.class);
            adTitle.setText(adData.getTitle());
            Glide.with(this).load(adData.getCover()).into(bigAdImg);
            bigAdImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A flag of 1 hands the link to whatever app handles ACTION_VIEW. Any other
                    // value opens it in WebActivity with the share extras.
                    if (adData.getOpenFlag()==1){
                        //第三方链接 flag标记
                        Intent intent= new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(adData.getLink());
                        intent.setData(content_url);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.alpha_discover_in);// 淡入淡出效果
                    }else{
                        //自己连接
                        Intent intent = new Intent();
                        intent.putExtra("str", adData.getLink());
                        intent.putExtra("cover", adData.getSharePic());
                        intent.putExtra("title", adData.getProductName());
                        intent.putExtra("abs", adData.getAbs());
                        intent.setClass(NongYaoDetailActivity.this, WebActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.alpha_discover_in);// 淡入淡出效果
                    }
                }
            });
        }else {
            llAd.setVisibility(View.GONE);
        }
        // This is the last step, so the page appears only after all sections are set or hidden.
        llContent.setVisibility(View.VISIBLE);

    }

    /**
     * Handles the three bound clickable views. The header and product-info cases read data, which
     * is set only by setData.
     */
    @OnClick({R.id.ll_back, R.id.rl_header, R.id.ll_proinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_header:
                Intent intent = new Intent(this,EnterpriseDetialActivity.class);
                intent.putExtra("name",data.getCompanyname());
                intent.putExtra("logo",data.getLogo());
                intent.putExtra("type", 1);
                intent.putExtra("registerID",data.getRegisterid());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.alpha_discover_in);// 淡入淡出效果
                break;
            case R.id.ll_proinfo:
                List<ProInfoData> productsList = JSON.parseArray(data.getProinfo(),ProInfoData.class);
                Intent intent2 = new Intent(this,ProductDetailActivity.class);
                // The cast requires the list returned by JSON.parseArray to be Serializable. A
                // null result is passed through as a null extra.
                intent2.putExtra("dataList", (Serializable) productsList);
                startActivity(intent2);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.alpha_discover_in);// 淡入淡出效果
                break;
        }
    }

}
