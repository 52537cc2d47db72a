package so.laodao.ngj.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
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

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.home.adapter.ArticleListAdapter;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.utils.DisplayUtils2;

/**
 * View holder for a big-image ad row. It is bound either by the home-feed handleData
 * (NewHomeAdapter) or by the sponsor handleData (ArticleListAdapter); isSponsor records which
 * adapter the hide popup removes the row from.
 */
public class AdBigImgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_ignor)
    ImageView ivIgnor;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_sponsor)
    LinearLayout llSponsor;

    /**
     * These are captured at bind time so the click listeners and the popup can reach them later.
     */
    private ArticleData article;
    private FragmentActivity activity;
    private SharePopupWindow dialog;
    private NewHomeAdapter adapter;
    private ArticleListAdapter sponsorAdapter;
    private boolean isSponsor;

    /**
     * Share state filled in by share() and read by the Weibo builders. shareBitmap stays null
     * until the cover image has loaded.
     */
    private WxShareHelper wxHelper;
    private TencentManager qqHelper;
    private IWeiboShareAPI weiboApi;
    private Tencent tencent;
    private String shareTitle;
    private String shareSummary;
    private Bitmap shareBitmap;


    /**
     * ButterKnife fills the four annotated views and fails if the item layout lacks any of their
     * ids.
     */
    public AdBigImgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds a home-feed ad. getAdCover may hold several URLs separated by commas, and only the
     * first is shown, decoded at 300x200. An empty cover still splits into one element, so arr[0]
     * is always present; a null cover throws.
     */
    public void handleData(final FragmentActivity activity, final ArticleData article, final int position, final NewHomeAdapter adapter) {
        this.activity = activity;
        this.article = article;
        this.adapter = adapter;
        tvTitle.setText(article.getProductName());
        String adCover = article.getAdCover();
        String[] arr = adCover.split(",");
        RequestManager mGlideRequestManager = Glide.with(activity);
        mGlideRequestManager.load(arr[0]).override(300, 200).into(ivCover);


        ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int yoff = 65;
                int xoff = 30;
                // The popup is shifted left by 65 dp plus 10 px, and up by half of (30 dp plus the
                // button height). For example, at 2 px per dp with a 40 px button, xOffset = -(130
                // + 10) = -140 and yOffset = -(60 + 40) / 2 = -50.
                int xOffset = -(DisplayUtils2.dipToPx(activity, yoff) + 10);
                int yOffset = -(DisplayUtils2.dipToPx(activity, xoff) + v.getHeight()) / 2;
                // A new popup is built on every tap, and it keeps the position captured when this
                // row was bound.
                CommentPopup commentPopup = new CommentPopup(activity, position);
                commentPopup.showAsDropDown(v, xOffset, yOffset);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An openFlag of 1 hands the link to any app that handles ACTION_VIEW, and
                // startActivity throws if none does. Any other value opens the link inside
                // WebActivity.
                if (article.getOpenFlag() == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(article.getAdLink());
                    intent.setData(content_url);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                } else {
                    // An empty link does nothing on tap. A null link passes this check.
                    if (!"".equals(article.getAdLink())) {
                        Intent intentWeb = new Intent();
                        intentWeb.putExtra("str", article.getAdLink());//设置webview url
                        intentWeb.putExtra("cover", article.getAdSharePic());//设置cover
                        intentWeb.putExtra("title", article.getProductName());//设置title
                        intentWeb.putExtra("abs", article.getAdAbs());
                        // The click-tracking extras are added only when clickUrl is non-empty, and
                        // the ad id is sent as a string.
                        if (article.getClickUrl() != null && !article.getClickUrl().equals("")) {
                            intentWeb.putExtra("clickurl", article.getClickUrl());
                            intentWeb.putExtra("adid", article.getAdID() + "");
                        }
                        intentWeb.setClass(activity, WebActivity.class);
                        activity.startActivity(intentWeb);
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                }
            }
        });

    }


    /**
     * Popup with a single hide item. Tapping it removes the row at the captured position from
     * whichever adapter bound this holder, then dismisses the popup.
     */
    class CommentPopup extends PopupWindow {


        private View contentView;
        private TextView commentView;


        public CommentPopup(final Context mContext, final int position) {
            super(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout's root params, so width and height are
            // set explicitly below.
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);


            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSponsor) {
                        sponsorAdapter.getDataList().remove(position);
                        // notifyDataSetChanged rebinds every row, so the other holders get their
                        // new positions after the removal.
                        sponsorAdapter.notifyDataSetChanged();
                        llSponsor.setVisibility(View.VISIBLE);
                    } else {
                        adapter.getDataList().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                    dismiss();
                }
            });

            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable lets the popup receive key input such as back.
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            // Dismiss when the touch is released above the popup's item
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getTop is relative to the item's parent, so an ACTION_UP above the hide item
                    // dismisses the popup. Returning true consumes every touch on the content
                    // view.
                    int height = contentView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });

        }

    }


    /**
     * Binds a sponsor-list ad. Unlike the feed binding, the whole cover string is loaded with no
     * split and no size override, and the sponsor label is shown.
     */
    public void handleData(final FragmentActivity activity, final ArticleData article, final int position, final ArticleListAdapter adapter, String title) {
        this.activity = activity;
        this.article = article;
        this.sponsorAdapter = adapter;
        isSponsor = true;
        tvTitle.setText(article.getProductName());
        llSponsor.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(article.getAdCover())
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivCover.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivCover.setImageBitmap(resource);
                        return true;
                    }
                })
                .into(ivCover);
        ivIgnor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int yoff = 60;
                int xoff = 30;
                // The same offset math as the feed binding but with 60 dp: at 2 px per dp, xOffset
                // = -(120 + 10) = -130.
                int xOffset = -(DisplayUtils2.dipToPx(activity, yoff) + 10);
                int yOffset = -(DisplayUtils2.dipToPx(activity, xoff) + v.getHeight()) / 2;
                CommentPopup commentPopup = new CommentPopup(activity, position);
                commentPopup.showAsDropDown(v, xOffset, yOffset);


            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (article.getOpenFlag() == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(article.getAdLink());
                    intent.setData(content_url);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                } else {
                    if (!"".equals(article.getAdLink())) {
                        Intent intentWeb = new Intent();
                        intentWeb.putExtra("str", article.getAdLink());//设置webview url
                        intentWeb.putExtra("cover", article.getAdSharePic());//设置cover
                        intentWeb.putExtra("title", article.getProductName());//设置title
                        intentWeb.putExtra("abs", article.getAdAbs());
                        if (article.getClickUrl() != null && !article.getClickUrl().equals("")) {
                            intentWeb.putExtra("clickurl", article.getClickUrl());
                            intentWeb.putExtra("adid", article.getAdID() + "");
                        }
                        intentWeb.setClass(activity, WebActivity.class);
                        activity.startActivity(intentWeb);
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                }
            }
        });
    }


    /**
     * Creates the WeChat, QQ and Weibo clients on each call. All sharing runs inside the Glide
     * callback, so it happens only after the cover loads, or at once with the app icon for an
     * empty cover.
     */
    private void share(final View view, final ArticleData articleData) {
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        wxHelper = new WxShareHelper(activity);
        wxHelper.regToWx();//注册微信分享
        qqHelper = new TencentManager(activity);


        weiboApi = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();

        this.tencent = qqHelper.getMtencent();

        shareTitle = articleData.getProductName();
        shareSummary = "";

        String  cover  = articleData.getAdCover();
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The 100x100 copy is used for the Weibo image and thumbnail, and the
                            // 50x50 thumb is passed to the WeChat shares.
                            shareBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            Bitmap thumb = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            // Falls back to a 50x50 app icon for both bitmaps when scaling returns
                            // null.
                            if (thumb == null) {
                                Bitmap bitmapRes = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app);
                                thumb = Bitmap.createScaledBitmap(bitmapRes, 50, 50, true);
                                shareBitmap = thumb;
                            }
                            // The last argument to shareWebToWx picks the target: 2 for
                            // ll_wxcollection, 0 for share_weixin and 1 for share_pyq.
                            if (view.getId() == R.id.ll_wxcollection) {
                                wxHelper.shareWebToWx(activity, articleData.getAdLink(), shareTitle, shareSummary, thumb, 2);
                            } else if (view.getId() == R.id.share_weixin) {
                                try {
                                    // Only the chat and moments branches check that WeChat is
                                    // installed.
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity, articleData.getAdLink(), shareTitle, shareSummary, thumb, 0);
                                    } else {
                                        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_pyq) {
                                try {
                                    if (wxApi.isWXAppInstalled()) {
                                        wxHelper.shareWebToWx(activity, articleData.getAdLink(), shareTitle, shareSummary, thumb, 1);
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
                                    params.putString("summary", shareSummary);
                                    params.putString("targetUrl", articleData.getAdLink());
                                    // The QQ share takes its image URL from getCover, not
                                    // getAdCover.
                                    params.putString("imageUrl", articleData.getCover());
                                    tencent.shareToQQ(activity, params, listener);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (view.getId() == R.id.share_qzone) {
                                IUiListener listener = new ShareListener();
                                Bundle params = new Bundle();
                                // The Qzone branch sends cflag 1 instead of req_type, and unlike
                                // the other branches it has no try/catch.
                                params.putInt("cflag", 1);
                                params.putString("title", shareTitle);
                                params.putString("summary", shareSummary);

                                params.putString("targetUrl", articleData.getAdLink());

                                params.putString("imageUrl", articleData.getCover());
                                tencent.shareToQQ(activity, params, listener);
                            } else if (view.getId() == R.id.share_weibo) {
                                try {
                                    // Sends text, image and webpage parts; sendWeiboMessage
                                    // ignores the last three flags.
                                    sendWeiboMessage(true, true, true, false, false, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    };
        if ("".equals(cover)) {
            target.onResourceReady(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app), null);
        } else {
            Glide.with(activity)
                    .load(cover)
                    .asBitmap()
                    .into(target);
        }


    }

    /**
     * Builds a Weibo message from the current share fields. Only hasText, hasImage and hasWebpage
     * are read.
     */
    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = createTextObject();
        }
        if (hasImage) {
            weiboMessage.imageObject = createImageObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = createWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id, so requests made in
        // different milliseconds get different ids.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(activity, request);
    }

    private TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = shareSummary;
        return textObject;
    }

    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareBitmap);
        return imageObject;
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // generateGUID gives each webpage object its own identify value.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareSummary;
        mediaObject.setThumbImage(shareBitmap);
        mediaObject.actionUrl = article.getAdLink();
        mediaObject.defaultText = "示例应用";
        return mediaObject;
    }


    /**
     * Shares to the tapped target, then closes the share dialog. dialog must already be assigned
     * when this runs.
     */
    private class ItemClickListener implements OnItemClickListener {


        @Override
        public void onItemClick(View view) {
            share(view, article);
            dialog.dismiss();
        }
    }

    /**
     * On success, reports the share to the server with AdID and type added in onBefore, and
     * ignores the response. Tagging with the activity lets OkGo cancel the request by that tag.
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
                            request.params("AdID", article.getAdID());
                            request.params("type", article.getAdShowType());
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
            Toast.makeText(activity, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.e(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }
}
