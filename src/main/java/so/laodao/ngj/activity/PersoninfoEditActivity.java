package so.laodao.ngj.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.RegexUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Screen for editing one profile field; the caller picks the field with the int extra "OPT" and
 * passes the current value as "str".
 */
public class PersoninfoEditActivity extends  NewBaseActivity{
    @BindView(R.id.jobinfo_back)
    RelativeLayout jobinfoBack;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.tv_title_job)
    TextView tvTitleJob;
    @BindView(R.id.tv_abs)
    TextView tvAbs;
    String titleText;
    String content;
    int opt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must come before save.setClickable(false): attaching a click listener
        // to a view makes it clickable again, so reversing these steps would leave save active
        // from the start.
        setContentView(R.layout.activity_personintro_edit);
        ButterKnife.bind(this);

        // Values outside 1..8 leave titleText null, so the title is blank and saving posts
        // nothing.
        opt=getIntent().getIntExtra("OPT",-1);
        content=getIntent().getStringExtra("str");
        // The starting text is set before the watcher is added, so the old value alone does not
        // make save active.
        edInfo.setText(content);

        switch (opt){
            case 1:
                titleText="更改名字";
                break;
            case 2:
                titleText="更改单位";
                break;
            case 3:
                titleText="更改QQ";
                break;
            case 4:
                titleText="更改微信";
                break;
            case 5:
                titleText="更改邮箱";
                break;
            case 6:
                titleText="更改个人介绍";
                break;
            case 7:
                titleText="更改详细地址";
                break;
            case 8:
                titleText="更改职位";
                break;

        }

        tvTitleJob.setText(titleText);
        // Save stays inactive until the user edits the text. Nothing here turns it inactive again,
        // even if the text is later cleared.
        save.setClickable(false);
        edInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on the trimmed text, so an edit that adds only spaces may not
                // make save active.
                if (NullCheckUtils.checkNullPoint(edInfo.getText().toString().trim())) {
                    save.setClickable(true);
                    save.setTextColor(Color.parseColor("#46bc62"));
                }
            }
        });


    }

    /**
     * Handles both the back button and save. Save always trims the text before posting it.
     */
    @OnClick({R.id.jobinfo_back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_back:
                finish();
                break;
            case R.id.save: {
                // Each field is posted as a TypedItem with its own type code: 1→5, 2→8, 3→9, 4→11,
                // 5→12, 6→13, 7→29, 8→32. Subscribers tell the fields apart by these codes, so
                // they must stay in step.
                switch (opt){
                    case 1:
                        titleText="更改名字";
                        EventBus.getDefault().post(new TypedItem(5,edInfo.getText().toString().trim()));
                        break;
                    case 2:
                        titleText="更改单位";
                        EventBus.getDefault().post(new TypedItem(8,edInfo.getText().toString().trim()));
                        break;
                    case 3:
                        titleText="更改QQ";
                        EventBus.getDefault().post(new TypedItem(9,edInfo.getText().toString().trim()));
                        break;
                    case 4:
                        titleText="更改微信";
                        EventBus.getDefault().post(new TypedItem(11,edInfo.getText().toString().trim()));
                        break;
                    case 5:
                        titleText="更改邮箱";
                        // The email is posted only if it passes RegexUtils.isEmail.
                        if(RegexUtils.isEmail(edInfo.getText().toString().trim())) {
                            EventBus.getDefault().post(new TypedItem(12, edInfo.getText().toString().trim()));
                        }else{
                            Toast.makeText(getApplicationContext(),"邮箱格式不正确，请重新输入",Toast.LENGTH_SHORT).show();
                            // Returning here skips finish(), so the screen stays open for the user
                            // to correct the email.
                            return;
                        }
                        break;
                    case 6:
                        titleText="更改自我描述";
                        EventBus.getDefault().post(new TypedItem(13,edInfo.getText().toString().trim()));
                        break;
                    case 7:
                        titleText="更改详细地址";
                        EventBus.getDefault().post(new TypedItem(29,edInfo.getText().toString().trim()));
                        break;
                    case 8:
                        titleText="更改详细地址";
                        EventBus.getDefault().post(new TypedItem(32,edInfo.getText().toString().trim()));
                        break;

                }

                // Every other path closes the screen, including an OPT with no matching case,
                // which posts nothing.
                finish();
            }
            break;
        }
    }
}
