package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import so.laodao.ngj.R;

/**
 * 真实性搜索页面
 */

public class AuthenticModiSearchActivity extends NewBaseActivity {

    /**
     * Only sets the layout; no views are bound and no listeners set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticity_modi_search);
    }
}
