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
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.utils.NullCheckUtils;

public class EditSkillCropAdapter extends BaseAdapter {

    Activity activity;
    List<SkillsCrop> mdata;
    /**
     * Holds the most recently bound or deleted crop, and every bind overwrites it.
     */
    SkillsCrop currentCrop=new SkillsCrop() ;
    /**
     * With 0, a delete also removes the stored crop. Any other value changes only the list.
     */
    private int opt = 0;

    public EditSkillCropAdapter(Activity activity, List<SkillsCrop> mdata) {
        this.activity = activity;
        this.mdata = mdata;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public List<SkillsCrop> getMdata() {
        return mdata;
    }


    public void setMdata(List<SkillsCrop> mdata) {
        this.mdata = mdata;
    }
    /**
     * Appends without notifying; the row appears after notifyDataSetChanged.
     */
    public void addOne(SkillsCrop mSkillsCrop){
mdata.add(mSkillsCrop);

    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public SkillsCrop getItem(int position) {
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
        currentCrop=mdata.get(position);
        holder.CropName.setText(mdata.get(position).getCropName());

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the clicked row's crop, not the last one bound
                currentCrop = mdata.get(position);
                // The row leaves the list first, whether or not the stored crop is deleted below.
                mdata.remove(position);
                notifyDataSetChanged();

                // Stored crops are deleted by name only when opt is 0 and the name passes the null
                // check.
                if (NullCheckUtils.checkNullPoint(currentCrop.getCropName()) && opt == 0) {
                    SkillsCrop.deleteByID(currentCrop.getCropName());
                }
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
