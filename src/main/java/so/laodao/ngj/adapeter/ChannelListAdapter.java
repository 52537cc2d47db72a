package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.SkillCropGridData;

/**
 * 订阅频道的适配器
 *
 */
public class ChannelListAdapter extends BaseAdapter {
    /**
     * When false, the text of the last cell is blanked.
     */
    boolean visible = true;
    public List<SkillCropGridData> channels;
    private Context context;
    private TextView itemText;
    /**
     * -1 means no cell is pending removal. Otherwise that cell's text is blanked until remove() is
     * called.
     */
    public int removedPosition = -1;

    public ChannelListAdapter(Context context, List<SkillCropGridData> channels) {
        this.context = context;
        this.channels = channels;
    }

    /**
     * 获取频道列表
     */
    public List<SkillCropGridData> getChannelList() {
        return channels;
    }

    /**
     * 设置频道列表
     */
    public void setChannelList(List<SkillCropGridData> list) {
        this.channels = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (channels == null) ? 0 : channels.size();
    }

    @Override
    public SkillCropGridData getItem(int position) {
        if (channels == null || channels.size() == 0) {
            return null;
        }
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取频道列表View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every call and convertView is ignored. itemText always points
        // at the most recently built cell.
        View view = LayoutInflater.from(context).inflate(
                R.layout.subscribe_category_item, null); // 每一个item里面的控件
        itemText = (TextView) view.findViewById(R.id.text_item);
        SkillCropGridData item = getItem(position); // 为每个按钮设置内容
        itemText.setText(item.getName());
        // Hides the last cell's text while visible is false.
        if (!(visible) && (position == -1 + channels.size())) {
            itemText.setText("");
        }
        if (removedPosition == position) {
            itemText.setText("");
        }

        return view;
    }

    /**
     * 获取频道列表
     */
    public List<SkillCropGridData> getChannnelLst() {
        return channels;
    }

    /**
     * 添加频道列表
     */
    public void addItem(SkillCropGridData channel) {
        // channels must be non-null here.
        channels.add(channel);
        notifyDataSetChanged();
    }

    /**
     * 设置删除的position
     */
    public void setRemove(int position) {
        // Only blanks the cell. The item stays in the list until remove() is called.
        removedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 删除频道列表
     */
    public void remove() {
        // Requires setRemove to have been called first. With -1 this call throws
        // IndexOutOfBoundsException. The int argument removes by index.
        channels.remove(removedPosition);
        removedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 设置频道列表
     */
    public void setListDate(List<SkillCropGridData> list) {
        channels = list;
    }

    /**
     * 获取是否可见
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 设置是否可见
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
