package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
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

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.RedEnvelopeActivity;
import so.laodao.ngj.db.AnswerItem;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.widget.ClickColorTextView;
import so.laodao.ngj.widget.ConfirmPopup;
import so.laodao.ngj.widget.SearchTagData;

/**
 * List adapter for the replies to one question. Each row shows the author, a role tag, agree and
 * oppose counts with toggles, and a delete icon for the owner only. Rows are recycled, so getView
 * sets every view that varies on each call.
 */
public class QestionReplyAdapter extends BaseAdapter {
    /**
     * Must be an Activity, not a plain Context, because the delete popup is anchored on this
     * activity's window decor view.
     */
    Activity context;
    /**
     * Held by reference, not copied. The vote handlers change its beans in place.
     */
    LinkedList<AnswerItem> mdata;
     ItemClickUpdateListener listener;


     public QestionReplyAdapter(Activity context, LinkedList<AnswerItem> mdata, ItemClickUpdateListener listener) {
          this.context = context;
          this.mdata = mdata;
          this.listener = listener;
     }

     /**
      * Returns the live list. Changes made through it appear after notifyDataSetChanged.
      */
     public LinkedList<AnswerItem> getMdata() {
          return mdata;
     }

     /**
      * Swaps the reference only. Nothing redraws until notifyDataSetChanged is called.
      */
     public void setMdata(LinkedList<AnswerItem> mdata) {
          this.mdata = mdata;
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
          // The position doubles as the id, so ids shift whenever rows are inserted or removed.
          return i;
     }

