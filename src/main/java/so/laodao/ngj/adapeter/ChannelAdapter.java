package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ChannelItem;

/**
 * Adapter over a channel list shared with the caller. remove_position marks the item whose text is
 * blanked.
 */
public class ChannelAdapter extends BaseAdapter {
    private Context context;
    public List<ChannelItem> channels;
    private TextView item_text;
    /** 待删除项的位置，-1 表示无 */
    public int remove_position = -1;

    /** 为 false 时最后一项不显示文字 */
    boolean isVisible = true;

    public ChannelAdapter(Context context, List<ChannelItem> channels) {
        this.context = context;
        this.channels = channels;
    }

    public List<ChannelItem> getChannelList() {
        return this.channels;
    }
    public void setChannelList(List<ChannelItem> list){
        this.channels=list;
    }
    @Override
    public int getCount() {

        return channels == null ? 0 : channels.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        if (channels != null && channels.size() != 0) {
            return channels.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated for every call. item_text refers to the most recently bound view.
        View view = LayoutInflater.from(context).inflate(
                R.layout.subscribe_category_item, null);
        item_text = (TextView) view.findViewById(R.id.text_item);

        ChannelItem channel = getItem(position);
        item_text.setText(channel.getName());
        if (!isVisible && (position == -1 + channels.size())) {
            item_text.setText("");
        }
        if (remove_position == position) {
            item_text.setText("");
        }

        return view;
    }

    public List<ChannelItem> getChannnelLst() {
        return channels;
    }
    public void addItem(ChannelItem channel) {
        channels.add(channel);
        notifyDataSetChanged();
    }
    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }
    /**
     * setRemove must be called first with a valid index, because -1 or an out-of-range value makes
     * the removal throw. Afterwards the marker is reset to -1.
     */
    public void remove() {
        channels.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list without notifying, the same as setChannelList.
     */
    public void setListDate(List<ChannelItem> list) {
        channels = list;
    }
    public boolean isVisible() {
        return isVisible;
    }
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }


}
