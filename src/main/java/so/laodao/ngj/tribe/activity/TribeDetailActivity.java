package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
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
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.commonlib.decoration.TencentManager;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.commonlib.view.SharePopupWindow;
import so.laodao.commonlib.decoration.ViewUtils;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeTabPagerAdapter;
import so.laodao.ngj.tribe.fragment.TribeDynamicPostFragment;
import so.laodao.ngj.tribe.fragment.TribeMemberFragment;
import so.laodao.ngj.tribe.fragment.EmptyStateFragment;
import so.laodao.ngj.tribe.presenter.TribeDetailPresenter;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.view.TribeDetailView;

/**
 * Detail screen for one tribe. It loads the tribe by the "tid" extra, shows its header and three
 * tabs, and switches the top-right button between manage, follow and share actions depending on
 * the loaded data.
 */
public class TribeDetailActivity extends BaseActivity implements TribeDetailView {

    private LoadingDialog loadingDialog;

    private TextView manageButton;
    private TextView titleView;
    private TextView nameView;
    private TextView memberPostView;
    private TextView absView;
    private ImageView logoView;

    private String tribeId;

    private TribeDetailPresenter presenter;

    public TribeDetailData detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribe_detail);
        loadingDialog = new LoadingDialog(TribeDetailActivity.this);
        loadingDialog.showLodingDiaLog();
        // The same id is passed to every tab fragment in initView, so it must be read before
        // initView runs.
        tribeId = getIntent().getStringExtra("tid");
        presenter = new TribeDetailPresenter(this);
        // The request starts before the views are bound. setTribeDetail therefore relies on
        // initView having run before the presenter reports back.
        presenter.getTribeDetail(tribeId);
        initView();
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TribeDetailActivity.this.finish();
            }
        });

        manageButton = (TextView) findViewById(R.id.tv_manage);
        titleView = (TextView) findViewById(R.id.tv_title);
        TextView shareButton = (TextView) findViewById(R.id.tv_create);
        shareButton.setText("分享");
        shareHelper = new WxShareHelper(this);
        tencent = new TencentManager(this).getMtencent();
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        final SharePopupWindow sharePopup = new SharePopupWindow(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                shareTribe(view, detailData);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        nameView = (TextView) findViewById(R.id.tv_name);
        memberPostView = (TextView) findViewById(R.id.tv_member_post);
        absView = (TextView) findViewById(R.id.tv_abs);
        logoView = (ImageView) findViewById(R.id.iv_header);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        Bundle bundle = new Bundle();
        bundle.putString("tid", tribeId);
        TribeDynamicPostFragment postFragment = new TribeDynamicPostFragment();
        postFragment.setArguments(bundle);
        TribeMemberFragment memberFragment = new TribeMemberFragment();
        memberFragment.setArguments(bundle);
        EmptyStateFragment emptyFragment = new EmptyStateFragment();
        emptyFragment.setArguments(bundle);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(postFragment);
        mFragments.add(memberFragment);
        mFragments.add(emptyFragment);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The limit equals the page count (3), so all three tab fragments stay alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new TribeTabPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setupWithViewPager(viewPager);
        // The two 25 values are passed straight to the shared indicator helper.
        // TribeManageActivity passes 5 and 5 to the same call.
        ViewUtils.setIndicator(this, mTabLayout, 25, 25);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTribeDetail(final TribeDetailData data) {
        // Kept so the share button can read the latest detail. Until this runs, detailData is
        // null.
        detailData = data;
        // Posted before the null check, so subscribers receive the event even when data is null.
        EventBus.getDefault().post(new MessageEvent(27, data));
        // The loading dialog closes for every result, including a null one.
        loadingDialog.cancelLodingDiaLog();
        if (data != null) {
            String name = data.getName();
            // Names of 10 or more characters are cut to their first 10 in the title bar. A
            // 12-character name shows only the first 10. The full name still goes into nameView.
            if (name.length() >= 10) {
                titleView.setText(name.substring(0, 10));
            } else {
                titleView.setText(name);
            }
            nameView.setText(data.getName());
            memberPostView.setText("成员" + data.getUserCount() + "人  今日帖子" + data.getAddCard());
            absView.setText(data.getAbs());
            String logoUrl = "http://res.example/" + data.getLogo() + "@80w_80h_1e_1c";
            Glide.with(TribeDetailActivity.this)
                    .load(logoUrl)
                    .bitmapTransform(new CropCircleTransformation(TribeDetailActivity.this))
                    .placeholder(R.mipmap.default_user)
                    .into(logoView);
            // Only right == 1 gets the manage action. Every other value falls through to the
            // follow/unfollow handling below.
            int right = data.getRight();
            if (right == 1) {
                Logger.i("right : " + right);
                manageButton.setText("管理");
                manageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TribeDetailActivity.this, TribeManageActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                    }
                });
            } else {
                // isAdd 0 shows "follow", 1 shows "followed", and any other value shows "under
                // review".
                int isAdd = data.getIsAdd();
                if (isAdd == 0) {
                    manageButton.setText("关注");
                } else if (isAdd == 1) {
                    manageButton.setText("已关注");
                } else {
                    manageButton.setText("审核中");
                }

                // The handler reads data.getIsAdd() at click time, not the value captured when the
                // label was set. The label changes before the presenter call, so it shows the
                // expected state, not a server reply.
                manageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getIsAdd() == 0) {
                            // Tribes with opened == 1 are shown as followed at once. Other tribes
                            // show "applying" until approved.
                            if (data.getOpened() == 1) {
                                manageButton.setText("已关注");
                            } else {
                                manageButton.setText("申请中");
                            }
                            presenter.focusTribe(data);
                        } else if (data.getIsAdd() == 1) {
                            manageButton.setText("关注");
                            presenter.unFocusTribe(data);
                        } else {
                            manageButton.setText("审核中");
                            Toast.makeText(TribeDetailActivity.this, "请求已发出", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }
    }

    @Override
    public JSONObject getTribeJson() {
        return null;
    }

    //分享
    private Tencent tencent;//QQ
    private IWeiboShareAPI weiboApi;//微博
    private String title;
    private String logoUrl;
    private String summary;
    private WxShareHelper shareHelper;
    private Bitmap webThumb;
    private Bitmap weiboThumb;
    private int articleId;
    private int type;

    /**
     * 分享
     */
    private void shareTribe(final View view,TribeDetailData article) {
        if (article == null) {
            return;
        }
        // Created on each share click and used only to check whether WeChat is installed.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        articleId=article.getID();
        type=article.getType();
        title=article.getName();
        summary=article.getAbs();
        logoUrl=article.getLogo();

        // The logo field may hold several comma-separated paths. Only the first is used for
        // thumbnails and for the QQ image URL.
        final String[] foo = logoUrl.split(",");
        final String logo = "http://res.example/" + foo[0];
        // Every share target below is dispatched from inside this bitmap callback, so it runs
        // only after the logo has loaded, or at once with the app icon for an empty logo.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    //resource为加载完成后的Bitmap
                    weiboThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    webThumb = Bitmap.createScaledBitmap(resource, 100, 100, true);
                    Bitmap wxThumb = Bitmap.createScaledBitmap(resource, 50, 50, true);
                    // Falls back to the app icon scaled to 50x50 and reuses it as the Weibo image.
                    if (wxThumb == null) {
                        wxThumb=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_app), 50, 50, true);
                        weiboThumb = wxThumb;
                    }

                    // The clicked view's id picks the target. The collection target uses the
                    // topic-info page and passes 2 as the last argument, chat passes 0, and
                    // moments passes 1.
                    if (view.getId() == R.id.ll_wxcollection) {
                        shareHelper.shareWebToWx(TribeDetailActivity.this, "http://share.example/public/v1/pages/share/topic-info.html?artid=" + articleId/*文章链接*/, title, summary, wxThumb, 2);
                    } else if (view.getId() == R.id.share_weixin) {
                        try {
                            if (wxapi.isWXAppInstalled()) {
                                shareHelper.shareWebToWx(TribeDetailActivity.this, "http://share.example/v1/pages/share/user-article.html?id=" + articleId/*文章链接*/, title, summary, wxThumb, 0);
                            } else {
                                Toast.makeText(TribeDetailActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (view.getId() == R.id.share_pyq) {
                        try {
                            if (wxapi.isWXAppInstalled()) {
                                shareHelper.shareWebToWx(TribeDetailActivity.this, "http://share.example/v1/pages/share/user-article.html?id=" + articleId, title, summary, wxThumb, 1);
                            } else {
                                Toast.makeText(TribeDetailActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (view.getId() == R.id.share_qq) {
                        try {
                            IUiListener listener = new ShareListener();
                            Bundle bundle = new Bundle();
                            // The QQ chat target sets req_type. The QZone branch sets cflag
                            // instead, and both go through shareToQQ.
                            bundle.putInt("req_type", 1);
                            bundle.putString("title", title);
                            bundle.putString("summary", summary);
                            bundle.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                            bundle.putString("imageUrl", "http://res.example/" + foo[0]);
                            tencent.shareToQQ(TribeDetailActivity.this, bundle, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (view.getId() == R.id.share_qzone) {
                        // Unlike the other branches, this one is not wrapped in try/catch, so an
                        // exception here leaves the callback.
                        IUiListener listener = new ShareListener();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cflag", 1);
                        bundle.putString("title", title);
                        bundle.putString("summary", summary);
                        bundle.putString("targetUrl", "http://share.example/v1/pages/share/user-article.html?id=" + articleId);
                        bundle.putString("imageUrl", "http://res.example/" + foo[0]);
                        tencent.shareToQQ(TribeDetailActivity.this, bundle, listener);
                    } else if (view.getId() == R.id.share_weibo) {
                        try {
                            // Sends text, image and webpage objects. The third flag is what
                            // attaches the webpage.
                            shareToWeibo(true, true, true, false, false,false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
        if("".equals(logoUrl)) {
            target.onResourceReady(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app), null);
        } else {
            Glide.with(this).load(logo).asBitmap().into(target);
        }
    }
    /*
     * 接受返回的结果
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(TribeDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            // Tagged with the activity so OkGo requests can be cancelled by that tag. The response
            // is ignored.
            OkGo.get("http://api.example/ashx/ad/ad_Material.ashx?action=share")
                    .tag(TribeDetailActivity.this)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // Parameters are attached in onBefore, just before the request goes
                            // out. They read articleId and type as set by the last shareTribe
                            // call.
                            request.params("AdID", String.valueOf(articleId));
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
            Toast.makeText(TribeDetailActivity.this, "分享出错", Toast.LENGTH_SHORT).show();
            Logger.i(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * 分享到微博
     */
    private void shareToWeibo(boolean textObj, boolean imageObj, boolean videoObj, boolean voiceObj, boolean mediaObj,boolean multImage) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (textObj) {
            weiboMessage.textObject = buildTextObject();
        }
        if (imageObj) {
            weiboMessage.imageObject = buildImageObject();
        }
        // The videoObj flag controls the webpage object, which goes into mediaObject.
        if (videoObj) {
            weiboMessage.mediaObject = buildWebpageObject();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // Current milliseconds serve as the request's transaction id, so two requests in the same
        // millisecond share one id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        weiboApi.sendRequest(this, request);
    }
    private TextObject buildTextObject() {
        TextObject mTextObject = new TextObject();
        mTextObject.text=summary;
        return mTextObject;
    }
    private WebpageObject buildWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID on each build, so every shared page object gets its own identity.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = summary;

        // webThumb is set in the Glide callback before shareToWeibo is called from it.
        mediaObject.setThumbImage(webThumb);

        mediaObject.actionUrl="http://share.example/v1/pages/share/user-article.html?id="+articleId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }
    private ImageObject buildImageObject() {
        ImageObject imageObj = new ImageObject();
        imageObj.setImageObject(weiboThumb);
        return imageObj;
    }
}
