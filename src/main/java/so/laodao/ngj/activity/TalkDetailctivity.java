package so.laodao.ngj.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.api.TencentLogin;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.api.VersionRequest;
import so.laodao.commonlib.decoration.WxShareHelper;
import so.laodao.ngj.adapeter.TalkDetailAdapter;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.db.IdentityChooseData;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.IdentityItemClickListener;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.interfaces.ViewClickListener;
import so.laodao.ngj.receiver.FileUploader;
import toast.ToastUtil;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.FileUtils;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.AvatarUploadPopup;
import so.laodao.ngj.widget.IdentityPopup;
import so.laodao.ngj.widget.SharePop;

/**
 * Topic detail screen. The header view shows the topic and the list shows its replies. SharePop
 * gets this activity as its listener, and onItemClick passes the tapped share target to shareTo.
 * The avatar popup calls back through onImageViewClick and onButtonClick. The identity popup calls
 * back through onIdentityItemClick.
 */
public class TalkDetailctivity extends NewBaseActivity implements IWeiboHandler.Response, ItemClickUpdateListener, ViewClickListener, IdentityItemClickListener, ItemClickListener {

    /**
     * Topic ID from the "ID" extra. It is -1 when the extra is absent, and that value is still
     * sent with every request below.
     */
    private int artId;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    private SharePop mShareMenuWindow;

    Activity activity;
    ViewHolder holder;
    private TencentLogin tencentHelper;
    private IWeiboShareAPI mWeiboShareAPI;
    private Tencent mTencent;
    private ShareListener mLister;
    @BindView(R.id.new_talk)
    TextView newTalk;
    TalkDetailAdapter adapter;
    @BindView(R.id.lv_find)
    ListView lvFind;
    private int zancount;
    private int replycount;
    private Bitmap thumb;
    private Bitmap thumb1;
    private WxShareHelper wxhelper;
    /**
     * This same list instance is given to the adapter. loadReplies clears and refills it in place,
     * so the adapter's reference stays valid.
     */
    List<ArtcleReplyData> replies = new ArrayList<ArtcleReplyData>();

    /**
     * Mirrors the server's follow state. loadDetail sets it, and toggleConcern flips it only after
     * a 200 reply.
     */
    boolean isconcerned = false;
    private IdentityPopup identityPopup;
    /**
     * Both flags are cached from the "identitySelected" and "imageSelected" prefs. They are read
     * again on each add-reply tap, because uploadHeader and postIdentity4 write those prefs after
     * onCreate.
     */
    boolean identitySelected = false;
    boolean imageSelected = false;

