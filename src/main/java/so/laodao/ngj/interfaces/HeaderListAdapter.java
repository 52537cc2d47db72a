package so.laodao.ngj.interfaces;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * ListAdapter that also supplies a header ID and a header view for any row position.
 */
public interface HeaderListAdapter extends ListAdapter
{
    /**
     * 获取指定位置的header ID
     *
     * @param position 指定位置
     * @return header ID
     */
    long getHeaderId(int position);


    /**
     * 获取header视图
     *
     * @param position 位置
     * @param convertView convertView
     * @param parent parent
     * @return header视图
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);
}
