package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;
import so.laodao.ngj.utils.StringUtils;

/**
 * Adapter for the user's question/answer rows. It holds the caller's list by reference, so edits
 * made through getMdata or addMdata show up here, and it needs a notifyDataSetChanged call to
 * redraw. mdata must not be null for any method here.
 */
public class MyAnswerAdapter extends BaseAdapter{
    LinkedList<QuestionItem> mdata;
    Context context;
    ReplyAdapter replyAdapter;
    /**
     * When 1, getView shows the popup trigger icon on each row. This method never hides the icon
     * for other values.
     */
    int opt=0;

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public LinkedList<QuestionItem> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<QuestionItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends to the current list in place. The list set earlier must be non-null.
     */
    public void addMdata(LinkedList<QuestionItem> question) {
        this.mdata.addAll(question);
    }

    public MyAnswerAdapter(Context context, LinkedList<QuestionItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    /**
     * The id is the row index, so ids shift when a row is removed and cannot be used as stable
     * keys.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled, so every view whose state depends on the item is set again on each bind.
     * Otherwise a recycled row would keep the previous item's images, count label or prompt.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.image_padding);
        int padding_center = context.getResources().getDimensionPixelSize(R.dimen.image_padding_center);

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_requestion, parent, false);
            holder = new MyAnswerAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        if (opt==1){
            holder.popViewArtReply.setVisibility(View.VISIBLE);
        }
        // These resets must come before the image branches, which only turn the count label on for
        // lists longer than three.
        holder.imgCount.setVisibility(View.GONE);
        holder.career_ilv_dendify.setVisibility(View.GONE);
        // A null or empty image list falls through to the last else, which hides all three image
        // groups.
        if (null != mdata.get(position).getQuesetimgpathes() && mdata.get(position).getQuesetimgpathes().size() >= 1) {
            if (mdata.get(position).getQuesetimgpathes().size() == 1) {//图集里只有1张图片
                holder.itemLvImg1.setVisibility(View.VISIBLE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.GONE);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@550w_550h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType1);
                // The single image is 5/8 of the screen width at a 4:3 ratio. With a 1080 px
                // screen: width 675, height 675*3/4 = 506 after integer division.
                int imgPreWidth = screenWidth * 5 / 8;
                int imgPrHeight = imgPreWidth * 3 / 4;
                // This cast needs the image's parent to be a LinearLayout; any other parent throws
                // ClassCastException. The same applies to every cast below.
                LinearLayout.LayoutParams linearParams =  (LinearLayout.LayoutParams) holder.artImgType1.getLayoutParams();
                linearParams.height = imgPrHeight;
                linearParams.width = imgPreWidth;
                holder.artImgType1.setLayoutParams(linearParams);
            } else if (mdata.get(position).getQuesetimgpathes().size() == 2) {//图集里只有2张图片
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.VISIBLE);
                holder.itemLvImg3.setVisibility(View.GONE);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@450w_450h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType21);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@450w_450h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType22);
                // Two images split the width left after both outer paddings and one centre gap.
                // For example, 1080 px with padding 30 and gap 20: (1080-60-20)/2 = 500 wide and
                // 500*29/33 = 439 high.
                int imgPreWidth = (screenWidth - padding * 2 - padding_center) / 2;
                int imgPrHeight = imgPreWidth * 29 / 33;
                LinearLayout.LayoutParams linearParams1 =  (LinearLayout.LayoutParams) holder.artImgType21.getLayoutParams();
                linearParams1.height = imgPrHeight;
                linearParams1.width = imgPreWidth;
                holder.artImgType21.setLayoutParams(linearParams1);
                LinearLayout.LayoutParams linearParams2 =  (LinearLayout.LayoutParams) holder.artImgType22.getLayoutParams();
                linearParams2.height = imgPrHeight;
                linearParams2.width = imgPreWidth;
                holder.artImgType22.setLayoutParams(linearParams2);
            } else if (mdata.get(position).getQuesetimgpathes().size() == 3) {//图集里只有3张图片
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType31);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType32);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(2) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType33);
                // Three cells share the width after two outer paddings and two gaps. For example,
                // (1080-60-40)/3 = 326 wide and 326*5/6 = 271 high. The third cell is sized
                // through its RelativeLayout container rather than the image itself.
                int imgPreWidth = (screenWidth - padding * 2 - padding_center * 2) / 3;
                int imgPrHeight = imgPreWidth * 5 / 6;
                LinearLayout.LayoutParams linearParams1 =  (LinearLayout.LayoutParams) holder.artImgType31.getLayoutParams();
                linearParams1.height = imgPrHeight;
                linearParams1.width = imgPreWidth;
                holder.artImgType31.setLayoutParams(linearParams1);
                LinearLayout.LayoutParams linearParams2 =  (LinearLayout.LayoutParams) holder.artImgType32.getLayoutParams();
                linearParams2.height = imgPrHeight;
                linearParams2.width = imgPreWidth;
                holder.artImgType32.setLayoutParams(linearParams2);
                LinearLayout.LayoutParams linearParams3 =  (LinearLayout.LayoutParams) holder.rlThreeImg.getLayoutParams();
                linearParams3.height = imgPrHeight;
                linearParams3.width = imgPreWidth;
                holder.rlThreeImg.setLayoutParams(linearParams3);
            } else {//图片大于3张
                holder.itemLvImg1.setVisibility(View.GONE);
                holder.itemLvImg2.setVisibility(View.GONE);
                holder.itemLvImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(0) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType31);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(1) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType32);
                Glide.with(context).load("http://images.example/" + mdata.get(position).getQuesetimgpathes().get(2) + "@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType33);
                holder.imgCount.setVisibility(View.VISIBLE);
                holder.imgCount.setText(mdata.get(position).getQuesetimgpathes().size() + "图 ");
                int imgPreWidth = (screenWidth - padding * 2 - padding_center * 2) / 3;
                int imgPrHeight = imgPreWidth * 5 / 6;
                LinearLayout.LayoutParams linearParams1 =  (LinearLayout.LayoutParams) holder.artImgType31.getLayoutParams();
                linearParams1.height = imgPrHeight;
                linearParams1.width = imgPreWidth;
                holder.artImgType31.setLayoutParams(linearParams1);
                LinearLayout.LayoutParams linearParams2 =  (LinearLayout.LayoutParams) holder.artImgType32.getLayoutParams();
                linearParams2.height = imgPrHeight;
                linearParams2.width = imgPreWidth;
                holder.artImgType32.setLayoutParams(linearParams2);
                LinearLayout.LayoutParams linearParams3 =  (LinearLayout.LayoutParams) holder.rlThreeImg.getLayoutParams();
                linearParams3.height = imgPrHeight;
                linearParams3.width = imgPreWidth;
                holder.rlThreeImg.setLayoutParams(linearParams3);
            }
        } else {
            holder.itemLvImg1.setVisibility(View.GONE);
            holder.itemLvImg2.setVisibility(View.GONE);
            holder.itemLvImg3.setVisibility(View.GONE);
        }

        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getUserHead()));
        holder.careerJobername.setText(mdata.get(position).getUserName());
        holder.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getUserPosition()));
        holder.careerSendtime.setText(mdata.get(position).getSendTime());

        if (null != mdata.get(position).getReplyDatas() && mdata.get(position).getReplyDatas().size() > 0) {
            // A new ReplyAdapter is made on every bind. Its fold flag therefore starts from that
            // adapter's default each time the row is rebound, and the buttons below follow it.
            final ReplyAdapter adapter = new ReplyAdapter(context, mdata.get(position).getReplyDatas());
            final ViewHolder finalHolder = holder;
            holder.rlReplyContent.setVisibility(View.VISIBLE);
            holder.lvReplyContent.setAdapter(adapter);

            // The see-more footer appears only when there are more than two replies.
            if (mdata.get(position).getReplyDatas().size() <= 2) {
                holder.rlFootSee.setVisibility(View.GONE);
            } else {
                holder.rlFootSee.setVisibility(View.VISIBLE);
            }
            if (adapter.getIszip() == 1) {
                holder.btnLvCenter.setVisibility(View.VISIBLE);
                holder.btnLvCenterZip.setVisibility(View.GONE);
            } else {
                holder.btnLvCenterZip.setVisibility(View.VISIBLE);
                holder.btnLvCenter.setVisibility(View.GONE);
            }
            holder.btnLvCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Expanding hands the full reply list back to the adapter. Collapsing below
                    // only flips the flag and keeps the data.
                    adapter.setIszip(0);
                    adapter.setMdata(mdata.get(position).getReplyDatas());
                    adapter.notifyDataSetChanged();
                    finalHolder.btnLvCenterZip.setVisibility(View.VISIBLE);
                    finalHolder.btnLvCenter.setVisibility(View.GONE);
                }
            });

            holder.btnLvCenterZip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter.setIszip(1);
                    adapter.notifyDataSetChanged();
                    finalHolder.btnLvCenter.setVisibility(View.VISIBLE);
                    finalHolder.btnLvCenterZip.setVisibility(View.GONE);
                }
            });
        } else {
            holder.rlReplyContent.setVisibility(View.GONE);
        }
        // This value is replaced just below. The loaded reply list's size wins over getReplyNum,
        // and "0" is shown when NullCheckUtils rejects getReplyNum.
        holder.careerNumzan.setText(mdata.get(position).getReplyNum());

        if (null != mdata.get(position).getReplyDatas() && mdata.get(position).getReplyDatas().size() > 0) {
            holder.careerNumzan.setText(mdata.get(position).getReplyDatas().size() + "");
        } else {
            if (NullCheckUtils.checkNullPoint(mdata.get(position).getReplyNum())) {
                holder.careerNumzan.setText(mdata.get(position).getReplyNum());
            } else {
                holder.careerNumzan.setText("0");
            }
        }

        holder.careerFoucenum.setText(mdata.get(position).getZanNum());
        mdata.get(position).getQuesTitle();
        holder.tvTitle.setText(mdata.get(position).getQuesTitle());//真正的标题
        int repleytype = mdata.get(position).getRepleytype();//判断是那里的回复跳转，需要此提示
        // Cleared first so a recycled row keeps no old prompt. Types 1 to 4 use fixed prompts,
        // type 5 shows the question content, and any other value leaves the text empty.
        holder.career_ilv_dendify.setText("");
        if (repleytype == 1) {
            holder.career_ilv_dendify.setText("你的问题有了新的答案回复");
        } else if (repleytype == 2) {
            holder.career_ilv_dendify.setText("你的答案有新回复");
        } else if (repleytype == 3) {
            holder.career_ilv_dendify.setText("邀请你回答此问题");
        } else if (repleytype == 4) {
            holder.career_ilv_dendify.setText("你关注的问题有了新答案回复");
        } else if (repleytype == 5) {
            holder.career_ilv_dendify.setText(mdata.get(position).getQuestContent());
        }
        if (repleytype >= 1 && repleytype <= 5) {
            holder.career_ilv_dendify.setVisibility(View.VISIBLE);
        }
        holder.popViewArtReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens left of and above the icon by pixel offsets. Example at density
                // 3 with an icon 120 px high: x = -(180+5) = -185, y = -(90+120)/2 = -105. The 5
                // is added in pixels after the dp conversion.
                int xoff, yoff;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                xoff = DisplayUtils2.dipToPx(context, 60);
                yoff = DisplayUtils2.dipToPx(context, 30);
                int width = view.getWidth();
                int height = view.getHeight();
                MyAnswerAdapter.CollectPopup popup = new MyAnswerAdapter.CollectPopup(context, position);
                popup.showAsDropDown(view, -(xoff + 5), -(yoff + height) / 2);
            }
        });

        // position is captured at bind time. The listener stays correct after a removal because
        // notifyDataSetChanged rebinds every visible row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras "ID", "CropID" and "uid" are the keys the details screen is opened
                // with. Starting it from this context without a new-task flag requires the context
                // to be an Activity.
                Intent intent = new Intent();
                intent.putExtra("ID", mdata.get(position).getQuesId());
                intent.putExtra("CropID", mdata.get(position).getCropID());
                intent.putExtra("uid", mdata.get(position).getUserID());
                intent.setClass(context, QuestionDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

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
        @BindView(R.id.art_img_type1)
        ImageView artImgType1;
        @BindView(R.id.ques_delete)
        ImageView quesDelete;
        @BindView(R.id.rl_three_img)
        RelativeLayout rlThreeImg;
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
        @BindView(R.id.popView_art_reply)
        ImageView popViewArtReply;
        @BindView(R.id.rl_popView_art_reply)
        RelativeLayout rlPopViewArtReply;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Inner, non-static class because its action calls the adapter's cancelCollect and edits
     * mdata.
     */
    public class CollectPopup extends PopupWindow {
        private View contentView;
        private TextView collectText;

        public CollectPopup(final Context context, final int position) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popupwindow_one, null);
            collectText = (TextView) contentView.findViewById(R.id.popu_comment);
            collectText.setText("取消收藏");
            //设置按钮点击事件
            collectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 cancelCollect(position);
                    dismiss();
                }
            });

            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup takes input focus and can be closed with the back key.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.PopupAnimation1); //设置动画

            //设置触摸事件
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
     * The row is removed only when the response JSON carries code 200. Errors and malformed JSON
     * leave the list unchanged and show nothing to the user. position is the index at request
     * time.
     */
    private void deleteAnswer(final int position){
        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result);
                    if(data.optInt("code")== 200){
                        Toast.makeText(context, "已删除", Toast.LENGTH_LONG).show();
                        //更新视图
                        mdata.remove(position);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        apiClient.deleteQuestion(mdata.get(position).getQuesId());
    }

    /**
     * Same flow as deleteAnswer. The request sends the item's getId as a string with a fixed first
     * argument of 0, and the row is removed only on code 200.
     */
    private  void cancelCollect(final int position){
        final QuestionItem item = mdata.get(position);
        UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result);
                    if(data.optInt("code")== 200){
                        Toast.makeText(context, "已取消收藏", Toast.LENGTH_LONG).show();
                        mdata.remove(item);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });

        userInfoRequest.deleteCollection(0, mdata.get(position).getId()+"");
    }
}
