package so.laodao.ngj.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Shows one order, fetched by the int extra "ID", and reloads it every time the screen returns to
 * the foreground.
 */
public class MyOrderDetialActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_pic)
    SimpleDraweeView goodsPic;
    @BindView(R.id.goods_count)
    TextView goodsCount;
    @BindView(R.id.needed_price)
    TextView neededPrice;
    @BindView(R.id.order_code)
    TextView orderCode;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.order_score)
    TextView orderScore;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.rl_goodsinfo)
    RelativeLayout GoodsInfo;
    int orderId;
    int proId;
    @BindView(R.id.shared)
    TextView shared;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails);
        ButterKnife.bind(this);

        // Defaults to -1 when the extra is missing, and that value is still sent to
        // getOrderDetails.
        orderId = getIntent().getIntExtra("ID", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs from onResume rather than onCreate, so coming back from another screen
        // always shows the latest order state.
        loadOrderDetails();
    }

    private void loadOrderDetails() {
        CommunityApi communityApi = new CommunityApi(getApplication(), new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than 200 leaves every view untouched, and so does an error
                    // response.
                    if (jsonObject.optInt("code") == 200) {
                        jsonObject = jsonObject.getJSONObject("datas");
                        // Only the first comma-separated cover path is shown, with the size suffix
                        // appended to the media host URL.
                        Uri communityHead = Uri.parse("http://media.example/" + jsonObject.optString("cover").split(",")[0] + "@100w_100h_1e_1c");
                        goodsPic.setImageURI(communityHead);
                        goodsName.setText(jsonObject.optString("name"));
                        goodsCount.setText("共" + jsonObject.optString("amount") + "件");
                        neededPrice.setText(jsonObject.optString("total"));
                        // The order code is the three ids joined as text with no separator. For
                        // example UserID 12, ID 345 and ProID 6 give "123456".
                        orderCode.setText(jsonObject.optString("UserID") + jsonObject.optString("ID") + jsonObject.optString("ProID"));
                        // The id is kept in a field so the click listener below reads it when
                        // tapped.
                        proId = jsonObject.optInt("ProID");
                        GoodsInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityLauncher.start(MyOrderDetialActivity.this, GoodDetailsActivity.class, proId);
                            }
                        });
                        // Expects a "date T time" string. Replacing the T with a space and keeping
                        // the first 16 characters leaves "yyyy-MM-dd HH:mm", dropping the seconds.
                        String operateDate = jsonObject.optString("OperateDate").replace("T", " ");
                        orderDate.setText(operateDate.substring(0, Math.min(16, operateDate.length())));
                        // Filled from the same "total" field as the price.
                        orderScore.setText(jsonObject.optString("total"));
                        name.setText(jsonObject.optString("UserName"));
                        phoneNum.setText(jsonObject.optString("phone"));
                        address.setText(jsonObject.optString("address"));

                        // When checkNullPoint rejects the remark, a placeholder is shown instead.
                        if (NullCheckUtils.checkNullPoint(jsonObject.optString("remark")))
                            note.setText(jsonObject.optString("remark"));
                        else
                            note.setText("暂无");

                        switch (jsonObject.optInt("status")) {
                            case -1:
                                orderStatus.setText("已删除");
                                break;
                            case 0:
                                orderStatus.setText("已提交");
                                break;
                            case 1:
                                orderStatus.setText("审核中");
                                break;
                            case 2:
                                orderStatus.setText("发货中");
                                break;
                            case 3:
                                orderStatus.setText("已发货");
                                break;
                            case 4:
                                orderStatus.setText("已兑换");
                                break;
                            // Unknown status codes show the same text as status 0.
                            default:
                                orderStatus.setText("已提交");
                                break;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });

        communityApi.getOrderDetails(orderId);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
