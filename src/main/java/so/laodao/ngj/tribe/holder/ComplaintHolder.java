package so.laodao.ngj.tribe.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.lzy.okgo.request.GetRequest;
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
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.commonlib.decoration.HonorUtil;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.commonlib.view.UnderlineFreeSpan;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.ArtDetailActivity;
import so.laodao.ngj.tribe.activity.TribeDetailActivity;
import so.laodao.ngj.tribe.adapter.ComplaintAdapter;
import so.laodao.ngj.tribe.bean.ComplaintData;
import so.laodao.ngj.tribe.dialog.ComplaintDialog;
import so.laodao.ngj.tribe.dialog.RedPackageDialog;

/**
 * Binds one complaint entry: who complained, the complaint type, and the complained article's
 * author, covers, title, summary and tribe link. It also wires the reward, reply, share, profile
 * and complaint-menu actions. One holder is reused for many entries, so every bind rewrites all
 * views and listeners.
 */
public class ComplaintHolder extends DataViewHolder<ComplaintData> {
    private final ImageView headerImage;
    private final TextView nameView;
    private final TextView contentView;
    private ImageView headImage;
    private TextView userNameView;
    private TextView honorView;
    private TextView locationView;
    private TextView timeView;
    private ImageView praiseIcon;
    private TextView titleView;
    private TextView absView;
    private ImageView picView;
    private RelativeLayout agreeLayout;
    private RelativeLayout replyLayout;
    private RelativeLayout shareLayout;
    private SharePopupWindow sharePopup;
    private String title;
    private String abs;
    private String covers;
    private final Tencent tencent;
    private int artId;
    private int type;
    private final WxShareHelper wxShareHelper;
    private final IWeiboShareAPI weiboApi;
    private final ImageView moreButton;
    private Fragment fragment;
    private Bitmap thumbBitmap;
    private Bitmap shareThumb;
    private View itemView;
    private ComplaintAdapter adapter;
    private final ImageView twoPicFirst;
    private final ImageView twoPicSecond;
    private final ImageView threePicFirst;
    private final ImageView threePicSecond;
    private final ImageView threePicThird;
    private LinearLayout twoPicLayout;
    private LinearLayout threePicLayout;
    private TextView spendTimeView;

