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
import so.laodao.ngj.adapeter.ChannelGridAdapter;
import so.laodao.ngj.adapeter.DragGridAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.db.HospitalCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.HosCropDragGrid;
import so.laodao.ngj.widget.OtherGridView;

/**
 * Lets the user move crops between the selected grid and a per-category candidate grid. Both grids
 * send taps to onItemClick, which tells them apart by the parent's id.
 */
public class AddHospitalCropsActivity extends NewBaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.my_category_text)
    TextView myCategoryText;
    @BindView(R.id.my_category_tip_text)
    TextView myCategoryTipText;
    @BindView(R.id.seperate_line)
    View seperateLine;
    @BindView(R.id.seperate_line2)
    View seperateLine2;
    @BindView(R.id.rb_ask_1)
    RadioButton rbAsk1;
    @BindView(R.id.rb_ask_2)
    RadioButton rbAsk2;
    @BindView(R.id.rb_ask_3)
    RadioButton rbAsk3;
    @BindView(R.id.rg_true_false)
    RadioGroup rgTrueFalse;
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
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
    String label;
    /**
     * 用户栏目的GridView（用户频道）
     */
    private HosCropDragGrid userGridView;
    /**
     * 其它栏目的GridView（推荐频道）
     */
    private OtherGridView otherGridView;

    /**
     * 用户栏目的适配器
     */
    DragGridAdapter userAdapter;
    /**
     * 其它栏目的适配器
     */
    ChannelGridAdapter otherAdapter;
    /**
     * Candidate lists for homechanal values 0 to 3. The candidate grid shows one of them at a
     * time, chosen by the category tabs.
     */
    ArrayList<CropHotChannelItem> mainChannelList = new ArrayList<>();
    ArrayList<CropHotChannelItem> jobChannelList = new ArrayList<>();
    ArrayList<CropHotChannelItem> shucaiChannelList = new ArrayList<>();
    ArrayList<CropHotChannelItem> awdChannelList = new ArrayList<>();
    /**
     * Items with selected == 1. This list backs the selected grid and is posted to EventBus on
     * back press.
     */
    ArrayList<CropHotChannelItem> selectedChannelList = new ArrayList<CropHotChannelItem>();
    /**
     * 是否在移动，由于这边是动画结束后才进行的数据更替，移动中忽略点击
     */
    boolean isMove = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_hosiptal_crops_activity);
        ButterKnife.bind(this);
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        findGridViews();
        // Must run after findGridViews, because it sets adapters on both grids.
        loadChannelData();
        // The first tab starts highlighted because otherAdapter is created with mainChannelList.
        compMianpage.setSelected(true);
    }
    private void resetTabs() {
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
     * 加载频道数据
     */
    private void loadChannelData() {

        // Both adapters are bound to lists that are still empty. getlist later fills these same
        // list objects and only notifies, so the fields must keep pointing at these lists.
        userAdapter = new DragGridAdapter(this, selectedChannelList);
        userGridView.setAdapter(userAdapter);
        otherAdapter = new ChannelGridAdapter(this, mainChannelList);
        otherGridView.setAdapter(otherAdapter);

        otherGridView.setOnItemClickListener(this);
        userGridView.setOnItemClickListener(this);

        new ApiClient(AddHospitalCropsActivity.this, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int code = jsonObject.optInt("code");
                    // With any other code the grids stay empty, since getlist runs only in this
                    // branch or on a network error.
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        String message = jsonObject.getString("message");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject tag = (JSONObject) jsonArray.get(i);
                            int status = tag.getInt("status");
                            int id = tag.getInt("ID");
                            /*更新渠道数据*/
                            if (status == 0) {
                                if (CropHotChannelItem.getRandom(id) != null) {
                                    CropHotChannelItem item = CropHotChannelItem.getRandom(id);
                                    item.setName(tag.getString("name"));
                                    item.setHomechanal(tag.getInt("type"));
                                    item.save();
                                } else {
                                    CropHotChannelItem item = new CropHotChannelItem();
                                    item.setName(tag.getString("name"));
                                    item.setCropid(id);
                                    item.setHomechanal(tag.getInt("type"));
                                    item.save();
                                }
                            } else if (status == -1) {
                                if (CropHotChannelItem.getRandom(id) != null) {
                                    CropHotChannelItem.deleteByID(id);
                                }

                            }
                        }
                        /*这里是用户选择的本地数据,用来更新选择数据*/
                        if (HospitalCrop.getAll() != null && HospitalCrop.getAll().size() > 0) {
                            List<HospitalCrop> list = HospitalCrop.getAll();
                            for (int i = 0; i < list.size(); i++) {
                                if (CropHotChannelItem.getRandombyName(list.get(i).getCropName()) != null) {
                                    CropHotChannelItem item = CropHotChannelItem.getRandombyName(list.get(i).getCropName());
                                    item.setSelected(1);
                                    item.save();
                                }
                            }
                        }
                        getlist();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(AddHospitalCropsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                // On a network error the grids are filled from whatever is already stored locally.
                getlist();
            }
        }).getcrophotalchanel("");
    }

    /**
     * 初始化 GridView
     */
    private void findGridViews() {
        userGridView = (HosCropDragGrid) findViewById(R.id.userGridView);
        otherGridView = (OtherGridView) findViewById(R.id.otherGridView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Moves the tapped item to the other grid with an animated snapshot. The item is added to the
     * destination right away but kept hidden; it is removed from the source and shown in
     * onAnimationEnd.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // 如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (isMove) {
            return;
        }
        switch (parent.getId()) {
            case R.id.userGridView:
                // With one item left the tap is refused, so this path never empties the selected
                // grid.
                if (userAdapter.getCount()<2){
                    Toast.makeText(getApplicationContext(),"至少保留一种作物",Toast.LENGTH_SHORT).show();
                    break;
                }
                /*根据作物所属分类切换到对应标签*/

                int chanalSrcID = userAdapter.getChannnelLst().get(position).getHomechanal();
                switch (chanalSrcID) {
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
                    default:
                        break;
                }
                // The snapshot is taken before any adapter change, so the moving image shows the
                // cell as it was tapped.
                final ImageView moveImageView = snapshotView(view);
                if (moveImageView != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final CropHotChannelItem channel = ((DragGridAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
                    // Hides the appended cell until onAnimationEnd calls setVisible(true) and
                    // notifies.
                    otherAdapter.setVisible(false);
                    channel.setSelected(0);
                    channel.save();
                    //添加到最后一个
                    otherAdapter.addItem(channel);
                    isMove = true;
                    // The 50 ms delay lets the grid lay out the appended item, so its last visible
                    // child gives the end point. A failure in here is logged and lets taps through
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                //获取终点的坐标
                                otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                // Paired with userAdapter.remove() in onAnimationEnd.
                                userAdapter.setRemove(position);
                                animateItemMove(moveImageView, startLocation, endLocation, channel, userGridView);
                            } catch (Exception localException) {
                                localException.printStackTrace();
                                isMove = false;
                            }
                        }
                    }, 50L);
                }
                //数据更新放在onAnimationEnd

                break;
            // The reverse move. It has no minimum-count check and no tab switch, since the item
            // joins the selected grid.
            case R.id.otherGridView:
                final ImageView moveImageView2 = snapshotView(view);
                if (moveImageView2 != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.text_item);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    final CropHotChannelItem channel = ((ChannelGridAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
                    userAdapter.setVisible(false);
                    channel.setSelected(1);
                    channel.save();
                    //添加到最后一个
                    userAdapter.addItem(channel);
                    isMove = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                otherAdapter.setRemove(position);
                                animateItemMove(moveImageView2, startLocation, endLocation, channel, otherGridView);
                            } catch (Exception localException) {
                                localException.printStackTrace();
                                isMove = false;
                            }
                        }
                    }, 50L);
                }
                //数据更新放在onAnimationEnd
                break;
            default:
                break;
        }
    }


    /**
     * item动画
     *
     * @param moveImageView 需要移动的视图
     * @param startLocation 开始位置
     * @param endLocation   结束位置
     * @param moveChannel   移动的频道数据
     */
    private void animateItemMove(final View moveImageView, int[] startLocation, int[] endLocation, final CropHotChannelItem moveChannel,
                                 final GridView clickGridView) {

        // moveImageView comes fresh from snapshotView and is not yet attached, so initLocation is
        // normally (0,0). The translation deltas below then act as window coordinates.
        int[] initLocation = new int[2];
        moveImageView.getLocationInWindow(initLocation);

        // 添加到布局中
        final ViewGroup moveViewGroup = createOverlayLayer();
        final View mMoveView = placeViewAt(moveViewGroup, moveImageView, initLocation);

        TranslateAnimation moveAnimation = new TranslateAnimation(
                startLocation[0], endLocation[0], startLocation[1],
                endLocation[1]);
        // 300 ms. isMove stays true from the tap to the animation's end, so grid taps during the
        // move are ignored.
        moveAnimation.setDuration(300L);
        // 动画集合
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false);
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isMove = true;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                moveViewGroup.removeView(mMoveView);
                // The grid the item came from decides which adapter reveals the new cell and which
                // one drops its item.
                if (clickGridView instanceof HosCropDragGrid) {
                    otherAdapter.setVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.remove();
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.remove();
                }
                isMove = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 将移动的ITEM放入布局容器中的指定位置
     */
    private View placeViewAt(ViewGroup viewGroup, final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        // Margins set the position because the overlay is a LinearLayout. The params are applied
        // after addView.
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 创建移动的ITEM容器
     */
    private ViewGroup createOverlayLayer() {
        // The overlay goes on the decor view so the moving copy can pass over both grids.
        // FILL_PARENT makes it span the window.
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveViewGroup = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        moveViewGroup.setLayoutParams(layoutParam);
        contentView.addView(moveViewGroup);
        return moveViewGroup;
    }

    /**
     * 获取VIEW的截图，作为移动的VIEW
     */
    private ImageView snapshotView(View v) {
        // Always returns a new ImageView or throws, so the callers' null checks always pass.
        // destroyDrawingCache makes getDrawingCache render the view's current state. createBitmap
        // copies the image so it does not depend on the cache once it is disabled.
        ImageView iv = new ImageView(this);
        Bitmap bitmap = null;
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        iv.setImageBitmap(bitmap);
        return iv;
    }

    /**
     * 退出时候保存选择后数据库的修改
     */
    private void saveChannelOrder() {
        for (int i = 0; i < userAdapter.getChannnelLst().size(); i++) {
                    userAdapter.getChannnelLst().get(i).setOrderId(i);
                    userAdapter.getChannnelLst().get(i).setSelected(1);
                    userAdapter.getChannnelLst().get(i).save();
        }
    }



    /**
     * Sorts every stored item: selected == 1 goes to the selected list, the rest by homechanal 0
     * to 3. Other homechanal values appear in neither grid. The lists are appended to, not
     * cleared.
     */
    public void getlist() {

        List<CropHotChannelItem> list = CropHotChannelItem.getAll();
        for (int i = 0; i < list.size(); i++) {
            CropHotChannelItem item = list.get(i);
            if (item.getSelected() == 1) {
                selectedChannelList.add(item);
            } else {
                switch (item.getHomechanal()) {
                    case 0:
                        mainChannelList.add(item);
                        break;
                    case 1:
                        jobChannelList.add(item);
                        break;
                    case 2:
                        shucaiChannelList.add(item);
                        break;
                    case 3:
                        awdChannelList.add(item);
                        break;

                    default:
                        break;
                }

            }
        }
        // The adapters hold these same list objects, so notifying is enough to show the new items.
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();


    }

    @Override
    public void onBackPressed() {
        // The order is saved before the selected list is handed to EventBus subscribers.
        saveChannelOrder();
        EventBus.getDefault().post(new TypedItem(63, selectedChannelList));
        super.onBackPressed();

    }

    @OnClick(R.id.jobinfo_back)
    public void onClick() {
        onBackPressed();
    }


    /**
     * Each tab clears all four highlights, marks itself, and points the candidate adapter at its
     * category list.
     */
    @OnClick({R.id.comp_mianpage, R.id.comp_job, R.id.crop_shucai, R.id.comp_awd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comp_mianpage: {
                resetTabs();
                compMianpage.setSelected(true);
                img4.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(mainChannelList);
                otherAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.comp_job: {
                resetTabs();
                compJob.setSelected(true);
                img5.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(jobChannelList);
                otherAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.crop_shucai: {
                resetTabs();
                cropShucai.setSelected(true);
                img6.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(shucaiChannelList);
                otherAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.comp_awd: {

                resetTabs();
                compAwd.setSelected(true);
                img7.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(awdChannelList);
                otherAdapter.notifyDataSetChanged();
            }
            break;
            default:
                break;
        }
    }
}
