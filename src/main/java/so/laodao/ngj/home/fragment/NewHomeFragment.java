package so.laodao.ngj.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.ngj.R;
import so.laodao.ngj.home.activity.NewChannelActivity;
import so.laodao.ngj.home.adapter.CropPagerAdapter;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.presenter.ChannelRequest;
import so.laodao.ngj.home.view.CropTitleView;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * Channel tabs backed by MagicIndicator and ViewPager. The headline tab has ID 0 and is added
 * locally. EventBus types handled here: 70 is an update notice, 40 a reconnect, 41 a new-content
 * count.
 */
public class NewHomeFragment extends BaseFragment implements CropTitleView {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private View rootView;
    Unbinder unbinder;

    private CommonNavigator navigator;
    private String selectedChannelName;
    private List<CropData> cropList;
    private CropPagerAdapter pagerAdapter;
    private int currentPage = 0;    //当前选中的Tab,默认选中第一个

    private ChannelRequest channelPresenter;

    private int updateChannelId;

    private Map<Integer, List<String>> pendingUpdates;  //作物ID,更新状态tip

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);

        pendingUpdates = new HashMap<>();
        // Key 0 matches the headline tab that setTitle creates with ID 0.
        pendingUpdates.put(0, new ArrayList<String>());     //默认添加头条
        unbinder = ButterKnife.bind(this, rootView);

        channelPresenter = new ChannelRequest(this);
        channelPresenter.getTitle();

        tvUpdate.setVisibility(View.GONE);

        // Sends the pending tips of the channel of the last update notice as one comma-joined
        // string in event type 23 and hides the tip.
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> pendingTips = pendingUpdates.get(updateChannelId);
                StringBuilder buffer = new StringBuilder();
                // Above 10 tips only the first 10 are sent. For 10 or fewer, the whole list goes
                // out and stays in pendingTips.
                if (pendingTips.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        buffer.append(pendingTips.get(i) + ",");    //取前10条更新
                    }
                    // Drops the trailing comma. The buffer is non-empty because more than 10 tips
                    // were appended.
                    buffer.deleteCharAt(buffer.length() - 1);

                    for (int i = 0; i < 10; i++) {
                        String removeTip = pendingTips.get(0);
                        pendingTips.remove(removeTip);
                    }
                } else {
                    // List.toString separates with ", ", so ["a","b"] becomes "a, b", with a space
                    // unlike the branch above.
                    buffer.append(pendingTips.toString().replace("[", "").replace("]", ""));
                }

                tvUpdate.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(23, buffer.toString()));
            }
        });
        return rootView;
    }

    @Subscribe
    public void showUpdateTip(MessageEvent event) {
        // Type 70 payload: [0] is the article ID string and [1] the channel ID, unboxed to int. It
        // assumes setTitle has already filled cropList.
        if (event.getType() == 70) {
            //记录作物更新,当前频道有更新时显示提示
            Object[] messageIDs = event.getObject();
            String articleIDs = (String) messageIDs[0];
            updateChannelId = (int) messageIDs[1];
            // Appends to that channel's pending list, creating the list on the first notice.
            if (pendingUpdates.containsKey(updateChannelId)) {
                pendingUpdates.get(updateChannelId).add(articleIDs);
            } else {
                List<String> ids = new ArrayList<>();
                ids.add(articleIDs);
                pendingUpdates.put(updateChannelId, ids);
            }
            // The tip is shown only when the update belongs to the tab currently selected.
            if (updateChannelId == cropList.get(currentPage).getID() && tvUpdate.getVisibility() != View.VISIBLE) {
                tvUpdate.setVisibility(View.VISIBLE);
            }
        } else if (event.getType() == 40) {
            //重新获取标签
            channelPresenter.getTitle();
            Logger.i("网络连接,重新请求");
        } else if (event.getType() == 41) {
            // Type 41 payload: [0] is the count. The text is set before the wait so it is visible
            // for the whole 1.5 s.
            final int count = (int) event.getObject()[0];
            final AsyncTask task = new AsyncTask() {
                @Override
                protected void onPreExecute() {
                    //在sleep之前显示tip
                    tvUpdate.setText("又发现了" + count + "条内容");
                    tvUpdate.setVisibility(View.VISIBLE);
                }

                @Override
                protected Object doInBackground(Object[] params) {
                    //sleep 1.5秒后自动隐藏
                    return sleepBeforeHide((Void[]) params);
                }

                @Override
                protected void onPostExecute(Object o) {
                    //隐藏更新tip
                    hideTip((Void) o);
                }

                protected Void sleepBeforeHide(Void... params) {
                    SystemClock.sleep(1500);
                    return null;
                }

                protected void hideTip(Void result) {
                    // The view may be gone (unbound) if the screen was left during the wait.
                    if (tvUpdate != null) {
                        tvUpdate.setVisibility(View.GONE);
                    }
                }
            };
            // execute() uses AsyncTask's serial executor, so back-to-back notices queue their 1.5
            // s waits one after another.
            task.execute(new Void[0]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTitle(List<CropData> dataList) {
        CropData topData = new CropData();
        topData.setName("头条");
        topData.setID(0);
        dataList.add(0, topData);//在头部添加头条选项
        cropList = dataList;
        setupChannels(dataList);
    }

    private void setupChannels(final List<CropData> channels) {

        pagerAdapter = new CropPagerAdapter(getFragmentManager(), channels);
        viewPager.setAdapter(pagerAdapter);
        // Keeps currentPage in step with the pager. The update tip and the channel manager read
        // it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //标签导航
        navigator = new CommonNavigator(getActivity());
        // The selected title is scrolled toward 35% of the bar's width.
        navigator.setScrollPivotX(0.35f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Title text is #333333 when unselected and #2884ff when selected. The indicator
                // uses the same blue.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(channels.get(position).getName());
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2884ff"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title switches the page; ViewPagerHelper.bind carries pager
                        // scrolling back to the indicator.
                        viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#2884ff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Bound after setNavigator so the new navigator follows the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // Without the "loginit" flag a login prompt is shown instead of the channel manager.
        if (!PrefUtils.getBooleanPref(getActivity(), "loginit", false)) {
            LoginInitPopup loginInitPopup = new LoginInitPopup(getActivity());
            loginInitPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            //进入频道管理
            Intent channelIntent = new Intent(getActivity(), NewChannelActivity.class);
            // The cast requires the list instance itself to be Serializable.
            channelIntent.putExtra("data", (Serializable) cropList);
            // Remembered so onActivityResult can reselect the same channel by name after a
            // reorder.
            selectedChannelName = cropList.get(currentPage).getName();
            startActivityForResult(channelIntent, 100);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // The request code is not checked. RESULT_CANCELED with data counts as a channel-manager
        // reply.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {
            //频道管理返回的数据
            final List<CropData> ret = (List<CropData>) data.getSerializableExtra("data");

            boolean changed = false;
            // Compares IDs by position over ret's length, so cropList must have at least as many
            // entries. A shorter list with the same leading IDs counts as unchanged.
            for (int i = 0; i < ret.size(); i++) {
                CropData newChannel = ret.get(i);
                CropData oldChannel = cropList.get(i);
                if (newChannel.getID() != oldChannel.getID()) {
                    changed = true;
                    break;
                }
            }
            if (changed) {
                cropList = ret;
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < cropList.size(); i++) {
                    buffer.append(cropList.get(i).getID() + ",");
                }
                // ret is non-empty here, since changed needs one loop pass. IDs 0,5,7 give
                // "0,5,7".
                buffer.deleteCharAt(buffer.length() - 1);

                channelPresenter.saveChannel(buffer.toString());    //保存更改的栏目顺序
                // Pager and navigator adapters are rebuilt for the new order with the same styling
                // as setupChannels.
                pagerAdapter = new CropPagerAdapter(getFragmentManager(), ret);
                viewPager.setAdapter(pagerAdapter);
                //标签导航
                navigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return ret == null ? 0 : ret.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int position) {
                        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                        colorTransitionPagerTitleView.setText(ret.get(position).getName());
                        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
                        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2884ff"));
                        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(position);
                            }
                        });
                        return colorTransitionPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                        indicator.setColors(Color.parseColor("#2884ff"));
                        return indicator;
                    }
                });
                magicIndicator.setNavigator(navigator);
                ViewPagerHelper.bind(magicIndicator, viewPager);
                // Reselects the previous channel by name without animation. If it is gone, the
                // headline tab at index 0 is used.
                int index = 0;
                for (int i = 0; i < ret.size(); i++) {
                    CropData mChannel = ret.get(i);//返回作物列表中的作物数据
                    if (selectedChannelName.equals(mChannel.getName())) {
                        index = i;  //返回作物列表中所在的位置
                        break;
                    }
                }
                viewPager.setCurrentItem(index, false); //设置当前viewpager要操作的fragment
            }

        }
    }
}
