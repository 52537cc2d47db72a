package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewthingsGVAdapter;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoadingDialogHelper;

/**
 * Posts a title with up to 9 photos. Each picked photo starts uploading at once, and publishing
 * waits until every photo has a network path.
 */
public class AddNewActivity extends NewBaseActivity implements ItemClickUpdateListener {
    NewthingsGVAdapter adapter;

    @BindView(R.id.title_back)
    LinearLayout titleBack;

    @BindView(R.id.shared)
    TextView shared;

    @BindView(R.id.user_art_title)
    EditText userArtTitle;
    @BindView(R.id.cerPhoto)
    NoScrollGridView cerPhoto;
    DownloadTask progressItem;
    Context context;
    String[] pathArray = null;
    String netPaths = "";
    int sendState = 0;
    String contentHtml = "";
    String token;
    LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewthings);
        ButterKnife.bind(this);
        context = this;
        // Must exist before the adapter takes it as its data.
        photoList = new ArrayList<>();
        token = PrefUtils.getStringPref(context, "key", "");
        loadingDialog = new LoadingDialogHelper(context);
        progressItem = new DownloadTask();
        progressItem.setProgress(-1.0);
        adapter = new NewthingsGVAdapter(this, this);
        pathArray = new String[0];
        adapter.setMdata(photoList);
        cerPhoto.setAdapter(adapter);

    }


    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.shared: {
                // Re-read from the adapter because picking and removing photos change the
                // adapter's list.
                photoList = adapter.getMdata();
                if (photoList.size() > 0) {
                    // The first tap with photos starts a retry loop that re-clicks shared every
                    // 2500 ms. It stops when sendState is 2 or the window is inactive, and its
                    // callbacks are removed on success, error and destroy. Nothing here clears
                    // sharing, so only one loop starts per activity.
                    if (!this.sharing) {
                        loadingDialog.showLodingDiaLog();
                        sharing = true;
                        pollHandler = new Handler();
                        pollRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (sendState != 2 && getWindow().isActive() == true) {
                                    // performClick calls the listener even after
                                    // setClickable(false), so retries still reach onClick.
                                    shared.performClick();
                                    try {
                                        pollHandler.postDelayed(this, 2500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        };
                        try {
                            pollHandler.postDelayed(pollRunnable, 2500);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }


                    // Every photo needs a network path that is not null, empty or "failed". The
                    // null test comes first so isEmpty cannot throw.
                    netPaths = "";
                    contentHtml = "";
                    for (int i = 0; i < photoList.size(); i++) {
                        if (photoList.get(i).getNetPath() == null
                                || "failed".equals(photoList.get(i).getNetPath())
                                || photoList.get(i).getNetPath().isEmpty()) {
                            Toast.makeText(this, "有图片正在上传中，请稍后~", Toast.LENGTH_SHORT).show();
                            // Both accumulators are cleared because each attempt rebuilds them by
                            // concatenation.
                            netPaths = "";
                            contentHtml = "";
                            return;
                        } else {
                            netPaths = netPaths + photoList.get(i).getNetPath().replace("http://app.example/", "") + ",";
                            contentHtml = contentHtml + "<img src='" + photoList.get(i).getNetPath() + "'/>\n";
                        }

                    }


                    // Every photo has a network path, so the uploads are done.
                    uploadDone = true;
                } else {
                    // With no photos there is nothing to wait for.
                    uploadDone = true;
                }
                shared.setClickable(false);
                // sendState 1 marks a send in progress, so retry clicks skip building a second
                // request. An upload failure or a failed publish sets it back to 0.
                if (sendState != 1) {
                    sendState = 1;
                    JSONObject contentJson = new JSONObject();
                    try {
                        contentJson.put("type", "2");
                        contentJson.put("title", userArtTitle.getText().toString());
                        contentJson.put("contents", contentHtml);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // uploadDone is set when there are no photos, when every photo has a network
                    // path, or when uploadedCount reaches the size of a picked batch.
                    if (uploadDone) {
                        new ArticleRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int resultCode = jsonObject.optInt("code");
                                    if (resultCode == 200) {
                                        loadingDialog.cancelLodingDiaLog();
                                        // The retry loop is stopped before finishing so it cannot
                                        // click a closed screen.
                                        if(pollHandler !=null ){
                                            pollHandler.removeCallbacks(pollRunnable);
                                        }
                                        Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        // A refusal ends the attempt as a network error does.
                                        onError(null);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                loadingDialog.cancelLodingDiaLog();
                                Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                                if (pollHandler != null) {
                                    pollHandler.removeCallbacks(pollRunnable);
                                }
                                sendState = 0;
                                shared.setClickable(true);
                            }
                        }).sendnew(netPaths, contentJson.toString(), token);
                    }
                }

            }
            break;

        }

    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {
        adapter.getMdata().remove(position);
        int count = 9 - adapter.getMdata().size();

    }

    Runnable pollRunnable;
    private Handler pollHandler;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loadingDialog.cancelLodingDiaLog();
    }

    @Override
    public void click(int position, int fromFlag) {
        // fromFlag -1 opens the picker. Its limit is 9 minus the current count, so 4 photos allow
        // 5 more. The camera is offered only when SDK_INT is 24 or lower.
        if (fromFlag == -1) {
            if (Build.VERSION.SDK_INT > 24) {
                PhotoPicker.builder().setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(false) // 是否显示拍照
                        .setShowGif(true)
                        .setPreviewEnabled(false).start(this, 0x12f);

            } else {
                PhotoPicker.builder().setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(true) // 是否显示拍照
                        .setShowGif(true)
                        .setPreviewEnabled(false).start(this, 0x12f);
            }
        }
    }

    private boolean sharing = false;
    /*
    判断是否所有图片已经上传完毕
     */
    private boolean uploadDone = false;
    /**
     * Incremented once per successful upload and never reset here.
     */
    private int uploadedCount = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending retry is removed so it cannot click after destroy.
        if(pollHandler !=null ){
            pollHandler.removeCallbacks(pollRunnable);
            pollRunnable = null;
            pollHandler = null;
        }

    }

    List<DownloadTask> photoList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0x12f must match the request code passed to PhotoPicker in click.
        if (resultCode == RESULT_OK && requestCode == 0x12f) {
            if (data != null) {
                ArrayList<String> selected = data.getStringArrayListExtra("SELECTED_PHOTOS");
                List<DownloadTask> currentSelectFiles = new LinkedList<>();
                for (int i = 0; i < selected.size(); i++) {
                    DownloadTask item = new DownloadTask();
                    item.setLocalPath(selected.get(i));
                    currentSelectFiles.add(item);
                    // Each photo uploads independently as soon as it is picked. A failure
                    // dismisses the dialog, resets sendState and lets the user tap share again.
                    new UploadTask(AddNewActivity.this, item, new UploadTask.UploadCallback() {
                        @Override
                        public void onProgress(double progress) {

                        }

                        @Override
                        public void onSucess(DownloadTask item) {
                            uploadedCount++;
                            if (uploadedCount == selected.size()) {
                                uploadDone = true;
                            }
                        }

                        @Override
                        public void onFailed(DownloadTask item) {
                            loadingDialog.cancelLodingDiaLog();
                            Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                            sendState = 0;
                            shared.setClickable(true);
                        }
                    }).upload();
                }
                // The same DownloadTask objects go to UploadTask and to the adapter. The publish
                // check therefore reads whatever network path ends up on these items.
                this.adapter.addMdata(currentSelectFiles);
                adapter.notifyDataSetChanged();
                if (adapter.getMdata().size() != 9) {
                    int count = 9 - this.adapter.getMdata().size();
                }
            }

        }

    }


}
