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

/**
 * 功  能：农资查询
 */

public class MicroQueryResultActivity extends BaseActivity implements FertilizerListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    private FertilizerListApi fertilizerPresenter;
    private List<FertilizerData> fertilizerList;
    private LoadingDialog loadingDialog;
    private String keyword;
    private int queryType;
    private int page = 1;
    private FertilizerResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_yao_query_result);
        ButterKnife.bind(this);

        keyword = getIntent().getStringExtra("key");
        // A missing "type" extra gives -1, and only 1, 2 and 3 send a query; any other value sends
        // no request at all.
        queryType = getIntent().getIntExtra("type", -1);

        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before the first request and closed only in setFertilizerList.
        loadingDialog.showLodingDiaLog();

        fertilizerPresenter = new FertilizerListApi(this);
        // Views and the refresh/load-more listener are set up before the first request, so they
        // exist when results arrive.
        initView();
        switch (queryType) {
            case 1:
                fertilizerPresenter.getFettilizerList("companyname", keyword, 1);
                break;
            case 2:
                fertilizerPresenter.getFettilizerList("productionname", keyword, 1);
                break;
            case 3:
                fertilizerPresenter.getFettilizerList("registerid", keyword, 1);
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                xrecyclerview.setLoadingMoreEnabled(true);
                // A refresh asks again for the first page, searching the same field with the same
                // keyword as onCreate.
                switch (queryType) {
                    case 1:
                        fertilizerPresenter.getFettilizerList("companyname", keyword, 1);
                        break;
                    case 2:
                        fertilizerPresenter.getFettilizerList("productionname", keyword, 1);
                        break;
                    case 3:
                        fertilizerPresenter.getFettilizerList("registerid", keyword, 1);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the first load-more asks for page 2.
                page++;
                switch (queryType) {
                    case 1:
                        fertilizerPresenter.getMoreNongYaoList("companyname", keyword, page, 1);
                        break;
                    case 2:
                        fertilizerPresenter.getMoreNongYaoList("productionname", keyword, page, 1);
                        break;
                    case 3:
                        fertilizerPresenter.getMoreNongYaoList("registerid", keyword, page, 1);
                        break;
                }
            }
        });

    }


    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setFertilizerList(List<FertilizerData> list) {
        // This keeps the same list the adapter holds, so later pages are appended into it; each
        // first-page result replaces the adapter.
        fertilizerList = list;
        adapter = new FertilizerResultAdapter(this, list, true);
        xrecyclerview.setAdapter(adapter);
        loadingDialog.cancelLodingDiaLog();
        xrecyclerview.refreshComplete();
    }

    @Override
    public void setMoreFertilizerList(List<FertilizerData> list) {
        // A null or empty page turns off load-more for this list.
        if (list == null || list.size() == 0) {
            xrecyclerview.setLoadingMoreEnabled(false);
            xrecyclerview.loadMoreComplete();
        } else {
            // This needs setFertilizerList to have run first. Example: with 10 items and 5 new,
            // start is 10 and positions 10 to 14 are notified.
            int start = fertilizerList.size();
            fertilizerList.addAll(list);
            adapter.setDataList(fertilizerList);
            adapter.notifyItemRangeInserted(start, list.size());
            xrecyclerview.loadMoreComplete();
        }
    }
}
