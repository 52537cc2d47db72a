package so.laodao.ngj.adapeter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.db.MessageListItem;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TimeDisplayUtils;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Conversation list: avatar, nickname, last message, time and unread count per row.
 */
public class PrivateLetterAdapter extends BaseAdapter {
    Context context;
    List<MessageListItem> messages = new ArrayList<MessageListItem>();
    private LayoutInflater inflater;
    private DisplayImageOptions imageOptions;

    public PrivateLetterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Unlike the praise list, a recycled avatar stays until the new image arrives.
        this.imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_pre).showImageOnLoading(R.drawable.img_pre).cacheInMemory(true)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    public List<MessageListItem> getLists() {
        return messages;
    }

    /**
     * Stores the caller's list itself and does not notify.
     */
    public void setLists(List<MessageListItem> lists) {
        this.messages = lists;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final PrivateLetterViewHolder holder;
        if (convertView == null) {
            holder = new PrivateLetterViewHolder();
            convertView = inflater.inflate(R.layout.privateletter_item, viewGroup, false);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.img_header);
            holder.nickName = (TextView) convertView.findViewById(R.id.text);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.checknum);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.unreadText = (TextView) convertView.findViewById(R.id.tv_unreadnum);
            holder.messageText = (TextView) convertView.findViewById(R.id.des);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_privateletter);
            convertView.setTag(holder);
        } else {
            holder = (PrivateLetterViewHolder) convertView.getTag();
        }

        // Bound again on each call so position refers to the current row. The chat page address
        // carries the item id, for example id 42 gives "...chat-room.html?userId=42".
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("login_url", "http://app.example/pages/user/chat-room.html?userId=" + messages.get(position).getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // Rows with id 1 get no new long-press listener, so no delete dialog is attached for them.
        if (messages.get(position).getId() != 1) {
            // One builder per bind; message and buttons are set only when the long press happens.
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    builder.setMessage("确认删除此条消息？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PrefUtils.getIntPref(context, "currectuserid", -1);
                            PrefUtils.getStringPref(context, "key", "");
                        }
                    });
                    builder.create().show();
                    return true;
                }
            });
        }
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 when the item id equals the stored "User_ID" (default -1) and 2
                // otherwise.
                if (messages.get(position).getId() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, messages.get(position).getId(), 1);

                } else {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, messages.get(position).getId(), 2);
                }
            }
        });

        // The check icon is hidden for every row.
        holder.checkIcon.setVisibility(View.GONE);
        if (messages.get(position).getId() == 1) {
            holder.checkIcon.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().displayImage("http://img.example/" + messages.get(position).getHeadImage() + "@100w_100h_1e_1c",
                holder.headImage, this.imageOptions);
        holder.nickName.setText(messages.get(position).getNickName());
        String messageInfo = messages.get(position).getMessage();
        // Null, empty or the literal text "null" count as no message; messageText is then not
        // updated.
        if (messageInfo == null || messageInfo.isEmpty() || messageInfo.equalsIgnoreCase("null")) {
        } else {
            holder.messageText.setText(messageInfo);
        }
        String time1 = TimeDisplayUtils.getformat(messages.get(position).getTime());
        String time = TimeDisplayUtils.getNewDateShow(time1);
        // Same rule for the time text; an absent value leaves timeText unchanged.
        if (time == null || time.isEmpty() || time.equalsIgnoreCase("null")) {
        } else {
            holder.timeText.setText(time);
        }
        // Reset first so a recycled row drops its badge; INVISIBLE keeps the badge's layout space.
        holder.unreadText.setVisibility(View.INVISIBLE);
        int unreadnum = messages.get(position).getUnreadnum();
        if (unreadnum > 0) {
            holder.unreadText.setVisibility(View.VISIBLE);
            // Shown as a plain number, for example 3 gives "3".
            holder.unreadText.setText(unreadnum + "");
        }
        return convertView;
    }

    /**
     * Caches the child views of one conversation row; stored as the row's tag.
     */
    class PrivateLetterViewHolder {
        CircleImageView headImage;
        TextView nickName;
        ImageView checkIcon;
        TextView timeText;
        TextView unreadText;
        TextView messageText;
        RelativeLayout itemLayout;
    }
}
