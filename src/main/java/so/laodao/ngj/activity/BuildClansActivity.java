package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Form screen for building a clan. Of its clickable views, only the back control does anything
 * here.
 */
public class BuildClansActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_job)
    TextView tvTitleJob;
    @BindView(R.id.jobinfo_back)
    LinearLayout jobinfoBack;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.my_head)
    TextView myHead;
    @BindView(R.id.personal_head)
    CircleImageView personalHead;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.personame)
    EditText personame;
    @BindView(R.id.name)
    RelativeLayout name;
    @BindView(R.id.my_address)
    TextView myAddress;
    @BindView(R.id.btn_choose_kind)
    TextView btnChooseKind;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.rb_open)
    RadioButton rbOpen;
    @BindView(R.id.rb_secret)
    RadioButton rbSecret;
    @BindView(R.id.rg_yinsi)
    RadioGroup rgYinsi;
    @BindView(R.id.address_detail)
    RelativeLayout addressDetail;
    @BindView(R.id.my_workplace)
    TextView myWorkplace;
    @BindView(R.id.workplace)
    RelativeLayout workplace;

    /**
     * ButterKnife.bind must come after setContentView, because each required view is looked up by
     * id in the layout that was just set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulid_clans);
        ButterKnife.bind(this);
    }

    /**
     * rule, head and btn_choose_kind also reach this method, but they fall through to default, so
     * clicking them has no effect.
     */
    @OnClick({R.id.jobinfo_back, R.id.rule, R.id.head, R.id.btn_choose_kind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_back:
                finish();
                break;
            default:
                break;
        }
    }
}
