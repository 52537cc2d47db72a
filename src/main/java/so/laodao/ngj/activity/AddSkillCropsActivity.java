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
import so.laodao.ngj.adapeter.ChannelListAdapter;
import so.laodao.ngj.adapeter.DragGridAdapter2;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.SkillCropGridData;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.OtherGridView;
import so.laodao.ngj.widget.SkillCropDragGrid;

/**
 * Screen for choosing skill crops. The upper grid (userGrid) holds the selected crops and the
 * lower grid (otherGrid) shows the unselected crops of one category tab. Tapping an item in either
 * grid moves it to the other grid with a short fly-over animation.
 */
public class AddSkillCropsActivity extends NewBaseActivity implements AdapterView.OnItemClickListener {
    ChannelListAdapter otherAdapter;
    DragGridAdapter2 userAdapter;
    /**
     * The four category lists and selectedCrops are the list instances the adapters are built on
     * or switched to. getlist fills them in place, so they are never reassigned.
     */
    ArrayList<SkillCropGridData> mainPageCrops = new ArrayList<>();
    ArrayList<SkillCropGridData> jobCrops = new ArrayList<>();
    ArrayList<SkillCropGridData> shucaiCrops = new ArrayList<>();
    ArrayList<SkillCropGridData> awdCrops = new ArrayList<>();

