package so.laodao.ngj.adapeter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.FullVideoActivity;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.activity.SearchNewsActivity;
import so.laodao.ngj.activity.SpecialActivity;
import so.laodao.ngj.activity.VideoDetailActivity;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.ReadedArt;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.widget.vediosuperplayer.VideoPlayerController;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

@SuppressLint({"UseSparseArrays", "NewApi"})
public class ArtcleAdapeter extends BaseAdapter {
    LinkedList<ArticleListItemData> mdata;
    Activity context;
    Activity activity;
    ItemClickUpdateListener refreshCallback;
    // 0 appends new batches at the end; any other value inserts them at the front. Set through
    // setOpt.
    int addMode = 0;

    // Article id of the last element of the most recently set or added batch; stays 0 until one
    // arrives.
    int lastId = 0;

    private com.volokh.danylo.video_player_manager.manager.VideoPlayerManager videoPlayerManager;
    private VideoSuperPlayer videoPlayer;
    private View currentView = null;
    private ImageView coverImage;
    TranslateAnimation translateAnim;
    String shortDes;
    private boolean showSearch;
    private TranslateAnimation hideAnim;
    private int indexPosition = -1;
    // Static, so the flag is shared by every adapter instance in the process.
    public static boolean isVideoPlaying = false;


    public int getIndexPostion() {
        return indexPosition;
    }

    public void setIndexPostion(int indexPostion) {
        this.indexPosition = indexPostion;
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

    public LinkedList<ArticleListItemData> getMdata() {
        return mdata;
    }

    // Replaces the list reference without calling notifyDataSetChanged. The list must be
    // non-empty: get(size() - 1) on an empty list throws IndexOutOfBoundsException.
    public void setMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata = mdata;

        lastId = mdata.get(mdata.size() - 1).getArticleid();
    }

    public com.volokh.danylo.video_player_manager.manager.VideoPlayerManager getmVideoPlayerManager() {
        return videoPlayerManager;
    }

    public ArtcleAdapeter(Activity context, LinkedList<ArticleListItemData> mdata) {
        this.context = context;
        this.activity = context;
        this.mdata = mdata;
    }

    public ArtcleAdapeter(Activity context, LinkedList<ArticleListItemData> mdata,
                          com.volokh.danylo.video_player_manager.manager.VideoPlayerManager videoPlayerManager) {
        this.context = context;
        this.activity = context;
        this.mdata = mdata;
        this.videoPlayerManager = videoPlayerManager;
    }

