package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.ArticleDetileActivity;
import so.laodao.ngj.activity.SpecialActivity;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.ReadedArt;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

/**
 * List adapter for article search results. Each row's layout follows its item's arttype: 0 has one
 * image slot, 1 has three image slots, and 2 is an ad row.
 */
public class SearchArtcleAdapeter extends BaseAdapter {
    List<ArticleListItemData> mdata;
    Activity activity;
    /**
     * 0 appends added data at the end, any other value inserts it at the front
     */
    int opt = 0;
    /**
     * Article id of the last element of the most recent batch passed to setMdata or addMdata.
     * Stays 0 until one of them runs.
     */
    int lastId = 0;
    /**
     * Scratch field that every type-0 row bind overwrites. It only ever holds the description of
     * the row being bound.
     */
    String shortDes;
    ItemClickUpdateListener refreshCallback;
    private boolean showSearch;
    private View searchView;
    private ImageView imageView;
    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;
    private com.volokh.danylo.video_player_manager.manager.VideoPlayerManager videoPlayerManager;
    /**
     * Only the two LinkedList constructors set this. It stays null when the List constructor is
     * used.
     */
    Activity backupActivity;

    /**
     * The caller's list is stored by reference, so changes made to it outside appear after
     * notifyDataSetChanged.
     */
    public SearchArtcleAdapeter(Activity activity, List<ArticleListItemData> mData) {
        this.activity = activity;
        this.mdata = mData;
    }

    public SearchArtcleAdapeter(Activity activity, LinkedList<ArticleListItemData> mData) {
        this.activity = activity;
        backupActivity = activity;
        this.mdata = mData;
    }

    public SearchArtcleAdapeter(Activity activity, LinkedList<ArticleListItemData> mData, com.volokh.danylo.video_player_manager.manager.VideoPlayerManager videoPlayerManager) {
        this.activity = activity;
        backupActivity = activity;
        this.mdata = mData;
        this.videoPlayerManager = videoPlayerManager;
    }

