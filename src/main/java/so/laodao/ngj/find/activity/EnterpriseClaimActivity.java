package so.laodao.ngj.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.api.PestSubmitApi;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import so.laodao.ngj.find.view.UploadFileView;
import so.laodao.ngj.utils.RegexUtils;

/**
 * Enterprise claim form, submitted in two steps: upload the chosen image first, then post the
 * fields with the returned URL.
 */
public class EnterpriseClaimActivity extends BaseActivity implements UploadFileView {


    /**
     * Results for this code are accepted but nothing is done with them.
     */
    private static final int REQUEST_CODE_PICK = 123;
    private static final int REQUEST_CODE_ENTERPRISE_IMAGE = 124;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.iv_enterprise)
    ImageView ivEnterprise;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private int claimType;
    private String enterpriseImagePath;
    private PestSubmitApi presenter;
    private String placeholderUrl;
    private String logoUrl;
    private String companyName;
    private ImageConfig imageConfig;
    private LoadingDialog loadingDialog;
    private String registerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_claim);
        ButterKnife.bind(this);
        // Caller extras; "type" defaults to 0. Type and registerID are sent back unchanged in the
        // submit payload.
        logoUrl = getIntent().getStringExtra("logo");
        companyName = getIntent().getStringExtra("name");
        claimType = getIntent().getIntExtra("type", 0);
        registerId = getIntent().getStringExtra("registerID");
        presenter = new PestSubmitApi(this);
        loadingDialog = new LoadingDialog(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("企业认领");
        tvCreate.setVisibility(View.GONE);
        //头像
        Glide.with(this)
                .load(logoUrl)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivHeader.setImageBitmap(resource);
                        return true;
                    }
                })
                .centerCrop()
                .placeholder(R.mipmap.ic_default_graph)
                .transform(new RoundedCornersTransformation2(this))
                .into(ivHeader);
        //公司名称
        etName.setText(companyName);
    }


    @OnClick({R.id.ll_back,R.id.iv_enterprise,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_enterprise:
                // The picker returns to onActivityResult with REQUEST_CODE_ENTERPRISE_IMAGE.
                // Single select with crop, so one path is expected.
                imageConfig = new ImageConfig.Builder(new GlideLoader())//实现自己的ImageLoader
                        .steepToolBarColor(Color.parseColor("#2c2c2c")) //ToolBar颜色
                        .titleTextColor(getResources().getColor(R.color.white)) //ToolBar按钮和标题颜色
                        .singleSelect()
                        .crop()        // 裁剪
                        .showCamera() // 是否显示相机
                        .requestCode(REQUEST_CODE_ENTERPRISE_IMAGE)   //Activity 或者fragment 回调onActivityForResult 的requestcode
                        .build();
                ImageSelector.open(this, imageConfig);
                break;
            case R.id.btn_submit:
                // Checks run in order and stop at the first failure. Name, QQ and the image are
                // not checked here.
                if (TextUtils.isEmpty(etPeople.getText().toString())) {
                    Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
                } else if (!RegexUtils.isPhoneNum(etPhone.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (!RegexUtils.isEmail(etEmail.getText().toString())) {
                    Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog stays up across both upload and submit; submitSuccess or a
                    // failure message dismisses it.
                    loadingDialog.showLodingDiaLog();
                    presenter.uploadFile(this, enterpriseImagePath);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK && data != null) {

        } else if (requestCode == REQUEST_CODE_ENTERPRISE_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // The first selected path is kept, replacing any earlier choice.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            enterpriseImagePath = pathList.get(0);
            Glide.with(this)
                    .load(new File(enterpriseImagePath))
                    .asBitmap()
                    .listener(new RequestListener<File, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            ivEnterprise.setScaleType(ImageView.ScaleType.FIT_XY);
                            ivEnterprise.setImageBitmap(resource);
                            return true;
                        }
                    })
                    .into(ivEnterprise);
        }
    }

    /**
     * Second step, called with the upload URL. Fields are read now, so edits made during the
     * upload are what gets sent.
     */
    @Override
    public void uploadFileSuccess(String uploadUrl) {
        String name = etName.getText().toString();
        String contacter = etPeople.getText().toString();
        String phone = etPhone.getText().toString();
        String email = etEmail.getText().toString();
        String qq = etQq.getText().toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("CompanyName", name);
        jsonObject.put("contacter", contacter);
        jsonObject.put("phone", phone);
        jsonObject.put("email", email);
        jsonObject.put("QQ", qq);
        jsonObject.put("photos", uploadUrl);
        jsonObject.put("type", claimType);
        jsonObject.put("registerID", registerId);
        presenter.submit(jsonObject.toString());
    }

    @Override
    public void showMessage(String msg) {
        loadingDialog.cancelLodingDiaLog();
        super.showMessage(msg);
    }

    @Override
    public void submitSuccess() {
        loadingDialog.cancelLodingDiaLog();
        // Posts the plain string "Claim" on the default bus so String subscribers can react to the
        // finished claim.
        EventBus.getDefault().post("Claim");
        Toast.makeText(this, "信息提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
