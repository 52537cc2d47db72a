package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Form for company contact details plus one photo. The photo uploads separately, and its resulting
 * URL is sent with the form as JSON.
 */
public class CompLinkActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.comp_name)
    EditText compName;
    @BindView(R.id.manger_name)
    EditText mangerName;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.qq_num)
    EditText qqNum;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add_pic)
    RelativeLayout addPic;
    @BindView(R.id.img_upload)
    ImageView img_upload;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    String companyName;
    String managerName;
    String phone;
    String emailText;
    String qq;
    Context context;
    /**
     * Becomes true only in the upload success callback. Submitting stays blocked until then.
     */
    private boolean photoUploaded = false;
    String photoUrl;
    private int photoPickSeq = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_link);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 must match the request code passed to PhotoPicker in onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 303 && null != data) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Index 0 assumes at least one path came back. The picker is limited to one photo.
            FileUtils.galleryAddPic(context, photos.get(0));
            Glide.with(context).load(Uri.parse("file://" + photos.get(0))).into(img_upload);
            // Reset on every new pick, so an earlier upload no longer satisfies the check until
            // this one succeeds.
            photoUploaded = false;
            photoPickSeq++;
            addImg.setVisibility(View.GONE);
            // With a photo count of 1 this runs once. With several photos, photoUrl would hold
            // whichever upload finished last.
            for (int i = 0; i < photos.size(); i++) {
                DownloadTask task = new DownloadTask();
                task.setLocalPath(photos.get(i));
                final int pickSeq = photoPickSeq;
                UploadTask uploadTask = new UploadTask(context, task, new UploadTask.UploadCallback() {
                    @Override
                    public void onSucess(DownloadTask task) {
                        if (pickSeq != photoPickSeq) {
                            return;
                        }
                        photoUrl = task.getNetPath();
                        photoUploaded = true;
                    }

                    @Override
                    public void onProgress(double percent) {

                    }

                    // A failed upload leaves photoUploaded false, so submitting keeps showing the
                    // missing-image toast.
                    @Override
                    public void onFailed(DownloadTask task) {

                    }
                });
                uploadTask.upload();
            }
        }
    }

    @OnClick({R.id.title_back, R.id.bt_commit, R.id.add_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_commit:
                companyName = compName.getText().toString();
                managerName = mangerName.getText().toString();
                phone = phoneNum.getText().toString();
                emailText = email.getText().toString();
                qq = qqNum.getText().toString();
                LogUtils.e("QSSSSSSSS", "compname =" + companyName + "\npersonName = " + managerName);
                // Fields are checked in order and only the first missing one is reported. Email
                // and QQ are not required.
                if(  !NullCheckUtils.checkNullPoint(companyName)){
                    Toast.makeText(getApplicationContext(), "企业名称未填写", Toast.LENGTH_LONG).show();
                }else if(!NullCheckUtils.checkNullPoint(managerName)){
                    Toast.makeText(getApplicationContext(), "联系人未填写", Toast.LENGTH_LONG).show();
                }else if( !NullCheckUtils.checkNullPoint(phone)){
                    Toast.makeText(getApplicationContext(), "手机号未填写", Toast.LENGTH_LONG).show();
                }else if(!photoUploaded){
                    Toast.makeText(getApplicationContext(), "图片未上传", Toast.LENGTH_LONG).show();
                }else{
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("CompanyName",companyName);
                        jsonObject.put("contacter",managerName);
                        jsonObject.put("phone",phone);
                        jsonObject.put("email",emailText);
                        jsonObject.put("QQ",qq);
                        jsonObject.put("photos",photoUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient client = new ApiClient(getApplication(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String responseString) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(responseString);
                                // The screen closes only when the response code is 200. Other
                                // codes, unparsable bodies and network errors give no feedback.
                                if (jsonObject1.optInt("code") == 200) {
                                    Toast.makeText(context, "申请已提交", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError volleyError) {

                        }
                    });
                    client.applyCompLink(jsonObject.toString());
                }

                break;
            case R.id.add_pic:
                // Above M the camera option is hidden. Both branches allow one photo and use
                // request code 303.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(this, 303);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(this, 303);
                }
        }
    }
}
