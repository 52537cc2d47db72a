/*
 * Sets its layout and finishes at once, so opening it returns straight to the previous screen.
 */
package so.laodao.ngj.activity;

import android.os.Bundle;

import so.laodao.ngj.R;

public class WeiBoCallbackActivity extends NewBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weibocallback);
        finish();
    }
}
