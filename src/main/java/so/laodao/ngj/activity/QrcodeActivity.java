package so.laodao.ngj.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;

import so.laodao.ngj.R;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.zxing.utils.QrCodeHelper;

/**
 * Shows the signed-in user's name, role badge and avatar with a QR code linking to their profile
 * page, and lets the user save that card as an image.
 */
public class QrcodeActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.img_header_center)
    CircleImageView imgHeaderCenter;
    @BindView(R.id.header_center)
    CircleImageView imgCenter;
    @BindView(R.id.text_center)
    TextView textCenter;
    @BindView(R.id.tv_landlord_center)
    TextView tvLandlordCenter;
    @BindView(R.id.tv_fertilizer_center)
    TextView tvFertilizerCenter;
    @BindView(R.id.tv_admin_center)
    TextView tvAdminCenter;
    @BindView(R.id.tv_per_position)
    TextView tvPerPosition;
    @BindView(R.id.rl_person_name)
    RelativeLayout rlPersonName;
    @BindView(R.id.rl_head_name)
    RelativeLayout rlHeadName;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.rl_img_1)
    RelativeLayout rlImg1;
    @BindView(R.id.tv_cliclsave)
    TextView tvCliclsave;
    @BindView(R.id.ll_catchphoto)
    LinearLayout llCatchphoto;
    @BindView(R.id.ll_qrcode)
    RelativeLayout llQrcode;
    @BindView(R.id.img_biaozhi)
    ImageView imgBiaozhi;
    @BindView(R.id.tv_sssss1s)
    TextView tvSssss1s;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;

    Context context;
    private int userIdentify;
    private String userName;
    private String userPosition;
    private String userHead;
    QrCodeHelper.QrResultCallback qrListener;//二维码回调

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        // Kept as a field so the anonymous dialog and QR callbacks can use the activity as their
        // Context.
        context = this;
        userName = PrefUtils.getStringPref(context, "UserName", "");
        userPosition = PrefUtils.getStringPref(context, "UserPositon", "");
        userHead = PrefUtils.getStringPref(context, "UserHead", "");
        // Defaults to -1 when nothing is stored. That matches no case below, so the badge keeps
        // whatever the layout declares.
        userIdentify = PrefUtils.getIntPref(context, "identify", -1);
        // The user id is appended as a decimal int. With no stored id the link ends in
        // "userId=-1".
        String qrUrl = "http://info.farmapp.example/user.html?userId=";
        qrUrl += PrefUtils.getIntPref(context, "User_ID", -1);
        // Encoding starts before the text fields are filled. The image appears later, when the
        // callback fires.
        loadQrcode(qrUrl);
        textCenter.setText(userName);
        // Only values 0 to 3 are handled. Case 3 hides the badge instead of styling it.
        switch (userIdentify) {
            case 0:
                tvFertilizerCenter.setText("地主");
                tvFertilizerCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                tvFertilizerCenter.setText("商家");
                tvFertilizerCenter.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                tvFertilizerCenter.setText("专家");
                tvFertilizerCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                tvFertilizerCenter.setVisibility(View.GONE);
                break;
        }
        Glide.with(context).load(Uri.parse("http://img.farmapp.example/" + userHead+"@80w_80h_1e_1c")).into(imgHeaderCenter);
        Glide.with(context).load(Uri.parse("http://img.farmapp.example/" + userHead)+"@80w_80h_1e_1c").into(imgCenter);

    }

    /**
     * Both ids reach this method through the generated binder, which wraps them in a debouncing
     * listener.
     */
    @OnClick({R.id.title_back, R.id.tv_baocun})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.tv_baocun:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog);
                builder.setPositiveButton("下载二维码图片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The file goes straight into the root of external storage, named by
                        // FileUtils.getPhotoFileName().
                        String savepath = Environment.getExternalStorageDirectory().getPath() + File.separator
                                + FileUtils.getPhotoFileName();
                        // The saved image is this layout's drawing cache. If the cache cannot be
                        // built, getDrawingCache() returns null and no bitmap is handed to
                        // saveBitmap.
                        llCatchphoto.buildDrawingCache();
                        int size1 = llCatchphoto.getWidth();
                        int size2 = llCatchphoto.getHeight();
                        if (llCatchphoto.getDrawingCache() != null) {
                            Bitmap qrbitmap = Bitmap.createScaledBitmap(llCatchphoto.getDrawingCache(), size1, size2, false);
                            QrCodeHelper qrCodeHelper = new QrCodeHelper(context, qrListener);
                            qrCodeHelper.saveBitmap(qrbitmap, savepath);
                        }
                        FileUtils.galleryAddPic(QrcodeActivity.this.getApplicationContext(), savepath);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }

    /**
     * 生成二维码
     */
    private void loadQrcode(String url) {
        QrCodeHelper qrCodeHelper = new QrCodeHelper(context, new QrCodeHelper.QrResultCallback() {
            @Override
            public void encodeQR(final Bitmap bitmap) {
                // The update goes through runOnUiThread, so the view is touched on the main thread
                // whichever thread calls back. A null bitmap leaves the image view unchanged.
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgQrcode.setImageBitmap(bitmap);
                            imgQrcode.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void decodeQR(String result) {
            }
        });
        qrCodeHelper.encode(4, url);
    }
}
