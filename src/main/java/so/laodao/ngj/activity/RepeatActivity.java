package so.laodao.ngj.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Screen for reposting an article with a comment. It reads the "title", "cover" and "ID" extras
 * from the starting intent.
 */
public class RepeatActivity extends NewBaseActivity {
    String artTitle;
    String coverUrl;
    int artId;
    String comment;

    @BindView(R.id.art_des)
    TextView artDes;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.img_des)
    ImageView imgDes;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat);
        ButterKnife.bind(this);
        artTitle = getIntent().getStringExtra("title");
        coverUrl = getIntent().getStringExtra("cover");
        // A missing "ID" extra leaves artId at -1, and that value is still passed to repeatArt.
        artId = getIntent().getIntExtra("ID", -1);
        etEdit.setFocusable(true);
        etEdit.requestFocus();
        artDes.setText(artTitle);
        Glide.with(this).load(Uri.parse(coverUrl)).into(imgDes);
    }

    @OnClick({R.id.title_back, R.id.shared})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
               finish();
                break;
            case R.id.shared:
                comment=etEdit.getText().toString();
                // The request is sent only when NullCheckUtils.checkNullPoint accepts the typed
                // text.
                if (NullCheckUtils.checkNullPoint(comment)){
                    // Disabling the button stops a second repost while one is in flight. Only a
                    // non-200 reply or a network error turns it back on.
                    shared.setClickable(false);
                    new CommunityApi(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try{
                                JSONObject object=new JSONObject(response);
                                // optInt returns 0 when "code" is absent, so only an explicit 200
                                // counts as success.
                                if (object.optInt("code")==200){
                                    Toast.makeText(getApplicationContext(),"转载成功",Toast.LENGTH_SHORT).show();
                                    // The screen closes only after a successful repost.
                                    finish();
                                }else {
                                    Toast.makeText(getApplicationContext(),"转载失败"+object.optString("message"),Toast.LENGTH_SHORT).show();
                                    shared.setClickable(true);
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(VolleyError e) {
                            // A network error re-enables the button without showing any message.
                            shared.setClickable(true);
                        }
                    }).repeatArt(artId,comment);
                }
                break;
        }
    }
}
