/*
 * Shows one crop's page: a header with image, title, price, photo count and a subscribe button,
 * above a three-column grid of disease categories that the user can open or reorder by long-press
 * dragging. onCreate reads the crop id from the intent in initView and asks CropDetailPresenter
 * for the page. The presenter answers through setCropBean, which fills the header, builds the grid
 * items and attaches the click and drag handlers. Subscribing needs a logged-in user: a free crop
 * is subscribed at once, and a paid one goes through a recharge order and a WXAPI payment request.
 * The crop awaiting payment is kept in pendingCropId and is subscribed only when a "success"
 * string arrives over EventBus.
 */
package so.laodao.ngj.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.commonlib.decoration.DividerItemDecoration;
import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.adapeter.CropRecyclerAdapter;
import so.laodao.ngj.adapeter.SwipeRecyclerView;
import so.laodao.ngj.find.api.CropDetailPresenter;
import so.laodao.ngj.find.bean.ActivityItem;
import so.laodao.ngj.find.bean.BannerItem;
import so.laodao.ngj.find.view.CropDetailView;
import so.laodao.ngj.find.listener.RecyclerItemClickListener;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoginInitPopup;
import so.laodao.ngj.widget.LoginResetPopup;

/**
 * Serves as the presenter's CropDetailView: the presenter calls back into showMessage, setCropBean
 * and setLogin.
 */
