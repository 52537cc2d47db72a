package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;

/**
 * Shows one tag string per row. Rows reuse the Crop_name id, so item_person_tip must declare a
 * view with that id.
 */
public class SetPersonTipAdapter extends BaseAdapter {
    Activity context;
    List<String> mdata;

    public SetPersonTipAdapter(Activity context, List<String> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<String> getMdata() {
        return mdata;
    }

    /**
     * Replaces the list reference only. The caller must call notifyDataSetChanged() before the new
     * list is shown.
     */
    public void setMdata(List<String> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public String  getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row already carries its holder in its tag, set when the row was first
        // inflated.
        if (view != null) {
            // 如果缓存convertView不为空，则直接对convertView进行重用
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_person_tip, viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // A null string in the list shows an empty row.
        viewHolder.tvCrop.setText(mdata.get(position));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView tvCrop;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
