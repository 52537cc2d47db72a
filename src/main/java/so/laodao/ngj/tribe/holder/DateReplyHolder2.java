/*
 * Binds one post record to a list row: circle-cropped avatar, up to three photo thumbnails, author
 * role label, location, relative post time, answer and follow counts, and the follow state. It
 * also wires the row's buttons: follow toggling over the network, opening the detail screen, a
 * share popup that sends the post to WeChat, QQ, Qzone or Weibo, and a delete icon that removes
 * the row from the adapter's list. Binding fills shared fields that later clicks read: photos is
 * set by handleData and read by shareCard, and shareCard sets the title, summary, bitmaps and
 * articleId that the Weibo helpers and ShareListener use. A share can only be started after
 * handleData has run, because the popup and its listener are created there.
 */
package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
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
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.DateReplyDetailActivity;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.tribe.adapter.DateReplyAdapter2;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;

/***
 * 帖子
 */
public class DateReplyHolder2 extends DataViewHolder<DateReplyData> {
    /**
     * Rebuilt on every bind so its item listener captures the item currently shown; the share
     * button only shows it.
     */
    private SharePopupWindow sharePopup;
    private ImageView headImage;
    private ImageView picView;
    private ImageView praiseIcon;
    /**
     * Delete trigger, visible only when the caller of handleData passes isDisplayIcon as true.
     */
    private final ImageView downIcon;
    /**
     * Set to true by setEssence and to false by cancelEssence, only after the server answers with
     * code 200.
     */
    private boolean isEssence;

    private TextView nameText;
    private TextView manageText;
    private TextView locationText;
    private TextView timeText;
    private TextView titleText;
    private TextView absText;
    private TextView spendTimeText;
    private final TextView agreeText;

    private RelativeLayout agreeLayout;
    private RelativeLayout replyLayout;
    private RelativeLayout shareLayout;
    private final LinearLayout picLayout;

    private LinearLayout picLayoutTwo;
    private final ImageView picTwoFirst;
    private final ImageView picTwoSecond;

    private LinearLayout picLayoutThree;
    private final ImageView picThreeFirst;
    private final ImageView picThreeSecond;
    private final ImageView picThreeThird;

    private com.orhanobut.dialogplus.DialogPlus moreDialog;
    private Activity activity;
    /**
     * deleteCard hands dataList back to this adapter and asks it to redraw, so both must refer to
     * the list the adapter displays.
     */
    private DateReplyAdapter2 adapter;
    private List<DateReplyData> dataList;
    private boolean isTop;
    /**
     * Comma-separated photo names of the item last passed to handleData; shareCard reads it for
     * the share image, so it follows the most recent bind of this holder.
     */
    private String photos;

    /**
     * Looks every child view up once, then creates the WeChat, Weibo and QQ share clients that
     * shareCard and ShareListener use later.
     */
    public DateReplyHolder2(final Activity context, View view, DateReplyAdapter2 dataAdapter, List<DateReplyData> list) {
        super(view);
        this.activity = context;
        this.adapter = dataAdapter;
        this.dataList = list;

        headImage = (ImageView)view.findViewById(R.id.iv_header);
        picView = (ImageView) view.findViewById(R.id.iv_pic);
        praiseIcon = (ImageView) view.findViewById(R.id.iv_praise);
        downIcon = (ImageView) view.findViewById(R.id.iv_down);

        nameText = (TextView) view.findViewById(R.id.tv_name);
        manageText = (TextView) view.findViewById(R.id.tv_manage);
        locationText = (TextView) view.findViewById(R.id.tv_location);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        absText = (TextView) view.findViewById(R.id.tv_abs);
        spendTimeText = (TextView) view.findViewById(R.id.tv_spend_time);
        agreeText = (TextView) view.findViewById(R.id.tv_agree);
        agreeLayout = (RelativeLayout) view.findViewById(R.id.rl_agree);
        replyLayout = (RelativeLayout) view.findViewById(R.id.rl_reply);
        shareLayout = (RelativeLayout) view.findViewById(R.id.rl_share);
        picLayout = (LinearLayout) view.findViewById(R.id.ll_pic);

        picLayoutTwo = (LinearLayout) view.findViewById(R.id.ll_pic2);
        picTwoFirst = (ImageView) view.findViewById(R.id.iv_pic21);
        picTwoSecond = (ImageView) view.findViewById(R.id.iv_pic22);

        picLayoutThree = (LinearLayout) view.findViewById(R.id.ll_pic3);
        picThreeFirst = (ImageView) view.findViewById(R.id.iv_pic31);
        picThreeSecond = (ImageView) view.findViewById(R.id.iv_pic32);
        picThreeThird = (ImageView) view.findViewById(R.id.iv_pic33);

        // Registering at construction means any later share click can call shareWebToWx without
        // further setup.
        wxHelper = new WxShareHelper(activity);
        wxHelper.regToWx(); // 将应用的appId注册到微信

        //share tencent api
        TencentManager tcManager = new TencentManager(context);
        // The Weibo client is created and registered here, before shareToWeibo can call
        // sendRequest on it.
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        mTencent = tcManager.getMtencent();
    }


