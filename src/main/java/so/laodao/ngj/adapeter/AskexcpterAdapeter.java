package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * Adapter for one list that mixes three row kinds: ads (isAD), pushed expert cards (isPushExcpter)
 * and questions. All three share the item_askexpert layout, and getView shows one section and
 * hides the other two.
 */
public class AskexcpterAdapeter extends BaseAdapter {

    Context context;
    /**
     * Kept by reference, not copied, so changes made here through addMdata or removals also change
     * the caller's list.
     */
    LinkedList<AskExcpterItemData> mdata;
    ItemClickUpdateListener itemClickListener;
    /**
     * Only the value 1 changes behaviour in getView. The three-argument constructor leaves it at
     * 0.
     */
    int listType;


    int indexPosition;

    public int getIndexPostion() {
        return indexPosition;
    }

    public void setIndexPostion(int indexPostion) {
        this.indexPosition = indexPostion;
    }

    /**
     * get data
     */
    public LinkedList<AskExcpterItemData> getMdata() {
        return mdata;
    }

    /**
     * set data
     */
    public void setMdata(LinkedList<AskExcpterItemData> data) {
        // Swaps the backing list without calling notifyDataSetChanged, so the caller has to
        // notify.
        this.mdata = data;
    }

    /**
     * add data
     */
    public void addMdata(LinkedList<AskExcpterItemData> data) {
        // Appends into the list that is already held, which is also the caller's list. No
        // notifyDataSetChanged is called here either.
        this.mdata.addAll(data);
    }

    public AskexcpterAdapeter(Context context, LinkedList<AskExcpterItemData> mdata, ItemClickUpdateListener updateListener, int type) {
        this.context = context;
        this.mdata = mdata;
        this.itemClickListener = updateListener;
        this.listType = type;
    }

