package so.laodao.ngj.adapeter;

import android.content.Context;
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
import so.laodao.ngj.activity.MyOrderDetialActivity;
import so.laodao.ngj.db.CheckInInfo;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Adapter over a list of CheckInInfo that the caller owns, kept by reference. When status is 1,
 * rows switch to a selectable mode with a check image.
 */
public class MyOrderAdapter extends BaseAdapter {
    Context context;
    List<CheckInInfo> mdata;
    int status;
    int opt=0;

    public MyOrderAdapter(Context context, List<CheckInInfo> mdata) {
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

    public List<CheckInInfo> getMdata() {
        return mdata;
    }

    /**
     * Replaces the list without notifying. Call notifyDataSetChanged after it.
     */
    public void setMdata(List<CheckInInfo> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The image name sits between a fixed host and a fixed suffix. The numbers follow a
        // String, so they are joined as text into "@100w_100h_1e_1c", not added.
        holder.imgHeaderCenter.setImageURI(Uri.parse("http://img.example/" +
                mdata.get(position).getImg() + "@" + 100 + "w_" + 100 + "h_1e_1c"));
        holder.textCenter.setText(mdata.get(position).getName());
        holder.tvPerPosition.setText("下单时间："+mdata.get(position).getDate());
        holder.tvCount.setText("共"+mdata.get(position).getCount()+"件");
        holder.tvPrice.setText(mdata.get(position).getScore());
        // The checked flag lives in the data item, not the view, so a recycled row redraws the
        // right state. 0 shows unchecked and any other value shows checked.
        if (status == 1) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            if (mdata.get(position).getChecked() == 0) {
                holder.imgCheck.setImageResource(R.mipmap.msg_check);
            } else {
                holder.imgCheck.setImageResource(R.mipmap.msg_checked);
            }
            holder.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the item's flag and the image together. Any non-zero flag becomes 0.
                    if (mdata.get(position).getChecked() == 0) {
                        holder.imgCheck.setImageResource(R.mipmap.msg_checked);
                        mdata.get(position).setChecked(1);
                    } else {
                        holder.imgCheck.setImageResource(R.mipmap.msg_check);
                        mdata.get(position).setChecked(0);
                    }
                }
            });
        } else {
            // Outside selection mode the image is hidden, but the items' flags are left as they
            // are.
            holder.imgCheck.setVisibility(View.GONE);
        }
        // Codes -1 to 4 each have their own label. Any other code shows the same label as 0.
        switch (mdata.get(position).getStatus()) {
            case -1:
                holder.tvMore.setText("已删除");
                break;
            case 0:
                holder.tvMore.setText("已提交");
                break;
            case 1:
                holder.tvMore.setText("审核中");
                break;
            case 2:
                holder.tvMore.setText("发货中");
                break;
            case 3:
                holder.tvMore.setText("已发货");
                break;
            case 4:
                holder.tvMore.setText("已兑换");
                break;
            default:
                holder.tvMore.setText("已提交");
                break;
        }
        holder.rlOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.start(context, MyOrderDetialActivity.class, mdata.get(position).getId());
            }
        });
        return view;
    }

    /**
     * Appends without notifying. Call notifyDataSetChanged afterwards.
     */
    public void addMdata(List<CheckInInfo> list) {
        mdata.addAll(list);
    }


    static class ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;

        @BindView(R.id.img_header_center)
        SimpleDraweeView imgHeaderCenter;

        @BindView(R.id.text_center)
        TextView textCenter;

        @BindView(R.id.img_tobiao)
        ImageView imgTobiao;

        @BindView(R.id.tv_per_position)
        TextView tvPerPosition;

        @BindView(R.id.rl_per_position)
        RelativeLayout rlPerPosition;

        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.rl_person_name)
        RelativeLayout rlPersonName;

        @BindView(R.id.rl_order_info)
        RelativeLayout rlOrderInfo;

        @BindView(R.id.v_11)
        View v11;

        @BindView(R.id.tv_count)
        TextView tvCount;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
