package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ActivityLauncher;

public class GoodsChangeActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_num)
    TextView userNum;
    @BindView(R.id.location_img)
    ImageView locationImg;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.row_left)
    ImageView rowLeft;
    @BindView(R.id.ll_change_address)
    RelativeLayout llChangeAddress;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.needed_price)
    TextView neededPrice;
    @BindView(R.id.needed_count)
    TextView neededCount;
    @BindView(R.id.ll_priceinfo)
    LinearLayout llPriceinfo;
    @BindView(R.id.goods_pic)
    SimpleDraweeView goodsPic;
    @BindView(R.id.goods_count)
    TextView goodsCount;
    @BindView(R.id.yunfee)
    TextView yunfee;
    @BindView(R.id.needed_score)
    TextView neededScore;
    @BindView(R.id.leave_msg)
    EditText leaveMsg;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.pop_reduce)
    TextView popReduce;
    @BindView(R.id.pop_num)
    TextView popNum;
    @BindView(R.id.pop_add)
    TextView popAdd;

    Context context;

    String goodsTitle = "";
    int score;
    int goodsId;
    String imageUrl = "";
    /**
     * The lowest quantity allowed. count starts here, and pop_reduce refuses to go below it.
     */
    private final int baseCount = 1;
    /**
     * This is the quantity sent as "amount" on commit. The +/- handlers keep it in step with
     * popNum.
     */
    int count = baseCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_change);
        ButterKnife.bind(this);
        context = this;
        goodsTitle = getIntent().getStringExtra("name");
        // Is -1 when the extra is absent, and -1 then shows as the unit price and feeds the total.
        score = getIntent().getIntExtra("score", -1);
        goodsId = getIntent().getIntExtra("ID", -1);
        imageUrl = getIntent().getStringExtra("img");

        goodsName.setText(goodsTitle);
        // Both views start with the per-unit score. neededScore later becomes the total for the
        // chosen quantity.
        neededPrice.setText(score + "");
        neededScore.setText(score + "");
        // The picture is loaded only when the URL passes the check; otherwise goodsPic keeps its
        // layout default.
        if (NullCheckUtils.checkNullPoint(imageUrl)) {
            goodsPic.setImageURI(Uri.parse(imageUrl));
        }
    }

    /**
     * Reloads the default address every time the screen returns, so an address chosen in
     * ChangeAddressActivity shows when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        CommunityApi communityApi = new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 200 touches the address views; any other code leaves them as they
                    // were.
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.optJSONArray("datas");
                        if (jsonArray.length() > 0) {
                            // Only the first entry of "datas" is shown.
                            JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                            llChangeAddress.setVisibility(View.VISIBLE);
                            userName.setText("收货人：" + jsonObject1.optString("name"));
                            userNum.setText(jsonObject1.optString("phone"));
                            userAddress.setText("收货地址：" + jsonObject1.optString("Province") + jsonObject1.optString("City")
                                    + jsonObject1.optString("District") + jsonObject1.optString("Address"));
                        } else {
                            // With no address, the prompt goes in userName and userAddress is
                            // emptied, which keeps bt_commit from sending until one is set.
                            userName.setText("请选择收货地址");
                            userAddress.setText("");
                            userNum.setText("");
                            llChangeAddress.setVisibility(View.GONE);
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

        communityApi.getDefaultAddress();
    }

    @OnClick({R.id.title_back, R.id.bt_commit, R.id.rl_edit_address, R.id.pop_reduce, R.id.pop_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_commit:
                // The order is sent only when the displayed address passes the check, so the empty
                // address from the no-address branch stops it here.
                if (NullCheckUtils.checkNullPoint(userAddress.getText().toString())) {
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("ProID", goodsId);
                        jsonObject1.put("remark", leaveMsg.getText().toString());
                        // The labels added in onResume are stripped so the server gets bare
                        // values, and these strings must match the ones set there. For example,
                        // "收货地址：" followed by "AB" is sent as "AB".
                        jsonObject1.put("UserName", userName.getText().toString().replace("收货人：", ""));
                        jsonObject1.put("phone", userNum.getText().toString());
                        // count, not popNum's text, is the quantity sent.
                        jsonObject1.put("amount", count);
                        jsonObject1.put("address", userAddress.getText().toString().replace("收货地址：", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String paramString = jsonObject1.toString();
                    CommunityApi communityApi = new CommunityApi(context, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                if (jsonObject1.optInt("code") == 200) {
                                    Toast.makeText(context, "兑换成功！农管家将于3-5个工作日内为您发货", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent();
                                    intent.putExtra("ID", goodsId);
                                    intent.putExtra("name", goodsTitle);
                                    // the points spent: the unit score times the quantity
                                    intent.putExtra("score", score * count);
                                    intent.putExtra("img", imageUrl);
                                    // Hands the goods extras to ChangeSuccessActivity, then
                                    // closes this screen so going back does not return to a
                                    // submitted order.
                                    intent.setClass(context, ChangeSuccessActivity.class);
                                    context.startActivity(intent);
                                    finish();
                                } else {
                                    // On any other code the server's "message" is shown and the
                                    // screen stays for another try.
                                    Toast.makeText(getApplicationContext(), jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    communityApi.CommitOrder(paramString);
                }
                break;
            case R.id.rl_edit_address:
                ActivityLauncher.start(context, ChangeAddressActivity.class);
                break;
            case R.id.pop_reduce:
                // popNum's text holds the current quantity and is compared as text with the
                // minimum, so at "1" the decrement is refused.
                if (!popNum.getText().toString().equals(baseCount + "")) {
                    String n = (Integer.valueOf(popNum.getText().toString()) - 1) + "";
                    popNum.setText(n);
                    goodsCount.setText("共" + n + "件");
                    count = Integer.valueOf(n);
                    // The total is quantity times unit score; for example, 3 × 50 shows 150.
                    neededScore.setText(Integer.valueOf(n) * score + "");
                } else {
                    Toast.makeText(context, "兑换数量不能低于" + baseCount + "件", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pop_add:
                // No upper limit is checked here. Each tap adds one and recomputes the total the
                // same way pop_reduce does.
                String n = (Integer.valueOf(popNum.getText().toString()) + 1) + "";
                popNum.setText(n);
                goodsCount.setText("共" + n + "件");
                count = Integer.valueOf(n);
                neededScore.setText(Integer.valueOf(n) * score + "");
                break;
        }
    }
}
