package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.adapter.AtAdapter;
import so.laodao.ngj.tribe.adapter.EditPostAdapter;
import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.presenter.PostPresenter;
import so.laodao.ngj.tribe.view.UploadCountView;

/**
 * Post editor screen. With no images the post is created at once. Otherwise each image is uploaded
 * first, and the post is created in setUploadCount after the last upload reports back.
 */
public class EditPostActivity extends BaseActivity implements UploadCountView{

    private static final int CAMERA_REQUEST_CODE = 100;
    public static final int REQUEST_CODE = 123;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.icon_reply)
    ImageView iconReply;
    @BindView(R.id.rv_remain)
    RecyclerView rvRemain;

    private EditPostAdapter adapter;
    private LoadingDialog loadingDialog;
    private List<String> dataList;
    private File cameraFile;
    private boolean isOpen;
    private PostPresenter presenter;
    private int tribeId;
    /**
     * Goes up once per upload started and down once per setUploadCount call. The post is sent when
     * it falls back to zero.
     */
    private int pendingUploads;    //需要上传的图片数
    private List<FriendData> friends;

    public AMapLocationClient mLocationClient = null;
    private String location;    // 所在地信息
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means the fix succeeded. On failure or a null result,
                // location stays null and is put into "position" as null.
                if (amapLocation.getErrorCode() == 0) {
                    Logger.i(amapLocation.getCity());
                    Logger.i(amapLocation.getDistrict());
                    Logger.i(amapLocation.getStreet());
                    //定位成功回调信息，设置相关消息

                    location = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet();

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Logger.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_post);
        ButterKnife.bind(this);
        setTheme(R.style.ActionSheetStyleiOS7);
        presenter = new PostPresenter(this);
        EventBus.getDefault().register(this);
        // The image paths picked on the previous screen. The size checks below assume this list is
        // present.
        dataList = (List<String>)getIntent().getSerializableExtra("dataList");
        tribeId = getIntent().getIntExtra("tribeId", 0);
        loadingDialog = new LoadingDialog(this);
        initView();

        startLocation();

    }

    @Override
    public void initView() {
        tvCreate.setText("完成");
        tvTitle.setText("编辑帖子");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new EditPostAdapter(this, dataList);
        recyclerview.setAdapter(adapter);
        rvRemain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 获取所在地地址
     */
    private void startLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //只定位一次，定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Subscribe
    public void showCameraAction(MessageEvent msg) {
        // Type 31 carries the current path list as the first object element. The picker may add
        // only up to 9 images in total, e.g. 3 chosen leaves 6.
        if (msg.getType() == 31 && msg.getObject() != null) {
            dataList = (List<String>)msg.getObject()[0];
            ImageConfig imageConfig =
                    new ImageConfig.Builder(new GlideLoader())
                            .steepToolBarColor(Color.parseColor("#2c2c2c"))
                            .titleTextColor(getResources().getColor(R.color.white))
                            .crop()
                            .mutiSelectMaxSize(9 - dataList.size())
                            .requestCode(REQUEST_CODE)
                            .build();
            //直接跳转到相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Only launches capture if some app can handle it; otherwise a toast is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                cameraFile = com.jaiky.imagespickers.utils.FileUtils.createTmpFile(this,
                        imageConfig.getFilePath());
                // The camera writes into cameraFile, and onActivityResult reads the path back from
                // this field.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            } else {
                Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @OnClick({R.id.ll_back, R.id.tv_create, R.id.et_title, R.id.recyclerview, R.id.ll_location, R.id.ll_open, R.id.ll_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_location:
                // 选址页面
                Intent intent = new Intent(this, LocationActivity.class);
                intent.putExtra("datas", (java.io.Serializable) friends);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            case R.id.ll_open:
                // 谁可以查看
                Intent status = new Intent(this, WhoSeeActivity.class);
                // The flag passed on comes from the label text, so it must match the "公开" string
                // set in onActivityResult.
                if ("公开".equals(tvStatus.getText().toString())) {
                    status.putExtra("status", true);
                } else {
                    status.putExtra("status", false);
                }
                // Uses request code 0 like the other option screens; onActivityResult checks
                // result code 1234 before it looks at the request code.
                startActivityForResult(status, 0);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            case R.id.ll_remind:
                // 提醒谁看
                Intent remind = new Intent(this, RemindActivity.class);
                remind.putExtra("datas", (java.io.Serializable) friends);
                startActivityForResult(remind, 0);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                break;
            case R.id.tv_create:
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    Toast.makeText(this, "请输入帖子标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                String postJson1 = "";

                // Without images the post is sent directly.
                if (dataList.size() == 0) {     // 不上传图片
                    JSONObject json = new JSONObject();
                    json.put("ID",0);
                    json.put("TrbID", tribeId);
                    json.put("covers", "");
                    json.put("abs", etTitle.getText().toString());
                    json.put("source", "");
                    json.put("type", "3001");
                    json.put("position", location);
                    json.put("opened", isOpen ? 1 : 0);
                    postJson1 = json.toString();

                    // 创建帖子
                    loadingDialog.showLodingDiaLog();
                    presenter.sendPost(postJson1);
                    return;
                }

                // 逐张上传图片，全部上传完后在 setUploadCount 中创建帖子
                loadingDialog.showLodingDiaLog();
                // Each send starts a new round, so one after a failed upload sends only its own keys.
                pendingUploads = 0;
                presenter.getSb().setLength(0);
                // Once the loop ends, pendingUploads has gone up by dataList.size(), one per
                // upload call.
                for (int i = 0; i < dataList.size(); i++) {
                    pendingUploads++;
                    presenter.uploadFile(this, dataList.get(i));
                }
                break;
        }
    }

    @Subscribe
    public void openGallery(MessageEvent msg) {
        // Type 30 opens the gallery picker with the remaining slots, as above. Type 32 only
        // redraws the grid from the current list.
        if (msg.getType() == 30 && msg.getObject() != null) {
            dataList = (List<String>)msg.getObject()[0];
            Logger.i("dataList :"+dataList.size());
            ImageConfig imageConfig =
                    new ImageConfig.Builder(new GlideLoader())
                            .steepToolBarColor(Color.parseColor("#2c2c2c"))
                            .titleTextColor(getResources().getColor(R.color.white))
                            .crop()
                            .requestCode(REQUEST_CODE)
                            .mutiSelectMaxSize(9 - dataList.size())
                            .build();

            ImageSelector.open(this, imageConfig);
        } else if (msg.getType() == 32) {
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are tested before request codes, so a 1234 or 111 result is handled here
        // whichever request started it.
        if (resultCode == 1234) {
            isOpen = data.getBooleanExtra("isOpen", true);
            if (isOpen) {
                tvStatus.setText("公开");
            } else {
                tvStatus.setText("私密");
            }

        } else if (resultCode == 111) {
            // 提醒谁可以查看
            friends = (List<FriendData>) data.getSerializableExtra("dataList");
            AtAdapter adapter = new AtAdapter(this, friends);
            rvRemain.setAdapter(adapter);
        } else if (requestCode == CAMERA_REQUEST_CODE) {     // 照相后的处理，取消时删除临时文件
            if (resultCode == RESULT_OK) {
                if (cameraFile != null) {
                    String path = cameraFile.getAbsolutePath();
                    dataList.add(path);
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (cameraFile != null && cameraFile.exists()) {
                    cameraFile.delete();
                }
            }
        } else if (requestCode == REQUEST_CODE) {       // 相册选择照片后的处理
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //获取选择器返回的数据
                    ArrayList<String> list = data.getStringArrayListExtra(
                            "select_result");
                    // Picked paths are appended to the existing ones, not put in their place.
                    dataList.addAll(list);
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessage(String msg) {
        loadingDialog.cancelLodingDiaLog();
        super.showMessage(msg);
    }

    @Override
    public void setUploadCount() {
        pendingUploads--;
        // Only the last completed upload builds and sends the post.
        if (pendingUploads == 0) {
            JSONObject json = new JSONObject();
            json.put("ID",0);
            json.put("TrbID", tribeId);
            StringBuilder sb = presenter.getSb();
            // Drops the final character of the cover list built up by the presenter. The builder
            // must hold at least one character here.
            sb.deleteCharAt(sb.length() - 1);
            Logger.i("sb.toString()  " + sb.toString());
            json.put("covers", sb.toString());
            json.put("abs", etTitle.getText().toString());
            json.put("source", "");
            json.put("type", "3001");
            json.put("position", location);
            // isOpen is only set by the visibility screen's result, so it is false (私密, as the
            // label first reads) until the user picks one.
            if (isOpen) {
                json.put("opened", 1);
            } else {
                json.put("opened", 0);
            }
            String postJson = json.toString();

            // 创建帖子
            presenter.sendPost(postJson);

        }
    }

    @Subscribe
    public void onNoticePost(MessageEvent msg) {
        // Type 13 means the post was created. Other screens are told via type 29, then the dialog
        // closes and the editor exits.
        if (msg.getType() == 13) {
            EventBus.getDefault().post(new MessageEvent(29));
            loadingDialog.cancelLodingDiaLog();
            finish();
        }

    }
}
