package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.CropsHospitalAdapter;
import so.laodao.ngj.find.activity.AllCropsActivity;
import so.laodao.ngj.find.activity.CropsPageActivity;
import so.laodao.ngj.find.api.SubscriptionPresenter;
import so.laodao.ngj.find.bean.CropItem;
import so.laodao.ngj.find.bean.CropListResult;
import so.laodao.ngj.find.view.HttpTagView;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.widget.CircleImageView;

/**作物中心的主页
 *
 */

public class CropsHospitalActivity extends NewBaseActivity implements HttpTagView {

    /**
     * Only these four views are injected by ButterKnife; the header views below are looked up by
     * hand because the header is inflated separately from the activity layout.
     */
    @BindView(R.id.crops_xrecyclerview)
    XRecyclerView crops_xrecyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private CircleImageView itemImage1;
    private CircleImageView itemImage2;
    private CircleImageView itemImage3;
    private SubscriptionPresenter presenter;
    private TextView subCountText;
    private RelativeLayout subscriptionLayout;
    private String selectedCropId;
    private CropsHospitalAdapter cropAdapter;
    private List<CropItem> cropList;
    Context hostActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crops_hospital);
        ButterKnife.bind(this);
        // Kept as a Context so the same object is used to register and unregister with EventBus
        // and to size and build the popup.
        hostActivity = this;
        // Registration is paired with the unregister in onDestroy, so events reach this activity
        // for its whole lifetime, not only while visible.
        EventBus.getDefault().register(hostActivity);
        presenter = new SubscriptionPresenter(this);
        initView();
    }

    @Override
    public void initView() {
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText("我的订阅");
        // The header is inflated without a parent and added to the list as its first row, which
        // shifts every crop row down in adapter positions.
        View view = LayoutInflater.from(CropsHospitalActivity.this).inflate(R.layout.crops_hospital_head, null, false);
        subCountText = (TextView) view.findViewById(R.id.tv_type_num);
        itemImage3 = (CircleImageView) view.findViewById(R.id.item_cimg_3);
        itemImage2 = (CircleImageView) view.findViewById(R.id.item_cimg_2);
        itemImage1 = (CircleImageView) view.findViewById(R.id.item_cimg_1);
        subscriptionLayout = (RelativeLayout) view.findViewById(R.id.rl_subscription);
        crops_xrecyclerview.addHeaderView(view);


    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg,
                Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads subscriptions every time the screen returns, for example
        // after subscribing elsewhere from the all-crops page.
        presenter.getMySubscriptions();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {

        finish();
    }

    @Override
    public Object getHttpTag() {
        return null;
    }

    /**
     * Each call builds a new adapter and re-attaches every listener, so the list and its handlers
     * always belong to the latest result.
     */
    @Override
    public void setHeader(final CropListResult cropListResult) {
        cropList = cropListResult.getDatas();
        cropAdapter = new CropsHospitalAdapter(CropsHospitalActivity.this, cropList);
        crops_xrecyclerview.setAdapter(cropAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(CropsHospitalActivity.this, LinearLayoutManager.VERTICAL, false);
        crops_xrecyclerview.setLayoutManager(llm);
        subscriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(CropsHospitalActivity.this, AllCropsActivity.class);
            }
        });
        crops_xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a one second delay the list is emptied and refetched; refreshComplete is
                // called right away and does not wait for the new data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        crops_xrecyclerview.removeAllViews();
                        cropList.clear();
                        presenter.getMySubscriptions();
                        cropAdapter.notifyDataSetChanged();
                        crops_xrecyclerview.refreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Only one page is ever loaded, so load-more just marks the end of the
                        // list.
                        crops_xrecyclerview.setNoMore(true);
                    }
                }, 1000);
            }


        });
        cropAdapter.setOnitemClickListener(new CropsHospitalAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Row positions count the two rows above the first crop, so position 2 maps to
                // cropList index 0.
                selectedCropId = cropList.get(position - 2).getCropID();
                String name = cropList.get(position - 2).getName();
                Intent intent = new Intent(CropsHospitalActivity.this, CropsPageActivity.class);
                intent.putExtra("cropid", selectedCropId);
                intent.putExtra("name", name);
                startActivity(intent);
                CropsHospitalActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }

            @Override
            public void onUnsubscribe(View view, int position) {
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int popupWidth = DisplayUtils2.dipToPx(hostActivity, 100);
                int popupHeight = DisplayUtils2.dipToPx(hostActivity, 30);
                int newFlowViewheight = view.getHeight();
                //popupWindow显示在view左侧,与view垂直居中对齐
                CropMorePopup cropMorePopup = new CropMorePopup(hostActivity, position);
                // The x offset puts the popup's right edge 10 px left of the row. The y offset
                // centres it vertically: with a 60 px row and a 30 dp popup at density 2 (60 px),
                // y is -(60 + 60) / 2 = -60, so the popup covers the same span as the row. The
                // sizes here are fixed values, while the popup itself is sized by wrap_content.
                cropMorePopup.showAsDropDown(view, -(popupWidth + 10), -(popupHeight + newFlowViewheight) / 2);


            }
        });


        // The count is shown with a unit suffix, for example 5 becomes "5种".
        subCountText.setText(cropListResult.getCropcount() + "种");
        String newPictures = cropListResult.getNewpic();


        if (newPictures != null) {
            // Up to three comma-separated image paths. Each one is appended to the image host and
            // loaded into one of the three header circles in order.
            String[] pictures = newPictures.split(",");
            if (pictures != null) {
                String data1 = pictures[0];
                String data2 = pictures.length > 1 ? pictures[1] : null;
                String data3 = pictures.length > 2 ? pictures[2] : null;
                try {
                    Glide.with(CropsHospitalActivity.this).load("http://api.example/" + data1).into(itemImage1);
                    if (data2 != null) {
                        Glide.with(CropsHospitalActivity.this).load("http://api.example/" + data2).into(itemImage2);
                    }
                    if (data3 != null) {
                        Glide.with(CropsHospitalActivity.this).load("http://api.example/" + data3).into(itemImage3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Any String posted on the bus triggers a reload. It runs on the main thread because it
     * touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(String event) {
        cropList.clear();
        presenter.getMySubscriptions();
        cropAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(hostActivity);
    }

    /**
     * A small menu to pin or unpin a row and to unsubscribe, bound to one list position.
     */
    public class CropMorePopup extends PopupWindow {
        private View contentView;
        private TextView unsubscribeText;
        private TextView topText;

        public CropMorePopup(Context content, final int position) {
            super(content);
            LayoutInflater inflater = (LayoutInflater) content.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.layout_more, null);
            unsubscribeText = (TextView) contentView.findViewById(R.id.tv_unsubscribe);
            topText = (TextView) contentView.findViewById(R.id.tv_cancel_top);
            unsubscribeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position has the same offset of two header rows as in the click handler
                    // above. The crop id must parse as an int.
                    presenter.getUnsubscribe(Integer.parseInt(cropList.get(position - 2).getCropID()));
                    dismiss();
                }
            });

            topText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A top flag of "0", or none, means the crop is not pinned, so this action pins
                    // it; any other value unpins it.
                    if (cropList.get(position - 2).getTopFlag() == null || cropList.get(position - 2).getTopFlag().equals("0")) {
                        presenter.getTop(Integer.parseInt(cropList.get(position - 2).getCropID()));
                    } else {
                        presenter.getTopCancel(Integer.parseInt(cropList.get(position - 2).getCropID()));
                    }
                    dismiss();
                }
            });
            if (cropList.get(position - 2).getTopFlag() != null) {
                if (cropList.get(position - 2).getTopFlag().equals("0")) {
                    topText.setText("置顶");
                } else {
                    topText.setText("取消置顶");
                }
            }

            if (cropList.get(position - 2).equals("0")) {
                unsubscribeText.setText("订阅");
            } else {
                unsubscribeText.setText("取消订阅");
            }

            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable lets the popup take touches and key events ahead of the activity.
            setFocusable(true);
            //设置弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation1);
            //实例化一个ColorDrawable作为背景
            ColorDrawable dw = new ColorDrawable(80000000);
            //设置弹出窗体的背景
            this.setBackgroundDrawable(dw);

            //contentView添加OnTouchListener监听,触屏位置在选项上方时销毁弹出框
            contentView.setOnTouchListener(new View.OnTouchListener() {
                // Touches above the top edge of the unsubscribe option dismiss the popup on
                // release. Returning true consumes every touch on the content view.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView.findViewById(R.id.tv_unsubscribe).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            CropMorePopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }


}
