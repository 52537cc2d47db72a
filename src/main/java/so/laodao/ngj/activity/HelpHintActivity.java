package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;

/**
 * Static help screen whose only action is the back button.
 */
public class HelpHintActivity extends NewBaseActivity {

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helphint);
        ButterKnife.bind(this);
    }

    /**
     * Takes no View parameter because title_back is the only clickable id bound to it.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
