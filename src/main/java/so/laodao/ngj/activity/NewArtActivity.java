package so.laodao.ngj.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import so.laodao.ngj.model.EditSegment;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.widget.multiediter.RichTextEditor;
import so.laodao.ngj.widget.LoadingDialog;

@SuppressLint("SimpleDateFormat")
public class NewArtActivity extends FragmentActivity implements View.OnLayoutChangeListener, ItemClickUpdateListener {
    private RichTextEditor richTextEditor;

    private View pickImageButton;
    private View takePhotoButton;
    private View sendButton;

    private View.OnClickListener buttonClickListener;
    private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private File photoFile;// 拍照
    private final static int REQUEST_PICK_IMAGE = 1023;// 选取照片
    private final static int REQUEST_TAKE_PHOTO = 1022;// 开拍

    private int screenHeight;//屏幕高度
    private int keyboardThreshold;
    int titleFocusState = 0;
    @BindView(R.id.cerPhoto)
    NoScrollGridView cerPhoto;
    List<DownloadTask> coverList;
    DownloadTask emptyCover;
    String photoPaths[];
    String articleContent = "";
    String userKey;
    List<EditSegment> editData;
    NewArtCoverGVAdapter coverAdapter;
    LoadingDialog loadingDialog;
    boolean resubmitScheduled = false;
    Handler handler;
    Runnable resubmitRunnable;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.user_art_title)
    EditText userArtTitle;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.art_title)
    LinearLayout artTitle;
    @BindView(R.id.richeditor)
    RelativeLayout richeditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_artcle_edit_text);
        ButterKnife.bind(this);
        // Activity在Resume时候回调addOnLayoutChangeListener注册监听
        userKey = PrefUtils.getStringPref(this, "key", "");
        richTextEditor = (RichTextEditor) findViewById(R.id.richEditor);
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }

        loadingDialog = new LoadingDialog(this);
        coverList = new ArrayList<>();
        emptyCover = new DownloadTask();
        // A progress of -1 marks this item as the empty placeholder.
        emptyCover.setProgress(-1);
        coverAdapter = new NewArtCoverGVAdapter(this, this);
        photoPaths = new String[0];
        coverAdapter.setMdata(coverList);

        cerPhoto.setAdapter(coverAdapter);
        buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richTextEditor.hideKeyBoard();
                // One listener serves all three buttons, told apart by view id. The keyboard is
                // hidden first for each of them.
                if (v.getId() == pickImageButton.getId()) {
                    // 相册选取照片
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType("image/*");
                    startActivityForResult(i, REQUEST_PICK_IMAGE);

                } else if (v.getId() == takePhotoButton.getId()) {
                    // 拍照
                    openCamera();
                } else if (v.getId() == sendButton.getId()) {
                    // 提交
                    if (coverList.size() < 1) {
                        Toast.makeText(getApplicationContext(), "请上传文章封面", Toast.LENGTH_SHORT).show();
                    } else {
                        editData = richTextEditor.buildEditData();
                        String content = "";
                        // This pass builds the content only to test that it is non-empty. An image
                        // counts only after it has a server path.
                        for (EditSegment item : editData) {
                            DownloadTask media = new DownloadTask();
                            if (item.inputStr != null) {
                                if (NullCheckUtils.checkNullPoint(item.inputStr)) {
                                    content += "<p>" + item.inputStr + "</p>";
                                }
                            } else if (null != item.imagePath) {
                                media.setLocalPath(item.imagePath);
                                if (item.netPath != null) {
                                    content += "<img src=\"" + item.netPath + "\">";
                                }
                            }
                        }

                        if (editData != null && editData.size() >= 1 && !"".equals(content)) {

                            if (!NullCheckUtils.checkNullPoint(userArtTitle.getText().toString())) {
                                Toast.makeText(getApplicationContext(), "文章标题不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Showing the dialog can throw, for example when the window is already
                            // gone. The submit carries on without it.
                            try {
                                loadingDialog.showLodingDiaLog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The auto-resubmit loop starts only once per activity, because the
                            // flag is never cleared. Every 2 s it re-clicks send, which re-runs
                            // all checks above and calls submitArticle once the covers are
                            // uploaded. It is stopped by removeCallbacks in submitArticle,
                            // onSuccess, onError and onDestroy.
                            if (!resubmitScheduled) {
                                resubmitScheduled = true;
                                handler = new Handler();
                                resubmitRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // While the window is not active the runnable neither
                                        // clicks nor re-posts itself, so the loop ends there.
                                        if (getWindow().isActive()) {
                                            sendButton.performClick();//模拟点击触发提交,注意两次提交间隔>2s
                                            handler.postDelayed(this, 2000);
                                        }
                                    }
                                };
                                handler.postDelayed(resubmitRunnable, 2000);
                            }

                            // coversUploaded turns true only in the cover upload callback in
                            // onActivityResult. Until then this click shows the dialog and relies
                            // on the loop to try again.
                            if (coversUploaded) {
                                submitArticle(editData);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "文章内容不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        };
        pickImageButton = findViewById(R.id.button1);
        takePhotoButton = findViewById(R.id.button2);
        sendButton = findViewById(R.id.button3);
        pickImageButton.setOnClickListener(buttonClickListener);
        takePhotoButton.setOnClickListener(buttonClickListener);
        sendButton.setOnClickListener(buttonClickListener);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // A quarter of the screen height counts as a keyboard change. For example, 1920 px gives
        // 480 px.
        keyboardThreshold = screenHeight / 4;
        // titleFocusState is 0 while the title has focus and 1 otherwise. onLayoutChange uses it
        // to decide whether to hide the title.
        userArtTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    titleFocusState = 0;
                } else {
                    titleFocusState = 1;
                }
            }
        });
    }

    private int uploadedCount = 0;
    private boolean coversUploaded = false;

    protected void submitArticle(List<EditSegment> segments) {
        JSONObject jo = new JSONObject();

        String content = "";
        String abstracts = "";
        String title = userArtTitle.getText().toString();
        try {
            if (coverList.size() < 1) {
                Toast.makeText(getApplicationContext(), "请上传文章封面", Toast.LENGTH_SHORT).show();
            } else {
                String coverImagsURl = "";
                for (int i = 0; i < coverList.size(); i++) {
                    DownloadTask item = coverList.get(i);
                    // Any cover without a server path aborts the whole submit. The pending loop
                    // click retries 2 s later.
                    if (item.getNetPath() == null) {
                        Toast.makeText(this, "文章封面正在上传,请稍后点击发送", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (i < coverList.size() - 1) {
                        coverImagsURl += item.getNetPath().replace("http://images.example/", "") + ",";
                    } else {
                        coverImagsURl += item.getNetPath().replace("http://images.example/", "");
                    }
                }
                for (EditSegment item : segments) {
                    DownloadTask media = new DownloadTask();
                    if (item.inputStr != null) {
                        Log.d("RichEditor", "commit inputStr=" + item.inputStr);
                        if (NullCheckUtils.checkNullPoint(item.inputStr)) {
                            // Text is HTML-escaped for the body, but the abstract gets the raw
                            // text of every non-empty paragraph, concatenated.
                            content += "<p>" + TextUtils.htmlEncode(item.inputStr) + "</p>";
                            abstracts += item.inputStr;
                        }
                    } else if (null != item.imagePath) {
                        Log.d("RichEditor", "commit imgePath=" + item.imagePath);
                        media.setLocalPath(item.imagePath);
                        if (item.netPath != null) {
                            content += "<img src=\"" + item.netPath + "\">";
                        }
                    }
                }
                // The loop is cancelled before the title and content checks, so a failed check
                // here is not retried automatically.
                if (handler != null) {
                    handler.removeCallbacks(resubmitRunnable);
                }
                if (NullCheckUtils.checkNullPoint(title)) {
                    if (NullCheckUtils.checkNullPoint(content)) {
                        jo.put("contents", content);
                        jo.put("type", 1);
                        jo.put("abs", abstracts);
                        jo.put("title", title);
                        postArticle(coverImagsURl, jo.toString());
                    } else {
                        Toast.makeText(getApplicationContext(), "文章内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "文章标题不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    boolean isSending = false;

    private void postArticle(String coverImagsURl, String data) {
        // The button stays unclickable while a post is in flight. isSending is cleared again when
        // the post fails, so the user can send once more.
        sendButton.setClickable(false);
        if (!isSending) {
            isSending = true;
            new ArticleRequest(this, new StringResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        int resultCode = jo.optInt("code");
                        // Only code 200 finishes the activity.
                        if (resultCode == 200) {
                            loadingDialog.cancelLodingDiaLog();
                            if (handler != null) {
                                handler.removeCallbacks(resubmitRunnable);
                            }
                            Toast.makeText(NewArtActivity.this, "发布成功", Toast.LENGTH_SHORT).show();

                            finish();
                        } else {
                            loadingDialog.cancelLodingDiaLog();
                            isSending = false;
                            sendButton.setClickable(true);
                            Toast.makeText(NewArtActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    // A network error dismisses the dialog and stops the loop.
                    loadingDialog.cancelLodingDiaLog();
                    isSending = false;
                    sendButton.setClickable(true);
                    if (handler != null) {
                        handler.removeCallbacks(resubmitRunnable);
                    }
                }
            }).sendnew(coverImagsURl, data, userKey);
        }
    }

    private void uploadCover(DownloadTask coverImg) {
        new UploadTask(this, coverImg, new UploadTask.UploadCallback() {

            @Override
            public void onSucess(DownloadTask item) {
            }

            @Override
            public void onFailed(DownloadTask item) {
            }

            @Override
            public void onProgress(double progress) {
            }
        }).upload();
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the dialog is dismissed afterwards.
        super.onBackPressed();
        loadingDialog.cancelLodingDiaLog();
    }


    protected void openCamera() {
        try {
            // The result of mkdirs is ignored. If no camera app exists, the exception is swallowed
            // and nothing happens.
            PHOTO_DIR.mkdirs();
            photoFile = new File(PHOTO_DIR, createPhotoFileName());
            startActivityForResult(getTakePickIntent(photoFile), REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static Intent getTakePickIntent(File f) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        // EXTRA_OUTPUT makes the camera write the full image to f, which onActivityResult then
        // reads back by path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        return intent;
    }

    private String createPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Quoting keeps "IMG" literal, giving names like "IMG_yyyy-MM-dd HH:mm:ss.jpg" filled with
        // the current time. Two shots in the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume.
        rootView.addOnLayoutChangeListener(this);
    }
@Override
    protected void onDestroy() {
    // Pending resubmit clicks are dropped so none runs on a destroyed activity.
    super.onDestroy();
    if(handler!=null){
        handler.removeCallbacks(resubmitRunnable);
        resubmitRunnable=null;
        handler=null;
    }
}

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results fall to default and are ignored.
        switch (resultCode) {
            case RESULT_OK:
                // 303 is the request code given to PhotoPicker in click(int, int). uploadedCount
                // adds up successes over every batch but is compared with this batch's size. With
                // one photo per pick, the first success sets the flag. Failed uploads never count.
                if (resultCode == RESULT_OK && requestCode == 303 && data != null) {
                    final ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    List<DownloadTask> list = new LinkedList<DownloadTask>();
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        DownloadTask each = new DownloadTask();
                        each.setLocalPath(selectedPhotos.get(i));
                        list.add(each);
                        FileUtils.galleryAddPic(this, selectedPhotos.get(i));
                        new UploadTask(this, each, new UploadTask.UploadCallback() {
                            @Override
                            public void onSucess(DownloadTask item) {
                                uploadedCount++;
                                if (uploadedCount == selectedPhotos.size()) {
                                    coversUploaded = true;
                                }
                            }

                            @Override
                            public void onFailed(DownloadTask item) {
                            }

                            @Override
                            public void onProgress(double progress) {
                            }
                        }).upload();
                    }
                    coverAdapter.addMdata(list);
                    coverAdapter.notifyDataSetChanged();
                    int showMsg;
                    if (coverAdapter.getMdata().size() == 3) {
                        showMsg = 0;
                    } else {
                        showMsg = 3 - coverAdapter.getMdata().size();
                    }
                }
                // 1023 comes from the gallery and is resolved to a file path. 1022 comes from the
                // camera, which wrote to the photoFile chosen in openCamera.
                if (requestCode == REQUEST_PICK_IMAGE) {
                    insertImage(getRealFilePath(data.getData()));
                } else if (requestCode == REQUEST_TAKE_PHOTO) {
                    insertImage(photoFile.getAbsolutePath());
                }
                break;

            default:
                break;
        }
    }


    private void insertImage(String realFilePath) {
        richTextEditor.insertImage(realFilePath);
    }

    /**
     * Returns null for a null uri. An absent or "file" scheme returns the uri path. A "content"
     * scheme returns the DATA column of the first row, or null if there is no row or column. Any
     * other scheme returns null. The cursor is always closed once obtained.
     */
    public String getRealFilePath(final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void updata() {
    }

    @Override
    public void click(View v) {

    }

    //删除图片监听
    @Override
    public void click(int i) {
        coverAdapter.getMdata().remove(i);
        int showMsg;
        showMsg = 3 - coverAdapter.getMdata().size();
    }

    //相册选择图片监听
    @Override
    public void click(int i, int postion) {
        // Position -1 is the add tile. The picker is limited to one photo and returns through
        // request 303.
        if (postion == -1) {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(this, 303);
        }
    }

    //键盘监听弹出
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero bottom is skipped so the first layout pass is not taken for a keyboard. When the
        // root shrinks by more than the threshold while the body is being edited, the title is
        // hidden and the editor gets two-thirds of the screen (1280 px on a 1920 px screen).
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {
            if (titleFocusState == 1) {
                artTitle.setVisibility(View.GONE);
                richeditor.setMinimumHeight(screenHeight * 2 / 3);
                this.getWindow().getDecorView().requestLayout();
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {
            artTitle.setVisibility(View.VISIBLE);
            titleFocusState = 0;
            userArtTitle.requestFocus();
        }
    }
}
