package so.laodao.ngj.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import me.iwf.photopicker.PhotoPicker;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewthingsGVAdapter;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.LoadingDialogHelper;

/**
 * 方剂
 */
public class AddFormulaActivity extends NewBaseActivity implements ItemClickUpdateListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.et_crop)
    EditText etCrop;
    @BindView(R.id.et_dissname)
    EditText etDissname;
    @BindView(R.id.et_contdes)
    EditText etContdes;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.cerPhoto)
    NoScrollGridView cerPhoto;

    Context context;

    private static final String TAG = "AddFormulaActivity";
    NewthingsGVAdapter photoAdapter;
    List<DownloadTask> photos = new ArrayList<>();
    String[] coverUrls = null;
    /**
     * 图片是否全部上传完成（无图片时也为 true）
     */
    private boolean uploadsDone;

    DownloadTask photoItem;
    Runnable autoSaveTask;
    private boolean autoSaveScheduled = false;
    private Handler handler;
    String photoPath = "";
    private int saveAttempts = 0;
    int formulaId = 0;
    int fromId = 0;
    int fromUserId = 0;
    int replyId = 0;
    private int saveState;
    private LoadingDialogHelper loadingDialog;
    int type;
    private int uploadedCount = 0;
    private String pendingValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulaedit);
        ButterKnife.bind(this);
        context = this;
        loadingDialog = new LoadingDialogHelper(context);
        photoAdapter = new NewthingsGVAdapter(context, this);
        // OPT 1 is edit mode, where fields and ids come from the MySkillData extra. Otherwise ids
        // default to 0 and the form starts empty.
        if (getIntent().getIntExtra("OPT", -1) == 1) {
            fillFromSkillData();
        } else {
            fromId = getIntent().getIntExtra("FromID", 0);
            fromUserId = getIntent().getIntExtra("FromUserID", 0);
            replyId = getIntent().getIntExtra("ReplyID", 0);
            type = getIntent().getIntExtra("type", 0);
        }

        coverUrls = new String[0];
        photoAdapter.setMdata(photos);
        cerPhoto.setAdapter(photoAdapter);
        new RxPermissions(this)
                //所需的权限
                .request(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                        }
                    }
                });
    }

    /**
     * Pre-fills the form for editing. Covers are stored as comma-separated file names, so
     * "a.jpg,b.jpg" becomes two photo tasks.
     */
    private void fillFromSkillData() {
        MySkillData data = (MySkillData) getIntent().getExtras().get("data");
        if (data != null) {
            etCrop.setText(data.getCroptype());
            etDissname.setText(data.getSkillname());
            etContdes.setText(data.getSkilldes());
            formulaId = data.getId();
            fromUserId = data.getFromUserID();
            fromId = data.getFromID();
            replyId = data.getReplyID();
            type = data.getType();
            String s = data.getCovers();
            if (NullCheckUtils.checkNullPoint(s)) {
                String[] ss = s.split(",");
                for (int i = 0; i < ss.length; i++) {
                    DownloadTask downloadTask = new DownloadTask();
                    // The same host prefix is stripped again when saving, so the two literals must
                    // stay identical.
                    downloadTask.setNetPath("http://images.example/" + ss[i]);
                    photos.add(downloadTask);
                }
            }
        }
        // Edit mode relabels the button. The save flow itself is the same for new and edited
        // entries.
        btSave.setText("保存");
    }

    @OnClick({R.id.title_back, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;

            case R.id.bt_save:

                if (TextUtils.isEmpty(etCrop.getText().toString())) {
                    Toast.makeText(context, "作物名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etDissname.getText().toString())) {
                    Toast.makeText(context, "病害名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContdes.getText().toString())) {
                    Toast.makeText(context, "防治方法不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Re-read the adapter's list so photos added or removed through the grid are
                // included.
                photos = photoAdapter.getMdata();
                if (photos.size() > 0) {
                    loadingDialog.showLodingDiaLog();
                    // Scheduled once per activity. The runnable re-clicks save every 2500 ms until
                    // saveState becomes 2, which retries while uploads are still pending.
                    if (!autoSaveScheduled) {
                        autoSaveScheduled = true;
                        handler = new Handler();
                        autoSaveTask = new Runnable() {
                            @Override
                            public void run() {
                                if (saveState != 2) {

                                    btSave.performClick();
                                    if (saveAttempts < 15) {
                                        handler.postDelayed(this, 2500); //auto save every 2500ms
                                    }
                                }

                            }

                        };

                        handler.postDelayed(autoSaveTask, 2500);
                    }

                    // Counts manual and automatic clicks. The first click is manual, so the 15th
                    // attempt comes after 14 timer ticks, about 35 s.
                    saveAttempts++;
                    // 重试次数过多则放弃
                    if (saveAttempts >= 15) {
                        loadingDialog.cancelLodingDiaLog();
                        Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                        if (handler != null) {
                            handler.removeCallbacks(autoSaveTask);
                        }
                        btSave.setClickable(true);
                    }
                    // 拼接已上传图片的路径
                    photoPath = "";
                    for (int i = 0; i < photos.size(); i++) {

                        // A null, empty or "failed" net path means that image is not usable yet.
                        // This click aborts and the timer tries again.
                        if (photos.get(i).getNetPath() == null || "failed".equals(photos.get(i).getNetPath()) || photos.get(i).getNetPath().isEmpty()) {

                            Toast.makeText(this, "有图片正在上传中，请稍后~", Toast.LENGTH_SHORT).show();
                            photoPath = "";
                            return;
                        }
                        // Paths are joined with commas and no trailing comma, so uploads "x/a" and
                        // "x/b" give "a,b" after the host prefix is removed.
                        if (i < photos.size() - 1) {
                            photoPath = photoPath + photos.get(i).getNetPath().replace("http://images.example/", "") + ",";
                        } else {
                            photoPath = photoPath + photos.get(i).getNetPath().replace("http://images.example/", "");
                        }
                    }
                    // Every photo has a usable net path at this point.
                    uploadsDone = true;
                } else {
                    // With no photos there is nothing to wait for, so the request can go out on
                    // this click.
                    uploadsDone = true;
                }
                // The button stays disabled until an error or the retry limit turns it back on.
                btSave.setClickable(false);

                // saveState 1 marks a request as started, so repeated clicks from the timer do not
                // send duplicates. onError resets it to 0.
                if (saveState != 1) {
                    saveState = 1;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("ID", formulaId);
                        jsonObject.put("type", type);
                        jsonObject.put("FromID", fromId);
                        jsonObject.put("FromUserID", fromUserId);
                        jsonObject.put("ReplyID", replyId);
                        jsonObject.put("title", etCrop.getText().toString());
                        jsonObject.put("abs", etDissname.getText().toString());
                        jsonObject.put("contents", etContdes.getText().toString());
                        // The description is sent under both keys.
                        jsonObject.put("ReplyContent", etContdes.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    System.out.println("AddFormulaActivity.onClick completes=" + uploadsDone);
                    System.out.println("AddFormulaActivity.onClick photoPath=" + photoPath);
                    // The request is sent only after every image has a usable net path.
                    if (uploadsDone) { //send request only when the list is completed


                        new ArticleRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                loadingDialog.cancelLodingDiaLog();
                                System.out.println("AddFormulaActivity.onSuccess result=" + response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int statuscode = jsonObject.optInt("code");
                                    // Only code 200 counts as success. Any other code shows the
                                    // server's message.
                                    if (statuscode == 200) {
                                        if (handler != null) {
                                            handler.removeCallbacks(autoSaveTask);
                                        }
                                        Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        String message = jsonObject.optString("message");
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        saveState = 0;
                                        if (handler != null) {
                                            handler.removeCallbacks(autoSaveTask);
                                        }
                                        btSave.setClickable(true);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {
                                loadingDialog.cancelLodingDiaLog();
                                Log.i(TAG, "onClick: 1" + error.getMessage());
                                Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                                // Back to 0 so a later click can build and send the request again.
                                saveState = 0;
                                if (handler != null) {
                                    handler.removeCallbacks(autoSaveTask);
                                }
                                btSave.setClickable(true);
                            }

                        }).sendnew(photoPath, jsonObject.toString(), "");
                        Log.i(TAG, "onClick: " + jsonObject.toString());
                    }
                }
                break;

        }
    }

    /**
     * Maps the entry type to a numeric code. Types 3, 10 and 13 all give 107, and any unlisted
     * type gives -1.
     */
    private int mapTypeToCode(int type) {
        switch (type) {
            case 1:
                return 102;
            case 6:
                return 101;
            case 2:
            case 8:
                return 106;
            case 5:
            case 7:
                return 104;
            case 3:
                return 107;
            case 13:
            case 10:
                return 107;
            case 4:
            case 12:
                return 108;
            case 11:
            case 14:
                return 105;
            default:
                return -1;
        }
    }

    @Override
    public void click(View view) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {
        // Removes a photo from the adapter's list, which is the list the save flow reads.
        photoAdapter.getMdata().remove(position);
        int selectCount = 9 - photoAdapter.getMdata().size();
    }

    @Override
    public void click(int position, int id) {
        // id -1 is the add tile. The picker is capped at 9 minus the current count, so with 4
        // photos up to 5 more can be picked.
        if (id == -1) {
            PhotoPicker.builder()
                    .setPhotoCount(9 - photoAdapter.getMdata().size())
                    .setShowCamera(false)
                    .setShowGif(true)
                    .setPreviewEnabled(false)
                    .start(this, 303);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it cannot call performClick on views of a destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(autoSaveTask);
            autoSaveTask = null;
            handler = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here. A cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 303 && data != null) {
            final ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Counting restarts per batch. uploadsDone becomes true when successes reach this
            // batch's size, for example 3 of 3, or when save finds every photo uploaded.
            uploadedCount = 0;
            List<DownloadTask> dataa = new LinkedList<>();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                DownloadTask downloadTask = new DownloadTask();
                String n = "" + selectedPhotos.get(i);
                // Registers each picked file with the system gallery before uploading it.
                FileUtils.galleryAddPic(context, n);
                downloadTask.setLocalPath(selectedPhotos.get(i));
                dataa.add(downloadTask);
                new UploadTask(context, downloadTask, new UploadTask.UploadCallback() {
                    @Override
                    public void onSucess(DownloadTask task) {
                        uploadedCount++;
                        if (uploadedCount == selectedPhotos.size()) {
                            uploadsDone = true;
                        }

                    }


                    @Override
                    public void onProgress(double percentage) {

                    }


                    @Override
                    public void onFailed(DownloadTask task) {
                        // A failure lowers the count, so the batch total is not reached on that
                        // pass.
                        uploadedCount--;
                    }


                }).upload();
            }
            // Tasks are shown right away with only a local path. Save waits until each one has a
            // usable net path.
            photoAdapter.addMdata(dataa);
            photoAdapter.notifyDataSetChanged();

        }
    }
}
