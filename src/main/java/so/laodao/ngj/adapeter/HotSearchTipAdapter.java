package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.Tip;

/**
 * Grid adapter that shows one tip text per cell, inflated from item_gv_hotsearch.
 */
public class HotSearchTipAdapter extends BaseAdapter {
    List<Tip> mdata;
    Context context;

    public HotSearchTipAdapter(Context context, List<Tip> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    /**
     * Swaps only the list reference. Call notifyDataSetChanged afterwards to redraw.
     */
    public void setMdata(List<Tip> mdata) {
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
        // Reuses the holder stored in a recycled cell's tag instead of inflating again.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_hotsearch, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The text is overwritten on every bind, so a recycled cell never shows an earlier tip.
        viewHolder.tipName.setText(mdata.get(position).getTip());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tip_name)
        TextView tipName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
