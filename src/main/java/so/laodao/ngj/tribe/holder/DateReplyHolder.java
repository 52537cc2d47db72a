/*
 * Binds one question card in a list to its views and wires up its follow, reply, share and delete
 * actions. The three-argument handleData fills in the avatar, up to three photos, author details,
 * time and counts from a DateReplyData. It then sets click listeners that call toggleAttention,
 * deleteCard or shareCard, and each of these talks to the server through OkGo and updates a toast,
 * the shown text or the adapter's list. shareCard stores the article id, title, text and scaled
 * bitmaps in fields that the Weibo builders and ShareListener read afterwards, so those fields
 * must be filled before shareToWeibo or a QQ callback runs. The remaining private methods post
 * moderation requests for a TribeDynamicData and record the outcome in isEssence, isTop and the
 * item itself.
 */
package so.laodao.ngj.tribe.holder;

import android.app.Activity;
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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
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
import so.laodao.ngj.tribe.adapter.DateReplyAdapter;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;

/**
 * Holds one row's views, so the share SDK handles created in the constructor belong to this holder
 * rather than to the whole list.
 */
public class DateReplyHolder extends DataViewHolder<DateReplyData> {
    /**
     * WeChat app id given to WXAPIFactory in shareCard, where the resulting API object is used to
     * check whether WeChat is installed.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final ImageView downIcon;
    private final TextView agreeText;
    private final IWeiboShareAPI weiboApi;
    private final Tencent mtencent;
    private Activity activity;
    private ImageView headImage;
    private ImageView picView;
    private ImageView praiseIcon;
    private TextView nameText;
    private TextView identityText;
    private TextView locationText;
    private TextView timeText;
    private TextView titleText;
    private TextView abstractText;
    private TextView spendTimeText;
    private RelativeLayout agreeLayout;
    private RelativeLayout replyLayout;
    private RelativeLayout shareLayout;
    private final ImageView pic2First;
    private final ImageView pic2Second;
    private final ImageView pic3First;
    private final ImageView pic3Second;
    private final ImageView pic3Third;
    /**
     * Comma-separated photo paths from the most recent bind; shareCard reads this field to choose
     * the share image and the QQ image URL.
     */
    private String photos;
    private final LinearLayout picLayout;
    /**
     * Sent as the "type" parameter when ShareListener reports a completed share.
     */
    private int adType;
    /**
     * shareText, shareTitle and articleId are set by shareCard and read later by the Weibo object
     * builders and by ShareListener.
     */
    private String shareText;
    private String shareTitle;
    private int articleId;
    private final WxShareHelper wxHelper;
    /**
     * shareThumb and shareImage are 100×100 copies made in onResourceReady; createWebpageObject
     * and createImageObject read them when a Weibo share is built.
     */
    private Bitmap shareThumb;
    private Bitmap shareImage;
    /**
     * isEssence and isTop are changed only by the moderation requests, and only after a "200"
     * reply.
     */
    private boolean isEssence;
    private boolean isTop;
    /**
     * adapter and dataList refer to the list the adapter shows; deleteCard removes an item from
     * dataList and hands the same list back to the adapter.
     */
    private DateReplyAdapter adapter;
    private List<DateReplyData> dataList;
    private LinearLayout picLayout2;
    private LinearLayout picLayout3;
    private com.orhanobut.dialogplus.DialogPlus dialog;
    /**
     * A new popup is built on every bind, so its click handler shares the reply that is currently
     * bound.
     */
    private SharePopupWindow sharePopup;

