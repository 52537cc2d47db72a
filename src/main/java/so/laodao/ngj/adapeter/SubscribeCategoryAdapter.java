package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.PriceCrop;

/**
 * Grid of subscribed crops. While hidden, the last item shows blank, and so does one item marked
 * for removal.
 */
public class SubscribeCategoryAdapter extends BaseAdapter {
    public List<PriceCrop> channelList;
    /**
     * -1 means no item is marked for removal.
     */
    public int removePosition = -1;
    boolean visible = true;
    private TextView itemText;
    private Context context;

    public SubscribeCategoryAdapter(Context context, List<PriceCrop> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    public List<PriceCrop> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<PriceCrop> channelList) {
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public PriceCrop getItem(int position) {
        // Null only for an empty or null list; getView is only called for positions below
        // getCount, so it gets an item.
        return (channelList != null && channelList.size() != 0) ? channelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view every time, ignoring convertView, so nothing carries over between
        // rows. itemText only holds the last bound view.
        convertView = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, null);
        itemText = ((TextView) convertView.findViewById(R.id.text_item));
        PriceCrop item = getItem(position);
        itemText.setText(item.getCropName());
        // Blank the last item while hidden, and the item pending removal
        if ((!visible) && (position == channelList.size() - 1)) {
            itemText.setText("");
        }
        if (removePosition == position) {
            itemText.setText("");
        }
        return convertView;
    }

    public List<PriceCrop> getChannnelLst() {
        return channelList;
    }

    public void addItem(PriceCrop crop) {
        channelList.add(crop);
        notifyDataSetChanged();
    }

    /**
     * Only blanks the item; remove() deletes it.
     */
    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    /**
     * setRemove must come first. With removePosition at -1, List.remove throws
     * IndexOutOfBoundsException.
     */
    public void remove() {
        channelList.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }

    public void setListDate(List<PriceCrop> list) {
        channelList = list;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Does not notify; the caller must refresh for the last item to change.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
