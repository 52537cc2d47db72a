package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.interfaces.AreaSelectListener;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.ChooseCityPop;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Screen for editing the signed-in user's profile. Each row opens an editor or picker, and the
 * edited values come back as TypedItem events on onLogEvent.
 */
public class PersonalSettingActivity extends NewBaseActivity implements AreaSelectListener{

    private static final String TAG = "PersonalSettingActivity";
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
    @BindView(R.id.personal_head)
    CircleImageView personalHead;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.personame)
    TextView personame;
    @BindView(R.id.name)
    RelativeLayout name;
    @BindView(R.id.personrole)
    TextView personrole;
    @BindView(R.id.role)
    RelativeLayout role;
    @BindView(R.id.personadress)
    TextView personadress;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.personworkplace)
    TextView personworkplace;
    @BindView(R.id.workplace)
    RelativeLayout workplace;
    @BindView(R.id.personqq)
    TextView personqq;
    @BindView(R.id.qq)
    RelativeLayout qq;
    @BindView(R.id.personwechart)
    TextView personwechart;
    @BindView(R.id.weixin)
    RelativeLayout weixin;
    @BindView(R.id.personemil)
    TextView personemil;
    @BindView(R.id.emils)
    RelativeLayout emils;
    @BindView(R.id.personintroduce)
    TextView personintroduce;
    @BindView(R.id.introduce)
    RelativeLayout introduce;
    @BindView(R.id.address_detail)
    RelativeLayout addressDetail;
    @BindView(R.id.personadress_detail)
    TextView personadressDetail;
    /**
     * 城市选择弹框
     */
    ChooseCityPop cityPop;
    AreaSelectListener areaListener;
    Context context;
    String userName;
    private String userPosition;
    public static String userhead;
    String city;
    String province;
    String district;
    private String userKey;
    private int userId;
    UserInfo userInfo;
    String job;

    /**
     *0 地主
     *1 商家
     *2 专家
     *3 其他
     */
    int identity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalsetting);
        // Registration lasts until onDestroy unregisters it. Without that call the bus would keep
        // posting to this activity and its views after it is destroyed.
        EventBus.getDefault().register(this);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call installs.
        ButterKnife.bind(this);

        context = this;
        areaListener = this;
        userKey = PrefUtils.getStringPref(context, "key", "");
        userName = PrefUtils.getStringPref(context, "UserName", "");
        userPosition = PrefUtils.getStringPref(context, "UserPositon", "");
        userhead = PrefUtils.getStringPref(context, "UserHead", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        // Defaults to -1 when nothing is stored. That value matches no case in the switch below,
        // so the role text stays as the layout sets it.
        identity = PrefUtils.getIntPref(context, "identify", -1);
        String addressText = "";
        // The stored head name is appended to the media base path. An empty name loads the base
        // path itself.
        Glide.with(context).load(Uri.parse("http://media.example/" + userhead)).into(personalHead);
        personame.setText(userName);
        userInfo = UserInfo.getRandom(userId);

        String prov = "";
        String distri = "";
        String cit = "";

        if (userInfo != null) {
            addressText = userInfo.address;
            job = userInfo.Job;
            prov = userInfo.province;
            cit = userInfo.city;
            distri = userInfo.direct;
        }
        // Repeated levels are dropped before joining. Province "A", city "A", district "B" gives
        // "AB". If all three are "A", the result is "A".
        if (prov.equals(cit)) {
            if (cit.equals(distri)) {
                cit = "";
                distri = "";
            } else {
                cit = "";
            }
        }
        // This overwrites the "UserPositon" preference read above, so the stored record decides
        // what the address row shows.
        userPosition = prov + cit + distri;

        personadressDetail.setText(addressText);
        // The popup reports the chosen area through getselectarea.
        cityPop = new ChooseCityPop(this, areaListener);
        if (userInfo != null) {
            personworkplace.setText(userInfo.workplace);
            personqq.setText(userInfo.qq);
            personwechart.setText(userInfo.wechat);
            // An introduction longer than 15 characters is cut for the row. A 20-character text
            // shows its first 15 characters plus "...".
            if (userInfo.introduce.length()>15){
                personintroduce.setText(userInfo.introduce.substring(0,15) + "...");
            }else {
                personintroduce.setText(userInfo.introduce);
            }
            personemil.setText(userInfo.mail);
        }

        switch (identity){
            case 0:
                personrole.setText("地主");
                break;
            case 1:
                personrole.setText("商家");
                break;
            case 2:
                personrole.setText("专家");
                break;
            case 3:
                personrole.setText("其他");
                break;
        }
        personadress.setText(userPosition);
        // A job that passes the check replaces the identity label set just above.
        if (NullCheckUtils.checkNullPoint(job)) {
            personrole.setText(job);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        // 303 is the photo picker started from onClick and 304 is the crop screen started by
        // startCrop. Any other code, or any result that is not OK, is ignored.
        if (resultCode == RESULT_OK && requestCode == 303) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first path is used, since the picker is limited to one photo.
                startCrop(photos.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == 304) {
            if (data != null) {
                final String imgName = data.getStringExtra("saveImgPath");

                // The cropped file is shown from local storage before the upload finishes.
                FileUtils.galleryAddPic(context, imgName);

                Glide.with(context).load(Uri.parse("file://" + imgName)).into(personalHead);
                uploadHeader(imgName);

            }
        }
    }

    /**
     * 剪切
     */
    private void startCrop(String uri) {


        // The crop output goes to the root of external storage under a fresh file name. The crop
        // screen returns this path as "saveImgPath" under request 304.
        String saveImgPath = Environment.getExternalStorageDirectory()
                .getPath() + File.separator + FileUtils.getPhotoFileName();
        Intent intent = new Intent();
        intent.setClass(context, CropViewActivity.class);
        Bundle data = new Bundle();
        data.putString("cutphotopath", uri);
        data.putString("saveImgPath", saveImgPath);
        intent.putExtras(data);
        startActivityForResult(intent, 304);

    }


    /**
     * 异步上传
     */
    public void uploadHeader(final String path) {
        // The upload is started off the main thread.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                FileUploader fileUploader = new FileUploader(context);
                fileUploader.upLoadFileByAsync(1, path,
                        new TransferListener() {

                            @Override
                            public void onSuccess(String obj, final String url) {
                                // The local record is saved with the new URL before the server
                                // confirms it, so it keeps that URL even if the server rejects it.
                                final UserInfo userInfo = UserInfo.getRandom(userId);
                                if (userInfo != null) {
                                    userInfo.setUserhead(url);
                                    userInfo.save();
                                }
                                UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {

                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            int code = jsonObject.optInt("code");
                                            // Only code 200 stores the preference and posts the
                                            // events. Code -1 shows a format error, and any other
                                            // code shows nothing.
                                            if (code == 200) {

                                                ToastUtil.show(context , "头像上传成功", Toast.LENGTH_SHORT);
                                                // Subscribers receive the new head URL as type 4,
                                                // then refresh signals MessageEvent 39 and TypedItem
                                                // 71.
                                                EventBus.getDefault().post(new TypedItem(4, url));
                                                PrefUtils.savePref(PersonalSettingActivity.this, "UserHead",url);
                                                EventBus.getDefault().post(new MessageEvent(39));
                                                EventBus.getDefault().post(new TypedItem(71, null));
                                            } else if(code==-1){
                                                ToastUtil.show(context , "图片格式错误", Toast.LENGTH_SHORT);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError error) {
                                        ToastUtil.show(context , "头像上传失败", Toast.LENGTH_SHORT);
                                    }
                                });
                                // The server gets the URL with the "head/<user id>/" prefix
                                // removed. With id 42, "head/42/a.jpg" becomes "a.jpg".
                                userInfoRequest.uploadUserHeader(PrefUtils.getStringPref(context, "key", ""), url.replace("head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/", ""));
                            }

                            @Override
                            public void onProgress(long currentSize,
                                                   long totalSize) {

                            }

                            @Override
                            public void onFailed(String errorCode) {

                            }
                        });
            }
        });
        thread.start();
    }

    /**
     * Delivery on the main thread lets the view updates below run even when the event is posted
     * from the upload thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem event) {
        String workplace="";
        String qqText="";
        String wechat="";
        String mail="";
        String introduces="";
        String addressDetailText="";
        // Each case fills only its own local variable. Name (5) and job (32) change the fields
        // userName and job instead, and updatePersonInfo sends those fields on every call.
        switch (event.getType()) {
            case 5:
                userName = (String) event.getObject();
                personame.setText(userName);
                break;
            case 8:
                workplace=(String)event.getObject();
                personworkplace.setText(workplace);
                break;
            case 9:
                qqText= (String) event.getObject();
                personqq.setText(qqText);
                break;
            case 11:
                wechat= (String) event.getObject();
                personwechart.setText(wechat);
                break;
            case 12:
                mail= (String) event.getObject();
                personemil.setText(mail);
                break;
            case 13:
                introduces=(String)event.getObject();
                personintroduce.setText(introduces);
                break;
            case 29:
                addressDetailText=(String)event.getObject();
                personadressDetail.setText(addressDetailText);

                break;
            case 32:
                job=(String)event.getObject();
                personrole.setText(job);
                break;
        }
        // This runs for every TypedItem, including unmatched types, with empty strings for the
        // untouched fields. This activity's own posts of types 4, 7 and 71 also arrive here and
        // trigger another update.
        updatePersonInfo( "", "","", workplace,qqText,wechat, mail,introduces,addressDetailText);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.jobinfo_back, R.id.name, R.id.address, R.id.role
            , R.id.qq, R.id.weixin, R.id.emils, R.id.workplace,R.id.introduce,R.id.address_detail,R.id.head})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_back:
                finish();
                break;
            case R.id.head:
                // Above API level M the picker hides the camera tile. On M and below it shows it.
                // Both paths report back under request code 303.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(
                            false).setShowGif(true).setPreviewEnabled(
                             false).start(this,303);
                } else {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true)
                            .setPreviewEnabled(false).start(this,303);}
                break;
            case R.id.name:
                // The number passed is the field code for PersoninfoEditActivity: 1 name, 2
                // workplace, 3 QQ, 4 WeChat, 5 mail, 6 introduction, 7 detailed address, 8 job.
                ActivityLauncher.startByOpt(context, PersoninfoEditActivity.class, 1, personame.getText().toString());
                break;
            case R.id.address:
                // The back button is used only as the anchor. The popup is placed at the bottom of
                // the window.
                cityPop.showAtLocation(jobinfoBack, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.address_detail:
                ActivityLauncher.startByOpt(context,PersoninfoEditActivity.class, 7,userInfo == null ? "" : userInfo.address);
                break;
            case R.id.workplace:
                ActivityLauncher.startByOpt(context, PersoninfoEditActivity.class, 2, personworkplace.getText().toString());
                break;
            case R.id.introduce:
                ActivityLauncher.startByOpt(context,PersoninfoEditActivity.class, 6,userInfo == null ? "" : userInfo.introduce);
                break;
            case R.id.role:
                ActivityLauncher.startByOpt(context,PersoninfoEditActivity.class, 8,userInfo == null ? "" : userInfo.Job);
                break;
            case R.id.qq:
                ActivityLauncher.startByOpt(context, PersoninfoEditActivity.class, 3, personqq.getText().toString());
                break;
            case R.id.weixin:
                ActivityLauncher.startByOpt(context, PersoninfoEditActivity.class, 4, personwechart.getText().toString());
                break;
            case R.id.emils:
                ActivityLauncher.startByOpt(context, PersoninfoEditActivity.class, 5, personemil.getText().toString());
                break;
        }
    }


    /**
     *更换资料
     */
    private void updatePersonInfo( final String direct,final String province,final String city,String workplace,String qq,String weChat,String mail,String introduce,String address) {
        // Sends the profile to the server. On code 200 it copies into the local record only the
        // arguments that pass the null check, then saves.
        UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        UserInfo userInfo = UserInfo.getRandom(PrefUtils.getIntPref(context, "User_ID", -1));
                        // The location fields are stored only when the second argument passes the
                        // check.
                        if (NullCheckUtils.checkNullPoint(province)){
                            // The posted text is built from the activity fields, not the
                            // arguments, joined by two spaces.
                            EventBus.getDefault().post(new TypedItem(7, district+"  "+ PersonalSettingActivity.this.city+"  "+PersonalSettingActivity.this.province));
                            userInfo.setCity(city);
                            userInfo.setProvince(province);
                            userInfo.setDirect(direct);
                        }
                        if (NullCheckUtils.checkNullPoint(workplace)){
                            userInfo.setWorkplace(workplace);
                        }
                        if (NullCheckUtils.checkNullPoint(qq)){
                            userInfo.setQq(qq);
                        }
                        if (NullCheckUtils.checkNullPoint(weChat)){
                            userInfo.setWechat(weChat);
                        }
                        if (NullCheckUtils.checkNullPoint(mail)){
                            userInfo.setMail(mail);
                        }
                        if (NullCheckUtils.checkNullPoint(introduce)){
                            userInfo.setIntroduce(introduce);
                        }
                        if (NullCheckUtils.checkNullPoint(address)){
                            userInfo.setAddress(address);
                        }
                        if (NullCheckUtils.checkNullPoint(job)){
                            userInfo.setJob(job);
                        }
                        userInfo.save();


                    } else {
                        Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        // userName and job are always taken from the fields, whatever the caller passed.
        userInfoRequest.updatapersoninfo(direct,userName, province, city,mail,qq,weChat,workplace,introduce,address,job);
    }

    @Override
    public void getselectarea(String areastr) {

        // areastr is comma-separated, district first. Three or more parts fill district, city and
        // province, and extra parts are ignored. Two parts leave province empty. One part leaves
        // both city and province empty.
        areaParts = areastr.split(",");
        if (areaParts.length > 2) {
            district = areaParts[0];
            city = areaParts[1];
            province = areaParts[2];
        } else {
            if (areaParts.length < 2) {
                district = areaParts[0];
                city = "";
                province = "";
            } else {
                district = areaParts[0];
                city = areaParts[1];
                province = "";
            }
        }

        // "X,X,Y" shows "X  Y" because city is blanked. "X,X,X" shows just "X" followed by the
        // separators.
        if (district.equals(city)) {
            if (city.equals(province)) {
                city = "";
                province = "";
            } else {
                city = "";
            }
        }
        personadress.setText(district + " " + city + " " + province);
        // Province is passed first and district second, so they fill the direct and province
        // parameters. The second argument therefore decides whether the location is saved.
        updatePersonInfo( province, district,city,"","","","","","");
    }
    /**
     * Scratch array, rewritten on each selection.
     */
    private String[] areaParts;
}
