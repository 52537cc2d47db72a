/*
 * Reuses the cells and blanking rules of UserChannelAdapter for a list that can be swapped.
 */
package so.laodao.ngj.adapeter;

import android.content.Context;

import java.util.List;

import so.laodao.ngj.db.AskChannelItem;

/**
 * 问答频道格子(待选频道), whose list is switched by category tab.
 */
public class OtherChannelAdapter extends UserChannelAdapter {

    public OtherChannelAdapter(Context context, List<AskChannelItem> channels) {
        super(context, channels);
    }

    public void setChannelList(List<AskChannelItem> channels) {
        // Swaps the list without notifyDataSetChanged, so the grid shows the new list only after
        // the caller notifies.
        this.channels = channels;
    }
}
