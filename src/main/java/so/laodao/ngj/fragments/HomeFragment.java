package so.laodao.ngj.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Proxy;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.umeng.analytics.MobclickAgent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.ArticleDetileActivity;
import so.laodao.ngj.activity.ChannelActivity;
import so.laodao.ngj.activity.FullVideoActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;
import so.laodao.ngj.activity.widget.StickyNavLayout;
import so.laodao.ngj.adapeter.ArtcleAdapeter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.BotanyData;
import so.laodao.ngj.db.ChannelItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.Md5Utils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.video.list.items.BaseVideoItem;
import so.laodao.ngj.widget.vediosuperplayer.VideoPlayerController;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

/**
 * Home screen fragment. ViewPager page 0 is the headline list ("头条"). Page i (i ≥ 1) belongs to
 * channel botanyList[i - 1], with its adapter in tabAdapters[i - 1] and its holder in tabHolders[i
 * - 1]. The radio strip above uses the same indexes.
 */
public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener, ItemClickUpdateListener {
    private static final String TAG = "HomeFragment";
    List<BotanyData> botanyList;   //植物数据 的集合
    LoadingDialog loadingDialog;
    @BindView(R.id.horscroll)
    MyRadioHorizontalScrollView horscroll;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.id_stickynavlayout_indicator)
    RelativeLayout idStickynavlayoutIndicator;

    @BindView(R.id.vpager_four)         //viewpager
    ViewPager vpagerFour;
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Indexed like tabAdapters: entry i holds the list of pager page i + 1.
     */
    List<ViewHolder> tabHolders = new ArrayList<>();
    @BindView(R.id.refresh_hint)
    TextView refreshHint;
    StickyNavLayout stickyNav;
    ViewHolder listHolder;                   //包含一个listview

    private ArrayList<View> viewList;

    private ViewPagerAdapter pagerAdapter;
    LinkedList<ArticleListItemData> articleList;
    ArtcleAdapeter articleAdapter;
    private final ArrayList<BaseVideoItem> videoItems = new ArrayList<>();
    AnimationAdapter animationAdapter;
    Activity activity;
    String name;
    /**
     * One adapter per channel page, in botanyList order. addTabPage inserts at the channel's
     * index, so the list must already hold exactly that many entries.
     */
    List<ArtcleAdapeter> tabAdapters = new ArrayList<>();
    List<LinkedList<ArticleListItemData>> tabArticleLists = new ArrayList<>();
    /**
     * Keyed by channel description. onPageSelected reuses an entry only when it holds more than
     * one item.
     */
    HashMap<String, LinkedList<ArticleListItemData>> articleCache = new HashMap<>();
    HashMap<String, LinkedList<ArticleListItemData>> moreArticleCache = new HashMap<>();
    /**
     * Raw comma-separated ad positions from the ad response, keyed by crop id as a string.
     */
    HashMap<String, String> adMessages = new HashMap<>();


    /**
     * Headline requests ask for 10 items per page.
     */
    int pageSize = 10;
    /**
     * Shared by all tabs. It is reset to 1 on every page change and incremented before each
     * refresh or load-more request.
     */
    int pageNumber = 1;
    int lastId = 0;
    String key;
    String cropIds = "";
    CacheHelper cacheUtils;
    View rootView;
    private boolean isLoading = true;
    ItemClickUpdateListener refreshCallback;
    View placeholderView, footerView;

    private Animation enterAnim;
    private Animation exitAnim;
    private boolean hintShown = false;

    /**
     * This argument is replaced by getActivity() in initView. The framework recreates fragments
     * through the no-argument constructor, so nothing may depend on this value.
     */
    public HomeFragment(Activity activty) {
        this.activity = activty;
    }

    public HomeFragment() {
        super();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onDestroyView/onCreateView. A View can have only one
        // parent, so it is detached from the old container before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Only the first inflation runs initView, so bindings, EventBus registration and the
            // first request happen once per instance.
            rootView = inflater.inflate(R.layout.fragment_home, null);
            initView(rootView);

        }
        return rootView;

    }

    /**
     * One-time setup: seeds default channels, builds the tab strip and pager pages, then starts
     * the first headline request.
     */
    private void initView(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);                      // 注册事件，用来接收频道改变后的回调
        this.activity = getActivity();
        refreshCallback = this;
        LogUtils.e("RES", "11111");
        loadingDialog = new LoadingDialog(activity);
        /**
         * 缓存需要的数据
         */

        cacheUtils = new CacheHelper(activity);
        key = PrefUtils.getStringPref(activity, "key", "");
        new Date();
        Proxy.getDefaultHost();
        Proxy.getDefaultPort();

        loadingDialog.showLodingDiaLog();      // 显示加载框
        botanyList = new ArrayList<BotanyData>();   // bootanylist用来存放频道的id与Description，其中Description是存放频道名称的
        // On first run six channels are saved, and cropIds lists their ids in the same order,
        // comma-separated, for the headline request.
        if (BotanyData.getAll() == null || BotanyData.getAll().size() < 1) {  // 如果没有频道数据，默认添加6个频道
            BotanyData botany = new BotanyData();
            botany.setCropid(100009);
            botany.setDescription("植保");
            botany.save();

            BotanyData botany1 = new BotanyData();
            botany1.setCropid(2);
            botany1.setDescription("葡萄");
            botany1.save();

            BotanyData botany2 = new BotanyData();
            botany2.setCropid(1);
            botany2.setDescription("苹果");
            botany2.save();

            BotanyData botany3 = new BotanyData();
            botany3.setCropid(100003);
            botany3.setDescription("桔橙柚");
            botany3.save();


            BotanyData botany4 = new BotanyData();
            botany4.setCropid(100010);
            botany4.setDescription("肥料");
            botany4.save();


            BotanyData botany5 = new BotanyData();
            botany5.setCropid(4);
            botany5.setDescription("枣树");
            botany5.save();
            cropIds = "100009,2,1,100003,100010,4";
            // 按顺序添加到cropids作为默认的类型加载数据
        } else {

            // Builds cropIds from the stored channels in stored order. For example, ids 2, 1, 4
            // give "2,1,4", with no comma after the last id.
            List<BotanyData> botanyData = BotanyData.getAll();
            String str = "";
            for (int i = 0; i < botanyData.size(); i++) {
                if (i < botanyData.size() - 1) {
                    str = botanyData.get(i).getCropid() + ",";
                } else {
                    str = botanyData.get(i).getCropid() + "";
                }
                cropIds += str;
            }

        }
        enterAnim = AnimationUtils.loadAnimation(activity, R.anim.homehint_enter);
        enterAnim.setDuration(400);
        exitAnim = AnimationUtils.loadAnimation(activity, R.anim.homehint_exit);
        exitAnim.setDuration(200);
        // Re-read after the seeding above so the defaults appear as tabs.
        botanyList = BotanyData.getAll();         // bootanylist用来存放频道的id与Description，其中Description是存放频道名称的
        String[] datas = buildTabTitles(botanyList);     // 生成频道标题数组
        // The strip gets every title, but the count passed is at most 6. With 6 channels there are
        // 7 titles and the count is 6.
        if (datas.length < 6) {
            horscroll.setSomeParam(datas, datas.length, getActivity());
        } else {
            horscroll.setSomeParam(datas, 6, getActivity());
        }
        horscroll.setCallback(new MyRadioHorizontalScrollView.OnRadioButtonCheckListener() {
            @Override
            public void onradiobuttoncheck(int checkindex) {//传回你点的button的 index
                // currentTab must be set here: click handlers, events and video callbacks pick the
                // adapter by it.
                currentTab = checkindex;
                vpagerFour.setCurrentItem(checkindex);
                // Any playing list video is stopped when the tab changes.
                JCVideoPlayer.releaseAllVideos();
            }
        });     // 点击按钮的回调

        viewList = new ArrayList<View>();   // viewlist 存放页面的集合
        View rootView2 = getActivity().getLayoutInflater().inflate(R.layout.vp_homelist_page, null, false);
        listHolder = new ViewHolder(rootView2);

        // The adapter holds this same viewList object, so pages appended by addTabPage show after
        // notifyDataSetChanged.
        pagerAdapter = new ViewPagerAdapter(viewList);
        // The headline page must sit at index 0 before the channel pages are appended.
        viewList.add(rootView2);
        for (int i = 0; i < botanyList.size(); i++) {   // 动态将所有的频道添加到viewpager中
            addTabPage(i);
        }
        vpagerFour.setAdapter(pagerAdapter);

        /**
         * 初始化头条列表页面
         */
        articleList = new LinkedList<>();
        articleAdapter = new ArtcleAdapeter(activity, articleList);
        articleAdapter.setRefreshcallback(refreshCallback);   // 用来响应listview里面的控件点击事件
        listHolder.lvContent.setAdapter(articleAdapter);
        // Requests page 1 of the headlines with crop id 0 and the current lastId.
        loadArticles(1, 0, articleAdapter);
        listHolder.lvContent.setPullLoadEnable(true);           // 初始化第一页
        setupListViewListener(listHolder.lvContent, 0, articleAdapter);   // 初始化第一页的下拉加载
        vpagerFour.setCurrentItem(0);

        /**
         * 添加viewpager的滑动事件
         */
        vpagerFour.addOnPageChangeListener(this);    // VPFOUR 是viewpaper，这个方法是添加滑动事件

        listHolder.lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            int index = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                /**
                 * 滑动关闭视频
                 */
                int scrollHeight = getScrollY(view);
                // The search row is hidden when getScrollY is below -20. That only happens when
                // the first child is at position 0 and sits more than 20 px below the list top.
                // The check is skipped while the refresh hint is on screen.
                if (!hintShown) {
                    if (scrollHeight < -20) {
                        articleAdapter.setShowSearch(false);

                    } else {
                        articleAdapter.setShowSearch(true);
                    }

                    articleAdapter.notifyDataSetChanged();      // 刷新列表
                }

                // If the row with the playing video has scrolled out of the visible range,
                // playback is released and the adapter's playing index is set to -1.
                if ((articleAdapter.getIndexPostion() < listHolder.lvContent.getFirstVisiblePosition() || articleAdapter.getIndexPostion() > listHolder.lvContent.getLastVisiblePosition()) && ArtcleAdapeter.isVideoPlaying == true) {
                    articleAdapter.setIndexPostion(-1);
                    ArtcleAdapeter.isVideoPlaying = false;
                    articleAdapter.notifyDataSetChanged();
                    VideoPlayerController.release();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    private void loadWeather() {
        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("weather", result);
                    JSONObject obj = new JSONObject(result.toString());
                    JSONArray array = obj.getJSONArray("results");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = (JSONObject) array.get(i);
                        JSONArray jsonArray = object.getJSONArray("weather_data");
                        JSONObject object1 = jsonArray.getJSONObject(0);
                        String weather = object1.getString("date") + "      " + object1.optString("weather") + "      "
                                + object1.optString("temperature") + "      " + object1.optString("wind");
                        JSONObject object2 = jsonArray.getJSONObject(1);
                        weather += ("         " + object2.getString("date") + "      " + object2.optString("weather") + "      "
                                + object2.optString("temperature") + "      " + object2.optString("wind"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError result) {

            }
        }).getWeather("潍坊");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Wires pull-to-refresh and load-more for one list. tabIndex 0 is the headline list; any other
     * value maps to botanyList[tabIndex - 1]. The "视频" channel is never requested, because its
     * page holds local placeholder rows.
     */
    private void setupListViewListener(final XListView lv_content, final int tabIndex, final ArtcleAdapeter adapter) {   // 设置列表的刷新和加载更多
        lv_content.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // "new" is sent to the server as the direction argument. refreshMode 1 makes the
                // parser show the hint, add the marker row and request ads again.
                refreshType = "new";
                System.gc();
                refreshMode = 1;
                lv_content.setPullLoadEnable(true);
                // The request starts 500 ms after the gesture. refreshType and refreshMode are
                // read only when the response arrives, so another gesture in between changes how
                // the response is handled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setOpt(1);
                        LinkedList<ArticleListItemData> data = adapter.getMdata();
                        int lastArticleId;
                        // An empty list has no last id, so load-more is turned off and 0 is sent.
                        if (data == null || data.size() < 1) {
                            lv_content.stopLoadMore();
                            lv_content.setPullLoadEnable(false);
                            lastArticleId = 0;
                        } else {
                            lastArticleId = adapter.getLastid();
                        }

                        pageNumber++;
                        if (tabIndex == 0) {
                            int lastid = adapter.getLastid();    // 刷新的时候，把lastid取出来根据这个id来从服务器端刷新
                            getArticle(pageNumber, 0, adapter, lastid, refreshType);
                        } else if (tabIndex >= 1) {
                            int cropid = botanyList.get(tabIndex - 1).getCropid();
                            String name = botanyList.get(tabIndex - 1).getDescription();
                            if (!name.equals("视频")) {
                                requestCropNews(name, cropid, pageNumber, lastArticleId, adapter, lv_content, refreshType);
                            }
                        }

                    }
                }, 500);


            }

            @Override
            public void onLoadMore() {     // 加载更多的回调
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.gc();
                        // Load-more uses mode 0: results are appended without the hint, the marker
                        // row or an ad reload, and refreshType is cleared.
                        refreshMode = 0;
                        refreshType = "";
                        adapter.setOpt(0);

                        LinkedList<ArticleListItemData> data = adapter.getMdata();
                        // With nothing loaded there is nothing to page after, so load-more is
                        // disabled and no request is sent.
                        if (data == null || data.size() < 1) {
                            lv_content.stopLoadMore();
                            lv_content.setPullLoadEnable(false);
                        } else {
                            int lastArticleId = adapter.getLastid();
                            pageNumber++;
                            if (tabIndex == 0) {    // 从第一页刷新的时候调用这个
                                int lastid = adapter.getLastid();
                                getArticle(pageNumber, 0, adapter, lastid, refreshType);
                            } else {   // 这里是从第0页以上的频道的滑动事件
                                int cropid = botanyList.get(tabIndex - 1).getCropid();
                                String name = botanyList.get(tabIndex - 1).getDescription();
                                if (!name.equals("视频")) {
                                    requestCropNews(name, cropid, pageNumber, lastArticleId, adapter, lv_content, refreshType);
                                }
                            }
                        }

                    }
                }, 500);


            }
        });
    }

    /**
     * Creates the page for channel botanyList[position]. Its list is wrapped in a full-size
     * LinearLayout (-1 is MATCH_PARENT) and appended to viewList, landing at pager index position
     * + 1.
     */
    private void addTabPage(int position) {
        int cropid = botanyList.get(position).getCropid();
        String name1 = botanyList.get(position).getDescription();          //name1 是频道的名字
        LinearLayout linearLayout = new LinearLayout(activity);            // 实例化一个布局
        View rootview2 = LayoutInflater.from(activity).inflate(R.layout.vp_homelist_page, null);
        ViewHolder holder = new ViewHolder(rootview2);
        rootview2.setTag(holder);
        // add(index, ...) requires the list to hold exactly position entries. Callers add channels
        // in order, starting from an empty list.
        tabHolders.add(position, holder);                             // 保存每个频道页面的holder

        LinkedList<ArticleListItemData> tabArticle = new LinkedList<>();
        ArtcleAdapeter adapter = new ArtcleAdapeter(activity, tabArticle);  // tabarticle是listview的数据源
        adapter.setRefreshcallback(refreshCallback);
        tabAdapters.add(position, adapter);                 // 保存每个频道的适配器
        holder.lvContent.setAdapter(adapter);
        holder.lvContent.setPullLoadEnable(true);
        // Uses position + 1 because pager page 0 is the headline list.
        setupListViewListener(holder.lvContent, position + 1, adapter);
        linearLayout.addView(rootview2);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        viewList.add(linearLayout);
        pagerAdapter.setViewLists(viewList);
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * Pager titles: index 0 is "头条", followed by one title per channel. For example, 3 channels
     * give 4 titles.
     */
    private String[] buildTabTitles(List<BotanyData> data) {
        String[] tabTitles = new String[data.size() + 1];
        tabTitles[0] = "头条";
        for (int i = 1; i <= data.size(); i++) {
            tabTitles[i] = data.get(i - 1).getDescription();
        }
        return tabTitles;
    }

    /**
     * 加载新闻数据
     *
     * @param opt     页码
     * @param cropId  频道id
     * @param adapter 适配器
     */
    private void loadArticles(int opt, int cropId, ArtcleAdapeter adapter) {
        getArticle(opt, cropId, adapter, lastId, refreshType);
    }


    private void insertAdItems(List<ArticleListItemData> list, String[] strings, ArtcleAdapeter adapter) {
        if (list.size() > 0) {
            int index = 0;
            for (int i = 0; i < strings.length; i++) {
                if (adapter.getCount() > Integer.parseInt(strings[i])) {
                    if (list.size() >= strings.length) {
                        Random rand = new Random();
                        if (i == 0) {
                            index = rand.nextInt(list.size());
                            index = index % list.size();
                        } else {
                            if (index < list.size() - 1) {
                                index++;
                            } else {
                                index = 0;
                            }
                        }
                        adapter.addOne(list.get(index), Integer.parseInt(strings[i]));
                    } else {
                        if (i <= list.size() - 1) {
                            adapter.addOne(list.get(i), Integer.parseInt(strings[i]));
                        }
                    }


                }
            }
        }
    }

    /**
     * Runs on the main thread. Type 1 carries a new channel list. Type 61 carries a new count for
     * one article of the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem typedItem) {                   // 频道选择后，回调的事件
        switch (typedItem.getType()) {
            case 1:
                ArrayList<ChannelItem> channelItems = (ArrayList<ChannelItem>) typedItem.getObject();
                // Every channel page is dropped and rebuilt. Only the headline page at viewList[0]
                // survives, and saved channels are deleted before the new ones are stored.
                botanyList.clear();
                View view = viewList.get(0);
                viewList.clear();
                tabHolders.clear();
                viewList.add(view);

                // 删除保存的频道数据
                BotanyData.Clear();
                cropIds = "";
                // With fewer than two channel items only the headline page remains. The pager and
                // strip are reset here because the loop below adds nothing.
                if (channelItems.size() < 2) {
                    pagerAdapter.setViewLists(viewList);      // 只保留了头条一个页面
                    String[] datas = buildTabTitles(botanyList);
                    horscroll.setSomeParam(datas, 6, getActivity());
                    pagerAdapter.notifyDataSetChanged();
                }
                currentTab = 0;

                tabAdapters.clear();
                articleCache.clear();
                // Item 0 is skipped; item i becomes channel i - 1 and pager page i, with orderid
                // i. For example, 4 items give 3 channels and a cropIds string of three ids with
                // no trailing comma.
                for (int i = 1; i < channelItems.size(); i++) {
                    BotanyData botany = new BotanyData();
                    botany.setOrderid(i);
                    botany.setDescription(channelItems.get(i).getName());
                    botany.setCropid(channelItems.get(i).getCropid());
                    botany.save();
                    botanyList.add(botany);
                    if (i == channelItems.size() - 1) {
                        cropIds += channelItems.get(i).getCropid();
                    } else {
                        cropIds += channelItems.get(i).getCropid() + ",";
                    }

                    // Titles are rebuilt after each added channel so the strip always matches
                    // botanyList.
                    String[] datas = buildTabTitles(botanyList);
                    if (datas.length < 6) {
                        horscroll.setSomeParam(datas, datas.length, getActivity());
                    } else {
                        horscroll.setSomeParam(datas, 6, getActivity());
                    }
                    //根据频道的个数动态加载viewpager
                    addTabPage(botanyList.size() - 1);
                }

                vpagerFour.setCurrentItem(0);
                // Headlines are requested again from page 1 with lastId 0, so the request carries
                // the new cropIds.
                getArticle(1, 0, articleAdapter, 0, refreshType);
                break;
            case 61:
                // The position is the row index in the current tab's data, and the object is the
                // new count, cast to int.
                int actionId = typedItem.getPosition();
                int ftype = (int) typedItem.getObject();
                if (currentTab == 0) {
                    articleAdapter.getMdata().get(actionId).setCount(ftype);       // 更新该位置文章的数值
                    articleAdapter.notifyDataSetChanged();
                } else {
                    // Channel tabs are looked up as currentTab - 1.
                    tabAdapters.get(currentTab - 1).getMdata().get(actionId).setCount(ftype);
                    tabAdapters.get(currentTab - 1).notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Video is released before the view goes away.
        VideoPlayerController.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Video pause and resume are paired with page analytics end and start under "MainScreen".
        VideoPlayerController.pause();
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onResume() {
        VideoPlayerController.resume();
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("RES", "4444");


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the full-screen video screen started in onSwitchPageType. The
        // player seeks to the returned "position" extra, or 0 if the extra is absent.
        VideoPlayerController.getInstance().seekTo(data.getIntExtra("position", 0));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Loads the selected channel page in this order: cached list, then 20 placeholder rows of
     * arttype 8 for "视频", otherwise a page-1 request. Position 0 only hides the loading view.
     */
    @Override
    public void onPageSelected(int position) {             // 滑动某个页面的时候会调用此方法
        System.gc();
        // Paging restarts on every page switch because pageNumber is shared by all tabs.
        pageNumber = 1;
        if (position != 0) {
            loading.setVisibility(View.VISIBLE);
            final String name = botanyList.get(position - 1).getDescription(); // 根据position来去表头的值，需要position-1是因为表头是头条，在最左边的首页
            final int cropidd = botanyList.get(position - 1).getCropid();
            View rootView2 = viewList.get(position);
            // A holder is bound again on the page view to reach its list. The scroll listener set
            // below replaces any set on an earlier visit.
            final ViewHolder holder = new ViewHolder(rootView2);
            rootView2.setTag(holder);
            ArtcleAdapeter adapter = tabAdapters.get(position - 1);
            // A cached list with only one item is treated as empty and fetched again.
            if (articleCache.get(name) != null && articleCache.get(name).size() > 1) {
                loading.setVisibility(View.GONE);

                adapter.setMdata(articleCache.get(name));
                adapter.notifyDataSetChanged();
            } else if ("视频".equals(name)) {
                loading.setVisibility(View.GONE);
                LinkedList<ArticleListItemData> datas = new LinkedList<>();
                for (int i = 0; i < 20; i++) {
                    ArticleListItemData data = new ArticleListItemData();
                    data.setArttype(8);
                    datas.add(data);
                }
                adapter.setMdata(datas);
                adapter.notifyDataSetChanged();
            } else {
                requestCropNews(name, cropidd, 1, lastId, adapter, holder.lvContent, refreshType);
                Log.i(TAG, "name: " + name + " ,cropid: " + cropidd + " ,lastid:" + lastId + " ,updown:" + refreshType);
            }

            final ArtcleAdapeter finalAdapter = adapter;

            holder.lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
                int index = 0;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    /**
                     * 滑动关闭视频
                     */
                    int scrollHeight = getScrollY(view);
                    if (!hintShown) {
                        if (scrollHeight < -20) {
                            finalAdapter.setShowSearch(false);
                        } else {
                            finalAdapter.setShowSearch(true);

                        }

                        finalAdapter.notifyDataSetChanged();
                    }
                    if ((finalAdapter.getIndexPostion() < holder.lvContent.getFirstVisiblePosition() || finalAdapter.getIndexPostion() > holder.lvContent.getLastVisiblePosition()) && ArtcleAdapeter.isVideoPlaying == true) {
                        finalAdapter.setIndexPostion(-1);
                        ArtcleAdapeter.isVideoPlaying = false;
                        finalAdapter.notifyDataSetChanged();
                        VideoPlayerController.release();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        } else {             // 如果position是0 就是头条页面，loading关闭。
            loading.setVisibility(View.GONE);

        }


        // Keeps the tab strip in step with swipes. The click fires the strip callback, which sets
        // currentTab.
        horscroll.moveAnimation(position);
        horscroll.getRg_nav_content().getChildAt(position).performClick();


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void click(View v) {

    }

    @Override
    public void click(int position) {
        Intent intent = new Intent();
        intent.setClass(activity, ArticleDetileActivity.class);
        startActivity(intent);

    }

    @Override
    public void updata() {

    }


    /**
     * Refreshes the current tab as if pulled: scrolls it to the top, sets refreshMode 1 and
     * requests the next page after the list's last id. Unlike onRefresh, refreshType is left
     * unchanged and there is no delay.
     */
    @Override
    public void click(int actionId, int cmd) {
        refreshMode = 1;
        ArtcleAdapeter adapter;
        XListView lv_content;
        if (currentTab == 0) {
            adapter = articleAdapter;
            articleAdapter.notifyDataSetChanged();
            listHolder.lvContent.setSelection(0);
            lv_content = listHolder.lvContent;
        } else {
            adapter = tabAdapters.get(currentTab - 1);
            tabAdapters.get(currentTab - 1).notifyDataSetChanged();
            tabHolders.get(currentTab - 1).lvContent.setSelection(0);
            lv_content = tabHolders.get(currentTab - 1).lvContent;
        }
        adapter.setOpt(1);   // 设置刷新为下拉刷新
        LinkedList<ArticleListItemData> data = adapter.getMdata();   // 当前列表的数据
        int lastArticleId;
        if (data == null || data.size() < 1) {
            listHolder.lvContent.stopLoadMore();
            listHolder.lvContent.setPullLoadEnable(false);
            lastArticleId = 0;

        } else {
            lastArticleId = adapter.getLastid();
        }
        pageNumber++;
        if (currentTab == 0) {
            int lastid = adapter.getLastid();
            getArticle(pageNumber, 0, adapter, lastid, refreshType);
        } else {
            int cropids = botanyList.get(currentTab - 1).getCropid();
            String name = botanyList.get(currentTab - 1).getDescription();
            if (!name.equals("视频")) {
                requestCropNews(name, cropids, pageNumber, lastArticleId, adapter, lv_content, refreshType);
            }
        }
    }

    /**
     * refreshType is sent as the direction argument: "new" for pull-to-refresh, "" for load-more.
     * refreshMode 1 marks a pull refresh until a response has been parsed.
     */
    String refreshType = "";
    int refreshMode = 0;

    /**
     * Requests a headline page. opt is the page number. The signature is the MD5 of
     * "opt;lastId;NGJ"; for example, page 2 after id 57 hashes "2;57;NGJ". On failure the last
     * cached response is shown instead.
     */
    public void getArticle(int opt, int cropId, ArtcleAdapeter adapter, int lastId, final String updown) {
        final String md5 = Md5Utils.getMD5String(opt + ";" + lastId + ";NGJ");
        final String atype = PrefUtils.getStringPref(activity, "key", "");

        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Spinners and the dialog are cleared before parsing, so a malformed response
                // still ends them.
                loading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
                isLoading = true;
                finishRefresh(listHolder.lvContent);
                try {
                    JSONObject object = null;
                    object = new JSONObject(result.toString());
                    int code = object.optInt("code");
                    if (code == 200) {
                        // Stored under "CropArt" + cropId with a save time of 60 * 60 = 3600.
                        // onError and requestCropNews read the same key.
                        cacheUtils.setCacheStrBysaveTime("CropArt" + cropId, result, 60 * 60);
                        JSONArray array = object.getJSONArray("datas");
                        // An empty page turns off load-more on the headline list.
                        if (array.length() < 1) {
                            listHolder.lvContent.stopLoadMore();
                            listHolder.lvContent.setPullLoadEnable(false);
                        }
                        LinkedList<ArticleListItemData> datas = new LinkedList<ArticleListItemData>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = (JSONObject) array.get(i);
                            ArticleListItemData data = new ArticleListItemData();
                            if (NullCheckUtils.checkNullPoint(object2.optString("GroupNo"))) {
                                data.setSpecialNum(object2.optString("GroupNo"));
                            }

                            // Rows with an "ad" value become ads (arttype 2). ShowType 2 takes
                            // SharePic as the image and cover as the video url; otherwise link is
                            // the url. Other rows are articles: arttype 1 with exactly 3 cover
                            // images, else 0.
                            if (NullCheckUtils.checkNullPoint(object2.getString("ad"))) {
                                JSONObject object1 = object2.getJSONObject("ad");
                                data.setArttype(2);       // 广告
                                data.setAdtype(object1.optInt("ShowType"));
                                data.setAdimg(object1.getString("cover"));
                                data.setOpenflag(object1.optInt("openFlag"));
                                data.setAdtitle(object1.getString("ProductName"));
                                if (object1.optInt("ShowType") == 2) {
                                    data.setAdimg(object1.getString("SharePic"));
                                    data.setVideourl(object1.getString("cover"));
                                } else {

                                    data.setVideourl(object1.optString("link"));
                                }
                                data.setAdid(object1.getInt("ID"));
                                data.setAdAbs(object1.optString("abs"));
                                data.setArticleid(object2.getInt("idd"));

                            } else {
                                data.setArticleid(object2.getInt("idd"));
                                data.setId(object2.getInt("ID"));
                                data.setCropid(0);

                                data.setSendtime(object2.optString("PutDate"));

                                data.setArticleid(object2.getInt("idd"));

                                data.setTitle(object2.getString("title"));

                                data.setDes(object2.getString("abs"));

                                data.setCount(object2.getInt("ReadCount"));
                                LinkedList<String> imgaes = new LinkedList<>();
                                // cover is a comma-separated list. Pieces that fail checkNullPoint
                                // are dropped before the images are counted.
                                String[] img = object2.getString("cover").split(",");
                                for (int j = 0; j < img.length; j++) {
                                    if (NullCheckUtils.checkNullPoint(img[j])) {
                                        imgaes.add(img[j]);
                                    }
                                }
                                data.setSubtitle(object2.optString("header"));
                                data.setType(object2.optString("type"));
                                if (imgaes.size() == 3) {
                                    data.setArttype(1);
                                } else {
                                    data.setArttype(0);
                                }
                                data.setPhotos(imgaes);

                            }
                            // The first row of every response is forced to arttype 7, overriding
                            // the ad or article type.
                            if (i == 0) {
                                data.setArttype(7);
                            }
                            datas.add(data);
                        }

                        // The hint is shown only for a pull refresh and only when none is showing.
                        // Pending hide messages are removed first, so exactly one is queued, and
                        // it fires after 1000 ms.
                        if (!hintShown && refreshMode == 1) {
                            if (datas.size() > 0) {
                                refreshHint.setText("又发现了" + datas.size() + "条" + "新内容");
                            } else {
                                refreshHint.setText("没有发现新内容");
                                articleAdapter.notifyDataSetChanged();
                            }
                            refreshHint.startAnimation(enterAnim);
                            refreshHint.setVisibility(View.VISIBLE);
                            hintShown = true;
                            Message msg = hintHandler.obtainMessage(HIDE_HINT_MESSAGE);
                            hintHandler.removeMessages(HIDE_HINT_MESSAGE);
                            hintHandler.sendMessageDelayed(msg, 1000);
                        }

                        articleAdapter.setShowSearch(false);
                        // Earlier marker rows (arttype 9) are removed before a new page is merged.
                        for (int i = 0; i < articleAdapter.getMdata().size() - 1; i++) {
                            if (articleAdapter.getMdata().get(i).getArttype() == 9) {
                                articleAdapter.getMdata().remove(i);
                            }
                        }
                        // opt above 1 merges into the existing list; page 1 replaces the list and
                        // reloads ads.
                        if (opt > 1) {
                            if (refreshMode == 1) {
                                // On pull refresh a marker row (arttype 9) carrying the last new
                                // article id is appended, but only when more than 2 items came
                                // back. Old ads (arttype 2) are then dropped and ads are requested
                                // again. An empty result throws on the last-item read and the
                                // catch below ends the handler, so the list is not updated.
                                ArticleListItemData data = new ArticleListItemData();
                                data.setArttype(9);
                                data.setCropid(0);
                                data.setIndex(0);
                                data.setArticleid(datas.get(datas.size() - 1).getArticleid());
                                if (datas.size() > 2) {
                                    datas.add(data);
                                }
                                for (int i = 0; i < articleAdapter.getMdata().size() - 1; i++) {

                                    if (articleAdapter.getMdata().get(i).getArttype() == 2) {
                                        articleAdapter.getMdata().remove(i);
                                    }
                                }
                                adapter.addMdata(datas);

                                requestAds(adapter, cropId, opt);
                            } else {
                                adapter.addMdata(datas);
                            }
                        } else {
                            adapter.setMdata(datas);
                            requestAds(adapter, cropId, opt);
                        }
                        for (int index = 0; index < datas.size(); index++) {
                            videoItems.add(datas.get(index).getBaseVideoItem());
                        }
                        adapter.notifyDataSetChanged();
                        // The mode returns to load-more only after a parsed 200 response.
                        refreshMode = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
                finishRefresh(listHolder.lvContent);
                isLoading = true;
                loadingDialog.cancelLodingDiaLog();
                if (NullCheckUtils.checkNullPoint(cacheUtils.getCacheStr("CropArt" + cropId))) {
                    String result = cacheUtils.getCacheStr("CropArt" + cropId);
                    JSONObject object = null;
                    try {
                        object = new JSONObject(result.toString());
                        int code = object.optInt("code");
                        if (code == 200) {
                            JSONArray array = object.getJSONArray("datas");
                            if (array.length() < 1) {
                                listHolder.lvContent.stopLoadMore();
                                listHolder.lvContent.setPullLoadEnable(false);
                            }
                            LinkedList<ArticleListItemData> datas = new LinkedList<ArticleListItemData>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object2 = (JSONObject) array.get(i);
                                ArticleListItemData data = new ArticleListItemData();
                                if (NullCheckUtils.checkNullPoint(object2.getString("ad"))) {
                                    JSONObject object1 = object2.getJSONObject("ad");
                                    data.setArttype(2);       // 广告
                                    data.setAdtype(object1.optInt("ShowType"));

                                    data.setAdimg(object1.getString("cover"));
                                    data.setAdtitle(object1.getString("ProductName"));

                                    data.setOpenflag(object1.optInt("openFlag"));
                                    if (object1.optInt("ShowType") == 2) {
                                        data.setAdimg(object1.getString("SharePic"));
                                        data.setVideourl(object1.getString("cover"));
                                    } else {

                                        data.setVideourl(object1.optString("link"));
                                    }
                                    data.setAdid(object1.getInt("ID"));
                                    data.setAdAbs(object1.optString("abs"));
                                    data.setArticleid(object2.getInt("idd"));

                                } else {
                                    data.setId(object2.getInt("ID"));
                                    data.setArticleid(object2.getInt("idd"));
                                    data.setCropid(0);

                                    data.setTitle(object2.getString("title"));

                                    data.setDes(object2.getString("abs"));

                                    data.setCount(object2.getInt("ReadCount"));
                                    LinkedList<String> imgaes = new LinkedList<>();
                                    String[] img = object2.getString("cover").split(",");
                                    for (int j = 0; j < img.length; j++) {
                                        if (NullCheckUtils.checkNullPoint(img[j])) {
                                            imgaes.add(img[j]);
                                        }
                                    }
                                    data.setType(object2.optString("type"));
                                    data.setSubtitle(object2.optString("header"));

                                    if (imgaes.size() == 3) {
                                        data.setArttype(1);
                                    } else {
                                        data.setArttype(0);
                                    }
                                    data.setPhotos(imgaes);

                                }


                                datas.add(data);
                            }
                            adapter.setMdata(datas);

                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).getTopNews(pageSize, cropIds, md5, opt, lastId, updown);
    }

    private static final int HIDE_HINT_MESSAGE = 1;

    /**
     * Hides the refresh hint with the exit animation and clears hintShown so the next refresh can
     * show it again.
     */
    private Handler hintHandler  = new Handler(){                // 隐藏刷新提示
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HIDE_HINT_MESSAGE:
                    if(refreshHint.getVisibility() == View.VISIBLE) {
                        exitAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                refreshHint.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        refreshHint.startAnimation(exitAnim);
                        hintShown = false;
                    }
                    break;
            }
        }
    };

    /**
     * Requests one channel page of 10 items, with the same MD5 signature as getArticle. Page 1
     * hides the list until the response arrives so the previous rows are not shown.
     */
    private void requestCropNews(final String cropName, final int cropId, final int opt, final int lastId, final ArtcleAdapeter adapter, final XListView lv_content, final String updown) {
        String cachestr2 = cacheUtils.getCacheStr("CropArt" + cropId);
        String md5 = Md5Utils.getMD5String(opt + ";" + lastId + ";NGJ");
        if (opt == 1) {
            try {
                lv_content.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The list is made visible again on both success and error.
                finishRefresh(lv_content);
                lv_content.setVisibility(View.VISIBLE);
                parseCropNews(cropName, result, cropId, lv_content, opt, adapter);
                Log.i(TAG, "cropid: " + cropId + ", result:" + result);
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
                finishRefresh(lv_content);
                isLoading = true;
                lv_content.setVisibility(View.VISIBLE);
                if (NullCheckUtils.checkNullPoint(cacheUtils.getCacheStr("CropArt" + cropId))) {
                    String result = cacheUtils.getCacheStr("CropArt" + cropId);

                    JSONObject object = null;
                    try {
                        object = new JSONObject(result.toString());
                        JSONArray array = object.getJSONArray("datas");
                        if (array.length() < 1) {
                            lv_content.stopLoadMore();
                            lv_content.setPullLoadEnable(false);
                        }
                        LinkedList<ArticleListItemData> datas = new LinkedList<ArticleListItemData>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = (JSONObject) array.get(i);
                            ArticleListItemData data = new ArticleListItemData();
                            if (NullCheckUtils.checkNullPoint(object2.getString("ad"))) {
                                JSONObject object1 = object2.getJSONObject("ad");
                                data.setArttype(2);       // 广告
                                data.setAdtype(object1.optInt("ShowType"));
                                data.setAdimg(object1.getString("cover"));
                                data.setAdtitle(object1.getString("ProductName"));
                                data.setOpenflag(object1.optInt("openFlag"));

                                if (object1.optInt("ShowType") == 2) {
                                    data.setAdimg(object1.getString("SharePic"));
                                    data.setVideourl(object1.getString("cover"));
                                } else {

                                    data.setVideourl(object1.optString("link"));
                                }
                                data.setAdAbs(object1.optString("abs"));
                                data.setAdid(object1.getInt("ID"));
                                data.setAdAbs(object1.optString("abs"));
                                data.setArticleid(object2.getInt("idd"));


                            } else {
                                data.setId(object2.getInt("ID"));
                                data.setCropid(cropId);
                                data.setArticleid(object2.getInt("idd"));
                                data.setTitle(object2.getString("title"));

                                data.setDes(object2.getString("abs"));

                                data.setSendtime(object2.optString("PutDate"));

                                data.setCount(object2.getInt("ReadCount"));

                                LinkedList<String> imgaes = new LinkedList<>();
                                String[] img = object2.getString("cover").split(",");
                                for (int j = 0; j < img.length; j++) {
                                    if (NullCheckUtils.checkNullPoint(img[j])) {
                                        imgaes.add(img[j]);
                                    }
                                }
                                data.setSubtitle(object2.optString("header"));
                                data.setType(object2.optString("type"));
                                if (imgaes.size() == 3) {
                                    data.setArttype(1);
                                } else {
                                    data.setArttype(0);
                                }
                                data.setPhotos(imgaes);

                            }

                            datas.add(data);
                        }

                        adapter.setMdata(datas);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).getCropNews(10, cropId, md5, opt, lastId, updown);
        Log.i(TAG, "cropid__: " + cropId);

    }

    /**
     * Ends both pull indicators and stamps the refresh time in the device's locale format.
     */
    private void finishRefresh(XListView listview) {
        listview.stopRefresh();
        listview.stopLoadMore();
        listview.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * Parses one channel page into adapter. Page 1 replaces the list; later pages are appended.
     * The result is kept in articleCache under the tab name for onPageSelected.
     */
    private void parseCropNews(String tabName, String result, int cropId, XListView lv_content, int opt, ArtcleAdapeter adapter) {

        isLoading = true;

        try {
            JSONObject obj = new JSONObject(result.toString());
            int status = obj.optInt("code");
            if (status == 200) {
                loading.setVisibility(View.GONE);
                JSONArray array = obj.optJSONArray("datas");
                if (array.length() < 1) {
                    lv_content.stopLoadMore();
                    lv_content.setPullLoadEnable(false);
                }

                if (array == null || array.length() < 1) {
                    lv_content.stopLoadMore();
                    lv_content.setPullLoadEnable(false);
                }
                LinkedList<ArticleListItemData> datas = new LinkedList<ArticleListItemData>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    ArticleListItemData data = new ArticleListItemData();
                    data.setSendtime(object.optString("PutDate"));
                    if (NullCheckUtils.checkNullPoint(object.optString("GroupNo"))) {
                        data.setSpecialNum(object.optString("GroupNo"));
                    }

                    if (NullCheckUtils.checkNullPoint(object.getString("ad"))) {
                        JSONObject object1 = object.getJSONObject("ad");
                        data.setArttype(2);       // 广告
                        data.setAdtype(object1.optInt("ShowType"));
                        data.setAdimg(object1.getString("cover"));
                        data.setAdtitle(object1.getString("ProductName"));
                        data.setOpenflag(object1.optInt("openFlag"));
                        if (object1.optInt("ShowType") == 2) {
                            data.setAdimg(object1.getString("SharePic"));
                            data.setVideourl(object1.getString("cover"));
                        } else {

                            data.setVideourl(object1.optString("link"));
                        }
                        data.setAdid(object1.getInt("ID"));
                        data.setAdAbs(object1.optString("abs"));
                        data.setArticleid(object.getInt("idd"));


                    } else {
                        data.setId(object.getInt("ID"));

                        data.setArticleid(object.getInt("idd"));

                        data.setTitle(object.getString("title"));


                        data.setDes(object.getString("abs"));

                        data.setCropid(cropId);


                        data.setCount(object.getInt("ReadCount"));

                        LinkedList<String> imgaes = new LinkedList<>();
                        String[] img = object.getString("cover").split(",");
                        for (int j = 0; j < img.length; j++) {
                            if (NullCheckUtils.checkNullPoint(img[j])) {
                                imgaes.add(img[j]);
                            }
                        }
                        data.setSubtitle(object.optString("header"));
                        data.setType(object.optString("type"));
                        if (imgaes.size() == 3) {
                            data.setArttype(1);
                        } else {
                            data.setArttype(0);
                        }
                        data.setPhotos(imgaes);
                    }
                    if (i == 0) {
                        data.setArttype(7);
                    }
                    datas.add(data);
                }

                // Same hint as in getArticle, but hidden after 1500 ms; the search row is also
                // hidden.
                if (!hintShown && refreshMode == 1) {
                    if (datas.size() > 0) {
                        refreshHint.setText("又发现了" + datas.size() + "条" + "新内容");
                    } else {
                        refreshHint.setText("没有发现新内容");
                    }
                    adapter.setShowSearch(false);
                    refreshHint.startAnimation(enterAnim);
                    refreshHint.setVisibility(View.VISIBLE);
                    hintShown = true;
                    Message msg = hintHandler.obtainMessage(HIDE_HINT_MESSAGE);
                    hintHandler.removeMessages(HIDE_HINT_MESSAGE);
                    hintHandler.sendMessageDelayed(msg, 1500);
                }

                for (int i = 0; i < adapter.getMdata().size() - 1; i++) {
                    if (adapter.getMdata().get(i).getArttype() == 9) {
                        adapter.getMdata().remove(i);
                    }
                }

                // Page 1 caches the new list itself; later pages cache the adapter's merged list.
                if (opt == 1) {
                    articleCache.put(tabName, datas);
                    adapter.setMdata(datas);
                    requestAds(adapter, cropId, opt);

                } else {

                    if (refreshMode == 1) {
                        ArticleListItemData data = new ArticleListItemData();
                        data.setArttype(9);
                        data.setCropid(0);
                        data.setIndex(0);
                        data.setArticleid(datas.get(datas.size() - 1).getArticleid());
                        if (datas.size() > 2) {
                            datas.add(data);
                        }
                        for (int i = 0; i < adapter.getMdata().size() - 1; i++) {
                            if (adapter.getMdata().get(i).getArttype() == 2) {
                                adapter.getMdata().remove(i);
                            }
                        }
                        adapter.addMdata(datas);
                        requestAds(adapter, cropId, opt);

                    } else {
                        adapter.addMdata(datas);
                    }
                    articleCache.put(tabName, adapter.getMdata());

                }
                // Only ad rows contribute video items here.
                for (int index = 0; index < datas.size(); index++) {
                    if (datas.get(index).getArttype() == 2) {
                        videoItems.add(datas.get(index).getBaseVideoItem());
                    }
                }
                adapter.notifyDataSetChanged();
                refreshMode = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    int currentTab;

    /**
     * Places ads for the crop id at the positions in the response's comma-separated "message".
     * Each ad carries the article id of the list's last row at the time of the response. The
     * parsed ads are also kept in moreArticleCache.
     */
    private void requestAds(final ArtcleAdapeter adapter, final int cropId, final int opt) {

        new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    String message = object.optString("message");
                    String[] strings = message.split(",");
                    adMessages.put("" + cropId, object.optString("message"));
                    if (code == 200) {
                        JSONArray datas = object.optJSONArray("datas");
                        LinkedList<ArticleListItemData> articleItems = new LinkedList<ArticleListItemData>();
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject object1 = (JSONObject) datas.get(i);
                            ArticleListItemData data = new ArticleListItemData();
                            data.setArttype(2);//广告
                            data.setAdtype(object1.optInt("ShowType"));
                            data.setAdimg(object1.getString("cover"));
                            data.setAdtitle(object1.getString("ProductName"));
                            data.setOpenflag(object1.optInt("openFlag"));
                            if (object1.optInt("ShowType") == 2) {
                                data.setAdimg(object1.getString("SharePic"));
                                data.setVideourl(object1.getString("cover"));
                            } else {

                                data.setVideourl(object1.optString("link"));
                            }
                            data.setAdid(object1.getInt("ID"));
                            data.setAdAbs(object1.optString("abs"));
                            data.setArticleid(adapter.getMdata().get(adapter.getCount() - 1).getArticleid());
                            articleItems.add(data);
                        }

                        moreArticleCache.put(cropId + "", articleItems);

                        // A position is used only if the adapter already has more rows than it.
                        // With at least as many ads as positions, ads are taken in turn from a
                        // random start, wrapping to 0. Otherwise ad i goes to position i, and
                        // positions beyond the ad count stay empty. Example: positions 3,8,15 with
                        // 2 ads put ad 0 at 3 and ad 1 at 8; with 4 ads and start 3 they use ads
                        // 3, 0, 1.
                        if (articleItems.size() > 0) {
                            int index = 0;
                            for (int i = 0; i < strings.length; i++) {
                                if (adapter.getCount() > Integer.parseInt(strings[i])) {
                                    if (articleItems.size() >= strings.length) {
                                        Random rand = new Random();
                                        if (i == 0) {
                                            index = rand.nextInt(articleItems.size());
                                            index = index % articleItems.size();
                                        } else {
                                            if (index < articleItems.size() - 1) {
                                                index++;
                                            } else {
                                                index = 0;
                                            }
                                        }
                                        adapter.addOne(articleItems.get(index), Integer.parseInt(strings[i]));
                                    } else {
                                        if (i <= articleItems.size() - 1) {
                                            adapter.addOne(articleItems.get(i), Integer.parseInt(strings[i]));
                                        }
                                    }

                                }
                            }
                            adapter.notifyDataSetChanged();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError result) {

            }
        }).addAD(cropId, 4);
    }

    @OnClick(R.id.add)
    public void onClick() {
        Intent mIntent = new Intent();
        mIntent.putExtra("OPT", 1);
        mIntent.setClass(activity, ChannelActivity.class);
        activity.startActivity(mIntent);
    }


    /**
     * Holds the pull-to-refresh list of one pager page. It binds from any view that contains
     * lv_content.
     */
    static class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.lv_content)
        XListView lvContent;

    }

    static class HeadViewholder {

        HeadViewholder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.img_comp)
        ConvenientBanner imgComp;
        @BindView(R.id.duotu_arttitle)
        TextView duotuArttitle;

    }

    /**
     * Callback for a list video player. Closing or finishing restores the cover image and clears
     * the playing index of the current tab's adapter.
     */
    public class VideoPlayerCallback implements VideoSuperPlayer.VideoPlayerListener {
        ArticleListItemData article;
        VideoSuperPlayer videoPlayer;
        ImageView coverImage;

        public VideoPlayerCallback(ImageView imageView, VideoSuperPlayer videoPlayer, ArticleListItemData data) {
            this.coverImage = imageView;
            this.article = data;
            this.videoPlayer = videoPlayer;
        }

        @Override
        public void onCloseVideo() {
            resetVideo();

        }

        private void resetVideo() {
            ArtcleAdapeter.isVideoPlaying = false;
            videoPlayer.close();
            VideoPlayerController.release();
            coverImage.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            if (currentTab == 0) {
                articleAdapter.setIndexPostion(-1);
                articleAdapter.notifyDataSetChanged();
            } else {
                tabAdapters.get(currentTab - 1).setIndexPostion(-1);
                tabAdapters.get(currentTab - 1).notifyDataSetChanged();
            }
        }

        @Override
        public void onSwitchPageType() {
            // Full screen opens only from portrait. The current playback position is passed along
            // and read back in onActivityResult under request code 1.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                Intent intent = new Intent(new Intent(activity, FullVideoActivity.class));
                intent.putExtra("video", article);
                intent.putExtra("position", videoPlayer.getCurrentPosition());
                activity.startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onPlayFinish() {
            resetVideo();
        }


    }

    /**
     * Approximate scroll offset that assumes every row has the first visible row's height.
     * Example: first visible position 3, row height 200 and row top -50 give 3 * 200 + 50 = 650.
     * Returns 0 when the list has no children.
     */
    public int getScrollY(AbsListView absListView) {
        View c = absListView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = absListView.getFirstVisiblePosition();
        int top = -c.getTop();
        int itemHeight = c.getHeight();
        return firstVisiblePosition * itemHeight + top;
    }

}
