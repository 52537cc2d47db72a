package so.laodao.ngj.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.presenter.ArticleRequest;
import so.laodao.ngj.home.view.HomeArticleView;
import so.laodao.ngj.utils.Md5Utils;

public class ArticleFragment extends BaseFragment implements HomeArticleView {

    private View rootView;
    private RelativeLayout loadingLayout;
    private ArticleRequest presenter;
    private CropData channel;
    private NewHomeAdapter adapter;
    XRecyclerView recyclerView;
    LoadingDialog loadingDialog;
    private DisplayMetrics metrics;
    private Handler handler = new Handler();
    Unbinder unbinder;
    private ArticleData refreshItem;

    private List<ArticleData> articles;
    private List<ArticleData> adArticles;
    private String keyword;
    private int requestSeq;
    private int lastId;
    private int categoryId;
    private String loadMode;
    private String sign;

    //0：头条列表   其他：文章列表
    private int channelType = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_home_pager, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading);
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.xrecyclerview);

        // The dialog closes after a fixed 1500 ms, whether or not data has arrived.
        loadingDialog = new LoadingDialog(getActivity());
        loadingLayout.setVisibility(View.GONE);
        loadingDialog.showLodingDiaLog();
        handler.postDelayed(new Runnable() {
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }, 1500);

        initView();
        EventBus.getDefault().register(this);

        articles = new ArrayList<>();
        adArticles = new ArrayList<>();
        presenter = new ArticleRequest(this);

        // The arguments must carry a CropData under "data". Every request path reads channel.
        channel = (CropData) getArguments().getSerializable("data");
        requestData();

        // The marker is created here, before the deferred request runs, so setTop always has it.
        refreshItem = new ArticleData();
        refreshItem.setRefresh(true);

        return rootView;
    }

    /**
     * Defers the first request by 500 ms. channelType is set to 0 only here, in
     * setUserVisibleHint, and only for the channel named "头条"; every other channel keeps -1 and
     * takes the article branch everywhere.
     */
    private void requestData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("头条".equals(channel.getName())) {
                    channelType = 0;
                    lastId = 0;
                    categoryId = 0;
                    loadMode = "new";
                    requestSeq++;
                    // requestSeq is bumped before signing, so each request signs a new sequence.
                    // Example: requestSeq 0 becomes 1, lastId 0, and the MD5 input is "1;0;NGJ".
                    sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                    presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, false);
                } else {
                    lastId = 0;
                    categoryId = channel.getID();
                    loadMode = "new";
                    requestSeq++;
                    sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                    presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, false);
                }
            }
        }, 500);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh keeps the current lastId and reuses the keyword once a type 23
                        // event has set it.
                        if (channelType == 0) {
                            categoryId = 0;
                            loadMode = "new";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            if (TextUtils.isEmpty(keyword)) {
                                presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, true);
                            } else {
                                presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, keyword, true);
                            }
                        } else {
                            categoryId = channel.getID();
                            loadMode = "new";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            if (TextUtils.isEmpty(keyword)) {
                                presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, true);
                            } else {
                                presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, keyword, true);
                            }
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (channelType == 0) {
                            categoryId = 0;
                            // Load-more sends an empty loadMode, while initial loads and refreshes
                            // send "new".
                            loadMode = "";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            presenter.loadMoreTop(lastId, categoryId, sign, loadMode, requestSeq);
                        } else {
                            categoryId = channel.getID();
                            loadMode = "";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            presenter.loadMoreArticle(lastId, categoryId, sign, loadMode, requestSeq);
                        }
                    }
                }, 500);
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases the player when its row scrolls off, so playback does not go on for a
                // detached view.
                JCVideoPlayerStandard jzvp = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                if (jzvp != null) {
                    jzvp.release();
                }
            }
        });

        recyclerView.setAdapter(new NewHomeAdapter(this, articles));
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // The hint can arrive before onCreateView, so requests need recyclerView to exist. It
        // loads only when the list is still empty.
        if (isVisible && recyclerView != null) {
            if (articles == null || articles.size() == 0) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Logger.i("请求作物: " + channel.getName());
                        if ("头条".equals(channel.getName())) {
                            channelType = 0;
                            lastId = 0;
                            categoryId = 0;
                            loadMode = "new";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, false);
                        } else {
                            lastId = 0;
                            categoryId = channel.getID();
                            loadMode = "new";
                            requestSeq++;
                            sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                            presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, false);
                        }
                    }
                }, 500);
            }
        } else {
            // Hidden pages cancel OkGo requests tagged with this fragment.
            OkGo.getInstance().cancelTag(this);
        }
    }

    /**
     * 刷新列表事件（类型 22：重新请求，类型 23：按关键词重新请求）
     */
    @Subscribe
    public void refreshList(MessageEvent event) {
        if (event.getType() == 22) {
            // Like a pull: both branches ask for what came since the current lastId.
            if (channelType == 0) {
                categoryId = 0;
                loadMode = "new";
                requestSeq++;
                sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, false);
                recyclerView.smoothScrollToPosition(0);
            } else {
                categoryId = channel.getID();
                loadMode = "new";
                requestSeq++;
                sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, false);
            }
        } else if (event.getType() == 23) {
            // The keyword is the first element of the event object and stays set for later
            // refreshes. An event with no object is ignored.
            if (event.getObject() != null) {
                keyword = (String) event.getObject()[0];
                if (channelType == 0) {
                    categoryId = 0;
                    loadMode = "new";
                    requestSeq++;
                    sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                    presenter.getTop(lastId, categoryId, sign, loadMode, requestSeq, keyword, false);
                    recyclerView.smoothScrollToPosition(0);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    lastId = 0;
                    categoryId = channel.getID();
                    loadMode = "new";
                    requestSeq++;
                    sign = Md5Utils.getMD5String("" + requestSeq + ";" + lastId + ";" + "NGJ");
                    presenter.getArticle(lastId, categoryId, sign, loadMode, requestSeq, keyword, false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Cleared so the next setTop after the view is recreated builds a new adapter.
        adapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        OkGo.getInstance().cancelTag(this);
        // Stops any video still playing when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    //头条数据
    @Override
    public void setTop(List<ArticleData> topArticles, boolean hasMore) {
        // An empty or null batch leaves the list as it is; on an empty list it turns off
        // load-more.
        if (topArticles != null && topArticles.size() > 0) {
            // lastId becomes the idd of the last row shown, so the next load-more continues
            // below the list (a refresh puts its batch on top).
            lastId = (articles.size() > 0 ? articles.get(articles.size() - 1) : topArticles.get(topArticles.size() - 1)).getIdd();
            topArticles.get(0).setFirst(true);

            // The refresh marker is added only when older items exist. It is removed from its old
            // spot first, so it appears once and sits between the new batch and the old items.
            if (articles.size() > 0) {
                if (articles.contains(refreshItem)) {
                    articles.remove(refreshItem);
                }
                topArticles.add(refreshItem);
            }
            // New items go in front. Example: 10 existing and 5 new give 5 new + marker + 10 old =
            // 16 rows.
            articles.addAll(0, topArticles);
            // adapter stays null until the first batch arrives and again after onDestroyView. The
            // adapter set in initView is not kept in this field, so this call replaces it.
            if (adapter == null) {
                adapter = new NewHomeAdapter(this, articles);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setDataList(articles);
                adapter.notifyDataSetChanged();
            }

            //获取广告
            presenter.getAd(channel.getID(), metrics.heightPixels + "_" + metrics.widthPixels, getActivity());

            if (hasMore) {
                // The refresh marker is not counted.
                EventBus.getDefault().post(new MessageEvent(41, topArticles.size() - (topArticles.contains(refreshItem) ? 1 : 0)));
            }
        } else if (articles.isEmpty()) {
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void loadComplete(boolean hasMore) {
        // hasMore picks which XRecyclerView indicator to stop: load-more when true,
        // pull-to-refresh when false.
        if (hasMore) {
            recyclerView.loadMoreComplete();
        } else {
            recyclerView.refreshComplete();
        }
    }

    //头条更多
    @Override
    public void loadMoreTop(List<ArticleData> moreTopData) {
        // An empty page disables further load-more and returns before lastId changes.
        if (moreTopData == null || moreTopData.size() == 0) {
            recyclerView.setLoadingMoreEnabled(false);
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            return;
        }

        lastId = moreTopData.get(moreTopData.size() - 1).getIdd();

        articles.addAll(moreTopData);
        // Appended rows may now reach the indexes of pending ads.
        setAdList(adArticles, false);
        adapter.setDataList(articles);
        adapter.notifyDataSetChanged();
    }

    /**
     * Places ads by their row index. With isRefresh, all earlier ads are removed first so they are
     * not duplicated.
     */
    public void setAdList(List<ArticleData> adDataList, boolean isRefresh) {
        if (isRefresh) {
            // Walks backwards so each removal does not shift the rows still to be checked.
            for (int i = articles.size() - 1; i >= 0; i--) {
                ArticleData articleData = articles.get(i);
                if (articleData.isAd()) {
                    articles.remove(articleData);
                }
            }
        }
        adArticles = adDataList;

        if (adDataList != null && adDataList.size() > 0) {
            for (int i = 0; i < adDataList.size(); i++) {
                ArticleData adData = adDataList.get(i);
                // Ads already inserted are skipped. An ad whose index is at or past the current
                // size stays pending and is retried when load-more calls this again. Example: with
                // 8 rows an ad at index 10 waits; after a load-more to 18 rows it goes in at 10.
                if (!adData.isadd()) {
                    int articleCount = articles.size();
                    int adIndex = adData.getAdRowIndex();
                    if (adIndex < articleCount) {
                        // Each insert shifts later rows, so each index applies to the list as it
                        // stands after the earlier ads were added.
                        articles.add(adIndex, adData);
                        adData.setIsadd(true);
                    }
                }
            }
        }

        if (articles.size() > 0) {
            // Guards the case where ads arrive while adapter is null.
            try {
                adapter.setDataList(articles);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setAd(List<ArticleData> moreTopAd) {
        // The old ad list is emptied before the new one replaces it, and isRefresh strips the old
        // ad rows.
        adArticles.clear();
        setAdList(moreTopAd, true);
    }

    //作物加载更多（非头条）
    @Override
    public void loadMoreArticle(List<ArticleData> moreArticleData) {
        if (moreArticleData == null || moreArticleData.size() == 0) {
            recyclerView.setLoadingMoreEnabled(false);
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            return;
        }

        lastId = moreArticleData.get(moreArticleData.size() - 1).getIdd();
        articles.addAll(moreArticleData);
        setAdList(adArticles, false);
        adapter.setDataList(articles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void DataError() {
    }

}
