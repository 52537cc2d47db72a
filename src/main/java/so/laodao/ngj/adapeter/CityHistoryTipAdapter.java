package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CityChoose;
import so.laodao.ngj.utils.TypedItem;

/**
 * Shows remembered city names as tips. A tap posts the name, marks the city as history and closes
 * the host screen.
 */
public class CityHistoryTipAdapter extends BaseAdapter {
    Context context;
    List<String> tips;
    public CityHistoryTipAdapter(Context context, List<String> tips) {
        this.context = context;
        this.tips = tips;
    }

    public void setMdata(List<String> mdata) {
        this.tips = mdata;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public String getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h = null;
        // Recycled rows reuse the holder kept in the tag instead of inflating and binding again.
        if (convertView != null) {
            h = (ViewHolder) convertView.getTag();
        } else {
            convertView = (LayoutInflater.from(this.context)).inflate(R.layout.item_gv_hotsearch, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        }
        // Background and text colour are set on every bind because a recycled view keeps whatever
        // was set before.
        h.tipName.setBackgroundResource(R.drawable.sug_menu_bg);
        h.tipName.setTextColor(Color.parseColor("#666666"));
        // Only the shown label is shortened: "市" and "地区" go first, then every listed suffix
        // anywhere in the name, e.g. "北京市" shows as "北京".
        h.tipName.setText(tips.get(position)
                .replace("市","").replace("地区","").replaceAll(
                        "盟|朝鲜族|哈尼族|彝族|土家族|苗族|藏族|回族|羌族|布依族|侗族|傣族|白族|景颇族|壮族|傈僳族|蒙古族|黎族|地区|自治州|自治县|柯尔克孜|哈萨克|自治区|特别行政区|维吾尔",""));
        // The untrimmed name is captured, so the posted and saved value keeps its full suffixes.
        final String tip = tips.get(position);
        // The click casts context to Activity to finish it, so this adapter must be built with an
        // Activity.
        h.tipName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TypedItem(65,tip));
                CityChoose clickCity = CityChoose.getRandom(tip);
                // When getRandom returns null a fresh CityChoose is created, so the history flag
                // is saved either way.
                if (clickCity==null){
                    clickCity = new CityChoose();
                }
                clickCity.setIshositry(1);
                clickCity.save();
                ((Activity) context).finish();
            }
        });
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tip_name)
        TextView tipName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
