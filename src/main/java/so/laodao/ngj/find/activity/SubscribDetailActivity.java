package so.laodao.ngj.find.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.decoration.DividerItemDecoration;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.SubscribeDetailAdapter;
import so.laodao.ngj.find.api.CropHomeApi;
import so.laodao.ngj.find.bean.DiseaseDetailData;
import so.laodao.ngj.find.bean.DiseaseHomeData;
import so.laodao.ngj.find.view.SubscribeDetailView;

/**
 * 病虫害详情界面
 */
public class SubscribDetailActivity extends BaseActivity implements SubscribeDetailView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private int cropId;
    private LoadingDialog loadingDialog;
    private CropHomeApi subscribDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Detail screen for one crop. Data is requested at once, and the content block stays
        // hidden until it arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscrib_detail);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // Without a "cropid" extra this is 0.
        cropId = getIntent().getIntExtra("cropid", 0);
        subscribDetailPresenter = new CropHomeApi(this);
        // The time comes from "date_config" preferences and is an empty string if it was never
        // stored.
        String lastTime = getSharedPreferences("date_config", MODE_PRIVATE).getString("lasttime", "");
        subscribDetailPresenter.getSubscribCrop(cropId, lastTime);
        initView();
    }

    @Override
    public void initView() {
        // Hidden until setSubscribeDetailData has filled the header.
        llContent.setVisibility(View.GONE);
        tvTitle.setText("病害列表");
        tvCreate.setVisibility(View.GONE);
        // Items are laid out in three columns.
        xrecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        xrecyclerview.setAdapter(new SubscribeDetailAdapter(this, cropId));
        xrecyclerview.addItemDecoration(new DividerItemDecoration(this));
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_detail, R.id.tv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                break;
            case R.id.tv_subscribe:
                break;
        }
    }


    @Override
    public void setSubscribeDetailData(DiseaseHomeData data) {
        // getCrop holds a JSON array; only its first element is shown, so it must have at least
        // one.
        List<DiseaseDetailData> details = JSON.parseArray(data.getCrop(), DiseaseDetailData.class);
        DiseaseDetailData detail = details.get(0);
        Glide.with(this).load("http://media.example/" + detail.getImgUrls()).centerCrop().into(ivHeader);
        tvName.setText(detail.getName() + "病害大全");
        tvPrice.setText("¥" + detail.getPrice() + "元/年");
        // The red span starts at index 4, just after the four-character prefix, and covers the
        // photo count's digits. For a count of 12 the text is "最近更新12张图片~" and the span covers
        // indices 4 to 6.
        SpannableString ssb = new SpannableString("最近更新" + data.getPhoto() + "张图片~");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        ssb.setSpan(foregroundColorSpan, 4, String.valueOf(data.getPhoto()).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNumber.setText(ssb);
        // The dialog closes and the content appears only once all fields are set.
        loadingDialog.cancelLodingDiaLog();
        llContent.setVisibility(View.VISIBLE);
    }
}
