package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.widget.LoadingDialog;

/**
 * Shows one fertilizer registration record, fetched by the integer under the "ID" extra.
 */
public class AuthenticfertilizerActicity extends NewBaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.produce_name)
    TextView produceName;
    @BindView(R.id.crop_kind)
    TextView cropKind;
    @BindView(R.id.certificate_no)
    TextView certificateNo;
    @BindView(R.id.skill_center)
    TextView skillCenter;
    @BindView(R.id.segment_img5)
    ImageView segmentImg5;
    @BindView(R.id.img_renling)
    ImageView imgRenling;
    @BindView(R.id.rl_title5)
    RelativeLayout rlTitle5;
    @BindView(R.id.company_boss)
    TextView companyBoss;
    @BindView(R.id.xingtai)
    TextView xingtai;
    @BindView(R.id.invaildtime)
    TextView invaildtime;
    @BindView(R.id.root_view)
    LinearLayout root_view;
    int fertilizerId;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feiliao_details);
        ButterKnife.bind(this);
        // This is -1 when the extra is missing, and the request is sent with it regardless.
        fertilizerId = getIntent().getIntExtra("ID", -1);
        loadingDialog = new LoadingDialog(this);
        // Hidden until a code-200 reply. A failed or rejected request leaves only the header.
        root_view.setVisibility(View.GONE);
        loadingDialog.showLodingDiaLog();
        loadDetails();
    }

    private void loadDetails() {
        new ApiClient(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Closed before parsing, so no outcome leaves the dialog up.
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject jso = new JSONObject(response);
                    // A missing or non-numeric "code" reads as 0 and keeps the content hidden.
                    if (jso.optInt("code") == 200) {
                        root_view.setVisibility(View.VISIBLE);
                        // The layout is visible before "datas" is read. A missing "datas" throws
                        // here and leaves the fields with their layout texts.
                        JSONObject DataJsonObj = jso.getJSONObject("datas");
                        // Keys here are lowercase, unlike the seed detail reply. A missing key
                        // shows as "".
                        certificateNo.setText(DataJsonObj.optString("registerid"));// 证号
                        companyName.setText(DataJsonObj.optString("companyname"));//公司名
                        companyBoss.setText(DataJsonObj.optString("corporatename"));//负责人
                        customName.setText(DataJsonObj.optString("productionname"));
                        produceName.setText(DataJsonObj.optString("productionlablename"));
                        xingtai.setText(DataJsonObj.optString("productionshape"));//形态
                        skillCenter.setText(DataJsonObj.optString("technologystandard"));
                        cropKind.setText(DataJsonObj.optString("cropfit"));
                        invaildtime.setText(DataJsonObj.optString("validatedate"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Only the dialog is closed. The content stays hidden.
                loadingDialog.cancelLodingDiaLog();
            }
        }).getfeitiDetails(fertilizerId);
    }

    @OnClick({R.id.title_back, R.id.img_renling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_renling:
                ActivityLauncher.start(this, CompLinkActivity.class);
                break;
        }
    }
}
