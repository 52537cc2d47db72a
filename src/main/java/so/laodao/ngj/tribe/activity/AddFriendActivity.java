package so.laodao.ngj.tribe.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.AddFriendAdapter;
import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.presenter.FriendApi;
import so.laodao.ngj.tribe.view.FriendSearchView;

/**
 * 添加新朋友
 */
public class AddFriendActivity extends BaseActivity implements FriendSearchView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.view_mask)
    LinearLayout viewMask;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_recyclerview)
    XRecyclerView sRecyclerview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private InputMethodManager imm;
    private FriendApi presenter;
    private List<FriendData> friendList;
    private List<FriendData> searchList;
    private AddFriendAdapter searchAdapter;

    private AddFriendAdapter friendAdapter;
    private Handler handler = new Handler();
    /**
     * Page number for search paging. It starts at 1, so the first load more asks for page 2, and
     * it goes back to 1 for each new search.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        presenter = new FriendApi(this);
        initView();
        presenter.getFriendList();

    }

    public void initView() {
        tvTitle.setText("添加好友");
        tvCreate.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        viewMask.setVisibility(View.GONE);
        sRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        sRecyclerview.setPullRefreshEnabled(false);
        sRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Assumes searchList is not empty. The last item's Idd, the page number and the
                // current query together select the next batch.
                FriendData friendData = searchList.get(searchList.size() - 1);
                page++;
                String fname = etSearch.getText().toString();
                presenter.loadMoreSearch(page, friendData.getIdd(), fname);
            }
        });
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both loads wait 500 ms on the main-thread handler before calling the presenter.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getFriendList();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The friend list pages only by the last item's Idd and does not use a
                        // page number.
                        int lastIndex = friendList.size() - 1;
                        FriendData friendData = friendList.get(lastIndex);
                        presenter.loadMore(friendData.getIdd());
                    }
                }, 500);
            }
        });
        View headerView = View.inflate(this, R.layout.add_friend_header, null);
        TextView tvSearchInput = (TextView) headerView.findViewById(R.id.tv_search_input);
        tvSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlSearch.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                viewMask.setVisibility(View.VISIBLE);
                imm.showSoftInput(etSearch, 0);


            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlSearch.setVisibility(View.GONE);
                etSearch.clearFocus();
                etSearch.setText("");
                viewMask.setVisibility(View.GONE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                if (searchAdapter != null) {
                    // Empties the search results so the next search starts from a blank list.
                    searchAdapter.setDataList(null);
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
        xrecyclerview.addHeaderView(headerView);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN triggers a search, so one press of Enter starts a single
                // search. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    String fname = etSearch.getText().toString();
                    presenter.searchFriend(fname);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * The callback does not say which list finished loading, so both lists are told to stop.
     */
    @Override
    public void loadComplete(boolean loadMore) {
        if (loadMore) {
            xrecyclerview.loadMoreComplete();
            sRecyclerview.loadMoreComplete();
        } else {
            xrecyclerview.refreshComplete();
            sRecyclerview.refreshComplete();
        }
    }


    @Override
    public void setFriendList(List<FriendData> list) {
        friendList = list;
        // The adapter is created on the first result only. Later refreshes replace its data in
        // place.
        if (friendAdapter == null) {
            friendAdapter = new AddFriendAdapter(this, friendList);
            xrecyclerview.setAdapter(friendAdapter);
        } else {
            friendAdapter.setDataList(friendList);
            friendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(List<FriendData> list) {
        int lastIndex = friendList.size();
        friendList.addAll(list);
        friendAdapter.setDataList(friendList);
        // The new rows start at the old size. For example, 20 existing items plus 10 new ones
        // means positions 20 to 29.
        friendAdapter.notifyItemRangeInserted(lastIndex, list.size());
        xrecyclerview.loadMoreComplete();
    }

    @Override
    public void setSearchList(List<FriendData> list) {
        searchList = list;
        page = 1;
        sRecyclerview.setLoadingMoreEnabled(true);
        // Each new search result gets a fresh adapter.
        searchAdapter = new AddFriendAdapter(this, searchList);
        sRecyclerview.setAdapter(searchAdapter);
    }

    @Override
    public void setMoreSearchList(List<FriendData> list) {
        if (list == null || list.size() == 0) {
            // An empty or null page switches off load more for the search list.
            sRecyclerview.setLoadingMoreEnabled(false);
        } else {
            int lastIndex = searchList.size();
            searchList.addAll(list);
            searchAdapter.setDataList(searchList);
            searchAdapter.notifyItemRangeInserted(lastIndex, list.size());
            sRecyclerview.loadMoreComplete();
        }
    }
}
