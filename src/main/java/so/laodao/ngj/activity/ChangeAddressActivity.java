package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.adapeter.MyAddressAdapeter;
import so.laodao.ngj.db.MyAddressData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Lists the user's addresses. tv_read switches between browsing and managing, and leaving manage
 * mode sends the default address to the server.
 */
public class ChangeAddressActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lv_user_address)
    ListView lvUserAddress;
    @BindView(R.id.footer)
    RelativeLayout footer;

    Context context;
    ItemClickUpdateListener clickListener;
    MyAddressAdapeter adapter;
    List<MyAddressData> addressList = new ArrayList<>();
    /**
     * 0 means browsing and 1 means managing. tv_read's label is switched together with it.
     */
    int editMode = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        ButterKnife.bind(this);
        context = this;
        clickListener = this;
        // The adapter starts with addressList and keeps it until the server response replaces the
        // data through setMdata.
        adapter = new MyAddressAdapeter(context, addressList, clickListener);
        lvUserAddress.setAdapter(adapter);
    }

    /**
     * Reloading on every resume lets an address added in EditUserAddrActivity appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAddressList();
    }

    /**
     * The request is asynchronous. The code after getAddresslist runs first, and its rows show
     * until onSuccess replaces them.
     */
    private void loadAddressList() {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code 200 replaces the list. Other codes, JSON errors and network errors
                    // keep the current rows.
                    if (object.optInt("code") == 200) {
                        List<MyAddressData> data = new ArrayList<MyAddressData>();
                        JSONArray addressArr = object.optJSONArray("datas");
                        for (int i = 0; i < addressArr.length(); i++) {
                            JSONObject obj = addressArr.optJSONObject(i);
                            MyAddressData addr = new MyAddressData();
                            // A status of 1 marks the default address. Missing fields become empty
                            // strings (optString) or 0 (optInt).
                            addr.setDefault(obj.optInt("status") == 1);
                            addr.setName(obj.optString("name"));
                            addr.setCity(obj.optString("City"));
                            addr.setNum(obj.optString("phone"));
                            addr.setProv(obj.optString("Province"));
                            addr.setDires(obj.optString("District"));
                            addr.setAddress(obj.optString("Address"));
                            addr.setID(obj.optInt("ID"));

                            data.add(addr);
                        }
                        adapter.setMdata(data);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getAddresslist();

        // The placeholder rows of an earlier resume are dropped, so they don't add up.
        addressList.clear();
        for (int i = 0; i < 10; i++) {
            MyAddressData addr = new MyAddressData();
            if (i == 0) {
                addr.setDefault(true);
            } else {
                addr.setDefault(false);
            }
            addressList.add(addr);
        }

        adapter.setMdata(addressList);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_back, R.id.footer, R.id.tv_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.footer:
                ActivityLauncher.start(context, EditUserAddrActivity.class);
                break;
            case R.id.tv_read:
                // Entering manage mode only changes the label. Leaving it moves each default entry
                // to the front and reports it to the server.
                if (editMode == 0) {
                    editMode = 1;
                    tvRead.setText("保存");
                } else {
                    editMode = 0;
                    tvRead.setText("管理");
                    for (int i = 0; i < adapter.getCount(); i++) {
                        MyAddressData addr = adapter.getItem(i);
                        if (addr.isDefault()) {
                            MyAddressData addrDD = adapter.getItem(i);
                            adapter.getMdata().remove(i);
                            adapter.getMdata().add(0, addrDD);
                            requestDefaultAddress(addrDD.getID());
                        }
                    }
                }
                // The adapter status flips on every tv_read click, in step with editMode.
                if (adapter.getStatus() == 0) {
                    adapter.setStatus(1);
                } else {
                    adapter.setStatus(0);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Both callbacks are empty, so the local order stays changed whether or not the request
     * succeeds.
     */
    private void requestDefaultAddress(final int rid) {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).setDefaultAddress(rid);
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    /**
     * Makes one entry the default and clears all others. For example, position 2 in four rows
     * leaves rows 0, 1 and 3 false and row 2 true. A position outside 0..count-1 leaves none set.
     */
    @Override
    public void click(int position) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (position == i) {
                adapter.getMdata().get(i).setDefault(true);
            } else {
                adapter.getMdata().get(i).setDefault(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void click(int position, int status) {

    }
}
