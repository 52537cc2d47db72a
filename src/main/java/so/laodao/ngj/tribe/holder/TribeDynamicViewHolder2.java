package so.laodao.ngj.tribe.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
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
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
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

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.commonlib.decoration.HonorUtil;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.JubaoActivity;
import so.laodao.ngj.tribe.activity.ArtDetailActivity;
import so.laodao.ngj.tribe.adapter.TribeBodyAdapter;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.dialog.RedPackageDialog;

/**
 * 描述:部落动态条目，带置顶、加精、删除、举报菜单及分享
 */
public class TribeDynamicViewHolder2 extends DataViewHolder<TribeDynamicData> {
    private final ImageView ivHeader;
    private Fragment fragment;
    private final ImageView ivPic;
    private final ImageView ivPraise;
    private TextView tvName;
    private TextView tvManage;
    private TextView tvLocation;
    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvAbs;
    private RelativeLayout rlAgree;
    private RelativeLayout rlReply;
    private RelativeLayout rlShare;
    private final ImageView ivDown;
    private DialogPlus manageDialog;
    private boolean isTop,isEssence;//置顶，加精
    private TribeBodyAdapter adapter;
    private TextView tvSpendTime;
    private SharePopupWindow sharePopup;
    private String covers;
    private IWeiboShareAPI weiboApi;
    private Tencent tencent;
    private String shareSummary;
    private WxShareHelper wxShareUtil;
    private Bitmap shareImage;
    private String shareTitle;
    private int shareId;
    private Bitmap shareThumb;
    private LinearLayout llPic,llPic2,llPic3;
    private final ImageView ivPic21,ivPic22,ivPic31,ivPic32,ivPic33;
    private int shareType;

