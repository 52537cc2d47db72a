package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.PlaceInfo;

/**
 * Lists PlaceInfo entries, one row each, with name, place, extent, and average, min and max price.
 */
public class PriceOfferAdapter extends BaseAdapter {
    Context context;
    List<PlaceInfo> mdata;

    public PriceOfferAdapter(Context context, List<PlaceInfo> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    /**
     * Appends in place, so the current list must be modifiable and newData must not be null.
     * Callers still need to notify the view.
     */
    public void addMdata(List<PlaceInfo> newData) {
        mdata.addAll(newData);
    }

    /**
     * Returns the live list, not a copy, so edits through it show on the next redraw.
     */
    public List<PlaceInfo> getMdata() {
        return mdata;
    }

    /**
     * Replaces the list that addMdata later appends to. A null list makes getCount and addMdata
     * throw.
     */
    public void setMdata(List<PlaceInfo> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already holds its ViewHolder as its tag, so the eight lookups run once
        // per inflated row.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_offer,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // All six texts are set on every call, so a reused row never keeps the previous place's
        // values.
        holder.average.setText(mdata.get(position).getAverage());
        holder.extent.setText(mdata.get(position).getExtent());
        holder.maxPrice.setText(mdata.get(position).getMaxPrice());
        holder.minPrice.setText(mdata.get(position).getMinPrice());
        holder.name.setText(mdata.get(position).getName());
        holder.place.setText(mdata.get(position).getPlace());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.place)
        TextView place;
        @BindView(R.id.extent)
        TextView extent;
        @BindView(R.id.price_info)
        LinearLayout priceInfo;
        @BindView(R.id.btn_baojia)
        TextView btnBaojia;
        @BindView(R.id.average)
        TextView average;
        @BindView(R.id.min_price)
        TextView minPrice;
        @BindView(R.id.max_price)
        TextView maxPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
