package so.laodao.ngj.adapeter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AddFriendsActivity;
import so.laodao.ngj.activity.FindActivity;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.SelectCoverActivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.HorizontalListView;
import so.laodao.ngj.widget.RedPacketForListPop;

/**
 * List adapter for the talk feed. Row 0 is always a profile header, and each FindItem after it
 * gets a layout chosen by its type.
 */
public class OldTalkAdapter extends BaseAdapter {
    Context context;
    UserInfo user;
    ItemClickUpdateListener clickListener;
    String detailLabel = "";
    int tag = 0;
    int localFlag = 0;

    /**
     * Keeps the given list itself, not a copy, so the caller's changes show after
     * notifyDataSetChanged. Header rows still need a user, which can be set later with setUser.
     */
    public OldTalkAdapter(Context context, LinkedList<FindItem> items, ItemClickUpdateListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * A value of 1 hides the per-article menu button.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    LinkedList<FindItem> items;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Same as the other constructor, but with the header user given up front.
     */
    public OldTalkAdapter(Context context, LinkedList<FindItem> items, ItemClickUpdateListener clickListener, UserInfo user) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.user = user;
    }


    public LinkedList<FindItem> getMdata() {
        return items;
    }

    /**
     * Swaps in a new list. The caller must call notifyDataSetChanged afterwards.
     */
    public void setMdata(LinkedList<FindItem> mdata) {
        this.items = mdata;
    }

    /**
     * Appends into the current list, which is the caller's own list if it was passed in. No
     * refresh is triggered.
     */
    public void addMdata(LinkedList<FindItem> mdata) {
        this.items.addAll(mdata);
    }

    @Override
    public int getCount() {
        // One row more than the list holds, because row 0 is the header. List item i shows at
        // adapter position i + 1, so every lookup below subtracts one.
        return items.size() + 1;
    }

