package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;

public class EnterpriseInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.et_web)
    EditText etWeb;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.et_address)
    EditText etAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info);
        // Must follow setContentView so the ids resolve, and precede initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("企业信息");
        tvCreate.setText("完成");
        // An extra the caller did not put comes back as null.
        String web = getIntent().getStringExtra("web");
        String code = getIntent().getStringExtra("code");
        String phone = getIntent().getStringExtra("phone");
        String fax = getIntent().getStringExtra("fax");
        String address = getIntent().getStringExtra("address");
        etWeb.setText(web);
        etCode.setText(code);
        etPhone.setText(phone);
        etFax.setText(fax);
        etAddress.setText(address);
    }


    @OnClick({R.id.ll_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Leaves without setResult, so the caller sees RESULT_CANCELED and gets no data.
                finish();
                break;
            case R.id.tv_create:
                // Keys match those read in initView, so the caller gets back the same fields it
                // passed in. Empty boxes return empty strings, not null.
                Intent intent = new Intent();
                intent.putExtra("web", etWeb.getText().toString());
                intent.putExtra("code", etCode.getText().toString());
                intent.putExtra("phone", etPhone.getText().toString());
                intent.putExtra("fax", etFax.getText().toString());
                intent.putExtra("address", etAddress.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
