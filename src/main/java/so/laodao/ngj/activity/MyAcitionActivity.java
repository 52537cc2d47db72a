package so.laodao.ngj.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.MyAcitionAdapter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FollowUser;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Activity with three swipeable pages, each a list of users, picked by three tabs with a sliding
 * cursor image under them.
 */
public class MyAcitionActivity extends NewBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.pager_navi)
    LinearLayout pagerNavi;
    @BindView(R.id.img_cursor)
    ImageView imgCursor;
    @BindView(R.id.vpager_four)
    ViewPager vpagerFour;

    ViewHolder pageOneHolder, pageTwoHolder,pageThreeHolder;
    private ArrayList<View> pageViews;
    private ViewPagerAdapter pagerAdapter;
    private int cursorWidth;
    private int cursorOffset = 0;
    private int lastPage = 0;
    Context context;
    LinkedList<FollowUser> listOne,listTwo,listThree;
    MyAcitionAdapter adapterOne,adapterTwo,adapterThree;
    private String token;
    private int cursorStep = 0;
    private int cursorFullStep = 0;
    private int selectedIndex = 0;
    private int currentPage;
    private int pageIndexOne=1,pageIndexTwo=1,pageIndexThree=1;
    private int currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myacition);
        ButterKnife.bind(this);
        context = this;
        // Read once and sent with every list request. It is empty when nothing is stored under
        // "key".
        token = PrefUtils.getStringPref(context, "key", "");
        pageViews = new ArrayList<View>();
        listOne = new LinkedList<>();
        listTwo = new LinkedList<>();
        listThree = new LinkedList<>();
        initCursor();
        initPages();

         pagerAdapter = new ViewPagerAdapter(pageViews);
        vpagerFour.setAdapter(pagerAdapter);
        // The listener is added after this call, so onPageSelected does not run for the first
        // page.
        vpagerFour.setCurrentItem(0);
        vpagerFour.addOnPageChangeListener(this);
    }

    private void initCursor() {
        cursorWidth = BitmapFactory.decodeResource(getResources(), R.mipmap.line).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Centres the cursor image inside one third of the screen width. With a 1080 px screen and
        // a 120 px image: (1080 / 3 - 120) / 2 = 120. Integer division drops any remainder.
        cursorOffset = (dm.widthPixels / 3 - cursorWidth) / 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(cursorOffset, 0);
        imgCursor.setImageMatrix(matrix);
        // One step spans a whole tab: 120 * 2 + 120 = 360 px with the numbers above. The full step
        // to the third tab is twice that, 720 px.
        cursorStep = cursorOffset * 2 + cursorWidth;
        cursorFullStep = cursorStep * 2;
    }

    @OnClick({R.id.title_back, R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_one:
                // The tab is also marked here because setCurrentItem on the page already shown
                // fires no onPageSelected.
                vpagerFour.setCurrentItem(0);
                tvOne.setSelected(true);
                break;
            case R.id.tv_two:
                vpagerFour.setCurrentItem(1);
                tvTwo.setSelected(true);
                break;
            case R.id.tv_three:
                vpagerFour.setCurrentItem(2);
                tvThree.setSelected(true);
                break;
        }
    }

    /**
     * Builds three pages from the same layout, each with its own holder, list and adapter. Their
     * order in pageViews sets the pager positions 0 to 2 that the tabs and the tab argument of
     * loadActions refer to.
     */
    private void initPages() {
        LayoutInflater inflater = getLayoutInflater();
        View pageOne = inflater.inflate(R.layout.vp_resume_status, null, false);
        pageOneHolder = new ViewHolder(pageOne);
        View pageTwo = inflater.inflate(R.layout.vp_resume_status, null, false);
        pageTwoHolder = new ViewHolder(pageTwo);
        View pageThree = inflater.inflate(R.layout.vp_resume_status, null, false);
        pageThreeHolder = new ViewHolder(pageThree);
        adapterOne = new MyAcitionAdapter(context, listOne);
        adapterTwo = new MyAcitionAdapter(context, listTwo);
        adapterThree = new MyAcitionAdapter(context, listThree);
        adapterOne.setOpt(1);
        adapterTwo.setOpt(1);
        adapterThree.setOpt(1);
        pageOneHolder.lvContent.setAdapter(adapterOne);
        pageTwoHolder.lvContent.setAdapter(adapterTwo);
        pageThreeHolder.lvContent.setAdapter(adapterThree);
        pageOneHolder.lvContent.setPullLoadEnable(true);
        pageOneHolder.lvContent.setPullRefreshEnable(false);
        pageTwoHolder.lvContent.setPullLoadEnable(true);
        pageTwoHolder.lvContent.setPullRefreshEnable(false);
        pageThreeHolder.lvContent.setPullLoadEnable(true);
        pageThreeHolder.lvContent.setPullRefreshEnable(false);
        pageViews.add(pageOne);
        pageViews.add(pageTwo);
        pageViews.add(pageThree);

        setupRefresh(pageOneHolder.lvContent);
        setupRefresh(pageTwoHolder.lvContent);
        setupRefresh(pageThreeHolder.lvContent);
        // Page indexes start at 1, so these first responses replace each adapter's data.
        loadActions(0,1);
        loadActions(1,1);
        loadActions(2,1);

    }
    private void loadActions(final int tab,int pi) {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any other code leaves the list as it is. A missing NickName or Identities
                    // makes getString or getInt throw, which drops the whole response. The opt
                    // fields fall back to 0 or an empty string.
                    if (object.optInt("code") == 200) {
                        JSONArray array = object.getJSONArray("datas");
                        LinkedList<FollowUser> list = new LinkedList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = (JSONObject) array.get(i);
                            FollowUser user = new FollowUser();
                            user.setIsfollowed(json.optInt("IsConcemed") == 1);
                            user.setHeadpath(json.optString("HeadImage"));
                            // With neither field present this is a single space.
                            user.setPosition(json.optString("Province") + " " + json.optString("City"));
                            user.setUserID(json.optInt("UserID"));
                            user.setUserName(json.getString("NickName"));
                            user.setIdtype(json.getInt("Identities"));
                            list.add(user);
                        }
                        switch (tab) {
                            case 0:
                                // A page holds at most 20 items, the size passed to the request. A
                                // shorter page is taken as the last, so loading more is turned off
                                // for this list.
                                if(list.size()<20){
                                    pageOneHolder.lvContent.setPullLoadEnable(false);
                                }
                                // Page 1 replaces the list's data; later pages are appended.
                                if(pageIndexOne>1) {
                                    adapterOne.addMdata(list);
                                }else{
                                    adapterOne.setMdata(list);
                                }
                                adapterOne.notifyDataSetChanged();
                                break;
                            case 1:
                                if(list.size()<20){
                                    pageTwoHolder.lvContent.setPullLoadEnable(false);
                                }
                                if(pageIndexTwo>1) {
                                    adapterTwo.addMdata(list);
                                }else{
                                    adapterTwo.setMdata(list);
                                }
                                adapterTwo.notifyDataSetChanged();
                                break;
                            case 2:
                                if(list.size()<20){
                                    pageThreeHolder.lvContent.setPullLoadEnable(false);
                                }
                                if(pageIndexThree>1) {
                                    adapterThree.addMdata(list);
                                }else{
                                    adapterThree.setMdata(list);
                                }
                                adapterThree.notifyDataSetChanged();
                                break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        }).getactionlist(tab, pi,20,token);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // All tabs are cleared first so only the selected one stays marked.
        resetTabs();
        Animation animation = null;
        switch (position) {
            case 0:
                tvOne.setSelected(true);
                if (lastPage == 1)
                    animation = new TranslateAnimation(cursorStep, 0, 0, 0);
                else if (lastPage == 2)
                    animation = new TranslateAnimation(cursorFullStep, 0, 0, 0);
                currentTab = 0;
                break;
            case 1:
                tvTwo.setSelected(true);
                if (lastPage == 0)
                    animation = new TranslateAnimation(cursorOffset, cursorStep, 0, 0);
                else if (lastPage == 2)
                    animation = new TranslateAnimation(cursorFullStep, cursorStep, 0, 0);
                currentTab = 1;
                break;
            case 2:
                tvThree.setSelected(true);
                if (lastPage == 0)
                    animation = new TranslateAnimation(cursorOffset, cursorFullStep, 0, 0);
                else if (lastPage == 1)
                    animation = new TranslateAnimation(cursorStep, cursorFullStep, 0, 0);
                currentTab = 2;
                break;
        }
        // Set only after the switch, because the switch reads the previous page to pick where the
        // animation starts.
        lastPage = position;
        // No animation runs when the page did not change or the position is not 0 to 2.
        if (animation != null) {
            // Fill-after keeps the cursor at the end point once the 300 ms animation finishes.
            animation.setFillAfter(true);
            animation.setDuration(300L);
            imgCursor.startAnimation(animation);
        }
    }

    private void resetTabs() {
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setupRefresh(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Waits one second off the main thread, then ends the refresh and turns loading
                // more back on. No data is reloaded. Pull to refresh is off for all three lists in
                // initPages.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        listView.setPullLoadEnable(true);
                        finishRefresh(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The handler uses the calling thread's looper, so the runnable runs on that
                // thread after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loads the next page for the tab last chosen in onPageSelected, not
                        // always for the list that fired this callback. currentTab starts at 0.
                        // The page index is raised before the request is sent.
                        switch (currentTab){
                            case 0:
                                pageIndexOne++;
                                loadActions(0,pageIndexOne);
                                break;
                            case 1:
                                pageIndexTwo++;
                                loadActions(1,pageIndexTwo);
                                break;
                            case 2:
                                pageIndexThree++;
                                loadActions(2,pageIndexThree);
                                break;
                        }
                        // Ends the loading state right after the request is sent, before its
                        // response arrives.
                        finishRefresh(listView);
                    }
                }, 1000);
            }
        });
    }

    private void finishRefresh(XListView view) {
        view.stopRefresh();
        view.stopLoadMore();
        view.setRefreshTime(new Date().toLocaleString());
    }
    /**
     * Wraps one inflated page and binds its list view.
     */
    static class ViewHolder {
        @BindView(R.id.lv_content)
        XListView lvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
