package so.laodao.ngj.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.AreaSelectListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.ChooseCityPop;

/**
 * Edits hometown and birthday. Save posts both through EventBus and writes nothing itself.
 */
public class PersonMoreinfoEditActivity extends NewBaseActivity implements AreaSelectListener {
    @BindView(R.id.tv_title_job)
    TextView tvTitleJob;
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.rl_hometown)
    RelativeLayout rlHometown;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    String content;
    String remark;
    ChooseCityPop cityPicker;
    AreaSelectListener areaListener;
    String[] areaParts;
    private String province;
    private String city;
    private String district;
    /**
     * Read from the "OPT" intent extra. It is -1 when the extra is absent.
     */
    int optionType;

    Calendar birthdayCalendar;//用来记录生日日期
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_more_info_edit);
        ButterKnife.bind(this);
        areaListener = this;
        optionType = getIntent().getIntExtra("OPT", -1);
        cityPicker = new ChooseCityPop(this, areaListener);
        // The user id is -1 when none is stored.
        UserInfo userInfo = UserInfo.getRandom(PrefUtils.getIntPref(this, "User_ID", -1));
        if(userInfo != null && userInfo.hometown != null && NullCheckUtils.checkNullPoint(userInfo.hometown.trim())){
            tvHometown.setText(userInfo.hometown);
        }else{
            tvHometown.setText("未完善");
        }
        if(userInfo != null && NullCheckUtils.checkNullPoint(userInfo.birthday)){
            // Keeps only the date part, so "1990-05-12 00:00:00" becomes "1990-05-12".
            if(userInfo.birthday.length()>10){
                tvBirthday.setText(userInfo.birthday.substring(0,10));
            }else {
                tvBirthday.setText(userInfo.birthday);
            }

        }
    }

    @OnClick({R.id.jobinfo_back, R.id.save,R.id.rl_hometown, R.id.rl_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_back:
                finish();
                break;
            case R.id.save:
                // areaParts stays null until a hometown is picked, so in that case only the
                // birthday is posted.
                if(areaParts!=null){
                    EventBus.getDefault().post(new TypedItem(27,areaParts));//通知家乡
                }
                // The birthday is posted on every save, even when the label is empty.
                EventBus.getDefault().post(new TypedItem(28, tvBirthday.getText().toString()));//通知生日
                finish();
                break;
            case R.id.rl_hometown:
                cityPicker.showAtLocation(jobinfoBack, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_birthday:
                // The picker starts at today unless the label holds a date in this format. A
                // failed parse also leaves today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                birthdayCalendar = Calendar.getInstance();
                String currentDate = tvBirthday.getText().toString();
                if (!currentDate.trim().isEmpty()) {
                        try {
                            // The parse also accepts an unpadded day such as "2000-05-7", as
                            // written by onDateSet.
                            Date bir = sdf.parse(currentDate);
                            birthdayCalendar.setTime(bir);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                }
                int year = birthdayCalendar.get(Calendar.YEAR);
                int month = birthdayCalendar.get(Calendar.MONTH) + 1;
                int day = birthdayCalendar.get(Calendar.DAY_OF_MONTH);
                String des = year + "-" + month + "-" + day + " "
                        + birthdayCalendar
                        .get(Calendar.HOUR_OF_DAY) + ":"
                        + birthdayCalendar.get(Calendar.MINUTE);
                // Shows the picker's starting date and time with no padding, e.g. "2000-5-7 0:0"
                // for a parsed date.
                setTitle(des);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.Theme_Alert_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based; pad single-digit months
                        if (month < 9) {
                            // The day is not padded, so 7 May 2000 becomes "2000-05-7".
                            tvBirthday.setText(year + "-"
                                    + "0" + (month + 1)
                                    + "-" + dayOfMonth);
                        } else {
                            tvBirthday.setText(year + "-"
                                    + (month + 1) + "-" + dayOfMonth);
                        }
                    }
                }, year, birthdayCalendar.get(Calendar.MONTH), day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Sends a profile update. A toast appears only for response code 200. Errors and other codes
     * show nothing.
     */
    private void updatePersonInfo(String iscover, String age, String career, String phone, String school, String band, String smear, String wechat, String qq) {
        UserInfoRequest userInfoRequest = new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onError(VolleyError e) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jb = new JSONObject(response);
                    int code = jb.optInt("code");
                    if(code==200){
                        Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // The arguments do not follow this method's parameter order: smear comes before school,
        // and phone after band.
        userInfoRequest.updatapersoninfo(iscover, PrefUtils.getStringPref(this,"UserName",""), age,career,smear,school,band,phone,
                wechat,qq,"");
    }

    @Override
    public void getselectarea(String selectareas) {
        // Expects "province,city,district". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        areaParts = selectareas.split(",");
        province = areaParts[0];
        city = areaParts[1];
        district = areaParts[2];
        // Repeated names are dropped: "A,A,A" shows "A" and "A,A,B" shows "A  B". Any other mix,
        // including "A,B,A", shows all three.
        if (province.equals(city)) {
            if (city.equals(district)) {
                tvHometown.setText(province);
            } else {
                tvHometown.setText(province + "  " + district);
            }
        } else {
            tvHometown.setText(province + "  " + city + "  " + district);
        }
    }
}