    /**
     * Each holder registers its own WeChat helper, Tencent client and Weibo client against the
     * fragment's activity, so the fragment must be attached when the adapter creates holders.
     */
    public ComplaintHolder(Fragment fragment, View itemView, ComplaintAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        this.itemView = itemView;
        this.adapter = adapter;
        headerImage = (ImageView) itemView.findViewById(R.id.iv_complaint_header);
        nameView = (TextView) itemView.findViewById(R.id.tv_complaint_name);
        contentView = (TextView) itemView.findViewById(R.id.tv_complaint_content);
        moreButton = (ImageView) itemView.findViewById(R.id.iv_down);
        wxShareHelper = new WxShareHelper(fragment.getActivity());
        wxShareHelper.regToWx();
        TencentManager tencentManager = new TencentManager(fragment.getActivity());
        weiboApi = WeiboShareSDK.createWeiboAPI(fragment.getActivity(), "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        tencent = tencentManager.getMtencent();

        headImage = (ImageView) itemView.findViewById(R.id.iv_header);
        picView = (ImageView) itemView.findViewById(R.id.iv_pic);
        twoPicLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic2);
        twoPicFirst = (ImageView) itemView.findViewById(R.id.iv_pic21);
        twoPicSecond = (ImageView) itemView.findViewById(R.id.iv_pic22);
        threePicLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic3);
        threePicFirst = (ImageView) itemView.findViewById(R.id.iv_pic31);
        threePicSecond = (ImageView) itemView.findViewById(R.id.iv_pic32);
        threePicThird = (ImageView) itemView.findViewById(R.id.iv_pic33);
        praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
        userNameView = (TextView) itemView.findViewById(R.id.tv_name);
        honorView = (TextView) itemView.findViewById(R.id.tv_manage);
        locationView = (TextView) itemView.findViewById(R.id.tv_location);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        absView = (TextView) itemView.findViewById(R.id.tv_abs);
        spendTimeView = (TextView) itemView.findViewById(R.id.tv_spend_time);
        agreeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_agree);
        replyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_reply);
        shareLayout = (RelativeLayout) itemView.findViewById(R.id.rl_share);
    }

    /**
     * Called on every bind. Most click handlers read the final data parameter, but share() reads
     * covers from the field set here.
     */
    @Override
    public void handleData(final ComplaintData data) {

        //用户头像
        String userHead = data.getAlarmHeadImage();
        Glide.with(fragment).load("http://static.example/" + userHead)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user).into(headerImage);

        // 设置投诉人
        String alarmNickName = data.getAlarmNickName();
        // The nickname is followed by "投诉了", and only the appended text is colored red.
        SpannableString spanText = new SpannableString(alarmNickName + "投诉了");
        // The span starts at the nickname's length, so for nickname "ab" it covers indices 2 to 5,
        // which is just "投诉了".
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), alarmNickName.length(), spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameView.setText(spanText);

        // 投诉标题
        String alarmType = data.getAlarmType();
        contentView.setText(alarmType);

        String head = data.getHeadImage();
        Glide.with(fragment).load("http://static.example/" + head)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user).into(headImage);

        //文章封面
        picView.setVisibility(View.GONE);
        // Together with picView above, all three picture containers start hidden. Otherwise a
        // recycled holder would keep the previous entry's layout visible next to the new one.
        twoPicLayout.setVisibility(View.GONE);
        threePicLayout.setVisibility(View.GONE);

        covers = data.getCovers();
        // covers is a comma-separated list of relative paths, each appended to the static host.
        // One path fills the large image, two fill the pair, and three fill the triple layout.
        String[] pics = covers.split(",");
        Logger.i(pics.length + "");
        if (pics.length == 1) {
            picView.setVisibility(View.VISIBLE);
            String pic = "http://static.example/" + pics[0];
            Glide.with(fragment).load(pic).into(picView);
        } else if (pics.length == 2) {
            twoPicLayout.setVisibility(View.VISIBLE);
            String pic1 = "http://static.example/" + pics[0];
            Glide.with(fragment).load(pic1).into(twoPicFirst);
            String pic2 = "http://static.example/" + pics[1];
            Glide.with(fragment).load(pic2).into(twoPicSecond);
        } else if (pics.length == 3) {
            threePicLayout.setVisibility(View.VISIBLE);
            String pic1 = "http://static.example/" + pics[0];
            Glide.with(fragment).load(pic1).into(threePicFirst);
            String pic2 = "http://static.example/" + pics[1];
            Glide.with(fragment).load(pic2).into(threePicSecond);
            String pic3 = "http://static.example/" + pics[2];
            Glide.with(fragment).load(pic3).into(threePicThird);
        } else {
            // More than three covers reuse the three-image layout, and only the first three are
            // shown.
            threePicLayout.setVisibility(View.VISIBLE);
            String pic1 = "http://static.example/" + pics[0];
            Glide.with(fragment).load(pic1).into(threePicFirst);
            String pic2 = "http://static.example/" + pics[1];
            Glide.with(fragment).load(pic2).into(threePicSecond);
            String pic3 = "http://static.example/" + pics[2];
            Glide.with(fragment).load(pic3).into(threePicThird);
        }

        userNameView.setText(data.getNickName());
        int level = data.getTouxian();

        // The displayed title comes from HonorUtil for the level returned by getTouxian.
        String Honor = HonorUtil.getHonor(fragment.getActivity(), level);
        honorView.setText(Honor);

        locationView.setText(data.getProvince() + " " + data.getCity());

        titleView.setText(data.getTitle());
        absView.setText(data.getAbs());

        String originDate = data.getUpdateDate();
        // The server date may use "T" between date and time. It is replaced with a space before
        // DateUtil.dateToStamp parses it.
        if (originDate.contains("T")) {
            originDate = originDate.replace("T", " ");
        }
        String milliSeconds = DateUtil.dateToStamp(originDate);

        // The text is the relative time, then "，发布于", then the tribe name.
        String finalTime = DateUtil.getStandardDate(milliSeconds) + "，发布于" + data.getTrbname();
        // The offset skips the full-width comma and the three characters of "发布于", so the spans
        // cover only the tribe name. For "3分钟前，发布于X" the comma is at 4 and index is 8, the
        // position of "X".
        int index = finalTime.indexOf("，") + 4;
        SpannableString spannableString = new SpannableString(finalTime);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2884ff")), index, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span covers the same range as the color. It opens the tribe detail,
        // passing this entry's tribe id as a string under "tid".
        spannableString.setSpan(new UnderlineFreeSpan(spannableString.toString()) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(fragment.getActivity(), TribeDetailActivity.class);
                intent.putExtra("tid", String.valueOf(data.getTrbID()));
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        }, index, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spendTimeView.setText(spannableString);
        // Without LinkMovementMethod the clickable span would not receive taps.
        spendTimeView.setMovementMethod(LinkMovementMethod.getInstance());
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reward dialog for this article with "kind" set to "FIND" and "opt" set
                // to 2.
                RedPackageDialog redPackageDialog = new RedPackageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("head", data.getHeadImage());
                bundle.putString("kind", "FIND");
                bundle.putInt("id", data.getID());
                bundle.putInt("opt", 2);
                redPackageDialog.setArguments(bundle);
                redPackageDialog.show(fragment.getActivity().getFragmentManager(), "");
            }
        });

        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the article detail with "comment" true, unlike a plain item tap.
                Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                intent.putExtra("id", data.getID());
                intent.putExtra("type", data.getType());
                intent.putExtra("comment", true);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        // The popup is rebuilt on each bind so its listener captures this entry's data. It is
        // dismissed before share runs.
        sharePopup = new SharePopupWindow(fragment.getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                sharePopup.dismiss();
                share(v, data);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile request is posted as an EventBus event with code 2 and the author's
                // user id, and a subscriber handles it.
                EventBus.getDefault().post(new MessageEvent(2, data.getUserID()));
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries of type 1 open the article detail on tap. Other types ignore item
                // taps.
                if (data.getType() == 1) {
                    Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                    intent.putExtra("id", data.getID());
                    intent.putExtra("type", 1);
                    fragment.getActivity().startActivity(intent);
                    fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The complaint menu is a bubble anchored to the more button, and it receives the
                // adapter.
                new ComplaintDialog(fragment.getActivity(), data, adapter)
                        .bubbleColor(Color.WHITE)
                        .dimEnabled(true)
                        .gravity(Gravity.BOTTOM)
                        .anchorView(moreButton)
                        .triangleWidth(20)
                        .triangleHeight(10)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();

            }
        });
    }

    /**
     * Sends the article to the target chosen in the popup, which is identified by the clicked
     * view's id. artId, type, title and abs are kept in fields because the Weibo helpers and the
     * QQ listener read them after this method returns.
     */
    private void share(final View v, final ComplaintData data) {
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(fragment.getActivity(), "YOUR_WX_APP_ID", false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        artId = data.getID();
        type = data.getType();
        title = data.getTitle();
        abs = data.getAbs();
        Bitmap bm = null;
        if ("".equals(covers)) {
            bm = BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.mipmap.ic_app);
        }
        {
            final String[] array = covers.split(",");
            String url = "http://static.example/" + array[0];
            // Every share target runs inside onResourceReady because the thumbnails only exist
            // once a bitmap is ready: the first cover, loaded asynchronously, or the app icon.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // shareThumb and thumbBitmap must be set here, before shareToWeibo, because
                    // createImageObject and createWebpageObject read them. Both are 100x100, while
                    // the WeChat thumbnail is 50x50.
                    shareThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    thumbBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    Bitmap thumBmp = Bitmap.createScaledBitmap(resource, 50, 50, true);
                    if (null == thumBmp) {
                        Bitmap bmp = BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.mipmap.ic_app);
                        thumBmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
                        shareThumb = thumBmp;
                    }
                    // 微信收藏
                    if (v.getId() == R.id.ll_wxcollection) {
                        String url = "http://app.example/public/v1/pages/share/topic-info.html?artid=" + artId;
                        // The last argument selects the WeChat scene: 2 here for favorites, 0 for
                        // a friend, and 1 for moments.
                        wxShareHelper.shareWebToWx(fragment.getActivity(), url, title, abs, thumBmp, 2);
                    }
                    // 微信好友
                    else if (v.getId() == R.id.share_weixin) {
                        try {
                            // Checks for the WeChat app first. If it is missing, only a toast is
                            // shown.
                            if (wxApi.isWXAppInstalled()) {
                                String url = "http://app.example/v1/pages/share/user-article.html?id=" + artId;
                                wxShareHelper.shareWebToWx(fragment.getActivity(), url, title, abs, thumBmp, 0);
                            } else {
                                Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 朋友圈
                    else if (v.getId() == R.id.share_pyq) {
                        try {
                            if (wxApi.isWXAppInstalled()) {
                                String url = "http://app.example/v1/pages/share/user-article.html?id=" + artId;
                                wxShareHelper.shareWebToWx(fragment.getActivity(), url, title, abs, thumBmp, 1);
                            } else {
                                Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // qq
                    else if (v.getId() == R.id.share_qq) {
                        try {
                            // QQ and Qzone both go through shareToQQ with the same listener type,
                            // which reports a completed share to the server.
                            QqShareListener qqShareListener = new QqShareListener();
                            Bundle params = new Bundle();
                            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                            params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, abs);
                            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL,
                                    "http://app.example/v1/pages/share/user-article.html?id=" + artId);
                            // QQ receives the first cover as a URL rather than as the loaded
                            // bitmap.
                            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://static.example/" + array[0]);
                            tencent.shareToQQ(fragment.getActivity(), params, qqShareListener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // qq空间
                    else if (v.getId() == R.id.share_qzone) {
                        QqShareListener qqShareListener = new QqShareListener();
                        Bundle params = new Bundle();
                        params.putInt(QzoneShare.SHARE_TO_QQ_EXT_INT, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
                        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, abs);
                        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL,
                                "http://app.example/v1/pages/share/user-article.html?id=" + artId);
                        params.putString(QzoneShare.SHARE_TO_QQ_IMAGE_URL, "http://static.example/" + array[0]);
                        tencent.shareToQQ(fragment.getActivity(), params, qqShareListener);
                    }
                    // 微博
                    else if (v.getId() == R.id.share_weibo) {
                        try {
                            // Text, image and web page objects are attached, and the remaining
                            // flags are off.
                            shareToWeibo(true, true, true, false, false, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            if (bm != null) {
                target.onResourceReady(bm, null);
            } else {
                Glide.with(fragment).load(url).asBitmap().into(target);
            }
        }
    }

    /**
     * The Weibo text is the summary only.
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = abs;
        return textObject;
    }

    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareThumb);
        return imageObject;
    }

    /**
     * The third flag attaches the web page object as mediaObject. The last three flags are not
     * read.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasVideo, boolean hasAudio, boolean hasbBagimage, boolean hasbBagvideo) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = createTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = createImageObject();
        }
        if (hasVideo) {
            weiboMessage.mediaObject = createWebpageObject();
        }

        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        // 3. 发送请求消息到微博，唤起微博分享界面
        weiboApi.sendRequest(fragment.getActivity(), request);
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID is generated for every message.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = abs;

        // thumbBitmap is assigned in share()'s Glide callback, so this is only meaningful when
        // called from there.
        mediaObject.setThumbImage(thumbBitmap);
        String url = "http://app.example/v1/pages/share/user-article.html?id=" + artId;
        mediaObject.actionUrl = url;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Handles the Tencent share result. On success it reports the share with artId as "AdID" and
     * the article type, and the response is ignored.
     */
    private class QqShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            String url = "http://api.example/ashx/ad/ad_Material.ashx?action=share";
            // The request is tagged with the fragment so requests can be cancelled by that tag.
            GetRequest request = OkGo.get(url).tag(fragment);
            request.execute(new StringCallback() {
                @Override
                public void onBefore(BaseRequest request) {
                    // Parameters are added in onBefore, right before the request is sent.
                    request.params("AdID", String.valueOf(artId));
                    request.params("type", type);
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {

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
