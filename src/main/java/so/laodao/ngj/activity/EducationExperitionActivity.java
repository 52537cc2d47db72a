package so.laodao.ngj.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Update;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.EducationExp;
import toast.ToastUtil;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.TitledDatePickerDialog;

/**
 * Adds or edits one education record. The "Edu_ID" extra picks the mode: -1 (or absent) means a
 * new record, and any other value loads that record for editing. Saves go to the server, and the
 * local EducationExp table and EventBus listeners are updated around that request.
 */
public class EducationExperitionActivity extends NewBaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ev_school)
    EditText evSchool;
    @BindView(R.id.ev_major)
    EditText evMajor;
    @BindView(R.id.endd)
    TextView endd;
    @BindView(R.id.ev_degree)
    TextView evDegree;
    @BindView(R.id.strat)
    TextView strat_Time;
    @BindView(R.id.lab_myedu)
    RelativeLayout lab_myedu;
    @BindView(R.id.btnDel)
    Button btnDel;
    @BindView(R.id.ev_des)
    EditText evDes;

    String userKey;
    String school, major, graduateDate, degree, startDate;
    int userId, resId, counter, eduId;
    EducationExp educationExp;
    Calendar calendar;
    int position;
    private String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_experition);
        ButterKnife.bind(this);
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", 0);
        // Defaults to 0 when absent. saveEducation only skips setResid for -100, so a missing
        // extra still stores 0.
        resId = getIntent().getIntExtra("rid", 0);
        educationExp = new EducationExp();

        // Sent back with the delete event so the list can drop that row. It is -1 when the caller
        // passed none.
        position = getIntent().getIntExtra("position", -1);

        eduId = getIntent().getIntExtra("Edu_ID", -1);
        // In edit mode btnDel deletes and tvRead saves. In new mode tvRead is hidden and btnDel
        // saves.
        if (eduId != -1) {
            editEducation(eduId);
            tvRead.setVisibility(View.VISIBLE);
            btnDel.setText("删除");
        } else {
            btnDel.setText("保存");
            tvRead.setVisibility(View.GONE);
        }
        // Gives focus to the container so none of the EditTexts starts out focused.
        requestFocusable(lab_myedu);
    }

    private void requestFocusable(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * Fills the form from the stored record. Concatenating "" turns the end date into a String, so
     * a null end date shows as the text "null".
     */
    public void editEducation(int eduId) {
        EducationExp e = EducationExp.getRandom(eduId);
        evSchool.setText(e.getSchool());
        evMajor.setText(e.getMajor());
        endd.setText(e.getEndd() + "");
        strat_Time.setText(e.getStartd());
        evDegree.setText(e.getDegree());
        evDes.setText(e.getDes());
    }

    @OnClick({R.id.title_back, R.id.tv_read, R.id.endd, R.id.strat, R.id.ev_degree, R.id.btnDel})
    public void onClick(View view) {
        // Parsing is to month precision only. Parsing "2015-9-1" stops after "2015-9", so both
        // pickers open on the 1st of the stored month, and saveEducation compares months, not
        // days.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_read:
                // Stays disabled until the save finishes or fails, so a second tap cannot send a
                // duplicate request. Every exit path in saveEducation re-enables it.
                tvRead.setEnabled(false);
                tvRead.setClickable(false);
                saveEducation(format);
                break;

            case R.id.ev_degree:
                // A new popup is built each time, seeded with the last picked index so that option
                // is highlighted. An index of 0 highlights none.
                popupWindow = new MypopupWindow(this, degreeIndex);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;


            //设置开始时间
            case R.id.strat:
                hideSoftInput();
                // A fresh calendar means an empty or unparsable field opens the picker on today.
                calendar = Calendar.getInstance();
                String dateStr = strat_Time.getText().toString();
                if (!dateStr.trim().isEmpty()) {
                    try {
                        Date date = format.parse(dateStr);
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int nowyear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based. It is shifted to 1-based for the title and shifted
                // back when passed to the dialog.
                int nowmonth = calendar.get(Calendar.MONTH) + 1;
                int nowday = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                setTitle(nowyear + "-" + nowmonth + "-" + nowday + " " + hour + ":" + minute);
                new TitledDatePickerDialog(this, R.style.Theme_Alert_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker month is 0-based: September arrives as 8 and is stored as
                        // "2015-9-1".
                        if (DateUtils.suitDate(year, monthOfYear + 1, dayOfMonth)) {
                            strat_Time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            // Opens the graduation picker straight after a valid start date.
                            endd.performClick();
                        } else {
                            Toast.makeText(getApplicationContext(), "不能大于当前时间", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, nowyear, nowmonth - 1, nowday, "请选择入学时间").show();

                break;

            //设置毕业时间
            case R.id.endd:
                hideSoftInput();
                calendar = Calendar.getInstance();
                String dateStr_end = endd.getText().toString();
                if (!dateStr_end.trim().isEmpty()) {
                    try {
                        Date date = format.parse(dateStr_end);
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int years = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                setTitle(years + "-" + month + "-" + day + " " + hours + ":" + minutes);
                new TitledDatePickerDialog(this, R.style.Theme_Alert_Dialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (DateUtils.suitDate(year, monthOfYear + 1, dayOfMonth)) {
                            endd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        } else {
                            // A graduation date that DateUtils.suitDate rejects is stored as "至今"
                            // rather than refused. That text does not parse as yyyy-MM, so
                            // saveEducation skips the order check for it.
                            endd.setText("至今");
                        }
                    }
                }, years, month - 1, day, "请选择毕业时间").show();
                break;
            case R.id.btnDel:
                // Blocked until the server answers. Each failure branch below re-enables it.
                btnDel.setEnabled(false);
                btnDel.setClickable(false);
                if (eduId != -1) {
                    new UserInfoRequest(this, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");

                                if (code == 200) {
                                    if (eduId != -1) {
                                        // The local row is removed only after the server reports
                                        // 200, so a failed delete leaves both sides unchanged.
                                        new Delete().from(EducationExp.class).where("EduID = ?", eduId).execute();
                                        // Event type 25 carries the list position, not the record.
                                        EventBus.getDefault().post(new TypedItem(25, position));
                                    }
                                    finish();
                                } else {
                                    btnDel.setEnabled(true);
                                    btnDel.setClickable(true);
                                }
                            } catch (Exception e) {
                                ToastUtil.show(EducationExperitionActivity.this, "删除失败", Toast.LENGTH_SHORT);
                                btnDel.setEnabled(true);
                                btnDel.setClickable(true);
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            ToastUtil.show(EducationExperitionActivity.this, "请检查您的网络是否连接", Toast.LENGTH_SHORT);
                            btnDel.setEnabled(true);
                            btnDel.setClickable(true);
                        }
                    }).delEducationExp(eduId);

                } else {
                    saveEducation(format);
                }
                break;
        }
    }

    // 校验未通过时恢复保存按钮
    private void enableSaveButtons() {
        btnDel.setEnabled(true);
        btnDel.setClickable(true);
        tvRead.setEnabled(true);
        tvRead.setClickable(true);
    }

    /**
     * Validates in order: school, major, graduation, degree, start. The first failure shows a
     * toast and returns. Only school and major reject whitespace-only text.
     */
    private void saveEducation(SimpleDateFormat format) {
        school = evSchool.getText().toString();
        if (school.isEmpty() || school.trim().isEmpty()) {
            ToastUtil.show(EducationExperitionActivity.this, "请输入学校名称！", Toast.LENGTH_SHORT);
            evSchool.requestFocus();
            enableSaveButtons();
            return;
        }
        major = evMajor.getText().toString();
        if (major.isEmpty() || major.trim().isEmpty()) {
            ToastUtil.show(EducationExperitionActivity.this, "请输入所学专业！", Toast.LENGTH_SHORT);
            evMajor.requestFocus();
            enableSaveButtons();
            return;
        }
        graduateDate = endd.getText().toString();
        if (graduateDate.isEmpty()) {
            ToastUtil.show(EducationExperitionActivity.this, "请选择毕业年份！", Toast.LENGTH_SHORT);
            enableSaveButtons();
            return;
        }

        degree = evDegree.getText().toString();
        if (degree.isEmpty()) {
            ToastUtil.show(EducationExperitionActivity.this, "请选择学历！", Toast.LENGTH_SHORT);
            evDegree.requestFocus();
            enableSaveButtons();
            return;
        }
        startDate = strat_Time.getText().toString();
        if (startDate.isEmpty()) {
            ToastUtil.show(EducationExperitionActivity.this, "请选择开学年份！", Toast.LENGTH_SHORT);
            enableSaveButtons();
            return;
        } else {
            try {
                Date startDat = format.parse(startDate);
                Date gradDate = format.parse(graduateDate);
                // Both dates are cut to the month. Start "2015-9-1" and graduation "2015-6-30"
                // become 2015-09 and 2015-06 and are rejected. Two dates in the same month are
                // accepted, because before() is false for equal dates.
                if (gradDate.before(startDat)) {
                    ToastUtil.show(EducationExperitionActivity.this, "开学年份不能小于毕业年份！", Toast.LENGTH_SHORT);
                    enableSaveButtons();
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // 0 is the default when no user id is stored, and in that case uid is left unset.
        if (userId != 0) {
            educationExp.setUid(userId);
        }
        if (resId != -100) {
            educationExp.setResid(resId);
        }
        educationExp.setSchool(school);
        educationExp.setMajor(major);
        educationExp.setDegree(degree);
        educationExp.setEndd(graduateDate);
        educationExp.setStartd(startDate);
        // The server copy gets the description as typed. The local Update below uses the trimmed
        // des.
        educationExp.setDes(evDes.getText().toString());
        des = evDes.getText().toString().trim();

        // In edit mode the local row is updated and listeners are notified before the request is
        // sent, so they see the change even if the server later fails. On success, event 22 is
        // posted again.
        if (eduId != -1) {
            educationExp.setEduId(eduId);
            new Update(EducationExp.class).set("School=?,Major=?,Endd=?,Eegree=?,Startd=?,Des=?", school, major, graduateDate, degree, startDate, des).where("EduID = ?", eduId).execute();
            EventBus.getDefault().post(new TypedItem(22, educationExp));
        }
        new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        int idid = jsonObject.getInt("datas");
                        // datas holds the server id. A new record (eduId -1) always differs, so it
                        // is saved locally. An edited record with the same id was already updated
                        // above.
                        if (idid != eduId) {
                            educationExp.setEduId(idid);
                            educationExp.save();
                        }
                        EventBus.getDefault().post(new TypedItem(22, educationExp));
                        finish();
                    } else {
                        btnDel.setEnabled(true);
                        btnDel.setClickable(true);
                        tvRead.setEnabled(true);
                        tvRead.setClickable(true);
                        // getString throws if message is missing. The catch below then shows the
                        // generic retry toast, with the buttons already re-enabled.
                        String message = jsonObject.getString("message");
                        ToastUtil.show(EducationExperitionActivity.this, message, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    btnDel.setEnabled(true);
                    btnDel.setClickable(true);
                    tvRead.setEnabled(true);
                    tvRead.setClickable(true);
                    ToastUtil.show(EducationExperitionActivity.this, "请再次保存", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtil.show(EducationExperitionActivity.this, "请检查您的网络是否连接", Toast.LENGTH_SHORT);
                tvRead.setEnabled(true);
                tvRead.setClickable(true);
                btnDel.setEnabled(true);
                btnDel.setClickable(true);
            }
        }).setEducationExp(educationExp);
    }

    /**
     * Closes the keyboard before a date dialog opens over the form.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 0 means nothing chosen yet, and 1 to 7 follow the popup options in order. It is not set from
     * a loaded record.
     */
    private int degreeIndex = 0;
    private MypopupWindow popupWindow;

    /**
     * Full-screen degree chooser. Picking an option writes its text to evDegree, records
     * degreeIndex and dismisses the popup.
     */
    class MypopupWindow extends PopupWindow {
        private View contentView;
        private LinearLayout popLayout;
        private TextView textViewOne;
        private TextView textViewTwo;
        private TextView textViewThree;
        private TextView textViewFour;
        private TextView textViewFive;
        ViewHolder holder;

        public MypopupWindow(final Activity context, int checkedIndex) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.pop_choose_edutip, null);
            holder = new ViewHolder(contentView);
            holder.gaozhong.setTextColor(Color.parseColor("#666666"));
            holder.zhongzhuan.setTextColor(Color.parseColor("#666666"));
            holder.dazhuan.setTextColor(Color.parseColor("#666666"));
            holder.benke.setTextColor(Color.parseColor("#666666"));
            holder.shuoshi.setTextColor(Color.parseColor("#666666"));
            holder.boshi.setTextColor(Color.parseColor("#666666"));
            holder.qita.setTextColor(Color.parseColor("#666666"));
            //高亮当前选中的学历
            switch (checkedIndex) {
                case 1:
                    holder.gaozhong.setTextColor(Color.parseColor("#46bc62"));
                    break;
                case 2:
                    holder.zhongzhuan.setTextColor(Color.parseColor("#46bc62"));
                    break;
                case 3:
                    holder.dazhuan.setTextColor(Color.parseColor("#46bc62"));
                    break;
                case 4:
                    holder.benke.setTextColor(Color.parseColor("#46bc62"));

                    break;
                case 5:
                    holder.shuoshi.setTextColor(Color.parseColor("#46bc62"));

                    break;
                case 6:
                    holder.boshi.setTextColor(Color.parseColor("#46bc62"));
                    break;
                case 7:
                    holder.qita.setTextColor(Color.parseColor("#46bc62"));
                    break;
            }

            /**
             * textview的点击事件 *
             */
            holder.gaozhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("高中");
                    degreeIndex = 1;
                    dismiss();
                }
            });

            holder.zhongzhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("中专");
                    degreeIndex = 2;
                    dismiss();
                }
            });
            holder.dazhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("大专");
                    degreeIndex = 3;
                    dismiss();
                }
            });
            holder.benke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("本科");
                    degreeIndex = 4;
                    dismiss();
                }
            });
            holder.shuoshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("硕士");
                    degreeIndex = 5;
                    dismiss();
                }
            });
            holder.boshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("博士");
                    degreeIndex = 6;
                    dismiss();
                }
            });
            holder.qita.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    evDegree.setText("其他");
                    degreeIndex = 7;
                    dismiss();
                }
            });

            //设置MypopupWindow的View
            this.setContentView(contentView);
            //设置MypopupWindow弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置MypopupWindow弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置MypopupWindow弹出窗体可点击
            this.setFocusable(true);
            //设置MypopupWindow弹出窗体动画效果
            this.setAnimationStyle(R.style.qrcodepopupanimation);
            ColorDrawable dw = new ColorDrawable(80000000);
            //设置MypopupWindow弹出窗体的背景
            this.setBackgroundDrawable(dw);
            //contentView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // A touch above the top of popLayout closes the popup on finger-up. Returning
                    // true consumes every touch, so taps elsewhere in the content do nothing.
                    int height = holder.popLayout.getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });

        }

        /**
         * Views of pop_choose_edutip, bound by ButterKnife in the constructor.
         */
        class ViewHolder {
            @BindView(R.id.gaozhong)
            TextView gaozhong;
            @BindView(R.id.zhongzhuan)
            TextView zhongzhuan;
            @BindView(R.id.dazhuan)
            TextView dazhuan;
            @BindView(R.id.benke)
            TextView benke;
            @BindView(R.id.shuoshi)
            TextView shuoshi;
            @BindView(R.id.boshi)
            TextView boshi;
            @BindView(R.id.qita)
            TextView qita;
            @BindView(R.id.pop_layout)
            LinearLayout popLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
