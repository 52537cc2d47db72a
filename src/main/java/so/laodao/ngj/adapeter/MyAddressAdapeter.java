package so.laodao.ngj.adapeter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.EditUserAddrActivity;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.MyAddressData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * 用户地址的管理
 */

public class MyAddressAdapeter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference: deleting an address removes it from the caller's list.
     */
    List<MyAddressData> mdata;
    /**
     * A value of 1 is edit mode. Any other value shows the plain list.
     */
    int status;
    int opt = 0;
    /**
     * Receives the row position when the check icon is tapped in edit mode, so it must not be null
     * when status is 1.
     */
    ItemClickUpdateListener checkListener;
    public MyAddressAdapeter(Context context, List<MyAddressData> mdata, ItemClickUpdateListener checkListener) {
        this.context = context;
        this.mdata = mdata;
        this.checkListener=checkListener;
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

    public List<MyAddressData> getMdata() {
        return mdata;
    }

    public void setMdata(List<MyAddressData> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public MyAddressData getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myaddress, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        if(status==1){                                      /** 如果status==1 这是编辑状态 */
            holder.defaultHint.setText("");
            holder.managerAddress.setVisibility(View.VISIBLE);
            if(mdata.get(position).isDefault()){
                holder.imgCheck.setImageResource(R.mipmap.msg_checked);
                holder.tvDefaultAddress.setText("默认地址");
                holder.tvDefaultAddress.setTextColor(Color.parseColor("#46bc62"));
            }else{
                holder.imgCheck.setImageResource(R.mipmap.msg_check);
                holder.tvDefaultAddress.setText("设为默认");
                holder.tvDefaultAddress.setTextColor(Color.parseColor("#999999"));
            }

            // Only the position is passed on. The listener decides which address becomes the
            // default.
            holder.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   checkListener.click(position);
                }
            });
        }else{                                               /** 正常状态 */
            holder.managerAddress.setVisibility(View.GONE);
            // In the plain list the first row is labelled default by its position, not by
            // isDefault. The list order decides which address gets the label.
            if(position==0){
                holder.defaultHint.setText("[默认]  ");
            }else{
                holder.defaultHint.setText("");
            }
        }

        holder.userName.setText(mdata.get(position).getName());
        holder.userNum.setText(mdata.get(position).getNum());
        // The four address parts are joined with no separator, and a null part appears as "null".
        holder.userAddress.setText("收货地址："+mdata.get(position).getProv()+mdata.get(position).getCity()+mdata.get(position).getDires()+mdata.get(position).getAddress());

        //删除地址
        holder.rlDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                       // The row disappears only after the server replies. On error nothing
                       // changes.
                       deleteAddress(position);
            }
        });

        //编辑地址
        holder.rlEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("detail",mdata.get(position));
                // The position is passed as the launch value, and the address goes into the bundle
                // under "detail".
                ActivityLauncher.start(context, EditUserAddrActivity.class,position,bundle);
            }
        });

        return convertView;
    }

    /** 删除地址 */
    private void deleteAddress(final int pos) {
        final MyAddressData item = mdata.get(pos);
        CommunityApi api=new CommunityApi(this.context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Any successful reply removes the address that was tapped,
                // then redraws the list.
                mdata.remove(item);
                notifyDataSetChanged();
            }
            @Override
            public void onError(VolleyError error) {
            }
        });
        api.deletAddress(item.getID());

    }

    /**
     * This does not notify. Call notifyDataSetChanged afterwards so the new rows show.
     */
    public void addMdata(List<MyAddressData> list){
        mdata.addAll(list);
    }

    static class ViewHolder {
        @BindView(R.id.default_hint)
        TextView defaultHint;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_num)
        TextView userNum;
        @BindView(R.id.user_address)
        TextView userAddress;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.tv_default_address)
        TextView tvDefaultAddress;
        @BindView(R.id.rl_edit_address)
        RelativeLayout rlEditAddress;
        @BindView(R.id.rl_delete_address)
        RelativeLayout rlDeleteAddress;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.manager_address)
        RelativeLayout managerAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
