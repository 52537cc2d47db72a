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
import com.lzy.okgo.request.GetRequest;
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
import so.laodao.ngj.tribe.adapter.DateReplyManageAdapter;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;

/**
 * Binds one question entry in the manage list: pictures, author, follow toggle, detail link, share
 * popup and optional delete. It also holds the WeChat, Weibo and QQ share clients.
 */
public class DateReplyViewHolder extends DataViewHolder<DateReplyData> {

    private boolean isTop;
    private boolean isEssence;
    private Activity activity;

    private ImageView headImage, picture, praiseIcon, downIcon;
    private TextView nameText, identityText, locationText, timeText, titleText, abstractText, spendTimeText, agreeText;
    private RelativeLayout agreeLayout, replyLayout, shareLayout;
    private LinearLayout picLayout, picLayout2, picLayout3;
    private ImageView pic2First, pic2Second, pic3First, pic3Second, pic3Third;

    private DateReplyManageAdapter adapter;
    private List<DateReplyData> dataList;

    private com.orhanobut.dialogplus.DialogPlus dialog;
    private SharePopupWindow sharePopup;
    private final WxShareHelper wxHelper;
    private final IWeiboShareAPI weiboApi;
    private final Tencent tencentApi;
    private int adType;
    private String shareTitle;
    private Bitmap shareImage, shareThumb;
    private String shareText;
    private int articleId;
    private String photos;

    /**
     * adapter and dataList are the caller's objects. A successful delete changes this list in
     * place and refreshes the adapter.
     */
    public DateReplyViewHolder(Activity context, final View parentView, DateReplyManageAdapter adapter, List<DateReplyData> dataList) {
        super(parentView);
        activity = context;
        this.adapter = adapter;
        this.dataList = dataList;

        headImage = (ImageView) parentView.findViewById(R.id.iv_header);
        picture = (ImageView) parentView.findViewById(R.id.iv_pic);
        praiseIcon = (ImageView) parentView.findViewById(R.id.iv_praise);
        downIcon = (ImageView) parentView.findViewById(R.id.iv_down);
        nameText = (TextView) parentView.findViewById(R.id.tv_name);
        identityText = (TextView) parentView.findViewById(R.id.tv_manage);
        locationText = (TextView) parentView.findViewById(R.id.tv_location);
        timeText = (TextView) parentView.findViewById(R.id.tv_time);
        titleText = (TextView) parentView.findViewById(R.id.tv_title);
        abstractText = (TextView) parentView.findViewById(R.id.tv_abs);
        spendTimeText = (TextView) parentView.findViewById(R.id.tv_spend_time);
        agreeText = (TextView) parentView.findViewById(R.id.tv_agree);
        agreeLayout = (RelativeLayout) parentView.findViewById(R.id.rl_agree);
        replyLayout = (RelativeLayout) parentView.findViewById(R.id.rl_reply);
        shareLayout = (RelativeLayout) parentView.findViewById(R.id.rl_share);
        picLayout = (LinearLayout) parentView.findViewById(R.id.ll_pic);
        picLayout2 = (LinearLayout) parentView.findViewById(R.id.ll_pic2);
        pic2First = (ImageView) parentView.findViewById(R.id.iv_pic21);
        pic2Second = (ImageView) parentView.findViewById(R.id.iv_pic22);
        picLayout3 = (LinearLayout) parentView.findViewById(R.id.ll_pic3);
        pic3First = (ImageView) parentView.findViewById(R.id.iv_pic31);
        pic3Second = (ImageView) parentView.findViewById(R.id.iv_pic32);
        pic3Third = (ImageView) parentView.findViewById(R.id.iv_pic33);


        // Each holder registers with WeChat and Weibo and takes the Tencent instance once, when it
        // is created.
        wxHelper = new WxShareHelper(context);
        wxHelper.regToWx();
        TencentManager tencentManager = new TencentManager(context);
        weiboApi = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencentApi = tencentManager.getMtencent();

    }

    @Override
    public void handleData(final DateReplyData data) {

    }


