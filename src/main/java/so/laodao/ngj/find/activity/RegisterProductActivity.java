package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.RegistProductAdapter;
import so.laodao.ngj.find.api.ReportProductApi;
import so.laodao.ngj.find.bean.ProductListData;
import so.laodao.ngj.find.view.ProductListView;

/**
 * Lists the products for the "name" extra, grouped under sticky headers.
 */
public class RegisterProductActivity extends BaseActivity implements ProductListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private LoadingDialog loadingDialog;
    private ReportProductApi productPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_product);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // This is null when the extra is absent, and it is passed to getProductList unchanged.
        String name = intent.getStringExtra("name");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // The layout manager is set before the request, so the adapter can be attached whenever
        // the list arrives.
        initView();
        productPresenter = new ReportProductApi(this);
        productPresenter.getProductList(name);
    }

    @Override
    public void initView() {
        tvTitle.setText("产品信息");
        tvCreate.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void setProductList(List<ProductListData> mProductDatas) {
        loadingDialog.cancelLodingDiaLog();
        RegistProductAdapter mAdapter = new RegistProductAdapter(this, mProductDatas);
        // The decoration is built from the same adapter that is set on the list, so header
        // positions line up with its items.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        recyclerview.addItemDecoration(headersDecor);
        //adapter setting
        recyclerview.setAdapter(mAdapter);
    }
}
