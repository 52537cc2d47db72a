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
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewthingsGVAdapter;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoadingDialogHelper;

/**
 * Composes a farm post of title, text and up to nine images. Images upload when picked, and the
 * post is sent once every image has a network path.
 */
public class AddFarmNewActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.cerPhoto)
    NoScrollGridView cerPhoto;
    @BindView(R.id.add_title)
    EditText addTitle;
    @BindView(R.id.add_content)
    EditText addContent;
    NewthingsGVAdapter adapter;
    String[] imagePaths = null;
    List<DownloadTask> mediaList;
    DownloadTask draft;
    Runnable retryRunnable;
    String uploadedPaths = "";

    String contentHtml = "";
    /**
     * 1 while a send is in progress; the error callback resets it to 0. The retry loop stops only
     * at 2.
     */
    int shareState = 0;
    private boolean sharing = false;
    private boolean uploadsDone = false;
    private int uploadedCount = 0;
    private Handler handler;
    Context context;
    String token;
    LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfarmnew);
        ButterKnife.bind(this);
        context = this;
        loadingDialog = new LoadingDialogHelper(context);
        token = PrefUtils.getStringPref(context,"key","");
        mediaList = new ArrayList<>();
        draft = new DownloadTask();
        draft.setProgress(-1.0);
        adapter = new NewthingsGVAdapter(this, this);
        imagePaths = new String[0];
        adapter.setMdata(mediaList);
        cerPhoto.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                // The adapter's list is re-read because grid deletions change it between clicks.
                mediaList = adapter.getMdata();
                if (mediaList.size() > 0) {
                    // The retry loop is armed once per share attempt. The sharing flag is never
                    // cleared here, so later clicks reuse the existing loop.
                    if (!sharing) {
                        loadingDialog.showLodingDiaLog();
                        sharing = true;
                        handler = new Handler();
                        retryRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Re-clicks share every 2.5 s while the state is not 2 and the
                                // window is still active. Each pass re-checks the uploads and may
                                // send once they finish.
                                if (shareState != 2 && getWindow().isActive()) {
                                    shared.performClick();
                                    try {
                                        handler.postDelayed(this, 2500L);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        };
                        try {
                            handler.postDelayed(retryRunnable, 2500L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // built anew on every attempt
                    this.uploadedPaths = "";
                    this.contentHtml = "";
                    for (int i = 0; i < mediaList.size(); ++i) {
                        // Any image without a usable network path (null, empty or "failed") aborts
                        // this pass and clears the partial results. The loop retries later.
                        if ((mediaList.get(i)).getNetPath() == null || "failed".equals((mediaList.get(i)).getNetPath()) || (mediaList.get(i)).getNetPath().isEmpty()) {
                            Toast.makeText(this, "有图片正在上传中，请稍后~", Toast.LENGTH_SHORT).show();
                            this.uploadedPaths = "";
                            this.contentHtml = "";
                            return;
                        }

                        // The host prefix is stripped and each path gets a trailing comma, e.g.
                        // two images give "a.jpg,b.jpg,". The HTML keeps the full URLs.
                        this.uploadedPaths = this.uploadedPaths + (mediaList.get(i)).getNetPath().replace("http://images.example/", "") + ",";
                        this.contentHtml = this.contentHtml + "<img src=\'" + (mediaList.get(i)).getNetPath() + "\'/>\n";
                    }
                    // Every image now has a network path, so the uploads are done.
                    this.uploadsDone = true;
                } else {
                    // A post with no images needs no uploads and can be sent at once.
                    this.uploadsDone = true;
                }

                shared.setClickable(false);
                // A state of 1 means a request is already out, so another click adds no second
                // send.
                if (this.shareState != 1 && uploadsDone) {
                    this.shareState = 1;
                    JSONObject jsonobj = new JSONObject();

                    try {
                        jsonobj.put("type", "8");
                        jsonobj.put("title", this.addTitle.getText().toString());
                        jsonobj.put("abs", this.addContent.getText().toString());
                        jsonobj.put("contents", this.contentHtml);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (uploadsDone) {
                            new ArticleRequest(this.context, new StringResponseCallback() {
                                @Override
                                public void onSuccess(String r) {
                                    try {
                                        JSONObject obj = new JSONObject(r);
                                        // Code 200 ends the flow. Any other code ends the attempt
                                        // as a failure, like a network error.
                                        if (obj.optInt("code") == 200){
                                            loadingDialog.cancelLodingDiaLog();
                                            if (handler != null) {
                                                handler.removeCallbacks(retryRunnable);
                                            }
                                            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        } else {
                                            onError(null);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(VolleyError e) {
                                    // On a network error the button is re-enabled and the state
                                    // reset, so the user can try again by hand.
                                    loadingDialog.cancelLodingDiaLog();
                                    Toast.makeText(context, "发布失败，请重新上传", Toast.LENGTH_SHORT).show();
                                    if (handler != null) {
                                        handler.removeCallbacks(retryRunnable);
                                    }
                                    shareState = 0;
                                    shared.setClickable(true);
                                }
                            }).sendnew(this.uploadedPaths,jsonobj.toString(), token);

                    }
                }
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
        this.adapter.getMdata().remove(position);
        // The grid holds nine images at most.
        int num = 9 - this.adapter.getMdata().size();
    }

    @Override
    public void click(int position, int type) {
        if (type == -1) {
            // Above API 23 the camera entry is hidden. Either way the picker allows only enough
            // photos to fill the grid to nine, e.g. 4 present gives 5 more.
            if (Build.VERSION.SDK_INT > 23) {
                PhotoPicker.builder().setPhotoCount(9 - this.adapter.getMdata().size()).setShowCamera(false).setShowGif(true).setPreviewEnabled(false).start(this, 303);
            } else {
                PhotoPicker.builder().setPhotoCount(9 - this.adapter.getMdata().size()).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(this, 303);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the retry loop so it cannot click a destroyed screen's views.
        if (handler != null) {
            handler.removeCallbacks(retryRunnable);
            retryRunnable = null;
            handler = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 303 && data != null) {
                final ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                List<DownloadTask> baens = new LinkedList<>();

                // Each photo starts its own upload at once. The items are added to the grid after
                // the loop, so uploads may finish before they are shown.
                for (int i = 0; i < photos.size(); ++i) {
                    DownloadTask baen = new DownloadTask();
                    baen.setLocalPath(photos.get(i));
                    baens.add(baen);
                    (new UploadTask(this.context, baen, new UploadTask.UploadCallback() {
                        @Override
                        public void onSucess(DownloadTask baen) {
                            // Counts successful uploads. uploadsDone flips when the count equals
                            // the size of this batch; failures are not counted.
                            ++AddFarmNewActivity.this.uploadedCount;
                            if (AddFarmNewActivity.this.uploadedCount == photos.size()) {
                                AddFarmNewActivity.this.uploadsDone = true;
                            }

                        }

                        @Override
                        public void onProgress(double progress) {
                        }

                        @Override
                        public void onFailed(DownloadTask downloadTask) {
                        }
                    })).upload();
                }

                this.adapter.addMdata(baens);
                this.adapter.notifyDataSetChanged();
            }

            if (this.adapter.getMdata().size() != 9) {
                int num = 9 - this.adapter.getMdata().size();
            }

        }
    }
}
