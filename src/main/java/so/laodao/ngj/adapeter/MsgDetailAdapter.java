package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.ArticleDetileActivity;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.TalkDetailctivity;
import so.laodao.ngj.activity.TopicDetailActivity;
import so.laodao.ngj.activity.WalletDetailActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.ChatMessage;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * List adapter for message rows. opt picks which row variant getView draws, and status switches
 * the selection checkbox on or off. Both are read on every getView call, so call
 * notifyDataSetChanged after changing them to redraw the visible rows.
 */
public class MsgDetailAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, and must be non-null because getCount calls size() on it.
     * Click handlers look items up by index when tapped, so later edits to this list change what a
     * tap acts on.
     */
    List<ChatMessage> mdata;
    Context context;
    int status;
    /**
     * Row variant selector. getView handles 0 to 5; any other value draws only the shared name,
     * message, time, avatar and role fields.
     */
    int opt= 0;


    public MsgDetailAdapter(Context context, List<ChatMessage> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public List<ChatMessage> getMdata() {
        return mdata;
    }

    /**
     * Replaces the reference without notifying, so call notifyDataSetChanged afterwards.
     */
    public void setMdata(List<ChatMessage> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers read items through getMdata by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row carries its ViewHolder in the tag. It also keeps the visibility, text and
        // listeners left by the row drawn into it before, which is why the branches below set
        // visibility explicitly.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The item's head path sits between a fixed host and a fixed suffix, and the result goes
        // to Fresco as the image URI.
        holder.imgHeaderCenter.setImageURI(Uri.parse("http://img.example/"+mdata.get(position).getUserHead()+"@80w_80h_1e_1c"));
        holder.imgHeaderCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.startByOpt(context, PersonInfoActivity.class,mdata.get(position).getUserID(),2);
            }
        });
        holder.textCenter.setText(mdata.get(position).getUserName());
        // In opt 0 this text is overwritten with the hint, and the message moves to tvMoney
        // instead.
        holder.tvPerPosition.setText(mdata.get(position).getMsg());
        holder.tvTime.setText(mdata.get(position).getLasttime());
        // The checkbox shows only when status is 1. A checked value of 0 means unticked; any other
        // value means ticked.
        if (status == 1) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            if (mdata.get(position).getChecked() == 0) {
                holder.imgCheck.setImageResource(R.mipmap.msg_check);
            } else {
                holder.imgCheck.setImageResource(R.mipmap.msg_checked);
            }
            final ViewHolder finalHolder = holder;
            // Flips the flag on the ChatMessage and swaps the icon in place, without a full
            // redraw. Because the flag lives on the item, it survives view recycling.
            holder.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mdata.get(position).getChecked() == 0) {
                        finalHolder.imgCheck.setImageResource(R.mipmap.msg_checked);
                        mdata.get(position).setChecked(1);
                    } else {
                        finalHolder.imgCheck.setImageResource(R.mipmap.msg_check);
                        mdata.get(position).setChecked(0);
                    }
                }
            });
        } else {
            // Hidden explicitly because a recycled row may have shown it.
            holder.imgCheck.setVisibility(View.GONE);
        }
        // Read once at bind time. The opt 2 handler and the opt 4 check use this value, not the
        // item's type at click time.
        final int type = mdata.get(position).getType();

        switch (opt) {
            case 0:

                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvMoney.setVisibility(View.VISIBLE);
                // Has to come after the shared setText above, which it overrides.
                holder.tvPerPosition.setText(mdata.get(position).getHint());
                holder.tvMoney.setText(mdata.get(position).getMsg());
                // A whole-row click opens the wallet screen; only opt 0 sets a row-level listener.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityLauncher.start(context, WalletDetailActivity.class);
                    }
                });
                break;
            case 1:

                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityLauncher.start(context, QuestionDetailsActivity.class, mdata.get(position).getFromID());
                    }
                });

                break;

            // Behaves the same as opt 1.
            case 5:

                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityLauncher.start(context, QuestionDetailsActivity.class, mdata.get(position).getFromID());
                    }
                });
                break;
            case 2:

                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.imgTobiao.setVisibility(View.VISIBLE);
              final int finalType = type;
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For type codes with no case here, the tap does nothing.
                        switch (finalType) {
                            case 5010:

                                ActivityLauncher.start(context, TalkDetailctivity.class, mdata.get(position).getFromID());
                                break;
                            case 4010:
                                ActivityLauncher.start(context, TopicDetailActivity.class, mdata.get(position).getFromID());
                                break;
                            case 1010:

                                ActivityLauncher.start(context, ArticleDetileActivity.class, mdata.get(position).getFromID());
                                break;
                            case 2010:
                                Intent intent = new Intent();
                                intent.putExtra("ID", mdata.get(position).getFromID());
                                intent.putExtra("userhead", mdata.get(position).getUserHead());
                                intent.setClass(context, FindArtDetailsActivity.class);
                                context.startActivity(intent);
                                break;
                            case 1004:

                                Intent intent1 = new Intent();
                                intent1.putExtra("ID", mdata.get(position).getFromID());
                                intent1.putExtra("userhead", mdata.get(position).getUserHead());
                                intent1.setClass(context, FindArtDetailsActivity.class);
                                context.startActivity(intent1);
                                ActivityLauncher.start(context, FindArtDetailsActivity.class, mdata.get(position).getFromID());
                                break;
                            case 1001:
                                ActivityLauncher.start(context, QuestionDetailsActivity.class, mdata.get(position).getFromID());
                                break;
                        }
                    }
                });
                break;

            case 3:
                holder.imgAddattention.setVisibility(View.VISIBLE);
                holder.imgTobiao.setVisibility(View.VISIBLE);
                // A concern status of 1 shows the unfollow icon; any other value shows the
                // follow-back icon.
                if (mdata.get(position).getConcernstaus() == 1) {
                    holder.imgAddattention.setImageResource(R.mipmap.unfollow);
                } else {
                    holder.imgAddattention.setImageResource(R.mipmap.concerneach);
                }

                final ViewHolder finalHolder1 = holder;
                holder.imgAddattention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On code 200 the stored status flips and the icon follows it. Any other
                        // code toasts the server's message. A network error or unparsable JSON
                        // leaves the row unchanged and gives no feedback.
                        new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    if (object.optInt("code") == 200) {
                                        if (mdata.get(position).getConcernstaus() == 0) {
                                            finalHolder1.imgAddattention.setImageResource(R.mipmap.unfollow);
                                            mdata.get(position).setConcernstaus(1);

                                        } else {
                                            finalHolder1.imgAddattention.setImageResource(R.mipmap.concerneach);
                                            mdata.get(position).setConcernstaus(0);
                                            Toast.makeText(context, "已取消关注", Toast.LENGTH_SHORT).show();
                                        }
                                        // Redraws every row so recycled views pick up the flipped
                                        // status.
                                        notifyDataSetChanged();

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
                        }).concernedSomeOne(mdata.get(position).getUserID());
                    }
                });
                break;
            case 4:

                holder.imgAddattention.setVisibility(View.GONE);
                holder.tvHint.setVisibility(View.GONE);
                holder.imgAddfriend.setVisibility(View.VISIBLE);
                holder.imgTobiao.setVisibility(View.VISIBLE);
                // Type 3002 replaces the add button with the agreed hint, whatever the friend
                // status.
                if (type == 3002) {
                    holder.imgAddfriend.setVisibility(View.GONE);
                    holder.tvHint.setVisibility(View.VISIBLE);
                    holder.tvHint.setText("对方已同意");
                } else {

                    if (mdata.get(position).getFriendstatus() == 1) {
                        holder.imgAddfriend.setVisibility(View.GONE);
                        holder.tvHint.setVisibility(View.VISIBLE);
                        holder.tvHint.setText("已添加");
                    } else {
                        holder.imgAddattention.setVisibility(View.VISIBLE);

                        holder.imgAddattention.setImageResource(R.mipmap.addtfriend);

                    }
                }
                final ViewHolder finalHolder2 = holder;
                holder.imgAddfriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new UserInfoRequest(context, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String result) {

                                try {
                                    JSONObject object = new JSONObject(result);
                                    // Only code 200 updates the row; other codes, errors and parse
                                    // failures are silent. The item flag is set so that a redraw
                                    // keeps the added hint.
                                    if (object.optInt("code") == 200) {


                                        finalHolder2.imgAddfriend.setVisibility(View.GONE);
                                        finalHolder2.tvHint.setVisibility(View.VISIBLE);
                                        finalHolder2.tvHint.setText("已添加");
                                        mdata.get(position).setFriendstatus(1);
                                        notifyDataSetChanged();
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {

                            }
                        }).acceptToFriend(mdata.get(position).getUserID());
                    }
                });


                break;
        }
        // Only roles 0, 1 and 2 set the badge; other values leave whatever a recycled view last
        // showed.
        switch (mdata.get(position).getRole()) {
            case 0:
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                holder.tvLandlordCenter.setText("地主");
                break;
            case 1:
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_red);
                holder.tvLandlordCenter.setText("商家");
                break;
            case 2:
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                holder.tvLandlordCenter.setText("专家");
                break;
        }


        return convertView;
    }

    /**
     * Appends in place to the current list, which may be the caller's own list from the
     * constructor, and does not notify. data must be non-null.
     */
    public void addMdata(List<ChatMessage> data){
        this.mdata.addAll(data);

    }


   /**
    * ButterKnife fills these fields in the constructor from the item_msg_detail row. Each id must
    * exist in that layout with a matching view type, or binding fails.
    */
   static  class ViewHolder {
        @BindView(R.id.img_header_center)
        SimpleDraweeView imgHeaderCenter;
        @BindView(R.id.text_center)
        TextView textCenter;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.tv_fertilizer_center)
        TextView tvFertilizerCenter;
        @BindView(R.id.tv_admin_center)
        TextView tvAdminCenter;
        @BindView(R.id.img_tobiao)
        ImageView imgTobiao;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.tv_per_position)
        TextView tvPerPosition;
        @BindView(R.id.rl_per_position)
        RelativeLayout rlPerPosition;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_addattention)
        ImageView imgAddattention;
        @BindView(R.id.img_addfriend)
        ImageView imgAddfriend;
        @BindView(R.id.rl_person_name)
        RelativeLayout rlPersonName;
        @BindView(R.id.v_11)
        View v11;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
