package so.laodao.ngj.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;

/**
 * 发布话题
 */
public class AddTopicActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;

    @BindView(R.id.edEmail)
    EditText edEmail;
    @BindView(R.id.edSuggest)
    EditText edSuggest;

    @BindView(R.id.btnCommit)
    TextView btnCommit;

    private Activity activity;
    private String userKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtopic);
        ButterKnife.bind(this);

        activity = this;
        userKey = PrefUtils.getStringPref(AddTopicActivity.this, "key", "");
    }

    @OnClick({R.id.title_back, R.id.btnCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaving asks for confirmation first. The negative button has no action, so it only
            // closes the dialog and editing continues.
            case R.id.title_back:
                //返回按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(AddTopicActivity.this);
                builder.setMessage("确认取消编辑？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
                break;
            case R.id.btnCommit:
                String title = edEmail.getText().toString();
                if (title.isEmpty()) {
                    Toast.makeText(AddTopicActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                String contents = edSuggest.getText().toString().trim();
                if (contents.isEmpty()) {
                    Toast.makeText(AddTopicActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The abstract ("abs") is the full trimmed contents. "type" 901 and "ID" 0 are
                // fixed for every topic sent from here.
                JSONObject data = new JSONObject();
                // All keys are non-null literals and the values are ints or strings, so the catch
                // only satisfies the checked exception.
                try {
                    data.put("type", 901);
                    data.put("contents", contents);
                    data.put("title", title);
                    data.put("ID", 0);
                    data.put("abs", contents);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Code 200 clears both fields and closes the screen. Code -1 shows the server's
                // message. Any other code is reported as not logged in. A response that is not
                // JSON or has no "code" lands in the catch and asks the user to resubmit.
                new ArticleRequest(AddTopicActivity.this, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            int code = result.getInt("code");
                            if (code == 200) {
                                Toast.makeText(AddTopicActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                edSuggest.setText("");
                                edEmail.setText("");
                                finish();
                            } else if (code == -1) {
                                Toast.makeText(AddTopicActivity.this, result.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AddTopicActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AddTopicActivity.this, "网络连接错误，请重新提交", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        Toast.makeText(AddTopicActivity.this, "请检查您的网络是否连接", Toast.LENGTH_SHORT).show();
                    }
                }).sendnew("", data.toString(), "");
                break;
        }
    }
}
