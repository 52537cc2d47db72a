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
import so.laodao.ngj.db.AddedCrop;

/**
 * Rows show a crop name and its place count. The list is held by reference, and edits through
 * addOne or deletOne change the caller's list.
 */
public class SetConcernCropAdapter extends BaseAdapter {
    Activity context;
    List<AddedCrop> mdata;

    public SetConcernCropAdapter(Activity context, List<AddedCrop> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<AddedCrop> getMdata() {
        return mdata;
    }

    public void setMdata(List<AddedCrop> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends only; the caller must call notifyDataSetChanged() to show the new row.
     */
    public void addOne(AddedCrop tip){
            mdata.add(tip);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public AddedCrop getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view != null) {
            // 如果缓存convertView不为空，则直接对convertView进行重用
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_concern_crop, viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
         viewHolder.tvCrop.setText(mdata.get(position).getCropName());
         // Appending "" turns the value into a String, so a number is shown as text and not read
         // as a string resource id by setText(int).
         viewHolder.tvPlace.setText(mdata.get(position).getPlaceNum()+"");
        return view;
    }

    /**
     * Removes by index, not by object. An index outside 0..size-1 throws
     * IndexOutOfBoundsException, and the list view is not refreshed here.
     */
    public void deletOne(int position) {
        mdata.remove(position);
    }

    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView tvCrop;
        @BindView(R.id.place_num)
        TextView tvPlace;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
