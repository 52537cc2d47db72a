package so.laodao.ngj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ContributionAdapter;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.db.OrderItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.CircleImageView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 红包
 */
public class RedEnvelopeActivity extends NewBaseActivity implements View.OnClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderChangedListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener {

    private View headerView;
    private StickyListHeadersListView stickyListView;
    private ContributionAdapter adapter;
    private Button sendButton;//发送
    private EditText messageInput;
    private CircleImageView headerImage;
    private TextView nameText;

    private TextView moneyText0;
    private TextView moneyText1;
    private TextView moneyText2;
    private TextView moneyText3;
    private TextView moneyText4;
    private TextView moneyText5;
    private TextView moneyText6;
    private TextView moneyText7;
    private TextView moneyText8;

    private ImageLoader imageLoader;

    /**
     * This is only the value before the first click; onCreate overwrites it with the first preset.
     */
    private int selectedMoney = 180;

    String userName;
    private String userHead;

    int mode = 1;

    protected void onAmountSelected(int money) {

    }

    String[] moneyPresets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);

        // The preset list must hold at least five comma-separated integers. initViews and onClick
        // read indexes 0 to 4 with Integer.parseInt, so a shorter list or a non-numeric entry
        // throws while the screen is being built or on a click. Amounts are in hundredths of the
        // displayed unit.
        moneyPresets = PrefUtils.getStringPref(this, "jzhb", "80,180,280,680,880").split(",");

        // The key is read before loadWalletInfo, which sends it. An empty string is sent if no key
        // is stored.
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        // Both ids fall back to -1 when the starting intent lacks them. They are forwarded
        // unchanged to the payment screen.
        targetUserId = getIntent().getIntExtra("tuid", -1);
        replyId = getIntent().getIntExtra("replyid", -1);
        userName = getIntent().getStringExtra("username");
        userHead = getIntent().getStringExtra("userhead");

        ((LinearLayout) findViewById(R.id.title_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initListView();
        // initViews has to run before setupSendButton and showUserInfo, because those use
        // sendButton, headerImage and nameText, which are only assigned here.
        initViews();
        setupSendButton();

        loadWalletInfo();
        showUserInfo();

        // This must run after initViews, because the click listeners are only attached there. It
        // replaces the initial 180 with moneyPresets[0], so the first preset is both highlighted
        // and selected when the screen opens.
        moneyText0.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private int myFee;

    private void loadWalletInfo() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.optInt("code");
                    // Only code 200 updates myFee. For -100 a toast is shown, and any other code
                    // is ignored. Parse errors are swallowed, so myFee keeps its previous value,
                    // which is 0 at first.
                    if (code == 200) {
                        JSONObject json2 = json.getJSONObject("datas");
                        myFee = json2.getInt("MyFee");
                    } else if (code == -100) {
                        Toast.makeText(getApplicationContext(), "未登录状态", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getWalletInfo(userKey);
    }

    private void loadContributions() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.optInt("code");
                    if (code == 200) {
                        JSONArray jarr = json.getJSONArray("datas");
                        List<OrderItem> mdata1 = new ArrayList<OrderItem>();
                        for (int i = 0; i < jarr.length(); i++) {
                            OrderItem item = new OrderItem();
                            JSONObject jo = (JSONObject) jarr.get(i);
                            item.setHeadimage(jo.getString("HeadImage"));
                            item.setFuserid(jo.getInt("FUserID"));
                            item.setNickname(jo.getString("NickName"));
                            item.setPaybody(jo.getString("PayBody"));
                            item.setSubtime(jo.getString("SubTime"));
                            item.setPaySN(jo.getString("PaySN"));
                            item.setTotelmoney(jo.getInt("TotelMoney"));
                            mdata1.add(item);
                        }
                        adapter.setMdata(mdata1);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getUserPayinfo(userKey, userId);
    }

    private void initViews() {
        sendButton = (Button) findViewById(R.id.bt_send);
        messageInput = (EditText) findViewById(R.id.et_message);
        headerImage = (CircleImageView) findViewById(R.id.img_header);
        nameText = (TextView) findViewById(R.id.tv_name);

        moneyText0 = (TextView) findViewById(R.id.tv_money_0);
        moneyText1 = (TextView) findViewById(R.id.tv_money_1);
        moneyText2 = (TextView) findViewById(R.id.tv_money_2);
        moneyText3 = (TextView) findViewById(R.id.tv_money_3);
        moneyText4 = (TextView) findViewById(R.id.tv_money_4);
        moneyText5 = (TextView) findViewById(R.id.tv_money_5);
        moneyText6 = (TextView) findViewById(R.id.tv_money_6);
        moneyText7 = (TextView) findViewById(R.id.tv_money_7);
        moneyText8 = (TextView) findViewById(R.id.tv_money_8);

        // Presets are divided by 100 only for display, so "180" is shown as 1.80. The raw integer
        // stays in selectedMoney and is what reaches the payment screen. Only the first five views
        // get their text here; views 5 to 8 keep whatever text the layout gives them.
        String m0 = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(moneyPresets[0]) / 100.00);
        moneyText0.setText(m0 + "");
        String m1 = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(moneyPresets[1]) / 100.00);
        moneyText1.setText(m1 + "");
        String m2 = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(moneyPresets[2]) / 100.00);
        moneyText2.setText(m2 + "");
        String m3 = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(moneyPresets[3]) / 100.00);
        moneyText3.setText(m3 + "");
        String m4 = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(moneyPresets[4]) / 100.00);
        moneyText4.setText(m4 + "");

        moneyText0.setOnClickListener(this);
        moneyText1.setOnClickListener(this);
        moneyText2.setOnClickListener(this);
        moneyText3.setOnClickListener(this);
        moneyText4.setOnClickListener(this);
        moneyText5.setOnClickListener(this);
        moneyText6.setOnClickListener(this);
        moneyText7.setOnClickListener(this);
        moneyText8.setOnClickListener(this);
    }

    private void showUserInfo() {
        Glide.with(this).load("http://img.example/" + userHead + "@100w_100h_1e_1c").into(headerImage);
        nameText.setText(userName);
    }

    private void setupSendButton() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), PayChooseActivity.class);
                intent.putExtra("tuid", targetUserId);
                // The amount is sent as the unformatted integer in hundredths, not as the
                // displayed string.
                intent.putExtra("money", selectedMoney);
                intent.putExtra("replyid", replyId);
                // The message is trimmed, so input made only of spaces arrives as an empty string.
                intent.putExtra("des", messageInput.getText().toString().trim());
                intent.putExtra("username", userName);
                intent.putExtra("OPT", 3);
                startActivity(intent);
            }

        });
    }

    private List<OrderItem> contributions = new ArrayList<OrderItem>();

    private void initListView() {
        adapter = new ContributionAdapter(getApplicationContext(), contributions);
        stickyListView = (StickyListHeadersListView) findViewById(R.id.stickylist);
        stickyListView.setOnHeaderClickListener(this);
        stickyListView.setOnStickyHeaderChangedListener(this);
        stickyListView.setOnStickyHeaderOffsetChangedListener(this);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        headerView = inflater.inflate(R.layout.activity_red_envelope, null);
        stickyListView.addHeaderView(headerView);
        stickyListView.setAdapter(adapter);
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    /**
     * This handles clicks for the nine amount views only; back and send have their own listeners.
     * Resetting all nine first ensures that exactly one view is highlighted after each click.
     */
    @Override
    public void onClick(View view) {
        resetMoneyButtons();
        switch (view.getId()) {
            case R.id.tv_money_0:
                selectedMoney = Integer.parseInt(moneyPresets[0]);
                moneyText0.setBackgroundResource(R.drawable.cricle_red);
                moneyText0.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_1:
                selectedMoney = Integer.parseInt(moneyPresets[1]);
                moneyText1.setBackgroundResource(R.drawable.cricle_red);
                moneyText1.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_2:
                selectedMoney = Integer.parseInt(moneyPresets[2]);
                moneyText2.setBackgroundResource(R.drawable.cricle_red);
                moneyText2.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_3:
                selectedMoney = Integer.parseInt(moneyPresets[3]);
                moneyText3.setBackgroundResource(R.drawable.cricle_red);
                moneyText3.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_4:
                selectedMoney = Integer.parseInt(moneyPresets[4]);
                moneyText4.setBackgroundResource(R.drawable.cricle_red);
                moneyText4.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_5:
                // Slots 5 to 8 use fixed amounts rather than the preference list, in the same
                // hundredths unit: 2800 is 28.00.
                selectedMoney = 2800;
                moneyText5.setBackgroundResource(R.drawable.cricle_red);
                moneyText5.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_6:
                selectedMoney = 3800;
                moneyText6.setBackgroundResource(R.drawable.cricle_red);
                moneyText6.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_7:
                selectedMoney = 5800;
                moneyText7.setBackgroundResource(R.drawable.cricle_red);
                moneyText7.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_money_8:
                selectedMoney = 8800;
                moneyText8.setBackgroundResource(R.drawable.cricle_red);
                moneyText8.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Puts all nine amount views back in the unselected style. onClick then re-highlights only the
     * chosen one.
     */
    private void resetMoneyButtons() {
        moneyText0.setBackgroundResource(R.drawable.cricle_white);
        moneyText0.setTextColor(Color.parseColor("#46bc62"));

        moneyText1.setBackgroundResource(R.drawable.cricle_white);
        moneyText1.setTextColor(Color.parseColor("#46bc62"));

        moneyText2.setBackgroundResource(R.drawable.cricle_white);
        moneyText2.setTextColor(Color.parseColor("#46be62"));

        moneyText3.setBackgroundResource(R.drawable.cricle_white);
        moneyText3.setTextColor(Color.parseColor("#46be62"));

        moneyText4.setBackgroundResource(R.drawable.cricle_white);
        moneyText4.setTextColor(Color.parseColor("#46be62"));

        moneyText5.setBackgroundResource(R.drawable.cricle_white);
        moneyText5.setTextColor(Color.parseColor("#46be62"));

        moneyText6.setBackgroundResource(R.drawable.cricle_white);
        moneyText6.setTextColor(Color.parseColor("#46be62"));

        moneyText7.setBackgroundResource(R.drawable.cricle_white);
        moneyText7.setTextColor(Color.parseColor("#46be62"));

        moneyText8.setBackgroundResource(R.drawable.cricle_white);
        moneyText8.setTextColor(Color.parseColor("#46be62"));

    }

    protected View contentView;

    protected int targetUserId;
    protected int replyId;

    private int userId;
    private String userKey;

}