    /**
     * This three-argument form does the binding. flag shows the delete icon, and position is
     * passed on to the detail screen.
     */
    public void handleData(final DateReplyData data, final int position, boolean flag) {

        // The server sends a relative path, and the image host is put in front of it.
        String headImageUrl = "http://img.example/" + data.getHeadImage();
        Glide.with(activity).load(headImageUrl)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user)
                .into(headImage);
        // This is stored in a field, so share() and the QQ image URL use the photos of the item
        // bound most recently to this holder.
        photos = data.getPhotos();
        if (TextUtils.isEmpty(photos)) {
            picLayout.setVisibility(View.GONE);
        } else {
            picLayout.setVisibility(View.VISIBLE);
            picture.setVisibility(View.GONE);
            picLayout2.setVisibility(View.GONE);
            picLayout3.setVisibility(View.GONE);
            // photos is a comma-separated list of relative image paths.
            String[] split = photos.split(",");
            // split drops trailing empty strings. For example, "," gives length 0, and "a,b,"
            // gives length 2 and shows two pictures.
            if (split.length == 0) {
                picture.setVisibility(View.GONE);
                picLayout2.setVisibility(View.GONE);
                picLayout3.setVisibility(View.GONE);
            } else if (split.length == 1) {
                picture.setVisibility(View.VISIBLE);
                String img = "http://img.example/" + split[0];
                Glide.with(activity).load(img).into(picture);
            } else if (split.length == 2) {
                picLayout2.setVisibility(View.VISIBLE);
                String img1 = "http://img.example/" + split[0];
                Glide.with(activity).load(img1).into(pic2First);

                String img2 = "http://img.example/" + split[1];
                Glide.with(activity).load(img2).into(pic2Second);

            } else if (split.length == 3) {
                picLayout3.setVisibility(View.VISIBLE);
                String img1 = "http://img.example/" + split[0];
                Glide.with(activity).load(img1).into(pic3First);

                String img2 = "http://img.example/" + split[1];
                Glide.with(activity).load(img2).into(pic3Second);

                String img3 = "http://img.example/" + split[2];
                Glide.with(activity).load(img3).into(pic3Third);

            } else {
                picLayout3.setVisibility(View.VISIBLE);
                String img1 = "http://img.example/" + split[0];
                Glide.with(activity).load(img1).into(pic3First);

                String img2 = "http://img.example/" + split[1];
                Glide.with(activity).load(img2).into(pic3Second);

                String img3 = "http://img.example/" + split[2];
                Glide.with(activity).load(img3).into(pic3Third);

            }
        }

        nameText.setText(data.getNickName());
        int identities = data.getIdentities();
        // 0, 1 and 2 map to fixed role labels, and any other value falls back to the last one.
        if (identities == 0) {
            identityText.setText("地主");
        } else if (identities == 1) {
            identityText.setText("商家");
        } else if (identities == 2) {
            identityText.setText("专家");
        } else {
            identityText.setText("其他");
        }
        abstractText.setText(data.getContents());
        locationText.setText(data.getProvince() + " " + data.getCity());
        String creatTime = data.getCreateTime();
        // The 'T' between date and time is replaced with a space before parsing. A null createTime
        // throws here.
        String standardTime = DateUtil.getStandardDate(DateUtil.dateToStamp(creatTime.replace("T", " ")));
        timeText.setText(standardTime);

        int attCount = data.getAnswerCount();
        int allCount = data.getReplyCount();
        // The answer label shows replyCount, and the follow label shows answerCount.
        spendTimeText.setText("答案 " + allCount + "   关注 " + attCount);

