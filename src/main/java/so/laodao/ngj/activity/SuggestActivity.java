package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import so.laodao.ngj.utils.RegexUtils;

/**
 * Feedback form: an optional email and required text, posted through ArticleRequest with the
 * region stored in preferences.
 */
public class SuggestActivity extends NewBaseActivity {
	private String loginKey;
	private Activity activity;
	@BindView(R.id.title_back)
	LinearLayout titleBack;
	@BindView(R.id.edEmail)
    EditText edEmail;
	@BindView(R.id.edSuggest)
	EditText edSuggest;
	@BindView(R.id.btnCommit)
	Button btnCommit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggestionss);
        ButterKnife.bind(this);
		activity = SuggestActivity.this;
		loginKey = PrefUtils.getStringPref(SuggestActivity.this, "key", "");
	}
	@OnClick({R.id.title_back,R.id.btnCommit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back:
				finish();
				break;
			case R.id.btnCommit:
				String email = edEmail.getText().toString();
				// The email is optional; only a non-empty value must pass RegexUtils.isEmail. It
				// is not trimmed, so spaces alone count as entered.
				if(!email.isEmpty()&&!RegexUtils.isEmail(email)){
					Toast.makeText(this, "请输正确的邮箱", Toast.LENGTH_SHORT).show();
					return;
				}
				// Trimmed, so whitespace-only feedback is rejected.
				String suggest = edSuggest.getText().toString().trim();
				if(suggest.isEmpty()){
					Toast.makeText(this, "请输入您的宝贵意见", Toast.LENGTH_SHORT).show();
					return;
				}
				JSONObject object=new JSONObject();
				try {
					// CropID is always 20 for feedback posts.
					object.put("CropID", 20);
					object.put("CardContent", suggest);
					object.put("photos", "");
					object.put("email", email);
					// Region values come from preferences saved when the profile loads; missing
					// ones are sent as "".
					object.put("Province",PrefUtils.getStringPref(activity, "Province",""));
					object.put("City",PrefUtils.getStringPref(activity, "City", ""));
					object.put("District",PrefUtils.getStringPref(activity, "District", ""));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ArticleRequest  articleRequest=new ArticleRequest(SuggestActivity.this,new StringResponseCallback() {
					@Override
					public void onSuccess(String response) {
						try {
							JSONObject object =new JSONObject(response);
							int code =object.getInt("code");
							// 200 clears both fields, -1 shows the server message, and any other
							// code is shown as a request to log in.
							if(code == 200){
								Toast.makeText(SuggestActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
								edSuggest.setText("");
								edEmail.setText("");
							}else if(code == -1){								
								Toast.makeText(SuggestActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
							}else{
								Toast.makeText(SuggestActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							// Reached when the body is not JSON or lacks "code".
							e.printStackTrace();
							Toast.makeText(SuggestActivity.this, "网络连接错误，请重新提交", Toast.LENGTH_SHORT).show();
						}
					 
					}
					
					@Override
					public void onError(VolleyError error) {
						Toast.makeText(SuggestActivity.this, "请检查您的网络是否连接", Toast.LENGTH_SHORT).show();
						
					}
				});
				articleRequest.sendAsk(object.toString());
				break;
			default:
				break;
		}

	}
}
