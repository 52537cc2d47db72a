package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.ChatListActivity;
import so.laodao.ngj.tribe.bean.MessageListData;

/**
 * Lists chat conversations, one row per MessageListData. Tapping a row opens ChatListActivity for
 * that conversation.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private List<MessageListData> dataList;

    public MessageAdapter(Activity activity, List<MessageListData> dataList) {
        this.activity = activity;
        // A null list is replaced by an empty one, so getItemCount can call size() without a null
        // check.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * Returns the live list, so changes made through it appear after the next notify call.
     */
    public List<MessageListData> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list without notifying; the caller must call a notify method afterwards.
     */
    public void setDataList(List<MessageListData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        final MessageListData listData = dataList.get(position);
        // The head image path is appended to a fixed base URL. The same full URL is passed on to
        // the chat screen.
        final String headImageUrl = "http://app.example/" + listData.getHeadImage();
        Glide.with(activity).load(headImageUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user).into(viewHolder.ivHeader);

        String nickName = listData.getNickName();
        viewHolder.tvName.setText(nickName);

        String message = listData.getMessage();
        viewHolder.tvContent.setText(message);

        int unReadMSG = listData.getUnReadMSG();
        // Both branches are needed because holders are recycled: a row with zero unread must clear
        // a badge left over from an earlier row.
        if (unReadMSG != 0) {
            viewHolder.rlBadge.showTextBadge(String.valueOf(unReadMSG));
        } else {
            viewHolder.rlBadge.hiddenBadge();
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys are plain string literals; renaming one needs the same change
                // wherever the chat screen reads it.
                Intent intent = new Intent(activity, ChatListActivity.class);
                intent.putExtra("title", listData.getNickName());
                intent.putExtra("id", listData.getIdd());
                intent.putExtra("headImage", headImageUrl);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                // This hides only the badge view. The unread count in listData is unchanged, so a
                // later rebind shows the badge again.
                viewHolder.rlBadge.hiddenBadge();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_badge)
        BGABadgeRelativeLayout rlBadge;
        @BindView(R.id.tv_content)
        TextView tvContent;

        MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
