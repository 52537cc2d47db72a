package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.db.CityHope;
import so.laodao.ngj.db.ProvinceChoice;

/**
 * Sticky-header list with one row per province. The header shows the province type, and the body
 * is a grid of its cities.
 */
public class CityGroupAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {
    LayoutInflater inflater;
    Context context;
    List<ProvinceChoice> cityGroups = new ArrayList<ProvinceChoice>();

    public CityGroupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<ProvinceChoice> getProData() {
        return cityGroups;
    }

    /**
     * Replaces the list reference, so later addProData calls append to the caller's list. Neither
     * setter refreshes the view, so callers must call notifyDataSetChanged.
     */
    public void setProData(List<ProvinceChoice> provinces) {
        this.cityGroups = provinces;
    }

    public void addProData(List<ProvinceChoice> provinces) {
        this.cityGroups.addAll(provinces);
    }

    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {
        HeaderHolder headerHolder;
        if (convertView != null) {
            headerHolder = (HeaderHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.stickylistheaders_head, null);
            headerHolder = new HeaderHolder();
            headerHolder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
            headerHolder.dividerView = convertView.findViewById(R.id.view_jiange);
            convertView.setTag(headerHolder);
        }
        headerHolder.titleView.setText(cityGroups.get(i).getType());
        return convertView;
    }

    @Override
    public long getHeaderId(int i) {
        // Each position gets its own header id, so every row has its own sticky header and rows
        // are never grouped.
        return i;
    }

    @Override
    public int getCount() {
        return cityGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return cityGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GridHolder gridHolder;
        if (convertView != null) {
            gridHolder = (GridHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.stickylistheaders_body, null);
            gridHolder = new GridHolder();
            gridHolder.gridView = (NoScrollGridView) convertView.findViewById(R.id.noScrollGrid);
            convertView.setTag(gridHolder);
        }
        // A fresh CityCheckAdapter is built on every bind, because a recycled grid may still hold
        // another province's cities.
        List<CityHope> cities = cityGroups.get(i).getCityHopes();
        CityCheckAdapter cityCheckAdapter = new CityCheckAdapter(context, cities);
        gridHolder.gridView.setAdapter(cityCheckAdapter);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // There are no sections, so fast-scroll section indexing has nothing to show and every
        // lookup maps to 0.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int i) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    class HeaderHolder {
        TextView titleView;
        View dividerView;
    }

    class GridHolder {
        NoScrollGridView gridView;
    }
}
