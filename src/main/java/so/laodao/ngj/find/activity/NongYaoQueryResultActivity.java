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
import so.laodao.ngj.find.adapter.NongYaoResultAdapter;
import so.laodao.ngj.find.api.PesticideListApi;
import so.laodao.ngj.find.bean.NongYaoResultData;
import so.laodao.ngj.find.view.NongYaoListView;

/**
 * Shows search results for key. type selects the field searched: 1 company name, 2 content, 3
 * register id. Any other value, including -1 when the extra is absent, sends no request.
 */
public class NongYaoQueryResultActivity extends BaseActivity implements NongYaoListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    private String key;
    private int type;
    private LoadingDialog loadingDialog;
    private PesticideListApi presenter;
    private List<NongYaoResultData> dataList;
    private NongYaoResultAdapter adapter;
    /**
     * Pages are 1-based. onLoadMore increments before requesting, so the first load-more asks for
     * page 2.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_yao_query_result);
        ButterKnife.bind(this);
        key = getIntent().getStringExtra("key");
        type = getIntent().getIntExtra("type", -1);
        loadingDialog = new LoadingDialog(this);
        // Shown before the first request. Only setNongYaoList closes it.
        loadingDialog.showLodingDiaLog();
        presenter = new PesticideListApi(this);
        initView();
        switch (type) {
            case 1:
                presenter.getNongYaoList("companyname", key);
                break;
            case 2:
                presenter.getNongYaoList("content", key);
                break;
            case 3:
                presenter.getNongYaoList("registerid", key);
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
                switch (type) {
                    case 1:
                        presenter.getNongYaoList("companyname", key);
                        break;
                    case 2:
                        presenter.getNongYaoList("content", key);
                        break;
                    case 3:
                        presenter.getNongYaoList("registerid", key);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                page++;
                switch (type) {
                    case 1:
                        presenter.getMoreNongYaoList("companyname", key, page);
                        break;
                    case 2:
                        presenter.getMoreNongYaoList("content", key, page);
                        break;
                    case 3:
                        presenter.getMoreNongYaoList("registerid", key, page);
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
    public void setNongYaoList(List<NongYaoResultData> list) {
        // dataList is the very list handed in, so later addAll calls on it also change the list
        // the adapter was built with.
        dataList = list;
        adapter = new NongYaoResultAdapter(this, list);
        xrecyclerview.setAdapter(adapter);
        loadingDialog.cancelLodingDiaLog();
        xrecyclerview.refreshComplete();
    }

    @Override
    public void setMoreReportList(List<NongYaoResultData> list) {
        // A null or empty page is taken as the end of the results. Load-more is switched off, so
        // no further pages are requested until a refresh.
        if (list == null || list.size() == 0) {
            xrecyclerview.setLoadingMoreEnabled(false);
            xrecyclerview.loadMoreComplete();
        } else {
            // Read before addAll so the range starts at the first new row. For example, with 10
            // rows held and 5 arriving, the range is (10, 5).
            int oldSize = dataList.size();
            dataList.addAll(list);
            adapter.setDataList(dataList);
            adapter.notifyItemRangeInserted(oldSize, list.size());
            xrecyclerview.loadMoreComplete();
        }
    }
}
