package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.DateReplyManageAdapter;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.presenter.QuestionReplyPresenter;
import so.laodao.ngj.tribe.view.QuestionListView;

/**
 * Question replies paged by page number plus the ID of the last loaded reply, with a manage mode
 * switched by events.
 */
public class TribeReplyFragment extends PullToRefreshFragment implements QuestionListView {

    private QuestionReplyPresenter presenter;

    private DateReplyManageAdapter adapter;
    private List<DateReplyData> questionList;

    /**
     * page and lastId are reset together on refresh. manageToggleCount is only read by parity.
     */
    private int page = 1, lastId, count, manageToggleCount;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new QuestionReplyPresenter(this);
        initView();
        // The initial load sends page 1 and lastId 0, the same values a refresh sends.
        presenter.getReplyQuestionList(page, lastId);
        return view;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundResource(R.color.divide_bg);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The fetch runs 500 ms later through this fragment's handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新操作
                        page = 1;
                        lastId = 0;
                        presenter.getReplyQuestionList(page, lastId);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor is the last loaded reply's ID, so the list must not be empty.
                        DateReplyData data = questionList.get(questionList.size() - 1);
                        //加载更多
                        page++;
                        lastId = data.getID();
                        presenter.loadMore(page, lastId);
                    }
                }, 500);
            }
        });
    }

    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 20 events switch manage mode.
        if (event.getType() == 20) {
            // each event toggles the manage mode
            manageToggleCount++;
            if (adapter == null) {
                return;
            }
            if (manageToggleCount % 2 != 0) {
                // Relies on the first list having arrived, since the adapter is only created in
                // setQustionList.
                adapter.setManage(true);
            } else {
                adapter.setManage(false);
            }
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
    public void loadMore(List<DateReplyData> list) {
        int start = questionList.size();
        questionList.addAll(list);
        adapter.setDataList(questionList);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void setQustionList(List<DateReplyData> list) {
        questionList = list;
        if (adapter == null) {
            adapter = new DateReplyManageAdapter(this, list, manageToggleCount % 2 != 0);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
