package so.laodao.ngj.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewArtCoverGVAdapter;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.model.EditSegment;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.multiediter.RichTextEditor;
import so.laodao.ngj.widget.LoadingDialogHelper;

public class NewGoodsActivity extends FragmentActivity implements View.OnLayoutChangeListener, ItemClickUpdateListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.user_art_title)
    EditText userArtTitle;
    @BindView(R.id.add_content)
    EditText addContent;
    @BindView(R.id.cerPhoto)
    NoScrollGridView cerPhoto;
    private RichTextEditor richTextEditor;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.richeditor)
    RelativeLayout richeditor;
    int addTitleFocus = 0; //输入标题时判断软键盘是否弹出
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.title_btn)
    LinearLayout title_btn;
    @BindView(R.id.goods_name)
    LinearLayout goodsName;
    @BindView(R.id.add_title)
    EditText addTitle;
    @BindView(R.id.goods_price)
    LinearLayout goodsPrice;

    NewArtCoverGVAdapter coverAdapter;
    List<DownloadTask> photoList;
    DownloadTask draftImage;
    List<EditSegment> editData;
    String[] pathArray = null;
    String pendingText = "";
    boolean uploadPending = false;
    boolean publishing = false;
    private static final int REQUEST_CAPTURE_IMAGE = 1022;
    private static final int REQUEST_PICK_IMAGE = 1023;
    private static final File cameraDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private View.OnClickListener buttonClickListener;
    private View pickButton;
    private View cameraButton;

    /**
     * 图片上传结束
     */
    private boolean allUploaded;
    /**
     * 标题编辑框是否获得焦点
     */
    private int addTitleFocus2 = 1;

    String token;
    private int contentFocus = 1;
    LoadingDialogHelper loadingDialog;
    Handler handler;
    Runnable clickRunnable;

    public static Intent getTakePickIntent(File f) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_addnewgoods);
        //使用ButterKnife框架
        ButterKnife.bind(this);
        // Empty default when no token is stored; it is passed unchanged with the publish request.
        token = PrefUtils.getStringPref(this, "key", "");
        richTextEditor = (RichTextEditor) findViewById(R.id.richEditor);
        loadingDialog = new LoadingDialogHelper(this);
        photoList = new ArrayList<>();
        draftImage = new DownloadTask();
        draftImage.setProgress(-1);
        coverAdapter = new NewArtCoverGVAdapter(this, this);
        // Starts as an empty array rather than null.
        pathArray = new String[]{};
        // The adapter is given this same list, so covers the adapter adds or removes are what
        // publishArticle reads as photoList.
        coverAdapter.setMdata(photoList);
        cerPhoto.setAdapter(coverAdapter);
        // One listener serves all three toolbar buttons and tells them apart by view id. The
        // keyboard is hidden first so a picker or the camera does not open over it.
        buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richTextEditor.hideKeyBoard();
                if (v.getId() == pickButton.getId()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } else if (v.getId() == cameraButton.getId()) {
                    openCamera();
                } else if (v.getId() == thirdButton.getId()) {

                }
            }
        };

        pickButton = findViewById(R.id.button1);
        cameraButton = findViewById(R.id.button2);
        thirdButton = findViewById(R.id.button3);
        pickButton.setOnClickListener(buttonClickListener);
        cameraButton.setOnClickListener(buttonClickListener);
        thirdButton.setOnClickListener(buttonClickListener);
        // The threshold is a third of the screen height. For a 1920 px screen it is 640 px, and
        // onLayoutChange needs the root to shrink or grow by more than that.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyboardThreshold = screenHeight / 3; //弹起键盘高度
        // Each of the three text fields sets its flag to 0 while focused and to 1 otherwise, and
        // hides title_btn while the user types. onLayoutChange only enlarges the rich editor when
        // all three flags are 1.
        userArtTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    addTitleFocus = 0;
                    title_btn.setVisibility(View.GONE);
                } else {
                    addTitleFocus = 1;
                    title_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        addContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    contentFocus = 0;
                    title_btn.setVisibility(View.GONE);
                } else {
                    title_btn.setVisibility(View.VISIBLE);
                    contentFocus = 1;
                }
            }
        });

        addTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    addTitleFocus2 = 0;
                    title_btn.setVisibility(View.GONE);
                } else {
                    title_btn.setVisibility(View.VISIBLE);
                    addTitleFocus2 = 1;
                }
            }
        });
    }


    /**
     * Builds the publish payload. It returns early with uploadPending set when any cover or inline
     * image has not finished uploading. In that case nothing is sent, and a later click must
     * retry.
     */
    protected void publishArticle(List<EditSegment> list) {
        JSONObject jsonObj = new JSONObject();
        String newsCover = "";
        String inputStr = "";
        String titles = addTitle.getText().toString();
        String price = addContent.getText().toString();

        String addTitle = userArtTitle.getText().toString();
        try {
            String content_about = "";
            // Covers are joined with commas after a fixed host prefix is removed, so two uploaded
            // covers give "a.jpg,b.jpg". With no covers the string stays empty.
            if (photoList.size() >= 1) {
                for (int j = 0; j < photoList.size(); j++) {
                    DownloadTask loadingImg = photoList.get(j);
                    if (loadingImg.getNetPath() == null) {
                        uploadPending = true;
                        Toast.makeText(NewGoodsActivity.this, "文章封面正在上传,请稍后点击发送", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (j < photoList.size() - 1) {
                        newsCover += loadingImg.getNetPath().replace("http://images.example/", "") + ",";
                    } else {
                        newsCover += loadingImg.getNetPath().replace("http://images.example/", "");
                    }
                }
            }
            // Text items become paragraphs and images become img tags, in editor order. For ["Hi",
            // image with netPath "u"] this gives <p>Hi</p><img src="u">, and abs is just "Hi" because
            // only text feeds it.
            for (EditSegment imgItem : list) {
                DownloadTask loadingImg = new DownloadTask();
                if (imgItem.inputStr != null) {
                    Log.d("RichEditor", "commit inputStr=" + imgItem.inputStr);
                    inputStr += "<p>" + imgItem.inputStr + "</p>";
                    content_about = content_about + imgItem.inputStr;
                } else if (imgItem.imagePath != null) {
                    Log.d("RichEditor", "commit imgePath=" + imgItem.imagePath);
                    loadingImg.setLocalPath(imgItem.imagePath);
                    if (imgItem.netPath == null) {
                        uploadPending = true;
                        return;
                    }
                    inputStr += "<img src=\"" + imgItem.netPath + "\">";

                }
            }
            // The addTitle text goes to "price", the addContent text to "size", and the
            // userArtTitle text to "title".
            jsonObj.put("contents", inputStr);
            jsonObj.put("price", titles);
            jsonObj.put("size", price);
            jsonObj.put("type",301);
            jsonObj.put("title",addTitle);
            jsonObj.put("abs",content_about);
            sendArticle(newsCover, jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * publishing stops a second request once one has started. The share button is disabled even
     * when the request is skipped.
     */
    private void sendArticle(String newsCover, String string) {
        shared.setClickable(false);
        if (!publishing) {
            publishing = true;
            new ArticleRequest(this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Code 200 closes the dialog, stops the repeating re-click and finishes
                        // the screen. Other codes close the dialog and stop the re-click too, and
                        // clear publishing so the user can tap share again.
                        if (jsonObject.optInt("code") == 200) {
                            loadingDialog.cancelLodingDiaLog();
                            if (handler != null) {
                                handler.removeCallbacks(clickRunnable);
                            }
                            Toast.makeText(NewGoodsActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            NewGoodsActivity.this.finish();
                        } else {
                            publishing = false;
                            shared.setClickable(true);
                            loadingDialog.cancelLodingDiaLog();
                            if (handler != null) {
                                handler.removeCallbacks(clickRunnable);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // On a network error the dialog closes and the re-click loop stops, so the user
                // has to tap share again.
                @Override
                public void onError(VolleyError error) {
                    publishing = false;
                    shared.setClickable(true);
                    loadingDialog.cancelLodingDiaLog();
                    if (handler != null) {
                        handler.removeCallbacks(clickRunnable);
                    }
                }
            }).sendnew(newsCover, string, token);
        }
    }


    @Override
    public void click(int position, int flag) {
        // Flag -1 is the adapter's add tile. The picker allows up to 3 photos and returns under
        // request code 303. Its own camera tile is offered only on SDK 23 and below.
        if (flag == -1) {
            if (Build.VERSION.SDK_INT > 23) {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(NewGoodsActivity.this, 303);
            } else {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(NewGoodsActivity.this, 303);
            }

        }
    }

    private void uploadImage(DownloadTask newItem) {
        UploadTask task = new UploadTask(NewGoodsActivity.this, newItem, new UploadTask.UploadCallback() {
            @Override
            public void onSucess(DownloadTask newItem) {
            }

            @Override
            public void onFailed(DownloadTask newItem) {

            }

            @Override
            public void onProgress(double progress) {

            }
        });
        task.upload();
    }

    protected void openCamera() {
        try {
            cameraDir.mkdirs();
            // The file is kept in captureFile because the camera writes to it and onActivityResult
            // reads its path back.
            captureFile = new File(cameraDir, createCaptureFileName());
            startActivityForResult(getTakePickIntent(captureFile), REQUEST_CAPTURE_IMAGE);
        } catch (ActivityNotFoundException e) {
        }
    }

    private File captureFile;

    private String createCaptureFileName() {
        SimpleDateFormat dateFormat;
        // 'IMG' is quoted so it stays literal. The format has one-second resolution, so two
        // captures in the same second get the same name and the second overwrites the first.
        dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String captureName = dateFormat.format(date);
        return captureName + ".jpg";
    }

    @Override
    protected void onResume() {
        super.onResume();
        rootView.addOnLayoutChangeListener(this);
    }

    private int screenHeight = 0; //屏幕高度
    private int keyboardThreshold = 0; //弹起键盘高度
    private View thirdButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {

            // Every selected photo starts uploading at once. The share click then checks that every
            // cover has its server path.
            if (resultCode == RESULT_OK && requestCode == 303) {
                if (data != null) {

                    final ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");


                    List<DownloadTask> newList = new LinkedList<>();
                    for (int j = 0; j < selectedPhotos.size(); j++) {
                        DownloadTask loadingImg = new DownloadTask();
                        loadingImg.setLocalPath(selectedPhotos.get(j));
                        newList.add(loadingImg);
                        UploadTask task = new UploadTask(NewGoodsActivity.this, loadingImg, new UploadTask.UploadCallback() {
                            @Override
                            public void onSucess(DownloadTask newItem) {
                            }

                            @Override
                            public void onFailed(DownloadTask newItem) {

                            }

                            @Override
                            public void onProgress(double progress) {

                            }
                        });
                        task.upload();
                    }
                    coverAdapter.addMdata(newList);
                    coverAdapter.notifyDataSetChanged();
                    if (coverAdapter.getMdata().size() != 9) {
                        int i = 3 - coverAdapter.getMdata().size();
                    }
                }
            }

            // PICK returns a content or file Uri that must be turned into a path. CAPTURE returns
            // no data, so the earlier file is used.
            if (requestCode == REQUEST_PICK_IMAGE) {
                String path = getRealFilePath(data.getData());
                insertImageToEditor(path);
            } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
                insertImageToEditor(captureFile.getAbsolutePath());
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadingDialog.cancelLodingDiaLog();
    }


    private void insertImageToEditor(String path) {
        richTextEditor.insertImage(path);
    }


    /**
     * Returns null for a null Uri, an unknown scheme, an empty query result or a missing DATA
     * column. No scheme and file both use the Uri path directly.
     */
    public String getRealFilePath(Uri uri) {
        String data = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                data = uri.getPath();
            else if ("file".equals(scheme)) {
                data = uri.getPath();
            } else if ("content".equals(scheme)) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            data = cursor.getString(index);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return data;
    }

    @Override
    public void click(View v) {

    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Shows the loading dialog. When no upload is pending, it schedules a repeat click of
            // share every 2500 ms and snapshots the editor content. The payload is only built once
            // every cover upload has succeeded.
            case R.id.shared:
                loadingDialog.showLodingDiaLog();
                if (!uploadPending) {
                    if (handler != null) {
                        handler.removeCallbacks(clickRunnable);
                    }
                    handler = new Handler();
                    clickRunnable = new Runnable() {
                        @Override
                        public void run() {
                            shared.performClick();
                            if (clickRunnable == this) {
                                handler.postDelayed(this, 2500);
                            }
                        }
                    };
                    handler.postDelayed(clickRunnable, 2500);
                    editData = richTextEditor.buildEditData();
                }
                allUploaded = coversUploaded();
                if (allUploaded) {
                    publishArticle(editData);
                }
                break;
        }
    }

    @Override
    public void updata() {

    }

    private boolean coversUploaded() {
        for (DownloadTask item : photoList) {
            if (item.getNetPath() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes a cover from the adapter's list, which is the same list photoList refers to.
     */
    @Override
    public void click(int position) {
        List list = coverAdapter.getMdata();
        list.remove(position);
        int i = 3 - coverAdapter.getMdata().size();
    }

    /**
     * Removing the callback keeps the 2500 ms re-click from firing on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(clickRunnable);
            clickRunnable = null;
            handler = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are skipped because the first layout pass has no earlier height to compare
        // with. Shrinking by more than the threshold means the keyboard opened.
        if (oldBottom != 0 && bottom != 0
                && oldBottom - bottom > keyboardThreshold) {
            // The goods rows are hidden only while none of the three title fields has focus. The
            // editor then gets two thirds of the screen, 1280 px on a 1920 px screen.
            if (addTitleFocus ==1&contentFocus==1&addTitleFocus2==1) {
                goodsName.setVisibility(View.GONE);
                goodsPrice.setVisibility(View.GONE);
                //软键盘弹起
                richeditor.setMinimumHeight(screenHeight * 2 / 3);
                this.getWindow().getDecorView().requestLayout();
            }
        } else if (oldBottom != 0 && bottom != 0
                && bottom - oldBottom > keyboardThreshold) {
            //软键盘隐藏
            goodsName.setVisibility(View.VISIBLE);
            goodsPrice.setVisibility(View.VISIBLE);
            title_btn.setVisibility(View.VISIBLE);
            addTitleFocus = 0;
            userArtTitle.requestFocus();

        }
    }
}
