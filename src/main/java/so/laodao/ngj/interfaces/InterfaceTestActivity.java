package so.laodao.ngj.interfaces;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.CropViewActivity;
import toast.ToastUtil;
import so.laodao.ngj.utils.FileUtils;

/**
 * Test screen with eight buttons; only the upload button does anything. It picks a photo, crops
 * it, then toasts where the crop was saved.
 */
public class InterfaceTestActivity extends AppCompatActivity {
    @BindView(R.id.upload)
    Button upload;
    @BindView(R.id.download)
    Button download;
    @BindView(R.id.list)
    Button list;
    @BindView(R.id.manage)
    Button manage;
    @BindView(R.id.resumable)
    Button resumable;
    @BindView(R.id.sign)
    Button sign;
    @BindView(R.id.multipart)
    Button multipart;
    @BindView(R.id.bucket)
    Button bucket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interface_test);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.upload, R.id.download, R.id.list, R.id.manage, R.id.resumable, R.id.sign, R.id.multipart, R.id.bucket})
    public void onClick(View view) {
        // All eight bound buttons arrive here, so any button other than upload falls through to
        // the empty default branch.
        switch (view.getId()) {
            case R.id.upload:
                // Above API 23 the picker hides its camera entry; on API 23 and below it shows it.
                // Up to nine photos may be picked either way.
                if (Build.VERSION.SDK_INT > 23) {
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(false).setShowGif(true)
                            .setPreviewEnabled(false).start(InterfaceTestActivity.this, 303);
                } else {
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setShowGif(true)
                            .setPreviewEnabled(false).start(InterfaceTestActivity.this, 303);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Request code 303 is the picker's result and 304 is the crop's result. Both must match
        // the codes passed to the start calls above.
        if (resultCode == RESULT_OK && requestCode == 303) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // Target file for the cropped image, placed in the root of external storage and
                // named by FileUtils.
                String saveImgPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                        + FileUtils.getPhotoFileName();
                Intent intent = new Intent();
                intent.setClass(InterfaceTestActivity.this, CropViewActivity.class);
                // Only the first selected path is sent to cropping, even when several photos were
                // picked.
                intent.putExtra("cutphotopath", result.get(0));
                intent.putExtra("saveImgPath", saveImgPath);
                startActivityForResult(intent,304);
            }
        }else if (resultCode == RESULT_OK && requestCode == 304){
            if (data != null){
                String path = data.getStringExtra("saveImgPath");
                ToastUtil.show(getApplicationContext(), "saveImgPath = "+path, Toast.LENGTH_SHORT);
            }
        }
    }
}
