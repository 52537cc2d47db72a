package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CheckableItem;

/**
 * Checklist adapter whose checked state lives in each CheckableItem: 0 means unchecked, any other
 * value means checked.
 */
public class AddTipAdapter extends BaseAdapter {
    Context context;
    List<CheckableItem> mdata;

    /**
     * status and opt are only stored and returned here; getView reads neither.
     */
    int status;
    int opt=0;

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddTipAdapter(Context context, List<CheckableItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<CheckableItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<CheckableItem> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    /**
     * Always returns null; read items through getMdata instead.
     */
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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_com_tipl, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imgCheck.setVisibility(View.VISIBLE);
        // Any value other than 0 shows the checked image.
        if (mdata.get(position).getChecked() == 0) {
            holder.imgCheck.setImageResource(R.mipmap.msg_check);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.msg_checked);
        }
        final ViewHolder finalHolder = holder;
        // Tapping anywhere on the row toggles the item between 0 and 1. The image is updated in
        // place, so no notifyDataSetChanged is needed.
        convertView.setOnClickListener(new View.OnClickListener() {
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
        holder.textName.setText(mdata.get(position).getName());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.text_name)
        TextView textName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Appends to the current list without notifying; call notifyDataSetChanged afterwards.
     */
    public void addMdata(List<CheckableItem> list) {
        mdata.addAll(list);
    }
}
