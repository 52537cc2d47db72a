package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.activity.SpecialActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.db.ReadedArt;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * List adapter in which position 0 is always drawn as the header row, and every other row picks
 * its layout from getArttype(). The list is kept by reference, so setMdata and addMdata change
 * what is shown, and the caller must call notifyDataSetChanged afterwards.
 */
public class SpecialAdapeter extends BaseAdapter {
    private static final String TAG = "SpecialAdapeter";
    Context context;
    LinkedList<ArticleListItemData> mdata;

    public SpecialAdapeter(Context context, LinkedList<ArticleListItemData> data) {
        this.context = context;
        this.mdata = data;
    }

    public LinkedList<ArticleListItemData> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<ArticleListItemData> data) {
        this.mdata = data;
    }

    /**
     * Appends into the current list, so the list passed to the constructor or to setMdata grows as
     * well.
     */
    public void addMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata.addAll(mdata);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mdata.get(position).getBaseVideoItem();
        Viewholder0 headHolder ;
        ViewHolder viewHolder0 ;
        ViewHolder1 viewHolder1 ;
        ViewHolder2 viewHolder2 ;
        // The header ignores getArttype(). The first item always supplies the header's cover,
        // title and colored prefix.
        if(position==0){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_head_special_list, parent, false);
            headHolder = new Viewholder0(convertView);
            convertView.setTag(headHolder);
            // getDes() becomes the colored prefix and getAdimg() supplies its color string. Two
            // spaces separate it from the title.
            applyColoredTitle(mdata.get(position).getDes(),mdata.get(position).getAdimg().trim(),"  " + mdata.get(position).getTitle(),headHolder.duotuArttitle);
            headHolder.imgComp.setImageURI(Uri.parse(mdata.get(position).getCover()+"@1000w_750h_1e_1c"));
            convertView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // the header consumes clicks without acting on them
                }});

        }else{
        int screeenwidth=ScreenUtils.getScreenWidth(context);
        int imgpadding = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);

        // Values 0, 1 and 2 choose a layout. Any other value leaves convertView as it was passed
        // in.
        int layoutType = mdata.get(position).getArttype();

        switch (layoutType) {
            case 0:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_first, parent, false);
                viewHolder0 = new ViewHolder(convertView);
                convertView.setTag(viewHolder0);
                viewHolder0.tvRead.setText(mdata.get(position).getCount() + "阅");
                // Without photos the row shows the placeholder. The break leaves the switch before
                // the ignore button gets its listener, but the row click below is still set.
                if (mdata.get(position).getPhotos() == null) {
                    viewHolder0.imgLeft.setImageResource(R.mipmap.img_pre);
                    viewHolder0.tvTitle.setText(mdata.get(position).getTitle());
                    viewHolder0.tvDes.setText(mdata.get(position).getDes());
                    break;
                } else {
                    viewHolder0.tvComment.setVisibility(View.GONE);
                    // Only exactly one photo is loaded. Any other count keeps the layout's default
                    // image.
                    if (mdata.get(position).getPhotos().size() == 1) {

                        Glide.with(context).load(Uri.parse(mdata.get(position).getPhotos().get(0) + "@400w_300h_1e_1c")).into(viewHolder0.imgLeft);
                    }
                    // A non-null result greys the title and description. Row clicks below save a
                    // ReadedArt with this id, so an opened article shows as read on the next bind.
                    ReadedArt readedArt = ReadedArt.getRandom(mdata.get(position).getId());
                    if (readedArt != null) {

                        viewHolder0.tvTitle.setTextColor(Color.parseColor("#767676"));
                        viewHolder0.tvTitle.getPaint().setFakeBoldText(false);
                        viewHolder0.tvDes.setTextColor(Color.parseColor("#767676"));
                    }
                    viewHolder0.tvTitle.setText(mdata.get(position).getTitle());
                    viewHolder0.tvDes.setText(mdata.get(position).getDes());
                    // Rows with a special number show the description in zhuanti instead of the
                    // read count. Their click opens SpecialActivity below.
                    if (mdata.get(position).getSpecialNum() != null) {
                        viewHolder0.tvRead.setVisibility(View.GONE);
                        viewHolder0.zhuanti.setVisibility(View.VISIBLE);
                        viewHolder0.zhuanti.setText(mdata.get(position).getDes());

                    } else {
                        viewHolder0.tvRead.setVisibility(View.VISIBLE);
                        viewHolder0.zhuanti.setVisibility(View.GONE);
                    }

                }
                viewHolder0.ivIgnor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int[] locations=new int[2];
                        v.getLocationOnScreen(locations);
                        int x=locations[0];
                        int y=locations[1];
                        // The offsets put the popup's right edge 10 px left of the button and
                        // center it vertically, assuming the popup is width by height. Example:
                        // width 120, height 60 and h 40 give offsets -130 and -(100)/2 = -50.
                        int width= DisplayUtils2.dipToPx(context,60);
                        int height= DisplayUtils2.dipToPx(context,30);
                        int w = v.getWidth();
                        int h = v.getHeight();

                        // position is fixed when the row is bound, so the popup acts on whatever
                        // item sits at that index when it is clicked.
                        new IgnorePopup(context, position).showAsDropDown(v,-(width+10),-(height+h)/2);

                    }
                });

                break;
            case 1:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_second, parent, false);
                viewHolder1 = new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
                Log.i(TAG,"position: "+position);
                Log.i(TAG,"size(): "+mdata.size());
                final ArticleListItemData articleListItemData1 = mdata.get(position);
                viewHolder1.tvRead.setText(articleListItemData1.getCount()+ "阅");
                // Three photos fill every slot and resize it. Two photos load only left and center
                // at layout size. No photos shows placeholders, and the break skips zhuanti and
                // the ignore listener.
                if (articleListItemData1.getPhotos() != null) {
                    if (articleListItemData1.getPhotos().size() == 3) {

                        Glide.with(context).load(Uri.parse(articleListItemData1.getPhotos().get(0) + "@400w_300h_1e_1c")).into(viewHolder1.imgLeft);
                        Glide.with(context).load(Uri.parse(articleListItemData1.getPhotos().get(1) + "@400w_300h_1e_1c")).into(viewHolder1.imgCenter);
                        Glide.with(context).load(Uri.parse(articleListItemData1.getPhotos().get(2) + "@400w_300h_1e_1c")).into(viewHolder1.imgRight);

                        // Three equal tiles share the screen width minus the paddings, with height
                        // at 5/6 of the width. Example: screen 1080, imgpadding 30 and padding 15
                        // give (1080 - 60 - 30) / 3 = 330 wide and 330 * 5 / 6 = 275 high.
                        int width = (screeenwidth - 2 * imgpadding - 2 * padding) / 3;
                        int height = width * 5 / 6;
                        // The cast requires each image's parent in item_home_list_second to be a
                        // LinearLayout. Otherwise it throws ClassCastException.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder1.imgLeft.getLayoutParams();
                        params.height = height;
                        params.width = width;
                        viewHolder1.imgLeft.setLayoutParams(params);
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) viewHolder1.imgCenter.getLayoutParams();
                        params1.height = height;
                        params1.width = width;
                        viewHolder1.imgCenter.setLayoutParams(params1);
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewHolder1.imgRight.getLayoutParams();
                        params2.height = height;
                        params2.width = width;
                        viewHolder1.imgRight.setLayoutParams(params2);


                    } else if (articleListItemData1.getPhotos().size() == 2) {

                        Glide.with(context).load(Uri.parse(articleListItemData1.getPhotos().get(0) + "@400w_300h_1e_1c")).into(viewHolder1.imgLeft);
                        Glide.with(context).load(Uri.parse(articleListItemData1.getPhotos().get(1) + "@400w_300h_1e_1c")).into(viewHolder1.imgCenter);
                    }
                    // Only the title is greyed here, because this layout has no description view.
                    ReadedArt readedArt = ReadedArt.getRandom(articleListItemData1.getId());
                    if (readedArt != null) {

                        viewHolder1.tvTitle.setTextColor(Color.parseColor("#767676"));
                    }
                } else {
                    viewHolder1.tvTitle.setText(articleListItemData1.getTitle());
                    viewHolder1.imgLeft.setImageResource(R.mipmap.img_pre);
                    viewHolder1.imgCenter.setImageResource(R.mipmap.img_pre);
                    viewHolder1.imgRight.setImageResource(R.mipmap.img_pre);
                    break;
                }

                viewHolder1.tvTitle.setText(articleListItemData1.getTitle());
                // zhuanti is only ever made visible. Otherwise it keeps the freshly inflated
                // layout's own visibility.
                if (articleListItemData1.getSpecialNum() != null) {
                    viewHolder1.tvRead.setVisibility(View.GONE);
                    viewHolder1.zhuanti.setVisibility(View.VISIBLE);
                }


                    viewHolder1.ivIgnor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int[] locations=new int[2];
                            v.getLocationOnScreen(locations);
                            int x=locations[0];
                            int y=locations[1];
                            int width= DisplayUtils2.dipToPx(context,60);
                            int height= DisplayUtils2.dipToPx(context,30);
                            int w = v.getWidth();
                            int h = v.getHeight();

                            new IgnorePopup(context, position).showAsDropDown(v,-(width+10),-(height+h)/2);
                        }
                    });
                break;
            case 2:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_ad, parent, false);
                viewHolder2 = new ViewHolder2(convertView);
                convertView.setTag(viewHolder2);
                Glide.with(context).load(Uri.parse(mdata.get(position).getAdimg())).into(viewHolder2.bigAdImg);
                viewHolder2.adTitle.setText(mdata.get(position).getAdtitle());
                // setOnClickListener makes a view clickable again, so an ad row with a special
                // number still becomes clickable below. Without one it gets no listener and stays
                // unclickable.
                convertView.setClickable(false);
                break;
            }
            if (mdata.get(position).getSpecialNum() != null) {

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up at click time, not at bind time, so a list change
                        // before rebinding changes which item opens.
                        ActivityLauncher.start(context, SpecialActivity.class, mdata.get(position).getSpecialNum());
                    }
                });
            } else {
                if (layoutType != 2) {
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The read mark is saved before the detail screen starts, so the row
                            // renders grey on its next bind.
                            ReadedArt readedArt = new ReadedArt();
                            readedArt.setArtId(mdata.get(position).getId());
                            readedArt.save();
                            Intent intent = new Intent();
                            intent.putExtra("ID", mdata.get(position).getId());
                            intent.putExtra("CropID", mdata.get(position).getCropid());
                            intent.setClass(context, NewArtDetailActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }
            }
        }
        return convertView;
    }

    /**
     * Holder for the header row at position 0.
     */
    static class Viewholder0 {
        @BindView(R.id.img_comp)
        SimpleDraweeView imgComp;
        @BindView(R.id.duotu_arttitle)
        TextView duotuArttitle;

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
        @BindView(R.id.tv_zhuanti)
        TextView zhuanti;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.btn_igor)
        ImageView ivIgnor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses the same ids as ViewHolder, but tv_zhuanti is bound as an ImageView here. Each layout's
     * view type must match the field of its own holder.
     */
    static class ViewHolder1 {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.tv_zhuanti)
        ImageView zhuanti;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.btn_igor)
        ImageView ivIgnor;
        @BindView(R.id.tv_read)
        TextView tvRead;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the cancel request for adid and ignores both success and error, so nothing is retried
     * or reported.
     */
    public void cancelAD(int adid) {
        HomePageApi homepageapi = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        homepageapi.cancleadvertisement(adid);
    }

    static class ViewHolder2 {
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.big_ad_img)
        ImageView bigAdImg;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Popup for a row's ignore button. Its one action removes the row at the bound position.
     */
    public class IgnorePopup extends PopupWindow {
        private View contentView;
        private TextView commentView;

        public IgnorePopup(final Context context, final int position) {
            super(context);
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            commentView = (TextView) contentView.findViewById(R.id.popu_comment);
            commentView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The ad id is read before the item is removed. remove(int) removes by index,
                    // not by value.
                    cancelAD(mdata.get(position).getAdid());
                    mdata.remove(position);
                    SpecialAdapeter.this.notifyDataSetChanged();
                    dismiss();
                }
            });
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1);
            // Touches handled by popu_comment never reach this listener. An up event above that
            // view's top dismisses the popup, and returning true consumes every other touch on the
            // content.
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = contentView.findViewById(R.id.popu_comment).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            IgnorePopup.this.dismiss();
                        }
                    }
                    return true;
                }

            });
        }
    }

    /**
     * Shows str + otherText with only the first str.length() characters colored and sized to tv's
     * text size in pixels. Example: str "AB" and otherText "  Title" style characters 0 to 1. Any
     * exception in the try, such as an unparseable color, leaves the plain text shown.
     */
    private void applyColoredTitle(String str,String color,String otherText,TextView tv) {
        float tvSize = tv.getTextSize();
        SpannableString title = new SpannableString(str + otherText);
        try {
            ColorStateList csl = ColorStateList.valueOf(Color.parseColor(color));
            title.setSpan(new TextAppearanceSpan("default", R.style.title_text_style, (int) tvSize, csl, null), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }
        tv.setText(title);
    }
}
