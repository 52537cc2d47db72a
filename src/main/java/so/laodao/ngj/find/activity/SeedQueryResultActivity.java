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
import so.laodao.ngj.find.adapter.SeedResultAdapter;
import so.laodao.ngj.find.api.SeedListApi;
import so.laodao.ngj.find.bean.SeedData;
import so.laodao.ngj.find.view.SeedListView;

/**
 * 种子查询结果
 */
public class SeedQueryResultActivity extends BaseActivity implements SeedListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    /**
     * Page of the last load-more request. It is raised before each load-more request, so the first
     * one asks for page 2.
     */
    private int page = 1;
    private int queryType;
    private String queryValue;
    private SeedResultAdapter seedAdapter;
    private SeedListApi seedQueryPresenter;
    private List<SeedData> seedList;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_yao_query_result);
        ButterKnife.bind(this);
        queryValue = getIntent().getStringExtra("key");
        // Without a "type" extra this is -1. No case matches, so no request is sent.
        queryType = getIntent().getIntExtra("type", -1);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        seedQueryPresenter = new SeedListApi(this);
        initView();
        // Types 1 to 4 pick the field the query searches. The same mapping is repeated in
        // onRefresh and onLoadMore, so all three switches must be changed together.
        switch (queryType) {
            case 1:
                seedQueryPresenter.getSeedList("EntName", queryValue);
                break;
            case 2:
                seedQueryPresenter.getSeedList("AuditNo", queryValue);
                break;
            case 3:
                seedQueryPresenter.getSeedList("BreedName", queryValue);
                break;
            case 4:
                seedQueryPresenter.getSeedList("crop", queryValue);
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
                switch (queryType) {
                    case 1:
                        seedQueryPresenter.getSeedList("EntName", queryValue);
                        break;
                    case 2:
                        seedQueryPresenter.getSeedList("AuditNo", queryValue);
                        break;
                    case 3:
                        seedQueryPresenter.getSeedList("BreedName", queryValue);
                        break;
                    case 4:
                        seedQueryPresenter.getSeedList("crop", queryValue);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                page++;
                switch (queryType) {
                    case 1:
                        seedQueryPresenter.getMoreSeedList("EntName", queryValue, page);
                        break;
                    case 2:
                        seedQueryPresenter.getMoreSeedList("AuditNo", queryValue, page);
                        break;
                    case 3:
                        seedQueryPresenter.getMoreSeedList("BreedName", queryValue, page);
                        break;
                    case 4:
                        seedQueryPresenter.getMoreSeedList("crop", queryValue, page);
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
    public void setSeedList(List<SeedData> seedList) {
        // The list is kept so setMoreSeedList can append to it. setSeedList must run before any
        // load-more result arrives.
        this.seedList = seedList;
        seedAdapter = new SeedResultAdapter(this, seedList);
        xrecyclerview.setAdapter(seedAdapter);
        loadingDialog.cancelLodingDiaLog();
        // This ends both the first load and a pull-to-refresh.
        xrecyclerview.refreshComplete();
    }

    @Override
    public void setMoreSeedList(List<SeedData> seedDatas) {
        // A null or empty page ends paging, and loading more stays off until a refresh.
        if (seedDatas !=null && seedDatas.size() != 0) {
            int olidSize = seedList.size();
            seedList.addAll(seedDatas);
            seedAdapter.setDataList(seedList);
            // With 20 items held and 10 new ones, this notifies positions 20 to 29.
            seedAdapter.notifyItemRangeInserted(olidSize,seedDatas.size());
            xrecyclerview.loadMoreComplete();
        } else {
            xrecyclerview.loadMoreComplete();
            xrecyclerview.setLoadingMoreEnabled(false);
        }
    }


}
