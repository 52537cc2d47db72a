package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zzhoujay.richtext.RichText;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.api.EnterpriseApi;
import so.laodao.ngj.find.bean.EnterpriseData;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import so.laodao.ngj.find.view.EnterpriseDetailView;

/*
* 企业详情
* */
public class EnterpriseDetialActivity extends BaseActivity implements EnterpriseDetailView {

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
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.tv_zipcode)
    TextView tvZipcode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_commerce_edit)
    TextView tvCommerceEdit;
    @BindView(R.id.recyclerview_commerce)
    RecyclerView recyclerviewCommerce;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ll_pic_des)
    LinearLayout llPicDes;
    @BindView(R.id.ly_play)
    LinearLayout ly_play;
    @BindView(R.id.fl_frame)
    FrameLayout flFrame;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    private EnterpriseApi presenter;
    private String name;
    private LoadingDialog loadingDialog;
    private String logo;
    private EnterpriseData enterpriseData;
    private String registerId;
    private int type;


    /**
     * A missing "type" extra falls back to 0, a missing "registerID" to null. Both are only passed on to the claim
     * screen. The loading dialog is cancelled only when setEnterpriseDetail runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_detial);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Any String posted on the default bus
        // reloads the detail.
        EventBus.getDefault().register(this);
        name = getIntent().getStringExtra("name");
        logo = getIntent().getStringExtra("logo");
        registerId = getIntent().getStringExtra("registerID");
        type = getIntent().getIntExtra("type",0);
        presenter = new EnterpriseApi(this);
        presenter.getEnterpriseDetail(name);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("企业详情");
        tvTip.setText(name);
        tvCreate.setVisibility(View.GONE);
        // The whole frame stays hidden until setEnterpriseDetail has filled it in and shows it
        // again.
        flFrame.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_back, R.id.rl_header,R.id.tv_edit,R.id.tv_commerce_edit,R.id.rl_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // This is only reachable while rlHeader is clickable. setEnterpriseDetail turns that
            // off once a claim is pending or accepted.
            case R.id.rl_header:
                Intent intent = new Intent(this,EnterpriseClaimActivity.class);
                intent.putExtra("logo",logo);
                intent.putExtra("name",name);
                intent.putExtra("type",type);
                intent.putExtra("registerID",registerId);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            case R.id.rl_count://查看更多登记产品
                Intent intent3 = new Intent(this,RegisterProductActivity.class);
                intent3.putExtra("name",name);
                startActivity(intent3);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            // This reads enterpriseData, which is assigned only when the detail arrives. The
            // result for request code 0 comes back in onActivityResult.
            case R.id.tv_edit:
                Intent intent1 = new Intent(this,EnterpriseInfoActivity.class);
                intent1.putExtra("web",enterpriseData.getWeb());
                intent1.putExtra("code",enterpriseData.getPostcode());
                intent1.putExtra("phone",enterpriseData.getPhone());
                intent1.putExtra("fax",enterpriseData.getFax());
                intent1.putExtra("address",enterpriseData.getAddress());
                startActivityForResult(intent1, 0);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, since tv_edit is the only screen started for a result.
        // Edited values go straight to the views without the "暂无" substitution. enterpriseData
        // keeps the loaded values, so the editor reopens with those.
        if(resultCode == RESULT_OK && data != null){
            String web = data.getStringExtra("web");
            String code = data.getStringExtra("code");
            String phone = data.getStringExtra("phone");
            String fax = data.getStringExtra("fax");
            String address = data.getStringExtra("address");

            tvWeb.setText(web);
            tvZipcode.setText(code);
            tvPhone.setText(phone);
            tvFax.setText(fax);
            tvAddress.setText(address);

        }
    }

    /**
     * Called for every loaded detail, including reloads from getMessage. It repaints every section
     * each time, so each step must give the same result when repeated.
     */
    @Override
    public void setEnterpriseDetail(EnterpriseData data) {
        enterpriseData = data;
        loadingDialog.cancelLodingDiaLog();
        Glide.with(this)
                .load(logo)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivHeader.setImageBitmap(resource);
                        // Returning true means the target never sets the image itself. The bitmap
                        // is placed here with FIT_XY instead of the view's own scale type.
                        return true;
                    }
                })
                .centerCrop()
                .placeholder(R.mipmap.ic_default_graph)
                .transform(new RoundedCornersTransformation2(this))
                .into(ivHeader);

        String photos = data.getPhotos();
        if (!TextUtils.isEmpty(photos)) {
            // Comma-separated URLs, one banner page each: "a.jpg,b.jpg" gives two pages. Trailing
            // empty entries are dropped by split, but inner empty ones are kept.
            String[] split = photos.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    Glide.with(EnterpriseDetialActivity.this).load(model).centerCrop().into(itemView);
                }
            });
            banner.setData(list, null);//设置图片数据源
            banner.setAutoPlayInterval(3000);//设置图片轮播时间间隔
            banner.setAutoPlayAble(true);//设置是否能自动轮播
        } else {
            banner.setBackgroundResource(R.mipmap.img_pre);
        }

        // isApply 1 and 2 lock the claim row. Any other value, including 0, offers a claim.
        if (data.getIsApply() == 1) {
            tvClaim.setText("审核中");
            tvClaim.setTextColor(getResources().getColor(R.color.grayText));
            rlHeader.setClickable(false);

        } else if (data.getIsApply() == 2) {
            tvClaim.setText("已认领");
            tvClaim.setTextColor(getResources().getColor(R.color.grayText));
            rlHeader.setClickable(false);
        } else {
            tvClaim.setText("+认领");
            rlHeader.setClickable(true);
            tvClaim.setTextColor(getResources().getColor(R.color.blueText));
        }

        String abs = data.getAbs();
        Log.e("abs","abs"+abs);
        RichText.fromHtml(TextUtils.isEmpty(abs)  || "null".endsWith(abs) ? "暂无" : abs).into(tvDes);
        String s = "查看此企业 " + data.getProCount() + " 种登记产品";
        SpannableString ss = new SpannableString(s);
        // The span starts after the 6-character prefix "查看此企业 " and covers only the count. For
        // example, a count of "12" colours characters 6 to 8.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#597bba")), "查看此企业 ".length(), data.getProCount().length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(ss);
        String address = data.getAddress();
        // Empty text and the literal string "null" both show as "暂无". The same rule applies to
        // each contact field below.
        address = TextUtils.isEmpty(address) || "null".equals(address) ? "暂无" : address;
        tvAddress.setText(address);
        String web = data.getWeb();
         web = TextUtils.isEmpty(web) || "null".equals(web) ? "暂无" : web;
         tvWeb.setText(web);
        String postcode = data.getPostcode();
      postcode = TextUtils.isEmpty(postcode) || "null".equals(postcode) ? "暂无" : postcode;
        tvZipcode.setText(postcode);
        String phone = data.getPhone();
      phone = TextUtils.isEmpty(phone) || "null".equals(phone) ? "暂无" : phone;
        tvPhone.setText(phone);
        String fax = data.getFax();
        fax = TextUtils.isEmpty(fax) || "null".equals(fax) ? "暂无" : fax;
        tvFax.setText(fax);

        String videoCover = data.getVideoCover();

        videoplayer.backButton.setVisibility(View.GONE);
        videoplayer.tinyBackImageView.setVisibility(View.GONE);
        // The cover string decides whether a video is shown. Only when it contains ".mp4" is the
        // player set up; otherwise the play row is hidden.
        if (TextUtils.isEmpty(videoCover) || !videoCover.contains(".mp4")) {
            videoplayer.thumbImageView.setBackgroundResource(R.mipmap.img_mywen);
            ly_play.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(videoCover)
                    .placeholder(R.mipmap.img_pre)
                    .into(videoplayer.thumbImageView);
            // first .mp4 entry of the video list, or empty if none
            String url = "";
            String video = data.getVideo();
            // For "a.flv,b.mp4,c.mp4" the loop stops at "b.mp4".
            String[] split = video.split(",");
            for (int i = 0; i < split.length; i++) {
                if(split[i].endsWith(".mp4")){
                    url = split[i];
                    break;
                }
            }
            videoplayer.setUp(url, 1, "");
        }
        // Shown last, so the frame appears only after every section is filled.
        flFrame.setVisibility(View.VISIBLE);
    }
    /**
     * Runs on the main thread. The message text is ignored, so any String event triggers a reload,
     * and no loading dialog is shown for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(String msg){
        presenter.getEnterpriseDetail(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must pair with the register in onCreate, or the bus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
