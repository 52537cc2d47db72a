package so.laodao.ngj.adapeter;

import android.app.Activity;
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

/**
 * Shows a list of strings with a delete button per row, using the same row layout as
 * EditSkillCropAdapter.
 */
public class EditCompNatureAdapter extends BaseAdapter {

    Activity activity;
    List<String> mdata;

    public EditCompNatureAdapter(Activity activity, List<String> mdata) {
        this.activity = activity;
        this.mdata = mdata;
    }


    public List<String> getMdata() {
        return mdata;
    }

    /**
     * Does not notify; call notifyDataSetChanged after swapping the list.
     */
    public void setMdata(List<String> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public String getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_edit_skill_crop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.CropName.setText(mdata.get(position));

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the index captured at bind time. notifyDataSetChanged rebinds the
                // rows, so later taps use the shifted indices. Only the in-memory list changes.
                mdata.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView CropName;
        @BindView(R.id.delete)
        ImageView delete;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
