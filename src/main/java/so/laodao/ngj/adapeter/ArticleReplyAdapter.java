package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * Adapter for the replies under an article; each row shows the author, role label, time and text,
 * plus like and delete controls when mode is 0. The list passed in must be non-null, since
 * getCount dereferences it directly.
 */
public class ArticleReplyAdapter extends BaseAdapter {



    /**
     * Shared by every row and only used as scratch inside getView and the like callbacks; it holds
     * no per-row state between calls.
     */
    int zanCount;
    /**
     * 0 shows the like count, like buttons and delete control; any other value hides the like
     * views.
     */
    int mode=0;
    /**
     * Sent unchanged as the last argument of every setZan request.
     */
    int zanType =101;
    /**
     * Carried in the event posted after a successful delete.
     */
    int replyType=1;


    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public int getType() {
        return zanType;
    }

    public void setType(int zanType) {
        this.zanType = zanType;
    }
    public List<ArtcleReplyData> getMdata() {
        return replies;
    }

    public void setMdata(List<ArtcleReplyData> replies) {
        this.replies = replies;
    }
    List<ArtcleReplyData> replies;
    Activity activity;

    public ArticleReplyAdapter(Activity activity, List<ArtcleReplyData> replies) {
        this.activity = activity;
        this.replies = replies;
    }
    /**
     * Pass a non-zero mode to hide the like controls for every row.
     */
    public ArticleReplyAdapter(Activity activity, List<ArtcleReplyData> replies,int mode) {
        this.activity = activity;
        this.replies = replies;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public ArtcleReplyData getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Recycled rows keep their holder in the view tag, so the findViewById work done by
        // ButterKnife happens once per inflated row.
        if (convertView!=null){
            holder= (ViewHolder) convertView.getTag();
        }else {
            convertView= LayoutInflater.from(activity).inflate(R.layout.item_artcle_reply,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        //设置身份标签
        if (replies.get(position).getUserole()==2){
            holder.careerIlvDendify.setText("专家");
            holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
        }else if (replies.get(position).getUserole()==0){
            holder.careerIlvDendify.setText("地主");
            holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);
        }else if (replies.get(position).getUserole()==1){
            holder.careerIlvDendify.setText("商家");
            holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
        }else if (replies.get(position).getUserole()==3){
            holder.careerIlvDendify.setText("其他");
            holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
        }

        if(mode==0){
            zanCount = replies.get(position).getZancount();
            holder.zancount.setText(""+zanCount);
            // iszan == 1 shows the "unlike" view, any other value the "like" view; exactly one of
            // the two is visible.
            if (replies.get(position).getIszan()==1){
                holder.careerUnfollowed.setVisibility(View.VISIBLE);
                holder.careerIsfollowed.setVisibility(View.GONE);
            }else {
                holder.careerIsfollowed.setVisibility(View.VISIBLE);
                holder.careerUnfollowed.setVisibility(View.GONE);
            }
            // One builder per bind; message and buttons are set again on each click before the
            // dialog is created.
            final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            // The delete control only appears on the current user's own replies; -1 is the default
            // when no user id is stored.
            if (PrefUtils.getIntPref(activity,"User_ID",-1)==replies.get(position).getUserID()){
                holder.rlSentWallet.setVisibility(View.VISIBLE);
                holder.rlSentWallet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.setMessage("确认删除该评论？");
                        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteReply2(position);
                            }
                        });
                        builder.create().show();
                    }
                });
            }else {
                holder.rlSentWallet.setVisibility(View.GONE);
            }

            //取消赞点击事件
            holder.careerUnfollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the "loginit" flag the login popup is shown and no request is sent.
                    if (!PrefUtils.getBooleanPref(activity,"loginit",false)){
                        LoginInitPopup loginInitPopup;
                        loginInitPopup = new LoginInitPopup(activity);
                        loginInitPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else
                        if (PrefUtils.getIntPref(activity,"User_ID",-1) == replies.get(position).getUserID()) {
                            Toast.makeText(activity,"不能给自己点赞哦",Toast.LENGTH_SHORT).show();
                        } else {
                            // Disabled until the request answers, success or error, so repeated
                            // taps can't send duplicate requests.
                            holder.careerUnfollowed.setClickable(false);
                            new HomePageApi(activity, new StringResponseCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    holder.careerUnfollowed.setClickable(true);
                                    try {
                                        JSONObject jsonObject=new JSONObject(response);
                                        int code=jsonObject.optInt("code");
                                        // Local state changes only on code 200; other codes,
                                        // errors and unparsable bodies leave the count and flag as
                                        // they were. Example: count 5 becomes 4 and iszan becomes
                                        // 0.
                                        if (code==200){
                                            replies.get(position).setIszan(0);
                                            zanCount =replies.get(position).getZancount();
                                            zanCount--;
                                            ArticleReplyAdapter.this.getItem(position).setZancount(zanCount);
                                            notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(VolleyError error) {
                                    holder.careerUnfollowed.setClickable(true);

                                }
                            }).setZan(replies.get(position).getId(),replies.get(position).getUserID(),replies.get(position).getArtID(),zanType);
                        }
                }
            });
            //赞点击事件
            holder.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getBooleanPref(activity,"loginit",false)){
                        LoginInitPopup loginInitPopup;
                        loginInitPopup = new LoginInitPopup(activity);
                        loginInitPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else
                        if (PrefUtils.getIntPref(activity,"User_ID",-1) == replies.get(position).getUserID()) {
                            Toast.makeText(activity,"不能给自己点赞哦",Toast.LENGTH_SHORT).show();
                        } else {
                            // Same guard as the unlike path: no second request while one is
                            // pending.
                            holder.careerIsfollowed.setClickable(false);
                            new HomePageApi(activity, new StringResponseCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    holder.careerIsfollowed.setClickable(true);
                                    try {
                                        JSONObject jsonObject=new JSONObject(response);
                                        int code=jsonObject.optInt("code");
                                        // On code 200 the count goes up by one, e.g. 5 becomes 6,
                                        // and iszan becomes 1; any other response changes nothing.
                                        if (code==200){
                                            replies.get(position).setIszan(1);
                                            zanCount =replies.get(position).getZancount();
                                            zanCount++;
                                            replies.get(position).setZancount(zanCount);
                                            notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(VolleyError error) {
                                    holder.careerIsfollowed.setClickable(true);

                                }
                            }).setZan(replies.get(position).getId(),replies.get(position).getUserID(),replies.get(position).getArtID(),zanType);
                        }
                }
            });

        }else {//此模式下隐藏点赞相关控件
            // Only the like views are hidden here; the delete control's visibility is left unset
            // in this mode.
            holder.zancount.setVisibility(View.GONE);
            holder.careerUnfollowed.setVisibility(View.GONE);
            holder.careerIsfollowed.setVisibility(View.GONE);
        }



        // The stored head path is placed between the image host and a fixed suffix.
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img-host.example/"+replies.get(position).getUserHead()+"@80w_80h_1e_1c"));
        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening one's own profile passes option 1, anyone else's option 2.
                if (replies.get(position).getUserID()==PrefUtils.getIntPref(activity,"User_ID",-1)){
                    ActivityLauncher.startByOpt(activity,PersonInfoActivity.class,replies.get(position).getUserID(),1);}
                else
                    ActivityLauncher.startByOpt(activity,PersonInfoActivity.class,replies.get(position).getUserID(),2);

            }
        });
        holder.careerJobername.setText(replies.get(position).getUsername());
        holder.careerJoberposition.setText(replies.get(position).getUserPosition());
        // Keeps the first 16 characters and turns the "T" into a space, e.g. "YYYY-MM-DDTHH:MM:SS"
        // becomes "YYYY-MM-DD HH:MM"; shorter strings only get the replacement. The send time must
        // not be null.
        if (replies.get(position).getSendTime().length()>16){
            holder.careerSendtime.setText(replies.get(position).getSendTime().substring(0,16).replace("T"," "));
        }else {
            holder.careerSendtime.setText(replies.get(position).getSendTime().replace("T"," "));
        }
        holder.replyContent.setText(replies.get(position).getReplyContent());

        return convertView;
    }

    /**
     * Deletes the reply at the given position on the server; the row is removed from the list only
     * after the server answers with code 200.
     */
    private void deleteReply2(final int position) {
        final ArtcleReplyData reply = replies.get(position);
        HomePageApi homePageApi=new HomePageApi(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    int code=jsonObject.optInt("code");
                    if (code==200){
                        Toast.makeText(activity,"评论已删除",Toast.LENGTH_SHORT).show();
                        // Posted before the local removal so subscribers learn of the delete
                        // together with the reply type.
                        EventBus.getDefault().post(new TypedItem(52,replyType));
                        // Removes the reply the request was sent for, wherever it now sits.
                        replies.remove(reply);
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
        homePageApi.deleteReply(replies.get(position).getId());
    }


    /**
     * Holder for one reply row; the field names must match the bindings in the generated binder.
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
        @BindView(R.id.reply_content)
        TextView replyContent;
        @BindView(R.id.tv_reply_zancount)
        TextView zancount;
        @BindView(R.id.rl_sent_wallet)
        RelativeLayout rlSentWallet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
