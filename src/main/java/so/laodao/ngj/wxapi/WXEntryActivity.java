package so.laodao.ngj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.TypedItem;

/**
 * Callback activity the WeChat SDK opens with the result of a login authorization or a share.
 * Every path except the request callbacks below finishes it right away.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 分享成功后上传分享次数时使用的广告id
     */
    public static int ADID;

    public static int ADtype;

    public int getAdid() {
        return ADID;
    }

    public void setAdid(int ADID) {
        WXEntryActivity.ADID = ADID;
    }

    private IWXAPI wxApi;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // handleIntent passes the result carried by the intent to onReq or onResp on this handler.
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Store the new intent so later getIntent calls return it rather than the one the activity
        // was created with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle data = new Bundle();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 发送被拒绝
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:// 发送取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:// 发送成功
                //微信授权获取OpenID
                if (resp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) resp).code;
                    //绑定
                    WalletRequest request = new WalletRequest(getApplication(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The event is posted only when the server code is 200. The
                                // activity finishes after any parsable reply, but not on a JSON
                                // parse failure or a request error.
                                if (jsonObject.optInt("code") == 200) {
                                    EventBus.getDefault().post(new TypedItem(130, null));
                                }
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    request.bindWXOpenID("",code);
                } else {
                    int stype = resp.getType();
                    ArticleRequest articleRequest = new ArticleRequest(getApplication(), new StringResponseCallback() {

                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onError(VolleyError error) {

                        }

                    });
                    // Any success response that isn't an auth response is counted as a share
                    // against the static ADID, so ADID must be set before the share starts. The
                    // toast and finish don't wait for the request.
                    articleRequest.sentCounnt(ADID);
                    Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            // Any other error code closes the activity without a message.
            default:
                finish();
                break;
        }

    }
}
