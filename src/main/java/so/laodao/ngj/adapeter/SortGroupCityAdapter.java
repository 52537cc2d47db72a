package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CityChoose;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Adapter for a city list grouped by sort letter. A letter header shows only on the first city of
 * each group, so the list must already be sorted by getSortLetters() for each letter to appear
 * once.
 */
public class SortGroupCityAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<CityChoose> cities = null;

    public SortGroupCityAdapter(Context context, List<CityChoose> notes) {
        this.context = context;
        this.cities = notes;
    }

    int selectionState = 0;
    List<String> selectedIds = new ArrayList<>();

    public List<String> getIdate() {
        return selectedIds;
    }

    public void updateListView(List<CityChoose> list) {
        this.cities = list;
        notifyDataSetChanged();
    }

    public List<CityChoose> getList() {
        return cities;
    }

    public void setList(List<CityChoose> list) {
        this.cities = list;
    }

    public int getCount() {
        return this.cities.size();
    }

    public CityChoose getItem(int position) {
        return cities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled. The ViewHolder kept in the view's tag avoids binding the views again on
     * every call.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        final CityChoose note = cities.get(position);
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_group_city_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

		/* 根据位置获得分类的首字母的char ascii值 */
        int section = getSectionForPosition(position);

        /* 如果当前位置等于该分类首字母的char的位置 ，则认为是第一次出现 */
        if (position == getPositionForSection(section)) {
            // The header shows only where this row is the first row with the same first char. With
            // sort letters "A", "A", "B", rows 0 and 2 show headers and row 1 does not.
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(note.getSortLetters());
        } else {
            // Hiding is required because a recycled row may still show a header from its earlier
            // position.
            viewHolder.catalog.setVisibility(View.GONE);
        }
        final String cityName = note.getCityname();
        String repstr = "盟|朝鲜族|哈尼族|彝族|土家族|苗族|藏族|回族|羌族|布依族|侗族|傣族|白族|景颇族|壮族|傈僳族|蒙古族|黎族|地区|自治州|自治县|柯尔克孜|哈萨克|自治区|特别行政区|维吾尔";
        // replaceAll reads repstr as a regex alternation. Each listed word is removed wherever it
        // occurs in the name, not only at its end. Only the shown text is shortened.
        String newCityName = cityName.replaceAll(repstr, "");
        viewHolder.title.setText(newCityName);
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the full, unstripped name with type 65. The Activity cast
                // below requires the adapter's context to be an Activity.
                EventBus.getDefault().post(new TypedItem(65, cityName));
                CityChoose city = CityChoose.getRandom(cityName);
                city.setIshositry(1);
                // The lookup result is saved as history only when checkNullPoint accepts its city
                // name.
                if (NullCheckUtils.checkNullPoint(city.getCityname())) {
                    city.save();
                }
                ((Activity) context).finish();
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object[] getSections() {
        // No section labels are given; only the two index lookups below are used.
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            // An empty sort string makes charAt(0) throw. Each call scans from the top, so finding
            // a header costs up to one pass over the list per row.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no row starts with this char.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code as an int, e.g. 'B' gives 66.
        return cities.get(position).getSortLetters().charAt(0);
    }

    private String firstLetter(String searchKey) {
        String str = searchKey.trim().substring(0, 1).toUpperCase();
        if (!str.matches("[A-Z]")) {
            str = "#";
        }
        return str;
    }
}
