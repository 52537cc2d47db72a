package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.db.Experience;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.PrefUtils;

/*
 * 邀请达人
 * */
public class InvisitExcepterAdapter extends BaseAdapter {
    /**
     * Held by reference. getCount and getView fail if it is null.
     */
    List<Experience> mdata;
    Context context;
    ItemClickUpdateListener listener;

    public InvisitExcepterAdapter(Context context, List<Experience> mdata, ItemClickUpdateListener listener) {
        this.context = context;
        this.mdata = mdata;
        this.listener = listener;
    }

    public List<Experience> getMdata() {
        return mdata;
    }

    /**
     * Replaces only the reference. notifyDataSetChanged is needed for the list to redraw.
     */
    public void setMdata(List<Experience> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row returns its stored holder, so the inflate happens once per row view.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invisit_excepter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The head path goes between the fixed host prefix and the size suffix as stored, with no
        // encoding.
        viewHolder.expHeader.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getHeadpath() + "@80w_80h_1e_1c"));
        // Listeners are replaced on every bind, so taps on a recycled row always use its current
        // position.
        viewHolder.expHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the expert ID with the stored User_ID, which defaults to -1 when none
                // is saved. Opt 1 opens the signed-in user's own profile; opt 2 opens anyone
                // else's.
                if (mdata.get(position).getExpID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getExpID(), 1);
                } else {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getExpID(), 2);
                }
            }
        });
        // Each count is followed by a fixed Chinese label. For example, 12 fans shows as "12粉丝".
        viewHolder.expFans.setText(mdata.get(position).getFans() + "粉丝");
        viewHolder.expName.setText(mdata.get(position).getExpname());
        viewHolder.expShuiping.setText(mdata.get(position).getShuiping() + "水平");
        viewHolder.expZan.setText(mdata.get(position).getZan() + "赞");
        viewHolder.shanchang.setText("擅长：" + mdata.get(position).getShanchang());

        viewHolder.tvPayattentionto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is handed over. The listener must map it back into mdata
                // itself.
                listener.click(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.exp_header)
        SimpleDraweeView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.tv_Payattentionto)
        TextView tvPayattentionto;
        @BindView(R.id.exp_unfollowed)
        ImageView expUnfollowed;
        @BindView(R.id.exp_shuiping)
        TextView expShuiping;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.shanchang)
        TextView shanchang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
