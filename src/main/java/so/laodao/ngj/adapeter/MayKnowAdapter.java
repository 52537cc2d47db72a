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
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Adapter for the "may know" list: each row opens the person's profile, sends a friend request or
 * ignores the recommendation, and the last two remove the row from mdata.
 */
public class MayKnowAdapter extends BaseAdapter {

    List<FriendInfo> mdata;
    Context context;

    public MayKnowAdapter(Context context, List<FriendInfo> mdata ) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<FriendInfo> getMdata() {
        return mdata;
    }

    /**
     * Only replaces the reference and does not notify, so the list keeps showing the old rows
     * until notifyDataSetChanged is called.
     */
    public void setMdata(List<FriendInfo> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        // mdata must be non-null; every row lookup indexes into it by position.
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever a row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_may_know, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // recycled rows may still be disabled from a previous item
        holder.addKnow.setClickable(true);
        holder.igornKnow.setClickable(true);
        // Only the first row hides view_left; every other row sets it visible again, because
        // recycled views keep their last visibility.
        if (position == 0) {
            holder.view_left.setVisibility(View.GONE);
        } else {
            holder.view_left.setVisibility(View.VISIBLE);
        }
        holder.expHeader.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getHead() + "@200w_200h_1e_1c"));
        holder.expHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // OPT is 1 when the tapped user is the logged-in user from the User_ID pref, and 2
                // otherwise. The pref defaults to -1 when it is absent.
                if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position).getUserID()) {
                    intent.putExtra("OPT", 1);
                } else {
                    intent.putExtra("OPT", 2);
                }
                intent.putExtra("UserID", mdata.get(position).getUserID());
                intent.setClass(context, PersonInfoActivity.class);
                context.startActivity(intent);
            }
        });
        holder.expName.setText(mdata.get(position).getName());
        // The job view is hidden when the check fails, so a recycled row never shows the previous
        // item's job.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getJob())) {
            holder.expShuiping.setVisibility(View.VISIBLE);
            holder.expShuiping.setText(mdata.get(position).getJob());
        } else {
            holder.expShuiping.setVisibility(View.GONE);
        }
        holder.expFans.setText(mdata.get(position).getFansnum() + "个粉丝");
        holder.expZan.setText(mdata.get(position).getZanum() + "个赞");
        // Anonymous listeners can only capture effectively final locals, hence the copy.
        final ViewHolder finalHolder = holder;
        holder.addKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays unclickable while the request is pending. It becomes clickable again when
                // the row is bound anew.
                finalHolder.addKnow.setClickable(false);
                sendFriendRequest(mdata.get(position).getUserID(),position);
            }
        });
        holder.igornKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.igornKnow.setClickable(false);
                ignoreRecommend(mdata.get(position).getUserID(), position);
                // Unlike adding, ignoring removes the row at once, without waiting for the server
                // reply.
                mdata.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private void ignoreRecommend(int UserID,int Position) {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    new JSONObject(data).optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).igornthis(UserID);
    }

    private void sendFriendRequest(int UserID,final int Position) {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject0 = new JSONObject(data);
                    int code = jsonObject0.optInt("code");
                    // The row is removed only on code 200. Other codes, parse failures and network
                    // errors leave it in place.
                    if (code == 200) {
                        Toast.makeText(context, "已发出好友申请", Toast.LENGTH_SHORT).show();
                        mdata.remove(Position);
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).addFriend(UserID);
    }


    static class ViewHolder {
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_unfollowed)
        ImageView expUnfollowed;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.igorn_know)
        ImageView igornKnow;
        @BindView(R.id.add_know)
        ImageView addKnow;
        @BindView(R.id.view_left)
        View view_left;
        @BindView(R.id.view_right)
        View view_right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