    public boolean isShowSearch() {
        return showSearch;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public ItemClickUpdateListener getRefreshcallback() {
        return refreshCallback;
    }

    public void setRefreshcallback(ItemClickUpdateListener refreshcallback) {
        this.refreshCallback = refreshcallback;
    }

    public int getLastid() {
        return lastId;
    }

    public List<ArticleListItemData> getMdata() {
        return mdata;
    }

    /**
     * The list must not be empty: the last element's id is read straight away, and get(-1) throws.
     */
    public void setMdata(List<ArticleListItemData> mdata) {
        this.mdata = mdata;
        lastId = mdata.get(mdata.size() - 1).getArticleid();
    }

    public com.volokh.danylo.video_player_manager.manager.VideoPlayerManager getmVideoPlayerManager() {
        return videoPlayerManager;
    }

    /**
     * The batch goes at the end when opt is 0 and at the front otherwise. lastId always comes from
     * the batch's own last element, even when the batch is inserted at the front. An empty batch
     * adds nothing and then throws on get(-1).
     */
    public void addMdata(List<ArticleListItemData> data) {
        if (opt == 0) {
            mdata.addAll(data);
        } else {
            mdata.addAll(0, data);
        }
        lastId = data.get(data.size() - 1).getArticleid();
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public ArticleListItemData getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted at the front or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows of arttype 0 and 1, and ads with adtype at most 1, always inflate a fresh layout.
        // In every other case a fresh empty view is returned.
        int arttype = mdata.get(position).getArttype();
        View view = convertView;
        int width = ScreenUtils.getScreenWidth(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.image_padding);
        int padding_center = activity.getResources().getDimensionPixelSize(R.dimen.image_padding_center);
        switch (arttype) {
            case 0:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_list_first, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                // Descriptions longer than 40 chars are cut to their first 40 plus "...", so a
                // 55-char text shows as 43 chars. getDes must not return null here.
                if (mdata.get(position).getDes().length() > 40) {
                    shortDes = mdata.get(position).getDes().substring(0, 40) + "...";
                } else {
                    shortDes = mdata.get(position).getDes();
                }
                // The read-count label is set first so that the special-topic label below can
                // replace it.
                viewHolder.tvRead.setText(mdata.get(position).getCount() + "阅");
                // Without photos the placeholder is shown, and the read-state and special-topic
                // styling below is skipped.
                if (mdata.get(position).getPhotos() == null) {
                    viewHolder.imgLeft.setImageResource(R.mipmap.img_pre);
                    viewHolder.tvTitle.setText(mdata.get(position).getTitle());
                    viewHolder.tvDes.setText(shortDes);
                } else {
                    // A photo loads only when there is exactly one. For any other count, imgLeft
                    // keeps what the layout gives it.
                    if (mdata.get(position).getPhotos().size() == 1) {
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(0) + "@!wzlist200160")).into(viewHolder.imgLeft);
                    }
                    // The id checked here is the one the row click handler saves in a ReadedArt,
                    // so an opened article is drawn in grey.
                    if (ReadedArt.getRandom(mdata.get(position).getId()) != null) {
                        viewHolder.tvTitle.setTextColor(Color.parseColor("#767676"));
                        viewHolder.tvTitle.getPaint().setFakeBoldText(false);
                        viewHolder.tvDes.setTextColor(Color.parseColor("#767676"));
                    }
                    viewHolder.tvTitle.setText(mdata.get(position).getTitle());
                    viewHolder.tvDes.setText(shortDes);
                    if (mdata.get(position).getSpecialNum() != null) {
                        viewHolder.tvRead.setText("专题");
                        viewHolder.tvRead.setTextColor(Color.parseColor("#f34145"));
                        viewHolder.tvRead.setBackgroundResource(R.drawable.bg_red);
                    }
                }
                break;
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_list_second, parent, false);
                ViewHolder1 viewHolder1 = new ViewHolder1(view);
                view.setTag(viewHolder1);
                viewHolder1.tvRead.setText(mdata.get(position).getCount() + "阅");
                if (mdata.get(position).getPhotos() == null) {
                    viewHolder1.tvTitle.setText(mdata.get(position).getTitle());
                    viewHolder1.imgLeft.setImageResource(R.mipmap.img_pre);
                    viewHolder1.imgCenter.setImageResource(R.mipmap.img_pre);
                    viewHolder1.imgRight.setImageResource(R.mipmap.img_pre);
                } else {
                    if (mdata.get(position).getPhotos().size() == 3) {
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(0) + "@200w_200h_1e_1c")).into(viewHolder1.imgLeft);
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(1) + "@200w_200h_1e_1c")).into(viewHolder1.imgCenter);
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(2) + "@200w_200h_1e_1c")).into(viewHolder1.imgRight);
                        // Three equal tiles share the width left after the outer and inner
                        // padding, at a 6:5 width-to-height ratio. With width 1080, padding 30 and
                        // padding_center 15: (1080 - 60 - 30) / 3 = 330 wide and 330 * 5 / 6 = 275
                        // high. Integer division drops any remainder.
                        int wid = (width - 2 * padding - 2 * padding_center) / 3;
                        int height = wid * 5 / 6;
                        // The cast requires the image views to sit inside a LinearLayout. Any
                        // other parent throws ClassCastException.
                        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) viewHolder1.imgLeft.getLayoutParams();
                        layoutParam.height = height;
                        layoutParam.width = wid;
                        viewHolder1.imgLeft.setLayoutParams(layoutParam);

                        LinearLayout.LayoutParams layoutParam1 = (LinearLayout.LayoutParams) viewHolder1.imgCenter.getLayoutParams();
                        layoutParam1.height = height;
                        layoutParam1.width = wid;
                        viewHolder1.imgCenter.setLayoutParams(layoutParam1);

                        LinearLayout.LayoutParams layoutParam2 = (LinearLayout.LayoutParams) viewHolder1.imgRight.getLayoutParams();
                        layoutParam2.height = height;
                        layoutParam2.width = wid;
                        viewHolder1.imgRight.setLayoutParams(layoutParam2);
                    } else if (mdata.get(position).getPhotos().size() == 2) {
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(0) + "@200w_200h_1e_1c")).into(viewHolder1.imgLeft);
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getPhotos().get(1) + "@200w_200h_1e_1c")).into(viewHolder1.imgCenter);
                    }
                    if (ReadedArt.getRandom(mdata.get(position).getId()) != null) {
                        viewHolder1.tvTitle.setTextColor(Color.parseColor("#767676"));
                    }
                    viewHolder1.tvTitle.setText(mdata.get(position).getTitle());
                    if (mdata.get(position).getSpecialNum() != null) {
                        viewHolder1.tvRead.setText("专题");
                        viewHolder1.tvRead.setTextColor(Color.parseColor("#f34145"));
                        viewHolder1.tvRead.setPadding(8, 0, 8, 0);
                        viewHolder1.tvRead.setBackgroundResource(R.drawable.bg_red);
                    }
                }
                break;
            case 2:
                // Only adtype values at most 1 get the ad layout. A value of 1 shows the small
                // variant, and anything lower shows the big one.
                if (mdata.get(position).getAdtype() <= 1) {
                    view = LayoutInflater.from(activity).inflate(R.layout.item_lv_squar_ad, parent, false);
                    ViewHolder2 holder2 = new ViewHolder2(view);
                    view.setTag(holder2);
                    if (mdata.get(position).getAdtype() == 1) {
                        holder2.adBig.setVisibility(View.GONE);
                        holder2.adSmall.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getAdimg())).into(holder2.SmallAdImg);
                        holder2.adSmallTitle.setText(mdata.get(position).getAdtitle());
                        if (NullCheckUtils.checkNullPoint(mdata.get(position).getAdAbs()))
                            holder2.adSmallAbs.setText(mdata.get(position).getAdAbs().replace("\n", " "));
                        // Tapping this image opens the popup whose single entry removes this ad
                        // from the list.
                        holder2.adbtsmall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                int xoff = DisplayUtils2.dipToPx(activity, 60);
                                int yoff = DisplayUtils2.dipToPx(activity, 30);
                                int width1 = v.getWidth();
                                int height1 = v.getHeight();

                                // The position captured at bind time decides which item the popup
                                // removes.
                                AdPopupWindow window = new AdPopupWindow(activity.getBaseContext(), position);
                                // Offsets are in pixels: left by 60dp plus 10, and up by half of
                                // 30dp plus the view height. The minus applies before the
                                // division, which truncates toward zero: yoff 90 and height 60
                                // give -150 / 2 = -75.
                                window.showAsDropDown(v, -(xoff + 10), -(yoff + height1) / 2);
                            }
                        });
                    } else {
                        holder2.adSmall.setVisibility(View.GONE);
                        holder2.adBig.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(Uri.parse(mdata.get(position).getAdimg())).into(holder2.bigAdImg);
                        holder2.adTitle.setText(mdata.get(position).getAdtitle());
                        holder2.adImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                int xoff = DisplayUtils2.dipToPx(activity, 60);
                                int yoff = DisplayUtils2.dipToPx(activity, 30);
                                int width1 = v.getWidth();
                                int height1 = v.getHeight();
                                AdPopupWindow window = new AdPopupWindow(activity.getBaseContext(), position);
                                window.showAsDropDown(v, -(xoff + 10), -(yoff + height1) / 2);
                            }
                        });
                    }
                    // This listener is attached for both ad variants, although only the big
                    // variant shows bigAdImg.
                    holder2.bigAdImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("str", mdata.get(position).getVideourl());
                            intent.putExtra("cover", mdata.get(position).getCover());
                            intent.putExtra("title", mdata.get(position).getTitle());
                            intent.putExtra("abs", mdata.get(position).getAdAbs());
                            intent.setClass(activity, WebActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                        }
                    });
                } else {
                    view = new View(activity);
                }
                break;
            default:
                view = new View(activity);
                break;
        }
        // A non-null special number takes precedence over arttype, ad rows included: the row opens
        // SpecialActivity.
        if (mdata.get(position).getSpecialNum() != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("str", mdata.get(position).getSpecialNum());
                    intent.putExtra("ID", mdata.get(position).getCropid());
                    intent.setClass(activity, SpecialActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else if (arttype != 2) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The read mark is stored and both counters bumped before the detail screen
                    // starts. That way the list already shows the grey title and the new count.
                    ReadedArt readedArt = new ReadedArt();
                    readedArt.setArtId(mdata.get(position).getId());
                    readedArt.save();
                    mdata.get(position).setTotalreadnum(mdata.get(position).getTotalreadnum() + 1);
                    mdata.get(position).setCount(mdata.get(position).getCount() + 1);
                    notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("ID", mdata.get(position).getId());
                    intent.putExtra("CropID", mdata.get(position).getCropid());
                    intent.setClass(activity, ArticleDetileActivity.class);
                    activity.startActivity(intent);
                }
            });
        }
        return view;
    }

    public void setOpt(int i) {
        opt = i;
    }

    /**
     * Both callbacks ignore the result, and the caller has already removed the item locally. A
     * failed request still leaves the ad gone from the list.
     */
    public void cancelAD(int adid) {
        HomePageApi homePageApi;
        homePageApi = new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {

            }

            @Override
            public void onSuccess(String response) {
            }
        });
        homePageApi.cancleadvertisement(adid);
    }

    static class ViewHolder2 {
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;
        @BindView(R.id.ad_big)
        LinearLayout adBig;
        @BindView(R.id.ad_small)
        RelativeLayout adSmall;
        @BindView(R.id.career_art_title)
        TextView adSmallTitle;
        @BindView(R.id.see_morethings)
        TextView adSmallAbs;
        @BindView(R.id.ad_imgsmall)
        ImageView adbtsmall;
        @BindView(R.id.ad_img_small)
        ImageView SmallAdImg;


        ViewHolder2(View view) {
            ButterKnife.bind(this, view);

        }
    }


    static class ViewHolder4 {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.visibility_percents_top)
        RelativeLayout visibilityPercentsTop;
        @BindView(R.id.video_player_item_1)
        ImageView videoPlayerItem1;
        @BindView(R.id.play_btn)
        ImageView playBtn;
        @BindView(R.id.video_cover)
        FrameLayout videoCover;
        @BindView(R.id.video_tip1)
        TextView videoTip1;
        @BindView(R.id.video_tip2)
        TextView videoTip2;
        @BindView(R.id.reply_num)
        TextView replyNum;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);

        }
    }

    static class ViewHolder3 {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.ad_cover)
        ImageView adCover;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.visibility_percents_top)
        RelativeLayout visibilityPercentsTop;
        @BindView(R.id.play_btn)
        ImageView playBtn;
        @BindView(R.id.video_player_item_1)
        VideoSuperPlayer videoPlayerItem1;
        @BindView(R.id.card_view)
        LinearLayout cardView;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class Viewholder0 {

        @BindView(R.id.showtime)
        TextView showtime;
        @BindView(R.id.duotu)
        ImageView duotu;
        @BindView(R.id.img_comp)
        SimpleDraweeView imgComp;
        @BindView(R.id.duotu_arttitle)
        TextView duotuArttitle;
        @BindView(R.id.tv_read)
        TextView tvRead;

        Viewholder0(View view) {
            ButterKnife.bind(this, view);

        }
    }

    static class ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.btn_igor)
        ImageView btn_igor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // btn_igor is hidden in every row built with this holder.
            btn_igor.setVisibility(View.GONE);
        }
    }

    static class ViewHolder1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.tv_read)
        TextView tvRead;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Popup anchored to an ad's image. Its single entry removes the ad at the position given at
     * construction.
     */
    public class AdPopupWindow extends PopupWindow {
        private TextView commentView;
        private View contentView;

        public AdPopupWindow(final Context context, final int position) {
            super(context);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);


            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read before removal, because afterwards position points at the
                    // following item.
                    int adid = mdata.get(position).getAdid();
                    mdata.remove(position);
                    cancelAD(adid);
                    // Rebinding every row refreshes the positions captured by the row listeners,
                    // which shifted after the removal.
                    notifyDataSetChanged();
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            // a tap released above the comment entry closes the popup
            this.contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int top = contentView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < top) {
                            dismiss();
                        }
                    }
                    // Returning true consumes every touch on the content area, not only ACTION_UP.
                    return true;
                }
            });
        }
    }
}
