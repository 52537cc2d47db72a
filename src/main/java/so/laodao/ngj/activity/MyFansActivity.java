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
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.MyAcitionAdapter;
import so.laodao.ngj.adapeter.ViewPagerAdapter;
import so.laodao.ngj.db.FollowUser;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Shows three fan lists in a three-page ViewPager. Tabs tv_one to tv_three sit above it, and a
 * cursor image slides under the selected tab. Index 0, 1 or 2 serves as page index, tab index,
 * list index and request type.
 */
public class MyFansActivity extends NewBaseActivity implements ViewPager.OnPageChangeListener
{

    Context context;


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

    static class ViewHolder
    {
        @BindView(R.id.lv_content)
        XListView lvContent;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    private ViewPagerAdapter pagerAdapter;
    private ArrayList<View> pageViews;
    private int currentPage;

    /**
     * Cursor geometry in pixels. initCursor fills it before any page change, and onPageSelected
     * animates between x positions derived from it.
     */
    private int cursorWidth;
    private int cursorOffset = 0;
    /**
     * The page selected before the current one. It starts at 0 because the pager opens on page 0.
     */
    private int lastPage = 0;
    private int tabSpacing = 0;  //标签之间的间距
    private int tabSpacingDouble = 0;  //两个标签的间距

    private int pageIndex = 0;

    /**
     * Sent with every fans request and never changed here, so each request asks for the first page
     * of 20.
     */
    private int pageNumber = 1;
    ViewHolder holderOne, holderTwo, holderThree;
    MyAcitionAdapter adapterOne, adapterTwo, adapterThree;
    LinkedList<FollowUser> dataOne, dataTwo, dataThree;
    String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ButterKnife.bind(this);
        context = this;
        token = PrefUtils.getStringPref(context, "key", "");
        pageViews = new ArrayList<>();
        dataOne = new LinkedList<>();
        dataTwo = new LinkedList<>();
        dataThree = new LinkedList<>();
        initCursor();
        initPages();
        pagerAdapter = new ViewPagerAdapter(pageViews);
        vpagerFour.setAdapter(pagerAdapter);
        vpagerFour.setCurrentItem(0);
        vpagerFour.addOnPageChangeListener(this);
    }

    private void initCursor()
    {
        cursorWidth = BitmapFactory.decodeResource(getResources(), R.mipmap.line).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Centres the cursor in the first third of the screen. For example, a width of 1080 and a
        // 60 px line give (360 - 60) / 2 = 150.
        cursorOffset = ((dm.widthPixels / 3) - cursorWidth) / 2;  // 计算偏移量
        Matrix matrix = new Matrix();
        // Shifts the cursor image so it starts under the first tab.
        matrix.postTranslate(cursorOffset, 0);
        imgCursor.setImageMatrix(matrix);
        tabSpacing = cursorOffset * 2 + cursorWidth; //标签之间的间距,即第1个位置，与第2个位置的距离,或第2个位置与第3个位置的距离
        // With the numbers above, tabSpacing is 150 * 2 + 60 = 360, one third of the width, and
        // this value is 720.
        tabSpacingDouble = tabSpacing * 2;
    }