     @Override
     public View getView(int position, View convertView, ViewGroup viewGroup) {
          ViewHolder holder;
          View view;
          if (convertView != null) {
               view = convertView;
               holder = (ViewHolder) view.getTag();
          } else {
               view = LayoutInflater.from(context).inflate(R.layout.item_qestion_reply, viewGroup,false);
               holder = new ViewHolder(view);
               view.setTag(holder);
          }
          // The URL is a fixed host prefix, then the stored head path, then a fixed suffix.
          holder.imgHeader.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getUserhead() + "@80h_80w_1e_1c"));
          // Click handlers read mdata.get(position) when tapped, not when bound. They act on
          // whatever bean sits at this index at that moment.
          holder.imgHeader.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // The option is 1 when the author is the stored current user and 2 otherwise.
                    // With no stored User_ID, the default -1 is what gets compared.
                    if (mdata.get(position).getUser_id() == PrefUtils.getIntPref(context, "User_ID",-1)) {
                         ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUser_id(), 1);
                    }else {
                         ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUser_id(), 2);
                    }

               }
          });
          holder.name.setText(mdata.get(position).getUsername());
          // Reset to visible first, because a recycled row may have been hidden by the final else
          // branch below.
          holder.tvLandlord.setVisibility(View.VISIBLE);
          // Roles 2, 0 and 1 each get their own label and background. Any other role hides the
          // tag.
          if (mdata.get(position).getRole() == 2) {
               holder.tvLandlord.setText("专家");
               holder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_blue);
          } else if (mdata.get(position).getRole() == 0) {
               holder.tvLandlord.setText("地主");
               holder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_gree);
          } else if (mdata.get(position).getRole() == 1) {
               holder.tvLandlord.setText("商家");
               holder.tvLandlord.setBackgroundResource(R.drawable.tv_bg_red);
          }else {
               holder.tvLandlord.setVisibility(View.GONE);
          }
          // Both branches set an icon, so a recycled row never keeps the previous reply's vote
          // state.
          if (mdata.get(position).isagree()) {
               holder.imgZan.setImageResource(R.mipmap.zambia_check);
          } else {
               holder.imgZan.setImageResource(R.mipmap.zambia_uncheck);
          }
          if (mdata.get(position).isUnagree()) {
               holder.imgCai.setImageResource(R.mipmap.opposition_check);
          } else {
               holder.imgCai.setImageResource(R.mipmap.opposition_uncheck);
          }
          // City and send time are separated by three spaces.
          holder.text2.setText(StringUtils.formatcity(mdata.get(position).getPosition()) + "   " + mdata.get(position).getSendtime());
          holder.tvRefuse.setText("反对 " + mdata.get(position).getUnagreenum());
          holder.tvAgree.setText("同意 " + mdata.get(position).getAgreenum());

          if (mdata.get(position).isbest()) {
               holder.imgConfig.setVisibility(View.VISIBLE);
          } else {
               holder.imgConfig.setVisibility(View.GONE);
          }
          holder.llRefuse.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Voting on one's own reply is refused locally, and no request is sent.
                    if (mdata.get(position).getUser_id() == PrefUtils.getIntPref(context, "User_ID",-1)) {
                         Toast.makeText(context, "不能评价自己", Toast.LENGTH_SHORT).show();
                    }else {
                         new ApiClient(context, new StringResponseCallback() {
                              @Override
                              public void onSuccess(String result) {
                                   try {
                                        JSONObject object = new JSONObject(result);
                                        // optInt yields 0 for a missing key, so a 200 response
                                        // without "datas" still counts as accepted.
                                        if (object.optInt("code") == 200) {
                                             if (object.optInt("datas") == 0) {
                                                  // A second oppose withdraws the first. Opposing also
                                                  // clears an existing agree, so the two are never
                                                  // both set. Example: agree 5, oppose 2, currently
                                                  // agreed, becomes oppose 3, agree 4, opposed.
                                                  if(mdata.get(position).isUnagree()){
                                                       mdata.get(position).setUnagree(false);
                                                       mdata.get(position).setUnagreenum(mdata.get(position).getUnagreenum() - 1);
                                                  }else {
                                                       mdata.get(position).setUnagreenum(mdata.get(position).getUnagreenum() + 1);
                                                       if(mdata.get(position).isagree()){
                                                            mdata.get(position).setAgreenum(mdata.get(position).getAgreenum() - 1);
                                                       }
                                                       mdata.get(position).setUnagree(true);
                                                       mdata.get(position).setIsagree(false);
                                                  }
                                                  // Counts and icons change only after the server
                                                  // accepts the vote. This redraw shows the change.
                                                  notifyDataSetChanged();
                                             } else {
                                                  Toast.makeText(context,object.optString("message"),Toast.LENGTH_SHORT).show();
                                             }
                                        } else {
                                             Toast.makeText(context, object.optString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                   } catch (JSONException e) {
                                        e.printStackTrace();
                                   }
                              }

                              // A failed request leaves the bean untouched and shows nothing.
                              @Override
                              public void onError(VolleyError error) {
                              }
                         }).ReplyCai(mdata.get(position).getUser_id(), mdata.get(position).getId());
                    }
               }
          });

          holder.llAgree.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    if (mdata.get(position).getUser_id() == PrefUtils.getIntPref(context, "User_ID",-1)) {
                         Toast.makeText(context, "不能评价自己", Toast.LENGTH_SHORT).show();
                    }else {
                         // Unlike ReplyCai, this request also carries the question id.
                         new ApiClient(context, new StringResponseCallback() {
                              @Override
                              public void onSuccess(String result) {
                                   try {
                                        JSONObject object = new JSONObject(result);
                                        if (object.optInt("code") == 200) {
                                             if (object.optInt("datas") == 0) {
                                                  // Mirrors the oppose toggle. Example: agree 5,
                                                  // oppose 2, currently opposed, becomes agree 6,
                                                  // oppose 1, agreed.
                                                  if(mdata.get(position).isagree()){
                                                       mdata.get(position).setIsagree(false);
                                                       mdata.get(position).setAgreenum(mdata.get(position).getAgreenum() - 1);
                                                  }else {
                                                       mdata.get(position).setAgreenum(mdata.get(position).getAgreenum() + 1);
                                                       if(mdata.get(position).isUnagree()){
                                                            mdata.get(position).setUnagreenum(mdata.get(position).getUnagreenum() - 1);
                                                       }
                                                       mdata.get(position).setIsagree(true);
                                                       mdata.get(position).setUnagree(false);
                                                  }
                                                  notifyDataSetChanged();
                                             } else {
                                                  Toast.makeText(context,object.optString("message"),Toast.LENGTH_SHORT).show();
                                             }
                                        } else {
                                             Toast.makeText(context, object.optString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                   } catch (JSONException e) {
                                        e.printStackTrace();
                                   }
                              }

                              @Override
                              public void onError(VolleyError error) {
                              }
                         }).ReplyZan(mdata.get(position).getUser_id(), mdata.get(position).getId(),mdata.get(position).getQestionid());
                    }
               }
          });

          holder.llReply.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // Reply taps go to the listener with action code 1.
                    listener.click(position,1);
               }
          });

          // The owner sees delete instead of follow. The delete listener is attached only here. On
          // other users' rows the icon is hidden, so a listener left on a recycled view cannot be
          // tapped.
          if (PrefUtils.getIntPref(context,"User_ID",-1) == mdata.get(position).getUser_id()) {
               holder.imgFollow.setVisibility(View.GONE);
               holder.quesDelete.setVisibility(View.VISIBLE);
               holder.quesDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // The popup receives the reply id and the row position.
                         ConfirmPopup popup = new ConfirmPopup(context, "删除问题回复", mdata.get(position).getId(),position);
                         popup.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
               });
          }else {
               holder.imgFollow.setVisibility(View.VISIBLE);
               holder.quesDelete.setVisibility(View.GONE);
          }
          holder.imgFollow.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // These four extras are all the data RedEnvelopeActivity is given: target user
                    // id, reply id, avatar path and name.
                    Intent intent = new Intent();
                    intent.setClass(context, RedEnvelopeActivity.class);
                    intent.putExtra("tuid",mdata.get(position).getUser_id());
                    intent.putExtra("replyid",mdata.get(position).getId());
                    intent.putExtra("userhead",mdata.get(position).getUserhead());
                    intent.putExtra("username",mdata.get(position).getUsername());
                    context.startActivity(intent);
               }
          });
          // Text, tags and link handling are set when the content passes the null check. Otherwise
          // the text and tags are cleared.
          if (NullCheckUtils.checkNullPoint(mdata.get(position).getReplycontent())) {
               String des = mdata.get(position).getReplycontent();
               List<SearchTagData> keywords =  mdata.get(position).getKeyWords();
               holder.tvDes.setTags(keywords);
               holder.tvDes.setCanclick(true);
               holder.tvDes.setSpecifiedTextsColor(des);
               // LinkMovementMethod is what makes clickable spans in the text respond to taps.
               holder.tvDes.setMovementMethod(LinkMovementMethod.getInstance());
          } else {
               holder.tvDes.setTags(new LinkedList<SearchTagData>());
               holder.tvDes.setText("");
          }
          return view;
     }

     // Deletes the reply on the server and removes it from the list on success.
     private void deleteReply(final int postion) {
          new ApiClient(context, new StringResponseCallback() {
               @Override
               public void onSuccess(String result) {
                    try {
                         JSONObject object = new JSONObject(result);
                         if (object.optInt("code") == 200) {
                              Toast.makeText(context, "已删除", Toast.LENGTH_LONG).show();
                              listener.click(postion,2);
                              mdata.remove(postion);
                              notifyDataSetChanged();
                         }
                    } catch (JSONException e) {
                         e.printStackTrace();
                    }
               }
               @Override
               public void onError(VolleyError error) {
               }
          }).deleteQuestionReply(mdata.get(postion).getId());
     }

     /**
      * Caches the row's views. ButterKnife fills the fields from ids in item_qestion_reply.
      */
     static class ViewHolder {
          @BindView(R.id.img_header)
          SimpleDraweeView imgHeader;
          @BindView(R.id.name)
          TextView name;
          @BindView(R.id.tv_landlord)
          TextView tvLandlord;
          @BindView(R.id.tv_fertilizer)
          TextView tvFertilizer;
          @BindView(R.id.tv_admin)
          TextView tvAdmin;
          @BindView(R.id.tv_textdes)
          TextView tvTextdes;
          @BindView(R.id.text2)
          TextView text2;
          @BindView(R.id.img_follow)
          ImageView imgFollow;
          @BindView(R.id.rl_img_follow)
          RelativeLayout rlImgFollow;
          @BindView(R.id.header)
          RelativeLayout header;
          @BindView(R.id.tv_des)
          ClickColorTextView tvDes;
          @BindView(R.id.ll_refuse)
          RelativeLayout llRefuse;
          @BindView(R.id.tv_refuse)
          TextView tvRefuse;
          @BindView(R.id.img_zan)
          ImageView imgZan;
          @BindView(R.id.tv_agree)
          TextView tvAgree;
          @BindView(R.id.ll_agree)
          RelativeLayout llAgree;
          @BindView(R.id.ll_reply)
          RelativeLayout llReply;
          @BindView(R.id.img_config)
          ImageView imgConfig;
          @BindView(R.id.view_top_line)
          View viewTopLine;
          @BindView(R.id.ques_delete)
          ImageView quesDelete;
          @BindView(R.id.img_cai)
          ImageView imgCai;

          /**
           * Every bound id must exist in the row layout, or binding fails here.
           */
          ViewHolder(View view) {
               ButterKnife.bind(this, view);
          }
     }
}
