package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.os.Handler;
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
import so.laodao.ngj.tribe.adapter.DateReplyAdapter;
import so.laodao.ngj.tribe.presenter.DateReplyApi;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.view.DateReplyView;

/**
 * Lists reply items with pull-to-refresh and paging. The title-bar button toggles the adapter
 * between normal and manage mode.
 */
public class DateReplyActivity extends BaseActivity implements DateReplyView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    private DateReplyApi presenter;
    private DateReplyAdapter adapter;
    private List<DateReplyData> dateReplyList;
    /**
     * page 1 with lastId -1 requests the first page. A refresh resets both to these values before
     * requesting again.
     */
    private int page = 1;
    private int lastId = -1;
    private Handler handler = new Handler();
    private int manageClickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        presenter = new DateReplyApi(this);
        initView();
        presenter.getDateReply(page, lastId);
    }

    @Override
    public void initView() {
        tvTitle.setText("邀请回答");
        tvCreate.setText("管理");
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh request runs 500 ms after the pull gesture and restarts from page 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        lastId = -1;
                        presenter.getDateReply(page, lastId);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paging continues from the ID of the last item held, and page advances by
                        // one per load. For example, if the last item's ID is 57 after page 1, the
                        // call is loadMore(2, 57).
                        DateReplyData data = dateReplyList.get(dateReplyList.size() - 1);
                        page++;
                        lastId = data.getID();
                        presenter.loadMore(page, lastId);
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_create:
                if (adapter == null) {
                    break;
                }
                // odd click count enters manage mode, even leaves it
                manageClickCount++;
                if (manageClickCount % 2 != 0) {
                    adapter.setManage(true);
                    tvCreate.setText("完成");
                } else {
                    adapter.setManage(false);
                    tvCreate.setText("管理");
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void setDateReply(List<DateReplyData> dataList) {
        // The list reference is kept so loadMore can append to it. The adapter is created once,
        // and later refreshes only hand it the new list.
        dateReplyList=dataList;
        if (adapter == null) {
            adapter = new DateReplyAdapter(this, dateReplyList, false);
            xrecyclerview.setAdapter(adapter);
        } else {
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete(boolean isLoadMore) {
        // Stops only the indicator that matches the kind of request that finished.
        if (isLoadMore) {
            xrecyclerview.loadMoreComplete();
        } else {
            xrecyclerview.refreshComplete();
        }
    }

    @Override
    public void loadMore(List<DateReplyData> dataList) {
        // The size is taken before appending so the notified range starts at the first new item.
        // For example, 10 held plus 5 new gives the range (10, 5).
        int length = dateReplyList.size();
        dateReplyList.addAll(dataList);
        adapter.setDataList(dateReplyList);
        adapter.notifyItemRangeInserted(length, dataList.size());
    }
}
