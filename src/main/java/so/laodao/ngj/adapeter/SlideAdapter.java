package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.db.MessageItem;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.SlideView;

/**
 * Message list in which each row is wrapped in a SlideView that can be swiped to show delete and
 * edit buttons.
 */
public class SlideAdapter extends BaseAdapter {
    Context context;
    LinkedList<MessageItem> items;
    SlideView.OnSlideListener listener;

    public SlideAdapter(Context context, LinkedList<MessageItem> items, SlideView.OnSlideListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setMdata(LinkedList<MessageItem> mdata) {
        this.items = mdata;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // An out-of-range position or a null list returns a plain layout with no data instead of
        // throwing.
        if (position < 0 || items == null || position >= items.size()) {
            return LayoutInflater.from(context).inflate(R.layout.item_listview_delete, null);
        }
        // Any non-null convertView here was created below as a SlideView, so the cast holds.
        SlideView slideView = (SlideView) convertView;

        SlideViewHolder holder;
        if (convertView == null) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_listview_delete, null);

            slideView = new SlideView(context);
            slideView.setContentView(view);

            holder = new SlideViewHolder(slideView);
            slideView.setOnSlideListener(listener);
            slideView.setTag(holder);
        } else {
            holder = (SlideViewHolder) convertView.getTag();
        }

        MessageItem item = items.get(position);
        // The item keeps a reference to its current row. Shrinking here makes sure a recycled row
        // is not left open from a previous item.
        item.setSlideView(slideView);
        item.getSlideView().shrink();

        // Roletype 0, 1 and 2 set the badge text and color. Any other value leaves the recycled
        // badge unchanged.
        switch (items.get(position).getRoletype()){
            case 0:
                holder.roleBadge.setText("专家");
                holder.roleBadge.setBackgroundResource(R.drawable.tv_bg_blue);

                break;
            case 1:
                holder.roleBadge.setBackgroundResource(R.drawable.tv_bg_red);
                holder.roleBadge.setText("商家");
                break;
            case 2:
                holder.roleBadge.setBackgroundResource(R.drawable.tv_bg_gree);
                holder.roleBadge.setText("地主");
                break;
        }

        if (NullCheckUtils.checkNullPoint(items.get(position).getUnreadnum())) {
            // 未读数暂未处理
        }

        holder.icon.setImageURI(Uri.parse(items.get(position).getImgpath()));
        holder.titleText.setText(item.getTitle());
        holder.msgText.setText(item.getMsg());
        holder.timeText.setText(item.getTime());
        // The position is captured at bind time. notifyDataSetChanged rebinds the rows, so the
        // later rows get their new positions.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyDataSetChanged();
                Toast.makeText(context, "删除第" + position + "个条", Toast.LENGTH_SHORT).show();
            }
        });
        // Moves the item to the top, e.g. [a, b, c] at position 2 becomes [c, a, b].
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageItem tmp = items.get(position);
                items.remove(position);
                items.add(0, tmp);
                notifyDataSetChanged();
                Toast.makeText(context, "以置顶", Toast.LENGTH_SHORT).show();
            }
        });

        return slideView;
    }

    private static class SlideViewHolder {
        public SimpleDraweeView icon;
        public TextView titleText;
        public TextView msgText;
        public TextView timeText;
        public TextView deleteButton;
        public TextView editButton;
        public TextView roleBadge;


        SlideViewHolder(View view) {
            icon = (SimpleDraweeView) view.findViewById(R.id.icon);
            titleText = (TextView) view.findViewById(R.id.title);
            msgText = (TextView) view.findViewById(R.id.msg);
            timeText = (TextView) view.findViewById(R.id.time);

            deleteButton = (TextView) view.findViewById(R.id.delete);
            editButton = (TextView) view.findViewById(R.id.edit);
            roleBadge= (TextView) view.findViewById(R.id.tv_landlord_center);
        }
    }

}
