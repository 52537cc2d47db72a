package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ComplaintAdapter;
import so.laodao.ngj.tribe.bean.ComplaintData;
import so.laodao.ngj.tribe.presenter.ComplaintApi;
import so.laodao.ngj.tribe.view.ComplaintListView;

/**
 * Complaints for one tribe. Paging is by the last item's ID only; there is no page counter.
 */
public class ComplaintFragment extends PullToRefreshFragment implements ComplaintListView {

    private ComplaintApi presenter;
    private ComplaintAdapter adapter;

    private List<ComplaintData> complaintList;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new ComplaintApi(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Requires a "tid" argument. It is final so the refresh and load-more callbacks reuse it.
        final String tid = bundle.getString("tid");
        recyclerView.setBackgroundResource(R.color.divide_bg);
        // The request goes out before the layout manager is set; the adapter is attached in
        // setAdapter once results come back.
        presenter.getTribeComplaint(tid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新操作
                        presenter.refresh(tid);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor is the last loaded complaint's ID, so the list must not be
                        // empty.
                        ComplaintData data = complaintList.get(complaintList.size() - 1);
                        //加载更多
                        presenter.loadMore(tid, data.getID());
                    }
                }, 500);
            }
        });
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setAdapter(List<ComplaintData> list) {
        complaintList = list;
        adapter = new ComplaintAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void pullToRefresh(List<ComplaintData> list) {
        complaintList = list;
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(boolean isRefresh) {
        if (isRefresh) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void loadMore(List<ComplaintData> list) {
        int start = complaintList.size();
        complaintList.addAll(list);
        adapter.setDataList(complaintList);
        adapter.notifyItemRangeInserted(start, list.size());
    }
}