    /**
     * Binding happens only in the three-argument overload below; this overload leaves the row's
     * views as they were.
     */
    @Override
    public void handleData(final DateReplyData item) {

    }

    /**
     * Fills the row from item and installs click listeners that capture item and position;
     * isDisplayIcon decides whether the delete icon shows.
     */
    public void handleData(final DateReplyData item, final int position, boolean isDisplayIcon) {
        // The avatar URL is the image host prefix plus the stored head image name; while it loads
        // the default user picture is shown.
        String imgUrl =  "http://images.farm-helper.example/" + item.getHeadImage();
        RequestManager rm = Glide.with(activity);
        rm.load(imgUrl).bitmapTransform(new CropCircleTransformation(activity)).placeholder(R.mipmap.default_user).into(headImage);

        photos = item.getPhotos();
        // With no photo string at all the whole photo area is hidden.
        if (TextUtils.isEmpty(photos)){
            picLayout.setVisibility(View.GONE);
        }else {
            picLayout.setVisibility(View.VISIBLE);
            // All three photo containers are hidden first, so a recycled row does not keep the
            // layout of a previous item; exactly one container is shown again below.
            picView.setVisibility(View.GONE);
            picLayoutTwo.setVisibility(View.GONE);
            picLayoutThree.setVisibility(View.GONE);
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg" gives two names and the
            // two-image row, "a.jpg," gives one name, and "," alone gives zero.
            String[] picArr = photos.split(",");
            // Zero names leaves the outer photo area visible with every inner container hidden.
            if (picArr.length == 0){
                picView.setVisibility(View.GONE);
                picLayoutTwo.setVisibility(View.GONE);
                picLayoutThree.setVisibility(View.GONE);
            }else if (picArr.length == 1){
                picView.setVisibility(View.VISIBLE);
                String url =  "http://images.farm-helper.example/" + picArr[0];
                Glide.with(activity).load(url).into(picView);

            }else if(picArr.length == 2 ){
                picLayoutTwo.setVisibility(View.VISIBLE);
                String urlOne = "http://images.farm-helper.example/" + picArr[0];
                Glide.with(activity).load(urlOne).into(picTwoFirst);
                String urlTwo =  "http://images.farm-helper.example/" + picArr[1];
                Glide.with(activity).load(urlTwo).into(picTwoSecond);

            }else if(picArr.length == 3) {
                picLayoutThree.setVisibility(View.VISIBLE);
                String urlOne = "http://images.farm-helper.example/" + picArr[0];
                Glide.with(activity).load(urlOne).into(picThreeFirst);
                String urlTwo =  "http://images.farm-helper.example/" + picArr[1];
                Glide.with(activity).load(urlTwo).into(picThreeSecond);
                String urlThree = "http://images.farm-helper.example/" + picArr[2];
                Glide.with(activity).load(urlThree).into(picThreeThird);

            }else {
                picLayoutThree.setVisibility(View.VISIBLE);
                String urlOne = "http://images.farm-helper.example/" + picArr[0];
                Glide.with(activity).load(urlOne).into(picThreeFirst);
                String urlTwo = "http://images.farm-helper.example/" + picArr[1];
                Glide.with(activity).load(urlTwo).into(picThreeSecond);
                String urlThree = "http://images.farm-helper.example/" + picArr[2];
                Glide.with(activity).load(urlThree).into(picThreeThird);
            }
        }

        nameText.setText(item.getNickName());
        // Identity code 0, 1 and 2 each get their own role label; every other value falls into the
        // catch-all label.
        int rule = item.getIdentities();
        if (rule == 0){
            manageText.setText("地主");
        }else if (rule == 1){
            manageText.setText("商家");
        }else if (rule == 2){
            manageText.setText("专家");
        }else {
            manageText.setText("其他");
        }
        absText.setText(item.getContents());

        locationText.setText(item.getProvince() + " " + item.getCity());
        // The 'T' between date and time in the creation time is replaced by a space before
        // DateUtil parses it, and the result is then turned into display text.
        String timeString = DateUtil.dateToStamp(item.getCreateTime().replace("T", " "));
        String datetimeString = DateUtil.getStandardDate(timeString);
        timeText.setText(datetimeString);

        // The answer label shows getReplyCount and the follow label shows getAnswerCount, so the
        // variable names are crossed relative to the labels.
        int attentionNumber = item.getAnswerCount();
        int answerNumber = item.getReplyCount();
        spendTimeText.setText("答案 " + answerNumber + "   关注 " + attentionNumber);
        // An isanswer value of 1 marks the post as already followed; any other value shows the
        // follow prompt.
        if (item.getIsanswer() == 1){
            praiseIcon.setImageResource(R.mipmap.ic_un_attention);
            agreeText.setText("已关注");
        }else {
            praiseIcon.setImageResource(R.mipmap.ic_attention);
            agreeText.setText("关注");
        }

        //关注事件
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The flag is read from item at click time, not at bind time, so after a
                 // successful toggle the next click sends the opposite change.
                 boolean isFollow = false;
                 //判断是否是已经关注
                 int follow = item.getIsanswer();
                 //已关注
                 if (follow == 1){
                     isFollow = true;
                 }
                 toggleAttention(isFollow, item);
            }
        });

        //交流事件
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the post into an AskExcpterItemData, puts it under the key "detail" and
                // opens the detail screen with this row's position.
                Bundle bundle = new Bundle();
                AskExcpterItemData excpterItemData = new AskExcpterItemData();
                excpterItemData.setId(item.getID());
                List<String> pathList = new ArrayList<>();
                // The whole comma-separated photo string goes in as a single list entry; it is not
                // split into separate paths.
                pathList.add(item.getPhotos());
                excpterItemData.setImgpathes(pathList);
                excpterItemData.setUserPosition(StringUtils.formatcity(item.getProvince()));
                excpterItemData.setUserHeadPath(item.getHeadImage());
                excpterItemData.setUserName(item.getNickName());
                excpterItemData.setUserID(item.getUserID());
                excpterItemData.setRoletype(item.getIdentities());
                excpterItemData.setSendTime(item.getCreateTime());
                excpterItemData.setQuestion(item.getContents());

                // The int flags from the server become booleans: 1 means true and any other value
                // means false.
                boolean isFollow = false;
                if (item.getIsanswer() == 1){
                    isFollow = true;
                }
                excpterItemData.setFollowed(isFollow);

                boolean isConcemed = false;
                if (item.getIsConcemed() == 1)
                {
                    isConcemed = true;
                }
                excpterItemData.setConcemed(isConcemed);

                bundle.putSerializable("detail", excpterItemData);
                // The transition override comes right after the start call so it applies to that
                // activity change.
                ActivityLauncher.start(activity, DateReplyDetailActivity.class, position, bundle);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        //创建分享面板
        sharePopup = new SharePopupWindow(activity, new OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The popup is dismissed first; the clicked view's id then picks the share target
                // inside shareCard.
                sharePopup.dismiss();
                shareCard(view, item);
            }
        });

        // The popup opens at the bottom of the screen, centred horizontally, with no offset.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // Only the icon's visibility depends on the flag; the click listener below is installed
        // either way, but a gone view cannot be clicked.
        if (isDisplayIcon == true){
            downIcon.setVisibility(View.VISIBLE);
        }else {
            downIcon.setVisibility(View.GONE);
        }

        downIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCard(item, position);
            }
        });
    }


    /**
     * Sends a GET with the post's ID as IDS; on code 200 the item is removed from dataList by
     * equality and the adapter redraws the whole list, otherwise the server's message is shown as
     * a toast.
     */
    private void deleteCard(final DateReplyData item, final int position) {
        OkGo.get("http://api.farm-helper.example/ashx/sys/sys_message.ashx?action=carddel&type=3")
                .tag(activity)
                .params("IDS", item.getID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // fastjson's getString turns a numeric code into text, so a code of 200
                        // sent as a number or as a string both match the check below.
                        JSONObject object = JSON.parseObject(s);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                            // The item is removed by object, not by position, so the row that goes
                            // is the one that was tapped even if positions have shifted since
                            // binding.
                            dataList.remove(item);
                            adapter.setDataList(dataList);
                            adapter.notifyDataSetChanged();

                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    /**
     * The same request is used to follow and to unfollow, sending only the post id; isFollow,
     * taken from the state before the click, decides which text and flag are written once the
     * server returns 200.
     */
    private void toggleAttention(final boolean isFollow, final DateReplyData item){
        String url = "http://api.farm-helper.example/ashx/bbs_Card.ashx?action=getanswer";
        OkGo.get(url)
                .tag(activity)
                .params("CardID", item.getID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            // Only the label and the item's isanswer flag change here; the icon is
                            // set again on the next handleData for this item.
                            if (isFollow){
                                Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
                                agreeText.setText("关注");
                                item.setIsanswer(0);
                            }else {
                                agreeText.setText("已关注");
                                item.setIsanswer(1);
                                Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }






    //分享
    private final WxShareHelper wxHelper;
    /**
     * Share text fields set by shareCard and read by getTextObj and getWebpageObj; both hold the
     * post's contents.
     */
    private String shareTitle;
    private String shareSummary;
    /**
     * Sent as the type parameter of the share report in ShareListener; it keeps its default of 0
     * unless assigned.
     */
    private int shareType;


    /**
     * Prepares the share text and id, then gets a bitmap for the thumbnail and dispatches on the
     * clicked view's id from inside the bitmap callback, so every share target waits until an
     * image is ready.
     */
    private void shareCard(final View v, final DateReplyData item) {
        //微信openapi
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // articleId is read later by the share URLs, the Weibo webpage object and the share
        // report, so it must be set before any of them run.
        articleId = item.getID();
        // A question has no title of its own, so its words serve as both title and summary.
        shareTitle = item.getContents();
        shareSummary = item.getContents();
        // With no photos a one-element array holding an empty string is used, so photoArray[0] can
        // be read by the QQ and Qzone branches without an index error.
        final String[] photoArray = TextUtils.isEmpty(photos) ? new String[]{""} : photos.split(",");

        // Runs either synchronously with the app icon or when Glide finishes loading the first
        // photo.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The image and thumbnail for Weibo are 100 by 100 copies of the bitmap; the
                    // local thumb for WeChat is 50 by 50.
                    shareImage = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    shareThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    Bitmap thumb = Bitmap.createScaledBitmap(resource, 50, 50, true);
                    // If scaling gave no bitmap, the app icon is scaled to 50 by 50 and used as
                    // both the WeChat thumb and the Weibo image.
                    if (thumb == null){
                        final Resources res = activity.getResources();
                        Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_app);
                        thumb = Bitmap.createScaledBitmap(bmp, 50, 50, true);
                        shareImage = thumb;
                    }

                    // The three WeChat branches differ in the link page and in the last argument
                    // to shareWebToWx: 2 for the collection button, 0 for friends and 1 for
                    // moments.
                    if (v.getId() == R.id.ll_wxcollection) {
                        //发起微信收藏分享
                        String url = "http://share.farm-helper.example/public/v1/pages/share/topic-info.html" + "?artid=" + articleId;
                        wxHelper.shareWebToWx(activity, url, shareTitle, shareSummary, thumb, 2);
                    } else if (v.getId() == R.id.share_weixin) {
                        //发起好友分享
                        try {
                            // Friends and moments sharing first check that WeChat is installed and
                            // otherwise show a toast; the collection branch above does not check.
                            if (api.isWXAppInstalled()) {
                                String url = "http://share.farm-helper.example/v1/pages/share/user-article.html" + "?id=" + articleId;
                                wxHelper.shareWebToWx(activity, url, shareTitle, shareSummary, thumb, 0);
                            } else {
                                Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (v.getId() == R.id.share_pyq) {
                        //发起朋友圈分享
                        try {
                            if (api.isWXAppInstalled()) {
                                String url = "http://share.farm-helper.example/v1/pages/share/user-article.html" + "?id=" + articleId;
                                wxHelper.shareWebToWx(activity, url, shareTitle, shareSummary, thumb, 1);
                            } else {
                                Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (v.getId() == R.id.share_qq) {
                        //发起qq分享
                        try {
                            // QQ gets a link card built from the share title, summary, article
                            // link and the first photo's URL; ShareListener reacts to the outcome.
                            IUiListener listener = new ShareListener();
                            Bundle qqparams = new Bundle();
                            qqparams.putInt("req_type", 1);//分享的类型
                            qqparams.putString("title", shareTitle);//分享的标题
                            qqparams.putString("summary", shareSummary);//分享的摘要
                            String url = "http://share.farm-helper.example/v1/pages/share/user-article.html" + "?id=" + articleId;
                            qqparams.putString("targetUrl", url);//分享跳转的url
                            qqparams.putString("imageUrl", "http://images.farm-helper.example/" + photoArray[0]);//分享的图片url
                            mTencent.shareToQQ(activity, qqparams, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (v.getId() == R.id.share_qzone) {
                        //发起qzone分享
                        ShareListener listener = new ShareListener();
                        // Qzone uses the same shareToQQ call but sends a cflag of 1 instead of
                        // req_type; the rest of the bundle matches the QQ branch.
                        Bundle qzParams = new Bundle();
                        qzParams.putInt("cflag", 1);
                        qzParams.putString("title", shareTitle);//分享的标题
                        qzParams.putString("summary", shareSummary);//分享的摘要
                        String url = "http://share.farm-helper.example/v1/pages/share/user-article.html" + "?id=" + articleId;
                        qzParams.putString("targetUrl", url);//分享跳转的url
                        qzParams.putString("imageUrl", "http://images.farm-helper.example/" + photoArray[0]);//分享的图片url
                        mTencent.shareToQQ(activity, qzParams, listener);
                    } else if (v.getId() == R.id.share_weibo) {

                        try {
                            // Weibo gets text, image and webpage parts; the music, video and voice
                            // flags are passed as false.
                            shareToWeibo(true, true, true, false, false, false);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                }
            };
        // Without photos the app icon is decoded and handed straight to the callback with no
        // animation, so sharing happens at once; with photos the first one is loaded as a bitmap
        // and sharing waits for it.
        if (TextUtils.isEmpty(photos)){
            Resources res = activity.getResources();
            target.onResourceReady(BitmapFactory.decodeResource(res, R.mipmap.ic_app), null);
        }else {
            String url = "http://images.farm-helper.example/" + photoArray[0];
            Glide.with(activity).load(url).asBitmap().into(target);
        }
    }




    //tencent openapi
    private final Tencent mTencent;
    /**
     * Holds the id of the post last shared from this holder.
     */
    private int articleId;
    //qq分享监听类
    private class ShareListener implements IUiListener {
        /**
         * After a QQ or Qzone share completes, shows a toast and reports the share to the server;
         * the report's reply is ignored.
         */
        @Override
        public void onComplete(Object response) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();

            OkGo.get("http://api.farm-helper.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(activity)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // Parameters are added in onBefore, just before the request is sent,
                            // so they carry articleId and shareType as they are at that moment.
                            request.params("AdID", String.valueOf(articleId));
                            request.params("type", shareType);
                        }

                        @Override
                        public void onAfter(String s, Exception e) {

                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                        }
                    });
        }

        @Override
        public void onError(UiError uiError) {
            // The SDK's error message is logged along with the toast; a cancelled share does
            // nothing.
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }


    // 新浪微博分享
    /**
     * @see {@link IWeiboShareAPI#registerApp()}
     */
    private final IWeiboShareAPI mWeiboShareAPI;
    /**
     * Filled in shareCard's bitmap callback and read by getImageObj and getWebpageObj, so they are
     * only set after a share has reached that callback.
     */
    private Bitmap shareImage;
    private Bitmap shareThumb;


    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // Each enabled part is read from the shared share fields; the music, video and voice flags
        // are not used in the body.
        if (hasText) {
            weiboMessage.textObject = getTextObj();
        }
        if (hasImage) {
            weiboMessage.imageObject = getImageObj();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = getWebpageObj();
        }
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();

        // The current time in milliseconds serves as the request's transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        // The request is sent through the Weibo client registered in the constructor.
        mWeiboShareAPI.sendRequest(activity, request);
    }

    /**
     * Wraps the share summary as the Weibo text part.
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.text = shareSummary;
        return textObject;
    }

    /**
     * Wraps the 100 by 100 share image as the Weibo image part.
     */
    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject getWebpageObj() {
        // Each webpage object gets a fresh GUID from the Weibo utility, the share text, the 100 by
        // 100 thumbnail and the article link built from articleId.
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(shareThumb);
        mediaObject.actionUrl = "http://share.farm-helper.example/v1/pages/share/user-article.html" + "?id=" + articleId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }


    /**
     * 删除帖子
     */
    private void deleteDynamic(final TribeDynamicData item, final int position) {
        // Posts the tribe dynamic's ID to the delete action and shows a toast either way; unlike
        // deleteCard it leaves dataList and the adapter unchanged.
        String url = "http://api.farm-helper.example/ashx/news/sys_FriendNews.ashx?action=tdel";
        OkGo.post(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", item.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject object = JSON.parseObject(data);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Removes the essence mark: on code 200 it clears isEssence and empties the item's label,
     * otherwise it shows the server's message.
     */
    private void cancelEssence(final TribeDynamicData item) {
        String url = "http://api.farm-helper.example/ashx/news/sys_FriendNews.ashx?action=jingdel";
        OkGo.post(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", item.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject object = JSON.parseObject(data);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            // Local state changes only after the server confirms, so a failed
                            // request leaves the label as it was.
                            isEssence = false;
                            item.setLabel("");
                            Toast.makeText(activity, "取消加精", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 取消置顶
     */
    private void cancelTop(final TribeDynamicData item) {
        // Posts the item's ID to cancel pinning; on code 200 isTop goes false and the item's up
        // flag becomes 0.
        String url = "http://api.farm-helper.example/ashx/news/sys_FriendNews.ashx?action=topcancel";
        OkGo.post(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", item.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject object = JSON.parseObject(data);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            // The up flag 0 written here is the counterpart of the 1 written by
                            // setTop.
                            isTop = false;
                            item.setUpFlag(0);

                            Toast.makeText(activity, "已取消置顶", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 设置加精
     */
    private void setEssence( final TribeDynamicData item) {
        // Posts the item's ID to mark it as essence; on code 200 isEssence goes true and the label
        // is set to the essence character.
        String url = "http://api.farm-helper.example/ashx/news/sys_FriendNews.ashx?action=jing";
        OkGo.post(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", item.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject object = JSON.parseObject(data);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            // The label written here is the one cancelEssence clears back to an
                            // empty string.
                            isEssence = true;
                            item.setLabel("精");
                            Toast.makeText(activity, "已加精", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 设置置顶
     */
    private void setTop(final TribeDynamicData item) {
        // Posts the item's ID to pin it; on code 200 isTop goes true and the item's up flag
        // becomes 1, otherwise the server's message is shown.
        String url = "http://api.farm-helper.example/ashx/news/sys_FriendNews.ashx?action=top";
        OkGo.post(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", item.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject object = JSON.parseObject(data);
                        String code = object.getString("code");
                        if ("200".equals(code)){
                            // Like the other moderation calls, the ID is added in onBefore and
                            // local state changes only after a 200 reply.
                            isTop = true;
                            item.setUpFlag(1);
                            Toast.makeText(activity, "已置顶", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = object.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
