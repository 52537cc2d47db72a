package so.laodao.ngj.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import so.laodao.ngj.db.WorkExp;
import toast.ToastUtil;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.TitledDatePickerDialog;

/**
 * Description :工作经历编辑
 */
public class WorkExperienceActivity extends NewBaseActivity {
    /**
     * View fields are filled by WorkExperienceActivity$$ViewBinder and set back to null when it
     * unbinds.
     */
    @BindView(R.id.btnDel)
    Button btnDel;
    @BindView(R.id.evComNmae)
    EditText evComNmae;
    @BindView(R.id.evGoTime)
    TextView evGoTime;
    @BindView(R.id.evLeaveTime)
    TextView evLeaveTime;
    @BindView(R.id.evWorkComment)
    EditText evWorkComment;
    @BindView(R.id.evWorkName)
    EditText evWorkName;
    String comName;
    String workPosition;
    String goTime;
    String leaveTime;
    String workComment;
    /**
     * Record sent to the server and posted to listeners. It starts empty, and only submit() fills
     * it.
     */
    WorkExp workExp;
    int workId;
    int resId;
    int userId;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.title)
    RelativeLayout title;
    String token;
    Calendar calendar;
    int spareL;
    int spareM;
    int spareN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        ButterKnife.bind(this);
        workExp = new WorkExp();
        token = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        Intent intent = getIntent();
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", 0);
        // A missing "rid" gives 0, which submit() still writes as resid. Only -100 leaves resid
        // unset.
        resId = getIntent().getIntExtra("rid", 0);
        // -1 means a new entry. Any other value is an existing row, so btnDel deletes instead of
        // saving and tvRead is shown as the save action.
        workId = intent.getIntExtra("Work_ID", -1);
        if (workId != -1) {//编辑获取的工作经历
            editWork(workId);
            btnDel.setText("删除");
            tvRead.setVisibility(View.VISIBLE);
        } else {
            btnDel.setText("保存");
            tvRead.setVisibility(View.GONE);
        }
        tvTitleCenter.setText("工作经历");

    }

    public void editWork(int WorkId) {
        // This local shadows the field, so loading a row here leaves the field workExp untouched.
        WorkExp workExp = WorkExp.getRandom(WorkId);

        evComNmae.setText(workExp.getComname());
        evWorkName.setText(workExp.getPosition());
        evGoTime.setText(workExp.getEntryd());
        evLeaveTime.setText(workExp.getQuitd());
        evWorkComment.setText(workExp.getContent());

    }


    @OnClick({R.id.btnDel, R.id.evGoTime, R.id.evLeaveTime, R.id.tv_read, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_read:
                submit();
                break;
            case R.id.btnDel:
                // Blocks a second delete request while one is pending. It is enabled again only
                // when the server answers with a code other than 200.
                btnDel.setEnabled(false);
                btnDel.setClickable(false);
                if (workId != -1) {

                    new UserInfoRequest(this, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    if (workId != -1) {
                                        // The local row is removed only after the server confirms,
                                        // so a failed request leaves the list unchanged.
                                        new Delete().from(WorkExp.class)
                                                .where("Work_id = ?", workId).execute();
                                        WorkExp.getAll(userId);
                                        // Uses the same event type as the save paths, so one
                                        // listener refreshes the list for add, edit and delete.
                                        EventBus.getDefault().post(new TypedItem(23, workExp));
                                    }
                                    finish();
                                } else {
                                    btnDel.setEnabled(true);
                                    btnDel.setClickable(true);
                                }
                            } catch (Exception e) {
                                ToastUtil.show(WorkExperienceActivity.this, "删除失败", Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    }).delWorkExp(workId);
                } else {
                    // submit() disables tvRead only after every check passes, so tvRead's state
                    // shows whether a request went out.
                    submit();
                    // validation stopped the save before any request was sent
                    if (tvRead.isEnabled()) {
                        btnDel.setEnabled(true);
                        btnDel.setClickable(true);
                    }
                }

                break;
            case R.id.evGoTime:
                hideSoftInput();
                calendar = Calendar.getInstance();
                String etTime = evGoTime.getText().toString();
                if (!etTime.trim().isEmpty()) {
                    try {
                        // The field holds "yyyy-M-d" but is parsed as "yyyy-MM". Parsing stops
                        // after the month, so "2020-3-15" gives 1 March 2020 and the picker opens
                        // on day 1.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                        Date date = format.parse(etTime);
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int mYear = calendar.get(Calendar.YEAR);
                // One-based month for the title text only. The dialog below gets the zero-based
                // Calendar.MONTH.
                int mMonth = calendar.get(Calendar.MONTH) + 1;
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                int mHour = calendar.get(Calendar.HOUR_OF_DAY);
                int mMinute = calendar.get(Calendar.MINUTE);
                setTitle(mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute);
                new TitledDatePickerDialog(this, R.style.Theme_Alert_Dialog,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int myYear, int monthOfYear, int dayOfMonth) {
                                //判断日期不能大于今日
                                if (DateUtils.suitDate(myYear, monthOfYear + 1, dayOfMonth)) {
                                    evGoTime.setText(myYear + "-" + (monthOfYear + 1) + "-"
                                            + dayOfMonth);
                                    // Picking a start date goes straight on to the leave-date
                                    // picker.
                                    evLeaveTime.performClick();
                                } else {
                                    Toast.makeText(getApplicationContext(), "不能大于当前时间", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, mYear, calendar.get(Calendar.MONTH), mDay, "请选择入职时间").show();
                break;
            case R.id.evLeaveTime:
                hideSoftInput();
                calendar = Calendar.getInstance();
                // Seeded from the start date, not the leave date, so this picker opens at the
                // entry month.
                String tt = evGoTime.getText().toString();
                if (!tt.trim().isEmpty()) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                        Date date = format.parse(tt);
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH) + 1;
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);
                mMinute = calendar.get(Calendar.MINUTE);
                setTitle(mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute);
                new TitledDatePickerDialog(this, R.style.Theme_Alert_Dialog,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int myYear, int monthOfYear, int dayOfMonth) {
                                //判断日期不能大于今日
                                if (DateUtils.suitDate(myYear, monthOfYear + 1, dayOfMonth)) {
                                    evLeaveTime.setText(myYear + "-" + (monthOfYear + 1) + "-"
                                            + dayOfMonth);
                                } else {
                                    // A date after today is stored as "至今". submit() cannot parse
                                    // it, so the order check is skipped for it.
                                    evLeaveTime.setText("至今");
                                }
                            }
                        }, mYear, calendar.get(Calendar.MONTH), mDay, "选择离职时间").show();
                break;
        }
    }

    /**
     * 提交用户工作经历，并刷新列表（Eventbus）
     */
    private void submit() {
        comName = evComNmae.getText().toString();
        // Checked without trimming, so a name of only spaces passes. The other fields are trimmed.
        if (comName.isEmpty()) {
            ToastUtil.show(this, "请输入公司名称！", Toast.LENGTH_SHORT);
            evComNmae.requestFocus();
            return;
        }
        workPosition = evWorkName.getText().toString().trim();
        if (workPosition.isEmpty()) {
            ToastUtil.show(this, "请输入你的职位！", Toast.LENGTH_SHORT);
            evWorkName.requestFocus();
            return;
        }
        goTime = evGoTime.getText().toString().trim();
        if (goTime.isEmpty()) {
            ToastUtil.show(this, "请选择入职时间！", Toast.LENGTH_SHORT);
            return;
        }
        leaveTime = evLeaveTime.getText().toString().trim();
        if (leaveTime.isEmpty()) {
            ToastUtil.show(this, "请选择离职时间！", Toast.LENGTH_SHORT);
            return;
        }
        workComment = evWorkComment.getText().toString();

        // Only month and year are compared. "2019-5-20" to "2019-5-3" is accepted because both
        // parse to May 2019. If either value fails to parse, the check is skipped and saving goes
        // on.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date goDate = df.parse(goTime);
            Date leaveDate = df.parse(leaveTime);
            if (leaveDate.before(goDate)) {
                ToastUtil.show(this, "离职时间不能小于入职时间！", Toast.LENGTH_SHORT);
                return;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (workId != -1) {//编辑获取的工作经历
            workExp.setWork_id(workId);
            // When editing, the local row and the list are updated before the server replies, and
            // they are not rolled back if the request fails.
            new Update(WorkExp.class)
                    .set("Comname=?,Position=?,Entryd=?,Quitd=?,Content=?",
                            comName, workPosition, goTime, leaveTime, workComment)
                    .where("Work_id = ?", workId).execute();
            EventBus.getDefault().post(new TypedItem(23, workExp));
        }
        if (resId != -100) {
            workExp.setResid(resId);
        }
        if (userId != 0) {
            workExp.setUser_id(userId);
        }
        workExp.setComname(comName);
        workExp.setContent(workComment);
        workExp.setEntryd(goTime);
        workExp.setQuitd(leaveTime);
        workExp.setPosition(workPosition);
        // Stays disabled until a reply arrives. Every failure path below enables both buttons
        // again.
        tvRead.setEnabled(false);
        tvRead.setClickable(false);
        final UserInfoRequest userInfoRequest = new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // "datas" carries the record id. An id equal to workId means an edit that
                        // is already stored above. Any other id is a new record saved locally now.
                        int work_id = jsonObject.getInt("datas");
                        if (work_id != workId) {
                            workExp.setWork_id(work_id);
                            workExp.save();
                            EventBus.getDefault().post(new TypedItem(23, workExp));
                        }
                    /*关闭界面*/
                        finish();
                    } else {
                        btnDel.setEnabled(true);
                        btnDel.setClickable(true);
                        tvRead.setEnabled(true);
                        tvRead.setClickable(true);
                        String message = jsonObject.getString("message");
                        ToastUtil.show(WorkExperienceActivity.this, message, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    btnDel.setEnabled(true);
                    btnDel.setClickable(true);
                    tvRead.setEnabled(true);
                    tvRead.setClickable(true);
                    ToastUtil.show(WorkExperienceActivity.this, "请再次保存", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(VolleyError error) {
                btnDel.setEnabled(true);
                btnDel.setClickable(true);
                tvRead.setEnabled(true);
                tvRead.setClickable(true);
            }
        });
        userInfoRequest.setWorkExp(workExp);

    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard closes whichever field has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