    /**
     * listType stays at Java's default of 0 here, so getView never takes the listType == 1 branch.
     */
    public AskexcpterAdapeter(Context context, LinkedList<AskExcpterItemData> mdata, ItemClickUpdateListener updateListener) {
        this.context = context;
        this.mdata = mdata;
        this.itemClickListener = updateListener;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are removed or inserted (ad
        // deletion, expert replacement).
        return position;
    }

    /**
     * Rows are recycled, so every branch below has to set the visibility of each section it relies
     * on. Otherwise a reused view keeps the previous row's state. Click handlers capture position
     * and read mdata when clicked, not when bound.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_askexpert, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Hides the reply-menu button. The follow icon is set visible or hidden again further down
        // for question rows.
        if (listType == 1) {
            holder.careerIsfollowed.setVisibility(View.GONE);
            holder.popViewArtReply.setVisibility(View.GONE);
        }
        // Ad rows: adtype 0 is the big image ad, 1 the small one, and 2 the video ad. With any
        // other adtype, only the section toggles and the menu button below are applied.
        if (mdata.get(position).isAD()) {
            holder.llAd.setVisibility(View.VISIBLE);
            holder.llQuestion.setVisibility(View.GONE);
            holder.llInvitexcepter.setVisibility(View.GONE);
            if (mdata.get(position).getAdtype() == 0) {
                holder.adBig.setVisibility(View.VISIBLE);
                holder.adSmall.setVisibility(View.GONE);
                holder.rlAd.setVisibility(View.GONE);
                holder.adTitle.setText(mdata.get(position).getAdtitle());
                Glide.with(context).load(mdata.get(position).getAdimgPath()).into(holder.bigAdImg);
                holder.bigAdImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An openflag of 1 hands the link to any app that handles ACTION_VIEW. Any
                        // other value opens it in WebActivity, and only when the link is
                        // non-empty.
                        if (mdata.get(position).getOpenflag() == 1) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(mdata.get(position).getAdLink());
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } else {
                            if (!mdata.get(position).getAdLink().equals("")) {
                                Intent intent = new Intent();
                                intent.putExtra("str", mdata.get(position).getAdLink());
                                intent.putExtra("cover", mdata.get(position).getSharePic());
                                intent.putExtra("title", mdata.get(position).getProductName());
                                // clickurl and adid are only put into the intent when a click URL
                                // exists. adid travels as a String, not an int.
                                if (mdata.get(position).getClickUrl() != null && !mdata.get(position).getClickUrl().equals("")) {
                                    intent.putExtra("clickurl", mdata.get(position).getClickUrl());
                                    intent.putExtra("adid", mdata.get(position).getAdid() + "");
                                }
                                intent.putExtra("abs", mdata.get(position).getAdabs());
                                intent.setClass(context, WebActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            } else if (mdata.get(position).getAdtype() == 1) {
                // The small ad binds only its title, abstract and image. It sets no tap handler of
                // its own.
                holder.adBig.setVisibility(View.GONE);
                holder.adSmall.setVisibility(View.VISIBLE);
                holder.rlAd.setVisibility(View.GONE);
                holder.smallAdTitle.setText(mdata.get(position).getAdtitle());
                holder.adAds.setText(mdata.get(position).getAdabs());
                Glide.with(context).load(mdata.get(position).getAdimgPath()).into(holder.adImgSmall);
            } else if (mdata.get(position).getAdtype() == 2) {
                holder.adBig.setVisibility(View.GONE);
                holder.adSmall.setVisibility(View.GONE);
                holder.rlAd.setVisibility(View.VISIBLE);

                final AskExcpterItemData itemData = mdata.get(position);

                Log.i("111",  "getView: "+itemData.toString());
                holder.tvTitle.setText(itemData.getAdtitle());
                final ViewHolder finalHolder = holder;
                // onResourceReady returns true, so Glide does not put the bitmap on the target
                // itself. The listener sets FIT_XY and the bitmap on aq by hand.
                Glide.with(context).load(mdata.get(position).getAdimgPath()).asBitmap().listener(new RequestListener<String, Bitmap>() {

                    @Override
                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                        // Returning false leaves the failure to Glide's normal error handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                        finalHolder.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        finalHolder.videoPlayer.thumbImageView.setImageBitmap(bitmap);
                        return true;
                    }
                }).into(holder.videoPlayer.thumbImageView);
                String videoUrl = itemData.getVideoUrl();
                // Picks the first entry ending in ".mp4". For example, "a.flv,b.mp4" gives
                // "b.mp4".
                String[] urls = videoUrl.split(",");
                String url = "";
                // split drops trailing empty strings, so a value made only of commas gives an
                // empty array. In that case setUp is skipped.
                if (urls.length > 0) {
                    for (String url1 : urls) {
                        if (url1.endsWith(".mp4")) {
                            url = url1;
                            break;
                        }
                    }
                    // 没有mp4地址时用第一个地址
                    if (NullCheckUtils.checkNullPoint(url)) {
                        url = urls[0];
                    }

                    holder.videoPlayer.setUp(url, 1, "");
                }
                // The empty listener still makes the area clickable, so taps on it are consumed
                // here and don't reach the row.
                holder.rlAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                holder.adImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];

                        int menuWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
                        int menuHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                        int btnWidth = v.getWidth();
                        int btnHeight = v.getHeight();
                        AskexcpterAdapeter.AdMenuPopup menuPopupNoArt = new AdMenuPopup(context, position);
                        int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                        // The popup is anchored at the button's bottom-left. It is shifted left by
                        // its own width plus a margin, and up by half of (menu + button height) so
                        // both share a vertical center. For a 40px button and a 60px menu, yoff is
                        // -50, which puts the popup top 10px above the button top.
                        menuPopupNoArt.showAsDropDown(v, -(menuWidth + margin), -(menuHeight + btnHeight) / 2);
                    }
                });
            }
            // Bound for every ad type. Its popup removes the ad locally and tells the server to
            // cancel it.
            holder.adImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    int menuWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
                    int menuHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                    int btnWidth = v.getWidth();
                    int btnHeight = v.getHeight();
                    AskexcpterAdapeter.AdMenuPopup menuPopupNoArt = new AdMenuPopup(context, position);
                    int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    menuPopupNoArt.showAsDropDown(v, -(menuWidth + margin), -(menuHeight + btnHeight) / 2);
                }
            });
        } else if (mdata.get(position).isPushExcpter()) {
            // Pushed expert card. Its data comes from replaceWithRandomExpert, which fills only
            // the user fields and the fan, score and like counts.
            holder.llQuestion.setVisibility(View.GONE);
            holder.llAd.setVisibility(View.GONE);
            holder.llInvitexcepter.setVisibility(View.VISIBLE);
            holder.expHeader.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getUserHeadPath() + "@80w_80h_1e"));
            holder.expHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    // OPT is 1 when the tapped user is the logged-in user (User_ID, defaulting to
                    // -1), and 2 otherwise.
                    if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position).getUserID()) {
                        it.putExtra("OPT", 1);
                    } else {
                        it.putExtra("OPT", 2);
                    }
                    it.setClass(context, PersonInfoActivity.class);
                    it.putExtra("UserID", mdata.get(position).getUserID());
                    context.startActivity(it);
                }
            });
            holder.expName.setText(mdata.get(position).getUserName());
            holder.expFans.setText("粉丝数:" + mdata.get(position).getExpFans());
            holder.expShuiping.setText("技术水平:" + mdata.get(position).getExpScore());
            holder.expZan.setText("赞:" + mdata.get(position).getExpZans());
            final ViewHolder finalHolder1 = holder;
            holder.expIsfollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled until a request finishes, to block repeated follows. It is switched
                    // back on in replaceWithRandomExpert's callbacks.
                    finalHolder1.expIsfollowed.setClickable(false);
                    followExpert(mdata.get(position).getUserID(), position, finalHolder1);
                }
            });
            holder.ImgBtnmenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    int menuWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
                    int menuHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                    int btnWidth = v.getWidth();
                    int btnHeight = v.getHeight();
                    // This popup's button swaps the card for a random expert without following
                    // anyone.
                    AskexcpterAdapeter.CommentPopup menuPopupNoArt = new AskexcpterAdapeter.CommentPopup(context, position, finalHolder1);
                    int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
                    menuPopupNoArt.showAsDropDown(v, -(menuWidth + margin), -(menuHeight + btnHeight) / 2);
                }
            });
        } else {
            holder.llAd.setVisibility(View.GONE);
            holder.llQuestion.setVisibility(View.VISIBLE);
            holder.llInvitexcepter.setVisibility(View.GONE);
            // getImgpathes() is expected to be null or to hold at least one path. Any size other
            // than 1 or 2 takes the three-image branch, which reads indices 0 to 2.
            if (mdata.get(position).getImgpathes() == null) {
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.GONE);
            } else {
                int scnWidth = ScreenUtils.getScreenWidth(context);
                int margin = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);
                if (mdata.get(position).getImgpathes().size() == 1) {
                    holder.itemLvImg1.setVisibility(View.VISIBLE);
                    holder.itemLvImg2.setVisibility(View.GONE);
                    holder.itemLvImg3.setVisibility(View.GONE);
                    holder.artImgType1.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(0) + "@400w_400h_1e"));
                    // One image uses 5/8 of the screen width at a 4:3 ratio. For a 1080px screen
                    // that is 675 wide and 2025/4 = 506 high, with integer division throughout.
                    // The cast requires the view's parent to be a LinearLayout.
                    int height = (scnWidth * 5 / 8) * 3 / 4;
                    int width = scnWidth * 5 / 8;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.artImgType1.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    holder.artImgType1.setLayoutParams(params);
                } else if (mdata.get(position).getImgpathes().size() == 2) {
                    holder.itemLvImg1.setVisibility(View.GONE);
                    holder.itemLvImg2.setVisibility(View.VISIBLE);
                    holder.itemLvImg3.setVisibility(View.GONE);
                    holder.artImgType21.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(0) + "@360w_360h_1e"));
                    holder.artImgType22.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(1) + "@360w_360h_1e"));
                    // Two images share the width left after both outer margins and one center gap,
                    // at a 33:29 ratio. With 1080, margin 30 and padding 20: (1080-60-20)/2 = 500
                    // wide and 14500/33 = 439 high.
                    int width = (scnWidth - 2 * margin - padding) / 2;
                    int height = 29 * width / 33;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.artImgType21.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    holder.artImgType21.setLayoutParams(params);
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.artImgType22.getLayoutParams();
                    params1.height = height;
                    params1.width = width;
                    holder.artImgType22.setLayoutParams(params1);
                } else {
                    holder.itemLvImg1.setVisibility(View.GONE);
                    holder.itemLvImg2.setVisibility(View.GONE);
                    holder.itemLvImg3.setVisibility(View.VISIBLE);
                    holder.artImgType31.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(0) + "@240w_240h_1e"));
                    holder.artImgType32.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(1) + "@240w_240h_1e"));
                    holder.artImgType33.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImgpathes().get(2) + "@240w_240h_1e"));
                    // Three images leave two center gaps. With the same numbers: (1080-60-40)/3 =
                    // 326 wide and 1630/6 = 271 high.
                    int width = (scnWidth - 2 * margin - 2 * padding) / 3;
                    int height = 5 * width / 6;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.artImgType31.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    holder.artImgType31.setLayoutParams(params);
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.artImgType32.getLayoutParams();
                    params1.height = height;
                    params1.width = width;
                    holder.artImgType32.setLayoutParams(params1);
                    // artImgType33 is not sized directly. rlThreeImg gets the same width and
                    // height as the other two slots.
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.rlThreeImg.getLayoutParams();
                    params2.height = height;
                    params2.width = width;
                    holder.rlThreeImg.setLayoutParams(params2);
                    // The count label is only shown here, for more than three images, as the total
                    // count followed by "图".
                    if (mdata.get(position).getImgpathes().size() > 3) {
                        holder.imgCount.setVisibility(View.VISIBLE);
                        holder.imgCount.setText(mdata.get(position).getImgpathes().size() + "图");
                    }
                }
            }
            holder.careerJobername.setText(mdata.get(position).getUserName());
            holder.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getUserPosition()));
            holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getUserHeadPath() + "@80w_80h_1e"));
            holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position).getUserID()) {
                        it.putExtra("OPT", 1);
                    } else {
                        it.putExtra("OPT", 2);
                    }
                    it.setClass(context, PersonInfoActivity.class);
                    it.putExtra("UserID", mdata.get(position).getUserID());
                    context.startActivity(it);
                }
            });
            int roletype = mdata.get(position).getRoletype();
            // Reset first, because role 3 hides the badge and a recycled view may still carry
            // that.
            holder.careerIlvDendify.setVisibility(View.VISIBLE);
            switch (roletype) {
                case 0:
                    holder.careerIlvDendify.setText("地主");
                    holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                    break;
                case 1:
                    holder.careerIlvDendify.setText("商家");
                    holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                    break;
                case 2:
                    holder.careerIlvDendify.setText("专家");
                    holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                    break;
                case 3:
                    holder.careerIlvDendify.setVisibility(View.GONE);
                    break;
            }

            holder.popViewArtReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    int menuWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_90);
                    int menuHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                    int btnWidth = v.getWidth();
                    int btnHeight = v.getHeight();

                    ItemMenuPopup menuPopupNoArt = new ItemMenuPopup(context, position, parent);
                    // The horizontal gap is 40dp when the question is already followed and 10dp
                    // otherwise.
                    int margin = mdata.get(position).isFollowed() ?
                            context.getResources().getDimensionPixelSize(R.dimen.dp_40) :
                            context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    // Unlike the other popups, this one also subtracts the button width. Its right
                    // edge ends up one button width plus the margin to the left of the button.
                    menuPopupNoArt.showAsDropDown(v, -(menuWidth + btnWidth + margin), -(menuHeight + btnHeight) / 2);
                }
            });
            holder.careerSendtime.setText(mdata.get(position).getSendTime());

            holder.seeMorethings.setText(mdata.get(position).getQuestion());
            holder.careerNumCare.setText(mdata.get(position).getCareNum());
            holder.careerNumzan.setText(mdata.get(position).getReplyNum());

            // The follow icon is hidden on the user's own questions.
            if (mdata.get(position).getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                holder.careerIsfollowed.setVisibility(View.GONE);
            } else {
                holder.careerIsfollowed.setVisibility(View.VISIBLE);
            }

            holder.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the loginit flag false, a login popup is shown at the bottom instead.
                    // The context must be an Activity for the cast.
                    if (!PrefUtils.getBooleanPref(context, "loginit", false)) {
                        LoginInitPopup popup = new LoginInitPopup((Activity) context);
                        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        // The follow action itself is left to the listener passed to the
                        // constructor.
                        itemClickListener.click(position);
                    }
                }
            });
            holder.llContents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // putSerializable needs AskExcpterItemData to be Serializable. The row index
                    // is passed along with it.
                    bundle.putSerializable("detail", mdata.get(position));
                    ActivityLauncher.start(context, QuestionDetailsActivity.class, position, bundle);
                }
            });
        }

        return convertView;
    }

    // 关注专家
    void followExpert(int userId, final int position, final ViewHolder holder) {
        // Follows the given user. On a 200 response it replaces the card at position with a random
        // expert and posts an event on the default EventBus.
        UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject o = new JSONObject(s);
                    // optInt returns 0 when "code" is missing or not a number, so that case counts
                    // as failure.
                    int code = o.optInt("code");
                    if (code == 200) {
                        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        // 把当前的微专家替换成随机一个
                        replaceWithRandomExpert(holder, position);

                        // Posted after a successful follow so that other subscribers can react.
                        // The 48 is the type the receivers match on.
                        EventBus.getDefault().post(new TypedItem(48, null));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        request.concernedSomeOne(userId);
    }

    // 获取一个随机的微专家
    void replaceWithRandomExpert(final ViewHolder holder, final int position) {
        // Fetches a random expert. On a 200 response it drops the row at position and inserts the
        // new card at index 1, whatever position was.
        ApiClient api = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject resultObj = new JSONObject(s);
                    int code = resultObj.optInt("code");
                    if (code == 200) {
                        // Removal happens before the response body is parsed.
                        mdata.remove(position);
                        JSONObject ad = resultObj.getJSONObject("datas");
                        AskExcpterItemData data = new AskExcpterItemData();
                        data.setPushExcpter(true);
                        data.setUserName(ad.getString("NickName"));
                        data.setUserID(ad.getInt("ID"));
                        data.setUserHeadPath(ad.getString("HeadImage"));
                        data.setExpFans(ad.getString("FenSi"));
                        data.setExpScore(ad.getString("Scoresp"));
                        data.setExpZans(ad.getString("zan"));
                        // add(1, ...) needs at least one row left after the removal. Otherwise it
                        // throws IndexOutOfBoundsException.
                        mdata.add(1, data);
                        notifyDataSetChanged();
                    }
                    // Reached on any parsed response code, but not when parsing throws.
                    holder.expIsfollowed.setClickable(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Nothing in the list changes. The refresh and re-enable undo the earlier
                // setClickable(false).
                notifyDataSetChanged();
                holder.expIsfollowed.setClickable(true);
            }
        });
        api.getRandomExcepter();
    }

    /**
     * 切换问题的关注状态并更新关注数
     */
    private void toggleFollowed(final int position) {
        // Local state flips only after the server answers with 200. Both follow and unfollow call
        // the same setFollowedQus request.
        ApiClient api = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject resultObj = new JSONObject(s);
                    int code = resultObj.optInt("code");
                    if (code == 200) {
                        if (mdata.get(position).isFollowed()) {
                            // careNum is kept as a decimal string, for example "12", which becomes
                            // "11" on unfollow. A non-numeric value throws NumberFormatException,
                            // which the JSONException handler does not catch.
                            mdata.get(position).setCareNum((Integer.parseInt(mdata.get(position).getCareNum()) - 1) + "");
                            mdata.get(position).setFollowed(false);
                        } else {
                            mdata.get(position).setCareNum((Integer.parseInt(mdata.get(position).getCareNum()) + 1) + "");
                            mdata.get(position).setFollowed(true);
                        }
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        // Sends the question id with an empty second argument.
        api.setFollowedQus(mdata.get(position).getId(), "");
    }

    /**
     * 取消广告操作
     */
    public void cancelAD(int adid) {
        HomePageApi api = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        });
        // Both callbacks are empty, so the server's answer is never checked. AdMenuPopup removes
        // the row locally either way.
        api.cancleadvertisement(adid);
    }

