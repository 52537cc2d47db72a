package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;

/**
 * Lets the user pick public or private visibility and returns the choice to the caller as the
 * boolean extra "isOpen".
 */
public class WhoSeeActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_private)
    ImageView ivPrivate;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    private boolean isOpen;
    private Intent resultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_who_see);
        ButterKnife.bind(this);
        resultIntent = new Intent(this, EditPostActivity.class);
        // A missing "status" extra means public.
        isOpen = getIntent().getBooleanExtra("status", true);
        initView();
    }

    @Override
    public void initView() {

        tvTitle.setText("谁可以看");

        // Exactly one check mark is visible at a time; INVISIBLE rather than GONE keeps the row
        // layout from shifting.
        if(isOpen){
            ivOpen.setVisibility(View.VISIBLE);
            ivPrivate.setVisibility(View.INVISIBLE);
        }else {
            ivPrivate.setVisibility(View.VISIBLE);
            ivOpen.setVisibility(View.INVISIBLE);
        }


        tvCreate.setText("完成");
    }

    @OnClick({R.id.ll_back, R.id.tv_create, R.id.rl_public, R.id.rl_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and done both return the current choice with result code 1234, so a toggled
            // choice is kept even when leaving by back. The caller must check for 1234.
            case R.id.ll_back:
                resultIntent.putExtra("isOpen",isOpen);
                setResult(1234,resultIntent);
                finish();
                break;
            case R.id.tv_create:
                resultIntent.putExtra("isOpen",isOpen);
                setResult(1234,resultIntent);
                finish();
                break;
            // Tapping a row changes only the local flag and check marks; nothing is returned until
            // the screen finishes.
            case R.id.rl_public:
                isOpen = true;
                ivOpen.setVisibility(View.VISIBLE);
                ivPrivate.setVisibility(View.INVISIBLE);

                break;
            case R.id.rl_private:
                isOpen = false;
                ivPrivate.setVisibility(View.VISIBLE);
                ivOpen.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
