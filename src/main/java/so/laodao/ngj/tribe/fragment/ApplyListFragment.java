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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ApplyListAdapter;
import so.laodao.ngj.tribe.bean.ApplyData;
import so.laodao.ngj.tribe.presenter.ApplyApi;
import so.laodao.ngj.tribe.view.ApplyListView;

/**
 * Apply list with pull-to-refresh, paging keyed by the send date of the last loaded item, and a
 * delete mode toggled over EventBus that shows a select-all/delete footer.
 */
public class ApplyListFragment extends PullToRefreshFragment implements ApplyListView {

    private ApplyApi presenter;
    private ApplyListAdapter adapter;
    private List<ApplyData> applyList;
    private View footerView;
    /**
     * Parity holds the delete-mode state: an odd count means delete mode and the footer are on, an
     * even count means they are off.
     */
    private int toggleCount;
    /**
     * Parity holds the select-all state: an odd count means every item is selected, an even count
     * means none are.
     */
    private int selectAllCount;

    private int page = 0;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The footer is inflated once with no parent, so the same view can be added to and removed
        // from rootLayout on every toggle.
        footerView = View.inflate(getActivity(), R.layout.apply_footer, null);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        presenter = new ApplyApi(this);
        // initView looks up views inside footerView, so the footer must be inflated before this
        // call.
        initView();
        presenter.getApplyList(page, "");
        return view;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload waits 500 ms on the main-thread Handler, and page is reset to 0 only
                // when the runnable runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        presenter.getApplyList(page, "");
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is keyed by the last item's send date, so applyList must
                        // already hold at least one item.
                        ApplyData data = applyList.get(applyList.size() - 1);
                        presenter.loadMore(page,data.getSendDate());
                    }
                }, 500);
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
                // Collects the IDs of selected items as a comma-separated string; for example,
                // selected IDs 3 and 8 give "3,8".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < applyList.size(); i++) {
                    ApplyData data = applyList.get(i);
                    if (data.isSelect()) {
                        builder.append(data.getID() + ",");
                    }
                }
                if (builder.length() != 0) {
                    // Drops the trailing comma left by the loop.
                    builder.deleteCharAt(builder.length() - 1);
                    presenter.deleteApply(builder.toString());
                } else {
                    // With nothing selected, no request is sent and only a toast is shown.
                    Toast.makeText(getActivity(), "请您先选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setApplyList(List<ApplyData> list) {
        // The adapter shows this same list object, so later pages appended by loadMore appear
        // without handing over a new list.
        this.applyList = list;
        // The first result creates the adapter. Later results replace its data and redraw every
        // row.
        if (adapter == null) {
            adapter = new ApplyListAdapter(this, applyList);
            if (toggleCount % 2 != 0) {
                adapter.setShowDelete(true);
                rootLayout.addView(footerView);
            }
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDataList(applyList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete(boolean isLoadMore) {
        if (isLoadMore) {
            recyclerView.loadMoreComplete();
        } else {
            recyclerView.refreshComplete();
            // A refresh turns paging back on, because loadMore switches it off when a page comes
            // back empty.
            recyclerView.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void loadMore(List<ApplyData> list) {
        // A null or empty page is treated as the end of the data, and load-more stays off until
        // the next refresh.
        if (list == null || list.size() == 0) {
            recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // New rows start at the old size; for example, 20 existing items plus 10 new ones notify
        // positions 20 to 29.
        int preSize = applyList.size();
        applyList.addAll(list);
        adapter.setDataList(applyList);
        adapter.notifyItemRangeInserted(preSize, list.size());
    }

    @Override
    public void deleteSuccess() {
        // After a delete, the list reloads with the current page and an empty date.
        presenter.getApplyList(page, "");
    }

    // Each management event toggles delete mode and the footer.
    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 14 events are handled. Because the count alternates, the footer add and remove
        // calls always alternate as well.
        if (event.getType() == 14) {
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