    /**
     * Popup with the single popu_comment button, anchored next to the expert card's menu button.
     */
    public class CommentPopup extends PopupWindow {
        private TextView commentButton;
        private View contentView;

        public CommentPopup(final Context context, final int position, final ViewHolder holder) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentButton = (TextView) contentView.findViewById(R.id.popu_comment);
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder and position captured when the popup was created.
                    AskexcpterAdapeter.this.replaceWithRandomExpert(holder, position);
                    dismiss();
                }
            });
            this.setContentView(contentView);
            this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes touch and key input, and a touch outside it dismisses
            // it.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            // A release above the top of the button dismisses the popup. Every touch is consumed.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
     * Popup for ad rows. Its single button deletes the ad.
     */
    public class AdMenuPopup extends PopupWindow {
        private TextView deleteButton;
        private View contentView;

        public AdMenuPopup(final Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            deleteButton = (TextView) contentView.findViewById(R.id.popu_comment);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad id has to be read before remove, because removal shifts later rows
                    // into this position.
                    cancelAD(mdata.get(position).getAdid());
                    mdata.remove(position);
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            this.setContentView(contentView);
            this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
     * Question-row popup with a reply button and a follow toggle.
     */
    public class ItemMenuPopup extends PopupWindow {
        private TextView replyButton;
        private TextView manageButton;
        private View contentView;

        public ItemMenuPopup(final Context context, final int position, final ViewGroup viewGroup) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_two, null);
            replyButton = (TextView) contentView.findViewById(R.id.popu_delete);
            manageButton = (TextView) contentView.findViewById(R.id.popu_manage);
            // The label comes from the follow state when the popup is built. It is not updated
            // while the popup stays open.
            if (mdata.get(position).isFollowed()) {// 取消关注
                manageButton.setText("取消关注");
            } else {   // 关注
                manageButton.setText("关注");

            }
            replyButton.setText("回复");
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFollowed(position);
                    // This refresh runs before the server answers. toggleFollowed's callback
                    // refreshes again once the state has actually flipped.
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", mdata.get(position));
                    ActivityLauncher.start(context, QuestionDetailsActivity.class, position, bundle);
                    dismiss();
                }
            });
            this.setContentView(contentView);
            this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
     * Holds the row's views, which the binder fills from the view passed to the constructor. Every
     * field must have a matching id in item_askexpert.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.rl_three_img)
        RelativeLayout rlThreeImg;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;
        @BindView(R.id.art_img_type1)
        SimpleDraweeView artImgType1;
        @BindView(R.id.item_lv_img1)
        LinearLayout itemLvImg1;
        @BindView(R.id.art_img_type2_1)
        SimpleDraweeView artImgType21;
        @BindView(R.id.art_img_type2_2)
        SimpleDraweeView artImgType22;
        @BindView(R.id.item_lv_img2)
        LinearLayout itemLvImg2;
        @BindView(R.id.art_img_type3_1)
        SimpleDraweeView artImgType31;
        @BindView(R.id.art_img_type3_2)
        SimpleDraweeView artImgType32;
        @BindView(R.id.art_img_type3_3)
        SimpleDraweeView artImgType33;
        @BindView(R.id.item_lv_img3)
        LinearLayout itemLvImg3;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_foucenum)
        TextView careerNumCare;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.ll_question)
        LinearLayout llQuestion;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img_btn)
        ImageView adImgBtn;
        @BindView(R.id.btn_menu)
        ImageView ImgBtnmenu;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.ad_img_small)
        ImageView adImgSmall;
        @BindView(R.id.small_ad_title)
        TextView smallAdTitle;
        @BindView(R.id.ad_ads)
        TextView adAds;
        @BindView(R.id.ad_imgsmall_btn)
        ImageView adImgsmallBtn;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ll_ad)
        LinearLayout llAd;
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_isfollowed)
        ImageView expIsfollowed;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.ll_invitexcepter)
        LinearLayout llInvitexcepter;
        @BindView(R.id.img_count)
        TextView imgCount;
        @BindView(R.id.rl_ad)
        RelativeLayout rlAd;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.videoplayer)
        JCVideoPlayerStandard videoPlayer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
