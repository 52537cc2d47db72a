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
 * Lists crop name strings and remembers one selected position.
 */
public class PriceCropsAdapter extends BaseAdapter {
    Activity activity;
    List<String> mdata;

    /**
     * The value -1 means no selection, since row positions start at 0 and never match it.
     */
    private int selection = -1;

    public PriceCropsAdapter(Activity activity, List<String> mdata) {
        this.activity = activity;
        this.mdata = mdata;
    }

    public List<String> getMdata() {
        return mdata;
    }

    public void setMdata(List<String> mdata) {
        this.mdata = mdata;
    }

    /**
     * Only stores the index, which getClickTemp returns. Rows change only when the list next
     * redraws.
     */
    public void setSeclection(int selection){
        this.selection = selection;
    }

    public int getClickTemp(){
        return selection;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public String getItem(int position) {
        // Throws for a position outside 0 to size minus one, as List.get does.
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder as its tag, which avoids a second lookup.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_price_crop,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // the selected item currently gets no special styling
        if (selection == position){
        }
        // The text is set on every call so a reused row drops the previous crop name.
        holder.tvCrop.setText(mdata.get(position));
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView tvCrop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
