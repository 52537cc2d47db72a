package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeBodyAdapter;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.presenter.TribeDynamicPresenter;
import so.laodao.ngj.tribe.view.TribeDynamicView;

/**
 * Same list flow as TribeDynamicPostFragment, but the adapter flag is true, there is no floating
 * button or event subscription, and an empty first result shows the empty layout.
 */
public class TribeDynamicListFragment extends PullToRefreshFragment implements TribeDynamicView{

    private TribeDynamicPresenter presenter;
    private TribeBodyAdapter adapter;

    private List<TribeDynamicData> dynamicList;

    /**
     * page starts at 0 and only load more changes it.
     */
    private int page;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new TribeDynamicPresenter(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        final String tid = bundle.getString("tid");
        recyclerView.setBackgroundResource(R.color.divide_bg);
        presenter.getTribeDynamic(tid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // dynamicList is still null here; data arrives later through setAdapter.
        adapter = new TribeBodyAdapter(this, dynamicList, true);
        recyclerView.setAdapter(adapter);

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
                        // page is advanced before the request and sent along with the last item's
                        // ID.
                        page++;
                        TribeDynamicData data = dynamicList.get(dynamicList.size() - 1);
                        //加载更多
                        presenter.loadMore(tid, data.getID(), page);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdapter(List<TribeDynamicData> list) {
        if (list == null || list.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            dynamicList = list;
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pullToRefresh(List<TribeDynamicData> list) {
        dynamicList = list;
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<TribeDynamicData> list) {
        int start = dynamicList.size();
        dynamicList.addAll(list);
        adapter.setDataList(dynamicList);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void loadComplete(boolean isRefresh) {
        if (isRefresh) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

}
