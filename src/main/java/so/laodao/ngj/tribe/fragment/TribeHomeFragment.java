/*
 * Builds the tribe home list: an official-tribe header filled by OfficialTribeHolder, then a paged
 * post list held in dynamicList and drawn by TribeDynamicAdapter. TribeDataFetcher makes the
 * requests, and the TribeHomeView methods replace or extend the list and end the spinners.
 * EventBus events from other screens refresh parts of the page or close the tribe picker, and
 * deleting a post is requested from here. The event registration and pending requests are set up
 * in onCreateView and undone in onDestroyView.
 */
package so.laodao.ngj.tribe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.dialogplus.DialogPlus;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.home.adapter.FocusTribeAdapter;
import so.laodao.ngj.tribe.activity.MessageListActivity;
import so.laodao.ngj.tribe.adapter.TribeDynamicAdapter;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.bean.TypeStats;
import so.laodao.ngj.tribe.holder.OfficialTribeHolder;
import so.laodao.ngj.tribe.presenter.TribeDataFetcher;
import so.laodao.ngj.tribe.view.TribeHomeView;

/**
 * 部落首页: official tribes on top, then the posts of my tribes; the title bar holds the post
 * button (choose one of the followed tribes) and the message entry with its unread badge.
 */
public class TribeHomeFragment extends BaseFragment implements TribeHomeView {

    private TribeDataFetcher fetcher;
    private XRecyclerView recyclerView;
    private TextView unreadText;
    private OfficialTribeHolder officialHolder;
    private TribeDynamicAdapter adapter;
    /**
     * The adapter is given this same list object, so the list is only cleared and filled in place,
     * never replaced.
     */
    private List<TribeDynamicData> dynamicList = new ArrayList<>();
    private DialogPlus focusDialog;
    /**
     * Page number for load-more: reset to 1 on refresh and raised before each load-more request.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tribe_home, container, false);
        recyclerView = (XRecyclerView) view.findViewById(R.id.xrecyclerview);
        unreadText = (TextView) view.findViewById(R.id.tv_unread);
        view.findViewById(R.id.rl_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageListActivity.class));
            }
        });
        view.findViewById(R.id.iv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The followed tribes are shown in setFocusTribe, which opens the picker dialog.
                fetcher.getFocusTribe();
            }
        });
        // The fetcher must exist before initView, because initView starts the first requests
        // through it.
        fetcher = new TribeDataFetcher(this);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while it has a view.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_tribe_home, recyclerView, false);
        // The holder keeps the header view and fills it when setOfficialList hands it the official
        // tribes.
        officialHolder = new OfficialTribeHolder(this, header);
        recyclerView.addHeaderView(header);
        adapter = new TribeDynamicAdapter(this, dynamicList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                fetcher.refreshTribeList(0);
            }

            @Override
            public void onLoadMore() {
                // With no posts there is no last id to page from, so the spinner is stopped at
                // once.
                if (dynamicList.isEmpty()) {
                    recyclerView.loadMoreComplete();
                    return;
                }
                page++;
                // Paging sends both the last post's lastid and the new page number. After a
                // refresh and two load-mores, the page sent is 3.
                fetcher.loadMoreTribeList(dynamicList.get(dynamicList.size() - 1).getLastid(), page);
            }
        });
        fetcher.getOfficialTribe();
        fetcher.getTribeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is fetched again on every resume, so notices read on the message screen are
        // reflected on return.
        fetcher.getUnReadNoticeNumber();
    }

    @Override
    public void setOfficialList(List<OfficialTribeData> officialTribeDataList) {
        officialHolder.handleData(officialTribeDataList);
    }

    @Override
    public void setFocusTribe(List<TribeData> data) {
        // A new dialog is built on each call and kept in focusDialog, so event 28 dismisses the
        // latest one.
        View contentView = View.inflate(getActivity(), R.layout.dialog_focus_tribe, null);
        RecyclerView focusList = (RecyclerView) contentView.findViewById(R.id.rv_focus_tribe);
        focusList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        focusList.setAdapter(new FocusTribeAdapter(this, data));
        focusDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentView))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create();
        focusDialog.show();
    }

    @Override
    public void setTribeList(List<TribeDynamicData> tribeList) {
        // Cleared and refilled rather than replaced, because the adapter holds this list. A null
        // answer leaves the list empty.
        dynamicList.clear();
        if (tribeList != null) {
            dynamicList.addAll(tribeList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUnReadeCount(TypeStats typeStats) {
        // Adds up seven notice types, including 999, which has no row of its own on
        // MessageListActivity. For example, 60 replies and 50 likes show "99+".
        int count = typeStats.getType0() + typeStats.getType3001() + typeStats.getType101()
                + typeStats.getType1001() + typeStats.getType3() + typeStats.getType2001()
                + typeStats.getType999();
        if (count > 0) {
            unreadText.setText(count > 99 ? "99+" : String.valueOf(count));
            unreadText.setVisibility(View.VISIBLE);
        } else {
            unreadText.setVisibility(View.GONE);
        }
    }

    @Override
    public void addTribeList(List<TribeDynamicData> tribeList) {
        if (tribeList != null) {
            dynamicList.addAll(tribeList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(boolean isHide) {
        // true ends a pull refresh; false ends a load-more.
        if (isHide) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * 28: a followed tribe was chosen for posting; 13: a post was published; 11: a tribe was
     * created; 37: the author deleted a post from its detail screen.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Event 28 dismisses only if a picker has been shown; before that, focusDialog is null.
        if (event.getType() == 28 && focusDialog != null) {
            focusDialog.dismiss();
        } else if (event.getType() == 13) {
            fetcher.getTribeList();
        } else if (event.getType() == 11) {
            fetcher.getOfficialTribe();
        } else if (event.getType() == 37) {
            // The post id is the first element of the event's objects, unboxed to int.
            deleteOwnPost((int) event.getObject()[0]);
        }
    }

    private void deleteOwnPost(final int id) {
        // Tagged with this fragment so that onDestroyView can cancel a delete still in flight.
        OkGo.get("http://api.example/ashx/news/sys_FriendNews.ashx?action=mydel")
                .tag(this)
                .params("ID", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The code field is compared as text. On "200", the first post with that
                        // ID is removed and the list is redrawn; otherwise the server's message is
                        // shown.
                        if ("200".equals(jsonObject.getString("code"))) {
                            for (int i = 0; i < dynamicList.size(); i++) {
                                if (dynamicList.get(i).getID() == id) {
                                    dynamicList.remove(i);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            showMessage("删除成功");
                        } else {
                            showMessage(jsonObject.getString("message"));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancelling by tag keeps a late delete answer from changing a list whose view is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
