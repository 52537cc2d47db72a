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
 * Shows the detail record of one seed variety, fetched by the integer passed under the "ID" extra.
 */
public class AuthenticSeekActivity extends NewBaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.crop_kind)
    TextView cropKind;
    @BindView(R.id.kind_name)
    TextView kindName;
    @BindView(R.id.sd_num)
    TextView sdNum;
    @BindView(R.id.sd_year)
    TextView sdYear;
    @BindView(R.id.sd_place)
    TextView sdPlace;
    @BindView(R.id.apply_comp)
    TextView applyComp;
    @BindView(R.id.apply_res)
    TextView applyRes;
    @BindView(R.id.ist)
    TextView ist;
    @BindView(R.id.segment_img1)
    ImageView segmentImg1;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.tv_xingneng)
    TextView tvXingneng;
    @BindView(R.id.rl_xingneng)
    RelativeLayout rlXingneng;
    @BindView(R.id.segment_img2)
    ImageView segmentImg2;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.tv_chanliang)
    TextView tvChanliang;
    @BindView(R.id.rl_chanliang)
    RelativeLayout rlChanliang;
    @BindView(R.id.segment_img3)
    ImageView segmentImg3;
    @BindView(R.id.rl_title3)
    RelativeLayout rlTitle3;
    @BindView(R.id.tv_zhongzhi)
    TextView tvZhongzhi;
    @BindView(R.id.rl_zhongzhi)
    RelativeLayout rlZhongzhi;
    @BindView(R.id.segment_img4)
    ImageView segmentImg4;
    @BindView(R.id.rl_title4)
    RelativeLayout rlTitle4;
    @BindView(R.id.tv_shiyan)
    TextView tvShiyan;
    @BindView(R.id.rl_shiyan)
    RelativeLayout rlShiyan;
    @BindView(R.id.segment_img5)
    ImageView segmentImg5;
    @BindView(R.id.img_renling)
    ImageView imgRenling;
    @BindView(R.id.rl_title5)
    RelativeLayout rlTitle5;
    @BindView(R.id.root_view)
    LinearLayout root_view;

    int seedId;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentic_details);

        ButterKnife.bind(this);
        // Without an "ID" extra this is -1, and the request is still sent with that value.
        seedId = getIntent().getIntExtra("ID", -1);
        loadingDialog = new LoadingDialog(this);
        // The content stays hidden until a response with code 200 arrives. On any other outcome
        // only the header remains.
        root_view.setVisibility(View.GONE);
        loadingDialog.showLodingDiaLog();
        loadDetails();
    }

    private void loadDetails() {
        new ApiClient(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Dismissed first so the dialog closes whatever the code or parse result.
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject jso = new JSONObject(response);
                    // optInt yields 0 when "code" is absent or not numeric, so such replies never
                    // reveal the content.
                    if (jso.optInt("code") == 200) {
                        root_view.setVisibility(View.VISIBLE);
                        // The layout is already visible here. If "datas" is missing, getJSONObject
                        // throws and the fields keep their layout texts.
                        JSONObject DataJsonObj = jso.getJSONObject("datas");
                        // optString gives "" for a missing key, so absent fields show blank.
                        cropKind.setText(DataJsonObj.optString("CropName"));//作物类型
                        kindName.setText(DataJsonObj.optString("BreedName"));//品种名称
                        sdNum.setText(DataJsonObj.optString("AuditNo"));//审定编号
                        sdYear.setText(DataJsonObj.optString("AuditDate"));//审定年份
                        sdPlace.setText(DataJsonObj.optString("AuditRegionName"));//审定地点
                        applyComp.setText(DataJsonObj.optString("EntName"));//申请单位
                        applyRes.setText(DataJsonObj.optString("BreedResurce"));//品种来源
                        ist.setText(DataJsonObj.optString("IsTrans"));//是否转基因
                        tvXingneng.setText(DataJsonObj.optString("Features"));
                        tvChanliang.setText(DataJsonObj.optString("YieldFeatures"));
                        tvZhongzhi.setText(DataJsonObj.optString("FitArea"));
                        tvShiyan.setText(DataJsonObj.optString("TestDetail"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure only closes the dialog. The content stays hidden and nothing
                // retries.
                loadingDialog.cancelLodingDiaLog();
            }
        }).getseedDetails(seedId);
    }

    /**
     * Both views reach this method through the bound debouncing listeners, and it dispatches on
     * the view id.
     */
    @OnClick({R.id.title_back, R.id.img_renling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_renling:
                // Opens CompLinkActivity with no extras.
                ActivityLauncher.start(this, CompLinkActivity.class);
                break;
        }
    }
}
