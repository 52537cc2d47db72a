package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.find.api.AddProductPresenter;
import so.laodao.ngj.find.view.ImageUploadView;

/**
 * Activity:添加产品
 *
 */

public class AddProductActivity extends BaseActivity implements ImageUploadView {

    /**
     * The picker config and onActivityResult must use the same request code, or the chosen image
     * is never picked up.
     */
    private static final int REQUEST_CODE_IMAGE = 100;
    /**
     * Limit for the content field. It is also the counter's denominator, for example 37/200.
     */
    private static final int MAX_CONTENT_LENGTH = 200;//输入框最大长度
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.fl_pic)
    FrameLayout flPic;

    private ImageConfig imageConfig;
    private String filePath;
    private AddProductPresenter presenter;
    private String productName;//标题
    private String registerId;
    private String content;//内容
    private String category;//类别
    private String abstractText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        ButterKnife.bind(this);
        presenter = new AddProductPresenter(this);
        // "registID" is sent as registerid. "key" is the category name that later selects the type
        // code.
        registerId = getIntent().getStringExtra("registID");
        category = getIntent().getStringExtra("key");
        initView();
    }


    @Override
    public void initView() {
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText("添加产品");

        // Single selection with crop and camera. The result comes back to onActivityResult under
        // REQUEST_CODE_IMAGE.
        imageConfig =
                new ImageConfig.Builder(new GlideLoader())
                        //  设置标题栏颜色
                        .steepToolBarColor(Color.parseColor("#2c2c2c"))
                        //  设置标题字体颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        //  设置单选
                        .singleSelect()
                        //  设置裁剪
                        .crop()
                        //  开启拍照功能
                        .showCamera()
                        //  设置请求码
                        .requestCode(REQUEST_CODE_IMAGE)
                        .build();

        //设置真实输入长度
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;
            private final int maxLength = MAX_CONTENT_LENGTH;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The counter is redrawn on every change and shows the current length against the
                // limit.
                tvCount.setText(s.length() + "/" + MAX_CONTENT_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Past the limit, this removes the character before the cursor, plus any selected
                // text, then puts the cursor back.
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                if (previousText.length() > maxLength) {
                    Toast.makeText(AddProductActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_LONG).show();
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etContent.setText(editable);
                    etContent.setSelection(tempSelection);
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.iv_upload, R.id.iv_delete, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_upload:
                //选择图片
                ImageSelector.open(this, imageConfig);
                break;

            case R.id.iv_delete:
                flPic.setVisibility(View.GONE);
                llUpload.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_commit:
                // Checks run in order: title, then content, then image. Each failure shows a toast
                // and returns before anything is uploaded.
                productName = etProductName.getText().toString();
                if (TextUtils.isEmpty(productName)) {
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    content = etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //截取换取文章内容前几个字
                    abstractText = "";
                    // The abstract is the first 20 characters. A 50-character content gives
                    // characters 0 to 19, and shorter content is used whole.
                    if (content.length() > 20) {
                        abstractText = content.substring(0, 20);
                    } else {
                        abstractText = content;
                    }

                }
                // The product is only added after a successful image upload, so without an image
                // no request is made at all.
                if (null == filePath) {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                //上传图片文件,成功后在回调中添加产品
                presenter.uploadFile(this, filePath);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK && intent != null) {
            // The picker returns a list, and the last entry is taken as the chosen file.
            List<String> pathList = intent.getStringArrayListExtra("select_result");
            filePath = pathList.get(pathList.size() - 1);
            Logger.i("filePath: " + filePath);
            RequestManager requestManager = Glide.with(this);
            // Shows the picked file as a preview and swaps the upload button for it.
            requestManager.load(new File(filePath)).placeholder(R.mipmap.default_user).into(ivPic);
            flPic.setVisibility(View.VISIBLE);
            llUpload.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the fields captured when commit was tapped, together with the URL of the uploaded
     * cover.
     */
    @Override
    public void upLoadComplete(String fileUrl) {
        //添加产品
        JSONObject jo = new JSONObject();
        jo.put("registerid", registerId);
        jo.put("title", productName);
        jo.put("abs",abstractText);
        jo.put("contents", content);
        jo.put("cover", fileUrl);
        //类别
        if ("农药类".equals(category)) {
            jo.put("type", 1);
        } else if ("肥料类".equals(category)) {
            jo.put("type", 2);
        } else {
            jo.put("type", 3);
        }
        presenter.addProduct(jo.toString());
    }

    @Override
    public void setSuccess() {
        finish();
        EventBus.getDefault().post("RefreshData");
    }
}
