package so.laodao.ngj.tribe.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.commonlib.view.UnderlineFreeSpan;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.ArtDetailActivity;
import so.laodao.ngj.tribe.activity.TribeDetailActivity;
import so.laodao.ngj.tribe.adapter.TribeDynamicAdapter;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.dialog.RedPackageDialog;
import so.laodao.ngj.tribe.dialog.TribeActionDialog;

/**
 * Feed row for one tribe post. It shows the author, up to three cover images, an identity badge
 * and a link to the tribe, with like, reply, share and more actions.
 */
public class TribeDynamicViewHolder extends DataViewHolder<TribeDynamicData> {
    private View rootView;
    private ImageView avatarView;
    private ImageView singlePicView;
    private LinearLayout twoPicLayout;
    private final ImageView pic21View;
    private final ImageView pic22View;
    private LinearLayout threePicLayout;
    private final ImageView pic31View;
    private final ImageView pic32View;
    private final ImageView pic33View;
    private ImageView praiseView;
    private TextView nameView;
    private TextView identityView;
    private TextView locationView;
    private TextView timeView;
    private TextView titleView;
    private TextView absView;
    private TextView spendTimeView;
    private RelativeLayout agreeLayout;
    private RelativeLayout replyLayout;
    private RelativeLayout shareLayout;
    private final ImageView moreView;
    private Fragment fragment;
    private final LinearLayout picLayout;
    private int artId;
    private int type;
    private String title;
    private String abs;
    private SharePopupWindow sharePopup;
    private String covers;
    private Bitmap shareBitmap;
    private Bitmap thumbBitmap;
    private final WxShareHelper wxHelper;
    private final IWeiboShareAPI weiboApi;
    private final Tencent tencent;
    private List<TribeDynamicData> dataList;
    private TribeDynamicAdapter adapter;

