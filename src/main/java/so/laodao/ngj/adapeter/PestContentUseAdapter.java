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
import so.laodao.ngj.db.CropGuide;

/**
 * Lists CropGuide entries, one row each, with crop name, use name, usage and method text.
 */
public class PestContentUseAdapter extends BaseAdapter {

    Context context;
    List<CropGuide> mdata;

    public PestContentUseAdapter(Context context, List<CropGuide> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    /**
     * Replaces the list without notifying the view. A null list makes getCount throw.
     */
    public void setMdata(List<CropGuide> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public CropGuide getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuse the holder stored on a recycled row so its four views are not looked up again.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_pestcontent_use,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // All four texts are rewritten on every call, because a recycled row still shows the
        // previous entry.
        holder.cropKind.setText(mdata.get(position).getCropname());
        holder.useName.setText(mdata.get(position).getUsename());
        holder.usage.setText(mdata.get(position).getUsage());
        holder.mothed.setText(mdata.get(position).getMothed());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.crop_kind)
        TextView cropKind;
        @BindView(R.id.use_name)
        TextView useName;
        @BindView(R.id.usage)
        TextView usage;
        @BindView(R.id.mothed)
        TextView mothed;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
