package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;
import so.laodao.ngj.adapeter.ArtcleAdapeter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.BotanyData;
import so.laodao.ngj.db.ChannelItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ToastUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.PullToRefreshLayout;
import so.laodao.ngj.widget.XListView;

public class ZhaocaiActivity extends NewBaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rl_artcount)
    RelativeLayout rlArtcount;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.apply)
    Button apply;
    @BindView(R.id.horscroll)
    MyRadioHorizontalScrollView horscroll;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    XListView idStickynavlayoutInnerscrollview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    CacheHelper cacheManager;
    Activity activity;
    private final VideoPlayerManager<com.volokh.danylo.video_player_manager.meta.MetaData> videoPlayerManager = new SingleVideoPlayerManager(new com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener() {
        @Override
        public void onPlayerItemChanged(com.volokh.danylo.video_player_manager.meta.MetaData currentItemMetaData) {
        }
    });
    LinkedList<ArticleListItemData> articleList;
    ArtcleAdapeter articleAdapter;
    List<BotanyData> botanyList;
    int pageSize = 20;
    int pageNo = 1;
    int lastArticleId = 0;
    int applyStatus = 0;
    String cropIds = "";
    LoadingDialog loadingDialog;
    View tipView, moreTipView;
    private String userToken;
    private int selectedIndex = 0;
    private String extraText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acer);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        activity = this;
        loadingDialog = new LoadingDialog(activity);
        cacheManager = new CacheHelper(activity);
        userToken = PrefUtils.getStringPref(activity, "key", "");
        botanyList = new ArrayList<>();
        // Seeds five default crops only when the stored list is null or empty, so on first run the
        // channel bar has tabs after the headline tab.
        if (BotanyData.getAll() == null || BotanyData.getAll().size() < 1) {//默认种植作物
            BotanyData grape = new BotanyData();
            grape.setCropid(100001);
            grape.setDescription("葡萄");
            grape.save();
            BotanyData apple = new BotanyData();
            apple.setCropid(100002);
            apple.setDescription("苹果");
            apple.save();
            BotanyData gua = new BotanyData();
            gua.setCropid(100007);
            gua.setDescription("黄瓜");
            gua.save();
            BotanyData tomato = new BotanyData();
            tomato.setCropid(100008);
            tomato.setDescription("番茄");
            tomato.save();
            BotanyData kuangquan = new BotanyData();
            kuangquan.setCropid(100017);
            kuangquan.setDescription("水稻");
            kuangquan.save();
        }
        // Re-read after seeding so botanyList holds the saved rows in the order getAll returns
        // them. Tab positions below depend on that order.
        botanyList = BotanyData.getAll();
        articleList = new LinkedList<>();
        articleAdapter = new ArtcleAdapeter(activity, articleList);
        refreshView.setCanPullRefresh(true);
        refreshView.setOnRefreshListener(this);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Tab 0 is the combined headline feed. Tab n maps to botanyList.get(n - 1)
                        // because buildChannelNames puts the headline label first. For example,
                        // with 5 crops there are 6 tabs, and tab 3 reads botanyList.get(2).
                        pageNo = 1;
                        if (selectedIndex == 0) {
                            loadArticlePage(1, 0);
                        } else {
                            // This reads the field lastArticleId. The variable of the same name in
                            // onLoadMore is a local that shadows it, so its value never reaches
                            // this call.
                            loadCropNews(1, botanyList.get(selectedIndex - 1).getCropid(), lastArticleId);
                        }
                        // The load methods return before their callbacks run, so the pull header
                        // finishes once the request is sent, not when its response arrives.
                        refreshView.refreshFinish(3);
                    }
                }, 500);
            }
        });
        if (applyStatus == 1) {
            rlArtcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        idStickynavlayoutInnerscrollview.setAdapter(articleAdapter);
        idStickynavlayoutInnerscrollview.setPullLoadEnable(true);
        // Pull-down is handled by refreshView, so the list itself only does load-more.
        idStickynavlayoutInnerscrollview.setPullRefreshEnable(false);
        idStickynavlayoutInnerscrollview.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Incremented before the request, whether or not it succeeds. Tab switches
                        // and pull refresh reset this counter to 1 and load page 1.
                        pageNo++;
                        // Shadows the field of the same name.
                        int lastArticleId = 0;
                        try {
                            // The id of the last shown item is the paging cursor. On an empty list
                            // get(-1) throws, the catch swallows it, and the cursor stays 0.
                            lastArticleId = articleAdapter.getMdata().get(articleAdapter.getMdata().size() - 1).getArticleid();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (selectedIndex == 0) {
                            loadArticlePage(pageNo, lastArticleId);
                        } else {
                            int cropId = botanyList.get(selectedIndex - 1).getCropid();
                            loadCropNews(pageNo, cropId, lastArticleId);
                        }
                        // Stops the footer as soon as the request is sent.
                        finishListRefresh(idStickynavlayoutInnerscrollview);
                    }
                }, 1000);
            }
        });
        String[] datas = buildChannelNames(botanyList);
        horscroll.setSomeParam(datas, 6, this);
        horscroll.setCallback(new MyRadioHorizontalScrollView.OnRadioButtonCheckListener() {
            @Override
            public void onradiobuttoncheck(int checkedIndex) {
                selectedIndex = checkedIndex;
                if (loadingDialog != null) {
                    loadingDialog.showLodingDiaLog();
                }
                // Clears the adapter's list before loading, so the previous tab's items are not
                // shown while page 1 loads. Page 1 then replaces the list through setMdata.
                articleAdapter.getMdata().clear();
                articleAdapter.notifyDataSetChanged();
                pageNo = 1;
                if (checkedIndex == 0) {
                    loadArticlePage(1, 0);
                } else {
                    int cropId = botanyList.get(checkedIndex - 1).getCropid();
                    loadCropNews(1, cropId, lastArticleId);
                }
            }
        });
        loadArticlePage(1, 0);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ApiClient(activity, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // The button only changes here when applyStatus is -1. A non-200 reply
                            // shows its message field; if that field is missing, getString throws
                            // and the catch drops the reply.
                            if (jsonObject.optInt("code") == 200) {
                                if (applyStatus == -1) {
                                    apply.setText("申请中");
                                    apply.setClickable(false);
                                }


                            } else {
                                ToastUtils.showLong(activity, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).applyloader();
            }
        });
        // This runs after ButterKnife.bind, so it replaces the listener the binder put on the same
        // view. Taps on rule open RuleActivity with type 2 and never reach the R.id.rule case in
        // onClick.
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i =new Intent();
                i.putExtra("type",2);
                i.setClass(activity,RuleActivity.class);
                activity.startActivity(i);
            }
        });
    }

    private void finishListRefresh(XListView view) {
        view.stopRefresh();
        view.stopLoadMore();
        Date date = new Date();
        String time = date.toLocaleString();
        view.setRefreshTime(time);
    }

    /**
     * The cache key is "CropArt" plus the comma-joined ids, e.g. "CropArt100001,100002". A
     * one-crop list gives the same key as that crop's tab in loadCropNews.
     */
    private void loadArticles(final int page, final String cropIds, final int lastArticleId) {
        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                // The raw body is cached whatever its code; parseArticles ignores bodies whose
                // code is not 200.
                cacheManager.setCacheStr("CropArt" + cropIds, response);
                parseArticles(response, page);

            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                // Only the latest response per key is cached. On a failed load of page 2 or later,
                // that last response is appended again as if it were the requested page.
                if (NullCheckUtils.checkNullPoint(cacheManager.getCacheStr("CropArt" + cropIds))) {
                    String response = cacheManager.getCacheStr("CropArt" + cropIds);
                    parseArticles(response, page);
                }

            }
        }).getTopNews(pageSize, cropIds, userToken, page, lastArticleId, "");
    }

    /**
     * Every entry must have an "ad" key. A missing key, or any other parse error, aborts the whole
     * page in the catch and leaves the adapter unchanged.
     */
    private void parseArticles(String response, int page) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.optInt("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("datas");
                LinkedList<ArticleListItemData> newsList2 = new LinkedList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject news = (JSONObject) jsonArray.get(i);
                    ArticleListItemData articleListItemData = new ArticleListItemData();
                    // An entry whose "ad" passes the check becomes type 2. With ShowType 2,
                    // SharePic is the image and cover is the video url; otherwise link is the url.
                    if (NullCheckUtils.checkNullPoint(news.getString("ad"))) {
                        JSONObject ad = news.getJSONObject("ad");
                        articleListItemData.setArttype(2);
                        articleListItemData.setAdtype(ad.optInt("ShowType"));
                        articleListItemData.setAdimg(ad.getString("cover"));
                        articleListItemData.setAdtitle(ad.getString("ProductName"));
                        if (ad.optInt("ShowType") == 2) {
                            articleListItemData.setAdimg(ad.getString("SharePic"));
                            articleListItemData.setVideourl(ad.getString("cover"));
                        } else {
                            articleListItemData.setVideourl(ad.optString("link"));
                        }
                        articleListItemData.setAdid(ad.getInt("ID"));
                        articleListItemData.setArticleid(news.getInt("idd"));
                    } else {
                        articleListItemData.setArticleid(news.getInt("idd"));
                        articleListItemData.setId(news.getInt("ID"));
                        articleListItemData.setArticleid(news.getInt("idd"));
                        articleListItemData.setTitle(news.getString("title"));
                        articleListItemData.setDes(news.getString("abs"));
                        articleListItemData.setCount(news.getInt("ReadCount"));
                        LinkedList<String> photo = new LinkedList<>();
                        // Comma-separated covers; parts failing checkNullPoint are dropped.
                        // Exactly three photos give type 1, any other count gives type 0. For
                        // example, "a.jpg,b.jpg,c.jpg" gives type 1 and "a.jpg" gives type 0.
                        String[] strings = news.getString("cover").split(",");
                        for (int j = 0; j < strings.length; j++) {
                            if (NullCheckUtils.checkNullPoint(strings[j])) {
                                photo.add(strings[j]);
                            }
                        }
                        if (photo.size() == 3) {
                            articleListItemData.setArttype(1);
                        } else {
                            articleListItemData.setArttype(0);
                        }
                        articleListItemData.setPhotos(photo);
                    }
                    newsList2.add(articleListItemData);
                }
                // Pages after the first are appended; page 1 replaces the list.
                if (page > 1) {
                    articleAdapter.addMdata(newsList2);
                } else {
                    articleAdapter.setMdata(newsList2);
                }
                articleAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCropNews(final int pageNo, final int cropId, int lastIndex) {
        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                cacheManager.setCacheStr("CropArt" + cropId, response);
                parseCropNews(response, pageNo);

            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                if (NullCheckUtils.checkNullPoint(cacheManager.getCacheStr("CropArt" + cropId))) {
                    String response = cacheManager.getCacheStr("CropArt" + cropId);
                    parseCropNews(response, pageNo);
                }

            }
        }).getCropNews(20, cropId, userToken, pageNo, lastIndex, "");
    }

    private void parseCropNews(String response, int page) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // Unlike parseArticles there is no code check here. A body without "datas" throws and
            // is dropped by the catch.
            JSONArray jsonArray = jsonObject.getJSONArray("datas");
            LinkedList<ArticleListItemData> newsList2 = new LinkedList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject news = (JSONObject) jsonArray.get(i);
                ArticleListItemData articleListItemData = new ArticleListItemData();
                if (NullCheckUtils.checkNullPoint(news.getString("ad"))) {
                    JSONObject ad = news.getJSONObject("ad");
                    articleListItemData.setArttype(2);
                    articleListItemData.setAdtype(ad.optInt("ShowType"));
                    articleListItemData.setAdimg(ad.getString("cover"));
                    articleListItemData.setAdtitle(ad.getString("ProductName"));
                    if (ad.optInt("ShowType") == 2) {
                        articleListItemData.setAdimg(ad.getString("SharePic"));
                        articleListItemData.setVideourl(ad.getString("cover"));
                    } else {
                        articleListItemData.setVideourl(ad.optString("link"));
                    }
                    articleListItemData.setAdid(ad.getInt("ID"));
                    articleListItemData.setArticleid(news.getInt("idd"));
                } else {
                    articleListItemData.setId(news.getInt("ID"));
                    articleListItemData.setArticleid(news.getInt("idd"));
                    articleListItemData.setTitle(news.getString("title"));
                    articleListItemData.setDes(news.getString("abs"));
                    articleListItemData.setCount(news.getInt("ReadCount"));
                    LinkedList<String> photo = new LinkedList<>();
                    String[] strings = news.getString("cover").split(",");
                    for (int j = 0; j < strings.length; j++) {
                        if (NullCheckUtils.checkNullPoint(strings[j])) {
                            photo.add(strings[j]);
                        }
                    }
                    if (photo.size() == 3) {
                        articleListItemData.setArttype(1);
                    } else {
                        articleListItemData.setArttype(0);
                    }
                    articleListItemData.setPhotos(photo);
                }
                newsList2.add(articleListItemData);
            }
            if (page > 1) {
                articleAdapter.addMdata(newsList2);
            } else {
                articleAdapter.setMdata(newsList2);

            }
            articleAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadArticlePage(final int page, final int lastArticleId) {
        // Apply status is fetched again on every headline load, including load-more pages.
        loadApplyStatus();
        // Shadows the field cropIds. Ids are joined with commas and no trailing comma, e.g.
        // [100001, 100002] gives "100001,100002". An empty list gives "".
        String cropIds = "";
        for (int i = 0; i < botanyList.size(); i++) {
            if (i == 0) {
                cropIds += botanyList.get(i).getCropid();
            } else {
                cropIds += "," + botanyList.get(i).getCropid();
            }
        }
        loadArticles(page, cropIds, lastArticleId);
    }

    //加载申请状态
    private void loadApplyStatus() {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("datas");
                        applyStatus = data.optInt("status");//0审核中，1通过，2未通过
                        // Values outside 0 to 2 fall through and leave the button's text and
                        // clickability unchanged.
                        switch (applyStatus) {
                            case 0:
                                apply.setText("申请中");
                                apply.setClickable(false);
                                break;
                            case 1:
                                apply.setText("已通过申请");
                                apply.setClickable(false);
                                break;
                            case 2:
                                apply.setText("未通过");
                                apply.setClickable(false);
                                break;
                        }

                        // optString returns "" for a missing key, so absent counters blank the
                        // text instead of throwing.
                        tvOne.setText(data.optString("wz"));
                        tvTwo.setText(data.optString("yuedu"));
                        tvThree.setText(data.optString("shouru"));


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getStatusOfZhaocai();
    }

    /**
     * Returns size + 1 labels, with the headline label at index 0. Five crops give six labels; an
     * empty list gives only the headline.
     */
    private String[] buildChannelNames(List<BotanyData> data) {
        String[] datas = new String[data.size() + 1];
        datas[0] = "头条";
        for (int i = 1; i <= data.size(); i++) {
            datas[i] = data.get(i - 1).getDescription();
        }
        return datas;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 808 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", 0);


            moreTipView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus接受频道添加的订阅
     *
     * @param typedItem
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem typedItem) {
        switch (typedItem.getType()) {
            case 1://频道添加
                // A type 1 payload must be an ArrayList of ChannelItem, or this cast throws.
                ArrayList<ChannelItem> channelItems = (ArrayList<ChannelItem>) typedItem.getObject();
                // Replaces the channel list in both memory and storage before rebuilding it.
                botanyList.clear();
                BotanyData.Clear();
                cropIds = "";
                // With fewer than two items the loop adds nothing, so the bar shows only the
                // headline tab and cropIds stays "".
                if (channelItems.size() < 2) {
                    String[] datas = buildChannelNames(botanyList);
                    horscroll.setSomeParam(datas, 6, this);
                }
                // Item 0 is skipped. Each saved row gets orderid equal to its position in
                // channelItems, starting at 1.
                for (int i = 1; i < channelItems.size(); i++) {
                    BotanyData data = new BotanyData();
                    data.setOrderid(i);
                    data.setDescription(channelItems.get(i).getName());
                    data.setCropid(channelItems.get(i).getCropid());
                    data.save();
                    botanyList.add(data);
                    // No comma after the last id, e.g. items 1 and 2 with ids 100001 and 100002
                    // give "100001,100002".
                    if (i == channelItems.size() - 1) {
                        cropIds += channelItems.get(i).getCropid();
                    } else {
                        cropIds += channelItems.get(i).getCropid() + ",";
                    }
                    // The bar is rebuilt after each added crop; the rebuild after the last one is
                    // what remains.
                    String[] datas = buildChannelNames(botanyList);
                    horscroll.setSomeParam(datas, 6, this);
                }
                // Loads page 1 of the combined feed directly, so apply status is not fetched again
                // here.
                loadArticles(1, cropIds, 0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without this, EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.add, R.id.title_back, R.id.rule, R.id.rl_artcount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                ActivityLauncher.startByOpt(activity, ChannelActivity.class, 1);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rule:
                ActivityLauncher.start(activity, RuleActivity.class);
                break;
            case R.id.rl_artcount:
                ActivityLauncher.start(activity, MyzhuanArticleActivity.class);
                break;
        }
    }

    /**
     * 下拉刷新 操作
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pullToRefreshLayout.refreshFinish(0);
    }
}
