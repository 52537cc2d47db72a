package so.laodao.ngj.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.login.LoginActivity;
import so.laodao.ngj.activity.login.RegisteredActivity;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Guide screen with a swipeable pager of guide images and a sliding indicator dot. It
 * auto-advances every 3 s and offers register, login or enter without logging in.
 */
public class NewStarPageActivity extends AppCompatActivity {

    String userKey;
    int loggedUserId;
    Context appContext;

    @BindView(R.id.vp_guide)
    ViewPager mViewPager;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_just_feel)
    TextView tvFeel;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.activity_new_star_page)
    RelativeLayout rlContainer;
    @BindView(R.id.rl_point_container)
    RelativeLayout rlPointContainer;


    private ArrayList<ImageView> pageViews;
    private int pointSpacing;
    /**
     * Any message with what 0 advances the pager one page.
     */
    private final WeakHandler autoScrollHandler = new WeakHandler(this);
    boolean loginInitialized = false;


    /**
     * One page and one dot per entry. Measuring pointSpacing reads dots 0 and 1, so at least two
     * entries are needed.
     */
    private int[] guideImages = {R.drawable.icon_1, R.drawable.icon_2,
            R.drawable.icon_3, R.drawable.icon_4};

    private int pageIndex = 0;
    private boolean tickerRunning = false;

    private static final int SPLASH_DELAY_MS = 2000;
    private static final int FIRST_REQUEST_CODE = 272;
    private static final int SECOND_REQUEST_CODE = 273;
    private static final int THIRD_REQUEST_CODE = 274;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView; the window feature cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_new_star_page);
        ButterKnife.bind(this);
        appContext = this.getApplicationContext();
        loginInitialized = PrefUtils.getBooleanPref(this, "loginit", false);
        // hide status
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        userKey = PrefUtils.getStringPref(getApplicationContext(),
                "key", "");

        // -1 when no user id has been stored.
        loggedUserId = PrefUtils.getIntPref(this, "User_ID", -1);

        initPoints();
        rlContainer.setBackground(null);

        setupStatusBar();
        mViewPager.setVisibility(View.VISIBLE);
        rlPointContainer.setVisibility(View.VISIBLE);
        ll_login.setVisibility(View.VISIBLE);
        tvFeel.setVisibility(View.VISIBLE);

        mViewPager.setAdapter(new GuidePagerAdapter());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // pointSpacing is the gap between the left edges of the first two dots. With
                // spacing 30 px, position 1 and offset 0.5, leftMargin is 30*0.5 + 30 = 45 px.
                int leftMargin = (int) (pointSpacing * positionOffset)
                        + pointSpacing * position;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPoint
                        .getLayoutParams();
                params.leftMargin = leftMargin;
                ivPoint.setLayoutParams(params);

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ivPoint.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removed on first call, so the spacing is measured once after layout.
                        // Until then pointSpacing is 0 and the dot stays at the start.
                        ivPoint.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                        pointSpacing = ll_container.getChildAt(1).getLeft()
                                - ll_container.getChildAt(0).getLeft();
                    }
                });

        // First auto-advance 3000 ms after creation.
        autoScrollHandler.sendEmptyMessageDelayed(0,3000);//发送延时消息，开启轮播
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("ACTION_DOWN");
                        // A touch down cancels every pending advance. Up or cancel schedules a new
                        // one 3000 ms later.
                        autoScrollHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        System.out.println("ACTION_CANCEL");
                        autoScrollHandler.sendEmptyMessageDelayed(0,3000);//重新开启轮播
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("ACTION_UP");
                        autoScrollHandler.sendEmptyMessageDelayed(0,3000);//重新开启轮播
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the pager, so swiping still works.
                return false;
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Stops auto-advance. Only onCreate and the touch listener schedule it again.
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves one page forward, wrapping to the start. With 4 pages, item 3 becomes 4, and 4 % 4 =
     * 0.
     */
    private void scrollToNextPage() {
        int currentItem = mViewPager.getCurrentItem(); // 得到当前页的位置
        currentItem++;
        if (currentItem > pageViews.size() - 1) { // 如果到了最后一页,则回到第一页,否则继续下一页
            currentItem = currentItem % pageViews.size();
        }
        mViewPager.setCurrentItem(currentItem);// 通知viewPager跳转到下一页
        // Reschedules itself, so the cycle runs until the handler's messages are removed.
        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
    }

    private void setupStatusBar() {
        // FLAG_TRANSLUCENT_STATUS and the tint need API 19 or higher; older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            // 创建状态栏的管理实例
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
            // 设置一个颜色给系统栏
            tintManager.setStatusBarTintResource(R.color.white);
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @OnClick({R.id.btn_register, R.id.btn_login, R.id.tv_just_feel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                openRegister();
                break;
            case R.id.btn_login:
                openLogin();
                break;
            case R.id.tv_just_feel:
                enterMain();
                break;
        }
    }

    private void openLogin() {
        Intent i = new Intent();
        i.setClass(this, LoginActivity.class);
        startActivity(i);
        // Finishing means back from the next screen does not return here.
        finish();
    }

    private void openRegister() {
        Intent i = new Intent();
        i.setClass(this, RegisteredActivity.class);
        startActivity(i);
        finish();
    }

    private void enterMain() {
        // Entering without login stores loginit as false and passes login=false to MainActivity.
        PrefUtils.savePref(this, "loginit", false);

        Intent i = new Intent();
        i.setClass(this, MainActivity.class);
        i.putExtra("login", false);
        startActivity(i);
        finish();
    }

    private void initPoints() {
        // 导航页面
        pageViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(guideImages[i]);
            pageViews.add(iv);
            // 导航小点
            ImageView pointView = new ImageView(this);
            pointView.setImageResource(R.drawable.icon_point_noselected);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0)
                params.leftMargin = 10;
            pointView.setLayoutParams(params);
            ll_container.addView(pointView);
        }
        int halfValue = Integer.MAX_VALUE / 2;
        // Rounds down to a multiple of the page count. halfValue is 1073741823; with 4 pages,
        // 1073741823 % 4 = 3, so middle = 1073741820.
        int middle = halfValue - halfValue % pageViews.size();
        mViewPager.setCurrentItem(middle); // 设置当前值为中间值处
    }

    /**
     * Reuses one ImageView per position instead of creating views.
     */
    class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so destroyItem must remove it before the same
            // position is instantiated again.
            ImageView iv = pageViews.get(position);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    private class WeakHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public WeakHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            // Messages arriving after the activity has been collected are ignored.
            if (activity != null) {
                switch (msg.what) {
                    // This is the only message kind; unknown codes do nothing.
                    case 0: // 表示消息为播放下一页的
                        scrollToNextPage();
                }
            }
        }
    }


}
