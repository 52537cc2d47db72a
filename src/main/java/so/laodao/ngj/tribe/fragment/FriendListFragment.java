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
import so.laodao.ngj.tribe.adapter.FriendListAdapter;
import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.presenter.FriendListPresenter;
import so.laodao.ngj.tribe.view.FriendPagingView;

/**
 * Friend list with pull-to-refresh, paged by the getIdd value of the last loaded item. There is no
 * page counter and no delete mode.
 */
public class FriendListFragment extends PullToRefreshFragment implements FriendPagingView{
    private FriendListPresenter presenter;
    private FriendListAdapter adapter;
    private List<FriendData> friendList;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new FriendListPresenter(this);
        adapter = null;
        initView();
        presenter.getFriendList();
        return view;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager  = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay, a refresh reloads the whole list from the start.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getFriendList();
                    }
                },500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is requested after the last item's getIdd, so friendList
                        // must hold at least one item.
                        FriendData data = friendList.get(friendList.size() - 1);
                        presenter.loadMore(data.getIdd());
                    }
                },500);
            }
        });
    }

    @Override
    public void setFriendList(List<FriendData> list) {
        // The adapter shows this same list object, so loadMoreData appends into the list being
        // displayed.
        this.friendList = list;
        if (adapter == null) {
            adapter = new FriendListAdapter(this, friendList);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setDataList(friendList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete(boolean isLoadMore) {
        if (isLoadMore) {
            recyclerView.loadMoreComplete();
        } else {
            recyclerView.refreshComplete();
        }
    }

    @Override
    public void loadMoreData(List<FriendData> list) {
        // Appended rows start at the old size; for example, 15 existing items plus 5 new ones
        // notify positions 15 to 19.
        int preSize = friendList.size();
        friendList.addAll(list);
        adapter.setDataList(friendList);
        adapter.notifyItemRangeInserted(preSize,list.size());
    }
}
