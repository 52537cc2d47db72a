package so.laodao.ngj.activity;

import android.content.Intent;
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

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ToastUtils;

/**
 * Screen for submitting a report. The detail panel takes a trimmed free-text description, and a
 * 200 response swaps it for the completion panel.
 */
public class JubaosceActivity extends NewBaseActivity {

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.img_confrim1)
    ImageView imgConfrim1;
    @BindView(R.id.reason1)
    RelativeLayout reason1;
    @BindView(R.id.edSuggest)
    EditText edSuggest;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.jubao_detail)
    LinearLayout jubaoDetail;
    @BindView(R.id.bt_complete)
    Button btComplete;
    @BindView(R.id.jubao_complete)
    LinearLayout jubaoComplete;
    String reason;
    int reportId;
    int reportedUserId;
    int reportType;
    String reportContent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao2);
        ButterKnife.bind(this);
        // These extras come from the caller. A missing int extra becomes -1 and is sent to the
        // server unchanged.
        reason = getIntent().getStringExtra("reason");
        reportId = getIntent().getIntExtra("ID",-1);
        reportedUserId = getIntent().getIntExtra("User_ID",-1);
        reportType = getIntent().getIntExtra("type",-1);
    }

    @OnClick({R.id.title_back,R.id.bt_commit,R.id.bt_complete})
    public void onClick(View view) {
        // Both exits return this empty Intent.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.title_back:
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.bt_commit:
                // The request is sent only when the trimmed text passes this check. Otherwise a
                // toast asks for a reason and nothing is sent.
                if (NullCheckUtils.checkNullPoint(edSuggest.getText().toString().trim())){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", reportType);
                        jsonObject.put("alarmID", reportId);
                        jsonObject.put("alarmedUserID", reportedUserId);
                        jsonObject.put("contents", edSuggest.getText().toString().trim());
                        jsonObject.put("alarmType", reason);
                        // The reporting user's ID comes from preferences and is -1 when it is not
                        // stored.
                        jsonObject.put("alarmUserID", PrefUtils.getIntPref(getApplicationContext(),"User_ID",-1));
                    } catch (JSONException e) {
                        // A JSONException is only logged, and the request still goes out with
                        // whatever keys were put before it.
                        e.printStackTrace();
                    }
                    ApiClient client = new ApiClient(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing code reads as 0 through optInt, so any response other
                                // than 200 shows the server message and leaves the form open for
                                // another try.
                                if (jsonObject.optInt("code")==200){
                                    jubaoDetail.setVisibility(View.GONE);
                                    jubaoComplete.setVisibility(View.VISIBLE);
                                }else{
                                    ToastUtils.show(getApplicationContext(),jsonObject.optString("message"),Toast.LENGTH_SHORT);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A network error leaves the form as it is, with no message.
                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    client.Jubao(jsonObject.toString());
                }else {
                    ToastUtils.show(getApplicationContext(),"请简述原因",Toast.LENGTH_SHORT);
                }
                break;
            case R.id.bt_complete:
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
