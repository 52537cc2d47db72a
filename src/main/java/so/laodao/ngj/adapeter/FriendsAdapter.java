package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * List adapter for friend rows. Row state comes only from friendList, and a recycled row is fully
 * rebound on every getView.
 */
public class FriendsAdapter extends BaseAdapter {
    int canAdd = 0;

    public int getCanadd() {
        return canAdd;
    }

    public void setCanadd(int canadd) {
        this.canAdd = canadd;
    }

    public List<FriendInfo> getMdata() {
        return friendList;
    }

    public void setMdata(List<FriendInfo> mdata) {
        this.friendList = mdata;
    }

    /**
     * Backs getCount and getItem directly, so it must be non-null before the list first asks for
     * its size.
     */
    List<FriendInfo> friendList;
    Context context;

    public FriendsAdapter(Context context, List<FriendInfo> datas) {
        this.context = context;
        this.friendList = datas;
    }

    @Override
    public int getCount() {
        return friendList.size();
    }

    @Override
    public Object getItem(int position) {
        return friendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are added or replaced.
        return position;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its holder in the tag. Only a fresh inflate creates and
        // stores a holder.
        if (itemView != null) {
            holder = (ViewHolder) itemView.getTag();
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_myfriends, parent, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        }
        holder.expHeader.setImageURI(Uri.parse("http://images.example/" + friendList.get(position).getHead() + "@80w_80h_1e_1c"));
        // The listener captures this call's position and is replaced on every rebind, so a
        // recycled row opens the person it now shows.
        holder.expHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("OPT", 2);
                intent.setClass(context, PersonInfoActivity.class);
                intent.putExtra("UserID", friendList.get(position).getUserID());
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.expName.setText(friendList.get(position).getName());
        final String job = friendList.get(position).getJob();
        boolean expShuipingvisibable = false;
        if (NullCheckUtils.checkNullPoint(job)) {
            holder.expShuiping.setText(job);
            holder.expShuiping.setVisibility(View.VISIBLE);
            holder.ll_person_des.setVisibility(View.VISIBLE);
            expShuipingvisibable = true;
        } else {
            holder.expShuiping.setVisibility(View.GONE);
            holder.ll_person_des.setVisibility(View.GONE);
        }

        String relationship = friendList.get(position).getRelationship();
        if (NullCheckUtils.checkNullPoint(relationship)) {
            holder.expFans.setText(relationship);
            holder.expFans.setVisibility(View.VISIBLE);
        } else {
            holder.expFans.setVisibility(View.GONE);
        }

        if (NullCheckUtils.checkNullPoint(friendList.get(position).getMutualFriends())) {
            // Counts comma-separated entries: "12,34,56" gives 3. A value of only commas such as
            // ",," splits to length 0 because trailing empty strings are dropped, and the label is
            // then hidden.
            String[] split = friendList.get(position).getMutualFriends().split(",");
            if (split.length > 0) {
                holder.expZan.setText(split.length + "个共同好友");
                holder.expZan.setVisibility(View.VISIBLE);
            } else {
                holder.expZan.setVisibility(View.GONE);
            }
        } else {
            holder.expZan.setVisibility(View.GONE);
        }
        // ll_exp is hidden only when the fans label and the common-friend label are both hidden
        // and the job text is shown. In every other case it stays visible.
        if (holder.expFans.getVisibility() == View.VISIBLE || holder.expZan.getVisibility() == View.VISIBLE) {
            holder.ll_exp.setVisibility(View.VISIBLE);
        } else {
            if (expShuipingvisibable) {
                holder.ll_exp.setVisibility(View.GONE);
            } else {
                holder.ll_exp.setVisibility(View.VISIBLE);
            }
        }

        // Reset first because the -1 branch below leaves waitadd untouched, and a recycled row may
        // still show it.
        holder.waitadd.setVisibility(View.GONE);
        // -1 shows the add button, 0 shows the pending label, and any other value shows the added
        // label.
        if (friendList.get(position).getFriendstatus() == -1) {
            holder.addFriend.setVisibility(View.VISIBLE);
        } else if (friendList.get(position).getFriendstatus() == 0) {
            holder.waitadd.setVisibility(View.VISIBLE);
            holder.waitadd.setText("等待验证");
            holder.addFriend.setVisibility(View.GONE);
        } else {
            holder.waitadd.setVisibility(View.VISIBLE);
            holder.waitadd.setText("已添加");
            holder.addFriend.setVisibility(View.GONE);
        }
        holder.addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFriendRequest(friendList.get(position).getUserID(), position);
                // Hidden at once, before the server replies. The row is redrawn from friendstatus
                // once a 200 reply sets it to 0.
                holder.addFriend.setVisibility(View.GONE);
            }
        });
        return itemView;
    }

    public void addMdata(List<FriendInfo> mdata) {
        this.friendList.addAll(mdata);
    }

    static class ViewHolder {
        @BindView(R.id.icon_v)
        ImageView iconV;
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.hint_add_friend)
        TextView waitadd;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.add_friend)
        ImageView addFriend;
        @BindView(R.id.ll_renmai)
        LinearLayout llRenmai;
        @BindView(R.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R.id.one_degree)
        ImageView oneDegree;
        @BindView(R.id.two_degree)
        ImageView twoDegree;
        @BindView(R.id.three_degree)
        ImageView threeDegree;
        @BindView(R.id.ll_person_des)
        LinearLayout ll_person_des;
        @BindView(R.id.ll_exp)
        LinearLayout ll_exp;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * postion indexes friendList as it stands when the reply arrives. Only a 200 code changes
     * state; other codes and errors leave the row data unchanged.
     */
    private void sendFriendRequest(int userid, final int postion) {
        UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject responseInfo = new JSONObject(response);
                    int code = responseInfo.optInt("code");
                    if (code == 200) {
                        friendList.get(postion).setFriendstatus(0);
                        notifyDataSetChanged();
                        Toast.makeText(context, "已发出好友申请", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.addFriend(userid);
    }

}
