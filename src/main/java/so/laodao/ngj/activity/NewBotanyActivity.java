package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;
import so.laodao.ngj.adapeter.BotanyPicAdapter;
import so.laodao.ngj.adapeter.BotanyTextAdapter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.db.HospitalCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.PullToRefreshLayout;
import so.laodao.ngj.widget.WaitingView;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.viewpagerindicator.CirclePageIndicator;

/**
 * Lists crop problems for one crop and one category in a single shared ListView. The ViewPager
 * holds three pages of category tabs, and the horizontal selector picks the crop. An EventBus
 * event of type 63 replaces the crop list.
 */
public class NewBotanyActivity extends NewBaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.vp_menu)
    ViewPager vpMenu;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.topspace)
    View topspace;
    @BindView(R.id.navi_disease)
    RelativeLayout naviDisease;
    @BindView(R.id.id_stickynavlayout_innerscroll)
    MyRadioHorizontalScrollView horscroll;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.navi_crops)
    RelativeLayout naviCrops;
    @BindView(R.id.no_result)
    RelativeLayout noResult;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    ListView llview;
    @BindView(R.id.wating_loading)
    WaitingView watingLoading;
    @BindView(R.id.totop)
    ImageView totop;

    /**
     * The order of this list must match the names given to horscroll, because the selector
     * callback and onLogEvent index it by position.
     */
    List<HospitalCrop> crops;
    Context context;
    BotanyPicAdapter picAdapter;
    BotanyTextAdapter textAdapter;
    LoadingDialog loadingDialog;
    /**
     * Each successful load replaces this with a new list before parsing it. The item click reads
     * items.get(position), so it must hold the same entries the adapter shows.
     */
    List<BotanyListItem> items = new ArrayList<>();
    /**
     * Nothing in this class changes it, so every request asks for page 1.
     */
    int pageIndex = 1;
    private String token;

    int cropId = 0;
    /**
     * Loaders push parsed data to the list only when this is 1. Nothing in this class changes it.
     */
    int loadMode = 1;
    /**
     * Never assigned in this class, so detail screens always receive 0 for "Commentflag".
     */
    private int commentFlag;
    /**
     * Picks the detail screen and its extras in the item click (1 to 6). Every tab sets it
     * together with category.
     */
    int listType = 1;
    /**
     * The last kind passed to loadSupPics: 3 for category 4, 1 for category 6, 2 for category 7.
     * It is forwarded as "flag" for listType 3.
     */
    private int flag;

    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * Set by the touch listener from the most recent ACTION_MOVE only.
     */
    private boolean scrollDown;

    private ViewPagerAdapter pagerAdapter;
    private ViewHolder1 holder1;
    private ViewHolder2 holder2;
    private ViewHolder3 holder3;
    private List<View> pages;
    String cropName = "";

    int lastTouchY = 0;
    /**
     * loadYinanPics ignores this and asks for 80.
     */
    int pageSize = 100;

    private int category = 1;//病害1，虫害2，草害3，缺素4，施肥5，土壤6，生理7，疑难8，种苗9

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_botany);
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
        // Used only as the parent when inflating the pager pages, with attachToRoot false, so
        // their layout params resolve against it.
        ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
        token = PrefUtils.getStringPref(context, "key", "");
        picAdapter = new BotanyPicAdapter(context, items);
        textAdapter = new BotanyTextAdapter(context, items);
        loadingDialog = new LoadingDialog(context);
        // Only loadBotanyPics closes this dialog on success. The initial load at the end of
        // onCreate is that call.
        loadingDialog.showLodingDiaLog();

        View vp1 = LayoutInflater.from(context).inflate(R.layout.vp_botany_one, root, false);
        View vp2 = LayoutInflater.from(context).inflate(R.layout.vp_botany_two, root, false);
        View vp3 = LayoutInflater.from(context).inflate(R.layout.vp_botany_three, root, false);

        holder1 = new ViewHolder1(vp1);
        holder2 = new ViewHolder2(vp2);
        holder3 = new ViewHolder3(vp3);

        pages = new ArrayList<>();
        pages.add(vp1);
        pages.add(vp2);
        pages.add(vp3);

        // Must run after holder1 to holder3 are created, because it reads their tab views.
        bindTabListeners();

        // Clearing both tables must happen before seedCrops(), which refills them only when the
        // crop table is empty.
        if (!NullCheckUtils.checkNullPoint(PrefUtils.getStringPref(context, "updatehosCrops", ""))) {
            HospitalCrop.Clear();
            CropHotChannelItem.Clear();
            PrefUtils.savePref(context, "updatehosCrops", "updated");
        }

        pagerAdapter = new ViewPagerAdapter((ArrayList) pages);
        vpMenu.setAdapter(pagerAdapter);
        indicator.setViewPager(vpMenu);


        // Slides in from one own height below to its place in 150 ms. hideAnimation slides up by
        // one own height.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(150);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        hideAnimation.setDuration(150);

        //检查作物
        seedCrops();
        //取出作物数据并设置
        crops = HospitalCrop.getAll();
        // An empty crop list leaves cropId 0 and cropName "".
        String[] strings = cropNames(crops);
        if (crops.size() > 0) {
            cropId = crops.get(0).getCropID();
            cropName = crops.get(0).getCropName();
        }
        holder1.binghai.setSelected(true);
        // The selector is given min(count, 6): 4 crops pass 4, 9 crops pass 6.
        if (strings.length < 6) {
            horscroll.setSomeParam(strings, strings.length, NewBotanyActivity.this);
        } else {
            horscroll.setSomeParam(strings, 6, NewBotanyActivity.this);
        }
        horscroll.setCallback(new MyRadioHorizontalScrollView.OnRadioButtonCheckListener() {
            @Override
            public void onradiobuttoncheck(int position) {
                // The position indexes crops, so crops must stay in the same order as the names
                // given to setSomeParam.
                cropId = crops.get(position).getCropID();
                cropName = crops.get(position).getCropName();
                reloadCurrent();
            }
        });
        //初始页数据
        loadBotanyPics(1);
        llview.setAdapter(textAdapter);
        llview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras differ per listType. Only listTypes 1 and 6 attach the "detail"
                // bundle.
                Intent it = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("detail", items.get(position));
                switch (listType) {
                    case 1:
                        it.putExtra("ID", items.get(position).getId());
                        it.putExtra("Commentflag", commentFlag);
                        it.putExtra("CropName", cropName);
                        // listType 1 covers categories 1 and 2, so only these two type values
                        // occur here.
                        if (category == 1) {
                            it.putExtra("type", 102);
                        } else {
                            it.putExtra("type", 103);
                        }
                        it.putExtras(b);
                        it.setClass(context, BotanyDetailsActivity.class);
                        break;
                    case 2:
                        // Weed items carry no ID. "ID" here is the crop, and the entry is
                        // identified by solutionID.
                        it.putExtra("ID", cropId);
                        it.putExtra("CropName", cropName);
                        it.putExtra("solutionID", items.get(position).getSolutionid());
                        it.putExtra("Commentflag", commentFlag);
                        it.setClass(context, BotanyWeedDetailsActivity.class);
                        break;
                    case 3:
                        it.putExtra("ID", items.get(position).getId());
                        it.putExtra("solutionID", items.get(position).getSolutionid());
                        it.putExtra("varID", items.get(position).getVadID());
                        it.putExtra("cropID", cropId);
                        it.putExtra("CropName", cropName);
                        it.putExtra("flag", flag);
                        // listType 3 covers categories 4, 6 and 7. Each of them gets its own type
                        // value.
                        switch (category) {
                            case 4:
                                it.putExtra("type", 105);
                                break;
                            case 6:
                                it.putExtra("type", 107);
                                break;
                            case 7:
                                it.putExtra("type", 108);
                                break;
                        }
                        it.putExtra("Commentflag", commentFlag);
                        it.setClass(context, BotanyPlanDetailsActivity.class);
                        break;
                    case 4:
                        it.putExtra("ID", cropId);
                        it.putExtra("CropName", cropName);
                        it.putExtra("varID", items.get(position).getId());
                        it.setClass(context, BotanyFetiDetailsActivity.class);
                        break;
                    case 5:
                        // For listType 5 the loader stored the server "ID" in solutionid, so it is
                        // read back from there.
                        it.putExtra("ID", items.get(position).getSolutionid());
                        it.putExtra("abs", items.get(position).getDisAds());
                        it.putExtra("Commentflag", commentFlag);
                        it.putExtra("CropName", cropName);
                        it.setClass(context, BotanyYinamDetailsActivity.class);
                        break;
                    case 6:
                        it.putExtra("ID", items.get(position).getId());
                        it.putExtra("abs", items.get(position).getCropHabit());
                        it.putExtras(b);
                        it.putExtra("CropName", cropName);
                        it.putExtra("Commentflag", commentFlag);
                        it.setClass(context, BotanyZhongmiaoDetailsActivity.class);
                        break;
                }
                startActivity(it);
            }
        });
        llview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The search bar is hidden unless the list is within 10 px of the top and the last
                // move went down.
                if (getScrollY(view) < 10 && scrollDown) {
                    if (rlSearch.getVisibility() == View.GONE) {
                        rlSearch.setVisibility(View.VISIBLE);
                    }
                } else if (rlSearch.getVisibility() == View.VISIBLE) {
                    rlSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        llview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MASK strips the pointer index bits, so multi-touch moves still match
                // ACTION_MOVE.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE: {
                        // 获得event，用来获取event的y坐标
                        int y = (int) event.getY();
                        // 下移超过10视为向下滑动
                        if (y > lastTouchY + 10) {
                            scrollDown = true;
                        } else {
                            scrollDown = false;
                        }
                        lastTouchY = y;

                    }
                }
                // Returns false so the ListView still receives the touch and scrolls.
                return false;
            }
        });
    }

    /**
     * Estimates the pixel offset of the list, assuming every row is as tall as the first visible
     * one. For example, first visible position 3, row height 100 and top -40 give 340. Returns 0
     * when the list has no children.
     */
    public int getScrollY(AbsListView listView) {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    /**
     * Type 63 carries the crops chosen on the add screen, in their new order. The table and crops
     * are rebuilt with order ids from 0, and then the binghai tab is clicked to reset to category
     * 1 and reload. At least one item is expected, because crops.get(0) follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        switch (item.getType()) {
            case 63:
                // Unchecked raw cast. The event object must be a list of CropHotChannelItem.
                List<CropHotChannelItem> selectedItems = (ArrayList) item.getObject();
                crops.clear();
                HospitalCrop.Clear();
                for (int i = 0; i < selectedItems.size(); i++) {
                    HospitalCrop crop = new HospitalCrop();
                    crop.setOrderID(i);
                    crop.setCropName(selectedItems.get(i).getName());
                    crop.setCropID(selectedItems.get(i).getCropid());
                    crop.save();
                    crops.add(crop);
                }
                String[] namestings = cropNames(crops);
                if (namestings.length < 6) {
                    horscroll.setSomeParam(namestings, namestings.length, NewBotanyActivity.this);
                } else {
                    horscroll.setSomeParam(namestings, 6, NewBotanyActivity.this);
                }
                // Puts the selector back to the first crop, matching the cropId taken from index 0
                // below.
                horscroll.moveAnimation(0);
                watingLoading.setVisibility(View.GONE);
                cropId = crops.get(0).getCropID();
                cropName = crops.get(0).getCropName();
                holder1.binghai.performClick();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each tab sets category and listType as a pair. Categories 1 and 2 use listType 1, 3 uses 2,
     * 4, 6 and 7 use 3, 5 uses 4, 8 uses 5, and 9 uses 6. A new tab needs both values and an entry
     * in clearSelection.
     */
    private void bindTabListeners() {
        holder1.binghai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder1.binghai.setSelected(true);
                listType = 1;
                category = 1;
                reloadCurrent();
            }
        });
        holder1.chonghai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder1.chonghai.setSelected(true);
                listType = 1;
                category = 2;
                reloadCurrent();
            }
        });
        holder1.caohai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder1.caohai.setSelected(true);
                listType = 2;
                category = 3;
                reloadCurrent();
            }
        });
        holder1.quesu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder1.quesu.setSelected(true);
                listType = 3;
                category = 4;
                reloadCurrent();
            }
        });
        holder2.shifei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder2.shifei.setSelected(true);
                listType = 4;
                category = 5;
                reloadCurrent();
            }
        });
        holder2.turang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder2.turang.setSelected(true);
                category = 6;
                listType = 3;
                reloadCurrent();
            }
        });
        holder2.shengli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder2.shengli.setSelected(true);
                listType = 3;
                category = 7;
                reloadCurrent();
            }
        });
        holder2.yinan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder2.yinan.setSelected(true);
                listType = 5;
                category = 8;
                reloadCurrent();
            }
        });
        holder3.zhongzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelection();
                holder3.zhongzi.setSelected(true);
                listType = 6;
                category = 9;
                reloadCurrent();
            }
        });
    }

    /**
     * Covers all nine tabs, so exactly one stays selected after a click.
     */
    void clearSelection() {
        holder1.binghai.setSelected(false);
        holder1.chonghai.setSelected(false);
        holder1.caohai.setSelected(false);
        holder1.quesu.setSelected(false);
        holder2.shifei.setSelected(false);
        holder2.turang.setSelected(false);
        holder2.shengli.setSelected(false);
        holder2.yinan.setSelected(false);
        holder3.zhongzi.setSelected(false);
    }

    /**
     * Seeds six default crops only when the crop table is null or empty. Hot channels are seeded
     * only in that case and only if their own table is also empty. Both seeds use the same ids,
     * names, order ids 1 to 6 and image paths, so they must be kept in step.
     */
    private void seedCrops() {
        crops = HospitalCrop.getAll();
        if (crops == null || crops != null && crops.size() == 0) {
            HospitalCrop crop1 = new HospitalCrop();
            crop1.setCropID(1);
            crop1.setCropName("苹果");
            crop1.setOrderID(1);
            crop1.setImgPath("upload/crop/img/pingguo.jpg");
            crop1.save();
            HospitalCrop crop2 = new HospitalCrop();
            crop2.setCropID(2);
            crop2.setCropName("葡萄");
            crop2.setOrderID(2);
            crop2.setImgPath("upload/crop/img/putao.jpg");
            crop2.save();
            HospitalCrop crop3 = new HospitalCrop();
            crop3.setCropID(12);
            crop3.setCropName("水稻");
            crop3.setOrderID(3);
            crop3.setImgPath("upload/crop/img/shuidao.jpg");
            crop3.save();
            HospitalCrop crop4 = new HospitalCrop();
            crop4.setCropID(29);
            crop4.setCropName("番茄");
            crop4.setOrderID(4);
            crop4.setImgPath("upload/crop/img/fanqie.jpg");
            crop4.save();
            HospitalCrop crop5 = new HospitalCrop();
            crop5.setCropID(33);
            crop5.setCropName("黄瓜");
            crop5.setOrderID(5);
            crop5.setImgPath("upload/crop/img/huanggua.jpg");
            crop5.save();
            HospitalCrop crop6 = new HospitalCrop();
            crop6.setCropID(27);
            crop6.setCropName("火龙果");
            crop6.setOrderID(6);
            crop6.setImgPath("upload/crop/img/huolongguo.jpg");
            crop6.save();
            if (CropHotChannelItem.getAll() == null || (CropHotChannelItem.getAll() != null && CropHotChannelItem.getAll().size() < 1)) {
                seedHotChannels();
            }
        }
    }

    private void seedHotChannels() {
        CropHotChannelItem item1 = new CropHotChannelItem();
        item1.setCropid(1);
        item1.setName("苹果");
        item1.setOrderId(1);
        item1.setSelected(1);
        item1.setImgPath("upload/crop/img/pingguo.jpg");
        item1.save();
        CropHotChannelItem item2 = new CropHotChannelItem();
        item2.setCropid(2);
        item2.setName("葡萄");
        item2.setOrderId(2);
        item2.setSelected(1);
        item2.setImgPath("upload/crop/img/putao.jpg");
        item2.save();
        CropHotChannelItem item3 = new CropHotChannelItem();
        item3.setCropid(12);
        item3.setName("水稻");
        item3.setOrderId(3);
        item3.setSelected(1);
        item3.setImgPath("upload/crop/img/shuidao.jpg");
        item3.save();
        CropHotChannelItem item4 = new CropHotChannelItem();
        item4.setCropid(29);
        item4.setName("番茄");
        item4.setOrderId(4);
        item4.setSelected(1);
        item4.setImgPath("upload/crop/img/fanqie.jpg");
        item4.save();
        CropHotChannelItem item5 = new CropHotChannelItem();
        item5.setCropid(33);
        item5.setName("黄瓜");
        item5.setOrderId(5);
        item5.setSelected(1);
        item5.setImgPath("upload/crop/img/huanggua.jpg");
        item5.save();
        CropHotChannelItem item6 = new CropHotChannelItem();
        item6.setCropid(27);
        item6.setName("火龙果");
        item6.setOrderId(6);
        item6.setSelected(1);
        item6.setImgPath("upload/crop/img/huolongguo.jpg");
        item6.save();
    }

    /**
     * Names come out in list order, matching the positions used by the selector callback. An empty
     * list gives an empty array.
     */
    private String[] cropNames(List<HospitalCrop> crops) {
        String[] sm = new String[crops.size()];
        for (int i = 0; i < crops.size(); i++) {
            sm[i] = crops.get(i).getCropName();
        }
        return sm;
    }

    /**
     * Reached through debounced listeners that the binder attaches to these three ids.
     */
    @OnClick({R.id.title_back, R.id.rl_search, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_search:
                ActivityLauncher.start(NewBotanyActivity.this, BotanySearchActivity.class);
                break;
            case R.id.add:
                ActivityLauncher.start(NewBotanyActivity.this, AddHospitalCropsActivity.class);
                break;
        }
    }

    /**
     * Shows the waiting view and dispatches on category. The flag field is set before loadSupPics
     * so the item click later forwards the same value.
     */
    private void reloadCurrent() {
        watingLoading.setVisibility(View.VISIBLE);
        switch (category) {
            case 1:
                loadBotanyPics(1);
                break;
            case 2:
                loadBotanyPics(3);
                break;
            case 3:
                loadCaohaiPics();
                break;
            case 4:
                flag = 3;
                loadSupPics(3);
                break;
            case 5:
                loadFeiPics();
                break;
            case 6:
                flag = 1;
                loadSupPics(1);
                break;
            case 7:
                flag = 2;
                loadSupPics(2);
                break;
            case 8:
                loadYinanPics();
                break;
            case 9:
                loadZhongPics();
                break;
        }
    }

    /**
     * Unlike the other loaders, this one hides the waiting view before the request, and it closes
     * the loading dialog on both outcomes. A code other than 200 leaves the list unchanged. A
     * missing required key throws, which stops parsing of the whole response, and the adapter is
     * not updated.
     */
    private void loadBotanyPics(final int type) {
        noResult.setVisibility(View.GONE);
        watingLoading.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        // For this endpoint "datas" is an array. The fertilizer, supplement and
                        // weed endpoints wrap theirs in an object under "ds".
                        JSONArray arr = json.getJSONArray("datas");
                        items = new ArrayList<>();
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            JSONObject disObject = o.getJSONObject("Dis");
                            JSONArray imgs = o.getJSONArray("Photos");
                            BotanyListItem item = new BotanyListItem();
                            item.setId(disObject.getInt("ID"));
                            List<String> imgUrls = new ArrayList<String>();
                            List<BotanyImg> imgList = new ArrayList<BotanyImg>();
                            for (int k = 0; k < imgs.length(); k++) {
                                // The cover keeps the raw PhotoPath, while gallery images get the
                                // full URL with a size suffix.
                                imgUrls.add(imgs.getJSONObject(k).getString("PhotoPath"));
                                BotanyImg img = new BotanyImg();
                                img.setAds(imgs.getJSONObject(k).optString("Name"));
                                img.setImgPath("http://img.example/" + imgs.getJSONObject(k).getString("PhotoPath")
                                        + "@320w_200h_1e_1c");
                                // Every image stores the total photo count, so 4 photos give "4"
                                // on each.
                                img.setIndex("" + imgs.length());
                                // "Remark" may be absent. That is caught here, so one missing
                                // remark leaves des unset without dropping the item.
                                try {
                                    img.setDes(imgs.getJSONObject(k).getString("Remark"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                imgList.add(img);
                            }
                            item.setMdata(imgList);
                            // An entry without photos gets no cover and no count.
                            if (imgUrls.size() > 0) {
                                item.setCoverPath(imgUrls.get(0));
                                item.setImgCount(imgUrls.size() + "图");
                            }
                            // optString gives "" for a missing key, while the getString calls
                            // below require "Symptom" and "Name".
                            item.setOrigin(disObject.optString("Diseaseorigin"));
                            item.setRule(disObject.optString("Diseaserule"));
                            item.setDisAds(disObject.getString("Symptom"));
                            item.setDisName(disObject.getString("Name"));
                            items.add(item);
                        }
                        if (loadMode == 1) {
                            textAdapter.setMdata(items);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getbotanypiclist(pageIndex, pageSize, type, cropId, 0L, token);
    }

    /**
     * Fertilizer list under "datas"."ds". "PhotoCount" is appended as the server sends it,
     * followed by "图".
     */
    private void loadFeiPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONObject data = json.getJSONObject("datas");
                        items = new ArrayList<>();
                        JSONArray arr = data.optJSONArray("ds");
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            BotanyListItem item = new BotanyListItem();
                            item.setId(o.getInt("ID"));
                            item.setDisName(o.getString("Name"));
                            item.setDisAds(o.getString("varGrowth"));
                            item.setCoverPath(o.getString("ImaUrl"));
                            item.setImgCount(o.getString("PhotoCount") + "图");
                            items.add(item);
                        }
                        if (loadMode == 1) {
                            textAdapter.setMdata(items);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getfeipiclist(pageIndex, pageSize, cropId, 0L);
    }

    /**
     * The parameter shadows the flag field. reloadCurrent passes the same value it just stored
     * there.
     */
    private void loadSupPics(final int flag) {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONObject data = json.getJSONObject("datas");
                        items = new ArrayList<>();
                        JSONArray arr = data.optJSONArray("ds");
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            BotanyListItem item = new BotanyListItem();
                            item.setId(o.getInt("ID"));
                            item.setVadID(o.getInt("vadID"));
                            item.setSolutionid(o.getInt("SolutionID"));
                            item.setDisName(o.getString("Name"));
                            item.setDisAds(o.getString("Point"));
                            item.setCoverPath(o.getString("path"));
                            item.setImgCount(o.getString("PhotoCount") + "图");
                            items.add(item);
                        }
                        if (loadMode == 1) {
                            textAdapter.setMdata(items);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getsupiclist(pageIndex, pageSize, flag, cropId, 0L);
    }

    /**
     * Unlike the other loaders, this one parses and updates the adapter only when "ds" has
     * entries.
     */
    private void loadCaohaiPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONObject data = json.getJSONObject("datas");
                        items = new ArrayList<>();
                        JSONArray arr = data.optJSONArray("ds");
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject o = arr.getJSONObject(i);
                                BotanyListItem item = new BotanyListItem();
                                // Weed entries have no ID. solutionID is what the listType 2 click
                                // sends.
                                item.setSolutionid(o.getInt("SolutionID"));
                                item.setDisName(o.getString("WeedName"));
                                item.setDisAds(o.getString("Pathogen"));
                                item.setCoverPath(o.getString("path"));
                                item.setImgCount(o.getString("PhotoCount") + "图");
                                items.add(item);
                            }
                            if (loadMode == 1) {
                                textAdapter.setMdata(items);
                                textAdapter.notifyDataSetChanged();
                                llview.setAdapter(textAdapter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getcaohaipiclist(pageIndex, pageSize, cropId, 0L);
    }

    /**
     * Always asks for 80 entries rather than pageSize. The server "ID" goes into solutionid, where
     * the listType 5 click reads it.
     */
    private void loadYinanPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        items = new ArrayList<>();
                        JSONArray arr = json.getJSONArray("datas");
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            BotanyListItem item = new BotanyListItem();
                            item.setSolutionid(o.getInt("ID"));
                            item.setDisName(o.getString("title"));
                            item.setDisAds(o.getString("abs"));
                            item.setCoverPath(o.getString("path"));
                            item.setImgCount(o.getString("PhotoCount") + "图");
                            items.add(item);
                        }
                        if (loadMode == 1) {
                            textAdapter.setMdata(items);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getyinanpiclist(pageIndex, 80, cropId, 0L);
    }

    /**
     * Seedling list. Each entry pairs "VarInfo" with "Photos", and gallery images use a larger
     * size suffix than loadBotanyPics.
     */
    private void loadZhongPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONArray arr = json.getJSONArray("datas");
                        items = new ArrayList<>();
                        if (arr.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = (JSONObject) arr.get(i);
                            JSONObject o = object.getJSONObject("VarInfo");
                            JSONArray imgs = object.getJSONArray("Photos");
                            BotanyListItem item = new BotanyListItem();
                            // varID becomes the item id, sent as "ID" by the listType 6 click.
                            item.setId(o.getInt("varID"));
                            List<String> imgUrls = new ArrayList<String>();
                            List<BotanyImg> imgList = new ArrayList<BotanyImg>();
                            for (int k = 0; k < imgs.length(); k++) {
                                imgUrls.add(imgs.getJSONObject(k).getString("ImaUrl"));
                                BotanyImg img = new BotanyImg();
                                img.setAds(imgs.getJSONObject(k).optString("Name"));
                                img.setImgPath("http://img.example/" + imgs.getJSONObject(k).getString("ImaUrl")
                                        + "@1000w_750h_1e_1c");
                                img.setIndex("" + imgs.length());
                                try {
                                    img.setDes(imgs.getJSONObject(k).getString("Remark"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                imgList.add(img);
                            }
                            item.setMdata(imgList);
                            if (imgUrls.size() > 0) {
                                item.setCoverPath(imgUrls.get(0));
                                item.setImgCount(imgUrls.size() + "图");
                            }
                            item.setOrigin(o.optString("Diseaseorigin"));
                            item.setRule(o.optString("Diseaserule"));
                            item.setDisAds(o.optString("varFeature"));
                            // Required, because the listType 6 click sends it as "abs".
                            item.setCropHabit(o.getString("varHabit"));
                            item.setDisName(o.getString("Name"));
                            items.add(item);
                        }
                        if (loadMode == 1) {
                            textAdapter.setMdata(items);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getzhongpiclist(pageIndex, pageSize, cropId, 0L);
    }

    /**
     * Ends the pull-to-refresh at once with result 0, without reloading.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pullToRefreshLayout.refreshFinish(0);
    }

    /**
     * Tabs on the first pager page, categories 1 to 4.
     */
    static class ViewHolder1 {
        @BindView(R.id.binghai)
        LinearLayout binghai;
        @BindView(R.id.chonghai)
        LinearLayout chonghai;
        @BindView(R.id.caohai)
        LinearLayout caohai;
        @BindView(R.id.quesu)
        LinearLayout quesu;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tabs on the second pager page, categories 5 to 8.
     */
    static class ViewHolder2 {
        @BindView(R.id.shifei)
        LinearLayout shifei;
        @BindView(R.id.turang)
        LinearLayout turang;
        @BindView(R.id.shengli)
        LinearLayout shengli;
        @BindView(R.id.yinan)
        LinearLayout yinan;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The single tab on the third pager page, category 9.
     */
    static class ViewHolder3 {
        @BindView(R.id.zhongzi)
        LinearLayout zhongzi;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