    public TribeDynamicViewHolder(Fragment fragment, View itemView, List<TribeDynamicData> dataList, final TribeDynamicAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        this.rootView = itemView;
        this.dataList = dataList;
        this.adapter = adapter;

        // Each holder registers its own WeChat and Weibo share clients when it is built.
        wxHelper = new WxShareHelper(fragment.getActivity());
        wxHelper.regToWx();

        TencentManager tencentManager = new TencentManager(fragment.getActivity());

        weiboApi = WeiboShareSDK.createWeiboAPI(fragment.getActivity(), "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        tencent = tencentManager.getMtencent();

        avatarView = (ImageView) itemView.findViewById(R.id.iv_header);
        singlePicView = (ImageView) itemView.findViewById(R.id.iv_pic);
        twoPicLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic2);
        pic21View = (ImageView) itemView.findViewById(R.id.iv_pic21);
        pic22View = (ImageView) itemView.findViewById(R.id.iv_pic22);
        threePicLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic3);
        pic31View = (ImageView) itemView.findViewById(R.id.iv_pic31);
        pic32View = (ImageView) itemView.findViewById(R.id.iv_pic32);
        pic33View = (ImageView) itemView.findViewById(R.id.iv_pic33);
        praiseView = (ImageView) itemView.findViewById(R.id.iv_praise);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        identityView = (TextView) itemView.findViewById(R.id.tv_manage);
        locationView = (TextView) itemView.findViewById(R.id.tv_location);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        absView = (TextView) itemView.findViewById(R.id.tv_abs);
        spendTimeView = (TextView) itemView.findViewById(R.id.tv_spend_time);
        agreeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_agree);
        replyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_reply);
        shareLayout = (RelativeLayout) itemView.findViewById(R.id.rl_share);
        moreView = (ImageView) itemView.findViewById(R.id.iv_down);
        picLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic);
    }

    /**
     * The one-argument override does nothing. Rows are bound through the two-argument overload
     * below.
     */
    @Override
    public void handleData(TribeDynamicData data) {

    }

    public void handleData(final TribeDynamicData data, int pos) {

        Logger.i(data.getCovers());

        String url = "http://images.example/" + data.getHeadImage() + "@80w_80h_1e_1c";
        Glide.with(fragment).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user).into(avatarView);

        // All three picture layouts are hidden first because holders are recycled. Then at most
        // one is shown for the current cover count.
        singlePicView.setVisibility(View.GONE);
        twoPicLayout.setVisibility(View.GONE);
        threePicLayout.setVisibility(View.GONE);

        covers = data.getCovers();
        if (TextUtils.isEmpty(covers)) {
            picLayout.setVisibility(View.GONE);
        } else {
            picLayout.setVisibility(View.VISIBLE);
            // Covers is a comma-separated list, and the number of entries picks the layout. One
            // cover shows a single 400x400 image and two show 360x360 images. Three or more fill
            // the 240x240 row from the first three entries, and any extras are not shown.
            final String[] pics = covers.split(",");
            if (pics.length == 1) {
                singlePicView.setVisibility(View.VISIBLE);
                String picUrl = "http://images.example/" + pics[0] + "@400w_400h_1e_1c";
                Glide.with(fragment).load(picUrl).into(singlePicView);
            } else if (pics.length == 2) {
                twoPicLayout.setVisibility(View.VISIBLE);
                String picUrl = "http://images.example/" + pics[0] + "@360w_360h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic21View);
                picUrl = "http://images.example/" + pics[1] + "@360w_360h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic22View);
            } else if (pics.length == 3) {
                threePicLayout.setVisibility(View.VISIBLE);
                String picUrl = "http://images.example/" + pics[0] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic31View);
                picUrl = "http://images.example/" + pics[1] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic32View);
                picUrl = "http://images.example/" + pics[2] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic33View);
            } else {
                threePicLayout.setVisibility(View.VISIBLE);
                String picUrl = "http://images.example/" + pics[0] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic31View);
                picUrl = "http://images.example/" + pics[1] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic32View);
                picUrl = "http://images.example/" + pics[2] + "@240w_240h_1e_1c";
                Glide.with(fragment).load(picUrl).into(pic33View);
            }
        }

        nameView.setText(data.getNickName());

        // Identity codes 0 to 2 set the badge text and background. Code 3 hides the badge, and any
        // other value leaves it as it was.
        switch (data.getIdentities()) {
            case 0:
                identityView.setVisibility(View.VISIBLE);
                identityView.setText("地主");
                identityView.setBackgroundResource(R.drawable.identity_bg_green);
                break;
            case 1:
                identityView.setVisibility(View.VISIBLE);
                identityView.setText("商家");
                identityView.setBackgroundResource(R.drawable.identity_bg_red);
                break;
            case 2:
                identityView.setVisibility(View.VISIBLE);
                identityView.setText("专家");
                identityView.setBackgroundResource(R.drawable.identity_bg_blue);
                break;
            case 3:
                identityView.setVisibility(View.GONE);
                break;
        }

        locationView.setText(data.getProvince() + " " + data.getCity());

        String title = data.getTitle();
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        absView.setText(data.getAbs());

        // The update date has its "T" replaced by a space before DateUtil turns it into a
        // timestamp and then into display text.
        String timeStamp = DateUtil.dateToStamp(data.getUpdateDate().replace("T", " "));
        String standardTime = DateUtil.getStandardDate(timeStamp);
        String spendTime = standardTime + "，发布于" + data.getTrbname();
        // The tribe link starts 4 characters after the first full-width comma, which skips "，发布于".
        // Example: with a 5-character time text the comma is at 5, and the span runs from 9 to the
        // end. The time text must not contain "，" itself.
        int stopPos = spendTime.indexOf("，");
        SpannableString spendSpan = new SpannableString(spendTime);
        UnderlineFreeSpan freeSpan = new UnderlineFreeSpan(spendSpan.toString()) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(fragment.getActivity(), TribeDetailActivity.class);
                intent.putExtra("tid", String.valueOf(data.getTrbID()));
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        };
        // Only the tribe name is clickable and coloured. A click opens the tribe detail with its
        // id passed as a string under "tid".
        spendSpan.setSpan(freeSpan, stopPos + 4, spendSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spendSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#2664ff")), stopPos + 4, spendSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spendTimeView.setText(spendSpan);
        // Without a link movement method, the span's onClick would not be delivered.
        spendTimeView.setMovementMethod(LinkMovementMethod.getInstance());

        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like opens the red-package dialog for this post, with kind "FIND" and opt 2.
                RedPackageDialog dialog = new RedPackageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("head", data.getHeadImage());
                bundle.putString("kind", "FIND");
                bundle.putInt("id", data.getID());
                bundle.putInt("opt", 2);
                dialog.setArguments(bundle);
                dialog.show(fragment.getActivity().getFragmentManager(), "");
            }
        });

        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                // The reply action opens the same detail screen as a row click. It also passes
                // "comment" = true.
                intent.putExtra("id", data.getID());
                intent.putExtra("type", data.getType());
                intent.putExtra("comment", true);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        // A new popup is built on every bind so that its item listener shares this bind's data.
        sharePopup = new SharePopupWindow(fragment.getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                sharePopup.dismiss();
                shareArticle(view, data);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至个人主页
                EventBus.getDefault().post(new MessageEvent(2, data.getUserID()));
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = data.getType();
                Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                intent.putExtra("id", data.getID());
                intent.putExtra("type", type);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TribeActionDialog(fragment.getActivity(), data, dataList, adapter)
                        .bubbleColor(Color.WHITE)
                        .dimEnabled(true)
                        .gravity(Gravity.BOTTOM)
                        .anchorView(moreView)
                        .triangleWidth(20.0f)
                        .triangleHeight(10.0f)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();
            }
        });

    }

    /**
     * Shares the post through the popup item that was clicked. The id, type, title and summary are
     * copied into fields because the QQ listener and the Weibo builders read those fields, not the
     * data. The share runs after the first cover has loaded as a bitmap, or at once with the app
     * icon without a cover, and it uses the covers field from the latest bind of this holder.
     */
    private void shareArticle(final View v, final TribeDynamicData data) {

        final IWXAPI wxApi = WXAPIFactory.createWXAPI(fragment.getActivity(), "YOUR_WECHAT_APP_ID", false);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        artId = data.getID();
        type = data.getType();
        title = data.getTitle();
        abs = data.getAbs();

        final String[] strings = TextUtils.isEmpty(covers) ? new String[]{""} : covers.split(",");
        // The first cover is the share image for every target, or the app icon without one.
        final String iconUrl = "http://images.example/" + strings[0];

        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The two 100x100 copies feed the Weibo image and thumbnail. The 50x50
                            // copy goes to WeChat.
                            shareBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            thumbBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            // If scaling yields no bitmap, the app icon is scaled to 50x50
                            // instead. It is also used as the Weibo image.
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.mipmap.ic_app);
                                bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                                shareBitmap = bitmap;
                            }
                            // The last argument picks the WeChat scene: 2 for favourites, 1 for
                            // moments, 0 for a chat. Favourites use the topic page with "artid",
                            // while the other targets use the article page with "id".
                            if (v.getId() == R.id.ll_wxcollection) {
                                // 微信收藏
                                wxHelper.shareWebToWx(fragment.getActivity(), "http://share.example/public/v1/pages/share/topic-info.html?artid=" + artId, title, abs, bitmap, 2);
                            } else if (v.getId() == R.id.share_weixin) { // 微信好友
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(fragment.getActivity(), "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, abs, bitmap, 0);
                                    } else {
                                        Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (v.getId() == R.id.share_pyq) { // 朋友圈
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(fragment.getActivity(), "http://share.example/v1/pages/share/user-article.html?id=" + artId, title, abs, bitmap, 1);
                                    } else {
                                        Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.share_qq) { // QQ好友
                                try {
                                    ShareListener shareListener = new ShareListener();
                                    Bundle params = new Bundle();
                                    // QQ takes the image as a URL, not a bitmap.
                                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);//类型
                                    params.putString(QQShare.SHARE_TO_QQ_TITLE, title);//标题
                                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, abs);//摘要
                                    params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.example/v1/pages/share/user-article.html?id=" + artId);//内容地址
                                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://images.example/" + strings[0]);//图片地址
                                    tencent.shareToQQ(fragment.getActivity(), params, shareListener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.share_qzone) { // QQ空间
                                ShareListener shareListener = new ShareListener();
                                Bundle params = new Bundle();
                                // The Qzone auto-open flag is sent through the QQ share call, so
                                // no share type is set here.
                                params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, abs);
                                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.example/v1/pages/share/user-article.html?id=" + artId);
                                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://images.example/" + strings[0]);
                                tencent.shareToQQ(fragment.getActivity(), params, shareListener);
                            } else if (v.getId() == R.id.share_weibo) { // 新浪微博
                                try {
                                    // Only text, image and webpage are sent to Weibo. shareToWeibo
                                    // reads just the first three flags.
                                    shareToWeibo(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        if (TextUtils.isEmpty(covers)) {
            target.onResourceReady(BitmapFactory.decodeResource(this.fragment.getActivity().getResources(), R.mipmap.ic_app), null);
        } else {
            Glide.with(fragment)
                    .load(iconUrl)
                    .asBitmap()
                    .into(target);
        }
    }

    /*第三方分享之微博*/
    private void shareToWeibo(boolean shareType, boolean sharePic,
                              boolean shareWebpage, boolean shareMusic, boolean shareVideo,
                              boolean shareVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        if (shareType) {
            weiboMessage.textObject = createTextObject();
        }

        if (sharePic) {
            weiboMessage.imageObject = createImageObject();
        }

        if (shareWebpage) {
            weiboMessage.mediaObject = createWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the request's transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboApi.sendRequest(fragment.getActivity(), request);
    }

    /*创建文本消息对象*/
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = abs;
        return textObject;
    }

    /*创建图片消息对象*/
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareBitmap);
        return imageObject;
    }

    /*创建多媒体（网页）消息对象*/
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // Each webpage object gets a fresh GUID.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = abs;

        // The thumbnail is the 100x100 copy made when the cover loaded.
        mediaObject.setThumbImage(thumbBitmap);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + artId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Used only for the QQ and Qzone shares. When a share completes, it reports the share to the
     * server with the article id and type.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {

            Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();

            OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(fragment)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // The parameters are added in onBefore, so they read artId and type at
                            // the moment of the callback. A later share from this holder would
                            // have replaced those values.
                            request.params("AdID", String.valueOf(artId));
                            request.params("type", type);
                        }

                        @Override
                        public void onSuccess(String sorce, Call call, Response response) {

                        }

                        @Override
                        public void onAfter(String s, Exception e) {

                        }
                    });
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(fragment.getActivity(), "分享出错", Toast.LENGTH_SHORT).show();
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }
}
