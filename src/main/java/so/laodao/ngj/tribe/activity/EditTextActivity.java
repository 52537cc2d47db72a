package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;

/**
 * Edits one text block. It returns the new text plus the position and flags it was given, so the
 * caller can place the text.
 */
public class EditTextActivity extends BaseActivity {

    private static final int RESULT_CODE = 1;
    private EditText etInput;

    private String content;    // 原先的内容
    private int position;    // 所处位置
    private boolean isNew;    // 是否为新建
    private boolean isHeader;
    private boolean isLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        // -1 when the caller gives no position.
        position = getIntent().getIntExtra("position", -1);
        isNew = getIntent().getBooleanExtra("isNew", false);
        content = getIntent().getStringExtra("content");
        isHeader = getIntent().getBooleanExtra("isHeader", false);
        isLast = getIntent().getBooleanExtra("isLast", false);

        initView();
    }

    @Override
    public void initView() {
        // Back asks for confirmation. Confirming finishes without setting a result, so edits are
        // dropped.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView =
                        getLayoutInflater().inflate(R.layout.dialog_edit_confirm, null);
                final DialogPlus dialog = DialogPlus.newDialog(EditTextActivity.this)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setCancelable(true)
                        .setContentWidth((int) (ScreenUtils.getScreenWidth(EditTextActivity.this) / 1.1))
                        .setContentBackgroundResource(R.drawable.bg_common_dialog)
                        .setGravity(Gravity.CENTER)
                        .create();

                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        finish();
                    }
                });

                dialog.show();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("编辑文字");
        TextView tvCreate = (TextView) findViewById(R.id.tv_create);
        tvCreate.setText("完成");
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("content", etInput.getText().toString());
                // These values are echoed back unchanged so the caller knows which block the text
                // belongs to.
                intent.putExtra("position", position);
                intent.putExtra("isNew", isNew);
                intent.putExtra("isHeader", isHeader);
                intent.putExtra("isLast", isLast);
                // The result code is 1, not RESULT_OK, so the caller must check for 1.
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        etInput = (EditText) findViewById(R.id.et_input);
        // A null or empty original leaves the field blank.
        if (!StringUtils.isEmpty(content)) {
            etInput.setText(content);
        }


    }
}
