package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CityHope;
import so.laodao.ngj.utils.TypedItem;

/**
 * Grid of checkable city names for one province. Changing any box posts the stripped name and
 * closes the host screen.
 */
public class CityCheckAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<CityHope> cities = new ArrayList<CityHope>();

    public CityCheckAdapter(Context context, List<CityHope> cities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.cities = cities;
    }

    public List<CityHope> getCityData() {
        return cities;
    }

    public void setCityData(List<CityHope> cities) {
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int id) {
        return cities.get(id);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckHolder checkHolder;
        if (convertView != null) {
            checkHolder = (CheckHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.sticklistheaders_gv_item, null);
            checkHolder = new CheckHolder();
            checkHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(checkHolder);
        }
        // Removes every occurrence of the listed substrings. Both the label and the posted event
        // use the shortened name.
        final String cityName = cities.get(position).getCityname().replaceAll("盟|朝鲜族|哈尼族|彝族|土家族|苗族|藏族|回族|羌族|布依族|侗族|傣族|白族|景颇族|壮族|傈僳族|蒙古族|黎族|地区|自治州|自治县|柯尔克孜|哈萨克|自治区|特别行政区|维吾尔", "");
        checkHolder.checkBox.setText(cityName);
        // The listener is set again on every bind because recycled views would otherwise still
        // post the previous city's name.
        checkHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // This fires on any state change, checked or unchecked.
                EventBus.getDefault().post(new TypedItem(65, cityName));
                ((Activity) context).finish();
            }
        });

        return convertView;
    }

    class CheckHolder {
        CheckBox checkBox;
    }
}
