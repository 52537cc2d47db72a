package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import so.laodao.ngj.activity.RenmaiDetailActivity;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Adapter whose row 0 is a header with four counters and four entry points. Every later row n
 * shows friends.get(n - 1), so the list index is always the position minus one.
 */
public class ReFriendsAdapter extends BaseAdapter
{
    Activity activity;
    List<FriendInfo> friends;

    int canAdd =0;
    /**
     * These counters are read only when the header row is built. After a setter, the list must be
     * redrawn (notifyDataSetChanged) before the new value shows.
     */
    int numTongxue=0,numTongshi=0,numTongxiang=0,numTonghang=0;

    public ReFriendsAdapter(Activity activity, List<FriendInfo> friends){
        this.activity=activity;
        this.friends=friends;
    }
    public int getNumTongxue() {
        return numTongxue;
    }

    public void setNumTongxue(int numTongxue) {
        this.numTongxue = numTongxue;
    }

    public int getNumTongshi() {
        return numTongshi;
    }

    public void setNumTongshi(int numTongshi) {
        this.numTongshi = numTongshi;
    }

    public int getNumTongxiang() {
        return numTongxiang;
    }

    public void setNumTongxiang(int numTongxiang) {
        this.numTongxiang = numTongxiang;
    }

    public int getNumTonghang() {
        return numTonghang;
    }

    public void setNumTonghang(int numTonghang) {
        this.numTonghang = numTonghang;
    }

    public int getCanadd() {
        return canAdd;
    }

    public void setCanadd(int canadd) {
        this.canAdd = canadd;
    }

    public List<FriendInfo> getMdata() {
        return friends;
    }

    /**
     * Replaces the list reference. Rows use the new list only after the adapter is told the data
     * changed.
     */
    public void setMdata(List<FriendInfo> mdata) {
        this.friends = mdata;
    }

    // one extra row for the header at position 0
    @Override
    public int getCount() {
        // An empty list still gives a count of 1, so the header is always shown.
        return friends.size()+1;
    }

    /**
     * Position 0 is the header and maps to index -1, so getItem(0) throws. Only positions 1 to
     * friends.size() map to an item.
     */
    @Override
    public Object getItem(int position) {
        return friends.get(position-1);
    }

