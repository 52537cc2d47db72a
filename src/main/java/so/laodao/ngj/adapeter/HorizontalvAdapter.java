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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * List adapter for FriendInfo rows from item_fangke. Each row shows a head image and a name, plus
 * job, mutual-friend and relationship texts that are hidden when absent.
 */
public class HorizontalvAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount and getView read it directly, so it must not be null
     * while the list is shown.
     */
    List<FriendInfo> mdata;
    private Context context;


    public HorizontalvAdapter(Context context, List<FriendInfo> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<FriendInfo> getMdata() {
        return mdata;
    }

    /**
     * Replaces only the reference. Call notifyDataSetChanged afterwards so the list redraws with
     * the new data.
     */
    public void setMdata(List<FriendInfo> mdata) {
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

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HorizontalvAdapter.ViewHolder viewHolder = null;
        // A recycled row keeps its ViewHolder in its tag, so each row is inflated and bound only
        // once.
        if (convertView != null) {
            viewHolder = (HorizontalvAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fangke, parent, false);
            viewHolder = new HorizontalvAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The head path goes between the fixed host prefix and the size suffix exactly as stored,
        // with no encoding.
        viewHolder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getHead() + "@80w_80h_1e_1c"));
        viewHolder.expName.setText(mdata.get(position).getName());

        // Visibility is set in both branches because a recycled row may have been hidden for an
        // earlier position.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getJob())) {
            viewHolder.expShuiping.setVisibility(View.VISIBLE);
            viewHolder.expShuiping.setText(mdata.get(position).getJob());
        } else {
            viewHolder.expShuiping.setVisibility(View.GONE);
        }
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getMutualFriends())) {
            viewHolder.expZan.setVisibility(View.VISIBLE);
            viewHolder.expZan.setText(mdata.get(position).getMutualFriends());
        } else {
            viewHolder.expZan.setVisibility(View.GONE);
            viewHolder.expZan.setText("");
        }
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getRelationship())) {
            // Adding "" turns whatever getRelationship returns into text.
            viewHolder.expFans.setText(mdata.get(position).getRelationship() + "");
            viewHolder.expFans.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expFans.setVisibility(View.GONE);
        }

        //跳转到详情
        viewHolder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // OPT 2 matches the value InvisitExcepterAdapter passes for someone other than the
                // signed-in user.
                intent.putExtra("OPT", 2);
                intent.setClass(context, PersonInfoActivity.class);
                intent.putExtra("UserID", mdata.get(position).getUserID());//    传去ID
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.person_certification)
        ImageView personCertification;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