    @OnClick({R.id.title_back, R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onClick(View view)
    {
        // setCurrentItem fires onPageSelected when the page changes, which clears and resets the
        // tab selection. Setting selected here also covers a tap on the tab already showing.
        switch (view.getId())
        {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_one:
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
            default:
                break;
        }
    }

    /**
     * All three pages inflate the same layout, each with its own holder and adapter. Pages are
     * added in order 0, 1, 2 so that a pager position matches its tab and its loadFans index.
     */
    private void initPages()
    {
        LayoutInflater inflater = getLayoutInflater();
        View viewOne = inflater.inflate(R.layout.vp_resume_status, null, false);
        holderOne = new ViewHolder(viewOne);
        View viewTwo = inflater.inflate(R.layout.vp_resume_status, null, false);
        holderTwo = new ViewHolder(viewTwo);
        View viewThree = inflater.inflate(R.layout.vp_resume_status, null, false);
        holderThree = new ViewHolder(viewThree);
        adapterOne = new MyAcitionAdapter(context, dataOne);
        adapterTwo = new MyAcitionAdapter(context, dataTwo);
        adapterThree = new MyAcitionAdapter(context, dataThree);
        holderOne.lvContent.setAdapter(adapterOne);
        holderTwo.lvContent.setAdapter(adapterTwo);
        holderThree.lvContent.setAdapter(adapterThree);
        pageViews.add(viewOne);
        pageViews.add(viewTwo);
        pageViews.add(viewThree);
        // Pull-to-refresh is off. Only load-more is enabled, and it just ends the loading state
        // (see setupListView).
        holderOne.lvContent.setPullRefreshEnable(false);
        holderTwo.lvContent.setPullRefreshEnable(false);
        holderThree.lvContent.setPullRefreshEnable(false);
        holderOne.lvContent.setPullLoadEnable(true);
        holderTwo.lvContent.setPullLoadEnable(true);
        holderThree.lvContent.setPullLoadEnable(true);
        setupListView(holderOne.lvContent);
        setupListView(holderTwo.lvContent);
        setupListView(holderThree.lvContent);
        // One request per tab, all started at once. Each reply fills only its own adapter, so they
        // may finish in any order.
        loadFans(0);
        loadFans(1);
        loadFans(2);
    }

    /**
     * Requests list type i and replaces that tab's list with the result. Nothing changes unless
     * code is 200. A missing NickName or Identities throws, is caught below, and drops the whole
     * reply.
     */
    private void loadFans(final int i)
    {
        new UserInfoRequest(context, new StringResponseCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200)
                    {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        LinkedList<FollowUser> users = new LinkedList<>();
                        for (int i1 = 0; i1 < array.length(); i1++)
                        {
                            JSONObject item = (JSONObject) array.get(i1);
                            FollowUser user = new FollowUser();
                            // A missing flag reads as 0, so the user counts as not followed.
                            user.setIsfollowed(item.optInt("IsConcemed") == 1);
                            user.setHeadpath(item.optString("HeadImage"));
                            user.setPosition(item.optString("Province") + " " + item.optString("City"));
                            user.setUserID(item.optInt("UserID"));
                            user.setUserName(item.getString("NickName"));
                            user.setIdtype(item.getInt("Identities"));
                            users.add(user);
                        }
                        switch (i)
                        {
                            case 0:
                                // setMdata swaps in the new list rather than appending to it.
                                adapterOne.setMdata(users);
                                adapterOne.notifyDataSetChanged();
                                break;
                            case 1:
                                adapterTwo.setMdata(users);
                                adapterTwo.notifyDataSetChanged();
                                break;
                            case 2:
                                adapterThree.setMdata(users);
                                adapterThree.notifyDataSetChanged();
                                break;
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error)
            {

            }
        }).getfanslist(i, pageNumber, 20, token);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    @Override
    public void onPageSelected(int i)
    {
        currentPage = i;
        Animation animation = null;
        // Clear all three tabs first so that exactly one stays selected.
        clearTabSelection();
        switch (i)
        {
            case 0:
                tvOne.setSelected(true);
                if (lastPage == 1)
                    animation = new TranslateAnimation(tabSpacing, 0, 0, 0);
                else if (lastPage == 2)
                    animation = new TranslateAnimation(tabSpacingDouble, 0, 0, 0);
                break;
            case 1:
                tvTwo.setSelected(true);
                if (lastPage == 0)
                    animation = new TranslateAnimation(cursorOffset, tabSpacing, 0, 0);
                else if (lastPage == 2)
                    animation = new TranslateAnimation(tabSpacingDouble, tabSpacing, 0, 0);
                break;
            case 2:
                tvThree.setSelected(true);
                if (lastPage == 0)
                    animation = new TranslateAnimation(cursorOffset, tabSpacingDouble, 0, 0);
                else if (lastPage == 1)
                    animation = new TranslateAnimation(tabSpacing, tabSpacingDouble, 0, 0);
                break;
        }
        // Recorded before the animation starts so the next selection knows where the cursor came
        // from. Reselecting the same page leaves animation null, so the cursor stays still.
        lastPage = i;
        if (animation != null)
        {
            // Fill-after keeps the cursor at its end position once the 300 ms slide ends.
            animation.setFillAfter(true);
            animation.setDuration(300);
            imgCursor.startAnimation(animation);
        }
    }

    private void clearTabSelection()
    {
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    // 刷新和加载更多只在延时后结束列表的加载状态
    private void setupListView(final XListView listView)
    {
        listView.setXListViewListener(new XListView.XListViewListener()
        {
            @Override
            public void onRefresh()
            {
                new AsyncTask<Void, Integer, Void>()
                {
                    @Override
                    protected Void doInBackground(Void... voids)
                    {
                        try
                        {
                            // Waits off the UI thread. onPostExecute then runs on the UI thread,
                            // where the list can be touched.
                            Thread.sleep(1000);
                        } catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid)
                    {
                        listView.setPullLoadEnable(true);
                        stopListLoading(listView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore()
            {
                // The Handler is created here on the UI thread, so the runnable runs there one
                // second later.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        stopListLoading(listView);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more state, whichever was active, and stamps the current
     * local time as the last refresh.
     */
    private void stopListLoading(XListView lvMain)
    {
        lvMain.stopRefresh();
        lvMain.stopLoadMore();
        lvMain.setRefreshTime((new Date()).toLocaleString());
    }


}
