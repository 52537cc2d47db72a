package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.RecommendListAdapter;
import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.presenter.RecommendPresenter;
import so.laodao.ngj.tribe.view.RecommendListView;

/**
 * Recommendation list with pull-to-refresh, paged by the getIdd value of the last loaded item,
 * with a delete mode that shows a select-all/delete footer.
 */
public class RecommendListFragment extends PullToRefreshFragment implements RecommendListView {

    private RecommendPresenter presenter;
    private List<FriendData> recommendList;
    private RecommendListAdapter adapter;

    private View footerView;
    /**
     * Parity holds the delete-mode state: odd means the footer is shown, even means it is removed.
     */
    private int toggleCount;
    /**
     * Parity holds the select-all state: odd means all items are selected, even means none are.
     */
    private int selectAllCount;
    private Handler handler = new Handler();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // The footer is inflated once with no parent, and it must exist before initView looks up
        // its child views.
        footerView = View.inflate(getActivity(), R.layout.apply_footer, null);
        presenter = new RecommendPresenter(this);
        initView();
        presenter.getRecommendList();
        return view;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a 500 ms delay, a refresh reloads the whole list from the start.
                        presenter.getRecommendList();
                    }
                },500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is requested after the last item's getIdd, so
                        // recommendList must hold at least one item.
                        FriendData data = recommendList.get(recommendList.size() - 1);
                        presenter.loadMore(data.getIdd());
                    }
                },500);
            }
        });

        final TextView selectAllView = (TextView) footerView.findViewById(R.id.tv_select_all);
        TextView deleteView = (TextView) footerView.findViewById(R.id.tv_delete);
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllCount++;
                // The label switches between its two texts to match the new state.
                if (selectAllCount % 2 != 0) {
                    adapter.setSelectAll(true);
                    adapter.setUnSelectAll(false);
                    adapter.notifyDataSetChanged();
                    selectAllView.setText("取消全选");
                } else {
                    adapter.setSelectAll(false);
                    adapter.setUnSelectAll(true);
                    adapter.notifyDataSetChanged();
                    selectAllView.setText("全选");
                }
                adapter.notifyDataSetChanged();
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the getID values of selected items as a comma-separated string; for
                // example, IDs 2 and 6 give "2,6".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < recommendList.size(); i++) {
                    FriendData data = recommendList.get(i);
                    if (data.isSelect()) {
                        builder.append(data.getID() + ",");
                    }
                }
                if (builder.length() != 0) {
                    // Drops the trailing comma before the string is logged and sent.
                    builder.deleteCharAt(builder.length() - 1);
                    Logger.i("删除的id"+ builder.toString());
                    presenter.deleteApply(builder.toString());
                } else {
                    // With nothing selected, no request is sent and only a toast is shown.
                    Toast.makeText(getActivity(), "请您先选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setRecommendList(List<FriendData> list) {
        // The adapter shows this same list object, so loadMore appends into the list being
        // displayed.
        recommendList = list;
        if (adapter == null) {
            adapter = new RecommendListAdapter(this,recommendList);
            if (toggleCount % 2 != 0) {
                adapter.setShowDelete(true);
                rootLayout.addView(footerView);
            }
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setDataList(recommendList);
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

    // Each management event toggles delete mode and the footer.
    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 15 events are handled. Because the count alternates, the footer add and remove
        // calls always alternate as well.
        if (event.getType() == 15) {
            toggleCount++;
            if (adapter == null) {
                return;
            }
            if (toggleCount % 2 != 0) {
                adapter.setShowDelete(true);
                rootLayout.addView(footerView);
            } else {
                adapter.setShowDelete(false);
                rootLayout.removeView(footerView);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(List<FriendData> list) {
        // Appended rows start at the old size; for example, 12 existing items plus 8 new ones
        // notify positions 12 to 19.
        int preSize = recommendList.size();
        recommendList.addAll(list);
        adapter.setDataList(recommendList);
        adapter.notifyItemRangeInserted(preSize,list.size());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