    @Override
    public long getItemId(int position) {
        // Matches the list index: the header gives -1 and row 3 gives 2.
        return position-1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // convertView is not used. Every row starts from a freshly inflated layout, so any view
        // whose visibility is not set below keeps the layout's default.
        View view = null;
        if(position==0)
        {
            view= LayoutInflater.from(activity).inflate(R.layout.header_renmai_detail,  parent, false);
            ViewHolder0 holder = new ViewHolder0(view);
            view.setTag(holder);
            // The fields and labels do not pair by name: friendsNum shows numTongxue, qestnum
            // shows numTonghang and renmainum shows numTongxiang. The +"" turns the int into text,
            // so setText does not treat it as a resource id.
            holder.friendsNum.setText(numTongxue+"");
            holder.tongshiNum.setText(numTongshi+"");
            holder.qestnum.setText(numTonghang+"");
            holder.renmainum.setText(numTongxiang+"");

            holder.fangke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each header entry passes its own option value, 1 to 4, to
                    // RenmaiDetailActivity.
                    ActivityLauncher.startByOpt(activity, RenmaiDetailActivity.class,1);
                }
            });
            holder.myFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.startByOpt(activity, RenmaiDetailActivity.class,2);
                }
            });
            holder.renmai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.startByOpt(activity, RenmaiDetailActivity.class,3);
                }
            });
            holder.rlMyQuesetion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.startByOpt(activity, RenmaiDetailActivity.class,4);
                }
            });
        }
        else
        {
            view = LayoutInflater.from(activity).inflate(R.layout.item_myfriends,  parent, false);
            final ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);

            // The head value is appended to a fixed prefix. A null head becomes the text "null" in
            // the URI.
            Uri uri = Uri.parse("http://media.example/" + friends.get(position - 1).getHead());
            holder.expHeader.setImageURI(uri);
            holder.expHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("OPT",2);
                    intent.setClass(activity, PersonInfoActivity.class);
                    intent.putExtra("UserID", friends.get(position-1).getUserID());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            });
            holder.expName.setText(friends.get(position-1).getName());

            // Records whether the job line is shown, because that decides ll_exp below.
            boolean hasDes=false;
            String des = friends.get(position - 1).getJob();
            if (NullCheckUtils.checkNullPoint(des)) {
                holder.expShuiping.setText(des);
                holder.expShuiping.setVisibility(View.VISIBLE);
                holder.ll_person_des.setVisibility(View.VISIBLE);
                hasDes = true;
            } else {
                holder.expShuiping.setVisibility(View.GONE);
                holder.ll_person_des.setVisibility(View.GONE);
            }

            // expFans visibility is never changed here, so the layout's default takes part in the
            // ll_exp test below.
            holder.expFans.setText(friends.get(position-1).getRelationship());

            if(NullCheckUtils.checkNullPoint(friends.get(position-1).getMutualFriends()))
            {
                // Comma-separated list: "a,b,c" gives 3. Java drops trailing empty strings, so
                // ",," gives length 0 and the label is hidden.
                String[] mutual = friends.get(position - 1).getMutualFriends().split(",");
                if (mutual.length > 0) {
                    holder.expZan.setText(mutual.length + "个共同好友");
                    holder.expZan.setVisibility(View.VISIBLE);
                } else {
                    holder.expZan.setVisibility(View.GONE);
                }
            }
            else
                holder.expZan.setVisibility(View.GONE);




            // ll_exp is hidden only when the fans and mutual labels are both hidden and the job
            // line is shown. This way a row never hides both ll_exp and the description block.
            if(holder.expFans.getVisibility()==View.VISIBLE||holder.expZan.getVisibility()==View.VISIBLE)
                holder.ll_exp.setVisibility(View.VISIBLE);
            else
            {
                if(hasDes)
                {
                    holder.ll_exp.setVisibility(View.GONE);
                }
                else
                {
                    holder.ll_exp.setVisibility(View.VISIBLE);
                }

            }


            // Status -1 shows the add button, 0 shows the pending label, and any other value shows
            // the added label. The -1 branch leaves waitadd at its layout default.
            if(friends.get(position-1).getFriendstatus()==-1)
            {
                holder.addFriend.setVisibility(View.VISIBLE);
            }
            else if(friends.get(position-1).getFriendstatus()==0)
            {
                holder.waitadd.setVisibility(View.VISIBLE);
                holder.waitadd.setText("等待验证");
                holder.addFriend.setVisibility(View.GONE);
            }
            else
            {
                holder.waitadd.setVisibility(View.VISIBLE);
                holder.waitadd.setText("已添加");
                holder.addFriend.setVisibility(View.GONE);
            }

            // The button is hidden at once, before any reply. The status stays -1 until the
            // request succeeds, so a later redraw shows the button again.
            holder.addFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendFriendRequest(friends.get(position-1).getUserID(),position-1);
                    holder.addFriend.setVisibility(View.GONE);
                }
            });
        }
        return view;
    }

    /**
     * Appends in place to the current list. Callers must notify the adapter afterwards.
     */
    public void addMdata(List<FriendInfo> mdata) {
        this.friends.addAll(mdata);
    }

    /**
     * Holder for friend rows. Binding throws if any annotated id is missing from item_myfriends.
     */
    static class ViewHolder {

        @BindView(R.id.one_degree)
        ImageView oneDegree;
        @BindView(R.id.two_degree)
        ImageView twoDegree;
        @BindView(R.id.three_degree)
        ImageView threeDegree;
        @BindView(R.id.icon_v)
        ImageView iconV;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R.id.add_friend)
        ImageView addFriend;
        @BindView(R.id.ll_renmai)
        LinearLayout llRenmai;
        @BindView(R.id.hint_add_friend)
        TextView waitadd;

        @BindView(R.id.ll_person_des)
        LinearLayout ll_person_des;
        @BindView(R.id.ll_exp)
        LinearLayout ll_exp;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header row, bound from header_renmai_detail.
     */
    static class ViewHolder0 {
        @BindView(R.id.head_icon_visitor)
        ImageView headIconVisitor;
        @BindView(R.id.tongshi_num)
        TextView tongshiNum;
        @BindView(R.id.row1)
        ImageView row1;
        @BindView(R.id.fangke)
        LinearLayout fangke;
        @BindView(R.id.head_icon_friends)
        ImageView headIconFriends;
        @BindView(R.id.friends_num)
        TextView friendsNum;
        @BindView(R.id.row2)
        ImageView row2;
        @BindView(R.id.my_friends)
        LinearLayout myFriends;
        @BindView(R.id.head_icon_renmai)
        ImageView headIconRenmai;
        @BindView(R.id.renmainum)
        TextView renmainum;
        @BindView(R.id.row3)
        ImageView row3;
        @BindView(R.id.renmai)
        LinearLayout renmai;
        @BindView(R.id.topspace)
        View topspace;
        @BindView(R.id.head_icon_ques)
        ImageView headIconQues;
        @BindView(R.id.my_requst)
        TextView myRequst;
        @BindView(R.id.qestnum)
        TextView qestnum;
        @BindView(R.id.row4)
        ImageView row4;
        @BindView(R.id.rl_my_quesetion)
        RelativeLayout rlMyQuesetion;
        @BindView(R.id.ll_may_know)
        LinearLayout llMayKnow;



        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * pos is the list index (position - 1), captured when the row was built. Only a reply with
     * code 200 changes anything. Other codes, unparsable bodies and network errors leave the data
     * as it is and show no message.
     */
    private void sendFriendRequest(int friendid, final int pos){
        UserInfoRequest request=new UserInfoRequest(activity,new StringResponseCallback(){
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    if(obj.optInt("code")==200)
                    {
                        // Sets status 0, so after the redraw this row shows the pending label. If
                        // the list changed since the row was built, this updates whatever entry
                        // now sits at pos.
                        friends.get(pos).setFriendstatus(0);
                        //通知adapter数据改变，强制重绘页面
                        notifyDataSetChanged();
                        Toast.makeText(activity,"已发出好友申请",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        request.addFriend(friendid);
    }

}
