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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.tribe.adapter.TribeMemberAdapter;
import so.laodao.ngj.tribe.presenter.TribeMemberPresenter;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.bean.TribeMemberData;
import so.laodao.ngj.tribe.view.TribeMemberView;

/**
 * Members of one tribe. Manage mode follows the right value carried by type 27 events.
 */
public class TribeMemberFragment extends PullToRefreshFragment implements TribeMemberView {

    private TribeMemberPresenter presenter;
    private TribeMemberAdapter adapter;

    private List<TribeMemberData> memberList;

    /**
     * Starts as the "manage" argument (set by the manage screen's pages) and follows type 27 events.
     */
    private boolean manageMode;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new TribeMemberPresenter(this);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        final String tid = bundle.getString("tid");
        manageMode = bundle.getBoolean("manage");
        // Made visible here because an empty first result hides it in setAdapter.
        recyclerView.setVisibility(View.VISIBLE);
        presenter.getTribeMember(tid);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TribeMemberAdapter(this, memberList, manageMode);
        adapter = new TribeMemberAdapter(this, memberList, manageMode);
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
                        // The cursor is the last loaded member's ID, so the list must not be
                        // empty.
                        TribeMemberData data = memberList.get(memberList.size() - 1);
                        //加载更多
                        presenter.loadMore(tid, data.getID());
                    }
                }, 500);
            }
        });
    }

    @Subscribe
    public void setRight(MessageEvent message) {
        // Requires a non-null object array whose first element is a TribeDetailData, or the cast
        // fails.
        if (message.getType() == 27 && message.getObject() != null) {
            TribeDetailData detailData = (TribeDetailData) message.getObject()[0];
            // Only a right value of 1 turns manage on; any other value, e.g. 0, turns it off.
            manageMode = detailData.getRight() == 1;
            adapter.setManage(manageMode);
            // Rows keep the mode they were built with, so setting the adapter again builds them anew.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdapter(List<TribeMemberData> list) {
        if (list == null || list.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            memberList = list;
            adapter.setDataList(memberList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pullToRefresh(List<TribeMemberData> list) {
        memberList = list;
        adapter.setDataList(memberList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<TribeMemberData> list) {
        int start = memberList.size();
        memberList.addAll(list);
        adapter.setDataList(memberList);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