    @Override
    public FindItem getItem(int position) {
        // Maps an adapter position back to the list using the same one-row offset. This only means
        // something for positions 1 and up.
        return items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        // Row kinds: 0 is the header. Item types below 6 or equal to 12 give 1 (articles), 901
        // gives 2 (topic), 7, 8 and 9 give 3 (questions), 601 gives 4 (contact activity), 602
        // gives 5 (people you may know) and 6 gives 6 (ad).
        if (position == 0) {
            return 0;
        }
        // Any other item type, or an exception while reading the item, falls through to 7.
        int itemType = 7;
        try {
            itemType = items.get(position - 1).getType();
            if (itemType < 6 || itemType == 12) return 1;
            if (itemType == 901) return 2;
            if (7 == itemType || 9 == itemType || itemType == 8) return 3;
            if (itemType == 601) return 4;
            if (itemType == 602) return 5;
            if (itemType == 6) return 6;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 7;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The view type decides which holder class is read from a recycled view, so the cast below
        // must match the holder stored for that same type.
        int type = getItemViewType(position);

        ViewHolder holder1 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;
        ViewHolder7 holder7 = null;
        ViewHolder0 holder00 = null;

        // Outer horizontal padding on both sides, in pixels. It is combined with the screen width
        // to size the image grids below.
        final int halfDis = context.getResources().getDimensionPixelSize(R.dimen.image_padding) * 2;
        int fullscreenad = ScreenUtils.getScreenWidth(context);
        int centerpad = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);

        // The header row needs a user, given in the constructor or through setUser, before the
        // list is shown, because its fields are read without a check.
        if (position == 0) {
            if (convertView != null) {
                holder00 = (ViewHolder0) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.tribe_header, parent, false);
                holder00 = new ViewHolder0(convertView);
                convertView.setTag(holder00);
            }
            // The avatar URL is the image host plus the stored head path and a size suffix. Every
            // remote image in this adapter is built this way, with a suffix that suits its slot.
            holder00.imgHeaderCenter.setImageURI(Uri.parse("http://img.example/" + user.userhead + "@100w_100h_1e_1c"));
            holder00.userName.setText(user.user_name);
            // Only the signed-in user's own header avatar gets a click that opens their profile.
            // The stored id defaults to -1 when none is saved.
            if (user.user_id == PrefUtils.getIntPref(context, "User_ID", -1)) {
                holder00.imgHeaderCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //在这里先跳转到个人信息页面
                        ActivityLauncher.startByOpt(context, PersonInfoActivity.class, 1);
                    }
                });
            }
            String info = user.introduce;

            // Long-pressing the cover opens cover selection. Returning false leaves the long press
            // unconsumed.
            holder00.cover.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ActivityLauncher.start(context, SelectCoverActivity.class);
                    return false;
                }
            });

            // The cover box spans the full screen width at half that height. For example, 1080 px
            // wide gives 540 px tall.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder00.img_cover.getLayoutParams();
            param.height = fullscreenad / 2;
            param.width = fullscreenad;

            holder00.img_cover.setLayoutParams(param);


            // On the user's own profile, a saved TalkCover value selects a custom cover. localFlag
            // 0 shows that saved URI, and any other value shows the file at the localcover path
            // instead. Without a saved TalkCover, the bundled default image is used. Other users
            // always show the URL from their own cover.
            if (user.user_id == PrefUtils.getIntPref(context, "User_ID", -1)) {
                if (NullCheckUtils.checkNullPoint(PrefUtils.getStringPref(context, "TalkCover", ""))) {
                    if (localFlag == 0) {
                        holder00.cover.setImageURI(Uri.parse(PrefUtils.getStringPref(context, "TalkCover", "")));
                    } else {
                        holder00.cover.setImageURI(Uri.parse("file://" + PrefUtils.getStringPref(context, "localcover", "")));
                    }
                } else {
                    holder00.cover.setImageResource(R.mipmap.talk_cover);
                }
            } else {
                holder00.cover.setImageURI(Uri.parse(user.getCover()));
            }
        } else {

            switch (type) {
                case 1:
                    if (convertView != null) {
                        holder1 = (ViewHolder) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_lv_squar_art, parent, false);
                        holder1 = new ViewHolder(convertView);
                        convertView.setTag(holder1);
                    }
                    holder1.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + items.get(position - 1).getUserhead() + "@100w_100h_1e_1c"));
                    holder1.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == items.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", items.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    holder1.careerJobername.setText(items.get(position - 1).getUsername());
                    holder1.careerJoberposition.setText(StringUtils.formatcity(items.get(position - 1).getPosition()));
                    holder1.careerSendtime.setText(items.get(position - 1).getSendtime());
                    holder1.careerNumreply.setText(items.get(position - 1).getReplyNum());
                    holder1.careerNumzan.setText(items.get(position - 1).getZanNum());

                    // Role badge: 0, 1 and 2 choose the label and colour, and 3 hides the badge.
                    // Any other value leaves the badge as it was.
                    switch (items.get(position - 1).getIdentify()) {
                        case 0://地主
                            holder1.tvLandlordCenter.setText("地主");
                            holder1.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                            break;
                        case 1://商家
                            holder1.tvLandlordCenter.setText("商家");
                            holder1.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_red);
                            break;
                        case 2:
                            holder1.tvLandlordCenter.setText("专家");
                            holder1.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                            break;
                        case 3:
                            holder1.tvLandlordCenter.setVisibility(View.GONE);
                            break;
                    }

                    // Body layout by item type: 0 is a shared-article card, 1 is a post laid out
                    // by its image count, and 12 is a shared card with llZhuanTitle hidden.
                    switch (items.get(position - 1).getType()) {
                        case 0:
                            holder1.tagArt.setVisibility(View.VISIBLE);


                            detailLabel = "文章详情";
                            // The post layouts are hidden first so a recycled row does not keep
                            // one from its previous item.
                            holder1.llOneImg.setVisibility(View.GONE);
                            holder1.llNoimg.setVisibility(View.GONE);
                            holder1.llTwoImg.setVisibility(View.GONE);
                            holder1.llThreeImg.setVisibility(View.GONE);

                            holder1.llCollectOtherart.setVisibility(View.VISIBLE);
                            // Falls back to a fixed caption when the item has no ads text.
                            String ads = items.get(position - 1).getAds();
                            if (NullCheckUtils.checkNullPoint(ads)) {
                                holder1.collectOtherArt.setText(ads);
                            } else {
                                holder1.collectOtherArt.setText("分享了一篇好文章");
                            }
                            // The thumbnail comes from the first image path. With no images, or if
                            // loading fails, the default article image is shown.
                            if (items.get(position - 1).getImgpaths() != null && items.get(position - 1).getImgpaths().size() > 0) {
                                Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(0) + "@200w_200h_1e_1c")).error(R.mipmap.img_mywen).into(holder1.imgArcontent);
                            } else {
                                holder1.imgArcontent.setBackgroundResource(R.mipmap.img_mywen);
                                Glide.with(context).load(R.mipmap.img_mywen).into(holder1.imgArcontent);
                            }
                            holder1.tvTitle.setText(items.get(position - 1).getTitle());
                            // getContent must not be null here. Text longer than 50 chars shows
                            // the first 50 plus "...", so an 80-char text becomes 50 chars +
                            // "...".
                            if (items.get(position - 1).getContent().length() > 50) {
                                holder1.tvAbs.setText(items.get(position - 1).getContent().substring(0, 50) + "...");
                            } else {
                                holder1.tvAbs.setText(items.get(position - 1).getContent());
                            }

                            break;
                        case 1:

                            holder1.tagArt.setVisibility(View.VISIBLE);

                            // The image count picks the layout: 0 is text only, 1 is one large
                            // image, 2 is two side by side, and 3 or more is three thumbnails
                            // using only the first three paths.
                            int imgnum = 0;
                            if (items.get(position - 1).getImgpaths() != null) {
                                imgnum = items.get(position - 1).getImgpaths().size();
                            } else {
                                imgnum = 0;
                            }


                            switch (imgnum) {
                                case 0:

                                    // All five sections are hidden before the fitting one is
                                    // shown, because a recycled row may carry any of them.
                                    holder1.llCollectOtherart.setVisibility(View.GONE);
                                    holder1.llOneImg.setVisibility(View.GONE);
                                    holder1.llNoimg.setVisibility(View.GONE);
                                    holder1.llTwoImg.setVisibility(View.GONE);
                                    holder1.llThreeImg.setVisibility(View.GONE);


                                    holder1.llNoimg.setVisibility(View.VISIBLE);
                                    holder1.tvTitleNoimg.setText(items.get(position - 1).getTitle());
                                    // Empty content hides the description line instead of leaving
                                    // an empty gap.
                                    if (NullCheckUtils.checkNullPoint(items.get(position - 1).getContent())) {
                                        holder1.tvDesNoimg.setVisibility(View.VISIBLE);
                                        holder1.tvDesNoimg.setText(items.get(position - 1).getContent());
                                    } else {
                                        holder1.tvDesNoimg.setVisibility(View.GONE);
                                    }
                                    break;
                                case 1:

                                    holder1.llCollectOtherart.setVisibility(View.GONE);
                                    holder1.llOneImg.setVisibility(View.GONE);
                                    holder1.llNoimg.setVisibility(View.GONE);
                                    holder1.llTwoImg.setVisibility(View.GONE);
                                    holder1.llThreeImg.setVisibility(View.GONE);


                                    holder1.llOneImg.setVisibility(View.VISIBLE);
                                    holder1.tvTitleOne.setText(items.get(position - 1).getTitle());
                                    if (NullCheckUtils.checkNullPoint(items.get(position - 1).getContent())) {
                                        holder1.tvDesOne.setVisibility(View.VISIBLE);

                                        holder1.tvDesOne.setText(items.get(position - 1).getContent());

                                        if (items.get(position - 1).getContent().length() > 50) {
                                            holder1.tvDesOne.setText(items.get(position - 1).getContent().substring(0, 50) + "...");
                                        } else {
                                            holder1.tvDesOne.setText(items.get(position - 1).getContent());
                                        }
                                    } else {
                                        holder1.tvDesOne.setVisibility(View.GONE);
                                    }
                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(0) + "@400w_400h_1e_1c")).into(holder1.imgOne);
                                    break;
                                case 2:

                                    holder1.llCollectOtherart.setVisibility(View.GONE);
                                    holder1.llOneImg.setVisibility(View.GONE);
                                    holder1.llNoimg.setVisibility(View.GONE);
                                    holder1.llTwoImg.setVisibility(View.GONE);
                                    holder1.llThreeImg.setVisibility(View.GONE);


                                    holder1.llTwoImg.setVisibility(View.VISIBLE);
                                    holder1.tvTitleTwo.setText(items.get(position - 1).getTitle());
                                    if (NullCheckUtils.checkNullPoint(items.get(position - 1).getContent())) {
                                        holder1.tvDesTwo.setVisibility(View.VISIBLE);
                                        if (items.get(position - 1).getContent().length() > 50) {
                                            holder1.tvDesTwo.setText(items.get(position - 1).getContent().substring(0, 50) + "...");
                                        } else {
                                            holder1.tvDesTwo.setText(items.get(position - 1).getContent());
                                        }
                                    } else {
                                        holder1.tvDesTwo.setVisibility(View.GONE);
                                    }
                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(0) + "@300w_300h_1e_1c")).into(holder1.img1Two);
                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(1) + "@300w_300h_1e_1c")).into(holder1.img2Two);

                                    // Two images share the width left after the outer padding and
                                    // one gap, and height is 29/33 of width. For example, a 1080
                                    // px screen with 30 px padding and a 10 px gap gives (1080 -
                                    // 30 - 10) / 2 = 520 wide and 520 * 29 / 33 = 456 tall, using
                                    // integer division.
                                    int twowidth = (fullscreenad - halfDis - centerpad) / 2;
                                    int twoheight = twowidth * 29 / 33;
                                    LinearLayout.LayoutParams twoparam = (LinearLayout.LayoutParams) holder1.img1Two.getLayoutParams();
                                    twoparam.height = twoheight;
                                    twoparam.width = twowidth;
                                    holder1.img1Two.setLayoutParams(twoparam);
                                    LinearLayout.LayoutParams twoparam2 = (LinearLayout.LayoutParams) holder1.img2Two.getLayoutParams();
                                    twoparam2.height = twoheight;
                                    twoparam2.width = twowidth;
                                    holder1.img2Two.setLayoutParams(twoparam2);
                                    break;
                                default:

                                    holder1.llCollectOtherart.setVisibility(View.GONE);
                                    holder1.llOneImg.setVisibility(View.GONE);
                                    holder1.llNoimg.setVisibility(View.GONE);
                                    holder1.llTwoImg.setVisibility(View.GONE);
                                    holder1.llThreeImg.setVisibility(View.GONE);


                                    holder1.llThreeImg.setVisibility(View.VISIBLE);
                                    holder1.tvTitleThreeimg.setText(items.get(position - 1).getTitle());
                                    if (NullCheckUtils.checkNullPoint(items.get(position - 1).getContent())) {
                                        holder1.tvDesThreeimg.setVisibility(View.VISIBLE);
                                        if (items.get(position - 1).getContent().length() > 50) {
                                            holder1.tvDesThreeimg.setText(items.get(position - 1).getContent().substring(0, 50) + "...");
                                        } else {
                                            holder1.tvDesThreeimg.setText(items.get(position - 1).getContent());
                                        }
                                    } else {
                                        holder1.tvDesThreeimg.setVisibility(View.GONE);
                                    }

                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(0) + "@200w_200h_1e_1c")).into(holder1.imgLeft);
                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(1) + "@200w_200h_1e_1c")).into(holder1.imgCenter);
                                    Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(2) + "@200w_200h_1e_1c")).into(holder1.imgRight);

                                    // Three images share the width left after the outer padding
                                    // and two gaps, and height is 5/6 of width. With 1080 px, 30
                                    // px padding and a 10 px gap: (1080 - 30 - 20) / 3 = 343 wide
                                    // and 343 * 5 / 6 = 285 tall.
                                    int width = (fullscreenad - halfDis - centerpad * 2) / 3;
                                    int height = width * 5 / 6;
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder1.imgLeft.getLayoutParams();
                                    params.height = height;
                                    params.width = width;
                                    holder1.imgLeft.setLayoutParams(params);
                                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder1.imgCenter.getLayoutParams();
                                    params2.height = height;
                                    params2.width = width;
                                    holder1.imgCenter.setLayoutParams(params2);
                                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) holder1.imgRight.getLayoutParams();
                                    params3.height = height;
                                    params3.width = width;
                                    holder1.imgRight.setLayoutParams(params3);
                                    break;
                            }
                            break;
                        case 12:
                            holder1.tagArt.setVisibility(View.VISIBLE);

                            detailLabel = "文章详情";
                            holder1.llOneImg.setVisibility(View.GONE);
                            holder1.llNoimg.setVisibility(View.GONE);
                            holder1.llTwoImg.setVisibility(View.GONE);
                            holder1.llThreeImg.setVisibility(View.GONE);

                            holder1.llCollectOtherart.setVisibility(View.VISIBLE);
                            holder1.llZhuanTitle.setVisibility(View.GONE);
                            if (items.get(position - 1).getImgpaths() != null && items.get(position - 1).getImgpaths().size() > 0) {
                                Glide.with(context).load("http://img.example/" + (items.get(position - 1).getImgpaths().get(0) + "@200w_200h_1e_1c")).error(R.mipmap.img_mywen).into(holder1.imgArcontent);
                            } else {
                                holder1.imgArcontent.setBackgroundResource(R.mipmap.img_mywen);
                            }
                            holder1.tvTitle.setText(items.get(position - 1).getTitle());
                            // Type 12 cuts the summary at 30 chars with no ellipsis, unlike type
                            // 0, which uses 50 chars plus "...". getContent must not be null here.
                            if (items.get(position - 1).getContent().length() > 30) {
                                holder1.tvAbs.setText(items.get(position - 1).getContent().substring(0, 30));
                            } else {
                                holder1.tvAbs.setText(items.get(position - 1).getContent());
                            }
                            break;
                    }


                    // The two popups take different position arguments. ArticleMenuPopup gets the
                    // adapter position and subtracts one itself, while ReplyMenuPopup gets the
                    // list index and uses it directly.
                    holder1.popViewArtReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item's own author gets the delete menu; anyone else gets the
                            // reply and tip actions.
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == items.get(position - 1).getUserID()) {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);

                                final int x1 = location[0];
                                final int y1 = location[1];

                                int x = DisplayUtils2.dipToPx(context, 60);
                                int y = DisplayUtils2.dipToPx(context, 30);
                                int w0 = v.getWidth();
                                int h0 = (y + v.getHeight());
                                // Shifts the popup left of the anchor by 60 dp plus 10 px, and up
                                // by half of (30 dp + anchor height). At 3x density, 60 dp is 180
                                // px, so the x offset is -190.
                                new ArticleMenuPopup(context, position, 1).showAsDropDown(v, -(x + 10), -(h0 / 2));
                            } else {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                final int x1 = location[0];
                                final int y1 = location[1];

                                int x = DisplayUtils2.dipToPx(context, 90);
                                int y = DisplayUtils2.dipToPx(context, 30);
                                int w0 = v.getWidth();
                                int h0 = (y + v.getHeight());
                                // The second menu uses a wider 90 dp shift, for example -280 px at
                                // 3x density.
                                new ReplyMenuPopup(context, position - 1, parent).showAsDropDown(v, -(x + 10), -(h0 / 2));

                            }
                        }
                    });

                    // tag 1 hides the article menu. Otherwise the menu is shown and its click
                    // passes the list index to clickListener, which must then be non-null.
                    if (tag != 1) {
                        if (items.get(position - 1).getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                            holder1.artMenu.setVisibility(View.GONE);
                        } else {
                            holder1.artMenu.setVisibility(View.VISIBLE);
                        }

                        holder1.artMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.click(position - 1);

                            }
                        });
                        holder1.artMenu.setVisibility(View.VISIBLE);
                    } else {
                        holder1.artMenu.setVisibility(View.GONE);
                    }
                    // Tapping the body opens the article details with the whole item serialized
                    // into the bundle, so FindItem has to stay Serializable.
                    holder1.llContents.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle params = new Bundle();
                            params.putSerializable("detail", items.get(position - 1));
                            ActivityLauncher.start(context, FindArtDetailsActivity.class, position, params);
                        }
                    });
                    // Without a listener, the follow icon is hidden.
                    if (clickListener == null) {
                        holder1.careerIsfollowed.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (convertView != null) {
                        holder6 = (ViewHolder6) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_talk_topic, parent, false);
                        holder6 = new ViewHolder6(convertView);
                        convertView.setTag(holder6);
                    }

                    // Topic row: shows the item title, but the link always opens FindActivity
                    // rather than anything specific to this item.
                    holder6.expName.setText(items.get(position - 1).getTitle());
                    holder6.gotoDetailList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.start(context, FindActivity.class);
                        }
                    });
                    break;
                case 3:
                    // This is 7, 8 or 9, and it selects the badge text further down.
                    int itemType = items.get(position - 1).getType();
                    if (convertView != null) {
                        holder7 = (ViewHolder7) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_lv_msg_requestion, parent, false);
                        holder7 = new ViewHolder7(convertView);
                        convertView.setTag(holder7);

                    }
                    // Copies the fields the question screen needs into an AskExcpterItemData,
                    // which travels serialized in the bundle.
                    holder7.llContents.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle params = new Bundle();
                            AskExcpterItemData itemData = new AskExcpterItemData();
                            itemData.setId(items.get(position - 1).getQusetionid());
                            itemData.setImgpathes(items.get(position - 1).getQueimgs());
                            itemData.setUserPosition(StringUtils.formatcity(items.get(position - 1).getPosition()));
                            itemData.setUserHeadPath(items.get(position - 1).getUserhead());
                            itemData.setUserName(items.get(position - 1).getUsername());
                            itemData.setUserID(items.get(position - 1).getUserID());
                            itemData.setRoletype(items.get(position - 1).getIdentify());
                            itemData.setSendTime(items.get(position - 1).getSendtime());
                            itemData.setQuestion(items.get(position - 1).getQuestion());
                            itemData.setFollowed(items.get(position - 1).isFollowed());
                            itemData.setConcemed(items.get(position - 1).isConcern());
                            params.putSerializable("detail", itemData);
                            ActivityLauncher.start(context, QuestionDetailsActivity.class, position, params);
                        }
                    });

                    // All three image layouts are hidden first so a recycled row starts clean. A
                    // null list, or a count not matched below, leaves them all hidden.
                    holder7.itemLvImg3.setVisibility(View.GONE);
                    holder7.itemLvImg1.setVisibility(View.GONE);
                    holder7.itemLvImg2.setVisibility(View.GONE);
                    if (items.get(position - 1).getQueimgs() != null) {
                        // A single image is shown only if its path is non-empty.
                        if (items.get(position - 1).getQueimgs().size() == 1
                                && NullCheckUtils.checkNullPoint(items.get(position - 1).getQueimgs().get(0))) {
                            holder7.itemLvImg1.setVisibility(View.VISIBLE);

                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(0) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType1);

                            // A single image takes 5/8 of the screen width at a 4:3 ratio. A 1080
                            // px screen gives 675 x 506.
                            int getwidth = fullscreenad * 5 / 8;
                            int getheight = getwidth * 3 / 4;
                            LinearLayout.LayoutParams oneparam = (LinearLayout.LayoutParams) holder7.artImgType1.getLayoutParams();
                            oneparam.height = getheight;
                            oneparam.width = getwidth;
                            holder7.artImgType1.setLayoutParams(oneparam);

                        } else if (items.get(position - 1).getQueimgs().size() == 2) {
                            holder7.itemLvImg2.setVisibility(View.VISIBLE);

                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(0) + "@300w_300h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType21);
                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(1) + "@300w_300h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType22);

                            int twowidth = (fullscreenad - halfDis - centerpad) / 2;
                            int twoheight = twowidth * 29 / 33;
                            LinearLayout.LayoutParams twoparam = (LinearLayout.LayoutParams) holder7.artImgType21.getLayoutParams();
                            twoparam.height = twoheight;
                            twoparam.width = twowidth;
                            holder7.artImgType21.setLayoutParams(twoparam);
                            LinearLayout.LayoutParams twoparam2 = (LinearLayout.LayoutParams) holder7.artImgType22.getLayoutParams();
                            twoparam2.height = twoheight;
                            twoparam2.width = twowidth;
                            holder7.artImgType22.setLayoutParams(twoparam2);

                        } else if (items.get(position - 1).getQueimgs().size() >= 3) {
                            holder7.itemLvImg3.setVisibility(View.VISIBLE);
                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(0) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType31);
                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(1) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType32);
                            Glide.with(context).load("http://img.example/" + items.get(position - 1).getQueimgs().get(2) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(holder7.artImgType33);

                            int threewidth = (fullscreenad - halfDis - centerpad * 2) / 3;
                            int threeheight = threewidth * 5 / 6;
                            LinearLayout.LayoutParams threeparam1 = (LinearLayout.LayoutParams) holder7.artImgType31.getLayoutParams();
                            threeparam1.height = threeheight;
                            threeparam1.width = threewidth;
                            holder7.artImgType31.setLayoutParams(threeparam1);
                            LinearLayout.LayoutParams threeparam2 = (LinearLayout.LayoutParams) holder7.artImgType32.getLayoutParams();
                            threeparam2.height = threeheight;
                            threeparam2.width = threewidth;
                            holder7.artImgType32.setLayoutParams(threeparam2);
                            // The third slot sizes its wrapper, rl_three_img, rather than the
                            // image view itself.
                            LinearLayout.LayoutParams threeparam3 = (LinearLayout.LayoutParams) holder7.rlThreeImg.getLayoutParams();
                            threeparam3.height = threeheight;
                            threeparam3.width = threewidth;
                            holder7.rlThreeImg.setLayoutParams(threeparam3);
                        }
                    }

                    holder7.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == items.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", items.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    holder7.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + items.get(position - 1).getUserhead() + "@100w_100h_1e_1c"));
                    holder7.careerJobername.setText(items.get(position - 1).getUsername());
                    holder7.careerJoberposition.setText(StringUtils.formatcity(items.get(position - 1).getPosition()));
                    holder7.careerSendtime.setText(items.get(position - 1).getSendtime());

                    // A new ReplyAdapter is made on every bind, so the expand or collapse state
                    // lasts only until the row is bound again.
                    if (items.get(position - 1).getReplyDatas() != null && items.get(position - 1).getReplyDatas().size() > 0) {
                        final ReplyAdapter adapter = new ReplyAdapter(context, items.get(position - 1).getReplyDatas());
                        // Final copy so the click handlers below act on this row's holder.
                        final ViewHolder7 itemHolder = holder7;

                        holder7.rlReplyContent.setVisibility(View.VISIBLE);
                        holder7.lvReplyContent.setAdapter(adapter);
                        // With two replies or fewer, the footer holding the expand buttons is
                        // hidden.
                        if (items.get(position - 1).getReplyDatas().size() <= 2) {
                            holder7.rlFootSee.setVisibility(View.GONE);
                        } else {
                            holder7.rlFootSee.setVisibility(View.VISIBLE);
                        }

                        holder7.btnLvCenter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Expanding sets iszip to 0 and reloads the full reply list.
                                // Collapsing sets it to 1 and keeps the data. Each button hides
                                // itself and shows the other.
                                adapter.setIszip(0);
                                adapter.setMdata(items.get(position - 1).getReplyDatas());
                                adapter.notifyDataSetChanged();
                                itemHolder.btnLvCenterzip.setVisibility(View.VISIBLE);
                                itemHolder.btnLvCenter.setVisibility(View.GONE);
                            }
                        });
                        holder7.btnLvCenterzip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.setIszip(1);
                                adapter.notifyDataSetChanged();
                                itemHolder.btnLvCenter.setVisibility(View.VISIBLE);
                                itemHolder.btnLvCenterzip.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        holder7.rlReplyContent.setVisibility(View.GONE);
                    }
                    holder7.careerNumzan.setText(items.get(position - 1).getReplyNum());
                    holder7.careerNumfouce.setText(items.get(position - 1).getZanNum());

                    String question = items.get(position - 1).getQuestion();
                    holder7.tvTitle.setText(items.get(position - 1).getQuestion());

                    // The hint is hidden by default; only type 9 shows it.
                    holder7.MSGhint.setVisibility(View.GONE);

                    // Badge: 7 shows "问题", 9 hides the badge and shows the "回答了问题" hint instead,
                    // and 8 shows "关注问题".
                    if (itemType == 7) {
                        holder7.careerIlvDendify.setVisibility(View.VISIBLE);
                        holder7.careerIlvDendify.setBackgroundResource(R.drawable.bg_qes_red);
                        holder7.careerIlvDendify.setTextColor(Color.parseColor("#f34145"));
                        holder7.careerIlvDendify.setText("问题");
                    } else if (itemType == 9) {

                        holder7.MSGhint.setVisibility(View.VISIBLE);
                        holder7.MSGhint.setText("回答了问题");
                        holder7.careerIlvDendify.setVisibility(View.GONE);
                    } else {
                        holder7.careerIlvDendify.setVisibility(View.VISIBLE);

                        holder7.careerIlvDendify.setBackgroundResource(R.drawable.bg_qes_red);
                        holder7.careerIlvDendify.setTextColor(Color.parseColor("#f34145"));
                        holder7.careerIlvDendify.setText("关注问题");
                    }

                    break;

                case 4:
                    //联系人动向
                    if (convertView != null) {
                        holder4 = (ViewHolder4) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_talk_othernow, parent, false);
                        holder4 = new ViewHolder4(convertView);
                        convertView.setTag(holder4);

                    }
                    // Ignoring sends the request for the first concerned user and removes the row
                    // at once, without waiting for the reply. For this row to work,
                    // getConcernUsers must hold at least one entry.
                    holder4.gotoDetailList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ignoreItem(items.get(position - 1).getConcernUsers().get(0).getUserID(), position - 1);
                            items.remove(position - 1);
                            notifyDataSetChanged();
                        }
                    });
                    holder4.haoyouName.setText(items.get(position - 1).getUsername());
                    holder4.expHeader1.setImageURI(Uri.parse("http://img.example/" + items.get(position - 1).getUserhead() + "@100w_100h_1e_1c"));
                    holder4.expHeader.setImageURI(Uri.parse("http://img.example/" + items.get(position - 1).getConcernUsers().get(0).getHead() + "@100w_100h_1e_1c"));
                    holder4.expHeader1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == items.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", items.get(position - 1).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    // The second avatar opens the concerned user's profile, while the first avatar
                    // opens the item's own user.
                    holder4.expHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (PrefUtils.getIntPref(context, "User_ID", -1) == items.get(position - 1).getUserID()) {
                                intent.putExtra("OPT", 1);
                            } else {
                                intent.putExtra("OPT", 2);
                            }
                            intent.setClass(context, PersonInfoActivity.class);
                            intent.putExtra("UserID", items.get(position - 1).getConcernUsers().get(0).getUserID());
                            context.startActivity(intent);
                        }
                    });
                    holder4.expName.setText(items.get(position - 1).getConcernUsers().get(0).getName());
                    holder4.expFans.setText(items.get(position - 1).getConcernUsers().get(0).getFansnum() + "个粉丝");
                    holder4.expZan.setText(items.get(position - 1).getConcernUsers().get(0).getZanum() + "个赞");
                    // Roles 0 to 2 set the level label. Other values leave the previous text in
                    // place.
                    switch (items.get(position - 1).getConcernUsers().get(0).getRole()) {
                        case 0://地主
                            holder4.expShuiping.setText("地主");
                            break;
                        case 1://商家
                            holder4.expShuiping.setText("商家");
                            break;
                        case 2:
                            holder4.expShuiping.setText("专家");
                            break;
                    }
                    break;
                case 5:
                    if (convertView != null) {
                        holder3 = (ViewHolder3) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_talk_mayknow, parent, false);
                        holder3 = new ViewHolder3(convertView);
                        convertView.setTag(holder3);


                    }
                    // Null user data becomes an empty list, so the horizontal list still gets an
                    // adapter.
                    List<FriendInfo> datass = new ArrayList<>();

                    if (items.get(position - 1).getUserdata() != null) {
                        datass = items.get(position - 1).getUserdata();
                    }

                    // A new adapter is made on every bind, and the field keeps only the most
                    // recent one.
                    mayKnowAdapter = new MayKnowAdapter(context, datass);
                    holder3.fklist.setAdapter(mayKnowAdapter);

                    holder3.gotoDetailList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.start(context, AddFriendsActivity.class);
                        }
                    });
                    break;
                case 6:

                    if (convertView != null) {
                        holder5 = (ViewHolder5) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(
                                R.layout.item_lv_squar_ad, parent, false);
                        holder5 = new ViewHolder5(convertView);
                        convertView.setTag(holder5);
                    }
                    // adtype 1 uses the small layout with a title and extra text. Any other value
                    // uses the big image with its caption. Ad images are loaded from getAdimg as
                    // given, without the image host prefix.
                    if (items.get(position - 1).getAdtype() == 1) {
                        holder5.adBig.setVisibility(View.GONE);
                        holder5.adSmall.setVisibility(View.VISIBLE);
                        Glide.with(context).load(items.get(position - 1).getAdimg()).into(holder5.adImgsmall);
                        holder5.careerArtTitle.setText(items.get(position - 1).getAdtitle());
                        holder5.seeMorethings.setText(items.get(position - 1).getAd_ads());

                    } else {
                        holder5.adBig.setVisibility(View.VISIBLE);
                        holder5.adSmall.setVisibility(View.GONE);
                        Glide.with(context).load(items.get(position - 1).getAdimg()).into(holder5.adImg);
                        holder5.careerIlvDendify.setText(items.get(position - 1).getAdtitle());
                    }
                    // Only the big image opens the menu, and delflag 0 makes that menu offer ad
                    // cancelling.
                    holder5.adImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);

                            final int x1 = location[0];
                            final int y1 = location[1];

                            int x = DisplayUtils2.dipToPx(context, 60);
                            int y = DisplayUtils2.dipToPx(context, 30);
                            int w0 = v.getWidth();
                            int h0 = (y + v.getHeight());
                            new ArticleMenuPopup(context, position, 0).showAsDropDown(v, -(x + 10), -(h0 / 2));
                        }
                    });
                    break;
                default:
                    if (convertView == null) {
                        convertView = new View(context);
                    }
                    break;
            }
        }
        return convertView;
    }

    /**
     * Tells the server to ignore the given user. The reply code is read but not acted on, and
     * errors are dropped, because the caller has already removed the row.
     */
    private void ignoreItem(int userid, final int position) {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject object;
                try {
                    object = new JSONObject(response);
                    int codes = object.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).igornthis(userid);
    }

    /**
     * Takes a list index, not an adapter position, and does not refresh the list.
     */
    public void remove(int position) {
        items.remove(position);
    }

    /**
     * 0 makes the header show the TalkCover URI, and any other value shows the local file at
     * localcover.
     */
    public void setlocalflag(int type) {
        this.localFlag = type;
    }


    /**
     * Holder for article rows (view type 1), bound by ButterKnife to item_lv_squar_art.
     */
    static class ViewHolder {
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.art_menu)
        ImageView artMenu;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;

        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;

        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_abs)
        TextView tvAbs;

        @BindView(R.id.img_arcontent)
        ImageView imgArcontent;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_des_one)
        TextView tvDesOne;

        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;
        @BindView(R.id.ll_one_big_img)
        LinearLayout llOneBigImg;
        @BindView(R.id.img1_one_big)
        ImageView img1OneBig;
        @BindView(R.id.tv_des_one_big)
        TextView tvDesOneBig;
        @BindView(R.id.gong_three)
        TextView gongThree;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;
        @BindView(R.id.tv_title_one_big)
        TextView tvTitleOneBig;

        @BindView(R.id.img1_two)
        ImageView img1Two;
        @BindView(R.id.img2_two)
        ImageView img2Two;
        @BindView(R.id.ll_two_img)
        LinearLayout llTwoImg;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_des_two)
        TextView tvDesTwo;


        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.ll_three_img)
        LinearLayout llThreeImg;
        @BindView(R.id.tv_title_threeimg)
        TextView tvTitleThreeimg;
        @BindView(R.id.tv_des_threeimg)
        TextView tvDesThreeimg;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.tag_life)
        LinearLayout tagLife;
        @BindView(R.id.tag_art)
        LinearLayout tagArt;
        @BindView(R.id.tag_recipe)
        LinearLayout tagRecipe;
        @BindView(R.id.tag_farm)
        LinearLayout tagFarm;
        @BindView(R.id.tag_goods)
        LinearLayout tagGoods;
        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.tv_title_noimg)
        TextView tvTitleNoimg;
        @BindView(R.id.tv_des_noimg)
        TextView tvDesNoimg;
        @BindView(R.id.ll_noimg)
        LinearLayout llNoimg;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.ll_collect_otherart)
        LinearLayout llCollectOtherart;
        @BindView(R.id.collect_other_art)
        TextView collectOtherArt;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.zhuan_title)
        LinearLayout llZhuanTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for people-you-may-know rows (view type 5), inflated from item_talk_mayknow.
     */
    static class ViewHolder3 {
        @BindView(R.id.fklist)
        HorizontalListView fklist;
        @BindView(R.id.goto_detail_list)
        TextView gotoDetailList;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for contact-activity rows (view type 4), inflated from item_talk_othernow.
     */
    static class ViewHolder4 {
        @BindView(R.id.exp_header1)
        SimpleDraweeView expHeader1;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.goto_detail_list)
        ImageView gotoDetailList;
        @BindView(R.id.linked_pic)
        ImageView linkedPic;
        @BindView(R.id.haoyou)
        TextView haoyou;
        @BindView(R.id.haoyou_name)
        TextView haoyouName;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_unfollowed)
        ImageView expUnfollowed;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for ad rows (view type 6), inflated from item_lv_squar_ad. Here careerIlvDendify
     * binds ad_title, which is the caption of the big layout.
     */
    static class ViewHolder5 {
        @BindView(R.id.ad_title)
        TextView careerIlvDendify;
        @BindView(R.id.ad_img_small)
        ImageView adImgsmall;
        @BindView(R.id.big_ad_img)
        ImageView adImg;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for topic rows (view type 2), inflated from item_talk_topic.
     */
    static class ViewHolder6 {
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.goto_detail_list)
        TextView gotoDetailList;
        @BindView(R.id.ll_invitexcepter)
        LinearLayout llInvitexcepter;

        ViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for question rows (view type 3), inflated from item_lv_msg_requestion.
     */
    static class ViewHolder7 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.art_img_type1)
        ImageView artImgType1;
        @BindView(R.id.art_img_type2_1)
        ImageView artImgType21;
        @BindView(R.id.art_img_type2_2)
        ImageView artImgType22;
        @BindView(R.id.art_img_type3_1)
        ImageView artImgType31;
        @BindView(R.id.art_img_type3_2)
        ImageView artImgType32;
        @BindView(R.id.art_img_type3_3)
        ImageView artImgType33;
        @BindView(R.id.btn_lv_center)
        Button btnLvCenter;
        @BindView(R.id.btn_lv_center_zip)
        Button btnLvCenterzip;
        @BindView(R.id.item_lv_img1)
        LinearLayout itemLvImg1;
        @BindView(R.id.item_lv_img2)
        LinearLayout itemLvImg2;
        @BindView(R.id.item_lv_img3)
        LinearLayout itemLvImg3;
        @BindView(R.id.msg_hint)
        TextView MSGhint;
        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.rl_three_img)
        RelativeLayout rlThreeImg;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.lv_reply_content)
        NoScrollListView lvReplyContent;
        @BindView(R.id.rl_foot_see)
        RelativeLayout rlFootSee;
        @BindView(R.id.rl_reply_content)
        RelativeLayout rlReplyContent;
        @BindView(R.id.div_tab_bar)
        View divTabBar;

        @BindView(R.id.career_foucenum)
        TextView careerNumfouce;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.img_xiasanjiao)
        ImageView imgXiasanjiao;

        ViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder8 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.agree_know)
        TextView agreeKnow;
        @BindView(R.id.igorn_know)
        TextView igornKnow;

        ViewHolder8(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder9 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.agree_know)
        TextView agreeKnow;
        @BindView(R.id.igorn_know)
        TextView igornKnow;

        ViewHolder9(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the header row at position 0, inflated from tribe_header.
     */
    static class ViewHolder0 {

        @BindView(R.id.img_header_center)
        SimpleDraweeView imgHeaderCenter;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.cover)
        SimpleDraweeView cover;
        @BindView(R.id.img_cover)
        RelativeLayout img_cover;

        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }

    MayKnowAdapter mayKnowAdapter;

    /**
     * Menu for the author's own article or for an ad. position is the adapter position, so the
     * list index is position - 1. delflag 1 offers deleting the article after a confirm dialog;
     * any other value cancels the ad and removes its row at once.
     */
    public class ArticleMenuPopup extends PopupWindow {

        private View popupView;
        private TextView actionText;

        public ArticleMenuPopup(final Context context, int position, int delflag) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popupwindow_one, null);
            actionText = (TextView) popupView.findViewById(R.id.popu_comment);
            if (delflag == 1) {
                actionText.setText("删除文章");
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.setMessage("确认删除此文章？");
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                });
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // The adapter position is passed on here. The row is not
                                        // removed in this popup; it goes away only when a receiver
                                        // acts on the event that deleteArticle posts.
                                        deleteArticle(items.get(position - 1).getId(), position);
                                    }

                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                        dismiss();
                        dismiss();
                    }
                });
            } else {
                actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad cancelling is not awaited, so the row disappears locally whatever the
                        // server answers.
                        cancelAD(items.get(position - 1).getId());
                        items.remove(position - 1);
                        notifyDataSetChanged();
                        dismiss();
                    }
                });
            }

            this.setContentView(popupView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

            // 设置popu窗口监听
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Releasing a touch above the action text dismisses the menu. Every touch that
                    // reaches the popup view is consumed.
                    int height = popupView.findViewById(R.id.popu_comment)
                            .getTop();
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
     * Menu for other users' articles. position is the list index itself. "赞赏" opens the red packet
     * pop centred over the list, and "回复" opens the article details.
     */
    public class ReplyMenuPopup extends PopupWindow {

        private View popupView;
        private TextView actionText, actionText1;
        View dong;

        public ReplyMenuPopup(final Context context, int position, final ViewGroup parent) {
            super(context);

            this.popupView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.popupwindow_two, null);

            this.actionText = ((TextView) this.popupView.findViewById(R.id.popu_delete));
            this.actionText1 = ((TextView) this.popupView.findViewById(R.id.popu_manage));
            dong = popupView.findViewById(R.id.line1);

            actionText1.setText("赞赏");
            actionText.setText("回复");

            this.actionText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new RedPacketForListPop(context, items.get(position).getId(), items.get(position).getUserhead(), clickListener, position).showAtLocation(parent, Gravity.CENTER, 0, 0);
                    dismiss();
                }
            });

            this.actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putSerializable("detail", items.get(position));
                    ActivityLauncher.start(OldTalkAdapter.this.context, FindArtDetailsActivity.class, position, params);
                    dismiss();

                }
            });

            this.setContentView(this.popupView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);

            // 触摸位置在选择框上方时关闭弹出框
            popupView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = popupView.findViewById(R.id.popu_comment)
                            .getTop();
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

        private void onSelected(int i) {
        }

    }

    /**
     * Deletes the article on the server. On code 200 it shows a toast and posts TypedItem(36,
     * position) on the default EventBus, where position is the adapter position. Any other code
     * shows the server text from the messge field. Network errors show nothing.
     */
    private void deleteArticle(int id, int position) {
        new ArticleRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(new TypedItem(36, Integer.valueOf(position)));
                    } else {
                        Toast.makeText(context, "删除失败" + object.optString("messge"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
            }
        }).DeleteArtical(id);
    }

    /**
     * The request is sent without waiting; both success and error replies are ignored.
     */
    public void cancelAD(int id) {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(VolleyError error) {
            }
        }).cancleadvertisement(id);
    }
}
