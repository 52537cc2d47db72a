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
import so.laodao.ngj.tribe.adapter.DateReplyAdapter2;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.presenter.MyQuestionPresenter;
import so.laodao.ngj.tribe.view.DateQuestionView;

/**
 * Question list with pull-to-refresh, paged by both a page number and the ID of the last loaded
 * item. A manage mode is toggled over EventBus.
 */
public class QuestionListFragment extends PullToRefreshFragment implements DateQuestionView {

    private MyQuestionPresenter presenter;
    private List<DateReplyData> questionList;
    private DateReplyAdapter2 adapter;

    private int toggleCount;

    /**
     * Paging starts at page 1, with lastId 0 meaning the first page.
     */
    private int page  = 1;
    private int lastId;
    private Handler handler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        presenter = new MyQuestionPresenter(this);
        initView();
        presenter.getMyQuestionList(page,lastId);
        return view;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setBackgroundResource(R.color.divide_bg);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh resets both cursors to their first-page values, 1 and 0,
                        // before reloading.
                        page = 1;
                        lastId = 0;
                        presenter.getMyQuestionList(page,lastId);
                    }
                },500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The last item supplies the next cursor, so questionList must hold at
                        // least one item. For example, if the first page ends with ID 57, the next
                        // call is loadMore(2, 57).
                        DateReplyData data = questionList.get(questionList.size() - 1);
                        page++;
                        lastId = data.getID();
                        presenter.loadMore(page,lastId);
                    }
                },500);
            }
        });
    }

    @Override
    public void setQustionList(List<DateReplyData> list) {
        // The adapter shows this same list object, so loadMore appends into the list being
        // displayed.
        this.questionList = list;
        if (adapter == null) {
            adapter = new DateReplyAdapter2(this, questionList,false);
            adapter.setManage(toggleCount % 2 != 0);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setDataList(questionList);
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
        // Appended rows start at the old size; for example, 20 existing items plus 20 new ones
        // notify positions 20 to 39.
        int preSize = questionList.size();
        questionList.addAll(list);
        adapter.setDataList(questionList);
        adapter.notifyItemRangeInserted(preSize,list.size());
    }

    private int unusedCount;
    // Each management event toggles manage mode.
    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 19 events are handled. An odd count turns manage mode on and an even count
        // turns it off.
        if (event.getType() == 19) {
            toggleCount++;
            if (adapter == null) {
                return;
            }
            if (toggleCount % 2 != 0) {
                adapter.setManage(true);
            } else {
                adapter.setManage(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
