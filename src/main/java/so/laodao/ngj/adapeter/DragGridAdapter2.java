/*
 * Wraps the cells of ChannelListAdapter. getView hides the cell at holdPosition while showDropItem
 * is false. exchange moves an item within the list from getChannnelLst and records where it
 * landed.
 */
package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import so.laodao.ngj.db.SkillCropGridData;

/**
 * 可拖动排序的格子适配器
 * Adds to ChannelListAdapter what its drag grid needs: exchange() moves an item and keeps its new
 * slot hidden while setShowDropItem(false) is in force, so the dragged item shows only as the
 * floating copy.
 */
public class DragGridAdapter2 extends ChannelListAdapter {
    private boolean showDropItem = true;
    /** 拖动项当前所在位置 */
    private int holdPosition = -1;

    public DragGridAdapter2(Context context, List<SkillCropGridData> channels) {
        super(context, channels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only the cell where the dragged item now sits is hidden, and only while dropping is
        // switched off.
        if (!showDropItem && position == holdPosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * 将from位置的项移到to位置
     */
    public void exchange(int from, int to) {
        holdPosition = to;
        List<SkillCropGridData> list = getChannnelLst();
        // Removing first shifts the later items left, so to is an index in the shortened list:
        // moving 1 to 3 in A B C D E gives A C D B E.
        list.add(to, list.remove(from));
        notifyDataSetChanged();
    }

    /**
     * 是否显示拖动项所在位置
     */
    public void setShowDropItem(boolean show) {
        showDropItem = show;
    }
}
