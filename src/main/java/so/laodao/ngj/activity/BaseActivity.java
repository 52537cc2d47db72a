package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Runs the subclass hooks in a fixed order after the platform's onCreate: views first, then data,
 * then listeners. Data and listeners can therefore rely on the views existing.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData(savedInstanceState);
        initListener();
    }

    protected abstract void initView();
    protected abstract void initData(Bundle savedInstanceState);
    protected abstract void initListener();
}
