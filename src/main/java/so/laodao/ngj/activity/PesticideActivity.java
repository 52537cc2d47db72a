package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.BaikeContentsAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Shows one pesticide entry. Picking a main content, toxicity or dosage form refetches the details
 * with those filters.
 */
public class PesticideActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_jixing)
    TextView tvJixing;
    @BindView(R.id.tv_duxing)
    TextView tvDuxing;
    @BindView(R.id.tv_xingneng)
    TextView tvXingneng;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.tv_zhongdu)
    TextView tvZhongdu;
    @BindView(R.id.tv_company)
    NoScrollListView tvCompany;
    @BindView(R.id.none_gridview)
    NoScrollGridView none_gridview;
    @BindView(R.id.gv_tox)
    NoScrollGridView gvTox;
    @BindView(R.id.gv_dos)
    NoScrollGridView gvDos;
    @BindView(R.id.main_contents)
    NoScrollGridView gvMainContents;

    /**
     * The text fields start as "" so the splits below still work when no "detail" extra is passed.
     */
    String name = "";
    Context context;
    CacheHelper cacheUtil;
    String toxicityText = "";
    String dosageFormText = "";
    private String mainContentsText;
    List<String> mainContentList = new ArrayList<>();
    List<String> toxicityList = new ArrayList<>();
    List<String> dosageFormList = new ArrayList<>();
    BaikeContentsAdapter mainContentsAdapter;
    BaikeContentsAdapter toxicityAdapter;
    BaikeContentsAdapter dosageFormAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesticide_details);
        ButterKnife.bind(this);
        context = this;
        cacheUtil = new CacheHelper(context);
        BaikeItem item = (BaikeItem) getIntent().getSerializableExtra("detail");
        if (item != null) {
            name = item.getName();
            titleLogin.setText(name);
            tvName.setText(name);
            toxicityText = item.getToxicity();
            dosageFormText = item.getDosageForm();
            mainContentsText = item.getMainContents();
            // The main-contents grid gets an adapter only when this check passes. Otherwise
            // mainContentsAdapter stays null.
            if (NullCheckUtils.checkNullPoint(mainContentsText)) {
                String[] mains = mainContentsText.split(",");

                for (int i = 0; i < mains.length; i++) {
                    mainContentList.add(mains[i]);
                }

                mainContentsAdapter = new BaikeContentsAdapter(PesticideActivity.this, mainContentList);
                gvMainContents.setAdapter(mainContentsAdapter);
                gvMainContents.setVerticalSpacing(10);
            }
        }
        // Each grid click stores the position, redraws the grid to show it and requests the
        // details again with every current selection.
        gvMainContents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mainContentsAdapter.setSeclection(position);
                mainContentsAdapter.notifyDataSetChanged();
                requestDetails();
            }
        });

        // Splitting an empty string gives one empty element, so an empty toxicity or dosage form
        // still shows one blank cell.
        String[] toxes = toxicityText.split(",");
        for (int i = 0; i < toxes.length; i++) {
            toxicityList.add(toxes[i]);
        }
        toxicityAdapter = new BaikeContentsAdapter(PesticideActivity.this, toxicityList);
        gvTox.setAdapter(toxicityAdapter);
        gvTox.setVerticalSpacing(10);
        gvTox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toxicityAdapter.setSeclection(position);
                toxicityAdapter.notifyDataSetChanged();
                requestDetails();
            }
        });
        String[] dosages = dosageFormText.split(",");
        for (int i = 0; i < dosages.length; i++) {
            dosageFormList.add(dosages[i]);
        }
        dosageFormAdapter = new BaikeContentsAdapter(PesticideActivity.this, dosageFormList);
        gvDos.setAdapter(dosageFormAdapter);
        gvDos.setVerticalSpacing(10);
        gvDos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dosageFormAdapter.setSeclection(position);
                dosageFormAdapter.notifyDataSetChanged();
                requestDetails();
            }
        });
        // This must come after all three adapters are created, because requestDetails reads their
        // selections. It runs once with no selection to load the unfiltered details.
        requestDetails();
        // The list is empty, so the row layout id 0 and the key mapping are never used to build a
        // row.
        none_gridview.setAdapter(new SimpleAdapter(context, new ArrayList<Map<String, Object>>(), 0, new String[]{"1"}, new int[]{0}));
    }

    /**
     * A selection of -1 means none, and that filter is sent as "". The positions index lists that
     * are filled only in onCreate, so they stay in range.
     */
    private void requestDetails() {
        String mainCon = "";
        String dosFor = "";
        String tox = "";
        try {
            if (mainContentsAdapter != null && mainContentsAdapter.getClickTemp() != -1) {
                mainCon = mainContentList.get(mainContentsAdapter.getClickTemp());
            }
            if (toxicityAdapter.getClickTemp() != -1) {
                tox = toxicityList.get(toxicityAdapter.getClickTemp());
            }
            if (dosageFormAdapter.getClickTemp() != -1) {
                dosFor = dosageFormList.get(dosageFormAdapter.getClickTemp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {

            }

            @Override
            public void onSuccess(String response) {
                // The raw response is cached under "pestdetails" plus the name before parsing,
                // whatever code it holds.
                cacheUtil.setCacheStr("pestdetails" + name, response);
                parseDetails(response);
            }
        }).getBKdetails(name, mainCon, dosFor, tox);
    }

    private void parseDetails(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            // Only a code of 200 updates the views. A missing "datas" object throws and is caught
            // below, leaving the views as they were.
            if (jsonObj.optInt("code") == 200) {
                JSONObject datas=jsonObj.getJSONObject("datas");
                // A missing "companyname" splits into one empty entry, which shows as a single
                // blank row.
                final String [] companyNames = datas.optString("companyname").split(",");
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(PesticideActivity.this, R.layout.item_pest_comps, companyNames);
                tvCompany.setAdapter(arrayAdapter);
                // Empty fields show a placeholder text instead of staying blank.
                if (datas.optString("Performance").equals("")) {
                    tvXingneng.setText("数据正在整合中...");
                } else {
                    tvXingneng.setText(datas.optString("Performance"));
                }
                if (datas.optString("Note").equals("")) {
                    tvZhuyi.setText("数据正在整合中...");
                } else {
                    tvZhuyi.setText(datas.optString("Note"));
                }
                if (datas.optString("FirstAid").equals("")) {
                    tvZhongdu.setText("数据正在整合中...");
                } else {
                    tvZhongdu.setText(datas.optString("FirstAid"));
                }
                // Each parse replaces this listener, so clicked positions always index the array
                // behind the current adapter.
                tvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the text before the first space is passed on, e.g. "Acme Ltd 2"
                        // opens "Acme".
                        String companyName=companyNames[position].split(" ")[0];
                        ActivityLauncher.start(context, CompanyDetailActivity.class,companyName);
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.title_back)
    public void onClick() {
finish();
    }

}
