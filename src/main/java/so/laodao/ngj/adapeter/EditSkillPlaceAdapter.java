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
 * Lists the given strings and lets each row delete itself. The list is held by reference, so
 * addOne and deletes change the caller's list too.
 */
public class EditSkillPlaceAdapter extends BaseAdapter{
    Activity activity;
    List<String> mdata;

    public EditSkillPlaceAdapter(Activity activity, List<String> data){
        this.activity=activity;
        this.mdata=data;
    }

    public List<String> getMdata() {
        return mdata;
    }

    public void setMdata(List<String> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends without notifying; the caller must call notifyDataSetChanged for the new row to
     * appear.
     */
    public void addOne(String cropName){
        mdata.add(cropName);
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Reused views carry their holder in the tag, so only new views are inflated and bound.
        if(view!=null){
            holder = (ViewHolder)view.getTag();
        }else{
            view = LayoutInflater.from(activity).inflate(R.layout.item_edit_skill_crop,parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.CropName.setText(mdata.get(position));
        // Replaced on every bind, so a recycled row deletes the item at the position it now shows.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later items shift down by one; notifying rebinds rows so their listeners get the
                // new positions.
                mdata.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView CropName;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
