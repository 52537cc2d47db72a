package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Posts a reply to the article whose id arrives in the "ID" extra.
 */
public class AddTopicReplyActivity extends NewBaseActivity implements ItemClickUpdateListener {
    Context context;
    /**
     * 1 while a reply is in flight. It goes back to 0 when the send fails, which is what allows a
     * resend.
     */
    int state = 0;
    String userKey;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.user_art_title)
    EditText userArtTitle;
    private int articleId;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtopicreply);
        ButterKnife.bind(this);
        context = this;
        userKey = PrefUtils.getStringPref(context, "key", "");
        // Defaults to -1 when the extra is missing, and that value is sent unchanged.
        articleId = getIntent().getIntExtra("ID", -1);
        userArtTitle.setFocusable(true);
        userArtTitle.requestFocus();
    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shared:
                // Disabled before the state check, so repeat taps during the request do nothing. A
                // reply whose code is not 200, or is not JSON, resets state and re-enables the
                // button.
                shared.setClickable(false);
                if (state != 1) {
                    state = 1;
                    // The text is sent as typed, untrimmed, with fixed type 501.
                    new CommunityApi(AddTopicReplyActivity.this, new StringResponseCallback() {
                        @Override
                        public void onSuccess(String Response) {
                            try {
                                JSONObject object = new JSONObject(Response);
                                int code = object.optInt("code");
                                if (code == 200) {

                                    Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    state = 0;
                                    shared.setClickable(true);
                                    Toast.makeText(context, "发布失败", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                state = 0;
                                shared.setClickable(true);
                                Toast.makeText(context, "发布失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // 允许重新发送
                            state = 0;
                            shared.setClickable(true);
                        }
                    }).sendTopicReply(articleId, userArtTitle.getText().toString(), 501);
                }
                break;
        }
    }

    /**
     * The ItemClickUpdateListener callbacks have no behaviour on this screen.
     */
    @Override
    public void click(int key) {
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void click(int key, int scroll) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
