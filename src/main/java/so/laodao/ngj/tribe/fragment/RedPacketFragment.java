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
import so.laodao.ngj.tribe.adapter.RedPacketAdapter;
import so.laodao.ngj.tribe.bean.RedPacketNoticeData;
import so.laodao.ngj.tribe.presenter.RedPacketPresenter;
import so.laodao.ngj.tribe.view.RedPacketNoticeView;

/**
 * List of red packet notices with pull-to-refresh. Paging uses a page number plus the send date of
 * the last loaded notice, and a footer with select-all and delete is toggled in and out.
 */
public class RedPacketFragment extends PullToRefreshFragment implements RedPacketNoticeView {
    private RedPacketPresenter presenter;

    /**
     * page restarts at 1 on refresh and after a delete. The two counters are only read by parity.
     */
    private int page = 1, selectAllCount, deleteToggleCount;
    private String lastSendDate;

    private RedPacketAdapter adapter;
    private List<RedPacketNoticeData> redPacketList;

    private View footerView;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The footer is inflated once and kept, so every toggle adds or removes this same view.
        footerView = View.inflate(getActivity(), R.layout.apply_footer, null);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        presenter = new RedPacketPresenter(this);
        initView();
        // The first load sends page 1 with a null send date; a refresh sends an empty string
        // instead.
        presenter.getRedPacketList(page, lastSendDate);
        return view;
    }

    @Override
    public void initView() {
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // 下拉和列表滑动监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The fetch runs 500 ms later through this fragment's handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新操作
                        page = 1;
                        lastSendDate = "";
                        presenter.getRedPacketList(page, lastSendDate);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next page is anchored on the send date of the last loaded notice, so
                        // the list must hold at least one item.
                        RedPacketNoticeData notice = redPacketList.get(redPacketList.size() - 1);
                        //加载更多
                        page++;
                        lastSendDate = notice.getSendDate();
                        presenter.loadMore(page, lastSendDate);
                    }
                }, 500);
            }
        });
        TextView tvSelectAll = (TextView) footerView.findViewById(R.id.tv_select_all);
        TextView tvDelete = (TextView) footerView.findViewById(R.id.tv_delete);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // odd clicks select all, even clicks clear the selection
                selectAllCount++;
                if (selectAllCount % 2 != 0) {
                    adapter.setSelectAll(true);
                    adapter.setUnSelectAll(false);
                    adapter.notifyDataSetChanged();
                    tvSelectAll.setText("取消全选");
                } else {
                    adapter.setSelectAll(false);
                    adapter.setUnSelectAll(true);
                    adapter.notifyDataSetChanged();
                    tvSelectAll.setText("全选");
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected IDs are joined with commas, e.g. IDs 3, 7 and 9 give "3,7,9"; the
                // trailing comma is dropped before sending.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < redPacketList.size(); i++) {
                    RedPacketNoticeData data = redPacketList.get(i);
                    if (data.isSelect()) {
                        stringBuilder.append(data.getID() + ",");
                    }
                }
                // An empty builder means nothing is selected, so no request is sent and a prompt
                // is shown instead.
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    presenter.deleteRedPacket(stringBuilder.toString());
                } else {
                    Toast.makeText(getActivity(), "请您先选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Subscribe
    public void showDelete(MessageEvent event) {
        // Only type 16 events switch delete mode; all other types are ignored.
        if (event.getType() == 16) {
            // each event toggles the delete mode and its footer
            deleteToggleCount++;
            if (adapter == null) {
                return;
            }
            if (deleteToggleCount % 2 != 0) {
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
    public void setRedPacketList(List<RedPacketNoticeData> list) {
        redPacketList = list;
        if (adapter == null) {
            adapter = new RedPacketAdapter(this, list);
            if (deleteToggleCount % 2 != 0) {
                adapter.setShowDelete(true);
                rootLayout.addView(footerView);
            }
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(List<RedPacketNoticeData> list) {
        int start = redPacketList.size();
        redPacketList.addAll(list);
        adapter.setDataList(redPacketList);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void deleteSuccess() {
        page = 1;
        presenter.getRedPacketList(page, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
