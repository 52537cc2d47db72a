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
 * Shows one place string per row. Like the tag adapter, it relies on a Crop_name id, here inside
 * item_skill_place.
 */
public class SetSkillplaceAdapter extends BaseAdapter {
    Activity context;
    List<String> mdata;

    public SetSkillplaceAdapter(Activity context, List<String> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<String> getMdata() {
        return mdata;
    }

    /**
     * Swaps the list reference without refreshing. The caller must call notifyDataSetChanged()
     * afterwards.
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

        // A recycled row already holds its ViewHolder in the tag; only new rows are inflated and
        // bound.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_skill_place, viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        viewHolder.tvCrop.setText(mdata.get(position));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView tvCrop;
        /**
         * The binding happens once per inflated row, not on every getView.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
