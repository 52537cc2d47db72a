package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CropHotChannelItem;

/**
 * Grid of channel names that can blank one cell while it is being removed, and can blank the last
 * cell when deletion is turned off.
 */
public class ChannelGridAdapter extends BaseAdapter {
    private Context context;
    public List<CropHotChannelItem> channels;
    public int removePosition = -1;
    boolean deletable = true;
    private TextView itemText;

    public ChannelGridAdapter(Context context, List<CropHotChannelItem> channels) {
        this.context = context;
        this.channels = channels;
    }

    public List<CropHotChannelItem> getChannelList() {
        return this.channels;
    }

    public void setChannelList(List<CropHotChannelItem> channels) {
        this.channels = channels;

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (channels == null) ? 0 : channels.size();
    }

    @Override
    public CropHotChannelItem getItem(int position) {
        return (channels == null || channels.size() == 0) ? null : channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new view. itemText therefore always
        // points at the most recently built cell.
        View view = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, null);
        itemText = (TextView) view.findViewById(R.id.text_item);
        CropHotChannelItem channel = getItem(position);
        itemText.setText(channel.getName());
        // When deletion is turned off, the last cell's text is cleared.
        if ((!deletable) && (position == channels.size() - 1)) {
            itemText.setText("");
        }

        if (removePosition == position) {
            itemText.setText("");
        }
        return view;
    }

    public List<CropHotChannelItem> getChannnelLst() {
        return channels;
    }

    public void addItem(CropHotChannelItem channel) {
        channels.add(channel);
        notifyDataSetChanged();
    }

    /**
     * Marks a cell to be shown blank until remove() is called. Pass -1 to mark none.
     */
    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    public void remove() {
        // This removes by index, so setRemove must first have been given a valid position. With -1
        // this throws IndexOutOfBoundsException.
        channels.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }

    public void setListDate(List<CropHotChannelItem> list) {
        channels = list;
    }

    public boolean isVisible() {
        return deletable;
    }

    public void setVisible(boolean visible) {
        deletable = visible;
    }
}