    /**
     * Looks up each child view once and sets up the WeChat, Weibo and QQ share handles; WeChat and
     * Weibo are registered here, so shareCard needs no further setup.
     */
    public DateReplyHolder(Activity activity, View itemView, DateReplyAdapter adapter, List<DateReplyData> dataList) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        this.dataList = dataList;
        headImage = (ImageView) itemView.findViewById(R.id.iv_header);
        picView = (ImageView) itemView.findViewById(R.id.iv_pic);
        praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
        downIcon = (ImageView) itemView.findViewById(R.id.iv_down);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        identityText = (TextView) itemView.findViewById(R.id.tv_manage);
        locationText = (TextView) itemView.findViewById(R.id.tv_location);
        timeText = (TextView) itemView.findViewById(R.id.tv_time);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        abstractText = (TextView) itemView.findViewById(R.id.tv_abs);
        spendTimeText = (TextView) itemView.findViewById(R.id.tv_spend_time);
        agreeText = (TextView) itemView.findViewById(R.id.tv_agree);
        agreeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_agree);
        replyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_reply);
        shareLayout = (RelativeLayout) itemView.findViewById(R.id.rl_share);
        picLayout = (LinearLayout) itemView.findViewById(R.id.ll_pic);
        picLayout2 = (LinearLayout) itemView.findViewById(R.id.ll_pic2);
        pic2First = (ImageView) itemView.findViewById(R.id.iv_pic21);
        pic2Second = (ImageView) itemView.findViewById(R.id.iv_pic22);
        picLayout3 = (LinearLayout) itemView.findViewById(R.id.ll_pic3);
        pic3First = (ImageView) itemView.findViewById(R.id.iv_pic31);
        pic3Second = (ImageView) itemView.findViewById(R.id.iv_pic32);
        pic3Third = (ImageView) itemView.findViewById(R.id.iv_pic33);
        //分享数据
        wxHelper = new WxShareHelper(activity);
        wxHelper.regToWx();
        TencentManager tencentManager = new TencentManager(activity);
        weiboApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        mtencent = tencentManager.getMtencent();
    }

    /**
     * Left empty; rows are bound through the overload that also takes a request code and the
     * delete flag.
     */
    @Override
    public void handleData(DateReplyData data) {

    }

    /**
     * requestCode is passed on both to the detail activity launch and to deleteCard, and
     * deleteDown decides whether the delete icon shows. Every listener captures reply, so binding
     * the holder again replaces the listeners with ones for the new item.
     */
    public void handleData(final DateReplyData reply, final int requestCode, boolean deleteDown) {
        //加载头像
        final String head = "http://static.example/" + reply.getHeadImage();
        // The avatar path is appended to the static host and cropped to a circle, and default_user
        // shows while the image loads.
        Glide
                .with(activity)
                .load(head)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user)
                .into(headImage);
        //加载图片
        photos = reply.getPhotos();
        // A null or empty photo string hides the whole picture area.
        if (TextUtils.isEmpty(photos)) {
            picLayout.setVisibility(View.GONE);
        } else {
            // All three photo layouts are hidden first so that a recycled row does not keep the
            // layout of its previous item; the branches below then show at most one.
            picLayout.setVisibility(View.VISIBLE);
            picView.setVisibility(View.GONE);
            picLayout2.setVisibility(View.GONE);
            picLayout3.setVisibility(View.GONE);
            String[] photo = photos.split(",");
            // Splitting a string made only of commas, such as ",", yields no elements, so nothing
            // is shown.
            if (photo.length == 0) {
                picView.setVisibility(View.GONE);
                picLayout2.setVisibility(View.GONE);
                picLayout3.setVisibility(View.GONE);
            } else if (photo.length == 1) {
                picView.setVisibility(View.VISIBLE);
                String url1 = "http://static.example/" + photo[0];
                Glide
                        .with(activity)
                        .load(url1)
                        .into(picView);
            } else if (photo.length == 2) {
                // Two photos use the two-cell row, for example "a.jpg,b.jpg" loads a.jpg into
                // pic2First and b.jpg into pic2Second.
                picLayout2.setVisibility(View.VISIBLE);
                String url1 = "http://static.example/" + photo[0];
                Glide
                        .with(activity)
                        .load(url1)
                        .into(pic2First);
                String url2 = "http://static.example/" + photo[1];
                Glide
                        .with(activity)
                        .load(url2)
                        .into(pic2Second);
            } else if (photo.length == 3) {
                // Exactly three photos fill the three-cell row in order.
                picLayout3.setVisibility(View.VISIBLE);
                String url1 = "http://static.example/" + photo[0];
                Glide
                        .with(activity)
                        .load(url1)
                        .into(pic3First);
                String url2 = "http://static.example/" + photo[1];
                Glide
                        .with(activity)
                        .load(url2)
                        .into(pic3Second);
                String url3 = "http://static.example/" + photo[2];
                Glide
                        .with(activity)
                        .load(url3)
                        .into(pic3Third);
            } else {
                // With four or more photos only the first three are shown in the three-cell row,
                // for example "a,b,c,d,e" loads a, b and c.
                picLayout3.setVisibility(View.VISIBLE);
                String url1 = "http://static.example/" + photo[0];
                Glide
                        .with(activity)
                        .load(url1)
                        .into(pic3First);
                String url2 = "http://static.example/" + photo[1];
                Glide
                        .with(activity)
                        .load(url2)
                        .into(pic3Second);
                String url3 = "http://static.example/" + photo[2];
                Glide
                        .with(activity)
                        .load(url3)
                        .into(pic3Third);
            }
        }
        //名字
        nameText.setText(reply.getNickName());
        //身份
        int identities = reply.getIdentities();
        // Identity codes map to labels: 0 地主, 1 商家, 2 专家, and any other value, negatives included,
        // shows 其他.
        if (identities == 0) {
            identityText.setText("地主");
        } else if (identities == 1) {
            identityText.setText("商家");
        } else if (identities == 2) {
            identityText.setText("专家");
        } else {
            identityText.setText("其他");
        }
        //内容
        abstractText.setText(reply.getContents());
        //地址
        locationText.setText(reply.getProvince() + " " + reply.getCity());
        //时间
        String createTime = DateUtil.getStandardDate(DateUtil.dateToStamp(reply.getCreateTime().replace("T", " ")));
        // The server timestamp has its "T" separator replaced by a space before DateUtil converts
        // it for display.
        timeText.setText(createTime);
        //答案/关注
        int answerCount = reply.getAnswerCount();
        final int replyCount = reply.getReplyCount();
        // replyCount is shown as answers and answerCount as followers, for example replyCount 3
        // and answerCount 5 give "答案 3   关注 5".
        spendTimeText.setText("答案 " + replyCount + "   关注 " + answerCount);
        //是否关注
        int isanswer = reply.getIsanswer();
        // 1 means the user already follows the question and 0 means not; any other value, such as
        // the -1 used for the user's own question, leaves the icon and text as they were.
        if (isanswer == 1) {
            praiseIcon.setImageResource(R.mipmap.ic_un_attention);
            agreeText.setText("已关注");
        } else if (isanswer == 0) {
            praiseIcon.setImageResource(R.mipmap.ic_attention);
            agreeText.setText("关注");
        }
        //关注
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isanswer is read again at click time because toggleAttention changes it on the
                // reply after a successful request, so repeated clicks alternate between follow
                // and unfollow.
                int isanswer = reply.getIsanswer();
                if (isanswer == -1) {
                    Toast.makeText(activity, "自己的无法关注", Toast.LENGTH_SHORT).show();
                } else if (isanswer == 1) {
                    // A value of 1 means the question is already followed, so this click unfollows
                    // it.
                    toggleAttention(true, reply);
                } else {
                    toggleAttention(false, reply);
                }
            }
        });
        //回复
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is copied into an AskExcpterItemData and passed as the serializable
                // "detail" extra to the detail screen.
                Bundle bundle = new Bundle();
                AskExcpterItemData askExcpterItemData = new AskExcpterItemData();
                askExcpterItemData.setId(reply.getID());
                List<String> imgPathes = new ArrayList<>();
                // The whole comma-separated photo string goes in as a single list element rather
                // than one element per photo.
                imgPathes.add(reply.getPhotos());
                askExcpterItemData.setImgpathes(imgPathes);
                askExcpterItemData.setUserPosition(StringUtils.formatcity(reply.getProvince()));
                askExcpterItemData.setUserHeadPath(reply.getHeadImage());
                askExcpterItemData.setUserName(reply.getNickName());
                askExcpterItemData.setUserID(reply.getUserID());
                askExcpterItemData.setRoletype(reply.getIdentities());
                askExcpterItemData.setSendTime(reply.getCreateTime());
                askExcpterItemData.setQuestion(reply.getContents());
                // Followed and concerned are true only when their codes equal 1.
                askExcpterItemData.setFollowed(reply.getIsanswer() == 1);
                askExcpterItemData.setConcemed(reply.getIsConcemed() == 1);
                bundle.putSerializable("detail", askExcpterItemData);
                // Started with requestCode so that the calling screen can receive a result from
                // the detail activity.
                ActivityLauncher.start(activity, DateReplyDetailActivity.class, requestCode, bundle);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        //分享
        sharePopup = new SharePopupWindow(activity, new OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The popup is closed before sharing, and the id of the clicked item view selects
                // the target inside shareCard.
                sharePopup.dismiss();
                shareCard(v, reply);
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown at the bottom centre of the window, anchored to the share button.
                sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // The delete icon is visible only when the caller passes deleteDown as true.
        if(deleteDown){
            downIcon.setVisibility(View.VISIBLE);
        }else {
            downIcon.setVisibility(View.GONE);
        }
        downIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCard(reply,requestCode);
            }
        });
    }

    /**
     * Asks the server to delete this card by its ID, and only a "code" of "200" removes it
     * locally. The reply is removed from the shared dataList by equality, and the list is handed
     * back to the adapter before a full refresh. Any other code shows the server's "message" in a
     * toast.
     */
    private void deleteCard(final DateReplyData reply, final int requestCode) {
        OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=carddel&type=3")
                .tag(activity)
                .params("IDS", reply.getID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                            dataList.remove(reply);
                            adapter.setDataList(dataList);
                            adapter.notifyDataSetChanged();
                        } else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Calls the same endpoint for both follow and unfollow; haveAttentioned only decides which
     * toast and which local state to apply on success. On "200" it sets the reply's isanswer to 0
     * or 1, so the next click in handleData takes the other branch, and it updates agreeText to
     * match.
     */
    private void toggleAttention(final boolean haveAttentioned, final DateReplyData reply) {
        OkGo.get("http://api.example/ashx/bbs_Card.ashx?action=getanswer")
                .tag(activity)
                .params("CardID", reply.getID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            if (haveAttentioned) {
                                Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
                                agreeText.setText("关注");
                                reply.setIsanswer(0);
                            } else {
                                agreeText.setText("已关注");
                                reply.setIsanswer(1);
                                Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Prepares share content for the reply and sends it to the target whose view was clicked. The
     * title, text and article id go into fields first, because the Weibo builders and
     * ShareListener read them later. The bitmap either comes from the app icon and is handed to
     * the target at once, or is the first photo loaded by Glide, in which case sharing happens
     * only when the load finishes.
     */
    private void shareCard(final View v, final DateReplyData reply) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        articleId = reply.getID();
        // A question has no title of its own, so its words serve as both title and text.
        shareTitle = reply.getContents();
        shareText = reply.getContents();
        // Falls back to a one-element array holding an empty string so that split[0] exists when
        // there are no photos; the QQ image URL is then just the static host.
        final String[] split = TextUtils.isEmpty(photos) ? new String[]{""} : photos.split(",");
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Both Weibo bitmaps are 100×100 copies of the loaded image, and the
                            // 50×50 copy below becomes the WeChat thumbnail.
                            shareImage = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            shareThumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                            // If scaling yields null, the app icon scaled to 50×50 is used as the
                            // thumbnail and also replaces shareImage.
                            if (smallBitmap == null) {
                                smallBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app), 50, 50, true);
                                shareImage = smallBitmap;
                            }
                            // last argument of shareWebToWx: 0 chat, 1 moments, 2 favorites
                            if (v.getId() == R.id.ll_wxcollection) {
                                wxHelper.shareWebToWx(activity,
                                        "http://share.example/public/v1/pages/share/topic-info.html?artid=" + articleId,
                                        shareTitle, shareText, smallBitmap, 2);
                            } else if (v.getId() == R.id.share_weixin) {
                                try {
                                    // WeChat sharing goes ahead only when the app is installed;
                                    // otherwise a toast tells the user so.
                                    if (api.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity,
                                                "http://share.example/v1/pages/share/user-article.html?id=" + articleId,
                                                shareTitle, shareText, smallBitmap, 0);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.share_pyq) {
                                try {
                                    if (api.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity,
                                                "http://share.example/v1/pages/share/user-article.html?id=" + articleId,
                                                shareTitle, shareText, smallBitmap, 1);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.share_qq) {
                                try {
                                    // QQ receives the image as a URL built from the first photo
                                    // path, not as the loaded bitmap.
                                    ShareListener iUiListener = new ShareListener();
                                    Bundle params = new Bundle();
                                    params.putInt("req_type", 1);
                                    params.putString("title", shareTitle);
                                    params.putString("summary", shareText);
                                    params.putString("targetUrl",
                                            "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                                    params.putString("imageUrl",
                                            "http://static.example/" + split[0]);
                                    mtencent.shareToQQ(activity, params, iUiListener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.share_qzone) {
                                // QZone also goes through shareToQQ, with a "cflag" entry where
                                // the QQ branch puts "req_type".
                                ShareListener iUiListener = new ShareListener();
                                Bundle params = new Bundle();
                                params.putInt("cflag", 1);
                                params.putString("title", shareTitle);
                                params.putString("summary", shareText);
                                params.putString("targetUrl",
                                        "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                                params.putString("imageUrl", "http://static.example/" + split[0]);
                                mtencent.shareToQQ(activity, params, iUiListener);
                            } else if (v.getId() == R.id.share_weibo) {
                                try {
                                    // Sends text, image and webpage parts, whose bitmaps were set
                                    // at the top of this callback.
                                    shareToWeibo(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        // Without photos the target is called directly and synchronously with the decoded app icon
        // and a null animation, so sharing starts before shareCard returns.
        if (TextUtils.isEmpty(photos)) {
            target.onResourceReady(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app), null);
        } else {
            // With photos Glide loads the first one as a Bitmap, and the share runs later in
            // onResourceReady.
            Glide.with(activity)
                    .load("http://static.example/" + split[0])
                    .asBitmap()
                    .into(target);
        }
    }

    /**
     * Callback for QQ and QZone shares; a completed share shows a toast and is reported to the
     * server with articleId and adType, both read from the holder's fields.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(activity)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // The parameters are added in onBefore, so they hold the field values
                            // at the moment the request is sent.
                            request.params("AdID", String.valueOf(articleId));
                            request.params("type", adType);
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
            // A failed share shows a toast and logs the SDK's error message.
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Builds a multi-part Weibo message from the flags; only text, image and media are read, so
     * voice, video and weiphoto have no effect. The current time in milliseconds serves as the
     * request's transaction string.
     */
    private void shareToWeibo(boolean text, boolean image, boolean media, boolean voice, boolean video, boolean weiphoto) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (text) {
            weiboMessage.textObject = createTextObject();
        }
        if (image) {
            weiboMessage.imageObject = createImageObject();
        }
        if (media) {
            weiboMessage.mediaObject = createWebpageObject();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(activity, request);
    }

    /**
     * Wraps shareText, as set by shareCard, for the text part of the message.
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareText;
        return textObject;
    }

    /**
     * Wraps shareImage, which onResourceReady sets before shareToWeibo runs.
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID identifies each webpage object, and the link uses the same article page as
        // the chat and QQ shares.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareText;
        mediaObject.setThumbImage(shareThumb);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + articleId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * Posts a delete for a dynamic item, with its ID added in onBefore. A "200" reply only shows a
     * toast and changes no local state, while any other code shows the server's "message".
     */
    private void deleteDynamic(final TribeDynamicData dynamic, final int pos) {
        PostRequest postRequest = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=tdel")
                .tag(activity);
        postRequest.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", dynamic.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 取消加精
     */
    private void cancelEssence(final TribeDynamicData dynamic) {
        // Uses the same request pattern as the other moderation calls: on "200" it clears
        // isEssence and empties the item's label, so the item no longer shows as 精.
        PostRequest postRequest = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jingdel")
                .tag(activity);
        postRequest.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", dynamic.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    isEssence = false;
                    dynamic.setLabel("");
                    Toast.makeText(activity, "取消加精", Toast.LENGTH_SHORT).show();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 取消置顶
     */
    private void cancelTop(final TribeDynamicData tribeDynamicData) {
        // On "200" it clears isTop and sets the item's upFlag to 0; otherwise the server's
        // "message" is shown.
        PostRequest postRequest = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=topcancel")
                .tag(activity);
        postRequest.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", tribeDynamicData.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    isTop = false;
                    tribeDynamicData.setUpFlag(0);
                    Toast.makeText(activity, "已取消置顶", Toast.LENGTH_SHORT).show();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 设为精华
     */
    private void setEssence(final TribeDynamicData tribeDynamicData) {
        // On "200" it sets isEssence and labels the item 精, mirroring cancelEssence.
        PostRequest postRequest = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jing")
                .tag(activity);
        postRequest.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", tribeDynamicData.getID());
            }


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    isEssence = true;
                    tribeDynamicData.setLabel("精");
                    Toast.makeText(activity, "已加精", Toast.LENGTH_SHORT).show();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 置顶
     */
    private void setTop(final TribeDynamicData tribeDynamicData) {
        // On "200" it sets isTop and the item's upFlag to 1, mirroring cancelTop.
        PostRequest postRequest = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=top")
                .tag(activity);
        postRequest.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", tribeDynamicData.getID());
            }


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    isTop = true;
                    tribeDynamicData.setUpFlag(1);
                    Toast.makeText(activity, "已置顶", Toast.LENGTH_SHORT).show();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
