package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.tribe.adapter.NoticeAdapter;
import so.laodao.ngj.tribe.bean.TribeNoticeData;
import so.laodao.ngj.tribe.presenter.TribeNoticePresenter;
import so.laodao.ngj.tribe.view.TribeNoticeView;

/**
 * Notices of one tribe on its manage screen; reloads on type 13 events (a notice was published).
 */
public class TribeNoticeFragment extends PullToRefreshFragment implements TribeNoticeView {

    private TribeNoticePresenter presenter;
    private NoticeAdapter adapter;
    private List<TribeNoticeData> noticeList;
    private String tid;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new TribeNoticePresenter(this);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        tid = getArguments().getString("tid");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeAdapter(this, noticeList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.refresh(tid);
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.loadMore(tid, page);
            }
        });
        presenter.getTribeNotice(tid);
    }

    @Override
    public void setAdapter(List<TribeNoticeData> data) {
        page = 1;
        noticeList = data;
        boolean empty = data == null || data.isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            adapter.setDataList(noticeList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pullToRefresh(List<TribeNoticeData> data) {
        setAdapter(data);
    }

    @Override
    public void loadMore(List<TribeNoticeData> data) {
        if (noticeList != null && data != null) {
            noticeList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete(boolean noData) {
        if (noData) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    @Subscribe
    public void refresh(MessageEvent msg) {
        if (msg.getType() == 13) {
            presenter.getTribeNotice(tid);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
