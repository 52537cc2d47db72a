package so.laodao.ngj.activity;

import android.os.Bundle;

import so.laodao.ngj.R;

/**
 * Only inflates the message layout and has no behaviour of its own.
 */
public class MessageActivity extends NewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }
}
