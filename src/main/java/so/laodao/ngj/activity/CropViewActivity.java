package so.laodao.ngj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.widget.CropImageView;

public class CropViewActivity extends NewBaseActivity {

    String cropPath = null;
    String savePath;

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.buttonRotateImage)
    TextView buttonRotateImage;
    @BindView(R.id.button1_1)
    TextView button11;
    @BindView(R.id.buttonCircle)
    TextView buttonCircle;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.tab_bar)
    RelativeLayout rl_tab_bar;
    private int defaultCrop = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_view);
        ButterKnife.bind(this);
        cropPath = getIntent().getStringExtra("cutphotopath");
        savePath = getIntent().getStringExtra("saveImgPath");
        // The decode bound is twice the screen size; e.g. a 1080x1920 screen gives 2160x3840.
        // cropPath must be non-null or the File constructor throws.
        Bitmap bit = FileUtils.comPressdImage(
                new File(cropPath), ScreenUtils.getScreenWidth(this) * 2,
                ScreenUtils.getScreenHeight(this) * 2);
        cropImageView.setImageBitmap(bit);
        String type = getIntent().getStringExtra("cuttype");
        // When cuttype is "1:2" the 1:1 option is hidden and the crop mode starts as RATIO_4_3.
        if (type != null && type.equals("1:2")) {
            button11.setVisibility(View.GONE);
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
        }
    }


    @OnClick({R.id.buttonRotateImage, R.id.button1_1, R.id.buttonCircle})
    public void ontouchclick(View v) {
        // Clear all three, then select the tapped view, so exactly one of them shows as selected.
        buttonRotateImage.setSelected(false);
        button11.setSelected(false);

        buttonCircle.setSelected(false);
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.buttonRotateImage:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
           
            case R.id.button1_1:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                break;
           
            case R.id.buttonCircle:
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                break;
        }
    }

    /**
     * Returns true only when no cropped bitmap was produced; then nothing is saved and no result
     * is set.
     */
    private boolean saveCroppedImage() {
        Bitmap bitmap = cropImageView.getCroppedBitmap();
        boolean isMax = false;
        if (bitmap != null) {
            if (savePath != null && bitmap != null)
                FileUtils.saveBitmap(bitmap, savePath);

            // Recycled only after the save call, since the bitmap is not used again.
            if (bitmap != null && !bitmap.isRecycled())
                bitmap.recycle();

            Intent intent = new Intent();
            intent.putExtra("saveImgPath", savePath);
            setResult(RESULT_OK, intent);
        } else {
            isMax = true;
        }

        return isMax;
    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.shared:
                // Disabled during the save to block a second tap; re-enabled only when the crop
                // failed, otherwise the screen closes with the result.
                v.setClickable(false);
                if (saveCroppedImage()) {
                    v.setClickable(true);
                } else {
                    this.finish();
                }

                break;
        }
    }
}
