package so.laodao.ngj.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.SubscribeCategoryAdapter;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.PriceCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.OtherGridView;
import so.laodao.ngj.widget.PriceCropDragGrid;

/**
 * Screen for picking crop channels. The top grid holds the chosen crops plus a fixed "全部" entry at
 * position 0. The bottom grid shows the unchosen crops of one tab at a time. Tapping a crop moves
 * it between the grids with an animation.
 */
public class PriceCropChannelActivity extends NewBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * 用户栏目对应的适配器，可以拖动
     */
    SubscribeCategoryAdapter userAdapter;
    /**
     * 其它栏目对应的适配器
     */
    SubscribeCategoryAdapter otherAdapter;
    @BindView(R.id.my_category_text)
    TextView myCategoryText;
    @BindView(R.id.my_category_tip_text)
    TextView myCategoryTipText;
    @BindView(R.id.seperate_line)
    View seperateLine;
    @BindView(R.id.seperate_line2)
    View seperateLine2;
    /**
     * 用户栏目的GRID VIEW
     */
    private PriceCropDragGrid userGrid;
    /**
     * 其它栏目的GRID VIEW
     */
    private OtherGridView otherGrid;
    @BindView(R.id.rb_ask_1)
    RadioButton rbAsk1;
    @BindView(R.id.rb_ask_2)
    RadioButton rbAsk2;
    @BindView(R.id.rb_ask_3)
    RadioButton rbAsk3;
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
    @BindView(R.id.rg_true_false)
    RadioGroup rgTrueFalse;
    String kindKey;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.comp_mianpage)
    TextView compMianpage;
    @BindView(R.id.comp_job)
    TextView compJob;
    @BindView(R.id.comp_awd)
    TextView compAwd;
    @BindView(R.id.subscribe_main_layout)
    LinearLayout subscribeMainLayout;
    @BindView(R.id.text_item)
    TextView textItem;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.crop_shucai)
    TextView cropShucai;
    @BindView(R.id.img_7)
    ImageView img7;

    /**
     * Unchosen crops by home channel: 0 main page, 1 job, 2 shucai, 3 awd. Each list belongs to
     * one tab and is swapped into otherAdapter by onClick(View).
     */
    List<PriceCrop> mainPageCrops = new ArrayList<>();
    List<PriceCrop> jobCrops = new ArrayList<>();
    List<PriceCrop> shucaiCrops = new ArrayList<>();
    List<PriceCrop> awdCrops = new ArrayList<>();

    /**
     * Index 0 is always the "全部" placeholder. saveChannelOrder depends on this to skip it and then
     * drop it.
     */
    List<PriceCrop> channelCrops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pricecrop_subscribe_activity);
        ButterKnife.bind(this);
        findGrids();
        // The placeholder is added before loadChannels, so it sits ahead of every crop that
        // getlist appends.
        PriceCrop channell = new PriceCrop("全部", 1, 1, 0);
        channelCrops.add(channell);
        loadChannels();
        compMianpage.setSelected(true);
    }

    private void clearTabSelection() {
        compMianpage.setSelected(false);
        compJob.setSelected(false);
        compAwd.setSelected(false);
        cropShucai.setSelected(false);
        img7.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);
        img5.setVisibility(View.INVISIBLE);
        img6.setVisibility(View.INVISIBLE);
    }

    /**
     * The adapters start on channelCrops and mainPageCrops, which are still empty apart from the
     * placeholder. The grids fill only when the request reaches getlist.
     */
    private void loadChannels() {
        userAdapter = new SubscribeCategoryAdapter(this, channelCrops);
        userGrid.setAdapter(userAdapter);
        otherAdapter = new SubscribeCategoryAdapter(this, mainPageCrops);
        otherGrid.setAdapter(otherAdapter);
        // 设置GRIDVIEW的ITEM的点击监听
        otherGrid.setOnItemClickListener(this);
        userGrid.setOnItemClickListener(this);
        CommunityApi api = new CommunityApi(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject json;
                try {
                    json = new JSONObject(result.toString());
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONArray array = json.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            // Status 0 adds a crop that is not stored yet, unchosen and filed
                            // under its "type". Status -1 deletes the stored crop with that name.
                            // Other statuses are ignored.
                            int status = object.getInt("status");
                            if (status == 0) {
                                PriceCrop cp = PriceCrop.getRandom(object.getString("name"));
                                if (cp == null) {
                                    cp = new PriceCrop();
                                    cp.setCropName(object.getString("name"));
                                    cp.setHomechanal(object.getInt("type"));
                                    cp.setSelected(0);
                                    cp.save();
                                }
                            } else if (status == -1) {
                                String cropName = object.optString("name");
                                PriceCrop.deleteByID(cropName);
                            }
                        }
                    }
                    // Reached for every code. An exception in parsing skips this call.
                    getlist();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(PriceCropChannelActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                // On a network error, the lists are still built from whatever was stored earlier.
                getlist();
            }
        });
        api.getPriceCropKind();
    }

    /**
     * 初始化GRIDVIEW
     */
    private void findGrids() {
        userGrid = (PriceCropDragGrid) findViewById(R.id.userGridView);
        otherGrid = (OtherGridView) findViewById(R.id.otherGridView);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Set when a move animation starts and cleared when it ends. It keeps a second tap from
     * starting another move while one is still running.
     */
    boolean animating = false;

    /**
     * GRIDVIEW对应的ITEM点击监听接口
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
        //如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (animating) {
            return;
        }
        switch (parent.getId()) {
            case R.id.userGridView:
                //position为 0 的不可以进行任何操作
                if (position != 0) {
                    // Switch to the tab of the crop's home channel first. Then addItem puts the
                    // crop into the list it belongs to, and the animation ends on a visible cell.
                    switch (userAdapter.getChannnelLst().get(position).getHomechanal()) {
                        case 0:
                            compMianpage.performClick();
                            break;
                        case 1:
                            compJob.performClick();
                            break;
                        case 2:
                            cropShucai.performClick();
                            break;
                        case 3:
                            compAwd.performClick();
                            break;
                    }
                    final ImageView moveImageView = createSnapshot(view);
                    // createSnapshot never returns null, so this branch always runs.
                    if (moveImageView != null) {
                        TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                        final int[] startLocation = new int[2];
                        newTextView.getLocationInWindow(startLocation);
                        final PriceCrop channel = ((SubscribeCategoryAdapter) parent.getAdapter()).getItem(position);
                        otherAdapter.setVisible(false);
                        //添加到最后一个
                        channel.setSelected(0);
                        channel.save();
                        otherAdapter.addItem(channel);
                        // The 80 ms delay lets the grid lay out the newly added item. Only then is
                        // the last visible child the new cell whose position ends the animation.
                        animating = true;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    int[] endLocation = new int[2];
                                    //获取终点的坐标
                                    otherGrid.getChildAt(otherGrid.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                    animateItemMove(moveImageView, startLocation, endLocation, channel, userGrid);
                                    // setRemove marks the cell here. The item is taken out only
                                    // when the animation ends, through remove().
                                    userAdapter.setRemove(position);
                                } catch (Exception localException) {
                                    userAdapter.setRemove(position);
                                    userAdapter.remove();
                                    otherAdapter.setVisible(true);
                                    otherAdapter.notifyDataSetChanged();
                                    animating = false;
                                    localException.printStackTrace();
                                }
                            }
                        }, 80L);
                    }
                }
                break;
            case R.id.otherGridView:
                //获取点击项的位置信息
                final ImageView movedImageView = createSnapshot(view);
                if (movedImageView != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final PriceCrop channel = ((SubscribeCategoryAdapter) parent.getAdapter()).getItem(position);
                    userAdapter.setVisible(false);
                    //添加到最后一个
                    channel.setSelected(1);
                    channel.save();
                    userAdapter.addItem(channel);
                    animating = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                //获取终点的坐标
                                userGrid.getChildAt(userGrid.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                animateItemMove(movedImageView, startLocation, endLocation, channel, otherGrid);
                                otherAdapter.setRemove(position);
                            } catch (Exception localException) {
                                otherAdapter.setRemove(position);
                                otherAdapter.remove();
                                userAdapter.setVisible(true);
                                userAdapter.notifyDataSetChanged();
                                animating = false;
                                localException.printStackTrace();
                            }
                        }
                    }, 80L);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击ITEM移动动画
     *
     * @param clickGridView 当前点击的GRIDVIEW
     */
    private void animateItemMove(final View moveView, int[] startLocation, int[] endLocation, final PriceCrop moveChannel, final GridView clickGridView) {
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        //得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = createOverlayLayer();
        final View mMoveView = placeViewAt(moveViewGroup, moveView, initLocation);
        //创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(250L);//动画时间
        //创建动画的集合
        AnimationSet moveAnimationSet = new AnimationSet(true);
        // The copy is removed from the overlay at the end anyway. Keeping the end state would
        // leave a stray image.
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，VIEW对象不保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        //添加动画的事件监听
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //动画开始时的处理

                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时的处理
                try {
                    //从动画层中移除动画对应的VIEW
                    moveViewGroup.removeView(mMoveView);
                    //判断点击的是DRAGGRIDVIEW还是OTHERGRIDVIEW
                    if (clickGridView instanceof PriceCropDragGrid) {
                        otherAdapter.setVisible(true);
                        otherAdapter.notifyDataSetChanged();
                        userAdapter.remove();
                    } else {
                        userAdapter.setVisible(true);
                        userAdapter.notifyDataSetChanged();
                        otherAdapter.remove();
                    }
                    animating = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取移动的VIEW，放入对应ViewGroup布局容器
     */
    private View placeViewAt(ViewGroup viewGroup, View view, int[] initLocation) {
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * 创建移动的ITEM对应的ViewGroup布局容器
     */
    private ViewGroup createOverlayLayer() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        moveLayout.setLayoutParams(layoutParams);
        rootView.addView(moveLayout);
        return moveLayout;
    }

    /**
     * 获取点击的Item的对应View，
     */
    private ImageView createSnapshot(View view) {
        //创建快照
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    /**
     * Order ids start at 1 because index 0 is the placeholder. The placeholder is then removed, so
     * the list posted on back holds real crops only. This works once per list: a second call would
     * drop a real crop.
     */
    private void saveChannelOrder() {
        for (int i = 1; i < userAdapter.getChannnelLst().size(); i++) {
            userAdapter.getChannnelLst().get(i).setOrderid(i);
            userAdapter.getChannnelLst().get(i).save();
        }
        userAdapter.getChannnelLst().remove(0);
        channelCrops = userAdapter.getChannnelLst();
    }

    /**
     * Appends to the lists and does not clear them, so it expects to run once per screen. Order
     * ids follow the stored order but are not saved here. A home channel outside 0..3 leaves an
     * unchosen crop out of every tab.
     */
    public void getlist() {
        List<PriceCrop> pricecrops = PriceCrop.getAll();
        for (int i = 0; i < pricecrops.size(); i++) {
            PriceCrop cp = pricecrops.get(i);
            cp.setOrderid(i);
            if (cp.getSelected() == 1) {
                channelCrops.add(cp);
            } else {
                switch (cp.getHomechanal()) {
                    case 0:
                        mainPageCrops.add(cp);
                        break;
                    case 1:
                        jobCrops.add(cp);
                        break;
                    case 2:
                        shucaiCrops.add(cp);
                        break;
                    case 3:
                        awdCrops.add(cp);
                        break;
                }
            }
        }
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        saveChannelOrder();
        // Event type 66 carries the chosen crops, ordered and without the placeholder.
        EventBus.getDefault().post(new TypedItem(66, channelCrops));
        super.onBackPressed();
    }

    @OnClick(R.id.jobinfo_back)
    public void onClick() {
        this.onBackPressed();
    }

    /**
     * Each tab clears every selection and indicator, then shows its own indicator: img4, img5,
     * img6 or img7. It swaps its list into the bottom grid.
     */
    @OnClick({R.id.comp_mianpage, R.id.comp_job, R.id.crop_shucai, R.id.comp_awd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comp_mianpage:// 首页频道
                clearTabSelection();
                compMianpage.setSelected(true);
                img4.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(mainPageCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.comp_job:
                clearTabSelection();
                compJob.setSelected(true);
                img5.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(jobCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.crop_shucai:
                clearTabSelection();
                cropShucai.setSelected(true);
                img6.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(shucaiCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.comp_awd:
                clearTabSelection();
                compAwd.setSelected(true);
                img7.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(awdCrops);
                otherAdapter.notifyDataSetChanged();
                break;
        }
    }
}
