package so.laodao.ngj.tribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.presenter.TribeApi;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.view.TribeManageView;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Form for creating a tribe: header image, name, category, summary and public flag. Submitting
 * starts with uploading the image. The loading dialog stays up until startTribeManageActivity or
 * error is called.
 */
public class CreateTribeActivity extends BaseActivity implements TribeManageView {

    private TextView titleView;
    private EditText nameInput;
    private EditText abstractInput;
    private TextView categoryText;
    private ImageView headerImage;
    private RadioGroup openedGroup;
    private TextView createButton;

    private ImageConfig imageConfig;
    private String imagePath;
    private TribeApi presenter;

    /**
     * Defaults to public ("1") until the radio group reports a change.
     */
    private String openedFlag = "1";
    /**
     * Null until a category is picked in the dialog, and submitting is blocked while it is empty.
     */
    private String tribeType;
    /**
     * Handed to the picker through imageConfig and checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 123;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tribe);
        presenter = new TribeApi(this, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        loadingDialog = new LoadingDialog(this);
        abstractInput = (EditText) findViewById(R.id.et_tribe_abs);
        openedGroup = (RadioGroup) findViewById(R.id.rbtn_group);
        categoryText = (TextView) findViewById(R.id.tv_choose);
        nameInput = (EditText) findViewById(R.id.et_tribe_name);
        headerImage = (ImageView) findViewById(R.id.iv_tribe_header);
        createButton = (TextView) findViewById(R.id.tv_create);
        initView();
    }

    @Override
    public void initView() {
        titleView.setText("创建部落");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the placeholder through the same transformation until the user picks an image.
        Glide.with(this).load(R.mipmap.img_pre)
                .placeholder(R.mipmap.img_pre)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(headerImage);
        imageConfig =
                new ImageConfig
                        .Builder(
                        new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(Color.parseColor("#2c2c2c"))
                        // 标题字体颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        .singleSelect()
                        .crop()
                        .showCamera()
                        .requestCode(REQUEST_CODE)
                        .build();
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSelector.open(CreateTribeActivity.this, imageConfig);
            }
        });
        View view = getLayoutInflater().inflate(R.layout.dialog_tribe_class, null);
        final DialogPlus dialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth((int) (ScreenUtils.getScreenWidth(this) / 1.3))
                .setContentBackgroundResource(R.drawable.bg_common_dialog)
                .setGravity(Gravity.CENTER)
                .create();
        RadioGroup classGroup = (RadioGroup) view.findViewById(R.id.rbtn_group);
        classGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Category codes are official "1", crop "2", enterprise "3" and tech "4", sent as
                // the "type" string. The dialog closes after any change.
                if (checkedId == R.id.rbtn_official) {
                    categoryText.setText("官方");
                    tribeType="1";
                }
                else if (checkedId == R.id.rbtn_crop) {
                    categoryText.setText("作物");
                    tribeType = "2";
                } else if (checkedId == R.id.rbtn_enterprice) {
                    categoryText.setText("企业");
                    tribeType = "3";
                } else if (checkedId == R.id.rbtn_tech) {
                    categoryText.setText("技术");
                    tribeType = "4";
                }
                dialog.dismiss();
            }
        });
        openedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rbtn_public) {
                    openedFlag = "1";
                } else {
                    openedFlag = "0";
                }
            }
        });
        categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order image, name, category, summary. The first failure is
                // toasted and nothing is sent. Whitespace-only text passes the empty checks.
                if (TextUtils.isEmpty(imagePath)) {
                    Toast.makeText(CreateTribeActivity.this, "请先选择部落头像", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    Toast.makeText(CreateTribeActivity.this, "请填写部落名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tribeType)) {
                    Toast.makeText(CreateTribeActivity.this, "请选择部落分类", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(abstractInput.getText().toString())) {
                    Toast.makeText(CreateTribeActivity.this, "请输入部落简介", Toast.LENGTH_SHORT).show();
                } else {
                    // Dismissed again in startTribeManageActivity or error.
                    loadingDialog.showLodingDiaLog();
                    presenter.uploadFile(CreateTribeActivity.this, imagePath);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and null data are ignored, so the previously chosen image and path stay
        // in place.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            imagePath = mSelectPath.get(0);
            Glide.with(this)
                    .load(new File(imagePath))
                    .bitmapTransform(new CropCircleTransformation(this))
                    .placeholder(R.mipmap.default_user)
                    .into(headerImage);
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public JSONObject getTribeJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", nameInput.getText().toString());
        jsonObject.put("abs", abstractInput.getText().toString());
        // All fields are sent as strings, including the flag and type codes.
        jsonObject.put("opened", openedFlag);
        jsonObject.put("type", tribeType);
        return jsonObject;
    }

    @Override
    public void startTribeManageActivity(TribeDetailData data) {
        loadingDialog.cancelLodingDiaLog();
        Intent intent = new Intent(this, TribeManageActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // This activity does not finish here, so pressing back returns to the filled-in form.
        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
    }

    @Override
    public void error() {
        loadingDialog.cancelLodingDiaLog();
    }
}
