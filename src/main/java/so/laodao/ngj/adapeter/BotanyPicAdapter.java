package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BotanyListItem;

/**
 * 自定义列表类
 */

public class BotanyPicAdapter extends BaseAdapter {
    /**
     * Held by reference. setMdata swaps the list without refreshing, so notifyDataSetChanged must
     * follow.
     */
    List<BotanyListItem> items;
    Context context;

    public BotanyPicAdapter(Context c, List<BotanyListItem> items) {
        this.context = c;
        this.items = items;
    }

    public List<BotanyListItem> getMdata() {
        return items;
    }

    public void setMdata(List<BotanyListItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Any Context works here, not only an Activity, since only the inflater uses it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_botany, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The cover path goes between a fixed host prefix and a fixed resize suffix. Uri.parse
        // does not encode the path.
        viewHolder.imageView2.setImageURI(Uri.parse("http://img.example/" + items.get(position).getCoverPath() + "@1000w_1000h_1e_1c"));
        viewHolder.tvName.setText(items.get(position).getDisName());
        viewHolder.tvAbs.setText(items.get(position).getDisAds());
        // Every field is set on each bind because recycled rows keep the text of the previous
        // item.
        viewHolder.tvImgcount.setText(items.get(position).getImgCount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imageView2)
        SimpleDraweeView imageView2;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_imgcount)
        TextView tvImgcount;
        @BindView(R.id.tv_abs)
        TextView tvAbs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
