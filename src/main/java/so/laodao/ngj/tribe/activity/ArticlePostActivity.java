package so.laodao.ngj.tribe.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;

/**
 * Entry screen for posting in a tribe. It either opens the article editor or collects photos from
 * the camera or the picker and passes their paths to the post editor. It finishes itself after
 * every hand-off.
 */
public class ArticlePostActivity extends BaseActivity {

    /**
     * Kept distinct from REQUEST_CODE so onActivityResult can tell a camera shot from a picker
     * result.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * Given to the picker through imageConfig, and the picker's result comes back under this same
     * code.
     */
    public static final int REQUEST_CODE = 123;

    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_post)
    LinearLayout llPost;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private ActionSheet actionSheet;
    private Dialog dialog;
    /**
     * Set only in openCamera. It is kept as a field because the camera writes the image here and
     * onActivityResult reads the path back from it.
     */
    private File photoFile;
    private ImageConfig imageConfig;
    private int tribeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_post);
        // The action sheet shown in onViewClicked takes its look from this theme.
        setTheme(R.style.ActionSheetStyleiOS7);
        ButterKnife.bind(this);
        // Falls back to 0 when the caller passes no "id" extra.
        tribeId = getIntent().getIntExtra("id", 0);
        imageConfig = new ImageConfig
                .Builder(new GlideLoader())// 图片加载器
                .steepToolBarColor(Color.parseColor("#2c2c2c"))   // 状态栏颜色
                .titleTextColor(getResources().getColor(R.color.white))   // 标题字体颜色
                .crop()  // 支持裁剪
                .requestCode(REQUEST_CODE)
                .build();
    }

    @OnClick({R.id.ll_post, R.id.ll_article, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_post:
                actionSheet = ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("拍摄", "从手机相册选择")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 is the "拍摄" button; any other index is treated as the
                                // album choice.
                                if (index == 0) {
                                    openCamera();
                                } else {
                                    ImageSelector.open(ArticlePostActivity.this, imageConfig);
                                }
                                actionSheet.dismiss();
                            }
                        }).show();

                break;
            case R.id.ll_article:
                Intent intent = new Intent(this, EditNoticeActivity.class);
                intent.putExtra("tribeID", tribeId);
                intent.putExtra("isArticle", true);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only launch the capture when some app can handle it, since starting an unresolved intent
        // throws ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            photoFile =com.jaiky.imagespickers.utils.FileUtils.createTmpFile(this,imageConfig.getFilePath());
            Uri photoUri = Uri.fromFile(photoFile); // 传递路径
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);// 更改系统默认存储路径
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
        } else {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        List<String> mSelectPath = new ArrayList<>();
        // A cancelled or failed shot deletes the temp file, so nothing is left behind and no path
        // is collected.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (photoFile != null) {
                    path = photoFile.getAbsolutePath();
                    mSelectPath.add(path);
                }
            } else {
                if (photoFile != null && photoFile.exists()) {
                    photoFile.delete();
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra("select_result");
            }
        }
        // This runs for every result, including cancellations and unknown request codes. In those
        // cases the post editor receives an empty list.
        Intent intent = new Intent(this, EditPostActivity.class);
        // Both possible values are ArrayLists, which lets them travel as a Serializable extra.
        intent.putExtra("dataList", (Serializable) mSelectPath);
        intent.putExtra("tribeId", tribeId);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
        finish();
    }
}
