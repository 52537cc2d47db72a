package so.laodao.ngj.find.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.FertilizerResultAdapter;
import so.laodao.ngj.find.api.FertilizerListApi;
import so.laodao.ngj.find.bean.FertilizerData;
import so.laodao.ngj.find.view.FertilizerListView;

//肥料查询结果界面
public class FeiLiaoQueryResultActivity extends BaseActivity implements FertilizerListView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    private String queryValue;
    private int type;
    private FertilizerListApi presenter;
    private LoadingDialog loadingDialog;
    private int page = 1;
    private List<FertilizerData> fertilizerList;
    private FertilizerResultAdapter adapter;

    /**
     * Shows the result list of a fertilizer authenticity query. The search field and value come
     * from the intent, and results arrive through the FertilizerListView callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_yao_query_result);
        ButterKnife.bind(this);
        queryValue = getIntent().getStringExtra("key");
        // A missing "type" extra gives -1. No case in the switch below matches it, so no request
        // is sent.
        type = getIntent().getIntExtra("type", -1);
        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before the first request so that setFertilizerList can cancel it
        // when the results arrive.
        loadingDialog.showLodingDiaLog();
        presenter = new FertilizerListApi(this);
        // The layout manager and loading listener must be in place before any result calls
        // setAdapter.
        initView();
        // type picks the field searched: 1 company name, 2 production name, 3 register id.
        switch (type) {
            case 1:
                presenter.getFettilizerList("companyname", queryValue, 2);
                break;
            case 2:
                presenter.getFettilizerList("productionname", queryValue, 2);
                break;
            case 3:
                presenter.getFettilizerList("registerid", queryValue, 2);
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                xrecyclerview.setLoadingMoreEnabled(true);
                // Pull to refresh repeats the first-page query. Its result replaces the whole list
                // through setFertilizerList.
                switch (type) {
                    case 1:
                        presenter.getFettilizerList("companyname", queryValue, 2);
                        break;
                    case 2:
                        presenter.getFettilizerList("productionname", queryValue, 2);
                        break;
                    case 3:
                        presenter.getFettilizerList("registerid", queryValue, 2);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request. After the initial load, the first load-more
                // therefore asks for page 2.
                page++;
                switch (type) {
                    case 1:
                        presenter.getMoreNongYaoList("companyname", queryValue, page, 2);
                        break;
                    case 2:
                        presenter.getMoreNongYaoList("productionname", queryValue, page, 2);
                        break;
                    case 3:
                        presenter.getMoreNongYaoList("registerid", queryValue, page, 2);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setFertilizerList(List<FertilizerData> list) {
        // Each call builds a new adapter around the new list, so earlier appended pages are
        // dropped.
        fertilizerList = list;
        adapter = new FertilizerResultAdapter(this, fertilizerList, false);
        xrecyclerview.setAdapter(adapter);
        loadingDialog.cancelLodingDiaLog();
        xrecyclerview.refreshComplete();
    }

    @Override
    public void setMoreFertilizerList(List<FertilizerData> list) {
        // A null or empty page is taken as the end of the data, and load-more is switched off.
        if (list == null || list.size() == 0) {
            xrecyclerview.setLoadingMoreEnabled(false);
            xrecyclerview.loadMoreComplete();
            return;
        }
        // pos is the index of the first appended item. For example, 10 rows plus 5 new ones gives
        // pos 10 and a count of 5.
        int pos = fertilizerList.size();
        fertilizerList.addAll(list);
        adapter.setDataList(fertilizerList);
        adapter.notifyItemRangeInserted(pos, list.size());
        xrecyclerview.loadMoreComplete();
    }
}
