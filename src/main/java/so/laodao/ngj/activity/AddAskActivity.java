package so.laodao.ngj.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewthingsGVAdapter;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * 提问页面
 */
public class AddAskActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.noScrollgridview)
    NoScrollGridView noScrollgridview;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_iv_layout)
    LinearLayout tvIvLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.refresh_view)
    LinearLayout refreshView;
    @BindView(R.id.et_cropname)
    EditText etCropname;
    @BindView(R.id.title_login)
    TextView titleLogin;
    Context context;
    /**
     * Photo state lives in the adapter's list. photoList is re-read from the adapter before use,
     * so both refer to the same data.
     */
    String[] selectedPaths = null;
    String photosParam = "";
    String cropName = "";
    String cardContent;
    DownloadTask currentPhoto;
    private String unusedTitle;
    NewthingsGVAdapter adapter;
    List<DownloadTask> photoList;
    private int submitState = 0;// 0:未提交  1:正在提交  2:提交成功
    private boolean handlerCreated = false;


    private boolean uploadsDone = false;//上传完成
    private int uploadedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ask);
        ButterKnife.bind(this);
        context = this;
        // Defaults to -1 when the extra is missing, which keeps the normal question mode.
        askType = getIntent().getIntExtra("ID", -1);
        photoList = new ArrayList<>();
        adapter = new NewthingsGVAdapter(context, this);
        selectedPaths = new String[0];
        adapter.setMdata(photoList);
        noScrollgridview.setAdapter(adapter);

        if (askType == 20) {
            titleLogin.setText("意见反馈");
            etCropname.setVisibility(View.GONE);
        }

    }

    int askType;

    @OnClick({R.id.title_back, R.id.help, R.id.img_add, R.id.bt_commit, R.id.bt_reset})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // The keyboard is hidden before the dialog opens so it does not cover the
                // confirmation. Only the positive button closes the screen; the negative one just
                // dismisses the dialog.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCropname.getWindowToken(), 0);  //强制隐藏键盘

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("确认取消编辑？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
                break;
            case R.id.help:
                ActivityLauncher.start(context, HelpHintActivity.class);
                break;
            case R.id.img_add:
                // The picker is opened only when both camera and write-storage permissions are
                // granted. Otherwise all three permissions are requested under code 101 and the
                // picker is not opened on this tap.
                int p = ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || p != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            101);
                } else {
                    // From API 24 up the picker hides its camera tile. Below that, the camera is
                    // offered inside the picker.
                    if (Build.VERSION.SDK_INT > 23) {
                        // The remaining slots are 6 minus the photos already held. With 2 photos,
                        // 4 more can be picked.
                        PhotoPicker.builder()
                                .setPhotoCount(6 - adapter.getMdata().size())
                                .setShowCamera(false)
                                .setShowGif(true)
                                .setPreviewEnabled(false)
                                .start(this, 303);
                    } else {
                        PhotoPicker.builder()
                                .setPhotoCount(6 - adapter.getMdata().size())
                                .setShowCamera(true)
                                .setShowGif(true)
                                .setPreviewEnabled(false)
                                .start(this, 303);
                    }
                    // The add button stays hidden until the picker result decides whether the grid
                    // or the button is shown.
                    imgAdd.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_commit:
                // Checks run in order: name, then non-blank content, then length. The first one
                // that fails shows its toast and nothing is sent.
                if (askType == 20) {
                    cropName = "意见反馈";
                } else {
                    cropName = etCropname.getText().toString();
                }
                if (NullCheckUtils.checkNullPoint(cropName)) {
                    cardContent = etContent.getText().toString();
                    if (NullCheckUtils.checkNullPoint(cardContent.trim())) {
                        // Length is measured on the untrimmed text. "  abc  " counts 7 and passes,
                        // even though it holds only 3 letters.
                        if (cardContent.length() > 5) {
                            photoList = adapter.getMdata();
                            if (photoList.size() > 0) {
                                if (!handlerCreated) {
                                    handlerCreated = true;
                                    handler = new Handler();
                                    timeoutTask = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (submitState == 2) {
                                            }
                                        }
                                    };

                                }
                                commitAttempts++;
                                if (commitAttempts >= 35) {
                                    Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                                    if (handler != null) {
                                        handler.removeCallbacks(timeoutTask);
                                    }
                                    btCommit.setClickable(true);
                                }


                                // Reset before rebuilding so an earlier aborted pass leaves no
                                // partial list behind.
                                photosParam = "";
                                for (int i = 0; i < photoList.size(); i++) {//判断是否上传过程中,及错误
                                    // The null test comes first so isEmpty is never called on
                                    // null. A photo without a usable net path stops the whole
                                    // submit, so no question goes out with missing images.
                                    if (photoList.get(i).getNetPath() == null || "failed".equals(photoList.get(i).getNetPath()) || photoList.get(i).getNetPath().isEmpty()) {
                                        Toast.makeText(this, "有图片正在上传中，请稍后~", Toast.LENGTH_SHORT).show();
                                        photosParam = "";
                                        return;
                                    }
                                    if (i < photoList.size() - 1) {
                                        photosParam += photoList.get(i).getNetPath().replace("http://images.example/", "") + ",";
                                    } else {
                                        photosParam += photoList.get(i).getNetPath().replace("http://images.example/", "");
                                    }
                                }
                                uploadsDone = true;
                            } else {
                                uploadsDone = true;
                            }
                            // Disabled before sending to block repeated submits. The server-reply
                            // and network-error paths enable it again.
                            btCommit.setClickable(false);
                            submitAsk();
                            if (submitState != 1) {
                                submitState = 1;
                            }
                        } else {
                            Toast.makeText(context, "问题字数太少", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请填写问题内容", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请填写作物名称或问题类型", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 303 is the picker request code used by both picker launches. A null intent means the
        // picker returned nothing, and the visibility check below still runs.
        if (requestCode == 303) {
            if (intent != null) {
                final ArrayList<String> selected = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                uploadedCount = 0;
                List<DownloadTask> list = new LinkedList<>();
                // Each chosen file is added to the gallery, wrapped as a task and uploaded at
                // once. Commit later checks each task's net path to tell whether its upload has
                // finished.
                for (int i = 0; i < selected.size(); i++) {
                    DownloadTask photo = new DownloadTask();
                    FileUtils.galleryAddPic(context, "" + selected.get(i));//将图片加入图库
                    photo.setLocalPath(selected.get(i));
                    list.add(photo);

                    new UploadTask(context, photo, new UploadTask.UploadCallback() {
                        @Override
                        public void onSucess(DownloadTask photo) {
                            uploadedCount++;
                            if (uploadedCount == selected.size()) uploadsDone = true;
                        }

                        @Override
                        public void onFailed(DownloadTask photo) {
                            uploadedCount--;
                        }

                        @Override
                        public void onProgress(double progress) {

                        }
                    }).upload();
                }
                // New picks are appended to the photos already in the grid, not swapped in for
                // them.
                adapter.addMdata(list);
                adapter.notifyDataSetChanged();
                if (adapter.getMdata().size() > 0) {
                    noScrollgridview.setVisibility(View.VISIBLE);
                } else {
                    noScrollgridview.setVisibility(View.GONE);
                    imgAdd.setVisibility(View.VISIBLE);
                }
            }
            // The grid is shown while any photo exists. Otherwise the grid is hidden and the add
            // button returns.
            if (adapter.getMdata().size() > 0) {
                noScrollgridview.setVisibility(View.VISIBLE);
            } else {
                noScrollgridview.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    /**
     * Removes the tapped photo from the shared list. Removing the last one brings back the add
     * button.
     */
    @Override
    public void click(int position) {
        photoList = adapter.getMdata();
        photoList.remove(position);
        adapter.setMdata(photoList);
        adapter.notifyDataSetChanged();
        if (adapter.getMdata().size() > 0) {
            noScrollgridview.setVisibility(View.VISIBLE);
        } else {
            noScrollgridview.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);
        }
    }

    Handler handler;
    Runnable timeoutTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are dropped so the runnable cannot fire after the screen is gone.
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }
    }

    private int commitAttempts = 0;

    @Override
    public void click(int requestCode, int isCancel) {
        // The picker opens again only when isCancel equals RESULT_OK. Here the slot count is 9
        // minus the photos already held.
        if (isCancel == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT > 23) {
                PhotoPicker.builder()
                        .setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, 303);
            } else {
                PhotoPicker.builder()
                        .setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, 303);
            }
        }
    }

    private void submitAsk() {
        // Location fields fall back to empty strings when no preference is stored. A JSONException
        // here is only logged, and the request is still built from whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CropName", cropName);
            jsonObject.put("CardContent", cardContent);
            jsonObject.put("photos", photosParam);
            jsonObject.put("Province", PrefUtils.getStringPref(context, "Province", ""));
            jsonObject.put("City", PrefUtils.getStringPref(context, "City", ""));
            jsonObject.put("District", PrefUtils.getStringPref(context, "District", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (uploadsDone)
            new ArticleRequest(AddAskActivity.this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {//发送问题
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        // Only code 200 counts as posted. That reply notifies subscribers with a
                        // TypedItem of type 50, marks the state as 2 and closes the screen. Any
                        // other code shows the server's message and lets the user retry.
                        if (code == 200) {
                            Toast.makeText(AddAskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            if (handler != null) {
                                handler.removeCallbacks(timeoutTask);
                            }
                            EventBus.getDefault().post(new TypedItem(50, null));
                            submitState = 2;
                            finish();
                        } else {
                            Toast.makeText(AddAskActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                            btCommit.setClickable(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    if (error.networkResponse != null) {
                    }
                    error.printStackTrace();
                    // The raw error text is shown, and the button is enabled again so the user can
                    // retry.
                    Toast.makeText(context, error + "", Toast.LENGTH_SHORT).show();
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                    btCommit.setClickable(true);
                }
            }).sendAsk(jsonObject.toString());
    }

}