    ArrayList<SkillCropGridData> selectedCrops = new ArrayList<>();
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
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.img_7)
    ImageView img7;
    @BindView(R.id.crop_shucai)
    TextView cropShucai;

    private SkillCropDragGrid userGrid;
    private OtherGridView otherGrid;

    /**
     * Set when a move animation starts and cleared when it ends. While it is true, onItemClick
     * ignores taps.
     */
    boolean animating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_skill_crops_activity);
        ButterKnife.bind(this);
        // Must run before loadCrops, which sets adapters and listeners on both grids.
        findGridViews();
        loadCrops();
        // The initial tab matches otherAdapter being built on mainPageCrops in loadCrops.
        compMianpage.setSelected(true);
    }



    /**
     * Clears every tab's selected state and hides all four indicators. Each tab handler then
     * selects one tab and shows its indicator (img4 main, img5 job, img6 shucai, img7 awd).
     */
    private void resetCategorySelection() {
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
     * Binds the adapters to the still-empty lists, then syncs the local crop table with the
     * server. The grids are filled only after the sync, when getlist runs.
     */
    private void loadCrops(){
        userAdapter=new DragGridAdapter2(this, selectedCrops);
        userGrid.setAdapter(userAdapter);
        otherAdapter=new ChannelListAdapter(this, mainPageCrops);
        otherGrid.setAdapter(otherAdapter);
        otherGrid.setOnItemClickListener(this);
        userGrid.setOnItemClickListener(this);

        new ApiClient(this, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    // When code is not 200, or parsing throws, the grids are still built from
                    // whatever is already stored locally.
                    if (code == 200) {
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        String message = jsonObject.getString("message");
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject o = (JSONObject) datas.get(i);
                            int status = o.getInt("status");
                            int id = o.getInt("ID");
                            // Status 0 inserts or updates the row matching cropid and status -1
                            // deletes it. Any other status leaves the local row unchanged.
                            if (status == 0) {
                                if (SkillCropGridData.getRandom(id) !=null){
                                    SkillCropGridData data = SkillCropGridData.getRandom(id);
                                    data.setName(o.getString("name"));
                                    data.sethomechanal(o.getInt("type"));
                                    data.save();
                                }else {
                                    SkillCropGridData data=new SkillCropGridData();
                                    data.setName(o.getString("name"));
                                    data.setCropid(id);
                                    data.sethomechanal(o.getInt("type"));
                                    data.save();
                                }

                            } else if(status == -1){
                                if (SkillCropGridData.getRandom(id)!=null){
                                    SkillCropGridData.deleteByID(id);
                                }
                            }
                        }
                        // Crops are linked to SkillsCrop entries by name, not by id. Every
                        // matching grid entry is marked selected before the lists are built.
                        if (SkillsCrop.getAll()!=null&&SkillsCrop.getAll().size()>0){
                            List<SkillsCrop> cropsByUserNo = SkillsCrop.getAll();
                            for (int i = 0; i < cropsByUserNo.size(); i++) {
                                if (SkillCropGridData.getRandombyName(cropsByUserNo.get(i).getCropName())!=null) {
                                    SkillCropGridData randombyName = SkillCropGridData.getRandombyName(cropsByUserNo.get(i).getCropName());
                                    randombyName.setSelected(1);
                                    randombyName.save();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getlist();
            }

            @Override
            public void onError(VolleyError e) {
                Toast.makeText(AddSkillCropsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                // On a network error the grids are still built from whatever is already stored
                // locally.
                getlist();
            }
        }).getcrophotalchanel("");
    }



    /**
     * 查找GridView
     */
    private void findGridViews() {
        userGrid = (SkillCropDragGrid) this.findViewById(R.id.userGridView);
        otherGrid = (OtherGridView) this.findViewById(R.id.otherGridView);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**点击栏目，将其移到另一个网格*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // A second tap during an animation could remove a different position before the first move
        // finishes.
        if (animating) {
            return;
        }
        switch(parent.getId())
        {
            case  R.id.userGridView:

                // Switches the lower grid to a category tab chosen by the item's homechanal value,
                // so otherAdapter holds that tab's list when the item is added to it.
                switch (userAdapter.getChannnelLst().get(position).gethomechanal()){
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


                final View layout = view;
                final ImageView imageView = snapshotView(layout);
                if (imageView == null) {
                    return;
                }
                final TextView text = (TextView) layout.findViewById(R.id.text_item);
                final int[] startLocation = new int[2];
                // The start point is read before either adapter changes, while the tapped cell is
                // still in place.
                text.getLocationInWindow(startLocation);
                final SkillCropGridData dragChannnel = ((DragGridAdapter2)parent.getAdapter()).getItem(position);

                    // Paired with setVisible(true) in onAnimationEnd once the snapshot has landed.
                    otherAdapter.setVisible(false);

                    dragChannnel.setSelected(0);
                    dragChannnel.save();
                otherAdapter.addItem(dragChannnel);
                    animating = true;

                    // The 50 ms delay gives the grid time to lay out the newly added item before
                    // its last child is measured as the end point. If that measurement fails, the
                    // exception is logged and taps go through again, after the item has already
                    // been saved and added.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                int[] endLocation = new int[2];
                                //获取终点的坐标
                                otherGrid.getChildAt(otherGrid.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                // Removal from the source adapter is only marked here. It is
                                // completed by remove() in onAnimationEnd.
                                userAdapter.setRemove(position);
                                animateItemMove(imageView, startLocation, endLocation, dragChannnel, userGrid);
                            } catch (Exception localException) {
                                localException.printStackTrace();
                                animating = false;
                            }

                        }
                    }, 50L);
                break;
            case R.id.otherGridView:
                //获取点击频道的绝对坐标
                final View startView = view;
                final ImageView mImageView = snapshotView(startView);
                if (mImageView == null) {
                    return;
                }
                final TextView mText = (TextView)startView.findViewById(R.id.text_item);
                final int[] mStartLocation = new int[2];
                mText.getLocationInWindow(mStartLocation);
                final SkillCropGridData mChannnel = ((ChannelListAdapter)parent.getAdapter()).getItem(position);
                userAdapter.setVisible(false);
                //添加到最后一个

                mChannnel.setSelected(1);
                mChannnel.save();
                // The item is saved as selected before the animation, so the stored flag already
                // holds if the animation is cut short.
                userAdapter.addItem(mChannnel);
                animating = true;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            int[] mEndLocation = new int[2];
                            //获取终点的坐标
                            userGrid.getChildAt(userGrid.getLastVisiblePosition()).getLocationInWindow(mEndLocation);
                            otherAdapter.setRemove(position);
                            animateItemMove(mImageView, mStartLocation, mEndLocation, mChannnel, otherGrid);
                        } catch (Exception localException) {
                            localException.printStackTrace();
                            animating = false;
                        }

                    }
                }, 50L);
                break;
        }

    }

    /**
     * targetGrid is the grid the item left: userGrid for a deselect, otherGrid for a select.
     * onAnimationEnd uses it to decide which adapter to reveal and which removal to finish. Both
     * locations are window coordinates.
     */
    private void animateItemMove(View imageView, final int[] startLocation, final int[] endLocation,
                                 final SkillCropGridData item, final GridView targetGrid) {
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        imageView.getLocationInWindow(initLocation);
        //得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        // The snapshot is placed in a full-window overlay, so it can travel across both grids.
        final View moveView = getMoveView(moveViewGroup, imageView, initLocation);
        //创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1],
                endLocation[1]);
        moveAnimation.setDuration(300L);//动画时间
        //动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        moveView.startAnimation(moveAnimationSet);
        // The listener is attached after startAnimation; it still receives onAnimationStart
        // because the animation begins on the next drawn frame.
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    moveViewGroup.removeView(moveView);
                    // Moved out of userGrid: the item appears in otherGrid and is dropped from
                    // userAdapter. The else branch is the reverse.
                    if (targetGrid instanceof SkillCropDragGrid) {
                        otherAdapter.setVisible(true);
                        otherAdapter.notifyDataSetChanged();
                        userAdapter.remove();
                    }else{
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
     * 创建移动的ITEM对应的ViewGroup布局容器
     */
    private ViewGroup getMoveViewGroup() {
        // Adds a new match_parent layer on top of the window's decor view on every call.
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * 将View添加到移动布局中
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins place the view at initLocation inside the full-window layer.
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }


    /**
     * 获取点击的Item的对应View的截图
     */
    private ImageView snapshotView(View view) {
        // Clears any stale cache so the capture reflects the cell's current look.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        // The bitmap is copied because the drawing cache is released once caching is disabled on
        // the next line.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bitmap);
        return iv;
    }



    // 退出时候保存选择后数据库的排序
        /** 保存移动后的用户栏目的排序 */
    private void saveUserOrder() {
        int size = userAdapter.getChannnelLst().size();
        // orderId equals the list index, starting from index 0.
        for (int orderid = 0; orderid < size; ++orderid) {
            userAdapter.getChannnelLst().get(orderid).orderId = orderid;
            userAdapter.getChannnelLst().get(orderid).setSelected(1);
            userAdapter.getChannnelLst().get(orderid).save();
        }
    }
    /**
     * Splits stored crops into the selected list or one of four category lists by homechanal 0 to
     * 3. Unselected crops with any other homechanal value go to no list. Entries are appended to
     * the existing lists.
     */
    public void getlist() {
        List<SkillCropGridData> all1 = SkillCropGridData.getAll();
        for (int i = 0; i < all1.size(); i++) {
            SkillCropGridData e1 = all1.get(i);
            if (e1.getSelected() .intValue()== 1) {
                selectedCrops.add(e1);
            } else {
                switch (e1.gethomechanal()) {
                    case 0:
                        mainPageCrops.add(e1);
                        break;
                    case 1:
                        jobCrops.add(e1);
                        break;
                    case 2:
                        shucaiCrops.add(e1);
                        break;
                    case 3:
                        awdCrops.add(e1);
                        break;
                }
            }
        }
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        // Order is saved before the selection is posted and the activity finishes.
        saveUserOrder();
        EventBus.getDefault().post(new TypedItem(53,selectedCrops));
        super.onBackPressed();
    }

    @OnClick(R.id.jobinfo_back)
    public void onClick() {
        onBackPressed();
    }

    @OnClick({R.id.comp_mianpage, R.id.comp_job, R.id.crop_shucai, R.id.comp_awd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comp_mianpage:
                resetCategorySelection();
                compMianpage.setSelected(true);
                img4.setVisibility(View.VISIBLE);
                // Only the adapter's backing list changes. Each tab's list object stays the same,
                // so items moved while on another tab stay in that tab's list.
                otherAdapter.setChannelList(mainPageCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.comp_job:
                resetCategorySelection();
                compJob.setSelected(true);
                img5.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(jobCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.crop_shucai:
                resetCategorySelection();
                cropShucai.setSelected(true);
                img6.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(shucaiCrops);
                otherAdapter.notifyDataSetChanged();
                break;
            case R.id.comp_awd:
                resetCategorySelection();
                compAwd.setSelected(true);
                img7.setVisibility(View.VISIBLE);
                otherAdapter.setChannelList(awdCrops);
                otherAdapter.notifyDataSetChanged();
                break;
        }
    }


}
