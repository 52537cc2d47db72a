package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.tribe.holder.MessageHolder;
import so.laodao.ngj.tribe.holder.MessageViewHolder;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Chat list where messages from the logged-in user use the right-hand layout and all others use
 * the left-hand one.
 */
public class ChatAdapter2 extends RecyclerView.Adapter {

    private List<MessageData> messages;
    private int userId;
    private static final int VIEW_TYPE_RIGHT = 1;
    private static final int VIEW_TYPE_LEFT = 2;
    private String leftTag;
    private String rightTag;
    private Activity activity;

    public ChatAdapter2(Activity activity, List<MessageData> messages, String leftTag, String rightTag) {
        this.activity = activity;
        this.messages = messages;
        this.leftTag = leftTag;
        this.rightTag = rightTag;
        // Read once, and -1 when no id is stored.
        this.userId = PrefUtils.getIntPref(activity, "User_ID", -1);
    }

    public void setDataList(List<MessageData> messages) {
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_RIGHT:
                View rightView = LayoutInflater.from(activity).inflate(R.layout.item_righttext, parent, false);
                // rightTag goes to the right-hand holder and leftTag to the left-hand one.
                viewHolder = new MessageViewHolder(activity, rightView, rightTag);
                break;
            case VIEW_TYPE_LEFT:
                View leftView = LayoutInflater.from(activity).inflate(R.layout.item_lefttext, parent, false);
                viewHolder = new MessageHolder(activity, leftView, leftTag);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageData message = messages.get(position);
        // Uses the same id test as getItemViewType, so each cast matches the holder created for
        // that type.
        if (message.getUserId() != userId)
            ((MessageHolder) holder).loadData(message);
        else
            ((MessageViewHolder) holder).loadData(message);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list defer to the base class instead of indexing into it.
        if (position < 0 || position >= messages.size()) return super.getItemViewType(position);
        MessageData message = messages.get(position);
        int fromId = message.getUserId();
        if (fromId == userId) return VIEW_TYPE_RIGHT;
        return VIEW_TYPE_LEFT;
    }
}
