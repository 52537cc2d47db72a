package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.iwf.photopicker.PhotoPicker;
import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.adapeter.ShQCoverGVAdapter;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.FileUploader;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Lets the user choose a cover from a server-supplied list, or pick and crop a photo that is
 * uploaded as the cover.
 */
public class SelectCoverActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.gv_covers)
    GridView gvCovers;

    @BindView(R.id.shared)
    TextView shared;
    ShQCoverGVAdapter adapter;
    /**
     * Holds the network path of the tapped grid item. It stays empty until an item is tapped.
     */
    String selectedCover="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cover);
        ButterKnife.bind(this);
        adapter =new ShQCoverGVAdapter(this,SelectCoverActivity.this);
        gvCovers.setAdapter(adapter);
        loadCovers();

        gvCovers.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                if (position != adapter.getCount()) {
                    // Single selection: the tapped item is flagged "select" and every other item
                    // is cleared, so at most one flag is set at a time.
                    for (int i=0;i<adapter.getMdata().size();i++){
                        if (i==position){
                            adapter.getMdata().get(i).setFlag("select");
                            selectedCover=adapter.getMdata().get(i).getNetPath();
                        }else {
                            adapter.getMdata().get(i).setFlag("");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadCovers() {
        new CommunityApi(getApplication(), new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // Each "datas" entry becomes a DownloadTask that carries only its "path".
                        // The list replaces the adapter's data.
                        JSONArray array =jsonObject.optJSONArray("datas");
                        List<DownloadTask>downloadTask=new ArrayList<DownloadTask>();
                        for(int i=0;i<array.length();i++){
                            JSONObject obj=array.getJSONObject(i);
                            DownloadTask task= new DownloadTask();
                            task.setNetPath(obj.optString("path"));
                            downloadTask.add(task);
                        }
                        adapter.setMdata(downloadTask);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).getCoverlist();
    }

    @OnClick({R.id.title_back,R.id.shared})
    public void onClick(View v){
        switch (v.getId()){
            //返回按钮
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                if (selectedCover.isEmpty()) {
                    break;
                }
                // The choice is broadcast as TypedItem 56, stored under "TalkCover" and sent to
                // the server before the screen closes.
                EventBus.getDefault().post(new TypedItem(56, selectedCover));
                PrefUtils.savePref(getApplicationContext(),"TalkCover",selectedCover);
                saveCover();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent cutIntent = new Intent();
        // 303 is the photo picker result; the first selected photo goes on to cropping.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 303)) {//从相册获取到值
            if(data!=null){
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                startCrop(photos.get(0));
            }
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == 304)) {//图片裁剪返回的地址
            if (data != null) {
                String cutPath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(SelectCoverActivity.this, cutPath);
                // The cropped local path is broadcast as TypedItem 57. The upload runs on its own
                // thread, so finish does not wait for it.
                EventBus.getDefault().post(new TypedItem(57, cutPath));
                uploadHeader(cutPath);
                finish();
            }
        }
    }

    /**
     * 开始裁剪图片
     * @param filePath
     */
    private void startCrop(String filePath){
        // The cropped image is written to the external storage root under a name from
        // FileUtils.getPhotoFileName.
        String savePath = Environment.getExternalStorageDirectory().getPath()
                + File.separator + FileUtils.getPhotoFileName();
        Intent cutIntent = new Intent();
        cutIntent.setClass(SelectCoverActivity.this,CropViewActivity.class);
        cutIntent.putExtra("cutphotopath",filePath);
        cutIntent.putExtra("saveImgPath",savePath);
        startActivityForResult(cutIntent,304);
    }

    /**
     * 上传图片
     */
    public void uploadHeader(final String path) {
        // Uploading runs on a new thread so the file transfer is kept off the UI thread.
        new Thread(new Runnable() {
            public void run() {
                FileUploader fu = new FileUploader(SelectCoverActivity.this);
                fu.upLoadFileByAsync(0, path, new TransferListener() {

                    @Override
                    public void onSuccess(String objectName, String path) {
                        //上传成功
                        CommunityApi communityApi=new CommunityApi(getApplication(), new StringResponseCallback() {
                            @Override
                            public void onError(VolleyError error) {
                            }

                            @Override
                            public void onSuccess(String response) {
                            }
                        });
                        // This path is the callback's parameter, which shadows the method
                        // argument. The server cover is set to the uploaded path, not the local
                        // file path.
                        communityApi.setUserCover(path);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onProgress(long progress, long total) {
                    }
                });
            }
        }).start();
    }

    @Override
    public void click(View view) {

    }

    @Override
    public void updata() {

    }

    /**
     * Adapter callback that opens the picker for a single photo, with the result arriving as
     * request 303.
     */
    @Override
    public void click(int i) {
        // On API levels above 23 the picker hides the camera option; on lower levels it shows it.
        if (Build.VERSION.SDK_INT>23) {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setShowGif(true).setPreviewEnabled(false).start(SelectCoverActivity.this, 303);
        }else {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(SelectCoverActivity.this,303);
        }
    }

    @Override
    public void click(int i, int j) {

    }

    /**
     * Sends selectedCover to the server as the user's cover. The response does not change anything
     * on screen.
     */
    private void saveCover(){
        CommunityApi communityApi=new CommunityApi(getApplication(), new StringResponseCallback() {

            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        communityApi.setUserCover(selectedCover);

    }
}
