package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.LoadingDialogHelper;

/**
 * Form for adding a formula entry, or editing one when started with "OPT" set to 1. Save sends
 * crop, disease name, symptom, treatment and note as one JSON body.
 */
public class AddMyFormulaActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    Context context;
    @BindView(R.id.et_crop)
    EditText etCrop;
    @BindView(R.id.et_dissname)
    EditText etDissname;
    @BindView(R.id.et_dissdes)
    EditText etDissdes;
    @BindView(R.id.et_contdes)
    EditText etContdes;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.rl_11)
    RelativeLayout rl11;
    @BindView(R.id.scl_1)
    ScrollView scl1;
    private LoadingDialogHelper loadingDialog;
    private int counter;
    private String cachedName;
    int formulaId = 0;
    int reserved1 = 0;
    int reserved2 = 0;
    int reserved3 = 0;
    String cropName = "";
    String diseaseName = "";
    String symptomDesc = "";
    String treatmentContent = "";
    String note = "";
    int flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myformulaedit);
        ButterKnife.bind(this);
        context=this;
        loadingDialog = new LoadingDialogHelper(context);
        // A missing "OPT" extra reads as -1, so the form starts empty and formulaId stays 0.
        if(getIntent().getIntExtra("OPT",-1)==1) {
            populateFields();
        }
    }
    private void populateFields() {
        // Extras exist on this path because "OPT" was read from them. If "data" is absent, the
        // fields stay empty but the button is still relabelled.
        MySkillData nullablemySkillData = (MySkillData) getIntent().getExtras().get("data");
        if(nullablemySkillData!=null) {
            etCrop.setText(nullablemySkillData.getCroptype());
            etDissname.setText(nullablemySkillData.getSkillname());
            etContdes.setText(nullablemySkillData.getSkillContent());
            etDissdes.setText(nullablemySkillData.getCovers());
            etNote.setText(nullablemySkillData.getSkilldes());
            // This id is later sent as "ID". It stays 0 when no entry was loaded.
            formulaId = nullablemySkillData.getId();
        }
        btSave.setText("保存");
    }


    @OnClick({R.id.title_back, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_save:
                this.cropName = etCrop.getText().toString();
                this.diseaseName = etDissname.getText().toString();
                this.symptomDesc = etDissdes.getText().toString();
                this.treatmentContent = etContdes.getText().toString();
                this.note = etNote.getText().toString();
                    // Crop, disease name, symptom and treatment are checked in that order, and
                    // only the first failing field gets a prompt. The note is sent without a
                    // check.
                    if (NullCheckUtils.checkNullPoint(this.cropName)) {
                        if (NullCheckUtils.checkNullPoint(this.diseaseName)) {
                            if (NullCheckUtils.checkNullPoint(this.symptomDesc)) {
                                if (NullCheckUtils.checkNullPoint(this.treatmentContent)) {
                                    // Disabled before the request so repeated taps cannot send it
                                    // twice. onError and a reply whose code is not 200 re-enable
                                    // it.
                                    btSave.setClickable(false);
                                    JSONObject contentJson=new JSONObject();
                                    try {
                                        // Key names and their case go into the body exactly as
                                        // written here.
                                        contentJson.put("ID",this.formulaId);
                                        contentJson.put("contents",this.treatmentContent );
                                        contentJson.put("CropName",this.cropName);
                                        contentJson.put("DisName",this.diseaseName);
                                        contentJson.put("note",this.note);
                                        contentJson.put("Symptom",this.symptomDesc);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    new ArticleRequest(context, new StringResponseCallback() {
                                        @Override
                                        public void onSuccess(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                int resultCode = jsonObject.optInt("code");
                                                // Only code 200 counts as success and closes the
                                                // screen. Any other code, or unparseable JSON,
                                                // leaves the screen open.
                                                if (resultCode == 200) {
                                                    loadingDialog.cancelLodingDiaLog();
                                                    Toast.makeText(context,"发布成功",Toast.LENGTH_SHORT).show();
                                                    finish();
                                                } else {
                                                    loadingDialog.cancelLodingDiaLog();
                                                    Toast.makeText(context,"发布失败，请重新上传",Toast.LENGTH_SHORT).show();
                                                    btSave.setClickable(true);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(VolleyError error) {
                                            // On a network error the user gets a retry prompt and
                                            // the save button is usable again.
                                            loadingDialog.cancelLodingDiaLog();
                                            Toast.makeText(context,"发布失败，请重新上传",Toast.LENGTH_SHORT).show();
                                            btSave.setClickable(true);
                                        }
                                    }).addformula(contentJson.toString());
                                } else {
                                    Toast.makeText(context, "请输入防治方法", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "请输入病害描述", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "请输入病害名称", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请输入作物名称", Toast.LENGTH_SHORT).show();
                    }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int position, int fromFlag) {

    }
}
