package so.laodao.ngj.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.activity.CropViewActivity;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.FileUtils;

public class RegisteredThrActivity extends NewBaseActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private TextView titleView;
    private RadioGroup identityGroup;
    private Button commitButton;
    private SimpleDraweeView headerImage;
    private TextView identityText;
    private TextView hintView;
    private TextView headerLabel;
    private TextView descView;
    String tel, code, name, passwd, invitecode;
    String token;
    private int userId;
    Context context;
    protected final int registerRequestCode = 607;
    protected final int galleryRequestCode = 609;
    private final int cropRequestCode = 608;
    private String headerUrl = "";
    String headerPath = "";
    private String subtitle;
    /**
     * Stays -1 until a radio button is chosen. It is set only by onCheckedChanged and sent to
     * userRegister as a string.
     */
    private int identityType = -1;// 0:种养管， 1:产加销, 2:科技推广, 3:其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_thr);
        context = this;
        initFont();
        tel = getIntent().getStringExtra("tel");
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        passwd = getIntent().getStringExtra("passwd");
        // The extra is read as "invitcode"; the sender must use that exact key.
        invitecode = getIntent().getStringExtra("invitcode");

        // Runtime permissions apply only from API 23. A permission is requested only when it is
        // not granted and no rationale is due, so permissions the user already refused once are
        // not asked again here. The result comes back under request code 101.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> mPermissionList = new ArrayList<>();
            //读取存储
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //读取联系人
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                mPermissionList.add(Manifest.permission.READ_CONTACTS);
            }
            //相机
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            //定位
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 101);
            }
        }
        initTitleBar();
        initViews();
    }

    private void initViews() {
        commitButton = (Button) findViewById(R.id.bt_commit);
        commitButton.setOnClickListener(this);
        headerImage = (SimpleDraweeView) findViewById(R.id.image_header);
        headerImage.setOnClickListener(this);
        identityGroup = (RadioGroup) findViewById(R.id.rg_segment);
        identityGroup.setOnCheckedChangeListener(this);
        identityText = (TextView) findViewById(R.id.tv_segment);

        descView = (TextView) findViewById(R.id.tv_des);
        descView.setMovementMethod(LinkMovementMethod.getInstance());

        headerLabel = (TextView) findViewById(R.id.tv_header);
    }

    public void initFont() {
    }

    private void initTitleBar() {
        ((LinearLayout) findViewById(R.id.title_back))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks before leaving. The negative button only dismisses, and the
                        // positive button ends this screen without returning a result.
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                RegisteredThrActivity.this);
                        builder.setMessage("确认取消注册？");
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                });
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        RegisteredThrActivity.this.finish();

                                    }
                                });
                        builder.create().show();

                    }
                });
        ((LinearLayout) findViewById(R.id.title_back))
                .setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("注册");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:
                new LoginApi(this, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObject = new JSONObject(
                                    response.toString());
                            // Only code 200 completes registration. Any other code, and onError,
                            // leave the screen open and show a message.
                            if (responseObject.optInt("code") == 200) {
                                token = responseObject.optString("datas");
                                userId = responseObject.optInt("UID");

                                // The token is stored under "key" before uploadHeader starts,
                                // because submitHeaderUrl reads it back from prefs rather than
                                // from this field.
                                PrefUtils.savePref(getApplicationContext(),
                                        "key", token);
                                PrefUtils.savePref(getApplicationContext(),
                                        "User_ID", userId);
                                Toast.makeText(getApplicationContext(),
                                        "注册成功", Toast.LENGTH_LONG).show();
                                // The avatar upload runs on its own thread and can still be in
                                // progress after finish() below.
                                if (NullCheckUtils.checkNullPoint(headerPath)) {
                                    uploadHeader(headerPath);//头像上传
                                }

                                // A second request to load the profile starts here, and this
                                // activity finishes without waiting for it.
                                loadPersonInfo(token);
                                // 返回token
                                Intent intent = new Intent();
                                // The result carries the token under "loginresult". The same
                                // "login" broadcast is also sent after the profile loads or fails
                                // to load.
                                intent.putExtra("loginresult", token);
                                setResult(Activity.RESULT_OK, intent);
                                Intent intentLogin = new Intent("login");
                                sendBroadcast(intentLogin);
                                finish();
                                // Disables the exit animation so the next screen appears at once.
                                overridePendingTransition(0, 0);
                            } else {
                                ToastUtil.show(context, "" + responseObject.optString("message", "注册失败"), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtil.show(context, "注册失败", Toast.LENGTH_SHORT);
                    }
                }).userRegister(tel, name, "" + identityType, passwd, code,
                        invitecode);
                break;
            case R.id.image_header:
                // Both branches use request code 303, matched in onActivityResult. The camera tile
                // is offered only up to API 23.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    PhotoPicker.builder()
                            .setPhotoCount(1).setShowCamera(false).setShowGif(true).setPreviewEnabled(false)
                            .start(this, 303);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false)
                            .start(this, 303);
                }

                break;
            default:
                break;
        }

    }

    private void loadPersonInfo(String key) {
        // 获取个人信息
        if (key != null && (key == null || key.trim().length() != 0)) {

            new UserInfoRequest(context, new StringResponseCallback() {

                @Override
                public void onError(VolleyError error) {
                    // On a network error the caller still gets RESULT_OK, with the "back" extra
                    // instead of profile data.
                    closeWithBack();
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);

                        if (object.optInt("code") == 200) {
                            JSONObject personInfo = object
                                    .getJSONObject("datas");

                            // Overwrites the User_ID saved at registration with the ID returned in
                            // the profile.
                            PrefUtils.savePref(context, "User_ID",
                                    personInfo.optInt("ID"));
                            UserInfo person;
                            // Reuses the locally stored UserInfo for this ID when one exists, so
                            // its other fields are kept. Otherwise a new record keyed by the ID is
                            // created.
                            if (UserInfo
                                    .getRandom(personInfo.optInt("ID")) != null) {
                                person = UserInfo.getRandom(personInfo
                                        .optInt("ID"));
                            } else {
                                person = new UserInfo();
                                person.setUser_id(personInfo.optInt("ID"));
                            }
                            // 先清空在添加
                            EducationExp.clear();
                            WorkExp.clear();
                            person.setUserhead(personInfo
                                    .optString("HeadImage"));
                            PrefUtils.savePref(context, "UserHead",
                                    personInfo.optString("HeadImage"));
                            person.setCity(personInfo.optString("City"));
                            person.setProvince(personInfo
                                    .optString("Province"));
                            person.setUser_name(personInfo
                                    .optString("NickName"));
                            PrefUtils.savePref(context, "UserName",
                                    personInfo.optString("NickName"));
                            personInfo.optInt("AuthStatus");
                            int identifiterId = personInfo
                                    .optInt("identities");
                            // "identify" holds the numeric code and "UserIdentify" the label. Code
                            // 3 sets only the label on UserInfo.
                            PrefUtils.savePref(context, "identify", identifiterId);
                            switch (identifiterId) {
                                case 0:
                                    PrefUtils.savePref(context, "UserIdentify",
                                            "地主");
                                    person.setIdentity("地主");
                                    // 清空所有，在添加
                                    AddedCrop.clear();
                                    String concernCorp = personInfo
                                            .optString("ConcemedCrops");
                                    // Landowner crops arrive as "name:count;name:count". For
                                    // example, "wheat:12.5;rice:3" saves wheat with 12 and rice
                                    // with 3, because the cast drops the fraction. Pieces of one
                                    // character or less are skipped. A longer piece without ':' or
                                    // without a numeric count throws, and the catch below then
                                    // ends the whole update.
                                    String[] corps = concernCorp.split(";");
                                    for (int i = 0; i < corps.length; i++) {
                                        if (corps[i].length() > 1) {
                                            String[] diffcrop = corps[i]
                                                    .split(":");
                                            AddedCrop addcrop = new AddedCrop();
                                            addcrop.setCropName(diffcrop[0]);
                                            addcrop.setPlaceNum((int) Double
                                                    .parseDouble(diffcrop[1]));
                                            addcrop.save();
                                        }

                                    }

                                    break;
                                case 1:
                                    PrefUtils.savePref(context, "UserIdentify",
                                            "商家");
                                    person.setIdentity("商家");
                                    // 先清空在添加
                                    CompNature.clear();
                                    String crop = personInfo
                                            .optString("ConcemedCrops");
                                    // Merchant crops are comma-separated and every piece is saved
                                    // unchecked. An empty ConcemedCrops still yields one entry,
                                    // since "".split(",") returns [""].
                                    String[] splitscrop = crop.split(",");
                                    for (int i = 0; i < splitscrop.length; i++) {
                                        CompNature compNature = new CompNature();
                                        compNature.setCropName(splitscrop[i]);
                                        compNature.save();
                                    }
                                    break;
                                case 2:
                                    PrefUtils.savePref(context, "UserIdentify",
                                            "专家");
                                    person.setIdentity("专家");
                                    // 先清空在添加
                                    SkillsPlace.clear();
                                    SkillsCrop.clear();
                                    String skillcrop = personInfo
                                            .optString("ConcemedCrops");

                                    // Expert data has the form "crop,crop;place,place". The part
                                    // before the first ';' gives SkillsCrop rows and the part
                                    // after it gives SkillsPlace rows. split always returns at
                                    // least one element, so corpPlace[0] exists even for an empty
                                    // string. Entries are saved only when
                                    // NullCheckUtils.checkNullPoint accepts them.
                                    String[] corpPlace = skillcrop.split(";");
                                    String[] splitsSkillcrop = corpPlace[0]
                                            .split(",");
                                    SkillsCrop skill;
                                    for (int i = 0; i < splitsSkillcrop.length; i++) {
                                        skill = new SkillsCrop();
                                        skill.setCropName(splitsSkillcrop[i]);
                                        if (NullCheckUtils
                                                .checkNullPoint(splitsSkillcrop[i]))
                                            skill.save();

                                    }
                                    if (corpPlace.length > 1) {

                                        String[] skillplaces = corpPlace[1]
                                                .split(",");
                                        for (int i = 0; i < skillplaces.length; i++) {
                                            SkillsPlace datas = new SkillsPlace();
                                            datas.setCropName(skillplaces[i]);
                                            if (NullCheckUtils
                                                    .checkNullPoint(skillplaces[i]))
                                                datas.save();

                                        }
                                    }

                                    break;
                                case 3:

                                    person.setIdentity("其他");
                                    break;
                                default:
                                    break;
                            }
                            person.setScore(personInfo.optString("Scorejf"));

                            person.setIntroduce(personInfo.optString("Intro")
                                    .trim());
                            person.setWorkplace(personInfo.optString("Company")
                                    .trim());
                            person.setMail(personInfo.optString("Email").trim());
                            person.setQq(personInfo.optString("QQ").trim());
                            person.setWechat(personInfo.optString("WeChat")
                                    .trim());
                            person.setUser_phone(personInfo
                                    .optString("UserCode"));
                            person.setAddress(personInfo.optString("Address"));
                            person.setInfoPercent(personInfo
                                    .optInt("InfoPercent"));

                            // Missing parts become empty strings, so the spaces remain. For
                            // example, only HomeProvince "Hebei" gives "Hebei  ".
                            String hometown = personInfo.optString("HomeProvince")
                                    + " "
                                    + personInfo.optString("HomeCity")
                                    + " "
                                    + personInfo.optString("HomeDistrict");
                            person.setHometown(hometown);
                            String age = personInfo.optString("Age");
                            person.setBirthday(age);

                            //将修改的个人信息保存至本地

                            person.save();
                            // Province and city are joined with two spaces.
                            PrefUtils.savePref(context, "UserPositon",
                                    personInfo.optString("Province") + "  "
                                            + personInfo.optString("City"));
                            PrefUtils.savePref(context, "Province",
                                    personInfo.optString("Province"));
                            PrefUtils.savePref(context, "City",
                                    personInfo.optString("City"));
                            PrefUtils.savePref(context, "District",
                                    personInfo.optString("District"));
                            PrefUtils.savePref(context, "UserHead",
                                    personInfo.optString("HeadImage"));
                            PrefUtils.savePref(context, "Intro",
                                    personInfo.optString("Intro"));
                            PrefUtils.savePref(context, "InfoPercent",
                                    personInfo.optInt("InfoPercent"));
                            PrefUtils.savePref(RegisteredThrActivity.this,
                                    "loginit", true);
                            Intent intent = new Intent();
                            intent.putExtra("loginresult", "login");
                            setResult(Activity.RESULT_OK, intent);
                            Intent intentLogin = new Intent("login");
                            sendBroadcast(intentLogin);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }).getPersonInfo(key);
        }
    }

    /**
     * 加载不成功，就按默认值传回去
     */
    private void closeWithBack() {
        // The caller tells this fallback apart from a successful load by the "back" extra, since
        // both return RESULT_OK and both broadcast "login".
        Intent intent = new Intent();
        intent.putExtra("back", "finish");
        setResult(Activity.RESULT_OK, intent);
        Intent intentLogin = new Intent("login");
        sendBroadcast(intentLogin);
        finish();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:

                identityText.setText("从事农业种植及管理者");
                identityType = 0;
                break;
            case R.id.rb2:

                identityText.setText("从事农资生产及经营者");
                identityType = 1;
                break;
            case R.id.rb3:

                identityText.setText("从事 农业技术及推广者");
                identityType = 2;
                break;
            case R.id.rb4:
                identityText.setText("其它人员");
                identityType = 3;
                break;

            default:
                identityType = -1;
                identityText.setText("请选择你的身份");
                break;
        }

        updateCommitState();

    }

    /**
     * Commit is enabled only when both an avatar path and an identity are set. The avatar toast
     * repeats on every identity change while no avatar is chosen.
     */
    private void updateCommitState() {
        if (NullCheckUtils.checkNullPoint(headerPath)
                && identityType != -1) {
            commitButton.setEnabled(true);
            commitButton.setBackgroundResource(R.mipmap.bg_red);
        } else {
            if (!NullCheckUtils.checkNullPoint(headerPath))//头像
                Toast.makeText(context, "请上传头像", Toast.LENGTH_SHORT).show();
            commitButton.setEnabled(false);
            commitButton.setBackgroundResource(R.mipmap.bg_gray);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the picker result and leads to cropping. 304 is the crop result and sets the
        // avatar.
        if (resultCode == RESULT_OK && requestCode == 303) {//图库选取
            if (data != null) {
                List<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The picker allows one photo, so the first entry is the only one.
                startCrop(photos.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == 304) {//裁剪
            if (data != null) {
                // This is the same saveImgPath passed to the crop screen in startCrop.
                headerPath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(context, headerPath);
                headerImage.setImageURI(Uri.parse("file://" + headerPath));
                updateCommitState();
            }
        }
    }

    private void startCrop(String path) {
        // The crop output goes to the root of external storage under a name generated by
        // FileUtils.
        String cropPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                + FileUtils.getPhotoFileName();

        Intent cropActivityIntent = new Intent();
        cropActivityIntent.setClass(context, CropViewActivity.class);
        cropActivityIntent.putExtra("cutphotopath", path);
        cropActivityIntent.putExtra("saveImgPath", cropPath);
        startActivityForResult(cropActivityIntent, 304);
    }

    public void uploadHeader(final String filePath) {
        // The upload is started off the calling thread. Progress and failure callbacks do nothing,
        // so a failed upload leaves the UserHead pref unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new FileUploader(context).upLoadFileByAsync(1, filePath,
                        new TransferListener() {

                            @Override
                            public void onSuccess(String objectKey,
                                                  String headerUrl) {
                                // The URL is kept in the field as well as being submitted right
                                // away.
                                RegisteredThrActivity.this.headerUrl = headerUrl;
                                submitHeaderUrl(RegisteredThrActivity.this.headerUrl);
                            }

                            @Override
                            public void onProgress(long currentSize,
                                                   long totalSize) {

                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });
            }
        }).start();
    }

    private void submitHeaderUrl(final String headerUrl) {
        // The server expects the avatar URL with the "head/<User_ID>/" segment removed, using the
        // User_ID held in prefs at call time. For example, with User_ID 42, "head/42/a.jpg" is
        // sent as "a.jpg". If User_ID was never saved, the pattern becomes "head/-1/". The token
        // is read from the "key" pref, so it must be saved before this runs.
        new UserInfoRequest(context,
                new StringResponseCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        ToastUtil.show(context, "头像上传失败", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            int code = responseObject.optInt("code");
                            if (code == 200) {
                                PrefUtils.savePref(context, "UserHead", headerUrl);
                            } else if (code == -1) {
                                String message = responseObject.optString("message");
                                ToastUtil.show(context, "" + message, Toast.LENGTH_SHORT);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).uploadUserHeader(PrefUtils.getStringPref(context, "key", ""), headerUrl.replace("head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/", ""));
    }

    /**
     * Returns the file path behind a content URI, or "" when no row matches or any exception
     * occurs. The cursor is always closed in finally.
     */
    @SuppressLint("NewApi")
    public String getRealPathFromURI(Uri contentUri) {
        String result = "";
        Cursor cursor = null;

        try {
            // DocumentsContract exists only from API 19, which is why NewApi is suppressed on this
            // method.
            if (Build.VERSION.SDK_INT >= 19
                    && DocumentsContract.isDocumentUri(getApplicationContext(),
                    contentUri)) {
                // 如果是4.4及以上系统使用这个方法处理图片
                String wholeID = DocumentsContract.getDocumentId(contentUri);
                // Document ids have the form "type:id". The part after the first ':' is the
                // MediaStore image _ID used in the query below.
                String id = wholeID.split(":")[1];
                String[] column = {MediaStore.Images.Media.DATA};

                String sel = MediaStore.Images.Media._ID + "=?";

                cursor = getApplicationContext()
                        .getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{id}, null);
                // This branch does not check cursor for null. A null cursor throws here, the catch
                // absorbs it, and the method returns "".
                int columnIndex = cursor.getColumnIndex(column[0]);

                if (cursor.moveToFirst()) {
                    result = cursor.getString(columnIndex);
                }
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                cursor = getApplicationContext().getContentResolver().query(
                        contentUri, proj, null, null, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        result = cursor.getString(column_index);
                    }

                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                try {
                    if (permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                    if (permissions[1].equals(Manifest.permission.CAMERA) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    }
                    if (permissions[2].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                    }
                    if (permissions[3].equals(Manifest.permission.READ_CONTACTS) && grantResults[3] == PackageManager.PERMISSION_GRANTED) {

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
