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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.PestContentAdapter;
import so.laodao.ngj.adapeter.PestContentUseAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.ContentUsage;
import so.laodao.ngj.db.CropGuide;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.widget.LoadingDialog;

/**
 * Shows the details of one pesticide, chosen by the "ID" int extra. They are fetched once per
 * onCreate and there is no retry path.
 */
public class AuthenticPesticideActivity extends NewBaseActivity{
@BindView(R.id.title_text)
TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.kind)
    TextView kind;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.hanliang)
    TextView hanliang;
    @BindView(R.id.jixing)
    TextView jixing;
    @BindView(R.id.duxing)
    TextView duxing;
    @BindView(R.id.produce_name)
    TextView produceName;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;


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
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.wangzhi)
    TextView wangzhi;
    @BindView(R.id.youbian)
    TextView youbian;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.fax)
    TextView fax;
    @BindView(R.id.nlv_maincontents)
    NoScrollListView nlvMaincontents;
    @BindView(R.id.nlv_pestinfo)
    NoScrollListView nlvPestinfo;
    @BindView(R.id.zhu_1)
    TextView zhu1;
    @BindView(R.id.zhu_2)
    TextView zhu2;
    private LoadingDialog loadingDialog;
    PestContentAdapter contentAdapter;
    PestContentUseAdapter usageAdapter;
    List<ContentUsage> contentList=new ArrayList<>();
    List<CropGuide> usageList=new ArrayList<>();


    int selectedIndex;
    int pesticideId;


    /**
     * Everything the request callback touches must exist before loadPesticideDetails runs: the
     * bound views, the loading dialog and both adapters.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nongyao_details);
        ButterKnife.bind(this);
        // The value is -1 when the extra is absent, and it is sent to the request unchanged.
        pesticideId=getIntent().getIntExtra("ID",-1);
        loadingDialog=new LoadingDialog(this);
        // The content stays hidden until a response with code 200 arrives. On a network error or
        // any other code, only the header remains.
        root_view.setVisibility(View.GONE);
        loadingDialog.showLodingDiaLog();
        contentAdapter=new PestContentAdapter(this,contentList);
        usageAdapter=new PestContentUseAdapter(this,usageList);
        nlvMaincontents.setAdapter(contentAdapter);
        nlvPestinfo.setAdapter(usageAdapter);
        loadPesticideDetails();
            companyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (companyName.getText().length()>0){
                        ActivityLauncher.start(AuthenticPesticideActivity.this,CompanyDetailActivity.class,companyName.getText().toString());
                    }
                }
            });
        // The view is made focusable in touch mode first; without that, requestFocus has no effect
        // while the device is in touch mode.
        focusView(tvRenzheng);
    }

    /**
     * Focus can only land on a view that is focusable in the current input mode, hence both flags
     * before the request.
     */
    private void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    private static String firstTen(String value) {
        return value.length()>10?value.substring(0,10):value;
    }

    private void loadPesticideDetails() {
        ApiClient client=new ApiClient(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed before parsing, so it closes for every response,
                // including non-200 codes and malformed JSON.
                loadingDialog.cancelLodingDiaLog();
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    // optInt yields 0 when "code" is missing or not numeric, so such a response is
                    // treated like any non-200 code.
                    if (jsonObject.optInt("code")==200){
                        // The root view is shown before "datas" is read. A JSONException from here
                        // on is caught below and leaves whatever fields were already filled
                        // visible.
                        root_view.setVisibility(View.VISIBLE);
                        JSONObject json=jsonObject.getJSONObject("datas");
                        tvRenzheng.setText(json.optString("registerid"));
                        kind.setText(json.optString("type"));
                        name.setText(json.optString("productionname"));
                        hanliang.setText(json.optString("mainContent"));
                        jixing.setText(json.optString("DosageForm"));
                        duxing.setText(json.optString("Toxicity"));
                        produceName.setText(json.optString("PesticideName"));
                        companyName.setText(json.optString("companyname"));
                        country.setText(json.optString("country"));
                        // Only the first 10 characters of each date are kept, e.g. "2015-06-01
                        // 00:00:00" becomes "2015-06-01".
                        startTime.setText(firstTen(json.optString("StartDate")));
                        endTime.setText(firstTen(json.optString("EndDate")));
                        tvXingneng.setText(json.optString("Performance"));
                        tvChanliang.setText(json.optString("Storage"));
                        tvZhongzhi.setText(json.optString("FirstAid"));
                        tvShiyan.setText(json.optString("Note"));
                        beizhu.setText(json.optString("OtherNotes"));

                        dizhi.setText(json.optString("companyAddress"));
                         youbian.setText(json.optString("PostCode"));
                         phone.setText(json.optString("companyPhone"));
                         fax.setText(json.optString("companyFax"));
                         wangzhi.setText(json.optString("companyWeb"));
                         zhu1.setText(json.optString("zhu1"));
                         zhu2.setText(json.optString("zhu2"));
                        // A fresh list is built and handed to the adapter, and
                        // notifyDataSetChanged makes the list view redraw with it.
                        List<CropGuide> list1=new ArrayList<>();
                        JSONArray array=json.optJSONArray("PestInfo");
                        // Each PestInfo entry maps to one CropGuide. Missing keys become empty
                        // strings through optString.
                        for (int i=0;array!=null&&i<array.length();i++){
                            JSONObject object=array.getJSONObject(i);
                            CropGuide guide=new CropGuide();
                            guide.setCropname(object.optString("Crop"));
                            guide.setUsename(object.optString("ControlObject"));
                            guide.setUsage(object.optString("Dosage"));
                            guide.setMothed(object.optString("Method"));
                            list1.add(guide);
                        }
                        usageAdapter.setMdata(list1);
                        usageAdapter.notifyDataSetChanged();
                        List<ContentUsage> list = new ArrayList<>();
                        JSONArray array1=json.optJSONArray("ChenFen");
                        // Each ChenFen entry maps "cf" to the content name and "hl" to its usage.
                        for (int j=0;array1!=null&&j<array1.length();j++){
                            JSONObject object1=array1.getJSONObject(j);
                            ContentUsage usage=new ContentUsage();
                            usage.setContentname(object1.optString("cf"));
                            usage.setUsage(object1.optString("hl"));
                            list.add(usage);
                        }
                        contentAdapter.setMdata(list);
                        contentAdapter.notifyDataSetChanged();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure only the dialog is closed; the page stays hidden with no message.
                loadingDialog.cancelLodingDiaLog();
            }
        });
        client.getpesticideDetails(pesticideId);
    }

    /**
     * The binder attaches this handler to both views through a debouncing listener, so rapid
     * repeat taps reach it once.
     */
    @OnClick({R.id.title_back, R.id.img_renling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_renling:
                ActivityLauncher.start(AuthenticPesticideActivity.this,CompLinkActivity.class);
                break;
        }
    }
}
