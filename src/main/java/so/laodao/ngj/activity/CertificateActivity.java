package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.AddCertifiCropAdapter;
import so.laodao.ngj.adapeter.EditSkillCropAdapter;
import so.laodao.ngj.db.ConcernCrop;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.receiver.UploadTask;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.pickerview.OptionsPickerView;

/**
 * Description：认证
 */
public class CertificateActivity extends NewBaseActivity {

    /**
     * Each field below is looked up with findRequiredView when ButterKnife.bind runs in onCreate.
     * An id missing from activity_certification therefore throws at bind time, not later at first
     * use.
     */
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.image_header)
    CircleImageView imageHeader;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;

    @BindView(R.id.shanchang_rb1)
    RadioButton shanchangRb1;
    @BindView(R.id.shanchang_rb2)
    RadioButton shanchangRb2;
    @BindView(R.id.shanchang_rb3)
    RadioButton shanchangRb3;
    @BindView(R.id.rg_segment1)
    RadioGroup rgSegment1;

    @BindView(R.id.shanchang2_rb1)
    RadioButton shanchang2Rb1;
    @BindView(R.id.shanchang2_rb2)
    RadioButton shanchang2Rb2;
    @BindView(R.id.shanchang2_rb3)
    RadioButton shanchang2Rb3;
    @BindView(R.id.rl_shanchanglingyu)
    RelativeLayout rlShanchanglingyu;
    @BindView(R.id.xingzhi_rb1)
    RadioButton xingzhiRb1;
    @BindView(R.id.xingzhi_rb2)
    RadioButton xingzhiRb2;
    @BindView(R.id.xingzhi_rb3)
    RadioButton xingzhiRb3;
    @BindView(R.id.rg_segment3)
    RadioGroup rgSegment3;
    @BindView(R.id.rg_segment)
    RadioGroup rgSegment;
    @BindView(R.id.xingzhi2_rb1)
    RadioButton xingzhi2Rb1;
    @BindView(R.id.xingzhi2_rb2)
    RadioButton xingzhi2Rb2;
    @BindView(R.id.xingzhi2_rb3)
    RadioButton xingzhi2Rb3;
    @BindView(R.id.rl_qiyexingzhi)
    RelativeLayout rlQiyexingzhi;
    @BindView(R.id.ed_introduce)
    EditText edIntroduce;
    @BindView(R.id.edit_name)
    EditText edName;
    @BindView(R.id.edit_compname)
    EditText edCompname;
    @BindView(R.id.other_identify)
    EditText otherIdentify;
    @BindView(R.id.introduce)
    RelativeLayout introduce;
    @BindView(R.id.img_certificate)
    ImageView imgCertificate;
    @BindView(R.id.imgAddcertificate)
    SimpleDraweeView imgAddcertificate;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.certificate)
    RelativeLayout certificate;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.crop_type)
    NoScrollListView cropType;
    @BindView(R.id.btn_addcrop)
    TextView btnAddcrop;
    @BindView(R.id.addcrop)
    LinearLayout addcrop;
    @BindView(R.id.zhanjia_shanchang)
    LinearLayout zhanjiaShanchang;
    @BindView(R.id.other_id)
    LinearLayout otherId;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.add_skill_crop)
    TextView add_skill_crop;
    @BindView(R.id.gv_skill_crops)
    NoScrollGridView gvSkillCrops;


    /**
     * These lists back the two adapters created in onCreate. concernCrops is later reassigned from
     * ConcernCrop.getAll(), but the adapter keeps the list it was built with.
     */
    List<ConcernCrop> concernCrops = new ArrayList<>();
    List<SkillsCrop> skillCrops = new ArrayList<>();
    AddCertifiCropAdapter certifiCropAdapter;
    EditSkillCropAdapter skillCropAdapter;
    OptionsPickerView optionsPicker;

    /**
     * Which path runs depends on the stored auth status. With status 1 the screen is a read-only
     * view of saved data, and the picker data is never loaded. Any other status leaves the form
     * editable and loads the crop lists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Must run before any view field is touched. It must also come before the performClick
        // calls below, because it attaches the click listeners they trigger.
        ButterKnife.bind(this);
        // submitConcernCrops reads its rows back through ConcernCrop.getAll(). Clearing here keeps
        // rows left from an earlier visit out of a new request.
        ConcernCrop.clear();
        optionsPicker = new OptionsPickerView(CertificateActivity.this);
        // An empty value means the crop channel list was never fetched. loadInitialData then
        // requests it instead of reading local rows.
        cropChannelUpdatedAt = PrefUtils.getStringPref(CertificateActivity.this, "CrophotchannalUpdata","");
        Glide.with(this).load(Uri.parse("http://images.example/"+PrefUtils.getStringPref(getApplicationContext(), "UserHead", ""))).into(imageHeader);
        certifiCropAdapter = new AddCertifiCropAdapter(CertificateActivity.this, concernCrops);
        cropType.setAdapter(certifiCropAdapter);
        skillCropAdapter = new EditSkillCropAdapter(CertificateActivity.this, skillCrops);
        skillCropAdapter.setOpt(1);
        gvSkillCrops.setAdapter(skillCropAdapter);

        // Defaults to -1 when nothing is stored. Only 1 switches the screen to read-only.
        authStatus = PrefUtils.getIntPref(getApplicationContext(), "AuthStatus", -1);
        if(authStatus == 1){
            btCommit.setText("认证通过");
            btCommit.setClickable(false);
            int identity = PrefUtils.getIntPref(getApplicationContext(), "identify", -1);
            btUpload.setVisibility(View.GONE);
            // performClick runs onClick, which sets identityType and shows the matching sections.
            // A stored identity outside 0..3, including the -1 default, matches no case and leaves
            // every section as laid out.
            switch (identity){
                case 0:
                    rb1.performClick();
                    break;
                case 1:
                    rb2.performClick();
                    break;
                case 2:
                    rb3.performClick();
                    break;
                case 3:
                    rb4.performClick();
                    break;
            }
            // Done after performClick, because the stored choice has already been applied.
            // setClickable only stops later taps on these buttons.
            rb1.setClickable(false);
            rb2.setClickable(false);
            rb3.setClickable(false);
            rb4.setClickable(false);
            rgSegment1.setVisibility(View.GONE);
            rgSegment3.setVisibility(View.GONE);
            rgSegment.setClickable(false);
            edName.setFocusable(false);
            edName.setEnabled(false);
            edCompname.setFocusable(false);
            edCompname.setEnabled(false);
            edIntroduce.setFocusable(false);
            edIntroduce.setEnabled(false);
            otherIdentify.setFocusable(false);
            otherIdentify.setEnabled(false);
            btUpload.setClickable(false);
            btnAddcrop.setVisibility(View.GONE);
            add_skill_crop.setFocusable(false);
            add_skill_crop.setEnabled(false);
            zhanjiaShanchang.setVisibility(View.GONE);
            // Read-only mode fills the texts from stored preferences instead of asking the server.
            edName.setText(PrefUtils.getStringPref(getApplicationContext(), "UserName", ""));
            edCompname.setText(PrefUtils.getStringPref(getApplicationContext(), "Company", ""));
            edIntroduce.setText(PrefUtils.getStringPref(getApplicationContext(), "Intro", ""));
        }else{
            // Only the editable path builds the category and crop lists used by the pickers.
            loadInitialData();
        }
    }

    /**
     * Each identity button calls this so the sections of the previously chosen identity disappear.
     * companyType and skillField are not reset, so an earlier choice is still sent if that
     * identity is picked again.
     */
    private void hideSections(){
        addcrop.setVisibility(View.GONE);
        certificate.setVisibility(View.GONE);
        rlQiyexingzhi.setVisibility(View.GONE);
        rlShanchanglingyu.setVisibility(View.GONE);
        zhanjiaShanchang.setVisibility(View.GONE);
        otherId.setVisibility(View.GONE);
    }

    /**
     * Builds the two picker levels. Index i of cropNamesByCategory holds crops whose
     * getHomechanal() is i, and it lines up with cropCategoryNames at i. The lists are appended
     * to, never cleared, so this must run only once per activity.
     */
    private void loadInitialData() {
        cropCategoryNames.add("果树");
        cropCategoryIds.add(1);
        cropCategoryNames.add("大田");
        cropCategoryIds.add(2);
        cropCategoryNames.add("蔬菜");
        cropCategoryIds.add(3);
        cropCategoryNames.add("园艺");
        cropCategoryIds.add(4);
        cropNamesByCategory = new ArrayList<ArrayList<String>>();
        cropNamesByCategory.add(new ArrayList<String>());
        cropNamesByCategory.add(new ArrayList<String>());
        cropNamesByCategory.add(new ArrayList<String>());
        cropNamesByCategory.add(new ArrayList<String>());
        cropOrderIdsByCategory = new ArrayList<ArrayList<Integer>>();
        cropOrderIdsByCategory.add(new ArrayList<Integer>());
        cropOrderIdsByCategory.add(new ArrayList<Integer>());
        cropOrderIdsByCategory.add(new ArrayList<Integer>());
        cropOrderIdsByCategory.add(new ArrayList<Integer>());
        // A stored update marker means local CropHotChannelItem rows are used directly. Otherwise
        // the server list is fetched and merged first.
        if(NullCheckUtils.checkNullPoint(cropChannelUpdatedAt))fillCropLists();
        else{
            //获取作物热频道列表
            new ApiClient(CertificateActivity.this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray array = jsonObject.getJSONArray("datas");
                            // The response's "message" is saved as the update marker, so the next
                            // visit takes the local path above.
                            String updatedAt = jsonObject.getString("message");
                            PrefUtils.savePref(CertificateActivity.this, "CrophotchannalUpdata", updatedAt);
                            for (int  i = 0; i < array.length(); i ++ ){
                                JSONObject object = (JSONObject) array.get(i);
                                int status = object.getInt("status");
                                int id = object.getInt("ID");
                                // Status 0 means keep or add the crop. An existing row only gets a
                                // new name and image, while a new row also records its id and type
                                // (its category index).
                                if(status == 0){
                                    if(CropHotChannelItem.getRandom(id) != null){
                                        CropHotChannelItem tmp = CropHotChannelItem.getRandom(id);
                                        tmp.setName(object.getString("name"));
                                        tmp.setImgPath(object.optString("ImgUrls"));
                                        tmp.save();
                                    }else{
                                        CropHotChannelItem tmp = new CropHotChannelItem();
                                        tmp.setName(object.getString("name"));
                                        tmp.setImgPath(object.optString("ImgUrls"));
                                        tmp.setCropid(id);
                                        tmp.setHomechanal(object.getInt("type"));
                                        tmp.save();
                                    }
                                }else if(status == -1){
                                    if(CropHotChannelItem.getRandom(id) != null){
                                        CropHotChannelItem.deleteByID(id);
                                    }
                                }
                            }
                            // Lists are built only after every row is merged, and only for code
                            // 200. Another code or a parse error leaves both picker levels empty.
                            fillCropLists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onError(VolleyError error) {
                    Toast.makeText(CertificateActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }).getcrophotalchanel("");
        }
        if(authStatus == 1){
            new UserInfoRequest(getApplication(), new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optInt("code") == 200) {
                            String imgUrl = jsonObject.getJSONObject("datas").optString("CardPt");
                            if(NullCheckUtils.checkNullPoint(imgUrl)){
                                imgAddcertificate.setImageURI(Uri.parse("http://images.example/" + imgUrl));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            }).getauthInfo(PrefUtils.getStringPref(getApplicationContext(), "key", ""));
        }
    }

    /**
     * Splits all local crop rows into the four category lists and numbers them from 1 within each
     * category. Example: home channels 0, 2, 0 give names [a, c] with order ids [1, 2] for
     * category 0, and [b] with [1] for category 2. Rows with a home channel outside 0..3 are
     * skipped.
     */
    private void fillCropLists() {
        List<CropHotChannelItem> cropchanal = CropHotChannelItem.getAll();
        int index0 = 0;
        int index1 = 0;
        int index2 = 0;
        int index3 = 0;
        for (int i = 0; i < cropchanal.size(); i++) {
            CropHotChannelItem crop = cropchanal.get(i);
            // Records the position in getAll() order on the object only; nothing here saves it.
            crop.setOrderId(i);
            switch (crop.getHomechanal()) {
                case 0:
                    cropNamesByCategory.get(0).add(crop.getName());
                    cropOrderIdsByCategory.get(0).add(++index0);
                    break;
                case 1:
                    cropNamesByCategory.get(1).add(crop.getName());
                    cropOrderIdsByCategory.get(1).add(++index1);
                    break;
                case 2:
                    cropNamesByCategory.get(2).add(crop.getName());
                    cropOrderIdsByCategory.get(2).add(++index2);
                    break;
                case 3:
                    cropNamesByCategory.get(3).add(crop.getName());
                    cropOrderIdsByCategory.get(3).add(++index3);
                    break;
            }
        }
        // The adapter receives both levels so its rows can offer a category and then a crop within
        // it.
        certifiCropAdapter.setCropCategory(cropCategoryNames);
        certifiCropAdapter.setCropCategory2(cropNamesByCategory);
    }

    /**
     * Stays 0 until onCreate reads the stored value.
     */
    int authStatus = 0;
    // -1: nothing selected, 0..3: identity chosen with rb1..rb4
    private int identityType = -1;
    /**
     * cropCategoryNames and cropCategoryIds are parallel: "果树" is id 1, through "园艺" with id 4.
     */
    ArrayList<String> cropCategoryNames = new ArrayList<>();
    ArrayList<Integer> cropCategoryIds = new ArrayList<>();
    ArrayList<ArrayList<String>> cropNamesByCategory;
    ArrayList<ArrayList<Integer>> cropOrderIdsByCategory;
    /**
     * An empty string means no choice yet. The enterprise and skill submits refuse to send while
     * it is empty.
     */
    private String companyType = "";
    private String skillField = "";
    private String cropChannelUpdatedAt;
    /**
     * Set true only by the upload success callback, and cleared each time a new photo is picked.
     * uploadedImagePath is the server path from that same callback.
     */
    private boolean imageUploaded;
    private String uploadedImagePath;
    private int photoPickSeq = 0;

    /**
     * rg_segment1 is bound here but has no case in the switch, so a tap on it only runs the
     * visibility step below.
     */
    @OnClick({R.id.title_back, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.shanchang_rb1, R.id.shanchang_rb2,
            R.id.shanchang_rb3, R.id.rg_segment1, R.id.shanchang2_rb1, R.id.shanchang2_rb2, R.id.shanchang2_rb3, R.id.xingzhi_rb1, R.id.xingzhi_rb2,
            R.id.xingzhi_rb3, R.id.xingzhi2_rb1, R.id.xingzhi2_rb2, R.id.xingzhi2_rb3, R.id.bt_upload, R.id.bt_commit, R.id.add_skill_crop})
    public void onClick(View v) {
        // Runs before the switch updates identityType, so it reflects the identity chosen by an
        // earlier click, not this one.
        if(identityType == 2) {
            gvSkillCrops.setVisibility(View.VISIBLE);
        }else{
            gvSkillCrops.setVisibility(View.GONE);
        }
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_commit:
                // Captured into fields because every submit method sends these three values.
                introText = edIntroduce.getText().toString().trim();
                userName = edName.getText().toString().trim();
                companyName = edCompname.getText().toString().trim();
                if (NullCheckUtils.checkNullPoint(introText)) {
                    if (NullCheckUtils.checkNullPoint(userName)) {
                        if (!NullCheckUtils.checkNullPoint(companyName)) {
                            Toast.makeText(CertificateActivity.this, "单位名称不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(CertificateActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(CertificateActivity.this, "个人介绍不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The numeric type each submit passes to Ceritifyself equals identityType: 0
                // crops, 1 enterprise, 2 skill, 3 other.
                if (identityType == -1) {
                    Toast.makeText(getApplicationContext(), "请选择身份", Toast.LENGTH_SHORT).show();
                } else if (identityType == 0) {
                    submitConcernCrops();
                } else if (identityType == 1) {
                    submitEnterpriseCertificate();
                } else if (identityType == 2) {
                    submitSkillCertificate();
                } else {
                    submitOtherIdentity();
                }
                break;
            case R.id.rb1:
                hideSections();
                identityType = 0;
                addcrop.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                identityType = 1;
                hideSections();
                certificate.setVisibility(View.VISIBLE);
                tvCertificate.setText("上传营业执照");
                rlQiyexingzhi.setVisibility(View.VISIBLE);
                break;
            case R.id.rb3:
                identityType = 2;
                hideSections();
                certificate.setVisibility(View.VISIBLE);
                tvCertificate.setText("上传身份证");
                zhanjiaShanchang.setVisibility(View.VISIBLE);
                rlShanchanglingyu.setVisibility(View.VISIBLE);
                break;
            case R.id.rb4:
                identityType = 3;
                hideSections();
                otherId.setVisibility(View.VISIBLE);
                break;
            case R.id.add_skill_crop:
                showSkillPicker();
                break;
            // Both rows of skill buttons write one field, so only the last tapped value is sent.
            case R.id.shanchang_rb1:
                skillField = "栽培技术";
                break;
            case R.id.shanchang_rb2:
                skillField = "植保技术";
                break;
            case R.id.shanchang_rb3:
                skillField = "植物营养";
                break;
            case R.id.shanchang2_rb1:
                skillField = "种子种苗";
                break;
            case R.id.shanchang2_rb2:
                skillField = "生物防治";
                break;
            case R.id.shanchang2_rb3:
                skillField = "土壤管理";
                break;
            // Both rows of company-type buttons share companyType, and the last tap wins.
            case R.id.xingzhi_rb1:
                companyType = "农药厂家";
                break;
            case R.id.xingzhi_rb2:
                companyType = "肥料厂家";
                break;
            case R.id.xingzhi_rb3:
                companyType = "种子厂家";
                break;
            case R.id.xingzhi2_rb1:
                companyType = "农资零售";
                break;
            case R.id.xingzhi2_rb2:
                companyType = "批发代理";
                break;
            case R.id.xingzhi2_rb3:
                companyType = "农机经营";
                break;
            case R.id.bt_upload:
                // Above API 23 the picker opens without the camera entry. Both branches allow one
                // photo and use request code 303, which onActivityResult checks.
                if (Build.VERSION.SDK_INT > 23) {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(CertificateActivity.this, 303);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(CertificateActivity.this, 303);
                }
                break;
        }
    }

    /**
     * The first level is the category and the second the crops of that category. options1 and
     * option2 index cropCategoryNames and cropNamesByCategory in the same order. The third index
     * is ignored.
     */
    private void showSkillPicker() {
        optionsPicker.setPicker(cropCategoryNames, cropNamesByCategory, true);
        optionsPicker.setCyclic(false);
        optionsPicker.setSelectOptions(0, 0);
        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (cropNamesByCategory.get(options1).isEmpty()) return;
                SkillsCrop skillsCrop = new SkillsCrop();
                // Duplicates are detected by crop name through SkillsCrop.getRandom. A name
                // already present only shows a toast.
                if(SkillsCrop.getRandom(cropNamesByCategory.get(options1).get(option2)) != null){
                    Toast.makeText(getApplicationContext(), "已添加", Toast.LENGTH_SHORT).show();
                }else{
                    skillsCrop.setCropName(cropNamesByCategory.get(options1).get(option2));
                    skillCropAdapter.addOne(skillsCrop);
                    skillCropAdapter.notifyDataSetChanged();
                }
            }
        });
        optionsPicker.show();
    }

    /**
     * Only a successful result for request 303 that carries data is handled. Cancelling the picker
     * leaves the previous upload state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode
                && requestCode == 303
                && data != null) {
            // Reset before the upload starts, so a submit made during the upload is refused until
            // onSucess runs. A failed upload leaves it false.
            imageUploaded = false;
            photoPickSeq++;
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            List<DownloadTask> downlist = new LinkedList<>();
            // The picker allows one photo, so this normally runs once. With several, the last
            // successful upload sets uploadedImagePath.
            for (int i = 0; i < photos.size(); i++) {
                DownloadTask task = new DownloadTask();
                task.setLocalPath(photos.get(i));
                downlist.add(task);
                // The preview comes from the local file at once, before the upload finishes.
                imgAddcertificate.setImageURI(Uri.parse("file://" + task.getLocalPath()));
                final int pickSeq = photoPickSeq;
                UploadTask uploadTask = new UploadTask(CertificateActivity.this, task, new UploadTask.UploadCallback() {
                    @Override
                    public void onSucess(DownloadTask task) {
                        if (pickSeq != photoPickSeq) {
                            return;
                        }
                        imageUploaded = true;
                        uploadedImagePath = task.getNetPath();
                        Toast.makeText(CertificateActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(DownloadTask task) {

                    }

                    @Override
                    public void onProgress(double percentage) {
                    }
                });
                uploadTask.upload();
            }
        }
    }
    /**
     * Set only when bt_commit is tapped, just before a submit method runs.
     */
    String introText;
    String userName;
    String companyName;

    /**
     * Sends type 3 with the typed identity text, no crop list and no image path. An empty identity
     * text stops before any request.
     */
    private void submitOtherIdentity() {
        if (NullCheckUtils.checkNullPoint(otherIdentify.getText().toString().trim())) {
            String identity = otherIdentify.getText().toString().trim();
            new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optInt("code") == 200) {
                            Toast.makeText(CertificateActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                            // Subscribers to TypedItem get code 51 before this screen closes. The
                            // same post follows every successful submit.
                            EventBus.getDefault().post(new TypedItem(51, null));
                            finish();
                        } else {
                            Toast.makeText(CertificateActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            }).Ceritifyself(userName, companyName, introText, 3, identity, "", "");
        } else {
            Toast.makeText(CertificateActivity.this, "身份不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in order: image uploaded, skill field chosen, then at least one skill crop. The
     * first failing check shows its toast and sends nothing.
     */
    private void submitSkillCertificate() {
        if (imageUploaded) {
            if (NullCheckUtils.checkNullPoint(skillField)) {
                if(skillCropAdapter.getMdata().size() < 1){
                    Toast.makeText(CertificateActivity.this, "请选择擅长作物", Toast.LENGTH_SHORT).show();
                }else{
                    JSONArray cropLists = new JSONArray();
                    List<SkillsCrop> allSkillCrops = skillCropAdapter.getMdata();
                    for (int i = 0; i < allSkillCrops.size(); i++) {
                        SkillsCrop cro = allSkillCrops.get(i);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("CropName", cro.getCropName());
                            // Every skill crop is sent with the same fixed acreage string. Only
                            // the name comes from the user's choice.
                            object.put("CropAcreage", "88888");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        cropLists.put(object);
                    }
                    new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("code") == 200) {
                                    Toast.makeText(CertificateActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new TypedItem(51, null));
                                    finish();
                                } else {
                                    Toast.makeText(CertificateActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    }).Ceritifyself(userName, companyName, introText, 2, skillField, cropLists.toString(), uploadedImagePath);
                }
            } else {
                Toast.makeText(CertificateActivity.this, "请选择擅长领域", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(CertificateActivity.this, "图片未上传完成，请稍后", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires a finished upload and a chosen company type. Sends type 1 with no crop list.
     */
    private void submitEnterpriseCertificate() {
        if (imageUploaded) {
            if (NullCheckUtils.checkNullPoint(companyType)) {
                new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                Toast.makeText(CertificateActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new TypedItem(51, null));
                                finish();
                            } else {
                                Toast.makeText(CertificateActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).Ceritifyself(userName, companyName, introText, 1, companyType, "", uploadedImagePath);
            } else {
                Toast.makeText(CertificateActivity.this, "请选择企业性质", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(CertificateActivity.this, "图片未上传完成，请稍后", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the rows from ConcernCrop storage, not from the adapter's list. With no rows it
     * returns without a request or a message.
     */
    private void submitConcernCrops() {
        concernCrops = ConcernCrop.getAll();
        if (concernCrops.size() >= 1) {
            JSONArray cropLists = new JSONArray();
            for (int i = 0; i < concernCrops.size(); i++) {
                ConcernCrop cro = concernCrops.get(i);
                JSONObject object = new JSONObject();
                try {
                    // One row with an empty name or a zero acreage aborts the whole submit, and
                    // rows already built are discarded.
                    if (NullCheckUtils.checkNullPoint(cro.getCropName())) {
                        object.put("CropName", cro.getCropName());
                    } else {
                        Toast.makeText(getApplicationContext(), "请填选择种植作物", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (NullCheckUtils.checkNullPoint(cro.getPlaceNum() + "") && cro.getPlaceNum() != 0) {
                        object.put("CropAcreage", cro.getPlaceNum());
                    } else {
                        Toast.makeText(getApplicationContext(), "请填写种植面积", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cropLists.put(object);
            }
            new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optInt("code") == 200) {
                            Toast.makeText(CertificateActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new TypedItem(51, null));
                            finish();
                        } else {
                            Toast.makeText(CertificateActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            }).Ceritifyself(userName, companyName, introText, 0, "", cropLists.toString(), "");
        }
    }

    /**
     * Bound to btn_addcrop only, through the no-argument overload. Each tap appends one blank
     * ConcernCrop row to the adapter and then logs every stored row.
     */
    @OnClick(R.id.btn_addcrop)
    public void onClick() {
        certifiCropAdapter.addOne(new ConcernCrop());
        certifiCropAdapter.notifyDataSetChanged();
        concernCrops = ConcernCrop.getAll();
        for (int i = 0; i < concernCrops.size(); i++) {
            LogUtils.d("CROP", concernCrops.get(i).getCropName() + ":" + concernCrops.get(i).getPlaceNum() + "/" + i);
        }
    }
}
