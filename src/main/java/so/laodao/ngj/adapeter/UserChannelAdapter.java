/*
 * Shows each AskChannelItem's name in a subscribe_category_item cell. The text is blanked in the
 * cell marked by setRemove and, while visible is false, in the last cell. Removal takes two steps:
 * setRemove marks a position, then remove() deletes it from the list and clears the mark.
 */
package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.AskChannelItem;

/**
 * 问答频道格子(已选频道)
 * The list is shared with the caller. removePosition marks a cell shown blank until remove();
 * while not visible, the last cell (one just added) is blank too.
 */
public class UserChannelAdapter extends BaseAdapter {
    private Context context;
    List<AskChannelItem> channels;
    /** 待删除项的位置，-1 表示无 */
    private int removePosition = -1;
    /** 为 false 时最后一项不显示文字 */
    private boolean visible = true;

    public UserChannelAdapter(Context context, List<AskChannelItem> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public AskChannelItem getItem(int position) {
        // A null or empty list gives null.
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
        // Inflates a fresh cell on every call, so blanked text never carries over to another
        // position.
        View view = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, parent, false);
        TextView itemText = (TextView) view.findViewById(R.id.text_item);
        itemText.setText(getItem(position).getName());
        // With five channels and visible false, position 4 shows no name; with removePosition 2,
        // position 2 shows none either.
        if ((!visible && position == channels.size() - 1) || removePosition == position) {
            itemText.setText("");
        }
        return view;
    }

    public List<AskChannelItem> getChannnelLst() {
        return channels;
    }

    public void addItem(AskChannelItem channel) {
        channels.add(channel);
        notifyDataSetChanged();
    }

    /**
     * 标记待删除项, -1 表示无
     */
    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    /**
     * 删除setRemove标记的项
     */
    public void remove() {
        // Needs a mark from setRemove first. The int argument removes by position, not by object.
        channels.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        // Does not notify; the change shows on the next redraw.
        this.visible = visible;
    }
}