public class CropsPageActivity extends NewBaseActivity implements CropDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_crop_title)
    TextView tv_crop_title;
    @BindView(R.id.tv_crop_detail)
    TextView tv_crop_detail;
    @BindView(R.id.tv_crop_money)
    TextView tv_crop_money;
    @BindView(R.id.tv_subscribe)
    TextView tv_subscribe;
    @BindView(R.id.tv_crops_photosize)
    TextView tv_crops_photosize;
    @BindView(R.id.croppage_head_img)
    ImageView croppage_head_img;
    @BindView(R.id.xrv_crops_page)
    SwipeRecyclerView xrv_crops_page;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Created in setCropBean, so it stays null until the page data arrives.
     */
    private CropRecyclerAdapter adapter;
    private CropDetailPresenter presenter;
    /**
     * Backing list of the grid. Drags swap entries here and clicks read entries by position, so it
     * must stay in step with what the adapter shows.
     */
    private List<BannerItem> cropItems = new ArrayList<>();
    /**
     * Assigned in setCropBean and used by the long-press handler to start a drag by hand.
     */
    private ItemTouchHelper itemTouchHelper;
    private Context context;
    private List<ActivityItem.ActivityEntry> zbModels;
    /**
     * Parsed from the "cropid" intent extra in initView; it stays zero until then.
     */
    private int cropId;
    private LoginInitPopup loginPopup;
    /**
     * Account key read from preferences at the end of onCreate; it is sent with both payment
     * requests.
     */
    private String userKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crops_page);
        context = this;
        ButterKnife.bind(this);
        // Registering lets onLogEvent receive String events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        loginPopup = new LoginInitPopup(this);
        loadingDialog = new LoginResetPopup(this);
        // Cached login flag. The subscribe click re-reads it because the user may log in while
        // this page is open.
        loginInit = PrefUtils.getBooleanPref(context, "loginit", false);
        presenter = new CropDetailPresenter(this);
        // initView must run before getCropsPage because it sets cropId from the intent; calling
        // the presenter first would request id 0.
        initView();
        presenter.getCropsPage(cropId, context);
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
    }

    @Override
    public Object getHttpTag() {
        return null;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The "cropid" extra arrives as a string and must hold a decimal integer; a missing or
        // non-numeric value makes parseInt throw and onCreate fail.
        cropId = Integer.parseInt(intent.getStringExtra("cropid"));
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText(name);
    }

    boolean loginInit;
    LoginResetPopup loadingDialog;

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCropBean(final ActivityItem cropPageBean) {
        // The category list from the response drives the grid below and must not be null, since
        // its size is read in the loop.
        zbModels = cropPageBean.getZbmodel();
        // Exceptions thrown while starting the image load are caught and logged, so the rest of
        // the header is still filled.
        try {
            Glide.with(context)
                    .load("http://images.example/" + cropPageBean.getImgUrls())
                    .transform(new RoundedCornersTransformation2(context))
                    .into(croppage_head_img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_crop_title.setText(cropPageBean.getName() + "病害大全");
        tv_crop_detail.setText("每周一固定更新，订阅得当年所有内容");
        tv_crops_photosize.setText(cropPageBean.getPhoto() + "张");
        // Price is a whole number of cents held in a string. "0" shows as free; otherwise it is
        // divided by 100, so "1990" becomes ￥19.9元/年.
        if (cropPageBean.getPrice().equals("0")) {
            tv_crop_money.setText("免费");
        } else {
            int money = Integer.parseInt(cropPageBean.getPrice());
            tv_crop_money.setText("￥" + (money / 100.0) + "元/年");
        }
        //判断是否订阅
        if (cropPageBean.getIsAdd().equals("0")) {
            // isAdd "0" means not yet subscribed; any other value shows the grey subscribed state.
            tv_subscribe.setText("订阅");
            tv_subscribe.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_subscribe.setText("已订阅");
            tv_subscribe.setBackgroundResource(R.drawable.subscribe_shape_false);
            tv_subscribe.setTextColor(Color.parseColor("#B3B3B3"));
        }
        // The handler captures cropPageBean, so it acts on the values from this response and not
        // on any later server state.
        tv_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginInit = PrefUtils.getBooleanPref(context, "loginit", false);
                // Without login, the login popup is shown and nothing is subscribed or paid.
                if (!loginInit) {
                    setLogin();
                } else {
                    // Free and not subscribed: ask the presenter to subscribe and switch the
                    // button to the subscribed look straight away, without waiting for the result.
                    if (cropPageBean.getIsAdd().equals("0") && cropPageBean.getPrice().equals("0")) {
                        presenter.getSubscribe(Integer.parseInt(cropPageBean.getCropID()));
                        tv_subscribe.setText("已订阅");
                        tv_subscribe.setBackgroundResource(R.drawable.subscribe_shape_false);
                        tv_subscribe.setTextColor(Color.parseColor("#B3B3B3"));
                        // Posting "message" notifies other String subscribers. This activity's own
                        // onLogEvent also receives it but ignores it, since it is not "success".
                        EventBus.getDefault().post("message");
                    } else {
                        if (cropPageBean.getIsAdd().equals("1")) {
                        }

                        // Paid and not subscribed: start a recharge order for the price in yuan,
                        // which requestRecharge turns back into cents.
                        if (cropPageBean.getIsAdd().equals("0") && !cropPageBean.getPrice().equals("0")) {
                            int payMoney = Integer.parseInt(cropPageBean.getPrice());
                            requestRecharge(payMoney / 100.0);
                            // Remembered so that onLogEvent can subscribe this crop once the
                            // payment result is posted; it stays 0 while no paid subscription has
                            // been started.
                            pendingCropId = Integer.parseInt(cropPageBean.getCropID());
                        }
                    }
                }
            }
        });


        // One grid item per category, in server order. The icon is looked up by index, so category
        // 0 uses mipmap ic_category_0.
        for (int i = 0; i < zbModels.size(); i++) {
            // getIdentifier returns 0 when no such mipmap exists, and that 0 is passed on as the
            // icon id.
            int id_category = getResources().getIdentifier("ic_category_" + i, "mipmap", getPackageName());
            BannerItem channelItem = new BannerItem(zbModels.get(i).getName(),
                    id_category, cropPageBean.getCropID(), cropPageBean.getName(), zbModels.get(i).getID(), zbModels.get(i).getNewCount());
            cropItems.add(channelItem);
        }
        // Three columns. Because this is a GridLayoutManager, the drag callback below allows all
        // four directions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CropsPageActivity.this, 3);
        // 创建Adapter，并指定数据集
        adapter = new CropRecyclerAdapter(CropsPageActivity.this, cropItems);
        xrv_crops_page.setAdapter(adapter);
        xrv_crops_page.addItemDecoration(new DividerItemDecoration(CropsPageActivity.this));
        // 设置GridView布局管理器
        xrv_crops_page.setLayoutManager(gridLayoutManager);
        // Clicks and long presses are detected by a touch listener on the RecyclerView, and each
        // item's index comes from the view holder's layout position.
        xrv_crops_page.addOnItemTouchListener(new RecyclerItemClickListener(xrv_crops_page) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Opens the tapped category, passing its title, crop id, crop name and category id
                // from cropItems at that position.
                Intent intent = new Intent(CropsPageActivity.this, CropDiseaseActivity.class);
                intent.putExtra("name", cropItems.get(vh.getLayoutPosition()).getTitle());
                intent.putExtra("cropid", cropItems.get(vh.getLayoutPosition()).getCropID());
                intent.putExtra("cropname", cropItems.get(vh.getLayoutPosition()).getName());
                intent.putExtra("cateid", cropItems.get(vh.getLayoutPosition()).getID());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                // Opening a category sets its new count to "0" and redraws the grid so that the
                // updated count is shown.
                cropItems.get(vh.getLayoutPosition()).setNewCount("0");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The drag is started by hand here because isLongPressDragEnabled returns false;
                // the 70 ms vibration marks the pickup.
                itemTouchHelper.startDrag(vh);
                //获取系统震动服务
                Vibrator vib = (Vibrator) CropsPageActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);//震动70毫秒
            }
        });
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //首先回调的方法 返回int表示是否监听该方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0;
                //RecyclerView的LayoutManager的布局样式
                // 不同的布局样式支持的拖动方向不同
                // 网格布局支持上下左右拖拽，其他布局只支持上下拖拽
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // Swipe flags are 0, so onSwiped is never triggered and items can only be dragged.
                return makeMovementFlags(dragFlags, 0);
            }

            //选中状态改变时调用
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // 非空闲状态时
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 变色
                    viewHolder.itemView.setBackgroundColor(0);
                }
                // Both selection and release set the background to color 0, which is fully
                // transparent.
                super.onSelectedChanged(viewHolder, actionState);
            }

            // 当手指松开的时候恢复原状
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }

            // Called repeatedly as the dragged item passes others. It shifts the dragged entry
            // through cropItems one swap at a time, so the list order matches the screen.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                //得到拖动viewHolder位置
                int from = srcViewHolder.getAdapterPosition();
                //得到目标viewHolder位置
                int to = targetViewHolder.getAdapterPosition();
                if (from < to) {
                    // A move from 0 to 3 swaps (0,1), then (1,2), then (2,3): the dragged item
                    // ends at 3 and the three items between shift up by one. The other branch
                    // mirrors this for upward moves.
                    for (int i = from; i < to; i++) {
                        Collections.swap(cropItems, i, i + 1);

                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(cropItems, i, i - 1);
                    }
                }
                //返回true，表示数据交换成功
                adapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the holder at its new position.
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //不支持长按的拖拽
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        // Attaching hooks the callback into the grid's touch handling; the manual startDrag in the
        // long-press handler relies on this.
        itemTouchHelper.attachToRecyclerView(xrv_crops_page);
    }

    @Override
    public void setLogin() {
        // The popup is anchored to the window's decor view at the bottom center.
        loginPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Creates a recharge order on the server for money yuan. On success its PaySN is handed to
     * requestWechatPay and also stored under "paysn".
     */
    private void requestRecharge(double money) {
        WalletRequest request = new WalletRequest(getApplicationContext(),
                new StringResponseCallback() {

                    @Override
                    public void onError(com.android.volley.VolleyError error) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        try {
                            // A parse failure or a missing "datas" or "PaySN" lands in the catch,
                            // which makes the subscribe button clickable again.
                            jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("datas");
                                String paySN = data.getString("PaySN");
                                requestWechatPay(paySN);
                                PrefUtils.savePref(getApplicationContext(), "paysn", paySN);
                            } else if (code == -1) {
                                // A code of -1 is reported as a network error with a toast; other
                                // codes besides 200 leave the page unchanged.
                                tv_subscribe.setClickable(true);
                                Toast.makeText(getApplicationContext(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            tv_subscribe.setClickable(true);
                        }
                    }
                });
        // Converted back to cents with rounding, so floating-point error cannot drop a cent: 19.9
        // * 100 may come out just under 1990, and rounding gives 1990.
        request.getRechargeInfo(userKey, (int) Math.round(money * 100));
    }

    /**
     * Fetches the payment parameters for payId and passes them to WXAPI, which opens the payment
     * screen.
     */
    private void requestWechatPay(final String payId) {
        WalletRequest request = new WalletRequest(getApplicationContext(),
                new StringResponseCallback() {

                    @Override
                    public void onError(com.android.volley.VolleyError error) {
                        tv_subscribe.setClickable(true);
                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.optInt("code");
                            // datas is read before code is checked, so a response without it goes
                            // to the catch whatever its code.
                            JSONObject data = jsonObject.getJSONObject("datas");
                            if (code == 200) {
                                String appId = data.optString("Appid");//应用Id
                                String partnerId = data.optString("Partnerid");
                                String noncestr = data.optString("Noncestr");//随机串
                                String prepayId = data.optString("Prepayid");//预支付交易会话ID
                                String packageValue = data.optString("Package");
                                String timestamp = data.optString("Timestamp");//时间戳
                                String sign = data.optString("Sign");
                                // Each request field is copied from the response unchanged.
                                PayReq req = new PayReq();
                                req.appId = appId;
                                req.partnerId = partnerId;
                                req.prepayId = prepayId;
                                req.packageValue = packageValue;
                                req.nonceStr = noncestr;
                                req.timeStamp = timestamp;
                                req.sign = sign;
                                IWXAPI msgApi = WXAPIFactory
                                        .createWXAPI(getApplicationContext(), null);
                                // The app id from the response is registered before sendReq, since
                                // the API was created without one.
                                msgApi.registerApp(appId);
                                msgApi.sendReq(req);// 调起支付
                                // the page stays open: the confirmed payment's "success" subscribes the crop
                            } else {
                                tv_subscribe.setClickable(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tv_subscribe.setClickable(true);
                        }
                    }
                });
        request.getWXPayinfo(userKey, payId, "wxpay");
    }

    private int pendingCropId;// 待订阅的作物ID

    /**
     * Delivered on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(String msg) {
        // only a confirmed payment (WXPayEntryActivity posts "success") subscribes a paid crop
        if (pendingCropId > 0 && "success".equals(msg)) {
            presenter.getSubscribe(pendingCropId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it, EventBus would keep delivering
        // events to the finished activity and keep holding it.
        EventBus.getDefault().unregister(this);
    }
}
