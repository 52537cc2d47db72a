package so.laodao.ngj.tribe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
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
import so.laodao.ngj.tribe.activity.ArticlePostActivity;
import so.laodao.ngj.tribe.adapter.TribeBodyAdapter;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.presenter.TribeDynamicPresenter;
import so.laodao.ngj.tribe.view.TribeDynamicView;

/**
 * Dynamic posts of one tribe with a floating button that opens ArticlePostActivity. The list
 * reloads on type 13 events.
 */
public class TribeDynamicPostFragment extends PullToRefreshFragment implements TribeDynamicView {

    private TribeDynamicPresenter presenter;
    private TribeBodyAdapter adapter;
    private LinearLayoutManager layoutManager;

    private List<TribeDynamicData> dynamicList;

    /**
     * page starts at 0 and only load more changes it; refresh leaves it as is.
     */
    private int page;
    private String tid;

    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter = new TribeDynamicPresenter(this);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        tid = bundle.getString("tid");
        floatingButton.setVisibility(View.VISIBLE);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, ArticlePostActivity.class);
                // The tribe id is passed under the extra key "id", not "tid", as the int it reads.
                intent.putExtra("id", Integer.parseInt(tid));
                activity.startActivity(intent);
                // The transition must be set right after startActivity to apply to that launch.
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        recyclerView.setBackgroundResource(R.color.divide_bg);
        presenter.getTribeDynamic(tid);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // dynamicList is still null here; data arrives later through setAdapter.
        adapter = new TribeBodyAdapter(this, dynamicList, false);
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

    }

    @Override
    public void setAdapter(List<TribeDynamicData> list) {
        dynamicList = list;
        adapter.setDataList(dynamicList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void pullToRefresh(List<TribeDynamicData> list) {
        dynamicList = list;
        adapter.setDataList(dynamicList);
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

    @Subscribe
    public void refresh(MessageEvent msg) {
        // Type 13 reloads through the same call as the first load.
        if (msg.getType() == 13) {
            presenter.getTribeDynamic(tid);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