    /**
     * isManager only decides whether the dropdown arrow is shown. The manage menu (pin, feature,
     * delete, report) can be opened only through that arrow.
     */
    public TribeDynamicViewHolder2(Fragment activity, View item, boolean isManager, TribeBodyAdapter tribeDynamicAdapter1) {
        super(item);
        this.fragment =activity;
        this.adapter = tribeDynamicAdapter1;
        ivHeader = (ImageView) item.findViewById(R.id.iv_header);
        ivPic = (ImageView) item.findViewById(R.id.iv_pic);
        ivPraise = (ImageView) item.findViewById(R.id.iv_praise);
        ivDown = (ImageView) item.findViewById(R.id.iv_down);
        tvName = (TextView)item.findViewById(R.id.tv_name);
        tvManage = (TextView) item.findViewById(R.id.tv_manage);
        tvLocation = (TextView) item.findViewById(R.id.tv_location);
        tvTime = (TextView) item.findViewById(R.id.tv_time);
        tvTitle = (TextView) item.findViewById(R.id.tv_title);
        tvAbs = (TextView) item.findViewById(R.id.tv_abs);
        tvSpendTime = (TextView) item.findViewById(R.id.tv_spend_time);
        rlAgree = (RelativeLayout) item.findViewById(R.id.rl_agree);
        rlReply = (RelativeLayout) item.findViewById(R.id.rl_reply);
        rlShare = (RelativeLayout) item.findViewById(R.id.rl_share);
        if (isManager){
            ivDown.setVisibility(View.VISIBLE);

        }else{
            ivDown.setVisibility(View.GONE);
          }
        llPic2 = (LinearLayout) item.findViewById(R.id.ll_pic2);
        ivPic21 = (ImageView) item.findViewById(R.id.iv_pic21);
        ivPic22 = (ImageView) item.findViewById(R.id.iv_pic22);
        llPic3 = (LinearLayout) item.findViewById(R.id.ll_pic3);
        ivPic31 = (ImageView) item.findViewById(R.id.iv_pic31);
        ivPic32= (ImageView) item.findViewById(R.id.iv_pic32);
        ivPic33 = (ImageView) item.findViewById(R.id.iv_pic33);
        // WeChat and Weibo are registered once per holder, before any share can run. tencent is
        // taken from TencentManager for the QQ targets.
        wxShareUtil = new WxShareHelper(activity.getActivity());
        wxShareUtil.regToWx();
        TencentManager tencentUtil = new TencentManager(activity.getActivity());
        weiboApi = WeiboShareSDK.createWeiboAPI(activity.getActivity(), "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
        tencent = tencentUtil.getMtencent();
        llPic = (LinearLayout)item.findViewById(R.id.ll_pic);
    }

    @Override
    public void handleData(TribeDynamicData data) {

    }

    /**
     * The position-taking overload does the real binding. Every listener captures this data and
     * position, so each bind replaces the previous handlers on the reused views.
     */
    public void handleData(final TribeDynamicData data, final int position) {
        String headUrl = "http://img.example/" + data.getHeadImage()+"@80w_80h_1e_1c";
        Glide.with(fragment).load(headUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity())).placeholder(R.mipmap.default_user).into(ivHeader);
        covers = data.getCovers();
        // An empty covers string still splits into one empty element, so length 1 covers both the
        // no-picture and one-picture cases. With more than three covers, only the first three are
        // shown.
        String [] split = covers.split(",");
        Logger.i(split.length+"");
        // Image size follows the picture count: one cover asks for 400x400, two for 360x360, three
        // or more for 240x240. The avatar asks for 80x80.
        llPic.setVisibility(View.VISIBLE);
        ivPic.setVisibility(View.GONE);
        llPic2.setVisibility(View.GONE);
        llPic3.setVisibility(View.GONE);
        if (split.length ==1){
            // Every picture row is hidden first. Each branch then shows only the row it fills.
            if (TextUtils.isEmpty(split[0])){
                llPic.setVisibility(View.GONE);
            }else{
                ivPic.setVisibility(View.VISIBLE);
            }
            String url = "http://img.example/"+split[0]+"@400w_400h_1e_1c";
            Glide.with(fragment).load(url).into(ivPic);
        }else if (split.length ==2){
            llPic2.setVisibility(View.VISIBLE);
            String url = "http://img.example/"+split[0]+"@360w_360h_1e_1c";
            Glide.with(fragment).load(url).into(ivPic21);
            String url1 = "http://img.example/"+split[1]+"@360w_360h_1e_1c";
            Glide.with(fragment).load(url1).into(ivPic22);
        }else if (split.length==3){
            llPic3.setVisibility(View.VISIBLE);
            String url1 = "http://img.example/"+split[0]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url1).into(ivPic31);
            String url2 = "http://img.example/"+split[1]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url2).into(ivPic32);
            String url3 = "http://img.example/"+split[2]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url3).into(ivPic33);
        }else {
            llPic3.setVisibility(View.VISIBLE);
            String url1 = "http://img.example/"+split[0]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url1).into(ivPic31);
            String url2 = "http://img.example/"+split[1]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url2).into(ivPic32);
            String url3 = "http://img.example/"+split[2]+"@240w_240h_1e_1c";
            Glide.with(fragment).load(url3).into(ivPic33);
        }

        tvName.setText(data.getNickName());
        tvManage.setText(HonorUtil.getHonor(fragment.getActivity(),data.getTouxian()));
        tvLocation.setText(data.getProvince()+" "+data.getCity());
        tvTitle.setText(data.getTitle());
        tvAbs.setText(data.getAbs());
        // The server date uses a "T" separator. Replacing it turns "yyyy-MM-ddTHH:mm:ss" into
        // "yyyy-MM-dd HH:mm:ss" before it is parsed to a timestamp.
        String updateDate = data.getUpdateDate().replace("T", " ");
        String time = DateUtil.getStandardDate(DateUtil.dateToStamp(updateDate));
        // The tribe name is wrapped in a font tag and rendered through Html.fromHtml, so the
        // timestamp stays plain and only the name is colored.
        String text = time+"，发布于<font color='#2884ff'>"+data.getTrbname()+"</font>";
        tvSpendTime.setText(Html.fromHtml(text));
        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = View.inflate(fragment.getActivity(), R.layout.dialog_post_manage, null);
                // A new dialog is built on each tap. The field keeps the latest one so the inner
                // click handlers can dismiss it.
                manageDialog = DialogPlus.newDialog(fragment.getActivity())
                        .setContentHolder(new ViewHolder(contentView))
                        .setCancelable(true)
                        .setContentBackgroundResource(R.drawable.bg_common_dialog)
                        .setGravity(Gravity.BOTTOM)
                        .create();
                TextView top = (TextView)contentView.findViewById(R.id.tv_zhiding);
                // isTop is re-read from the item every time the menu opens. An upFlag of 0 means
                // not pinned; any other value counts as pinned.
                if (data.getUpFlag()==0){
                    top.setText("置顶此贴");
                    isTop = false;
                }else{
                    top.setText("取消置顶");
                    isTop = true;
                }
                top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manageDialog.dismiss();
                        // The dialog is dismissed before the request starts, so a slow response
                        // never leaves the menu on screen.
                        if (isTop){
                           cancelTop(data);
                        }else{
                           setTop(data);
                        }
                    }
                });
                TextView jiajing = (TextView)contentView.findViewById(R.id.tv_jiajing);
                // Featured state is tracked only through the label text "精". addEssence sets it
                // and cancelEssence clears it to an empty string.
                if ("精".equals(data.getLabel())){
                    jiajing.setText("取消加精");
                    isEssence = true;
                }else{
                    jiajing.setText("加精此贴");
                    isEssence = false;
                }
                jiajing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manageDialog.dismiss();
                        if (isEssence){
                           cancelEssence(data);
                        }else{
                            addEssence(data);
                        }
                    }
                });
                contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manageDialog.dismiss();
                        deletePost(data,position);
                    }
                });
                contentView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manageDialog.dismiss();
                        FragmentActivity activity = fragment.getActivity();
                        Intent intent = new Intent(activity,JubaoActivity.class);
                        // The report screen gets the post ID, the author's user ID and type 0.
                        intent.putExtra("ID",data.getID());
                        intent.putExtra("User_ID",data.getUserID());
                        intent.putExtra("type",0);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                });
                contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manageDialog.dismiss();
                    }
                });
                manageDialog.show();
            }
        });
        rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPackageDialog f = new RedPackageDialog();
                Bundle argus = new Bundle();
                argus.putString("head", data.getHeadImage());
                argus.putString("kind", "FIND");
                argus.putInt("id", data.getID());
                argus.putInt("opt", 2);
                f.setArguments(argus);
                f.show(fragment.getActivity().getFragmentManager(), "");
            }
        });
        rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                intent.putExtra("id", data.getID());
                intent.putExtra("type", data.getType());
                intent.putExtra("comment", true);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        // The popup is recreated on every bind so its listener shares the item bound last, not an
        // earlier one.
        sharePopup = new SharePopupWindow(fragment.getActivity(), new OnItemClickListener() {

            @Override
            public void onItemClick(View view) {
                sharePopup.dismiss();
                share(view,data);
            }
        });
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = data.getType();
                Intent intent = new Intent(fragment.getActivity(), ArtDetailActivity.class);
                intent.putExtra("id", data.getID());
                intent.putExtra("type",type);
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }
    //删除动态
    private void deletePost(final TribeDynamicData data,final int position) {
        PostRequest post = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=tdel");
        // Tagging with the fragment lets every request started by this holder be cancelled
        // together through OkGo's tag cancellation.
        post.tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The post ID is added in onBefore, just before the request is sent. The
                        // same pattern is used by every manage action below.
                        request.params("ID",data.getID(),new boolean[0]);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        // The server's code is compared as the string "200". Any other value shows
                        // the server-supplied message and leaves the list unchanged.
                        if ("200".equals(code)){
                            // The item is removed from the adapter by object, not by the position
                            // passed in.
                            adapter.delete(data);
                            Toast.makeText(fragment.getActivity(), "已删除", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = json.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }
    //取消置顶
    private void cancelTop(final TribeDynamicData data) {
        PostRequest post = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=topcancel");
        post.tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID",data.getID(),new boolean[0]);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        if ("200".equals(code)){
                            // The field and the item are updated together. The next menu opening
                            // reads upFlag from the item, so both must agree.
                            isTop = false;
                            data.setUpFlag(0);
                            Toast.makeText(fragment.getActivity(), "已取消置顶", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = json.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }
    //取消加精
    private void cancelEssence(final TribeDynamicData data) {
        PostRequest post = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jingdel");
        post.tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID",data.getID(),new boolean[0]);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        if ("200".equals(code)){
                            // Clearing the label makes the next menu offer "加精此贴" again.
                            isEssence = false;
                            data.setLabel("");
                            Toast.makeText(fragment.getActivity(), "取消加精", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = json.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }
    //加精
    private void addEssence(final TribeDynamicData data) {
        PostRequest post = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=jing");
        post.tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID",data.getID(),new boolean[0]);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        if ("200".equals(code)){
                            // Setting the label to "精" is what the menu checks to offer "取消加精".
                            isEssence = true;
                            data.setLabel("精");
                            Toast.makeText(fragment.getActivity(), "已加精", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = json.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    //置顶
    private void setTop(final TribeDynamicData data) {
        PostRequest post = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=top");
        post.tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID",data.getID(),new boolean[0]);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        if ("200".equals(code)){
                            // An upFlag of 1 marks the item pinned for the next menu opening.
                            isTop = true;
                            data.setUpFlag(1);
                            Toast.makeText(fragment.getActivity(), "已置顶", Toast.LENGTH_SHORT).show();
                        }else {
                            String message = json.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Only the text, image and webpage flags are read. The remaining flags have no effect on the
     * message.
     */
    private void shareToWeibo(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo,
                              boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = buildTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = buildImageObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = buildWebpageObject();
        }

        // 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        // The message carries whichever parts were requested. The image and webpage parts reuse
        // the bitmaps prepared in the Glide callback.
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(fragment.getActivity(), request);
    }
    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        // 设置缩略图
        mediaObject.setThumbImage(shareThumb);
        // The webpage link points to the article page for shareId, the same URL used for the QQ
        // targets.
        mediaObject.actionUrl = "http://share.example/v1/pages/share/user-article.html?id="+shareId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }


    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject buildTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareSummary;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject buildImageObject() {
        // shareImage may still be null if no cover bitmap has arrived yet.
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareImage);
        return imageObject;
    }

    private void share(final View v, TribeDynamicData data) {
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(fragment.getActivity(), "YOUR_WECHAT_APP_ID", false);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // These fields are set before the asynchronous image load. The Glide callback, the Weibo
        // builders and QqShareListener all read them later instead of the data object.
        shareId =  data.getID();
        shareType = data.getType();
        shareTitle = data.getTitle();
        shareSummary = data.getAbs();
        // Every share target is handled inside the callback below, once the first cover has
        // loaded, or at once with the app icon for an empty covers string. covers holds whatever
        // the most recent handleData call stored.
        // The first cover is loaded at full size and then scaled down here; QQ and Qzone get
        // its URL instead of the bitmap.
        final String[] split = covers.split(",");
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // shareImage and shareThumb must be set before shareToWeibo runs,
                            // because the Weibo builders read these fields rather than taking
                            // parameters. Both are 100x100 copies of the cover.
                            shareImage = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            shareThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            // WeChat gets a smaller 50x50 thumbnail. Every WeChat branch passes
                            // this bitmap, not shareThumb.
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            if (bitmap == null) {
                                bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.mipmap.ic_app), 50, 50, true);
                                shareImage = bitmap;
                            }
                            // The final argument to shareWebToWx depends on the button: 2 for the
                            // collection entry, 0 for share_weixin and 1 for share_pyq. The
                            // collection entry also uses a different page URL, keyed by artid.
                            if (v.getId() == R.id.ll_wxcollection) {
                                wxShareUtil.shareWebToWx(fragment.getActivity(), "http://share.example/public/v1/pages/share/topic-info.html?artid="+shareId, shareTitle, shareSummary, bitmap, 2);
                            }else if (v.getId() == R.id.share_weixin){
                                try {
                                    // The install check guards only the chat and moments targets.
                                    // The collection target calls shareWebToWx without it.
                                    if (wxApi.isWXAppInstalled()) {
                                        wxShareUtil.shareWebToWx(fragment.getActivity(), "http://share.example/v1/pages/share/user-article.html?id="+shareId, shareTitle, shareSummary, bitmap, 0);
                                    } else {
                                        Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if (v.getId() == R.id.share_pyq){
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxShareUtil.shareWebToWx(fragment.getActivity(), "http://share.example/v1/pages/share/user-article.html?id="+shareId, shareTitle, shareSummary, bitmap, 1);
                                    } else {
                                        Toast.makeText(fragment.getActivity(), "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if (v.getId() == R.id.share_qq){
                                try {
                                    QqShareListener listener1 = new QqShareListener();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("req_type",1);
                                    bundle1.putString("title", shareTitle);
                                    bundle1.putString("summary",shareSummary);
                                    bundle1.putString("targetUrl","http://share.example/v1/pages/share/user-article.html?id="+shareId);
                                    // split[0] is the same cover that was just loaded as a bitmap,
                                    // so the QQ preview matches the WeChat and Weibo thumbnails.
                                    bundle1.putString("imageUrl","http://img.example/"+split[0]);
                                    tencent.shareToQQ(fragment.getActivity(),bundle1,listener1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if (v.getId() == R.id.share_qzone){
                                // Qzone also goes through shareToQQ. It differs from the QQ branch
                                // only in the "cflag" entry used in place of "req_type", and it
                                // has no surrounding try/catch.
                                QqShareListener listener1 = new QqShareListener();
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("cflag",1);
                                bundle1.putString("title", shareTitle);
                                bundle1.putString("summary",shareSummary);
                                bundle1.putString("targetUrl","http://share.example/v1/pages/share/user-article.html?id="+shareId);
                                bundle1.putString("imageUrl","http://img.example/"+split[0]);
                                tencent.shareToQQ(fragment.getActivity(),bundle1,listener1);
                            }else if (v.getId() == R.id.share_weibo){
                                try {
                                    shareToWeibo(true,true,true,false,false,false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
        if ("".equals(covers)){
            target.onResourceReady(BitmapFactory.decodeResource(fragment.getActivity().getResources(), R.mipmap.ic_app), null);
        }else{
            Glide.with(fragment)
                    .load("http://img.example/"+split[0])
                    .asBitmap()
                    .into(target);
        }

    }

    /**
     * QQ分享结果回调
     */
    private class QqShareListener implements IUiListener {
        /**
         * On success the share is reported to the ad endpoint with shareId as AdID and shareType
         * as type. The fields are read when the callback fires, so a later share on this holder
         * would change what gets reported.
         */
        @Override
        public void onComplete(Object o) {
            Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            GetRequest post1 = OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share");
            post1.tag(fragment)
                    .execute(new StringCallback() {

                        @Override
                        public void onBefore(BaseRequest request) {
                            // AdID is sent as a string, while type is sent as an int parameter.
                            request.params("AdID",shareId+"",new boolean[0]);
                            request.params("type",shareType,new boolean[0]);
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

            // Only the error message is logged. The toast tells the user nothing more specific.
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }

    }


}
