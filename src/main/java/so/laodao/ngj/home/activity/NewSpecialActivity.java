package so.laodao.ngj.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.home.fragment.SpecialFragment;

/**
 * Holds a SpecialFragment and forwards the crop ID and group number to it.
 */
public class NewSpecialActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private int cropId;
    private String groupNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_special);
        ButterKnife.bind(this);
        // Defaults to 0 when "cropID" is absent. groupNo is null when "groupNo" is absent.
        cropId = getIntent().getIntExtra("cropID", 0);
        groupNo = getIntent().getStringExtra("groupNo");
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("示例专题");
        tvCreate.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // The keys match the intent extras so SpecialFragment can read the same names.
        bundle.putInt("cropID", cropId);
        bundle.putString("groupNo", groupNo);
        SpecialFragment fragment = new SpecialFragment();
        fragment.setArguments(bundle);
        // The fragment is added in onCreate only when none is already restored in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

}