        // 1 means the current user already follows this entry.
        if (data.getIsanswer() == 1) {
            praiseIcon.setImageResource(R.mipmap.ic_un_attention);
            agreeText.setText("已关注");
        } else {
            praiseIcon.setImageResource(R.mipmap.ic_attention);
            agreeText.setText("关注");
        }

        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow state is read at click time rather than bind time. Because
                // toggleFollow writes the new value back into data, a second click sends the
                // opposite request.
                int isanswer = data.getIsanswer();
                final boolean finalAttention = isanswer == 1;
                toggleFollow(finalAttention, data);
            }
        });

        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                AskExcpterItemData itemData = new AskExcpterItemData();
                itemData.setId(data.getID());
                List<String> imgsArray = new ArrayList<>();
                // The whole comma-separated string is added as a single list element, not split.
                imgsArray.add(data.getPhotos());
                itemData.setImgpathes(imgsArray);
                itemData.setUserPosition(StringUtils.formatcity(data.getProvince()));
                itemData.setUserHeadPath(data.getHeadImage());
                itemData.setUserName(data.getNickName());
                itemData.setUserID(data.getUserID());
                itemData.setRoletype(data.getIdentities());
                itemData.setSendTime(data.getCreateTime());
                itemData.setQuestion(data.getContents());
                boolean attention = data.getIsanswer() == 1;
                itemData.setFollowed(attention);
                boolean concerned = data.getIsConcemed() == 1;
                itemData.setConcemed(concerned);
                bundle.putSerializable("detail", itemData);
                // The item position is passed on with the bundle to the detail activity.
                ActivityLauncher.start(activity, DateReplyDetailActivity.class, position, bundle);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        // A new popup is built on every bind, so its listener shares the data from this bind.
        sharePopup = new SharePopupWindow(activity, new OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The popup is closed before the share starts.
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

        // The delete icon's click listener is set whether or not the icon is visible.
        if (flag) {
            downIcon.setVisibility(View.VISIBLE);
        } else {
            downIcon.setVisibility(View.GONE);
        }
        downIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDateReply(data, position);
            }
        });
    }

    private void deleteDateReply(final DateReplyData data, int position) {
        // The request is tagged with the activity so OkGo can cancel it by that tag.
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=carddel&type=3");
        request.tag(activity);
        request.params("IDS", data.getID());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                // Only the string code "200" counts as success. Otherwise the server message is
                // shown and the list is left unchanged.
                if ("200".equals(code)) {
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    // List.remove(Object) matches by equals, not by position. The same list is
                    // handed back to the adapter before a full refresh.
                    dataList.remove(data);
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The same endpoint is called to follow and to unfollow. attention is the state before the
     * click, and it decides which text and value are applied after a 200 reply. Any other code
     * shows the server message and changes nothing locally.
     */
    private void toggleFollow(final boolean attention, final DateReplyData data) {
        GetRequest request = OkGo.get("http://api.example/ashx/bbs_Card.ashx?action=getanswer");
        request.tag(activity);
        request.params("CardID", data.getID());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    if (attention) {
                        Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
                        agreeText.setText("关注");
                        data.setIsanswer(0);
                    } else {
                        agreeText.setText("已关注");
                        data.setIsanswer(1);
                        Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Loads the first photo, then shares to the target picked in the share popup.
    private void share(final View view, final DateReplyData data) {
        // This client is used only to check whether WeChat is installed before a chat or moments
        // share.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        articleId = data.getID();
        // A question has no title of its own, so its words serve as both title and text.
        shareTitle = data.getContents();
        shareText = data.getContents();
        final Bitmap appThumb;
        final String[] urls = TextUtils.isEmpty(photos) ? new String[0] : photos.split(",");
        // The share is sent from inside this callback, after the first photo has loaded, or with
        // the app icon when there is no photo. The id of the clicked popup item picks the target.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // shareImage and shareThumb are fields that Weibo reads through
                            // createImageObject and createWebpageObject, so they must be set
                            // before shareToWeibo runs. The 50x50 thumb goes only to WeChat.
                            shareImage = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            shareThumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                            // If scaling yields null, the app icon is scaled to 50x50 instead, and
                            // the Weibo image becomes that icon too.
                            if (thumb == null) {
                                thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app), 50, 50, true);
                                shareImage = thumb;
                            }
                            // last argument of shareWebToWx: 0 chat, 1 moments, 2 favorites
                            if (view.getId() == R.id.ll_wxcollection) {
                                // Favorites links to the topic-info page with an artid parameter.
                                // Chat, moments, QQ and Weibo all use the user-article page with
                                // an id parameter.
                                wxHelper.shareWebToWx(activity, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + articleId, shareTitle, shareText, thumb, 2);
                            } else if (view.getId() == R.id.share_weixin) {
                                // Exceptions from the WeChat, QQ and Weibo calls are printed and
                                // do not stop the holder. The Qzone branch has no such guard.
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + articleId, shareTitle, shareText, thumb, 0);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_pyq) {
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity, "http://share.example/v1/pages/share/user-article.html?id=" + articleId, shareTitle, shareText, thumb, 1);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qq) {
                                try {
                                    IUiListener listener = new ShareListener();
                                    Bundle params = new Bundle();
                                    params.putInt("req_type", 1);
                                    params.putString("title", shareTitle);
                                    params.putString("summary", shareText);
                                    params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                                    // The QQ and Qzone image is the first photo's URL, not the
                                    // loaded bitmap.
                                    if (urls.length > 0) {
                                        String imgPath = "http://img.example/" + urls[0];
                                        params.putString("imageUrl", imgPath);
                                    }
                                    tencentApi.shareToQQ(activity, params, listener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qzone) {
                                IUiListener listener = new ShareListener();
                                Bundle params = new Bundle();
                                params.putInt("cflag", 1);
                                params.putString("title", shareTitle);
                                params.putString("summary", shareText);
                                params.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                                if (urls.length > 0) {
                                    String imgPath = "http://img.example/" + urls[0];
                                    params.putString("imageUrl", imgPath);
                                }
                                tencentApi.shareToQQ(activity, params, listener);
                            } else if (view.getId() == R.id.share_weibo) {
                                try {
                                    // The third flag, named shareVideo, is what attaches the
                                    // webpage object with the article link.
                                    shareToWeibo(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        if (urls.length == 0) {
            appThumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
            target.onResourceReady(appThumb, null);
        } else {
            String img = "http://img.example/" + urls[0];
            Glide.with(activity).load(img)
                    .asBitmap()
                    .into(target);
        }
    }


    /**
     * Only the first three flags are read.
     */
    private void shareToWeibo(boolean shareTxt, boolean shareImage, boolean shareVideo, boolean shareVoice, boolean shareWebpage, boolean shareMultiImage) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (shareTxt) {
            TextObject textObject = createTextObject();
            weiboMessage.textObject = textObject;
        }
        // This shareImage is the parameter, which shadows the field. createImageObject still reads
        // the field set in share().
        if (shareImage) {
            ImageObject imageObject = createImageObject();
            weiboMessage.imageObject = imageObject;
        }
        if (shareVideo) {
            WebpageObject mediaObject = createWebpageObject();
            weiboMessage.mediaObject = mediaObject;
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();

        // The current time in milliseconds serves as the transaction id for this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboApi.sendRequest(activity, request);
    }

    /**
     * The Weibo text is the shareText field.
     */
    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareText;
        return textObject;
    }

    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    /**
     * A new GUID is generated for each webpage object. The link uses the articleId field.
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareText;
        mediaObject.setThumbImage(shareThumb);
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id=" + articleId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    /**
     * The ID parameter is added in onBefore, which runs before the request is sent.
     */
    private void deleteTribeDynamic(final TribeDynamicData data, int position) {
        final PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=tdel");
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", data.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The raw reply is logged before parsing.
                Logger.i(s);
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void cancelEssence(final TribeDynamicData data) {
        final PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jingdel");
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", data.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    // isEssence and the label are changed only after a 200 reply. An empty label
                    // means not featured.
                    isEssence = false;
                    data.setLabel("");
                    Toast.makeText(activity, "取消加精", Toast.LENGTH_SHORT).show();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void cancelTop(final TribeDynamicData data) {
        final PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=topcancel");
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", data.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    // isTop and the up flag change together only on success, with 0 meaning not
                    // pinned.
                    isTop = false;
                    data.setUpFlag(0);
                    Toast.makeText(activity, "已取消置顶", Toast.LENGTH_SHORT).show();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setEssence(final TribeDynamicData data) {
        final PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jing");
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", data.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    // The label "精" marks the entry as featured.
                    isEssence = true;
                    data.setLabel("精");
                    Toast.makeText(activity, "已加精", Toast.LENGTH_SHORT).show();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setTop(final TribeDynamicData data) {
        final PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=top");
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", data.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i(s);
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    isTop = true;
                    // 1 marks the entry as pinned.
                    data.setUpFlag(1);
                    Toast.makeText(activity, "已置顶", Toast.LENGTH_SHORT).show();
                } else {
                    String message = object.getString("message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Reports a completed QQ / Qzone share to the server.
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            GetRequest request = OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share");
            request.tag(activity);
            request.execute(new StringCallback() {
                @Override
                public void onBefore(BaseRequest request) {
                    // articleId is the field set by the latest share() call.
                    request.params("AdID", String.valueOf(articleId));
                    // adType is never assigned in this class, so it is sent as 0.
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
            // The error text goes to the log, and the user sees only a generic message.
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    }

}
