package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BaikeDetalsAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Shows one company's products and opens the matching detail screen when a product row is tapped.
 */
public class CompanyDetailActivity extends NewBaseActivity {


    @BindView(R.id.segment_img1)
    ImageView segmentImg1;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.lv_production)
    ListView lvProduction;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_text)
    TextView titleText;

    String companyDisplayName;
    BaikeDetalsAdapter adapter;
    List<BaikeItem> items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companydetail);
        ButterKnife.bind(this);
        // The "str" extra is both the displayed company name and the key for the product request;
        // it is null when the extra is absent.
        companyDisplayName = getIntent().getStringExtra("str");
        companyName.setText(companyDisplayName);
        // The adapter gets the same list instance that the load callback appends to.
        adapter = new BaikeDetalsAdapter(getApplication(), items);
        lvProduction.setAdapter(adapter);
        loadProductionList();
        lvProduction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only types 1, 2 and 3 open a screen; any other type ignores the tap. The item's
                // id is passed to the opened screen.
                switch (items.get(position).getType()) {
                    case 1:
                        ActivityLauncher.start(CompanyDetailActivity.this, AuthenticPesticideActivity.class, items.get(position).getId());
                        break;
                    case 2:
                        ActivityLauncher.start(CompanyDetailActivity.this, AuthenticfertilizerActicity.class, items.get(position).getId());
                        break;
                    case 3:
                        ActivityLauncher.start(CompanyDetailActivity.this, AuthenticSeekActivity.class, items.get(position).getId());
                        break;
                }
            }

        });
    }


    private void loadProductionList() {
        new ApiClient(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONArray jsonArray;
                try {
                    JSONObject object = new JSONObject(response);
                    // A code other than 200 leaves the list unchanged. A parsing exception stops
                    // the loop: rows already added stay in the list, and the adapter is still
                    // notified.
                    if (object.optInt("code") == 200) {
                        jsonArray = object.getJSONArray("datas");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BaikeItem item = new BaikeItem();
                            item.setId(jsonArray.getJSONObject(i).getInt("FromID"));
                            item.setName(jsonArray.getJSONObject(i).getString("name"));
                            item.setType(jsonArray.getJSONObject(i).getInt("type"));
                            items.add(item);
                        }
                        adapter.setMdata(items);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(VolleyError e) {

            }
        }).getcomprodunctionlist(companyDisplayName);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();
    }
}
