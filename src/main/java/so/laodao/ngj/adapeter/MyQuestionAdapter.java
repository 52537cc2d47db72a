package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * List adapter for the current user's question messages. Each row shows the sender, the title, up
 * to three image thumbnails, a nested reply list and a notice whose text depends on the message
 * type.
 */
public class MyQuestionAdapter extends BaseAdapter {

    Context context;
    LinkedList<QuestionItem> mdata;
    ReplyAdapter replyAdapter;

    /**
     * The adapter keeps the caller's list object itself rather than a copy, so changes the caller
     * makes to it show up on the next refresh.
     */
    public MyQuestionAdapter(Context context, LinkedList<QuestionItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public LinkedList<QuestionItem> getMdata() {
        return mdata;
    }

    /**
     * Swaps the backing list but does not refresh. The caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setMdata(LinkedList<QuestionItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends to the current list in place, for example for the next page. The caller still has to
     * call notifyDataSetChanged.
     */
    public void addMdata(LinkedList<QuestionItem> mdata)
    {
        this.mdata.addAll(mdata);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids are not stable when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        // Recomputed on every bind. The thumbnail sizes below are derived from the screen width
        // minus these paddings.
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        int mImageWidth = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
        int mImageWidth2 = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_requestion, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Rows are recycled, so state left over from the previous item is reset first. imgCount is
        // shown again only in the more-than-three-images branch.
        viewHolder.career_ilv_dendify.setVisibility(View.VISIBLE);
        viewHolder.imgCount.setVisibility(View.GONE);
        // A null or empty path list hides all three image groups.
        if (mdata.get(position).getQuesetimgpathes() == null || (mdata.get(position).getQuesetimgpathes() == null || mdata.get(position).getQuesetimgpathes().size() < 1)) {
            viewHolder.itemLvImg1.setVisibility(View.GONE);
            viewHolder.itemLvImg2.setVisibility(View.GONE);
            viewHolder.itemLvImg3.setVisibility(View.GONE);
        }else {
            if (mdata.get(position).getQuesetimgpathes().size() == 1) {
                viewHolder.itemLvImg1.setVisibility(View.VISIBLE);
                viewHolder.itemLvImg2.setVisibility(View.GONE);
                viewHolder.itemLvImg3.setVisibility(View.GONE);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@300w_300h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType1);

                // The single image takes 5/8 of the screen width at a 4:3 ratio. For a 1080 px
                // screen, iw = 675 and ih = 675 * 3 / 4 = 506 after integer division.
                int iw = mScreenWidth * 5 / 8;
                int ih = iw * 3 / 4;
                LinearLayout.LayoutParams paramLinear = (LinearLayout.LayoutParams) viewHolder.artImgType1.getLayoutParams();
                paramLinear.height = ih;
                paramLinear.width = iw;
                viewHolder.artImgType1.setLayoutParams(paramLinear);
            } else if (mdata.get(position).getQuesetimgpathes().size() == 2) {
                viewHolder.itemLvImg1.setVisibility(View.GONE);
                viewHolder.itemLvImg2.setVisibility(View.VISIBLE);
                viewHolder.itemLvImg3.setVisibility(View.GONE);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@250w_250h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType21);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@250w_250h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType22);
                // Two images share the width left after two outer paddings and one center gap, at
                // a 33:29 ratio. For width 1080, padding 30 and gap 20: (1080 - 60 - 20) / 2 =
                // 500, and 500 * 29 / 33 = 439. Multiplying before dividing keeps the integer
                // result from losing more precision.
                int iw = (mScreenWidth - mImageWidth * 2 - mImageWidth2) / 2;
                int ih = iw * 29 / 33;

                LinearLayout.LayoutParams paramLinear1 = (LinearLayout.LayoutParams) viewHolder.artImgType21.getLayoutParams();
                paramLinear1.height = ih;
                paramLinear1.width = iw;
                viewHolder.artImgType21.setLayoutParams(paramLinear1);
                LinearLayout.LayoutParams paramLinear2 = (LinearLayout.LayoutParams) viewHolder.artImgType22.getLayoutParams();
                paramLinear2.height = ih;
                paramLinear2.width = iw;
                viewHolder.artImgType22.setLayoutParams(paramLinear2);
            } else if (mdata.get(position).getQuesetimgpathes().size() == 3) {
                viewHolder.itemLvImg1.setVisibility(View.GONE);
                viewHolder.itemLvImg2.setVisibility(View.GONE);
                viewHolder.itemLvImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType31);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType32);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(2) + "@200w_200h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType33);
                // Three slots with two gaps, at a 6:5 ratio. For width 1080, padding 30 and gap
                // 20: (1080 - 60 - 40) / 3 = 326, and 326 * 5 / 6 = 271.
                int iw = (mScreenWidth - mImageWidth * 2 - mImageWidth2 * 2) / 3;
                int ih = iw * 5 / 6;

                LinearLayout.LayoutParams paramLinear1 = (LinearLayout.LayoutParams) viewHolder.artImgType31.getLayoutParams();
                paramLinear1.height = ih;
                paramLinear1.width = iw;
                viewHolder.artImgType31.setLayoutParams(paramLinear1);
                LinearLayout.LayoutParams paramLinear2 = (LinearLayout.LayoutParams) viewHolder.artImgType32.getLayoutParams();
                paramLinear2.height = ih;
                paramLinear2.width = iw;
                viewHolder.artImgType32.setLayoutParams(paramLinear2);
                // The third slot sizes the RelativeLayout around artImgType33, not the image
                // itself. The cast requires rlThreeImg's parent to be a LinearLayout, or a
                // ClassCastException is thrown.
                LinearLayout.LayoutParams paramLinear3 = (LinearLayout.LayoutParams) viewHolder.rlThreeImg.getLayoutParams();
                paramLinear3.height = ih;
                paramLinear3.width = iw;
                viewHolder.rlThreeImg.setLayoutParams(paramLinear3);
            } else {
                viewHolder.itemLvImg1.setVisibility(View.GONE);
                viewHolder.itemLvImg2.setVisibility(View.GONE);
                viewHolder.itemLvImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType31);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType32);
                Glide.with(context).load("http://cdn.example/" + mdata.get(position).getQuesetimgpathes().get(2) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(viewHolder.artImgType33);
                viewHolder.imgCount.setVisibility(View.VISIBLE);
                viewHolder.imgCount.setText(mdata.get(position).getQuesetimgpathes().size() + "图 ");
                int iw = (mScreenWidth - mImageWidth * 2 - mImageWidth2 * 2) / 3;
                int ih = iw * 5 / 6;
                LinearLayout.LayoutParams paramLinear1 = (LinearLayout.LayoutParams) viewHolder.artImgType31.getLayoutParams();
                paramLinear1.height = ih;
                paramLinear1.width = iw;
                viewHolder.artImgType31.setLayoutParams(paramLinear1);
                LinearLayout.LayoutParams paramLinear2 = (LinearLayout.LayoutParams) viewHolder.artImgType32.getLayoutParams();
                paramLinear2.height = ih;
                paramLinear2.width = iw;
                viewHolder.artImgType32.setLayoutParams(paramLinear2);
                LinearLayout.LayoutParams paramLinear3 = (LinearLayout.LayoutParams) viewHolder.rlThreeImg.getLayoutParams();
                paramLinear3.height = ih;
                paramLinear3.width = iw;
                viewHolder.rlThreeImg.setLayoutParams(paramLinear3);
            }
        }

        viewHolder.jobinfoCompHrimg.setImageURI(Uri.parse("http://cdn.example/" + mdata.get(position).getUserHead()));
        viewHolder.careerJobername.setText(mdata.get(position).getUserName());
        viewHolder.careerJoberposition.setText(mdata.get(position).getUserPosition());
        viewHolder.careerSendtime.setText(mdata.get(position).getSendTime());

        // A new ReplyAdapter is created on every bind. The click listeners below capture this
        // instance and this position, so they always act on the item currently shown in the row.
        if (mdata.get(position).getReplyDatas() != null && mdata.get(position).getReplyDatas().size() > 0) {
            final ReplyAdapter adapter = new ReplyAdapter(context, mdata.get(position).getReplyDatas());
            viewHolder.lvReplyContent.setAdapter(adapter);
            viewHolder.rlReplyContent.setVisibility(View.VISIBLE);

            // With two or fewer replies the footer with the expand button is hidden.
            if (mdata.get(position).getReplyDatas().size() <= 2) {
                viewHolder.rlFootSee.setVisibility(View.GONE);
            } else {
                viewHolder.rlFootSee.setVisibility(View.VISIBLE);
            }
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.btnLvCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Expand: passes 0 to setIszip and reloads the full reply list. The button
                    // swap keeps exactly one of btnLvCenter and btnLvCenterZip visible.
                    adapter.setIszip(0);
                    adapter.setMdata(mdata.get(position).getReplyDatas());
                    adapter.notifyDataSetChanged();
                    finalViewHolder.btnLvCenterZip.setVisibility(View.VISIBLE);
                    finalViewHolder.btnLvCenter.setVisibility(View.GONE);
                }
            });
            viewHolder.btnLvCenterZip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapse: passes 1 to setIszip and swaps the buttons back.
                    adapter.setIszip(1);
                    adapter.notifyDataSetChanged();
                    finalViewHolder.btnLvCenter.setVisibility(View.VISIBLE);
                    finalViewHolder.btnLvCenterZip.setVisibility(View.GONE);
                }
            });

        } else {
            viewHolder.rlReplyContent.setVisibility(View.GONE);
        }
        // careerNumzan shows the number of replies, or "0" when the list is null or empty.
        if (mdata.get(position).getReplyDatas() != null && mdata.get(position).getReplyDatas().size() > 0) {
            viewHolder.careerNumzan.setText("" + mdata.get(position).getReplyDatas().size());
        } else {
            viewHolder.careerNumzan.setText("0");
        }
        viewHolder.careerFoucenum.setText(mdata.get(position).getZanNum());
        mdata.get(position).getQuesTitle();

        viewHolder.tvTitle.setText(mdata.get(position).getQuesTitle());

        // types 1-4 show a fixed notice, type 5 shows the question content
        int msgType = mdata.get(position).getRepleytype();
        // Cleared first so a recycled row with a type outside 1-5 does not keep the previous
        // item's text.
        viewHolder.career_ilv_dendify.setText("");
        if (msgType == 1) {
            viewHolder.career_ilv_dendify.setText("你的问题有了新的答案回复");
        } else if (msgType == 2) {
            viewHolder.career_ilv_dendify.setText("你的答案有新回复");
        } else if (msgType == 3) {
            viewHolder.career_ilv_dendify.setText("邀请你回答此问题");
        } else if (msgType == 4) {
            viewHolder.career_ilv_dendify.setText("你关注的问题有了新答案回复");
        } else if (msgType == 5) {
            viewHolder.career_ilv_dendify.setText(mdata.get(position).getQuestContent());
        }

        // Opens the question details. The receiving activity must read the same extra keys "ID",
        // "CropID" and "uid".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ID", mdata.get(position).getQuesId());
                intent.putExtra("CropID",mdata.get(position).getCropID());
                intent.putExtra("uid",mdata.get(position).getUserID());

                // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity.
                intent.setClass(context, QuestionDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Holds the row's child views so a recycled row skips the id lookups. Every field is bound
     * from item_lv_msg_requestion, so each id listed here must exist in that layout.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView career_ilv_dendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_count)
        TextView imgCount;
        @BindView(R.id.rl_three_img)
        RelativeLayout rlThreeImg;
        @BindView(R.id.art_img_type1)
        ImageView artImgType1;
        @BindView(R.id.item_lv_img1)
        LinearLayout itemLvImg1;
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
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.career_foucenum)
        TextView careerFoucenum;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.img_xiasanjiao)
        ImageView imgXiasanjiao;
        @BindView(R.id.btn_lv_center)
        Button btnLvCenter;
        @BindView(R.id.rl_foot_see)
        RelativeLayout rlFootSee;
        @BindView(R.id.lv_reply_content)
        NoScrollListView lvReplyContent;
        @BindView(R.id.rl_reply_content)
        RelativeLayout rlReplyContent;
        @BindView(R.id.btn_lv_center_zip)
        Button btnLvCenterZip;
        @BindView(R.id.ques_delete)
        ImageView quesDelete;

        /**
         * The Unbinder returned by bind is not kept, so these references live as long as the
         * holder does.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Asks the server to delete the question at this position. The item is removed from the list
     * only when the response has code 200. Other codes, unparsable responses and network errors
     * leave the list as it was.
     */
    private void deleteQuestionAt(final int poisition){
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 200) {
                        Toast.makeText(context,"已删除",Toast.LENGTH_LONG).show();
                        // Removes by the index captured at call time. The list must not change
                        // between the request and this response, or a different item is removed.
                        mdata.remove(poisition);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {

            }
        }).deleteQuestion(mdata.get(poisition).getQuesId());
    }
}
