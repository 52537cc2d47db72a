package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FollowUser;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.TypedItem;

/**
 * 关注用户列表的适配器
 */

public class MyAcitionAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is kept by reference, not copied. setMdata, addMdata and the removal after an
     * unfollow all change the caller's list.
     */
    LinkedList<FollowUser> mdata;
    /** 为1时取消关注后直接从列表移除 */
    int opt = 0;
    public MyAcitionAdapter(Context context, LinkedList<FollowUser> mdata) {
        this.context = context;
        this.mdata = mdata;
    }
    public int getOpt() {
        return opt;
    }
    public void setOpt(int opt) {
        this.opt = opt;
    }

    public LinkedList<FollowUser> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<FollowUser> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        // mdata is read directly, so it must not be null.
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions. They shift when a row is removed, so they are not stable across
        // data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled through the view tag. Every state set below must be set on each call,
        // or a reused row keeps the previous user's values.
        ViewHolder holder = null;
        if (null != convertView) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myaction, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Only id types 0, 1 and 2 set the badge. Any other value leaves the text and background
        // from the row this view showed before.
        switch (mdata.get(position).getIdtype()){
            case 0: holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                holder.tvLandlordCenter.setText("地主");
                break;
            case 1: holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_red);
                holder.tvLandlordCenter.setText("商家");
                break;
            case 2: holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                holder.tvLandlordCenter.setText("专家");
                break;
        }
        // Exactly one of the two icons is shown. imgAddattention marks a followed user and
        // imgUnfollowed a user not followed.
        if(mdata.get(position).isfollowed()){
            holder.imgAddattention.setVisibility(View.VISIBLE);
            holder.imgUnfollowed.setVisibility(View.GONE);
        }else{
            holder.imgUnfollowed.setVisibility(View.VISIBLE);
            holder.imgAddattention.setVisibility(View.GONE);
        }
        // A final copy lets the anonymous callbacks below reach the holder.
        final ViewHolder finalConvertViewHolder = holder;
        // The icons change only when the reply has code 200. An error or any other code leaves the
        // row as it is.
        holder.imgUnfollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.optInt("code") == 200) {
                                finalConvertViewHolder.imgAddattention.setVisibility(View.VISIBLE);
                                finalConvertViewHolder.imgUnfollowed.setVisibility(View.GONE);
                                Toast.makeText(context, "已关注", Toast.LENGTH_SHORT).show();
                                mdata.get(position).setIsfollowed(true);
                                // Event type 30 carries the row position to subscribers.
                                EventBus.getDefault().post(new TypedItem(30, position));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(VolleyError error) {
                    }
                });
                // Both icons call the same request method with the user id. Only the handling of a
                // successful reply differs.
                request.concernedSomeOne(mdata.get(position).getUserID());
            }
        });
        holder.imgAddattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final FollowUser clickedUser = mdata.get(position);
                UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.optInt("code") == 200) {
                                // With opt 1 the row is dropped from the shared list and the list
                                // is redrawn. Otherwise the row stays, marked unfollowed, and
                                // event type 31 is posted.
                                if (opt == 1 ) {
                                    mdata.remove(clickedUser);
                                    notifyDataSetChanged();
                                }else{
                                    finalConvertViewHolder.imgAddattention.setVisibility(View.GONE);
                                    finalConvertViewHolder.imgUnfollowed.setVisibility(View.VISIBLE);
                                    Toast.makeText(context, "已取消关注", Toast.LENGTH_SHORT).show();
                                    mdata.get(position).setIsfollowed(false);
                                    EventBus.getDefault().post(new TypedItem(31, position));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(VolleyError error) {
                    }
                });
                request.concernedSomeOne(mdata.get(position).getUserID());

            }
        });

        // The URL is a fixed host, then the head path, then a fixed suffix. A null head path ends
        // up in the URL as the text "null".
        String header="http://img.example/"+mdata.get(position).getHeadpath()+"@80w_80h_1e_1c";
        Uri uri = Uri.parse(header); //使用fresco直接加载url图片
        holder.imgHeaderCenter.setImageURI(uri);
        holder.imgHeaderCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUserID(), 2);
            }
        });
        holder.textCenter.setText(mdata.get(position).getUserName());
        holder.tvPerPosition.setText(mdata.get(position).getPosition());

        return convertView;
    }

    /**
     * This does not notify. Call notifyDataSetChanged afterwards so the new rows show.
     */
    public void addMdata(LinkedList<FollowUser> list){
        mdata.addAll(list);
    }

    /**
     * Holds one row's views, bound by ButterKnife once, when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.img_header_center)
        SimpleDraweeView imgHeaderCenter;
        @BindView(R.id.text_center)
        TextView textCenter;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.tv_per_position)
        TextView tvPerPosition;
        @BindView(R.id.img_addattention)
        ImageView imgAddattention;
        @BindView(R.id.img_unfollowed)
        ImageView imgUnfollowed;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
