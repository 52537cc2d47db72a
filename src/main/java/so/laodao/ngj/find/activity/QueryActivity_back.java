package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.find.adapter.ReportAdapter;
import so.laodao.ngj.find.api.ReportListApi;
import so.laodao.ngj.find.bean.ReportData;
import so.laodao.ngj.find.view.ReportListView;

/**
 * Query screen whose ListView carries a header with a banner and four category entries. List data
 * arrives through the ReportListView callbacks.
 */
public class QueryActivity_back extends BaseActivity implements ReportListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xlistview)
    ListView xListView;
    private LoadingDialog loadingDialog;
    private List<ReportData> reportList;
    private ReportAdapter reportAdapter;
    private ReportListApi reportPresenter;
    private int currentPage = 1;
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qure_back);
        ButterKnife.bind(this);
        // The request starts before loadingDialog exists. setReportList dismisses that dialog, so
        // its callback must not run before the dialog is created below.
        reportPresenter = new ReportListApi(this);
        reportPresenter.getReportList();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initView();

    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);
        // Inflated against the list with attachToRoot false. Layout params then come from the
        // ListView, while addHeaderView does the attaching.
        View header = LayoutInflater.from(this).inflate(R.layout.query_header, xListView, false);
        BGABanner banner = (BGABanner) header.findViewById(R.id.banner);
        View rlnongyao = header.findViewById(R.id.rl_nongyao);
        View rlfeiliao = header.findViewById(R.id.rl_feiliao);
        View rlzhongzhi = header.findViewById(R.id.rl_zhongzi);
        View rlweishengwu = header.findViewById(R.id.rl_weishengwu);
        rlnongyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(QueryActivity_back.this, NongYaoQueryActivity.class);
            }
        });
        rlfeiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(QueryActivity_back.this, FeiLiaoQueryActivity.class);
            }
        });
        rlzhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(QueryActivity_back.this, SeedQueryActivity.class);
            }
        });
        rlweishengwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(QueryActivity_back.this, MicroQueryActivity.class);
            }
        });
        // Two fixed banner images. The tips list passed to setData has one entry per URL.
        List<String> imageView = new ArrayList();
        imageView.add("http://static.example/bookmailcover.png");
        imageView.add("http://static.example/tuceng-35.png");
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner bgaBanner, final ImageView itemView, final String model, int index) {
                // Glide's into() must run on the main thread, so the load is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The application context keeps these loads independent of this activity's
                        // lifecycle.
                        Glide.with(getApplicationContext())
                                .load(model)
                                .centerCrop()
                                .into(itemView);
                    }
                });
            }
        });
        banner.setData(imageView, Arrays.asList("", ""));
        // 3000 ms between slides.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);
        // On platform versions before API 19, headers must be added before setAdapter, so this
        // order is kept.
        xListView.addHeaderView(header);
        xListView.setAdapter(null);
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setReportList(List<ReportData> mDataData) {
        // The list is stored so that setMoreReportList appends to the same instance.
        this.reportList = mDataData;
        loadingDialog.cancelLodingDiaLog();
        reportAdapter = new ReportAdapter(this, mDataData);
        xListView.setAdapter(reportAdapter);
    }

    @Override
    public void setMoreReportList(List<ReportData> moreData) {
        // Appends to the list from setReportList, so that call must have happened first. The toast
        // shows only when a page adds no rows.
        if (moreData != null) {
            this.reportList.addAll(moreData);
        }
        reportAdapter.setDataList(reportList);
        reportAdapter.notifyDataSetChanged();
        if (moreData == null || moreData.size() == 0) {
            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
        }


    }
}
