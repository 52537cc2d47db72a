package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.MyAddressData;
import so.laodao.ngj.interfaces.AreaSelectListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.ChooseCityPop;

/**
 * Screen for editing one delivery address. It is prefilled from a MyAddressData passed as the
 * "detail" extra, and Save sends the form through CommunityApi.EditAddress.
 */
public class EditUserAddrActivity extends NewBaseActivity implements AreaSelectListener {

    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.personame)
    EditText personame;
    @BindView(R.id.personrole)
    EditText personrole;
    @BindView(R.id.personadress)
    EditText personadress;
    @BindView(R.id.personadress_detail)
    EditText personadressDetail;
    private String city;
    private String province;
    private String district;
    private ChooseCityPop cityPop;
    AreaSelectListener areaSelectListener;
    /**
     * Stays 0 when no "detail" extra arrives, and is sent as "ID" in the save request.
     */
    int addressId = 0;
    String address;
    private MyAddressData addressData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_address);
        ButterKnife.bind(this);
        // The popup reports its choice back to this activity through getselectarea.
        areaSelectListener = this;
        cityPop = new ChooseCityPop(this, areaSelectListener);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressData = (MyAddressData) bundle.getSerializable("detail");
        }
        if (addressData != null) {
            city = addressData.getCity();
            district = addressData.getDires();
            province = addressData.getProv();
            addressId = addressData.getID();
            address = addressData.getAddress();

            personame.setText(addressData.getName());
            personrole.setText(addressData.getNum());
            // The area text drops repeated names. All three equal shows the province only.
            // Province equal to city shows "province  district". Otherwise all three are shown,
            // two spaces apart. Example: "A","A","B" gives "A  B".
            if (province.equals(city)) {
                if (city.equals(district)) {
                    personadress.setText(province);
                } else {
                    personadress.setText(province + "  " + district);
                }
            } else {
                personadress.setText(province + "  " + city + "  " + district);
            }
            // The stored address carries a label prefix; only the remaining detail text goes into
            // the edit field.
            personadressDetail.setText(address.replace("收货地址：", ""));
        }
        // The area field is filled only from the popup, shown at the bottom of the title layout.
        personadress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPop.showAtLocation(title, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_save:
                // Fields are checked in order: name, phone, area, detail. The first one that fails
                // shows its own toast and no request is sent.
                if (NullCheckUtils.checkNullPoint(personame.getText().toString())) {
                    if (NullCheckUtils.checkNullPoint(personrole.getText().toString())) {
                        if (NullCheckUtils.checkNullPoint(personadress.getText().toString())) {
                            if (NullCheckUtils.checkNullPoint(personadressDetail.getText().toString())) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("ID", addressId);
                                    jsonObject.put("name", personame.getText().toString());
                                    jsonObject.put("phone", personrole.getText().toString());
                                    // Province, city and district come from the prefilled data or
                                    // the last popup choice, not from the personadress text.
                                    jsonObject.put("Province", province);
                                    jsonObject.put("City", city);
                                    jsonObject.put("District", district);
                                    jsonObject.put("Address", personadressDetail.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                String param = jsonObject.toString();
                                new CommunityApi(getApplication(), new StringResponseCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Only code 200 closes the screen. Any other code
                                            // shows the server's message and keeps the form open.
                                            if (jsonObject.optInt("code") == 200) {
                                                finish();
                                            } else {
                                                Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError error) {

                                    }
                                }).EditAddress(param);
                            } else {
                                Toast.makeText(getApplicationContext(), "请填写详细收货地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "请填写所在地区", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "请填写联系电话", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请填写收货人姓名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void getselectarea(String address) {
        String[] split = address.split(",");
        province = split[0];
        city = split[1];
        district = split[2];
        // Same name-collapsing rule as in onCreate.
        if (province.equals(city)) {
            if (city.equals(district)) {
                personadress.setText(province);
            } else {
                personadress.setText(province + "  " + district);
            }
        } else {
            personadress.setText(province + "  " + city + "  " + district);
        }
    }
}
