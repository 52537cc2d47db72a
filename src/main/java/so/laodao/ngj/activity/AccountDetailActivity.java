package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import so.laodao.ngj.R;

public class AccountDetailActivity extends Activity {
    private TextView typeText, moneyText, operationTypeText, psnIdText, timeText, noteText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountdetail);

        LinearLayout backLayout = (LinearLayout) findViewById(R.id.title_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // The caller must pass a "dan" bundle. Without one, bundle is null and the next line
        // throws.
        Bundle bundle = intent.getBundleExtra("dan");
        // A missing key reads as 0, which shows as a red packet income.
        int type = bundle.getInt("type");
        String money = bundle.getString("money");
        String psn = bundle.getString("psn");
        String time = bundle.getString("time");
        String note = bundle.getString("note");
        int ptype = bundle.getInt("ptype");
        typeText = (TextView) findViewById(R.id.tv_type);
        moneyText = (TextView) findViewById(R.id.tv_money);
        operationTypeText = (TextView) findViewById(R.id.tv_operationtype);
        psnIdText = (TextView) findViewById(R.id.tv_psnid);
        noteText = (TextView) findViewById(R.id.tv_note);
        timeText = (TextView) findViewById(R.id.tv_time);

        // Type 0 is red packet income, 1 an expense, 2 a top-up and 3 a withdrawal. Any other
        // value leaves the layout's default texts.
        switch (type) {
            case 0:
                typeText.setText("入账金额");
                operationTypeText.setText("红包收入");
                break;
            case 1:
                typeText.setText("出账金额");
                // ptype 1 shows a WeChat payment and 0 a balance payment. Any other value leaves
                // the operation text unset.
                if (ptype == 1)
                    operationTypeText.setText("微信支出");
                else if (ptype == 0)
                    operationTypeText.setText("零钱支出");
                break;
            case 2:
                typeText.setText("入账金额");
                operationTypeText.setText("充值");
                break;
            case 3:
                typeText.setText("出账金额");
                operationTypeText.setText("提现");
                break;
        }

        if (null != money)
            moneyText.setText(money);

        if (null != psn) {
            // Removes every "ngj", e.g. "ngj10023" becomes "10023".
            String psnNumber = psn.replace("ngj", "");
            psnIdText.setText(psnNumber);
        }

        if (null != time)
            timeText.setText(time);

        if (null != note)
            noteText.setText(note);
    }


}