    ItemClickUpdateListener clickListener;
    LayoutInflater factory;
    List<Identity> identitys;
    AvatarUploadPopup dialog;
    /**
     * Path of the cropped avatar returned by request 304. It stays null until a crop returns, and
     * onButtonClick uploads only when it is set.
     */
    String uploadPicPath;
    /**
     * Raw HeadImage value from the detail response, passed unchanged to TopicDetailActivity.
     */
    String headImage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talkdetail);
        // Binding must come before any use of titleText, newTalk or lvFind below.
        ButterKnife.bind(this);
        activity = this;
        clickListener = this;
        mShareMenuWindow = new SharePop(activity, this);
        tencentHelper = new TencentLogin(this);
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this,
                "YOUR_WEIBO_APP_KEY");
        // The Weibo app is registered here so that sendWeiboMessage can send requests later.
        mWeiboShareAPI.registerApp();
        mTencent = tencentHelper.getMtencent();
        wxhelper = new WxShareHelper(this);
        wxhelper.regToWx();
        identitys = new ArrayList();
        factory = getLayoutInflater();
        identitySelected = PrefUtils.getBooleanPref(getApplicationContext(),"identitySelected",false);
        imageSelected = PrefUtils.getBooleanPref(getApplicationContext(),"imageSelected",false);
        dialog = new AvatarUploadPopup(this, this);
       // Identities are fetched only while none has been chosen. Otherwise identityPopup is never
       // created.
       if(!identitySelected){
           loadIdentities();
       }

        // Read before loadDetail, which sends it.
        artId = getIntent().getIntExtra("ID", -1);

        // The header is inflated without a parent and added before setAdapter. The holder keeps
        // the bound header views for every later update.
        View header = LayoutInflater.from(activity).inflate(R.layout.header_talkdetail_list, null);
        holder = new ViewHolder(header);
        header.setTag(holder);
        lvFind.addHeaderView(header);
        adapter = new TalkDetailAdapter(activity, replies,clickListener);
        lvFind.setAdapter(adapter);
        // On first open, replies are requested twice: once here through loadDetail and once more
        // from onResume. Each response replaces the whole list.
        loadDetail();
        bindButtons();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads replies every time the screen returns, so a reply added in AddTopicReplyActivity
        // shows up.
        loadReplies();
    }

    /**解析资讯详情
     * 包括关注
     */
    private void loadDetail() {
        // Fills the header from the detail response. A code other than 200, a JSON error or a
        // network error leaves the header as it was.
        CommunityApi communityApi = new CommunityApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 when "code" is missing, so such a response is ignored.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        final JSONObject jObject = jsonObject.getJSONObject("datas");
                        TalkDetailctivity.this.content = jObject.optString("contents");
                        int readcount = jObject.optInt("ReadCount");
                        // The server key is spelled "IsConcemed". A value of 1 means followed; any
                        // other value, or a missing key, means not followed.
                        isconcerned = jObject.optInt("IsConcemed") == 1;
                        final String updateDate = jObject.getString("UpdateDate").substring(0, 10);
                        holder.talkContent.setText(TalkDetailctivity.this.content);
                        TalkDetailctivity.this.title = jObject.optString("title");
                        holder.talkTitle.setText(TalkDetailctivity.this.title);
                        titleText.setText(TalkDetailctivity.this.title);
                        // The share texts are set only here, so shareTitle and shareContent stay
                        // null until the detail has loaded.
                        shareTitle = TalkDetailctivity.this.title;
                        shareContent = TalkDetailctivity.this.content;
                        // Kept in a field so the avatar click compares it with the logged-in
                        // User_ID at tap time.
                        userId = jObject.optInt("UserID");
                        holder.careerJobername.setText(jObject.optString("NickName"));
                        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opt 1 is used when the author is the logged-in user, 2
                                // otherwise. User_ID falls back to -1 when it is not stored.
                                if(userId == PrefUtils.getIntPref(TalkDetailctivity.this,"User_ID",-1)){

                                    ActivityLauncher.startByOpt(TalkDetailctivity.this, PersonInfoActivity.class, jObject.optInt("UserID"),1);
                                }else{
                                    ActivityLauncher.startByOpt(TalkDetailctivity.this, PersonInfoActivity.class, jObject.optInt("UserID"),2);
                                }
                            }
                        });
                        int tempUserId = jObject.optInt("UserID");
                        // The delete button is shown only when the author's ID equals the stored
                        // User_ID.
                        if(tempUserId == PrefUtils.getIntPref(TalkDetailctivity.this,"User_ID",-1)){
                            holder.btnDeleteArt.setVisibility(View.VISIBLE);
                        }else{
                            holder.btnDeleteArt.setVisibility(View.GONE);
                        }

                        // One builder is created per detail load and reused on every tap. The
                        // buttons are set again before each show.
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(TalkDetailctivity.this);
                        holder.btnDeleteArt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Disabled while the confirm dialog is open. Cancel re-enables it,
                                // and so does a failed delete. A successful delete finishes the
                                // screen instead.
                                holder.btnDeleteArt.setClickable(false);
                                builder1.setMessage("确认删除此话题？");

                                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        holder.btnDeleteArt.setClickable(true);
                                    }
                                });

                                builder1.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                deleteArticle();
                                            }
                                        });

                                builder1.create().show();
                            }
                        });

                        // "identities" is required. getInt throws when it is missing, and the
                        // catch then skips the avatar and follow state below.
                        int identities = jObject.getInt("identities");
                        String identityString = "社区网友";
                        // Values 0, 1 and 2 map to the three role labels. Any other value shows
                        // the default community-user label.
                        switch (identities){
                            case 0:
                                identityString = "地主";
                                break;
                            case 1:
                                identityString = "商家";
                                break;
                            case 2:
                                identityString = "专家";
                                break;
                            default:
                                identityString = "社区网友";
                                break;
                        }
                        holder.careerIlvDendify.setText(identityString);

                        // Stored raw. The avatar URL is this value with the static host prefixed.
                        headImage = jObject.optString("HeadImage");
                        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://static.example/" + jObject.optString("HeadImage")));

                        // Sets the starting follow UI from the server. toggleConcern flips it from
                        // this state.
                        if (isconcerned) {
                            holder.imgIsconcerned.setImageResource(R.mipmap.topic_concerned);
                            holder.btConcern.setText("取消关注");
                        } else {//未关注
                            holder.imgIsconcerned.setImageResource(R.mipmap.talk_fav);
                            holder.btConcern.setText("关注");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
            }
        });

        // Detail and replies are requested together, so either response may arrive first. They
        // update different header views.
        communityApi.getArtDetails(artId, "");
        loadReplies();
    }

    /**
     * On 200 the screen closes. Otherwise the delete button is re-enabled and the server message
     * is shown.
     */
    private void deleteArticle() {
        ArticleRequest articleRequest = new ArticleRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if(code == 200){
                        Toast.makeText(TalkDetailctivity.this,"删除成功", Toast.LENGTH_LONG).show();
                        TalkDetailctivity.this.finish();
                    }else{
                        holder.btnDeleteArt.setClickable(true);
                        Toast.makeText(TalkDetailctivity.this,"删除失败" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                holder.btnDeleteArt.setClickable(true);
            }
        });
        articleRequest.DeleteArtical(artId);
    }


    /**
     * 解析观点列表数据
     */
    private void loadReplies() {
        // Replaces the reply list with the server's list. The header counts also come from this
        // response.
        CommunityApi communityApi = new CommunityApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 200) {
                        JSONArray datas = object.getJSONArray("datas");
                        // The count is the number of entries returned, not a separate server
                        // total. For example, 12 entries shows "12个观点".
                        replycount = datas.length();
                        holder.guandianCount.setText(replycount + "个观点");
                        // zan is the topic-level like count. click(int, int) adjusts it locally
                        // until the next reload.
                        zancount = object.optInt("zan");//话题点赞数
                        holder.zantongCount.setText(zancount + "个赞同");

                        // Cleared only after a 200 with a "datas" array, so a failed refresh keeps
                        // the old list.
                        replies.clear();
                        for (int i =0;i<datas.length();i++) {
                            JSONObject item = datas.getJSONObject(i);
                            ArtcleReplyData obj = new ArtcleReplyData();
                            obj.setUserHead(item.optString("HeadImage"));
                            obj.setUsername(item.optString("NickName"));
                            obj.setId(item.optInt("ID"));
                            obj.setUserID(item.optInt("UserID"));
                            obj.setUserole(item.optInt("identities"));
                            obj.setLabel(item.optString("label"));
                            obj.setArtID(artId);//话题ID
                            // Province and City are joined with two spaces, for example "A  B".
                            // When the two are equal only Province is kept, for example "A".
                            obj.setUserPosition(item.optString("Province") + "  " + item.optString("City"));
                            if (item.optString("Province").equals(item.getString("City"))) {
                                obj.setUserPosition(item.optString("Province"));
                            }
                            String position = item.getString("Province") + "  " + item.getString("City");
                            // When both parts are empty the joined text trims to "", and the
                            // community-user label is shown instead.
                            if (position.trim().equals("")) {
                                obj.setUserPosition("社区网友");
                            }
                            obj.setIszan(item.getInt("iszancai"));
                            obj.setZancount(item.getInt("zan"));
                            obj.setSendTime(item.getString("CommentDate"));
                            obj.setReplyContent(item.getString("Content"));//回复的内容
                            replies.add(obj);
                        }
                        // Passes the same list back and then notifies, so the refill becomes
                        // visible.
                        adapter.setMdata(replies);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        communityApi.getReplylist("", artId, 501);
    }

    /**
     * 绑定事件
     */
    private void bindButtons() {
        holder.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.start(activity, ActivityAddFriends.class, artId);
            }
        });

        holder.btConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleConcern();
            }
        });

        holder.btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the decor view at the bottom. Taps on its items come back through
                // onItemClick.
                mShareMenuWindow.showAtLocation(TalkDetailctivity.this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        holder.btnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //加自己的观点
        holder.btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prefs are read again here because uploadHeader and postIdentity4 update them
                // while this screen is open.
                identitySelected = PrefUtils.getBooleanPref(activity,"identitySelected",false);
                imageSelected = PrefUtils.getBooleanPref(activity,"imageSelected",false);
                // Order of the gates: avatar first, then identity, then the reply editor.
                if (!imageSelected){
                    View view = factory.inflate(R.layout.activity_talkdetail, null);
                    dialog.showAtLocation(view, Gravity.CENTER,0,0);
                }else if(!identitySelected && identityPopup != null){
                    View view = factory.inflate(R.layout.activity_talkdetail, null);
                    identityPopup.showCenter(view);

                }else if(identitySelected && imageSelected){
                    ActivityLauncher.start(activity, AddTopicReplyActivity.class, artId);
                }
            }
        });
    }

    /**
     * The server does the toggle. The UI and isconcerned flip only on a 200; any other code shows
     * the server message. A network error changes nothing.
     */
    private void toggleConcern() {
        CommunityApi communityApi = new CommunityApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    //关注话题
                    if (code == 200) {
                        if (isconcerned) {
                            holder.imgIsconcerned.setImageResource(R.mipmap.talk_fav);
                            holder.btConcern.setText("关注");
                            isconcerned = false;
                        } else {
                            holder.imgIsconcerned.setImageResource(R.mipmap.topic_concerned);
                            holder.btConcern.setText("取消关注");
                            isconcerned = true;
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        communityApi.ConcernTopic(artId);

    }


    /**
     * Bound through the generated ViewBinder, which wraps both clicks in a debouncing listener.
     */
    @OnClick({R.id.title_back, R.id.new_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.new_talk:
                ActivityLauncher.start(getApplicationContext(), AddTopicActivity.class);
                break;
        }
    }

    @Override
    public void click(View v) {

    }


    @Override
    public void updata() {

    }

    /**
     * layoutid is used directly as an index into replies.
     */
    @Override
    public void click(int layoutid) {
        Intent intent = new Intent();
        intent.putExtra("head", headImage);
        intent.putExtra("title", title);
        intent.putExtra("reply",replies.get(layoutid));
        intent.setClass(activity, TopicDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * boolvalue 1 adds one to the topic like count, and any other value subtracts one. Only the
     * display changes; no request is sent here.
     */
    @Override
    public void click(int adapterpostion, int boolvalue) {
        if (boolvalue == 1) {
            zancount++;
        } else {
            zancount--;
        }
        holder.zantongCount.setText(zancount + "个赞同");
    }

    @Override
    public void onItemClick(View view) {
        shareTo(view);
    }

    /**
     * Views of the list header, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.vertical_line)
        View vertical_line;
        @BindView(R.id.talk_title)
        TextView talkTitle;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.icon_v)
        ImageView iconV;
        @BindView(R.id.talk_content)
        TextView talkContent;
        @BindView(R.id.btn_link)
        TextView btnLink;
        @BindView(R.id.web_address)
        LinearLayout webAddress;
        @BindView(R.id.guandian_count)
        TextView guandianCount;
        @BindView(R.id.zantong_count)
        TextView zantongCount;
        @BindView(R.id.bt_share)
        TextView btShare;
        @BindView(R.id.bt_concern)
        TextView btConcern;
        @BindView(R.id.btn_go)
        RelativeLayout btnGo;
        @BindView(R.id.btn_new)
        RelativeLayout btnNew;
        @BindView(R.id.img_isconcerned)
        ImageView imgIsconcerned;
        @BindView(R.id.btn_delete_art)
        ImageView btnDeleteArt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Reports the QQ or Qzone share result as a toast. A new instance is created for each share.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onCancel() {
            Toast.makeText(TalkDetailctivity.this, "分享取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onComplete(Object response) {
            Toast.makeText(TalkDetailctivity.this, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(TalkDetailctivity.this, "分享出错", Toast.LENGTH_SHORT).show();

        }

    }

    private String shareTitle;
    private String shareContent;
    private String content = "";
    private String title = "";
    private int userId;
    /**
     * Every share uses this fixed image, not the topic's own image.
     */
    private String defaultImageUrl = "http://static.example/resource/default.png";

    /**
     * 分享
     */
    private void shareTo(final View v) {
        // Sharing is dispatched only after the image has loaded. If loading fails or is cancelled,
        // nothing is shared and the menu stays open.
        try {
            ImageLoader.getInstance().loadImage(defaultImageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Three sizes from one image. The 320x240 thumb goes to the Weibo image
                    // object, the 150x150 thumb1 to the Weibo webpage thumbnail, and the 50x50
                    // icon to WeChat.
                    thumb = Bitmap.createScaledBitmap(loadedImage, 320, 240, true);
                    // 缩略图
                    thumb1 = Bitmap.createScaledBitmap(loadedImage, 150, 150, true);
                    // 图标
                    Bitmap icon = Bitmap.createScaledBitmap(loadedImage, 50, 50, true);

                    if (icon == null) {
                        icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app), 50, 50, true);
                        thumb = icon;
                    }
                    // The share menu is dismissed before handing off to the share target.
                    mShareMenuWindow.dismiss();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String timestamp = format.format(curDate);

                    // v is the item tapped in the share menu.
                    switch (v.getId()) {
                        // 微信收藏
                        case R.id.ll_wxcollection:
                            // The last argument picks the WeChat target: 2 for favourites here, 1
                            // for moments and 0 for chat, matching the case labels.
                            wxhelper.shareWebToWx(activity, "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId, shareTitle, shareContent, icon, 2);
                            break;
                        case R.id.share_pyq:
                            wxhelper.shareWebToWx(activity, "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId, shareTitle, shareContent, icon, 1);

                            break;
                        case R.id.share_weixin:
                            wxhelper.shareWebToWx(activity, "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId, shareTitle, shareContent, icon, 0);
                            break;
                        case R.id.share_qq:
                            mLister = new ShareListener();
                            Bundle paramss = new Bundle();
                            paramss.putInt("req_type", 1);
                            paramss.putString("title", shareTitle);// 标题
                            paramss.putString("summary", shareContent);//摘要
                            paramss.putString("targetUrl", "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId);//内容地址
                            paramss.putString("imageUrl", defaultImageUrl);//网络图片地址
                            mTencent.shareToQQ(TalkDetailctivity.this.activity, paramss, mLister);
                            break;
                        case R.id.share_qzone:

                            mLister = new ShareListener();
                            Bundle paramsss = new Bundle();
                            paramsss.putInt("cflag", 1);
                            paramsss.putString("title", shareTitle);// 标题
                            paramsss.putString("summary", shareContent);//摘要
                            paramsss.putString("targetUrl", "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId);//内容地址
                            paramsss.putString("imageUrl", defaultImageUrl);//网络图片地址
                            mTencent.shareToQQ(TalkDetailctivity.this.activity, paramsss, mLister);
                            break;
                        case R.id.share_weibo:
                            sendWeiboMessage(true, true, true, false, false, false);
                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.text = getShareContent();
        return textObject;
    }

    private String getShareContent() {
        return shareContent;
    }


    /**
     * 创建一个 ImageObject 对象，并设置分享图片。
     */
    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        // thumb is set only in shareTo's load callback, so the Weibo image is the 320x240 copy.
        imageObject.setImageObject(thumb);
        return imageObject;
    }

    /**
     * 创建一个 WebpageObject 对象，并设置分享页面信息，包括标题、描述、缩略图及页面地址等。
     */
    private WebpageObject getWebpageObj() {

        WebpageObject mediaObject = new WebpageObject();
        // A new GUID is generated for each share.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareTitle;
        mediaObject.description = shareContent;
        mediaObject.setThumbImage(thumb1);
        mediaObject.actionUrl = "http://app.example/v1/pages/share/topic-info.html?topicid=" + artId;
        mediaObject.defaultText = "农管家";
        return mediaObject;
    }

    private void sendWeiboMessage(boolean hasText, boolean hasImage, boolean hasWebpage,
                                  boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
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
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        // 3. 发送请求消息到微博，唤起微博分享界面
        mWeiboShareAPI.sendRequest(activity, request);
    }

    private VideoObject getVideoObj() {

        // 创建媒体消息
        VideoObject vedio = new VideoObject();
        vedio.identify = Utility.generateGUID();
        vedio.title = shareTitle;
        vedio.description = shareContent;

        // 设置 Bitmap 类型的图片到视频对象里，设置缩略图。
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            System.out.println("kkkkkkk    size  " + os.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        vedio.setThumbImage(bitmap);
        vedio.actionUrl = "";
        vedio.dataUrl = "www.weibo.com";
        vedio.dataHdUrl = "www.weibo.com";
        vedio.duration = 10;
        vedio.defaultText = "Vedio 默认文案";
        return vedio;
    }

    /**
     * Builds identityPopup from the server's list of identity names, which are read as strings. If
     * the list is empty or the request fails, identityPopup stays null.
     */
    private void loadIdentities() {

        VersionRequest versionRequest = new VersionRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONArray datas = object.getJSONArray("datas");

                        if (datas.length() > 0) {
                            for (int i = 0; i < datas.length(); i++) {
                                Identity identity = new Identity();
                                String identityName = (String) datas.get(i);

                                LogUtils.e("Qaaaaaaaaaaad","identityName ="+identityName);
                                identity.setIdentity(identityName);
                                identitys.add(identity);
                            }

                            // Called only from onCreate, so identitys is filled once before the
                            // popup gets it.
                            identityPopup = new IdentityPopup(activity, identitys, TalkDetailctivity.this);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        versionRequest.getIdentityFromNet();
    }

    /**
     * handleWeiboResponse passes the result to onResponse below.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 接收微客户端博请求的数据。
        // 当微博客户端唤起当前应用并进行分享时，该方法被调用。
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // 0：成功，1：取消，2：失败
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity, "失败" + baseResp.errMsg, Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Avatar tap from the popup. If either storage or camera permission is missing, all three are
     * requested together under 0x65. Otherwise the single-photo picker opens.
     */
    @Override
    public void onImageViewClick(View v) {

        int storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (camera != PackageManager.PERMISSION_GRANTED || storage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 0x65);
        } else {

            // Above API 23 the picker hides its camera entry; at 23 and below it shows it. Both
            // variants return under request 303.
            if(Build.VERSION.SDK_INT > 23){
                Intent intent = PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this);
                startActivityForResult(intent, 303);
            }else{
                Intent intent = PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .getIntent(this);
                startActivityForResult(intent, 303);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request 303 (picker) leads on to cropping. Request 304 (crop) shows the result in the
        // popup.
        if (resultCode == RESULT_OK && requestCode == 303) {

            if (data != null) {
                // With a photo count of 1, only the first selected path is used.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                cropImage(photos.get(0));
            }

        } else if (resultCode == RESULT_OK && requestCode == 304) {//剪切之后

            if (data != null) {
                // Read back under the same "saveImgPath" key that cropImage put in.
                uploadPicPath = data.getStringExtra("saveImgPath");
                FileUtils.galleryAddPic(getApplicationContext(),uploadPicPath);
                // Only previews the crop. The upload waits for onButtonClick.
                Glide.with(this).load(Uri.parse("file://" + uploadPicPath)).into(dialog.headerImage);
            }
        }

    }

    private void cropImage(String path) {
        // The crop output goes to the external storage root with a generated file name.
        String saveImagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + FileUtils.getPhotoFileName();
        Intent intent = new Intent();
        intent.setClass(getApplication(), CropViewActivity.class);
        intent.putExtra("cutphotopath", path);
        intent.putExtra("saveImgPath", saveImagePath);

        startActivityForResult(intent, 304);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){

            // The index order follows the array passed in onImageViewClick. Only the write-storage
            // grant at index 0 opens the picker. Empty arrays, which the platform returns when the
            // request is interrupted, throw here and are caught.
            case 0x65:
                try {
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        if(Build.VERSION.SDK_INT > 23){
                            Intent intent = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(false)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this);
                            startActivityForResult(intent, 303);
                        }else{
                            Intent intent = PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setShowCamera(true)
                                    .setShowGif(true)
                                    .setPreviewEnabled(false)
                                    .getIntent(this);
                            startActivityForResult(intent, 303);
                        }


                    }

                    if (permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }

                    if (permissions[2].equals(Manifest.permission.CAMERA) && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Confirm button in the avatar popup. It does nothing until a cropped image exists.
     */
    @Override
    public void onButtonClick(View v) {
        if (uploadPicPath != null) {
            uploadHeader(uploadPicPath);
        }
    }

    /**
     * Upload runs on a new thread. On success the returned URL is registered with UserInfoRequest.
     * A 200 then saves the avatar flag, posts the URL, shows the identity popup if needed and
     * updates the local user row.
     */
    public void uploadHeader(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUploader fileUploader = new FileUploader(getApplicationContext());
                fileUploader.upLoadFileByAsync(1, path, new TransferListener() {
                    @Override
                    public void onProgress(long progress, long max) {

                    }

                    @Override
                    public void onSuccess(String key, final String url) {
                        UserInfoRequest userInfoRequest = new UserInfoRequest(TalkDetailctivity.this, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.optInt("code");
                                    if (code == 200) {
                                        ToastUtil.show(getApplicationContext(), "头像上传成功", Toast.LENGTH_SHORT);

                                        String urlPath =  url;

                                        // Posted sticky, so a subscriber that registers later
                                        // still receives the new avatar URL.
                                        EventBus.getDefault().postSticky(new TypedItem(4, urlPath));
                                        // Saved before the next add-reply tap, which reads this
                                        // pref again.
                                        PrefUtils.savePref(getApplicationContext(), "imageSelected", true);
                                        if(!identitySelected && identityPopup != null){
                                            View view = factory.inflate(R.layout.activity_talkdetail, null);
                                            identityPopup.showCenter(view);
                                        }

                                        userId =  PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
                                        UserInfo user = UserInfo.getRandom(userId);
                                        user.setUserhead(urlPath);
                                        user.save();
                                    } else if(code == -1){
                                        ToastUtil.show(getApplicationContext(), "图片格式错误", Toast.LENGTH_SHORT);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                ToastUtil.show(getApplicationContext(), "头像上传失败", Toast.LENGTH_SHORT);
                            }
                        });
                        // The "key" pref is sent as the user's open ID. It falls back to "" when
                        // it is not stored.
                        String userOpenId = PrefUtils.getStringPref(getApplicationContext(),"key","");
                        // Strips "head/<User_ID>/" from the URL. For example, "head/42/a.jpg"
                        // becomes "a.jpg".
                        userInfoRequest.uploadUserHeader(userOpenId,url.replace("head/"+PrefUtils.getIntPref(getApplicationContext(), "User_ID",-1)+"/","") );
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        }).start();
    }


    /**
     * 激活身份
     */
    @Override
    public void onIdentityItemClick(View v) {

        // The posted string comes from stored IdentityChooseData rows. With several rows each name
        // is followed by a comma, for example "a,b,". A single row gives "a", and no rows gives
        // "".
        identityPopup.adapter.notifyDataSetChanged();
        StringBuilder sb = new StringBuilder();
        String temp = identityPopup.adapter.selectedNames.toString();
        List<IdentityChooseData> identityChooseDatas = IdentityChooseData.getAll();

        if (!identityChooseDatas.isEmpty()) {

            if (identityChooseDatas.size() > 1) {
                for (int i = 0; i < identityChooseDatas.size(); i++) {
                    sb.append(identityChooseDatas.get(i).getIdentity());
                    sb.append(",");
                }
            } else {
                sb.append(identityChooseDatas.get(0).getIdentity());
            }

        }

        LogUtils.e("Wddddd","身份 = "  +sb.toString());
        postIdentity4(sb.toString());
        // The adapter's selection buffer is cleared after posting, so the popup starts empty next
        // time.
        identityPopup.adapter.selectedNames.setLength(0);
        identityPopup.adapter.notifyDataSetChanged();//更新完身份后初始化数据

    }

    /**
     * Only a 200 saves "identitySelected". The field itself is refreshed on the next add-reply
     * tap.
     */
    private void postIdentity4(String identityName) {
        UserInfoRequest userInfoRequest = new UserInfoRequest(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(final String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");

                    if (code == 200) {
                        PrefUtils.savePref(getApplicationContext(), "identitySelected", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(VolleyError error) {

            }
        });

        userInfoRequest.postIdentity(identityName);
    }

}
