package so.laodao.ngj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NumberUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.ColorTextView;
import so.laodao.ngj.widget.SharePop;
import so.laodao.ngj.zxing.utils.QrCodeHelper;

/**
 * Invitation screen: shows the user's promoter status, and once approved, an invitation code, a QR
 * code and a share menu. Shares go to WeChat, QQ, Qzone or Weibo.
 */
public class ExtensionActivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickListener {
    @BindView(R.id.img_qr)
    ImageView imgQr;
    SharePop sharePop;
    WxShareHelper wxShareHelper;
    TencentLogin qqShareHelper;
    Tencent tencent;
    QqShareListener qqListener;
    @BindView(R.id.colortv)
    ColorTextView colortv;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.invitationnum)
    TextView invitationnum;
    @BindView(R.id.ll_sendtofrends)
    LinearLayout llsendtofrends;
    @BindView(R.id.shared)
    TextView shared;
    private IWeiboShareAPI weiboApi;
    String shareTitle = "农管家推广大使";
    private String shareImageUrl = "http://static.app.example/resource/default.png";
    String shareSummary;
    int applyStatus;
    int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        ButterKnife.bind(this);
        // Built once here, so a name change in prefs only shows after the activity is recreated.
        // An empty UserName leaves the summary starting directly with the invite text.
        shareSummary=PrefUtils.getStringPref(getApplicationContext(),"UserName","") + "邀请您下载“农管家APP”  轻松解决 病虫草害";
        sharePop = new SharePop(this, this);
        // Defaults to 0 when no user is stored, so the share links then carry uid=0.
        userId=PrefUtils.getIntPref(this,"User_ID",0);
        // -1 is the default when no status is saved. It falls into the "apply" branch below.
        applyStatus = PrefUtils.getIntPref(this,"apply", -1);
        wxShareHelper = new WxShareHelper(this);
        wxShareHelper.regToWx();
        qqShareHelper = new TencentLogin(this);

        // 初始化微博的分享
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = qqShareHelper.getMtencent();
        // Highlights the "5元" part of the text in red.
        colortv.setSpecifiedTextsColor("", "5元", Color.parseColor("#ff0000"), false);
        apply.setVisibility(View.VISIBLE);
        String token = PrefUtils.getStringPref(this, "key", "");
        // Hidden until a QR bitmap is actually produced. It stays hidden if encoding yields null.
        imgQr.setVisibility(View.GONE);
        loadStatus(token);
        showStatus();
    }

    /** Shows the promoter status saved under "apply". */
    private void showStatus() {
        // Status values: -1 not applied, 0 under review, 1 approved, 2 rejected. Any other value
        // is shown like "not applied".
        switch (applyStatus) {
            case -1:
                apply.setText("申请");
                apply.setVisibility(View.VISIBLE);
                invitationnum.setVisibility(View.GONE);
                llsendtofrends.setVisibility(View.GONE);
                // Only states -1 and 1 leave the apply button usable. States 0 and 2 disable it.
                apply.setClickable(true);
                break;
            case 0:
                apply.setText("审核中");
                apply.setVisibility(View.VISIBLE);
                invitationnum.setVisibility(View.GONE);
                llsendtofrends.setVisibility(View.GONE);
                apply.setClickable(false);
                break;
            case 1:
                // Int addition before formatting: User_ID 5 is passed as 1000000005. A User_ID
                // above 1147483647 would wrap to a negative number.
                String invitationcode = NumberUtils.intToHexString(PrefUtils.getIntPref(this, "User_ID", 0)+1000000000, true, 0);
                apply.setVisibility(View.GONE);
                showQrCode(invitationcode);
                invitationnum.setText(invitationcode);
                invitationnum.setVisibility(View.VISIBLE);
                llsendtofrends.setVisibility(View.VISIBLE);
                break;
            case 2:
                apply.setText("审核失败");
                invitationnum.setVisibility(View.GONE);
                llsendtofrends.setVisibility(View.GONE);
                apply.setVisibility(View.VISIBLE);
                apply.setClickable(false);
                break;
            default:
                apply.setText("申请");
                apply.setVisibility(View.VISIBLE);
                llsendtofrends.setVisibility(View.GONE);
                invitationnum.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Saves and shows the status from the wallet answer's U_Role, which Settings shows as 0 apply,
     * 1 under review, 2 approved and 3 rejected: one above the values of "apply".
     */
    private void loadStatus(String token) {
        new WalletRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        applyStatus = object.getJSONObject("datas").getInt("U_Role") - 1;
                        PrefUtils.savePref(ExtensionActivity.this, "apply", applyStatus);
                        showStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).getWalletInfo(token);
    }

    /**
     * Renders the invitation code as a QR image into imgQr.
     */
    private void showQrCode(String invitecode) {
        new QrCodeHelper(this, new QrCodeHelper.QrResultCallback() {
            @Override
            public void encodeQR(final Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                // The bitmap is set through runOnUiThread, because views may only be changed on
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgQr.setImageBitmap(bitmap);
                        imgQr.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void decodeQR(String result) {

            }
        })

                .encode(4, invitecode);
    }



    /**
     * Bound through the generated view binder, so each id here must also be wired there.
     */
    @OnClick({R.id.title_back, R.id.apply, R.id.shared, R.id.ll_sendtofrends})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.apply:
                // Disabled before sending, so a second tap cannot submit again while the request
                // is pending. It is re-enabled on any non-200 code, parse failure or network
                // error.
                apply.setClickable(false);
                String token=PrefUtils.getStringPref(this,"key","");
                new UserInfoRequest(this, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject=new JSONObject(response.toString());
                            int code=jsonObject.getInt("code");
                            // On success the button stays disabled and shows the pending text. The
                            // saved "apply" pref is not changed here.
                            if(code==200){
                                apply.setClickable(false);
                                apply.setText("申请审核中");
                            }else{
                                apply.setClickable(true);
                            }
                        } catch (Exception e) {
                            apply.setClickable(true);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        apply.setClickable(true);
                    }
                }).applyExtensioner();
                break;
            case R.id.shared:
                // Opens the rules page. type=1 selects which rules RuleActivity shows.
                Intent client = new Intent();
                client.putExtra("type",1);
                client.setClass(ExtensionActivity.this, RuleActivity.class);
                startActivity(client);
                break;
            case R.id.ll_sendtofrends:
                // The popup calls back into onItemClick, since this activity was passed as its
                // listener.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }



    /**
     * Handles the share target chosen in the popup. The popup is dismissed before the share
     * starts.
     */
    @Override
    public void onItemClick(View v) {
        // A 100x100 thumbnail for the WeChat shares, made on every pick.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_mywen), 100, 100, true);
        sharePop.dismiss();
        switch (v.getId()) {
            case R.id.share_pyq:
                // The three WeChat cases differ only in their last argument to shareWebToWx.
                wxShareHelper.shareWebToWx(this, "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId, shareTitle,shareSummary, thumbBmp, 1);
                break;
            case R.id.share_weixin:
                wxShareHelper.shareWebToWx(this, "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId, shareTitle,shareSummary, thumbBmp, 0);
                break;
            case R.id.share_qq:
                // A fresh listener for each share. The field keeps the latest one.
                qqListener = new QqShareListener();
                Bundle params = new Bundle();
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId);
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareImageUrl);
                tencent.shareToQQ(this, params, qqListener);
                break;
            case R.id.share_qzone:
                qqListener = new QqShareListener();
                Bundle params1 = new Bundle();
                // 通过QQ分享接口并自动打开QQ空间
                params1.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                params1.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
                params1.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareSummary);
                params1.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId);
                params1.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareImageUrl);
                tencent.shareToQQ(this, params1, qqListener);
                break;
            case R.id.share_weibo:
                shareToWeibo(false, false, true, false, false, false);
                break;
            case R.id.ll_wxcollection:
                wxShareHelper.shareWebToWx(this, "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId, shareTitle,shareSummary, thumbBmp, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Only a webpage object is attached, and only when hasWebpage is true.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage,
                              boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasWebpage) {
            weiboMessage.mediaObject = buildWebpageObject();
        }

        // 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(this, request);
    }

    /**
     * @see {@link Activity#onNewIntent}
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo delivers the share result as a new intent to this activity. This call routes it to
        // onResponse.
        weiboApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes other than OK, cancel and fail are ignored without a message.
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                Toast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT).show();
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                Toast.makeText(getApplicationContext(), "失败" + baseResponse.errMsg, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }


    /**
     * Webpage card for Weibo. It points to the same uid-based share page as the other targets.
     */
    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A new GUID for each message, so every share is a distinct object.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_mywen), 100, 100, true);
        mediaObject.setThumbImage(thumbBmp);
        mediaObject.actionUrl = "http://share.app.example/v1/pages/share/extension-share.html?uid=" + userId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Shows one toast per QQ share result. It is used for both QQ and Qzone.
     */
    private class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            //qq分享成功回调方法
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(getApplicationContext(), "分享出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

}
