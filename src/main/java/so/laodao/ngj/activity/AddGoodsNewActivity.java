package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.NewthingsGVAdapter;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.receiver.UploadTask;

/**
 * Screen for composing a goods post with up to 9 photos. Each photo starts uploading as soon as it
 * is picked.
 */
public class AddGoodsNewActivity extends NewBaseActivity implements ItemClickUpdateListener {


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
    @BindView(R.id.user_art_title)
    EditText userArtTitle;
    List<DownloadTask> photos;
    DownloadTask tempPhoto;
    NewthingsGVAdapter adapter;
    String[] pathArray = null;
    /**
     * Comma-joined uploaded paths with the media host stripped and a trailing comma, e.g.
     * "a/1.jpg,b/2.jpg,".
     */
    String uploadedPaths = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewgoods);
        ButterKnife.bind(this);
        photos = new ArrayList<>();
        tempPhoto = new DownloadTask();
        tempPhoto.setProgress(-1);
        adapter = new NewthingsGVAdapter(this, AddGoodsNewActivity.this);
        pathArray = new String[0];
        adapter.setMdata(photos);
        cerPhoto.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                photos = adapter.getMdata();
                for (int i = 0; i < photos.size(); i++) {
                    // A photo counts as still uploading when its net path is null, empty or
                    // "failed". One such photo stops collection and clears uploadedPaths.
                    if (photos.get(i).getNetPath() == null || "failed".equals(photos.get(i).getNetPath()) || photos.get(i).getNetPath().isEmpty()) {
                        Toast.makeText(this, "有图片正在上传中，请稍后~", Toast.LENGTH_SHORT).show();
                        uploadedPaths = "";
                        break;
                    } else {
                        uploadedPaths += photos.get(i).getNetPath().replace("http://media.example/", "") + ",";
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
    public void click(int p) {
        // Removes the photo at grid position p from the adapter's list.
        adapter.getMdata().remove(p);
        int num = 9 - adapter.getMdata().size();
    }

    @Override
    public void click(int p, int n) {
        // Only n == -1 opens the picker; other values do nothing.
        if (n == -1) {
            // The camera option is offered only up to Android M; newer versions pick from the
            // gallery alone.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // The limit is what remains of 9. With 6 photos present, up to 3 more can be
                // chosen.
                PhotoPicker.builder()
                        .setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(AddGoodsNewActivity.this, 303);
            } else {
                PhotoPicker.builder()
                        .setPhotoCount(9 - adapter.getMdata().size())
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(AddGoodsNewActivity.this, 303);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 303 is the request code passed to the picker in click(int, int).
            if (requestCode == 303) {
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    List<DownloadTask> temp = new LinkedList<>();
                    // The same DownloadTask goes both to the upload and into the adapter. Whatever
                    // the upload records on it is what the shared click later checks.
                    for (int i = 0; i < paths.size(); i++) {
                        DownloadTask downloadTask = new DownloadTask();
                        downloadTask.setLocalPath(paths.get(i));
                        temp.add(downloadTask);
                        new UploadTask(AddGoodsNewActivity.this, downloadTask, new UploadTask.UploadCallback() {
                            @Override
                            public void onSucess(DownloadTask downloadTask) {

                            }

                            @Override
                            public void onFailed(DownloadTask downloadTask) {

                            }

                            @Override
                            public void onProgress(double progress) {

                            }
                        }).upload();
                    }
                    // Picked photos are appended after all their uploads have been started.
                    adapter.addMdata(temp);
                    adapter.notifyDataSetChanged();
                    if (adapter.getMdata().size() != 9) {
                        int remaining = 9 - adapter.getMdata().size();
                    }
                }
            }
        }
    }
}
