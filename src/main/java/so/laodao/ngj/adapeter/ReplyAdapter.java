package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ReplyItem;

/**
 * Adapter for a reply list that can be collapsed to its first two entries.
 */
public class ReplyAdapter extends BaseAdapter {
    Context context;
    LinkedList<ReplyItem> replies;

    public int getIszip() {
        return isZip;
    }

    /**
     * Changes only the count. The list must be redrawn for the new row count to show.
     */
    public void setIszip(int iszip) {
        this.isZip = iszip;
    }
    /**
     * 1 (the default) means collapsed. Any other value shows every reply.
     */
    int isZip =1;
    public ReplyAdapter(Context context, LinkedList<ReplyItem> replies) {
        this.context = context;
        this.replies = replies;
    }

    public LinkedList<ReplyItem> getMdata() {
        return replies;
    }

    public void setMdata(LinkedList<ReplyItem> mdata) {
        this.replies = mdata;
    }

    // when collapsed (isZip == 1) at most two replies are shown
    @Override
    public int getCount() {
        // With 5 replies: isZip 1 gives 2 and isZip 0 gives 5. With 1 reply, both give 1. An empty
        // list gives 0.
        int size=2;
        if(replies.size()<=2)
            size=replies.size();
        else
        if(isZip==1)
            size=2;
        else
            size=replies.size();

        return size;
    }

    @Override
    public Object getItem(int position) {
        // Positions run below getCount, which is never more than the list size, so the index stays
        // in range.
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The tag set at inflation is always a ViewHolder, so the cast holds for views this
        // adapter made.
        if (convertView != null) {
            // 如果convertView不为null，则直接复用，不再new新的view了。然后，借助于getTag取出每个view的集合。
            holder = (ViewHolder) convertView.getTag();
        } else {
            // 如果convertView为空，则使用Layoutinfalter去解析
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_reply, parent, false);
            holder = new ViewHolder(convertView);

            // setTag为解析后的item(一个View)，设置一个特有的标记，为下一次重用convertView做准备。
            convertView.setTag(holder);
        }


        holder.replyerName.setText(replies.get(position).getUserName());
        holder.replyContent.setText(replies.get(position).getReplyContent());

        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.replyer_name)
        TextView replyerName;
        @BindView(R.id.reply_content)
        TextView replyContent;


        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
