package so.laodao.ngj.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the older screens.
 */
public class NewBaseActivity extends AppCompatActivity {

    /**
     * Hook for building the views. The base never calls it: screens that override it call it
     * themselves in onCreate once their layout is set.
     */
    public void initView() {
    }
}
