package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;
import so.laodao.ngj.adapeter.PriceCropsAdapter;
import so.laodao.ngj.adapeter.PriceOfferAdapter;
import so.laodao.ngj.db.PriceCrop;
import so.laodao.ngj.db.PlaceInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.XListView;

/**
 * 描述: 行情报价页面
 */
public class PriceOfferActivity extends NewBaseActivity {
    /**
     * These fields are filled by the generated binder when ButterKnife.bind(this) runs. Each id
     * must exist in activity_price_offer, or binding throws.
     */
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.horscroll)
    MyRadioHorizontalScrollView horscroll;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.id_stickynavlayout_indicator)
    RelativeLayout idStickynavlayoutIndicator;
    @BindView(R.id.refresh_hint)
    TextView refreshHint;
    @BindView(R.id.ll_hint_search)
    LinearLayout llHintSearch;
    @BindView(R.id.lv_price_offer)
    XListView lvPriceOffer;
    @BindView(R.id.crop_name)
    TextView CropName;
    @BindView(R.id.btn_select_crop)
    ImageView btnSelectCrop;
    @BindView(R.id.rl_crop_kind)
    RelativeLayout rlCropKind;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * The selected crops in tab order after the leading 全部 tab, so tab index n maps to
     * cropList.get(n - 1).
     */
    List<PriceCrop> cropList;
    Context context;
    PriceOfferAdapter adapter;
    List<PlaceInfo> offerList = new ArrayList<>();
    /**
     * Page 1 replaces the adapter data in init() and any later page appends to it. lastId is sent
     * with every request and is 0 when the list starts over.
     */
    int pageSize = 20, page = 1, lastId = 0;
    /**
     * An empty filter asks for every crop; the 全部 choice is turned into this value.
     */
    String cropFilter = "";
    int offset = 0;
    List<String> cropNames;
    private TranslateAnimation slideInAnimation, slideOutAnimation;
    /**
     * Set by the touch listener: true when the finger's y grew since the previous move event.
     */
    private boolean scrollingUp;
    int lastY = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_offer);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so crop-list events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().register(this);
        context = this;
        adapter = new PriceOfferAdapter(context, offerList);
        lvPriceOffer.setAdapter(adapter);
        Date now = new Date();
        refreshHint.setText(DateUtils.showTime(now));
        // Only loading more at the bottom is offered; pull-to-refresh at the top is switched off.
        lvPriceOffer.setPullLoadEnable(true);
        lvPriceOffer.setPullRefreshEnable(false);
        setupRefresh(lvPriceOffer);

        // Moves from one own height below into place over 150 ms; slideOutAnimation moves from
        // place to one own height above.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(150);
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        slideOutAnimation.setDuration(150);
        // The first request runs with an empty cropFilter, so the first page covers all crops.
        init();
        // Seeds six crops, all marked selected, only when the table is empty, so the first launch
        // still gets tabs.
        if (PriceCrop.getAll() == null || PriceCrop.getAll().size() < 1) {
            PriceCrop data = new PriceCrop();
            data.setCropName("苹果");
            data.setSelected(1);
            data.save();

            PriceCrop pu = new PriceCrop();
            pu.setCropName("葡萄");
            pu.setSelected(1);
            pu.save();

            PriceCrop wu = new PriceCrop();
            wu.setCropName("鸭梨");
            wu.setSelected(1);
            wu.save();

            PriceCrop liu = new PriceCrop();
            liu.setCropName("石榴");
            liu.setSelected(1);
            liu.save();

            PriceCrop qi = new PriceCrop();
            qi.setCropName("猕猴桃");
            qi.setSelected(1);
            qi.save();

            PriceCrop ba = new PriceCrop();
            ba.setCropName("甘蔗");
            ba.setSelected(1);
            ba.save();
        }
        cropList = PriceCrop.getAllBySelect();
        String[] dataArr = buildCropNames(cropList);
        // Passes at most 6 as the count; a shorter array passes its own length.
        if (dataArr.length < 6) {
            horscroll.setSomeParam(dataArr, dataArr.length, this);
        } else {
            horscroll.setSomeParam(dataArr, 6, this);
        }
        horscroll.setSomeParam(dataArr, 6, this);
        // Resets paging before init() so the response replaces the list instead of appending.
        // checkedId 0 is the 全部 tab.
        horscroll.setCallback(new MyRadioHorizontalScrollView.OnRadioButtonCheckListener() {
            @Override
            public void onradiobuttoncheck(int checkedId) {
                adapter.notifyDataSetChanged();
                lvPriceOffer.setSelection(0);
                page = 1;
                lastId = 0;
                offset = 0;
                lvPriceOffer.setPullLoadEnable(true);
                if (checkedId == 0) {
                    cropFilter = "";
                } else {
                    cropFilter = cropList.get(checkedId - 1).getCropName();
                }
                init();
            }
        });
        lvPriceOffer.setOnScrollListener(new XListView.XListScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Beyond 10 px from the top the search bar is always hidden. Near the top it shows
                // while the finger moves down and hides while it moves up.
                if (getScrollY(view) >= 10) {
                    if (rlSearch.getVisibility() == View.VISIBLE) {
                        rlSearch.setVisibility(View.GONE);
                    }
                    return;
                }
                if (scrollingUp) {
                    if (rlSearch.getVisibility() == View.GONE) {
                        rlSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlSearch.getVisibility() == View.VISIBLE) {
                        rlSearch.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onXScrolling(View headerView, int pager) {
                // pager may be past the data or the date may not parse; the exception is swallowed
                // and the hint keeps its old text.
                try {
                    refreshHint.setText(DateUtils.showTime(DateUtils
                            .string2Date(adapter.getMdata().get(pager).getDate())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        lvPriceOffer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MASK drops the pointer-index bits, so moves with several fingers still
                // match ACTION_MOVE.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                        int y = (int) event.getY();
                        if (y > lastY) {
                            scrollingUp = true;
                        } else {
                            scrollingUp = false;
                        }
                        lastY = y;
                        break;
                }
                // Returns false so the list still gets the event and scrolls.
                return false;
            }
        });
    }

    /**
     * 计算列表的纵向滚动距离
     */
    public int getScrollY(AbsListView scrollView) {
        // Assumes every row is as tall as the first visible child. For example, position 3, row
        // height 100 and child top -40 give 340. An empty list gives 0.
        View c = scrollView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = scrollView.getFirstVisiblePosition();
        int top = -c.getTop();
        return firstVisiblePosition * c.getHeight() + top;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新品种列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        // Only type 0x42 is handled; its object is cast to a crop list without a check.
        switch (item.getType()) {
            case 0x42:
                List<PriceCrop> cropList = (List<PriceCrop>) item.getObject();
                this.cropList.clear();
                this.cropList = cropList;
                String[] dataArr = buildCropNames(this.cropList);
                if (dataArr.length < 6) {
                    horscroll.setSomeParam(dataArr, dataArr.length, this);
                } else {
                    horscroll.setSomeParam(dataArr, 6, this);
                }
                horscroll.moveAnimation(0);
                break;
        }
    }

    private String[] buildCropNames(List<PriceCrop> cropList) {
        // One slot longer than the list: index 0 holds 全部 and index i holds cropList.get(i - 1).
        // An empty list yields just {全部}.
        String[] dataArr = new String[cropList.size() + 1];
        dataArr[0] = "全部";
        for (int i = 1; i <= cropList.size(); i++) {
            dataArr[i] = cropList.get(i - 1).getCropName();
        }
        return dataArr;
    }

    /**
     * 设置刷新
     *
     * @param listView
     */
    private void setupRefresh(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Waits one second off the main thread, then resets lastId and re-enables
                // load-more. No data is requested here.
                new AsyncTask<Void, String, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        lastId = 0;
                        listView.setPullLoadEnable(true);
                        finishLoading(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // Runs 100 ms later on the looper of the thread that called onLoadMore.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        // Takes lastId from the last row; with one row or none it is 0.
                        if(adapter.getCount()>1){
                            lastId = adapter.getMdata().get(adapter.getCount()-1).getId();
                        }else{
                            lastId = 0;
                        }
                        init();
                        // Runs as soon as the request is sent, so the footer stops before the
                        // response arrives.
                        finishLoading(listView);
                    }
                }, 100);
            }
        });
    }

    private void finishLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * 获取网络数据
     */
    public void init() {
        // onError leaves the list as it is and steps a failed load-more page back.
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError e) {
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Responses whose code is not 200 change nothing.
                    if (json.optInt("code") == 200) {
                        JSONArray array = json.optJSONArray("datas");
                        List<PlaceInfo> mData = new ArrayList<PlaceInfo>();

                        // An empty page turns off load-more so scrolling to the end sends no
                        // further requests.
                        if (array.length() < 1) {
                            lvPriceOffer.stopLoadMore();
                            lvPriceOffer.setPullLoadEnable(false);
                        }

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject j = array.getJSONObject(i);
                            PlaceInfo bean = new PlaceInfo();
                            bean.setId(j.optInt("ID"));
                            // Prices arrive with a ￥ sign, which is stripped so the adapter gets
                            // bare numbers.
                            bean.setAverage(j.optString("avgPrice").replace("￥", ""));
                            bean.setMaxPrice(j.optString("highPrice").replace("￥", ""));
                            bean.setMinPrice(j.optString("lowPrice").replace("￥", ""));
                            bean.setExtent(j.optString("unit"));
                            bean.setName(j.optString("varieties"));
                            bean.setPlace(j.optString("market"));
                            bean.setDate(j.optString("PriceDate"));
                            mData.add(bean);
                        }

                        // On page 1 the hint shows the first row's date. An empty first page
                        // throws inside the try, and the hint is left as is.
                        if(page == 1) {
                            adapter.setMdata(mData);
                            try {
                                refreshHint.setText(DateUtils.showTime(DateUtils.string2Date(adapter.getMdata().get(0).getDate())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else{
                            adapter.addMdata(mData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).getPriceOffer(pageSize, page, lastId, cropFilter);
    }

    /**
     * Both ids arrive through the binder's debouncing listener and are told apart by view id.
     */
    @OnClick({R.id.add, R.id.title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                ActivityLauncher.start(context, PriceCropChannelActivity.class);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * The no-argument overload is bound to the search bar only.
     */
    @OnClick(R.id.rl_search)
    public void onClick() {
        ActivityLauncher.start(context, PriceCropSeachActivity.class);
    }

    /**
     * Full-screen grid of crop names. Picking one sets the filter, restarts paging, reloads and
     * closes the popup.
     */
    class PriceCropPopup extends PopupWindow {
        private View contentView;
        private GridView gridView;
        PriceCropsAdapter adapter;

        public PriceCropPopup(final Activity context, final List<String> names) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.pop_select_crop_price, null);
            gridView = (GridView) contentView.findViewById(R.id.gv_price_crop);

            adapter = new PriceCropsAdapter(context, names);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CropName.setText(names.get(position));
                    // 全部 is turned into the empty filter that requests every crop.
                    cropFilter = names.get(position);
                    if(cropFilter.equals("全部")){
                        cropFilter = "";
                    }
                    PriceOfferActivity.this.adapter.notifyDataSetChanged();
                    lvPriceOffer.setSelection(0);
                    page = 1;
                    lastId = 0;
                    lvPriceOffer.setPullLoadEnable(true);
                    init();
                    PriceCropPopup.this.dismiss();
                }
            });
            //设置弹出窗体的View
            PriceCropPopup.this.setContentView(contentView);
            //设置弹出窗体的宽
            PriceCropPopup.this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            PriceCropPopup.this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体可获得焦点
            PriceCropPopup.this.setFocusable(true);
            //设置弹出窗体动画效果
            PriceCropPopup.this.setAnimationStyle(R.style.pricecroppopupanimation);
            //设置PopupWindow的背景颜色
            ColorDrawable dw = new ColorDrawable(80000000);
            PriceCropPopup.this.setBackgroundDrawable(dw);

            // 点击表格下方的区域时关闭弹窗
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // y is in contentView coordinates and is compared with the grid's bottom edge.
                    // A release below the grid dismisses, and returning true consumes every touch
                    // on the backdrop.
                    int gridViewBottom = gridView.getBottom();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > gridViewBottom) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        class ViewHolder {
            @BindView(R.id.gv_price_crop)
            GridView gvPriceCrop;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
