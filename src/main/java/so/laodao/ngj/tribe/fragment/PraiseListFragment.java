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
import so.laodao.ngj.tribe.adapter.PraiseAdapter;
import so.laodao.ngj.tribe.bean.PraiseData;
import so.laodao.ngj.tribe.presenter.PraisePresenter;
import so.laodao.ngj.tribe.view.PraiseListView;

/**
 * Praise list with pull-to-refresh, paged by a page number and the send date of the last loaded
 * item, with a delete mode that shows a select-all/delete footer.
 */
public class PraiseListFragment extends PullToRefreshFragment implements PraiseListView {

    private PraisePresenter presenter;
    private List<PraiseData> praiseList;
    private String lastDate;
    private PraiseAdapter adapter;
    /**
     * Paging starts at page 1, with an empty date meaning the first page.
     */
    private int page =1;
    /**
     * Parity holds the delete-mode state: odd means the footer is shown, even means it is removed.
     */
    private int toggleCount;
    private View footerView;
    /**
     * Parity holds the select-all state: odd means all items are selected, even means none are.
     */
    private int selectAllCount;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The footer is inflated once with no parent, so it can be added to and removed from
        // rootLayout on every toggle.
        footerView = View.inflate(getActivity(), R.layout.apply_footer, null);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        presenter = new PraisePresenter(this);
        initView();
        presenter.getPraiseList(page,"");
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
                        // A refresh resets both cursors, page to 1 and the date to empty, before
                        // reloading.
                        page = 1;
                        lastDate = "";
                        presenter.getPraiseList(page,lastDate);
                    }
                },500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The last item supplies the date cursor, so praiseList must hold at least
                        // one item; page is advanced before the request is sent.
                        PraiseData data = praiseList.get(praiseList.size() - 1);
                        page++;
                        lastDate = data.getSendDate();
                        presenter.loadMore(page,lastDate);
                    }
                },500);
            }
        });


        // These lookups need footerView, which onCreateView inflates before calling initView.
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
                // selected IDs 4 and 9 give "4,9".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < praiseList.size(); i++) {
                    PraiseData data = praiseList.get(i);
                    if (data.isSelect()) {
                        builder.append(data.getID() + ",");
                    }
                }
                if (builder.length() != 0) {
                    // Drops the trailing comma left by the loop.
                    builder.deleteCharAt(builder.length() - 1);
                    presenter.deletePraise(builder.toString());
                } else {
                    // With nothing selected, no request is sent and only a toast is shown.
                    Toast.makeText(getActivity(), "请您先选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Each management event toggles delete mode and the footer.
    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 17 events are handled. Because the count alternates, the footer add and remove
        // calls always alternate as well.
        if (event.getType() == 17) {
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
    public void loadComplete(boolean isLoadMore) {
        if (isLoadMore) {
            recyclerView.loadMoreComplete();
        } else {
            recyclerView.refreshComplete();
        }
    }

    @Override
    public void setRedPacketList(List<PraiseData> list) {
        // The adapter shows this same list object, so loadMore appends into the list being
        // displayed.
        this.praiseList = list;
        if (adapter == null) {
            adapter = new PraiseAdapter(this, praiseList);
            if (toggleCount % 2 != 0) {
                adapter.setShowDelete(true);
                rootLayout.addView(footerView);
            }
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setDataList(praiseList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(List<PraiseData> list) {
        // Appended rows start at the old size; for example, 10 existing items plus 10 new ones
        // notify positions 10 to 19.
        int preSize = praiseList.size();
        praiseList.addAll(list);
        adapter.setDataList(praiseList);
        adapter.notifyItemRangeInserted(preSize,list.size());
    }

    @Override
    public void deleteSuccess() {
        // After a delete, page returns to 1 and the list reloads from the start with an empty
        // date, so the page count matches the reloaded list.
        page =1;
        presenter.getPraiseList(page,"");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
