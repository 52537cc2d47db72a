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
import so.laodao.ngj.db.ContentUsage;

/**
 * Lists ContentUsage entries, one row each, showing the content name and usage text.
 */
public class PestContentAdapter extends BaseAdapter {

    Context context;
    List<ContentUsage> mdata;

    public PestContentAdapter(Context context, List<ContentUsage> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    /**
     * Only swaps the reference and sends no change notification. The list must not be null,
     * because getCount reads its size.
     */
    public void setMdata(List<ContentUsage> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public ContentUsage getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so view lookups run once per
        // inflated row.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }
        else {
            // Passing parent gives the row its layout params. False leaves attaching the row to
            // the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_pestcontent,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.contentName.setText(mdata.get(position).getContentname());
        holder.usage.setText(mdata.get(position).getUsage());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.content_name)
        TextView contentName;
        @BindView(R.id.usage)
        TextView usage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
