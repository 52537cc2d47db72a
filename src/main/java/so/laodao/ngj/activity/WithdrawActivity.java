package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;

/**
 * 提现
 */
public class WithdrawActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_wallet_des)
    TextView tvWalletDes;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Binds the amount entry and the next button.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding. Otherwise the required views are not found and
        // binding throws.
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_next:
                break;
        }
    }
}
