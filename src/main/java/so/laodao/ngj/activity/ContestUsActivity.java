package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;

/**
 * Static contact screen; the only interaction is the back button, which closes it.
 */
public class ContestUsActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();
    }
}
