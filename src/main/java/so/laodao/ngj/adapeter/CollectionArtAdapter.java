package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * 收藏页面列表适配器
 */

public class CollectionArtAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy. Changes made through either reference show in
     * the adapter.
     */
    LinkedList<FindItem> mdata;
    Context context;

    public CollectionArtAdapter(Context context, LinkedList<FindItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public LinkedList<FindItem> getMdata() {
        return mdata;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setMdata(LinkedList<FindItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends in place to the current list, so that list must not be null. The caller refreshes
     * the view.
     */
    public void addMdata(LinkedList<FindItem> mdata) {
        this.mdata.addAll(mdata);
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
        // The id is the position, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Measured on every bind. Used only to size the thumbnails in the two- and three-image
        // layouts.
        int mscreenWidth = ScreenUtils.getScreenWidth(context);
        int mimgPadding = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
        int mimgPaddingCenter = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);

        // A recycled row already carries its holder as its tag. A new row is inflated and tagged
        // once.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_squar_art, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A null image list counts as zero images. This count alone picks which of the layouts
        // below is shown.
        int count = mdata.get(position).getImgpaths() != null ? mdata.get(position).getImgpaths().size() : 0;
        holder.artMenu.setVisibility(View.GONE);
        holder.careerIsfollowed.setVisibility(View.GONE);
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://app.example/" + mdata.get(position).getUserhead()));
        holder.careerJobername.setText(mdata.get(position).getUsername());
        holder.careerJoberposition.setText(mdata.get(position).getPosition());
        holder.careerSendtime.setText(mdata.get(position).getSendtime());
        holder.careerNumreply.setText(mdata.get(position).getReplyNum());
        holder.careerNumzan.setText(mdata.get(position).getZanNum());

        // Made visible on every bind because case 3 below hides it and the view may be reused.
        holder.tvLandlordCenter.setVisibility(View.VISIBLE);
        // Values 0 to 2 choose the label and background, and 3 hides the badge. Any other value
        // leaves the badge visible with the text and background the view already had, which for a
        // recycled row belong to an earlier item.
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
            default:
                break;
        }

        // Rows are recycled, so every visibility a branch below may change is reset here first.
        // Without this, a row that last showed an item with no content would keep its description
        // hidden.
        holder.tagArt.setVisibility(View.VISIBLE);
        holder.llNoimg.setVisibility(View.GONE);
        holder.llOneImg.setVisibility(View.GONE);
        holder.llTwoImg.setVisibility(View.GONE);
        holder.llThreeImg.setVisibility(View.GONE);
        holder.tvDesNoimg.setVisibility(View.VISIBLE);
        holder.tvDesOne.setVisibility(View.VISIBLE);
        holder.tvDesTwo.setVisibility(View.VISIBLE);
        holder.tvDesThreeimg.setVisibility(View.VISIBLE);
        switch (count) {
            case 0://无图
                holder.llNoimg.setVisibility(View.VISIBLE);
                holder.tvTitleNoimg.setText(mdata.get(position).getTitle());
                // When the content check fails, the description line is hidden rather than left
                // empty.
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                    holder.tvDesNoimg.setText(mdata.get(position).getContent());
                } else {
                    holder.tvDesNoimg.setVisibility(View.GONE);
                }
                break;
            case 1://一张图

                holder.llOneImg.setVisibility(View.VISIBLE);
                holder.tvTitleOne.setText(mdata.get(position).getTitle());
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                    holder.tvDesOne.setText(mdata.get(position).getContent());

                } else {
                    holder.tvDesOne.setVisibility(View.GONE);
                }
                // Every image path is loaded from the same host with the same suffix appended.
                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c")
                        .into(holder.imgOne);
                break;
            case 2://两张图
                holder.llTwoImg.setVisibility(View.VISIBLE);
                holder.tvTitleTwo.setText(mdata.get(position).getTitle());
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                    holder.tvDesTwo.setText(mdata.get(position).getContent());
                } else {
                    holder.tvDesTwo.setVisibility(View.GONE);
                }

                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c")
                        .into(holder.img1Two);
                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c")
                        .into(holder.img2Two);

                // Two thumbnails share the width left after both side paddings and one centre gap,
                // at a 33:29 aspect. With a 1080px screen, 30px padding and a 10px gap: (1080 - 60
                // - 10) / 2 = 505 wide, and 505 * 29 / 33 = 443 high. Integer division truncates.
                int imgWidth2 = (mscreenWidth - mimgPadding * 2 - mimgPaddingCenter) / 2;
                int imgHight2 = imgWidth2 * 29 / 33;

                LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) holder.img1Two.getLayoutParams();
                ll1.height = imgHight2;
                ll1.width = imgWidth2;
                holder.img1Two.setLayoutParams(ll1);
                LinearLayout.LayoutParams ll2 = (LinearLayout.LayoutParams) holder.img2Two.getLayoutParams();
                ll2.height = imgHight2;
                ll2.width = imgWidth2;
                holder.img2Two.setLayoutParams(ll2);
                break;
            // Covers three or more images. Only the first three paths are loaded.
            default://大于等于三张图
                holder.llThreeImg.setVisibility(View.VISIBLE);
                holder.tvTitleThreeimg.setText(mdata.get(position).getTitle());
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
                    holder.tvDesThreeimg.setText(mdata.get(position).getContent());
                } else {
                    holder.tvDesThreeimg.setVisibility(View.GONE);
                }

                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(0) + "@200w_200h_1e_1c")
                        .into(holder.imgLeft);
                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(1) + "@200w_200h_1e_1c")
                        .into(holder.imgCenter);
                Glide.with(context).load("http://app.example/" + mdata.get(position).getImgpaths().get(2) + "@200w_200h_1e_1c")
                        .into(holder.imgRight);

                // Three thumbnails share the width left after both side paddings and two centre
                // gaps, at a 6:5 aspect. With 1080px, 30px padding and a 10px gap: (1080 - 60 -
                // 20) / 3 = 333 wide, and 333 * 5 / 6 = 277 high.
                int imgWidth3 = (mscreenWidth - mimgPadding * 2 - mimgPaddingCenter * 2) / 3;
                int imgHight3 = imgWidth3 * 5 / 6;

                LinearLayout.LayoutParams ll31 = (LinearLayout.LayoutParams) holder.imgLeft.getLayoutParams();
                ll31.height = imgHight3;
                ll31.width = imgWidth3;
                holder.imgLeft.setLayoutParams(ll31);
                LinearLayout.LayoutParams ll32 = (LinearLayout.LayoutParams) holder.imgCenter.getLayoutParams();
                ll32.height = imgHight3;
                ll32.width = imgWidth3;
                holder.imgCenter.setLayoutParams(ll32);
                LinearLayout.LayoutParams ll33 = (LinearLayout.LayoutParams) holder.imgRight.getLayoutParams();
                ll33.height = imgHight3;
                ll33.width = imgWidth3;
                holder.imgRight.setLayoutParams(ll33);

                break;
        }


        // A new listener is set on each bind and captures this row's position, so the popup acts
        // on the item bound here.
        holder.popViewArtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                int poplength = DisplayUtils2.dipToPx(context, 60);
                int popwidth = DisplayUtils2.dipToPx(context, 30);
                int width = v.getWidth();
                int height = v.getHeight();
                // Offsets are in pixels. The popup sits to the left of the anchor by 60dp plus
                // 5px. It is raised by half of (30dp + anchor height), which centres a 30dp-tall
                // popup on the anchor vertically. At density 3 with a 120px anchor: x = -185, y =
                // -(90 + 120) / 2 = -105.
                new CommentPopup(context, position).showAsDropDown(v, -(poplength + 5), -(popwidth + height) / 2);

            }
        });

        return convertView;
    }


    /**
     * Single-action popup whose only button cancels the collection for the row it was opened from.
     */
    public class CommentPopup extends PopupWindow {
        private View contentView;
        private TextView cancelText;

        public CommentPopup(Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's layout size attributes are not applied.
            // Width and height are set explicitly below.
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            // 设置按钮的点击事件
            cancelText = (TextView) contentView.findViewById(R.id.popu_comment);
            cancelText.setText("取消收藏");
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed right away, while the removal waits for the server's reply.
                    cancelCollect(position);//取消收藏
                    dismiss();
                }
            });

            setContentView(contentView);
            //设置宽度
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置高度
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup receives touch and key input while shown.
            setFocusable(true);
            setAnimationStyle(R.style.PopupAnimation1);
            // Treats a touch release above the button's top edge as a tap outside the button and
            // closes the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    //获取按钮在 POPUPWINDOW里的top
                    int top = contentView.findViewById(R.id.popu_comment).getTop();
                    //获取事件相对于POPUPWINDOW的顶边距离
                    int y = (int) event.getY();
                    //如果ACTION值为抬起并且位置在按钮上方，则POPUPWINDOW隐藏
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < top) {
                            dismiss();
                        }
                    }
                    // Returns true so every touch on the content is consumed, including touches
                    // that do not close it.
                    return true;
                }
            });
        }
    }

    /**
     * Asks the server to remove the collected item at this position. The local list changes only
     * when the reply carries code 200.
     */
    private void cancelCollect(final int position) {
        final FindItem item = mdata.get(position);
        UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    switch (code) {
                        case 200:
                            Toast.makeText(context, "已取消收藏", Toast.LENGTH_LONG).show();
                            // Removes the item captured when the request was made, then refreshes
                            // so the row disappears.
                            mdata.remove(item);
                            notifyDataSetChanged();
                            break;
                        default:
                            // Any code other than 200 leaves the list untouched and shows the
                            // server's message text.
                            Toast.makeText(context, "" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                            break;
                    }

                } catch (JSONException e) {
                    // A response that is not JSON is only logged, and the list is not changed.
                    e.printStackTrace();
                }
            }
        });
        // Requests deletion by the item's id. The list is only changed later, in onSuccess.
        userInfoRequest.deleteCollection(0, "" + mdata.get(position).getId());
    }

    /**
     * Each field is tied to a view id in the row layout. Every id here must exist in that layout
     * or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.tag_art)
        LinearLayout tagArt;
        @BindView(R.id.ll_contents)
        LinearLayout llContents;
        @BindView(R.id.tag_farm)
        LinearLayout tagFarm;
        @BindView(R.id.tag_life)
        LinearLayout tagLife;
        @BindView(R.id.tag_goods)
        LinearLayout tagGoods;
        @BindView(R.id.tag_recipe)
        LinearLayout tagRecipe;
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
        @BindView(R.id.collect_other_art)
        TextView collectOtherArt;
        @BindView(R.id.img_arcontent)
        ImageView imgArcontent;
        @BindView(R.id.art_menu)
        ImageView artMenu;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_abs)
        TextView tvAbs;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.rl_myarc)
        RelativeLayout rlMyarc;
        @BindView(R.id.ll_collect_otherart)
        LinearLayout llCollectOtherart;
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_des_one)
        TextView tvDesOne;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;
        @BindView(R.id.tv_title_noimg)
        TextView tvTitleNoimg;
        @BindView(R.id.tv_des_noimg)
        TextView tvDesNoimg;
        @BindView(R.id.ll_noimg)
        LinearLayout llNoimg;
        @BindView(R.id.tv_title_one_big)
        TextView tvTitleOneBig;
        @BindView(R.id.tv_des_one_big)
        TextView tvDesOneBig;
        @BindView(R.id.img1_one_big)
        ImageView img1OneBig;
        @BindView(R.id.ll_one_big_img)
        LinearLayout llOneBigImg;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_des_two)
        TextView tvDesTwo;
        @BindView(R.id.img1_two)
        ImageView img1Two;
        @BindView(R.id.img2_two)
        ImageView img2Two;
        @BindView(R.id.ll_two_img)
        LinearLayout llTwoImg;
        @BindView(R.id.gong_three)
        TextView gongThree;
        @BindView(R.id.tv_title_threeimg)
        TextView tvTitleThreeimg;
        @BindView(R.id.tv_des_threeimg)
        TextView tvDesThreeimg;
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.img_center)
        ImageView imgCenter;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;
        @BindView(R.id.ll_three_img)
        LinearLayout llThreeImg;
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;

        /**
         * Binds all fields once, when the row is first inflated.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