    // With addMode 0 the batch goes after the existing items, otherwise before them in its own
    // order. lastId comes from the last element of the incoming batch, not of the merged list, and
    // an empty batch throws. Callers must refresh the view themselves.
    public void addMdata(LinkedList<ArticleListItemData> mdata) {
        if (addMode == 0) {
            this.mdata.addAll(mdata);
        } else {
            this.mdata.addAll(0, mdata);
        }
        lastId = mdata.get(mdata.size() - 1).getArticleid();
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    // pos must lie in 0..size(); later items shift up by one. Does not refresh the view.
    public void addOne(ArticleListItemData data, int pos) {
        mdata.add(pos, data);
    }

    @Override
    public ArticleListItemData getItem(int position) {
        return mdata.get(position);
    }

    // The position is used as the id, so ids change whenever items are inserted or removed before
    // a row.
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Must cover every value getItemViewType returns (0 to 6), since ListView requires each type
    // to be below this count.
    @Override
    public int getViewTypeCount() {
        return 7;
    }


    // Binds one row by view type. Click listeners capture position, so they read whatever item
    // sits at that index when clicked, not necessarily the one shown at bind time.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        Viewholder0 holder0 = null;

        int viewType = getItemViewType(position);

        // Recycled views arrive only for the same view type, so the tag cast to that type's holder
        // holds.
        if (viewType == 0) {
            if (convertView != null) {
                holder4 = (ViewHolder4) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_video, parent, false);
                holder4 = new ViewHolder4(convertView);
                convertView.setTag(holder4);
            }

            // Every row of this type opens VideoDetailActivity with the same fixed url extra,
            // whatever item is at position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "http://203.0.113.1:9090/ad.mp4");
                    intent.setClass(context, VideoDetailActivity.class);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        } else if (viewType == 1) {
            // This type ignores convertView and inflates a new view on each bind, without a tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_artlist_refresh, parent, false);
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Does nothing when no callback is set.
                    if (refreshCallback != null) {
                        refreshCallback.click(
                                mdata.get(position).getIndex(),
                                mdata.get(position).getCropid());
                    }
                }
            });
        } else if (viewType == 2) {

            if (convertView != null) {
                holder0 = (Viewholder0) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_head_home_list, parent, false);
                holder0 = new Viewholder0(convertView);
                convertView.setTag(holder0);
            }
            // Slides the view up from one of its own heights below into place over 600 ms. It is
            // rebuilt on every bind of this type.
            translateAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            translateAnim.setDuration(600);

            // With null photos nothing below runs, so a recycled view keeps its previous content
            // and listeners.
            if (mdata.get(position).getPhotos() != null) {
                // Only the first row shows the search entry; others hide it.
                if (position == 0) {

                    // The animation plays only on the change from GONE to VISIBLE, so rebinding an
                    // already visible row does not replay it.
                    if (showSearch) {
                        if (holder0.showtime.getVisibility() == View.GONE) {
                            holder0.showtime.startAnimation(translateAnim);
                            holder0.showtime.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (holder0.showtime.getVisibility() == View.VISIBLE)
                            holder0.showtime.setVisibility(View.GONE);

                    }

                    // Both sides use the same dimension, so the icon is square. setBounds is
                    // required because setCompoundDrawables uses the drawable's bounds as they
                    // are.
                    int width = activity.getResources().getDimensionPixelOffset(R.dimen.reg_phone_width);
                    int height = activity.getResources().getDimensionPixelOffset(R.dimen.reg_phone_width);
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ico_search_nor);
                    drawable.setBounds(0, 0, width, height);
                    holder0.showtime.setCompoundDrawables(drawable, null, null, null);
                } else {
                    holder0.showtime.setVisibility(View.GONE);
                }

                holder0.showtime.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, SearchNewsActivity.class);
                        context.startActivity(intent);
                        context.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);

                    }

                });

                // A non-null specialNum marks a special-topic item. It shows the label and hides
                // duotu; other items do the reverse.
                if (mdata.get(position).getSpecialNum() != null) {
                    holder0.tvRead.setText("专题");
                    holder0.tvRead.setVisibility(View.VISIBLE);
                    holder0.tvRead.setTextColor(Color.parseColor("#ffffff"));
                    holder0.duotu.setVisibility(View.GONE);

                    holder0.tvRead.setBackgroundResource(R.drawable.bg_white_z);
                } else {
                    holder0.tvRead.setVisibility(View.GONE);
                    holder0.duotu.setVisibility(View.VISIBLE);
                }
                if (mdata.get(position).getPhotos() != null && mdata.get(position).getPhotos().size() > 0) {

                    // Only the first photo is shown.
                    holder0.imgComp.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(0) + "@720w_1e_1c"));
                }
                // Titles over 15 chars are cut to the first 15, with no ellipsis. For example, a
                // 20-char title shows chars 0 to 14.
                if (mdata.get(position).getTitle().length() > 15) {
                    holder0.duotuArttitle.setText(mdata.get(position).getTitle().substring(0, 15));
                } else {
                    holder0.duotuArttitle.setText(mdata.get(position).getTitle());
                }

                // Special-topic items open SpecialActivity; others open NewArtDetailActivity with
                // their position.
                if (mdata.get(position).getSpecialNum() != null) {

                    convertView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("str", mdata.get(position).getSpecialNum());
                            intent.putExtra("ID", mdata.get(position).getCropid());
                            intent.setClass(context, SpecialActivity.class);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    convertView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("ID", mdata.get(position).getId());
                            intent.putExtra("position", position);
                            intent.putExtra("CropID", mdata.get(position).getCropid());
                            intent.setClass(context, NewArtDetailActivity.class);
                            context.startActivity(intent);

                        }
                    });
                }
            }

        } else {
            // Despite the name, this is the screen width in pixels. Type 4 uses it to size its
            // three images.
            int padding = ScreenUtils.getScreenWidth(context);
            int textTopImage = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
            int textTopImage2 = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);
            switch (viewType) {
                case 3:
                    if (convertView != null) {
                        holder = (ViewHolder) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_first, parent, false);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    }

                    // Descriptions over 40 chars become the first 40 plus "...", so a 50-char text
                    // shows 43 chars. getDes() must not be null.
                    if (mdata.get(position).getDes().length() > 40) {
                        shortDes = mdata.get(position).getDes().substring(0, 40) + "...";
                    } else {
                        shortDes = mdata.get(position).getDes();
                    }
                    // Offsets move the popup left by 60dp + 10px and up by half of (30dp + button
                    // height). At density 2 with a 40px button: x = -130, y = -(60 + 40) / 2 =
                    // -50.
                    holder.btnIgorne.setOnClickListener(
                            new OnClickListener() {

                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void onClick(View v) {

                                    int[] location = new int[2];
                                    v.getLocationOnScreen(location);
                                    int x = location[0];
                                    int y = location[1];
                                    int heightt = DisplayUtils2.dipToPx(context, 60);
                                    int width = DisplayUtils2.dipToPx(context, 30);
                                    int width1 = v.getWidth();
                                    int height = v.getHeight();
                                    AdPopupWindow adWindow = new AdPopupWindow(context, position);
                                    adWindow.showAsDropDown(v, -(heightt + 10), -(width + height) / 2);
                                }
                            });
                    // Without photos a placeholder image is shown and the text colors are left as
                    // they are.
                    if (mdata.get(position).getPhotos() == null) {
                        holder.imgLeft.setImageResource(R.mipmap.img_pre);
                        holder.tvTitle.setText(mdata.get(position).getTitle());
                        holder.tvDes.setText(shortDes);
                    } else {
                        // A photo is loaded only when there is exactly one; otherwise the image
                        // view keeps what it had.
                        if (mdata.get(position).getPhotos().size() == 1) {
                            holder.imgLeft.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(0) + "@!wzlist200160"));
                        }
                        // An article with a ReadedArt record is drawn grey and not bold.
                        if (ReadedArt.getRandom(mdata.get(position).getId()) != null) {
                            holder.tvTitle.setTextColor(Color.parseColor("#767676"));
                            holder.tvTitle.getPaint().setFakeBoldText(false);
                            holder.tvDes.setTextColor(Color.parseColor("#767676"));
                        } else {
                            holder.tvTitle.setTextColor(holder.titleColors);
                            holder.tvTitle.getPaint().setFakeBoldText(holder.titleBold);
                            holder.tvDes.setTextColor(holder.desColors);
                        }
                        holder.tvTitle.setText(mdata.get(position).getTitle());

                        holder.tvDes.setText(shortDes);
                        if (mdata.get(position).getSpecialNum() != null) {
                            holder.tvRead.setText(mdata.get(position).getSpecialhint());
                            holder.tvRead.setTextColor(Color.parseColor("#E62E2E"));

                        } else {
                            // Made visible here and hidden again below when the subtitle is empty.
                            holder.tvComment.setVisibility(View.VISIBLE);
                            holder.tvRead.setText("阅 " + mdata.get(position).getCount());
                            holder.tvRead.setTextColor(Color.parseColor("#787878"));
                            holder.tvRead.setBackgroundResource(R.color.white);
                        }

                        String zhuanti = mdata.get(position).getType();
                        // A literal "null" string is treated the same as empty.
                        if (TextUtils.isEmpty(zhuanti) || "null".equals(zhuanti)) {
                            holder.tvZhuanti.setText("");
                        } else {
                            holder.tvZhuanti.setText(zhuanti);
                        }

                        //检查评论是否为空
                        if (NullCheckUtils.checkNullPoint(mdata.get(position).getSubtitle())) {
                            holder.tvComment.setText(mdata.get(position).getSubtitle());
                        } else {
                            holder.tvComment.setText("");
                            holder.tvComment.setVisibility(View.GONE);
                        }
                    }

                    break;
                case 4:
                    if (convertView != null) {
                        holder1 = (ViewHolder1) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_second, parent, false);
                        holder1 = new ViewHolder1(convertView);
                        convertView.setTag(holder1);
                    }
                    holder1.btn_igor.setOnClickListener(
                            new OnClickListener() {

                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void onClick(View v) {

                                    int[] location = new int[2];
                                    v.getLocationOnScreen(location);
                                    int x = location[0];
                                    int y = location[1];
                                    int heightt = DisplayUtils2.dipToPx(context, 60);
                                    int width = DisplayUtils2.dipToPx(context, 30);
                                    int width1 = v.getWidth();
                                    int height = v.getHeight();
                                    AdPopupWindow adWindow = new AdPopupWindow(context, position);
                                    adWindow.showAsDropDown(v, -(heightt + 10), -(width + height) / 2);
                                }
                            });

                    // Set before the photo check; the special-topic branch below may overwrite it.
                    holder1.tvRead.setText("阅 " + mdata.get(position).getCount());
                    if (mdata.get(position).getPhotos() == null) {

                        holder1.tvTitle.setText(mdata.get(position).getTitle());
                        holder1.imgLeft.setImageResource(R.mipmap.img_pre);
                        holder1.imgCenter.setImageResource(R.mipmap.img_pre);
                        holder1.imgRight.setImageResource(R.mipmap.img_pre);

                    } else {
                        // Only the three-photo case resizes the images. With two photos the third
                        // view keeps its previous content and all keep their sizes.
                        if (mdata.get(position).getPhotos().size() == 3) {
                            holder1.imgLeft.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(0) + "@200w_200h_1e_1c"));
                            holder1.imgCenter.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(1) + "@200w_200h_1e_1c"));
                            holder1.imgRight.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(2) + "@200w_200h_1e_1c"));

                            // Three equal cells fill the screen minus the paddings. With width
                            // 1080, image_padding 30 and image_padding_center 10: (1080 - 60 - 20)
                            // / 3 = 333 wide, and 333 * 5 / 6 = 277 high (integer division).
                            int itemWidth = (padding - textTopImage * 2 - textTopImage2 * 2) / 3;

                            int itemheight = itemWidth * 5 / 6;

                            LinearLayout.LayoutParams parasLeft = (LinearLayout.LayoutParams) holder1.imgLeft.getLayoutParams();
                            parasLeft.height = itemheight;
                            parasLeft.width = itemWidth;
                            holder1.imgLeft.setLayoutParams(parasLeft);

                            LinearLayout.LayoutParams parasCenter = (LinearLayout.LayoutParams) holder1.imgCenter.getLayoutParams();
                            parasCenter.height = itemheight;
                            parasCenter.width = itemWidth;
                            holder1.imgCenter.setLayoutParams(parasCenter);

                            LinearLayout.LayoutParams parasRight = (LinearLayout.LayoutParams) holder1.imgRight.getLayoutParams();
                            parasRight.height = itemheight;
                            parasRight.width = itemWidth;
                            holder1.imgRight.setLayoutParams(parasRight);
                        } else if (mdata.get(position).getPhotos().size() == 2) {
                            holder1.imgLeft.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(0) + "@200w_200h_1e_1c"));
                            holder1.imgCenter.setImageURI(Uri.parse(mdata.get(position).getPhotos().get(1) + "@200w_200h_1e_1c"));
                        }

                        if (ReadedArt.getRandom(mdata.get(position).getId()) != null) {
                            holder1.tvTitle.setTextColor(Color.parseColor("#767676"));
                        } else {
                            holder1.tvTitle.setTextColor(holder1.titleColors);
                        }
                        holder1.tvTitle.setText(mdata.get(position).getTitle());
                        if (mdata.get(position).getSpecialNum() != null) {
                            holder1.tvRead.setText("专题");
                            holder1.tvRead.setTextColor(Color.parseColor("#f34145"));
                            holder1.tvRead.setPadding(8, 0, 8, 0);
                            holder1.tvRead.setBackgroundResource(R.drawable.bg_red);
                        } else {
                            holder1.tvRead.setTextColor(holder1.readColors);
                            holder1.tvRead.setBackground(holder1.readBackground);
                            holder1.tvRead.setPadding(holder1.readPadding[0], holder1.readPadding[1],
                                    holder1.readPadding[2], holder1.readPadding[3]);
                        }
                    }

                    break;
                case 5:
                    if (convertView != null) {
                        holder2 = (ViewHolder2) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_ad, parent, false);
                        holder2 = new ViewHolder2(convertView);
                        convertView.setTag(holder2);
                    }

                    // adtype 1 uses the small layout; any other value reaching this type uses the
                    // big one. adtype above 1 never gets here, because getItemViewType routes it
                    // to type 6.
                    if (mdata.get(position).getAdtype() == 1) {
                        holder2.adBig.setVisibility(View.GONE);
                        holder2.adSmall.setVisibility(View.VISIBLE);
                        Glide.with(context).load(Uri.parse(mdata.get(position).getAdimg())).into(holder2.SmallAdImg);
                        holder2.adSmallTitle.setText(mdata.get(position).getAdtitle());
                        // Newlines become spaces. When the check fails, the text is left as it
                        // was.
                        if (NullCheckUtils.checkNullPoint(mdata.get(position).getAdAbs()))
                            holder2.adSmallAbs.setText(mdata.get(position).getAdAbs().replace("\n", " "));

                        holder2.adbtsmall.setOnClickListener(new OnClickListener() {

                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void onClick(View v) {

                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                int heightt = DisplayUtils2.dipToPx(context, 60);
                                int width = DisplayUtils2.dipToPx(context, 30);
                                int width1 = v.getWidth();
                                int height = v.getHeight();
                                AdPopupWindow adWindow = new AdPopupWindow(context.getBaseContext(), position);
                                adWindow.showAsDropDown(v, -(heightt + 10), -(width + height) / 2);

                            }
                        });


                    } else {
                        holder2.adSmall.setVisibility(View.GONE);
                        holder2.adBig.setVisibility(View.VISIBLE);
                        Glide.with(context).load(Uri.parse(mdata.get(position).getAdimg())).into(holder2.bigAdImg);
                        holder2.adTitle.setText(mdata.get(position).getAdtitle());
                        holder2.adImg.setOnClickListener(new OnClickListener() {

                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void onClick(View v) {

                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                int heightt = DisplayUtils2.dipToPx(context, 60);
                                int width = DisplayUtils2.dipToPx(context, 30);
                                int width1 = v.getWidth();
                                int height = v.getHeight();
                                AdPopupWindow adWindow = new AdPopupWindow(context.getBaseContext(), position);
                                adWindow.showAsDropDown(v, -(heightt + 10), -(width + height) / 2);

                            }
                        });

                    }
                    // Both listeners are attached whatever layout is visible. openflag 1 hands
                    // videourl to an external ACTION_VIEW handler; any other value opens
                    // WebActivity with the ad's fields.
                    holder2.bigAdImg.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (mdata.get(position).getOpenflag() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(mdata.get(position).getVideourl());
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("str", mdata.get(position).getVideourl());
                                intent.putExtra("cover", mdata.get(position).getCover());
                                intent.putExtra("title", mdata.get(position).getTitle());
                                intent.putExtra("abs", mdata.get(position).getAdAbs());
                                intent.setClass(context, WebActivity.class);
                                context.startActivity(intent);
                                context.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);


                            }
                        }
                    });
                    holder2.adSmall.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mdata.get(position).getOpenflag() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(mdata.get(position).getVideourl());
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("str", mdata.get(position).getVideourl());
                                intent.putExtra("cover", mdata.get(position).getCover());
                                intent.putExtra("title", mdata.get(position).getTitle());
                                intent.putExtra("abs", mdata.get(position).getAdAbs());
                                intent.setClass(context, WebActivity.class);
                                context.startActivity(intent);
                                context.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                            }
                        }
                    });
                    break;
                case 6:
                    if (convertView != null) {
                        holder3 = (ViewHolder3) convertView.getTag();
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_video_ad, parent, false);
                        holder3 = new ViewHolder3(convertView);
                        convertView.setTag(holder3);
                    }

                    // first .mp4 entry of the comma-separated list, or null if there is none
                    String videoUrl = null;
                    // getVideourl() must not be null. If no entry ends with ".mp4", setUp receives
                    // null.
                    String[] videourllist = mdata.get(position).getVideourl().split(",");
                    for (int i = 0; i < videourllist.length; i++) {
                        if (videourllist[i].endsWith(".mp4")) {
                            videoUrl = videourllist[i];
                            break;
                        }
                    }

                    Glide.with(context).
                            load(Uri.parse(mdata.get(position).getAdimg())).centerCrop().into(holder3.playerStandard.thumbImageView);
                    holder3.playerStandard.setUp(videoUrl, 1, "");

                    holder3.adImg.setOnClickListener(new OnClickListener() {

                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void onClick(View v) {

                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            int heightt = DisplayUtils2.dipToPx(context, 60);
                            int width = DisplayUtils2.dipToPx(context, 30);
                            int width1 = v.getWidth();
                            int height = v.getHeight();
                            AdPopupWindow adWindow = new AdPopupWindow(context.getBaseContext(), position);
                            adWindow.showAsDropDown(v, -(heightt + 10), -(width + height) / 2);

                        }
                    });
                    break;

            }

            // Special-topic items of types 3 to 6 open SpecialActivity. Other articles (types 3
            // and 4) are marked read and open the detail page. Ad types 5 and 6 without specialNum
            // only log.
            if (mdata.get(position).getSpecialNum() != null) {

                convertView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("str", mdata.get(position).getSpecialNum());
                        intent.putExtra("ID", mdata.get(position).getCropid());
                        intent.setClass(context, SpecialActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else if (viewType < 5) {

                convertView.setOnClickListener(
                        new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                /*reading articles put id into db*/
                                ReadedArt re = new ReadedArt();


                                // The read record is saved and the counts bumped before leaving,
                                // so the row is already grey with the new count when the list is
                                // shown again.
                                re.setArtId(mdata.get(position).getId());
                                re.save();
                                mdata.get(position).setTotalreadnum(mdata.get(position).getTotalreadnum() + 1);
                                mdata.get(position).setCount(mdata.get(position).getCount() + 1);
                                notifyDataSetChanged();
                                Intent intent = new Intent();
                                intent.putExtra("ID", mdata.get(position).getId());
                                intent.putExtra("CropID", mdata.get(position).getCropid());
                                intent.putExtra("position", position);
                                intent.setClass(context, NewArtDetailActivity.class);
                                context.startActivity(intent);
                            }
                        }
                );
            } else {

                LogUtils.d("L", mdata.get(position).getVideourl());
            }
        }

        return convertView;
    }


    // arttype 0 maps to 3 and 1 to 4. 2 maps to 5, or to 6 when adtype > 1. 7 maps to 2 and 8 to
    // 0. 9 and any unknown value map to 1.
    @Override
    public int getItemViewType(int position) {
        int arttype;
        switch (mdata.get(position).getArttype()) {
            case 0:
                arttype = 3;
                break;

            case 1:
                arttype = 4;
                break;

            case 2:
                arttype = 5;
                if (mdata.get(position).getAdtype() > 1) {
                    arttype = 6;
                }
                break;
            case 7:
                arttype = 2;
                break;
            case 8:
                arttype = 0;
                break;
            case 9:
                arttype = 1;
                break;
            default:
                arttype = 1;
                break;
        }
        return arttype;

    }

    // Holder for view type 3. Every id bound here must exist in item_home_list_first.
    static class ViewHolder {
        @BindView(R.id.img_left)
        SimpleDraweeView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.btn_igor)
        ImageView btnIgorne;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_zhuanti)
        TextView tvZhuanti;

        ColorStateList titleColors;
        ColorStateList desColors;
        boolean titleBold;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            titleColors = tvTitle.getTextColors();
            desColors = tvDes.getTextColors();
            titleBold = tvTitle.getPaint().isFakeBoldText();
        }
    }

    // Holder for view type 4, bound from item_home_list_second.
    static class ViewHolder1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_left)
        SimpleDraweeView imgLeft;
        @BindView(R.id.img_center)
        SimpleDraweeView imgCenter;
        @BindView(R.id.img_right)
        SimpleDraweeView imgRight;
        @BindView(R.id.tv_read)
        TextView tvRead;

        @BindView(R.id.btn_igor)
        ImageView btn_igor;

        ColorStateList titleColors;
        ColorStateList readColors;
        Drawable readBackground;
        int[] readPadding;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
            titleColors = tvTitle.getTextColors();
            readColors = tvRead.getTextColors();
            readBackground = tvRead.getBackground();
            readPadding = new int[]{tvRead.getPaddingLeft(), tvRead.getPaddingTop(),
                    tvRead.getPaddingRight(), tvRead.getPaddingBottom()};
        }
    }

    // Holder for view type 5. It holds both the big and the small ad layout, which getView
    // toggles.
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

    // Holder for view type 6, bound from item_home_video_ad.
    static class ViewHolder3 {

        @BindView(R.id.ad_img)
        ImageView adImg;

        @BindView(R.id.ad_cover)
        ImageView adCover;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.visibility_percents_top)
        RelativeLayout visibilityPercentsTop;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.play_btn)
        ImageView playBtn;
        @BindView(R.id.card_view)
        LinearLayout cardView;
        @BindView(R.id.video_player_item_1)
        VideoSuperPlayer videoPlayerItem1;
        @BindView(R.id.videoplayer)
        JCVideoPlayerStandard playerStandard;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // Holder for view type 0, bound from item_home_list_video.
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

    // Popup for an ad row. Its button cancels the ad on the server and removes the item at pos,
    // which is fixed when the popup is built.
    public class AdPopupWindow extends PopupWindow {
        private TextView commentView;
        private View contentView;

        public AdPopupWindow(Context mContext, int pos) {
            super(mContext);

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            contentView = inflater.inflate(R.layout.popupwindow_one, null);

            // 设置按钮的点击事件
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad id is read before removal; removing first would read the id of the
                    // item that moved into pos.
                    cancelAD(mdata.get(pos).getAdid());
                    mdata.remove(pos);
                    notifyDataSetChanged();

                    AdPopupWindow.this.dismiss();
                }
            });

      /* 设置弹出窗口特征 */
            // 设置视图
            this.setContentView(this.contentView);
            // 设置弹出窗体的宽和高
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            this.setFocusable(true);
            // Takes input focus while shown, so key events go to the popup.
            this.setAnimationStyle(R.style.PopupAnimation1);
            // A release above the top of popu_comment dismisses the popup. Every touch is
            // consumed.
            contentView.setOnTouchListener(
                    new View.OnTouchListener() {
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
                    }
            );
        }
    }

    public void setVideoSize(int width, int height) {
        videoPlayer.getLayoutParams().width = width;
        videoPlayer.getLayoutParams().height = height;
        notifyDataSetChanged();
    }

    // Only affects later addMdata calls: 0 appends, anything else prepends.
    public void setOpt(int addMode) {
        this.addMode = addMode;
    }

    class PlayClickListener implements View.OnClickListener {
        int position;
        VideoSuperPlayer player;
        String videoUrl;
        ImageView cover;

        public PlayClickListener(ImageView cover, VideoSuperPlayer player, int position, String videoUrl) {
            this.position = position;
            this.player = player;
            this.cover = cover;
            this.videoUrl = videoUrl;
        }

        @Override
        public void onClick(View view) {

            VideoPlayerController.release();
            indexPosition = position;
            isVideoPlaying = true;

            player.setVisibility(View.VISIBLE);
            player.loadAndPlay(VideoPlayerController.getInstance(), videoUrl, 0, false, new VideoPlayCallback(cover, player, videoUrl));
            notifyDataSetChanged();
        }


    }

    class VideoPlayCallback implements VideoSuperPlayer.VideoPlayerListener {
        VideoSuperPlayer player;
        ImageView cover;
        String videoUrl;


        public VideoPlayCallback(ImageView cover, VideoSuperPlayer player, String videoUrl) {

            this.cover = cover;
            this.videoUrl = videoUrl;
            this.player = player;
        }

        @Override
        public void onCloseVideo() {
            closePlayer();
        }

        private void closePlayer() {
            isVideoPlaying = false;
            indexPosition = -1;
            notifyDataSetChanged();
            player.close();
            VideoPlayerController.release();
            cover.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        }

        @Override
        public void onSwitchPageType() {
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                Intent intent = new Intent();
                intent.putExtra("video", videoUrl);
                intent.putExtra("position", player.getCurrentPosition());
                intent.setClass(context, FullVideoActivity.class);
                activity.startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onPlayFinish() {
            closePlayer();
        }
    }


    // Fire-and-forget: both callbacks are empty, so a failed request does not bring back a row
    // already removed.
    public void cancelAD(int adid) {
        HomePageApi api = new HomePageApi(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        api.cancleadvertisement(adid);
    }

    // Holder for view type 2, the header row, bound from item_head_home_list.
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
}
