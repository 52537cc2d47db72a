package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;

public class WalletTest extends AppTest {

    @Test
    public void showsTheBalance() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelletManageActivity.class);
        intent.putExtra("str", "250.00");
        WelletManageActivity activity = launch(WelletManageActivity.class, intent);
        assertEquals("￥ 250.00元", ((TextView) activity.findViewById(R.id.tv_totelmoney)).getText().toString());
    }
}
