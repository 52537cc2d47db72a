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
import so.laodao.ngj.db.ContentItem;

/**
 * 自定义列表类
 */

public class BotanyFetItemAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. Changes to this list show only after notifyDataSetChanged is
     * called.
     */
    List<ContentItem> items;
    Activity activity;
    /**
     * 0 shows each row's content text; any other value hides it.
     */
    int flag = 0;
    int mode = 0;

    public BotanyFetItemAdapter(Activity activity, List<ContentItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Does not refresh the list. Call notifyDataSetChanged afterwards so visible rows pick up the
     * new value.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<ContentItem> getMdata() {
        return items;
    }

    public void setMdata(List<ContentItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_shifei, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // A recycled row keeps the previous row's text and visibility, so both texts and the
        // visibility are set on every bind.
        viewHolder.title.setText(items.get(position).getMothedname());
        viewHolder.tvQuery1.setText(items.get(position).getContents());
        if(flag==0){
            viewHolder.tvQuery1.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvQuery1.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tvQuery1)
        TextView tvQuery1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
