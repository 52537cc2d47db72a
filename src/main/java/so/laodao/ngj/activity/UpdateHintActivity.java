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

public class UpdateHintActivity extends NewBaseActivity {
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    /**
     * Binding must follow setContentView, because it looks the bound views up in the layout that
     * call inflates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatehint);
        ButterKnife.bind(this);
    }

    /**
     * The back area in the title bar only closes this screen; no result is set.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();;
    }
}
