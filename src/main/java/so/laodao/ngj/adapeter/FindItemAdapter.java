package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.StringUtils;

/**
 * Feed adapter that picks a layout from each FindItem's type. Types 0–5 and 12 use the article
 * row, 6 the ad row, 7–9 the question row, and 11 the invite row. The list is held by reference,
 * so changes made by the caller or by ad removal show up here directly.
 */
public class FindItemAdapter extends BaseAdapter {

    LinkedList<FindItem> mdata;
    Context context;

    ItemClickUpdateListener clickListener;
    String detailLabel = "";

    /**
     * Without a listener, clickListener stays null and article rows hide the follow icon.
     */
    public FindItemAdapter(Context context, LinkedList<FindItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public FindItemAdapter(Context context, LinkedList<FindItem> mdata, ItemClickUpdateListener clickListener) {
        this.context = context;
        this.mdata = mdata;
        this.clickListener = clickListener;
    }

    public LinkedList<FindItem> getMdata() {
        return mdata;
    }

    /**
     * Replaces the backing list without refreshing. The caller must call notifyDataSetChanged.
     */
    public void setMdata(LinkedList<FindItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends in place to the list currently held, which is the same object the caller passed in.
     * A null argument throws from LinkedList.addAll. The caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addMdata(LinkedList<FindItem> mdata) {
        this.mdata.addAll(mdata);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public FindItem getItem(int position) {
        return mdata.get(position);
    }

    /**
     * The id is simply the position, so ids shift whenever an item before it is removed, for
     * example when an ad is deleted.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Every call inflates a fresh row and never reuses convertView. Each branch below only
     * switches one sub-layout or badge to VISIBLE or GONE and relies on the others keeping their
     * inflated state. If rows were recycled, those visibilities would carry over from whatever row
     * used the view before, so reuse would need every view reset explicitly.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // len is the number of post images, forced to 0 when the list is null. Every switch on len
        // below can therefore treat "no list" and "empty list" the same through case 0.
        int type = mdata.get(position).getType();
        int len;
        if (mdata.get(position).getImgpaths() != null) {
            len = mdata.get(position).getImgpaths().size();
        } else {
            len = 0;
        }

        // Types 0 to 5 and 12 share the article layout and differ only in the tag shown and which
        // image sub-layout is made visible.
        if (type < 6 || type == 12) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_art, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);

            holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getUserhead()));

            holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击用户头像
                    if (mdata.get(position).getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                        ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUserID(), 1);
                    } else {
                        ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUserID(), 2);
                    }
                }
            });

            holder.careerJobername.setText(mdata.get(position).getUsername());
            holder.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getPosition()));
            holder.careerSendtime.setText(mdata.get(position).getSendtime());
            holder.careerNumreply.setText(mdata.get(position).getReplyNum());  // 点赞数, 回复数
            holder.careerNumzan.setText(mdata.get(position).getZanNum());

            // identify 0, 1 and 2 set the badge text and background colour; 3 hides the badge. Any
            // other value leaves the badge exactly as inflated.
            switch (mdata.get(position).getIdentify()) {
                case 0:
                    holder.tvLandlordCenter.setText("地主");
                    holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                    break;
                case 1:
                    holder.tvLandlordCenter.setText("商家");
                    holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_red);
                    break;
                case 2:
                    holder.tvLandlordCenter.setText("专家");
                    holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                    break;
                case 3:
                    holder.tvLandlordCenter.setVisibility(View.GONE);
                    break;
            }


            // Types 12 and 0 both show the article tag and a single thumbnail. Type 12 also hides
            // zhuan_title, while type 0 additionally shows the getAds text.
            switch (type) {
                case 12:
                    holder.tagArt.setVisibility(View.VISIBLE);
                    detailLabel = "文章详情";
                    holder.llCollectOtherart.setVisibility(View.VISIBLE);
                    holder.llZhuanTitle.setVisibility(View.GONE);
                    // With no images, the placeholder is set as the view's background. error()
                    // only covers a failed load of an existing path.
                    if (mdata.get(position).getImgpaths() != null && mdata.get(position).getImgpaths().size() > 0) {
                        Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c")
                                .error(R.mipmap.img_mywen)
                                .into(holder.imgArcontent);
                    } else {
                        holder.imgArcontent.setBackgroundResource(R.mipmap.img_mywen);
                    }
                    holder.tvTitle.setText(mdata.get(position).getTitle());
                    holder.tvAbs.setText(mdata.get(position).getContent());
                    break;
                case 0:
                    holder.tagArt.setVisibility(View.VISIBLE);
                    detailLabel = "文章详情";
                    holder.llCollectOtherart.setVisibility(View.VISIBLE);

                    mdata.get(position).getAds();
                    holder.collectOtherArt.setText(mdata.get(position).getAds());

                    if (mdata.get(position).getImgpaths() != null && mdata.get(position).getImgpaths().size() > 0) {
                        Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c")
                                .error(R.mipmap.img_mywen)
                                .into(holder.imgArcontent);
                    } else {
                        holder.imgArcontent.setBackgroundResource(R.mipmap.img_mywen);
                    }

                    holder.tvTitle.setText(mdata.get(position).getTitle());
                    holder.tvAbs.setText(mdata.get(position).getContent());
                    break;
                case 1:
                    holder.tagArt.setVisibility(View.VISIBLE);
                    // default catches three or more images and shows only the first three; any
                    // extras are not displayed. With one image, type 1 uses the small single-image
                    // row (llOneImg), while types 2, 4 and 5 use the big one (llOneBigImg).
                    switch (len) {
                        case 1:
                            holder.llOneImg.setVisibility(View.VISIBLE);
                            holder.tvTitleOne.setText(mdata.get(position).getTitle());

                            // When checkNullPoint rejects the content, the description line is
                            // hidden rather than shown empty. The same rule is repeated in every
                            // image-count branch below.
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesOne.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesOne.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgOne);
                            break;
                        case 2:
                            holder.llTwoImg.setVisibility(View.VISIBLE);
                            holder.tvTitleTwo.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesTwo.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesTwo.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1Two);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.img2Two);
                            break;
                        case 0:
                            holder.llNoimg.setVisibility(View.VISIBLE);
                            holder.tvTitleNoimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesNoimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesNoimg.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            holder.llThreeImg.setVisibility(View.VISIBLE);
                            holder.tvTitleThreeimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesThreeimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesThreeimg.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgLeft);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.imgCenter);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(2) + "@200w_200h_1e_1c").into(holder.imgRight);
                            break;
                    }
                    break;
                case 2: // 乡村
                    holder.tagFarm.setVisibility(View.VISIBLE);
                    switch (len) {
                        case 0:
                            holder.llNoimg.setVisibility(View.VISIBLE);
                            holder.tvTitleNoimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesNoimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesNoimg.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            // 一张图
                            holder.llOneBigImg.setVisibility(View.VISIBLE);
                            holder.tvTitleOneBig.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesOneBig.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesOneBig.setVisibility(View.GONE);
                            }
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1OneBig);
                            break;
                        case 2:
                            holder.llTwoImg.setVisibility(View.VISIBLE);
                            holder.tvTitleTwo.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesTwo.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesTwo.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1Two);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.img2Two);
                            break;
                        default:
                            holder.llThreeImg.setVisibility(View.VISIBLE);
                            holder.tvTitleThreeimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesThreeimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesThreeimg.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgLeft);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.imgCenter);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(2) + "@200w_200h_1e_1c").into(holder.imgRight);
                            break;
                    }
                    break;
                // Recipes always use the small single-image row, whatever the image count. With no
                // image they show the placeholder instead of loading.
                case 3: //菜谱
                    holder.tagRecipe.setVisibility(View.VISIBLE);
                    holder.llOneImg.setVisibility(View.VISIBLE);
                    holder.tvTitleOne.setText(mdata.get(position).getTitle());
                    if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                        holder.tvDesOne.setText(mdata.get(position).getContent());
                    } else {
                        holder.tvDesOne.setVisibility(View.GONE);
                    }
                    // Only the first image is used, even when more exist.
                    if (len != 0) {
                        Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgOne);
                    } else {
                        // 列表没有显示的图片
                        holder.imgOne.setImageResource(R.mipmap.img_mywen);
                    }

                    break;
                case 4: // 分享好物
                    holder.tagGoods.setVisibility(View.VISIBLE);
                    switch (len) {
                        case 0:
                            holder.llNoimg.setVisibility(View.VISIBLE);
                            holder.tvTitleNoimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesNoimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesNoimg.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            // 一张图
                            holder.llOneBigImg.setVisibility(View.VISIBLE);
                            holder.tvTitleOneBig.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesOneBig.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesOneBig.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1OneBig);
                            break;
                        case 2:
                            holder.llTwoImg.setVisibility(View.VISIBLE);
                            holder.tvTitleTwo.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesTwo.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesTwo.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1Two);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.img2Two);
                            break;
                        default:
                            holder.llThreeImg.setVisibility(View.VISIBLE);
                            holder.tvTitleThreeimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesThreeimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesThreeimg.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgLeft);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.imgCenter);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(2) + "@200w_200h_1e_1c").into(holder.imgRight);
                            break;
                    }
                    break;
                case 5: //生活
                    holder.tagLife.setVisibility(View.VISIBLE);
                    switch (len) {
                        case 0:
                            holder.llNoimg.setVisibility(View.VISIBLE);
                            holder.tvTitleNoimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesNoimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesNoimg.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            // 一张图
                            holder.llOneBigImg.setVisibility(View.VISIBLE);
                            holder.tvTitleOneBig.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesOneBig.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesOneBig.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1OneBig);
                            break;
                        case 2:
                            holder.llTwoImg.setVisibility(View.VISIBLE);
                            holder.tvTitleTwo.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesTwo.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesTwo.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.img1Two);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.img2Two);
                            break;
                        default:
                            holder.llThreeImg.setVisibility(View.VISIBLE);
                            holder.tvTitleThreeimg.setText(mdata.get(position).getTitle());
                            if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                                holder.tvDesThreeimg.setText(mdata.get(position).getContent());
                            } else {
                                holder.tvDesThreeimg.setVisibility(View.GONE);
                            }

                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c").into(holder.imgLeft);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c").into(holder.imgCenter);
                            Glide.with(context).load("http://img.example/" + mdata.get(position).getImgpaths().get(2) + "@200w_200h_1e_1c").into(holder.imgRight);
                            break;
                    }
                    break;
            }

            // Tapping the whole row opens the detail screen. The item is passed serialized under
            // "detail" along with its list position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", mdata.get(position));
                    ActivityLauncher.start(context, FindArtDetailsActivity.class, position, bundle);
                }
            });

            // The follow icon is hidden when no listener was given. The handler set below is then
            // only reachable from adapters built with a listener.
            if (clickListener == null) {
                holder.careerIsfollowed.setVisibility(View.GONE);
            }

            holder.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.click(position);
                }
            });
        }


        // Ad rows: adtype 1 fills the small layout, any other value fills the big one. The ad
        // image is loaded from getAdimg() as given, without the host prefix that post images get.
        if (type == 6) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_ad, parent, false);
            ViewHolder5 holder = new ViewHolder5(convertView);
            convertView.setTag(holder);

            // adtype 为 1 时显示小图, 否则大图
            if (mdata.get(position).getAdtype() == 1) {
                holder.adBig.setVisibility(View.GONE);
                holder.adSmall.setVisibility(View.VISIBLE);
                Glide.with(context).load(mdata.get(position).getAdimg()).into(holder.adImgsmall);
                holder.careerArtTitle.setText(mdata.get(position).getAdtitle());
                holder.seeMorethings.setText(mdata.get(position).getAd_ads());
            } else {
                holder.adBig.setVisibility(View.VISIBLE);
                holder.adSmall.setVisibility(View.GONE);
                Glide.with(context).load(mdata.get(position).getAdimg()).into(holder.adImg);
                holder.careerIlvDendify.setText(mdata.get(position).getAdtitle());
            }


            // The delete popup is attached to the big ad image only. It is given this row's
            // position, which it later uses to remove the item.
            holder.adImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    int popoWidth = DisplayUtils2.dipToPx(context, 60);
                    int popoHeight = DisplayUtils2.dipToPx(context, 30);
                    int viewWidth = v.getWidth();
                    int viewHeight = v.getHeight();

                    ItemPopupWindow mPopWindow = new ItemPopupWindow(context, position);
                    // The popup is shifted left by its width plus 10 px and raised by half of
                    // (popup height + view height) from the anchor's bottom edge, which centres it
                    // vertically beside the view. Example at density 2: the popup is 120x60 px and
                    // the image is 300 px tall. xoff = -(120+10) = -130, so the popup's right edge
                    // sits 10 px left of the image. yoff = -(60+300)/2 = -180, so the popup top
                    // lands 120 px below the image top and its centre is at 150, the image's
                    // centre. This only holds while the popup layout really measures about 60x30
                    // dp, because its size is WRAP_CONTENT.
                    mPopWindow.showAsDropDown(v, -(popoWidth + 10), -(popoHeight + viewHeight) / 2);
                }
            });

        }

        // Invite rows: the avatar path is parsed as given, without the host prefix used for
        // avatars in the other row types.
        if (type == 11) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_invitexcpt, parent, false);
            ViewHolder8 holder = new ViewHolder8(convertView);
            convertView.setTag(holder);

            holder.careerJobername.setText(mdata.get(position).getUsername());

            // Same identify-to-badge mapping as the article row. Values other than 0 to 3 leave
            // the badge as inflated.
            switch (mdata.get(position).getIdentify()) {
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

            holder.jobinfoCompHrimg.setImageURI(Uri.parse(mdata.get(position).getUserhead()));

        }
        // Types 7, 8 and 9 share the question layout and differ only in the caption set at the
        // end.
        if (type >= 7 && type < 10) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_requestion, parent, false);
            ViewHolder7 holder7 = new ViewHolder7(convertView);
            convertView.setTag(holder7);

            // The question screen takes an AskExcpterItemData under "detail", so the needed fields
            // are copied out of the FindItem at click time, using the position captured at bind.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    AskExcpterItemData data = new AskExcpterItemData();
                    data.setId(mdata.get(position).getQusetionid());
                    data.setImgpathes(mdata.get(position).getQueimgs());
                    data.setUserPosition(StringUtils.formatcity(mdata.get(position).getPosition()));
                    data.setUserHeadPath(mdata.get(position).getUserhead());
                    data.setUserName(mdata.get(position).getUsername());
                    data.setUserID(mdata.get(position).getUserID());
                    data.setRoletype(mdata.get(position).getIdentify());
                    data.setSendTime(mdata.get(position).getSendtime());
                    data.setQuestion(mdata.get(position).getQuestion());
                    bundle.putSerializable("detail", data);
                    ActivityLauncher.start(context, QuestionDetailsActivity.class, position, bundle);
                }
            });

            // 显示问题图片
            if (mdata.get(position).getQueimgs() != null) {
                // A single image is shown only if checkNullPoint accepts its path. Two images fill
                // the two-image row. Three or more show only the first three. An empty list shows
                // no image row.
                if (mdata.get(position).getQueimgs().size() == 1 && NullCheckUtils.checkNullPoint(mdata.get(position).getQueimgs().get(0))) {
                    holder7.itemLvImg1.setVisibility(View.VISIBLE);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(0) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType1);
                } else if (mdata.get(position).getQueimgs().size() == 2) {
                    holder7.itemLvImg2.setVisibility(View.VISIBLE);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(0) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType21);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(1) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType22);
                } else if (mdata.get(position).getQueimgs().size() >= 3) {
                    holder7.itemLvImg3.setVisibility(View.VISIBLE);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(0) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType31);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(1) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType32);
                    Glide.with(context).load("http://img.example/" + mdata.get(position).getQueimgs().get(2) + "@200w_200h_1e_1c")
                            .error(R.drawable.img_pre)
                            .into(holder7.artImgType33);
                }
            }


            holder7.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getUserhead()));

            holder7.careerJobername.setText(mdata.get(position).getUsername());
            holder7.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getPosition()));
            holder7.careerSendtime.setText(mdata.get(position).getSendtime());


            // 回复内容
            if (mdata.get(position).getReplyDatas() != null && mdata.get(position).getReplyDatas().size() > 0) {

                // Replies are shown in a NoScrollListView through their own adapter, built over
                // this item's reply list.
                final ReplyAdapter adapter = new ReplyAdapter(context, mdata.get(position).getReplyDatas());
                holder7.lvReplyContent.setAdapter(adapter);

                // With two replies or fewer the see-more footer is hidden, so neither expand nor
                // collapse can be tapped.
                if (mdata.get(position).getReplyDatas().size() <= 2) {
                    holder7.rlFootSee.setVisibility(View.GONE);
                }

                holder7.btnLvCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expanding sets iszip to 0 and hands the full reply list back to the
                        // adapter before refreshing. The two buttons then swap visibility so only
                        // collapse is shown.
                        adapter.setIszip(0);
                        adapter.setMdata(mdata.get(position).getReplyDatas());
                        adapter.notifyDataSetChanged();

                        holder7.btnLvCenterzip.setVisibility(View.VISIBLE);
                        holder7.btnLvCenter.setVisibility(View.GONE);
                    }
                });

                holder7.btnLvCenterzip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing only sets iszip to 1 and refreshes; the list itself is left
                        // as it is.
                        adapter.setIszip(1);
                        adapter.notifyDataSetChanged();

                        holder7.btnLvCenter.setVisibility(View.VISIBLE);
                        holder7.btnLvCenterzip.setVisibility(View.GONE);
                    }
                });

            } else {
                // With a null or empty reply list, the whole reply block is hidden.
                holder7.rlReplyContent.setVisibility(View.GONE);
            }


            holder7.careerNumreply.setText(mdata.get(position).getReplyNum());

            // 问题内容
            mdata.get(position).getQuestion();
            holder7.tvTitle.setText(mdata.get(position).getQuestion());


            // The caption depends on the type. Each of 7, 8 and 9 has its own text.
            if (type == 7) {
                holder7.careerIlvDendify.setText("提问了一个问题");
            } else if (type == 8) {
                holder7.careerIlvDendify.setText("想知道答案");
            } else if (type == 9) {
                holder7.careerIlvDendify.setText("我回答了他的问题");
            }

        }

        // Only types below 10 (except 10 itself) plus 11 and 12 inflate a layout. For type 10 or
        // any type above 12 no branch runs, and the convertView passed in is returned as it
        // arrived.
        return convertView;
    }


    /**
     * The response is ignored on both success and error. The caller has already removed the ad
     * from the list before this request starts.
     */
    public void cancelAD(int AdDataId) {
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {

            }
        }).cancleadvertisement(AdDataId);
    }

    /**
     * 删除广告的 popupWindow
     */
    public class ItemPopupWindow extends PopupWindow {
        private View contentView;
        private TextView commentView;

        public ItemPopupWindow(Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The view is inflated with a null parent because the popup window becomes its
            // container through setContentView.
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);

            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad id is read before removal because remove(position) shifts every later
                    // item down one slot. The item is dropped locally and the list refreshed
                    // whether or not the server call in cancelAD succeeds; nothing puts it back on
                    // error.
                    int adId = mdata.get(position).getId();
                    mdata.remove(position);
                    cancelAD(adId);
                    notifyDataSetChanged();
                    dismiss();
                }
            });


            setContentView(contentView);
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes key input while shown.
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);

            // Any touch on the popup is consumed. Only a release (ACTION_UP) whose y, in
            // contentView coordinates, lies above the top of the comment view dismisses it;
            // touches on or below that line do nothing here.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            ItemPopupWindow.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }

    static class ViewHolder {

        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.ll_collect_otherart)
        LinearLayout llCollectOtherart;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_des_one)
        TextView tvDesOne;
        @BindView(R.id.img1_two)
        ImageView img1Two;
        @BindView(R.id.img2_two)
        ImageView img2Two;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_des_two)
        TextView tvDesTwo;
        @BindView(R.id.tag_recipe)
        LinearLayout tagRecipe;
        @BindView(R.id.ll_two_img)
        LinearLayout llTwoImg;
        @BindView(R.id.tag_goods)
        LinearLayout tagGoods;
        @BindView(R.id.tag_farm)
        LinearLayout tagFarm;
        @BindView(R.id.tag_life)
        LinearLayout tagLife;
        @BindView(R.id.tag_art)
        LinearLayout tagArt;
        @BindView(R.id.img_arcontent)
        ImageView imgArcontent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_abs)
        TextView tvAbs;
        @BindView(R.id.collect_other_art)
        TextView collectOtherArt;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;
        @BindView(R.id.gong_three)
        TextView gongThree;
        @BindView(R.id.ll_noimg)
        LinearLayout llNoimg;
        @BindView(R.id.tv_title_noimg)
        TextView tvTitleNoimg;
        @BindView(R.id.tv_des_noimg)
        TextView tvDesNoimg;
        @BindView(R.id.tv_title_threeimg)
        TextView tvTitleThreeimg;
        @BindView(R.id.tv_des_threeimg)
        TextView tvDesThreeimg;
        @BindView(R.id.ll_one_big_img)
        LinearLayout llOneBigImg;
        @BindView(R.id.img1_one_big)
        ImageView img1OneBig;
        @BindView(R.id.tv_title_one_big)
        TextView tvTitleOneBig;
        @BindView(R.id.tv_des_one_big)
        TextView tvDesOneBig;
        @BindView(R.id.ll_three_img)
        LinearLayout llThreeImg;
        @BindView(R.id.zhuan_title)
        LinearLayout llZhuanTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 广告
    static class ViewHolder5 {
        @BindView(R.id.ad_title)
        TextView careerIlvDendify;
        @BindView(R.id.big_ad_img)
        ImageView adImg;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.ad_img_small)
        ImageView adImgsmall;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;
        @BindView(R.id.ad_small)
        LinearLayout adSmall;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {

        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.see_morethings)
        TextView seeMorethings;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder3 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder4 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder6 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.career_art_title)
        TextView careerArtTitle;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;

        ViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 消息递问题
    static class ViewHolder7 {

        ViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.img_xiasanjiao)
        ImageView imgXiasanjiao;
        @BindView(R.id.btn_lv_center)
        Button btnLvCenter;
        @BindView(R.id.btn_lv_center_zip)
        Button btnLvCenterzip;
        @BindView(R.id.rl_foot_see)
        RelativeLayout rlFootSee;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.item_lv_img1)
        LinearLayout itemLvImg1;
        @BindView(R.id.art_img_type1)
        ImageView artImgType1;
        @BindView(R.id.art_img_type2_1)
        ImageView artImgType21;
        @BindView(R.id.art_img_type2_2)
        ImageView artImgType22;
        @BindView(R.id.item_lv_img2)
        LinearLayout itemLvImg2;
        @BindView(R.id.art_img_type3_1)
        ImageView artImgType31;
        @BindView(R.id.art_img_type3_2)
        ImageView artImgType32;
        @BindView(R.id.art_img_type3_3)
        ImageView artImgType33;
        @BindView(R.id.item_lv_img3)
        LinearLayout itemLvImg3;
        @BindView(R.id.rl_reply_content)
        RelativeLayout rlReplyContent;
        @BindView(R.id.lv_reply_content)
        NoScrollListView lvReplyContent;
    }

    // 邀请专家
    static class ViewHolder8 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.btn_menu)
        ImageView btnMenu;
        @BindView(R.id.jishushuiping)
        TextView jishushuiping;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;

        ViewHolder8(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
