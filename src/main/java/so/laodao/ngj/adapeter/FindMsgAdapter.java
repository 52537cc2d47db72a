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
import so.laodao.ngj.activity.FindActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.TalkDetailctivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Renders a mixed message list. Each QuestionItem's getType() picks one of six row layouts, each
 * with its own holder class: 0 question, 1 red packet or points, 2 follow, 3001 friend request,
 * 3002 friend invite, 3003 topic invite.
 */
public class FindMsgAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is held by reference, not copied, so addMdata appends into the caller's own list.
     */
    LinkedList<QuestionItem> msgList;
    ReplyAdapter replyAdapter;

    public FindMsgAdapter(Context context, LinkedList<QuestionItem> mdata) {
        this.context = context;
        this.msgList = mdata;
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows once
     * notifyDataSetChanged runs.
     */
    public LinkedList<QuestionItem> getMdata() {
        return msgList;
    }

    /**
     * Swaps the backing list without notifying; the caller must call notifyDataSetChanged for the
     * list view to redraw.
     */
    public void setMdata(LinkedList<QuestionItem> mdata) {
        msgList = mdata;
    }

    /**
     * Appends in place to whichever list was last given to the constructor or setMdata; that list
     * must not be null.
     */
    public void addMdata(LinkedList<QuestionItem> mdata){
        msgList.addAll(mdata);
    }

    @Override
    public int getCount() {
        // msgList must be non-null here; passing null to the constructor or setMdata makes this
        // throw.
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        switch (msgList.get(position).getType()) {
            case 0:
                //当拿到的item是问题
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_requestion, parent, false);
                final ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                // Listeners read msgList.get(position) when clicked, not when bound. If the list
                // has changed since this row was drawn, the click acts on whichever item now sits
                // at that position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //问题或者答案
                        Intent intent = new Intent();
                        intent.putExtra("ID", msgList.get(position).getQuesId());
                        intent.putExtra("CropID",msgList.get(position).getCropID());
                        intent.putExtra("uid",msgList.get(position).getUserID());
                        intent.setClass(context, QuestionDetailsActivity.class);
                        context.startActivity(intent);
                    }
                });
                // imgCount starts hidden and is shown only in the last branch below, which also
                // displays the full image count.
                holder.imgCount.setVisibility(View.GONE);
                //图片显示的数据
                if (msgList.get(position).getQuesetimgpathes() == null ||
                        !((msgList.get(position).getQuesetimgpathes() != null) && (msgList.get(position).getQuesetimgpathes().size() >= 1))) {
                    // 没有图片时，隐藏所有图片区域
                    holder.itemLvImg1.setVisibility(View.GONE);
                    holder.itemLvImg2.setVisibility(View.GONE);
                    holder.itemLvImg3.setVisibility(View.GONE);
                } else {
                    // 有图片时，按图片数量选择显示区域
                    if (msgList.get(position).getQuesetimgpathes().size() == 1) {
                        //只有一张图片  显示第一个图片item
                        holder.itemLvImg1.setVisibility(View.VISIBLE);
                        holder.itemLvImg2.setVisibility(View.GONE);
                        holder.itemLvImg3.setVisibility(View.GONE);
                        // Each thumbnail URL is the image host, then the stored path, then the
                        // same fixed suffix. img_pre is shown if loading fails.
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(0)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType1);

                    } else if (msgList.get(position).getQuesetimgpathes().size() == 2) {
                        //当图片有两张时  显示两张图片的item
                        holder.itemLvImg1.setVisibility(View.GONE);
                        holder.itemLvImg2.setVisibility(View.VISIBLE);
                        holder.itemLvImg3.setVisibility(View.GONE);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(0)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType21);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(1)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType22);
                    } else if (msgList.get(position).getQuesetimgpathes().size() == 3) {
                        //当图片有三张时  显示三张图片的item
                        holder.itemLvImg1.setVisibility(View.GONE);
                        holder.itemLvImg2.setVisibility(View.GONE);
                        holder.itemLvImg3.setVisibility(View.VISIBLE);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(0)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType31);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(1)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType32);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(2)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType33);

                    } else {
                        // This branch loads only the first three paths into the three-slot layout
                        // and labels the row with the full total. For example, 5 paths give three
                        // thumbnails and the label "5图 ".
                        holder.itemLvImg1.setVisibility(View.GONE);
                        holder.itemLvImg2.setVisibility(View.GONE);
                        holder.itemLvImg3.setVisibility(View.VISIBLE);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(0)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType31);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(1)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType32);
                        Glide.with(context).load("http://img.example/"+ msgList.get(position).getQuesetimgpathes().get(2)+"@400w_400h_1e_1c").error(R.drawable.img_pre).into(holder.artImgType33);
                        holder.imgCount.setVisibility(View.VISIBLE);
                        holder.imgCount.setText(msgList.get(position).getQuesetimgpathes().size() + "图 ");
                    }
                }
                // 12. 提出问题的 人的头像
                holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/"+msgList.get(position).getUserHead()));
                // Tapping one's own head passes option 1 to PersonInfoActivity; anyone else's
                // passes 2. A missing "User_ID" preference reads as -1, so every head falls into
                // the second branch unless its user id is also -1.
                holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(msgList.get(position).getUserID() == (PrefUtils.getIntPref(context,"User_ID", -1))){
                            ActivityLauncher.startByOpt(context, PersonInfoActivity.class, msgList.get(position).getUserID(),1);
                        }else {
                            ActivityLauncher.startByOpt(context, PersonInfoActivity.class, msgList.get(position).getUserID(),2);
                        }
                    }
                });
                // 13. 提出问题的 人的名字
                holder.careerJobername.setText(msgList.get(position).getUserName());
                // 14. 提出问题的 人的职位
                holder.careerJoberposition.setText(msgList.get(position).getUserPosition());
                // 15.提出问题 的  时间
                holder.careerSendtime.setText(msgList.get(position).getSendTime());
                //拿到回答问题的回复数据
                if (msgList.get(position).getReplyDatas() == null || !(msgList.get(position).getReplyDatas().size() > 0)) {
                    //当 回复数据 为空时，或者列表数据长度为 0 时，  整个问题的回复数据区域不显示，即title部分不显示
                    holder.rlReplyContent.setVisibility(View.GONE);
                } else {
                    //当有回复数据时
                    final ReplyAdapter adapter = new ReplyAdapter(context, msgList.get(position).getReplyDatas());
                    //为listview设置适配器
                    holder.lvReplyContent.setAdapter(adapter);
                    // With two or fewer replies rlFootSee is hidden; with more it keeps the
                    // layout's visibility.
                    if (msgList.get(position).getReplyDatas().size() <= 2) {
                        holder.rlFootSee.setVisibility(View.GONE);
                    }
                    // The two buttons toggle. Expanding sets iszip to 0 and reloads the full reply
                    // list; collapsing sets iszip back to 1. After either click exactly one of the
                    // two buttons is visible. Each row gets its own ReplyAdapter, so the state is
                    // lost whenever getView draws the row again.
                    holder.btnLvCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adapter.setIszip(0);
                            adapter.setMdata(msgList.get(position).getReplyDatas());
                            adapter.notifyDataSetChanged();
                            holder.btnLvCenterzip.setVisibility(View.VISIBLE);
                            holder.btnLvCenter.setVisibility(View.GONE);
                        }
                    });
                    holder.btnLvCenterzip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adapter.setIszip(1);
                            adapter.notifyDataSetChanged();
                            holder.btnLvCenter.setVisibility(View.VISIBLE);
                            holder.btnLvCenterzip.setVisibility(View.GONE);
                        }
                    });
                }

                // The reply counter shows the size of the reply list, or "0" when it is null or
                // empty. careerNumfouce is set only when replies exist; otherwise it keeps the
                // layout's text.
                if ((msgList.get(position).getReplyDatas() != null && msgList.get(position).getReplyDatas().size() > 0)) {
                    // 17.关注的总数量
                    holder.careerNumfouce.setText(this.msgList.get(position).getZanNum());
                    //18.回复的数量
                    holder.careerNumzan.setText(this.msgList.get(position).getReplyDatas().size() + "");
                } else {
                    holder.careerNumzan.setText("0");
                }

                String content = msgList.get(position).getQuesTitle();
                // 6.问题标题
                holder.tvTitle.setText(msgList.get(position).getQuesTitle());
                // The role badge is always hidden on question rows. repleytype picks the hint
                // line: 1 to 4 use fixed text, and 5 shows the item's own content. Any other value
                // leaves MSGhint visible with the layout's text.
                int repleytype = msgList.get(position).getRepleytype();
                //专家身份
                holder.careerIlvDendify.setVisibility(View.GONE);
                //MSGhint
                holder.MSGhint.setVisibility(View.VISIBLE);
                if(repleytype == 1){
                    holder.MSGhint.setText("你的问题有了新的回答");
                }else if(repleytype == 2){
                    holder.MSGhint.setText("你的答案有新回复");
                }else if(repleytype == 3){
                    holder.MSGhint.setText("邀请你回答此问题");
                }else if(repleytype == 4){
                    holder.MSGhint.setText("你关注的问题有了新回答");
                }else if(repleytype == 5){
                    holder.MSGhint.setText(msgList.get(position).getQuestContent());
                }
                break;

            case 1:
                //当拿到的类型为红包
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_redpacket, parent, false);
                // Red-packet rows show only the sender's head, name, position and time, with no
                // click handling.
                ViewHolder1 holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
                holder1.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/"+msgList.get(position).getUserHead()));
                holder1.careerJobername.setText(msgList.get(position).getUserName());
                holder1.careerJoberposition.setText(msgList.get(position).getUserPosition());
                holder1.careerSendtime.setText(msgList.get(position).getSendTime());
                //0为红包，其他为点赞获得的积分
                int redpacketype = msgList.get(position).getRedpacketype();
                // redpacketype 0 is a cash packet, shown in showRedpacketm with the amount from
                // getSore(). Any other value switches to the points panel.
                if (redpacketype == 0) {
                    holder1.showRedpacketm.setVisibility(View.VISIBLE);
                    holder1.showRedpacketz.setVisibility(View.GONE);
                    //正常的红包
                    holder1.tvRedpacketm.setText("感谢您一个红包，收到了" + msgList.get(position).getSore() + "元");
                } else {
                    holder1.showRedpacketm.setVisibility(View.GONE);
                    holder1.showRedpacketz.setVisibility(View.VISIBLE);
                    // Types 1 to 6 name what was liked: reply, article, news post, farm, formula,
                    // goods. Another nonzero value shows the points panel with the layout's text.
                    switch (redpacketype) {
                        case 1:
                            holder1.tvRedpacketz.setText("赞了您的回复，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                        case 2:
                            holder1.tvRedpacketz.setText("赞了您的文章，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                        case 3:
                            holder1.tvRedpacketz.setText("赞了您的新鲜事，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                        case 4:
                            holder1.tvRedpacketz.setText("赞了您的农场，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                        case 5:
                            holder1.tvRedpacketz.setText("赞了您的配方，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                        case 6:
                            holder1.tvRedpacketz.setText("赞了您的商品，获得" + msgList.get(position).getSore() + "个积分");
                            break;
                    }
                }
                break;
            case 2:
                //当拿到的类型为加关注的消息
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_msg_followed, parent, false);
                // holder2 is final so the follow callback can still reach this row's icons after
                // the request returns.
                final ViewHolder2 holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
                holder2.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/"+msgList.get(position).getUserHead()));
                holder2.careerJobername.setText(msgList.get(position).getUserName());
                holder2.careerJoberposition.setText(msgList.get(position).getUserPosition());
                holder2.careerSendtime.setText(msgList.get(position).getSendTime());
                //判断是否关注
                if (msgList.get(position).isfollowed()) {
                    // Followed users show careerUnfollowed; others show careerIsfollowed, which is
                    // the tappable follow button.
                    holder2.careerIsfollowed.setVisibility(View.GONE);
                    holder2.careerUnfollowed.setVisibility(View.VISIBLE);
                } else {
                    holder2.careerIsfollowed.setVisibility(View.VISIBLE);
                    holder2.careerUnfollowed.setVisibility(View.GONE);
                }
                //判断身份
                switch (msgList.get(position).getRole()) {
                    // Roles 0 to 2 set the badge text and background, and role 3 hides the badge.
                    // Any other role keeps the layout's default badge.
                    case 0:
                        holder2.careerIlvDendify.setText("地主");
                        holder2.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                        break;
                    case 1:
                        holder2.careerIlvDendify.setText("商家");
                        holder2.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                        break;
                    case 2:
                        holder2.careerIlvDendify.setText("专家");
                        holder2.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                        break;
                    case 3:
                        holder2.careerIlvDendify.setVisibility(View.GONE);
                        break;
                }
                //点击头像到个人信息
                holder2.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        //只可查看不可修改
                        intent.putExtra("OPT", 2);
                        intent.setClass(context, PersonInfoActivity.class);
                        intent.putExtra("UserID", msgList.get(position).getUserID());
                        context.startActivity(intent);
                    }
                });
                //点击加关注
                holder2.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icons swap only when the response JSON has code 200. Another code
                        // shows the server's "message" as a toast, and a body that is not JSON is
                        // only logged. A network error changes nothing, so the button stays
                        // visible and can be tapped again.
                        UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.optInt("code");
                                    if (code == 200) {
                                        holder2.careerIsfollowed.setVisibility(View.GONE);
                                        holder2.careerUnfollowed.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {
                            }
                        });
                        // The user id is read at tap time from the current item at this position.
                        userInfoRequest.concernedSomeOne(msgList.get(position).getUserID());

                    }
                });
                break;
            case 3001:
                //当拿到的类型为加好友消息
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_friend, parent, false);
                final ViewHolder3 holder3 = new ViewHolder3(convertView);
                convertView.setTag(holder3);
                holder3.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/"+msgList.get(position).getUserHead()));
                holder3.careerJobername.setText(msgList.get(position).getUserName());
                holder3.careerJoberposition.setText(msgList.get(position).getUserPosition());
                holder3.careerSendtime.setText(msgList.get(position).getSendTime());
                if (msgList.get(position).isFriend()) {
                    // isFriend() drives the same icon pair as the follow row: friends see
                    // careerUnfollowed, others see the careerIsfollowed button that sends
                    // acceptToFriend.
                    holder3.careerIsfollowed.setVisibility(View.GONE);
                    holder3.careerUnfollowed.setVisibility(View.VISIBLE);
                } else {
                    holder3.careerIsfollowed.setVisibility(View.VISIBLE);
                    holder3.careerUnfollowed.setVisibility(View.GONE);
                }
                //点击头像到个人信息
                holder3.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        //只可查看不可修改
                        intent.putExtra("OPT", 2);
                        intent.setClass(context, PersonInfoActivity.class);
                        intent.putExtra("UserID", msgList.get(position).getUserID());
                        context.startActivity(intent);
                    }
                });
                //点击加好友
                holder3.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Responses are handled as for the follow button: code 200 swaps the
                        // icons, other codes toast "message", parse errors are logged and network
                        // errors are ignored.
                        UserInfoRequest userInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.optInt("code");
                                    if (code == 200) {
                                        holder3.careerIsfollowed.setVisibility(View.GONE);
                                        holder3.careerUnfollowed.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                            }
                        });
                        userInfoRequest.acceptToFriend(msgList.get(position).getUserID());

                    }
                });
                //判断身份
                switch (msgList.get(position).getRole()) {
                    case 0:
                        holder3.careerIlvDendify.setText("地主");
                        holder3.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                        break;
                    case 1:
                        holder3.careerIlvDendify.setText("商家");
                        holder3.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                        break;
                    case 2:
                        holder3.careerIlvDendify.setText("专家");
                        holder3.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                        break;
                    case 3:
                        holder3.careerIlvDendify.setVisibility(View.GONE);
                        break;
                }
                break;
            case 3003:
                //当消息为专家邀请参加话题时
                convertView = LayoutInflater.from(context).inflate(R.layout.item_talk_topic, parent, false);
                final ViewHolder4 holder4 = new ViewHolder4(convertView);
                convertView.setTag(holder4);
                // The inviter's name goes into addTopic and getQuestContent() into expName.
                holder4.addTopic.setText(msgList.get(position).getUserName() + "邀请你参与此话题");
                holder4.expName.setText(msgList.get(position).getQuestContent());
                // This link opens FindActivity with no item data. Tapping anywhere else on the row
                // opens TalkDetailctivity for this item's getId().
                holder4.gotoDetailList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityLauncher.start(context, FindActivity.class);
                    }
                });

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityLauncher.start(context, TalkDetailctivity.class,msgList.get(position).getId());
                    }
                });



                break;
            case 3002:
                //当消息为邀请好友
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_addto_friend, parent, false);
                // Friend-invite rows show the sender and role badge, and only the head is
                // clickable.
                ViewHolder5 holder5 = new ViewHolder5(convertView);
                convertView.setTag(holder5);
                holder5.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/"+msgList.get(position).getUserHead()));
                holder5.careerJobername.setText(msgList.get(position).getUserName());
                holder5.careerJoberposition.setText(msgList.get(position).getUserPosition());
                holder5.careerSendtime.setText(msgList.get(position).getSendTime());
                //点击头像到个人信息
                holder5.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        //只可查看不可修改
                        intent.putExtra("OPT", 2);
                        intent.setClass(context, PersonInfoActivity.class);
                        intent.putExtra("UserID", msgList.get(position).getUserID());
                        context.startActivity(intent);
                    }
                });
                switch (msgList.get(position).getRole()) {
                    case 0:
                        holder5.careerIlvDendify.setText("地主");
                        holder5.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
                        break;
                    case 1:
                        holder5.careerIlvDendify.setText("商家");
                        holder5.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                        break;
                    case 2:
                        holder5.careerIlvDendify.setText("专家");
                        holder5.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                        break;
                    case 3:
                        holder5.careerIlvDendify.setVisibility(View.GONE);
                        break;
                }

                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        //图片显示区域
        @BindView(R.id.img_count)
        TextView imgCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.career_foucenum)
        TextView careerNumfouce;
        //图片的显示模式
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
        //回复数据
        @BindView(R.id.career_numreply)
        TextView careerNumreply;
        @BindView(R.id.career_numzan)
        TextView careerNumzan;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        //列表按钮缩放  伸展
        @BindView(R.id.img_xiasanjiao)
        ImageView imgXiasanjiao;
        @BindView(R.id.btn_lv_center)
        Button btnLvCenter;
        @BindView(R.id.btn_lv_center_zip)
        Button btnLvCenterzip;
        //回复内容页面
        @BindView(R.id.rl_foot_see)
        RelativeLayout rlFootSee;
        @BindView(R.id.lv_reply_content)
        NoScrollListView lvReplyContent;
        @BindView(R.id.rl_reply_content)
        RelativeLayout rlReplyContent;
        //显示为提问的数据
        @BindView(R.id.msg_hint)
        TextView MSGhint;

        /**
         * Binding runs in the constructor, so all fields are set before setTag and before getView
         * reads them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the red-packet and points row (item_lv_msg_redpacket).
     */
    static class ViewHolder1 {

        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.redpacket_money)
        ImageView redpacketMoney;
        @BindView(R.id.tv_redpacketm)
        TextView tvRedpacketm;
        @BindView(R.id.show_redpacketm)
        RelativeLayout showRedpacketm;
        //点赞红包
        @BindView(R.id.redpacket_zan)
        ImageView redpacketZan;
        @BindView(R.id.tv_redpacketz)
        TextView tvRedpacketz;
        @BindView(R.id.show_redpacketz)
        RelativeLayout showRedpacketz;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the follow row (item_lv_msg_followed).
     */
    static class ViewHolder2 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        //加关注和取消加关注
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the friend-request row (item_lv_add_friend).
     */
    static class ViewHolder3 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.textView10)
        TextView textView10;
        @BindView(R.id.igorn_know)
        TextView igornKnow;
        @BindView(R.id.agree_know)
        TextView agreeKnow;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        //加好友
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the topic-invite row (item_talk_topic).
     */
    static class ViewHolder4 {

        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.goto_detail_list)
        TextView gotoDetailList;
        @BindView(R.id.add_topic)
        TextView addTopic;
        @BindView(R.id.ll_invitexcepter)
        LinearLayout llInvitexcepter;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the friend-invite row (item_lv_addto_friend).
     */
    static class ViewHolder5 {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        //加关注和取消加关注
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.igorn_know)
        TextView igornKnow;
        @BindView(R.id.agree_know)
        TextView agreeKnow;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
