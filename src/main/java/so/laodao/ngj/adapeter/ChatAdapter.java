package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.library.bubbleview.BubbleTextVew;

import java.util.Date;
import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.db.CommentItem;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Lists chat messages and picks the left or right bubble layout for each one by comparing its
 * sender with the stored current user id.
 */
public class ChatAdapter extends BaseAdapter {

    Context context;
    LinkedList<CommentItem> messages;

    public ChatAdapter(Context context, LinkedList<CommentItem> messages) {
        this.context = context;
        this.messages = messages;
    }


    public LinkedList<CommentItem> getMdata() {
        return messages;
    }

    /**
     * This only swaps the list reference, so the caller must call notifyDataSetChanged afterwards
     * for the rows to refresh.
     */
    public void setMdata(LinkedList<CommentItem> mdata) {
        this.messages = mdata;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever messages are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = null;
        // Messages from anyone other than "User_ID" go on the left; if no id is stored, the
        // default -1 is compared instead.
        if (messages.get(position).getUserid() != PrefUtils.getIntPref(context, "User_ID", -1)) {
            v = LayoutInflater.from(context).inflate(R.layout.chat_item_left, parent, false);
            ViewHolder h = new ViewHolder(v);
            // Other senders always get the fixed app icon rather than an avatar of their own.
            h.jobinfoCompHrimg.setImageResource(R.mipmap.ic_app);
            h.textView2.setText(messages.get(position).getContent());
            h.bubbletextview.setText(messages.get(position).getContent());
            h.datetime.setText(messages.get(position).getSendtime());

        } else {
            v = LayoutInflater.from(context).inflate(R.layout.chat_item_right, parent, false);
            ViewHolder1 h = new ViewHolder1(v);
            // The right side shows the current user's stored head image, whatever message is being
            // drawn.
            h.jobinfoCompHrimg.setImageURI(Uri.parse("http://images.example/" +  PrefUtils.getStringPref(context, "UserHead", "") + "@80w_80h_1e_1c"));
            h.textView2.setText(messages.get(position).getContent());
            h.bubbletextview.setText(messages.get(position).getContent());
            h.datetime.setText(messages.get(position).getSendtime());

        }
        return v;
    }

    /**
     * 方法描述：判断是否显示时间
     */

    private void showSendTime(int position, TextView datetime) {

        // The first message always shows its time. A later one shows it only if more than one
        // minute has passed since the previous message, e.g. 10:00:00 then 10:01:30 is 90 s, so it
        // is shown.
        String curSendTime = null;
        boolean showTime = true;
        if (position == 0) {
            curSendTime = messages.get(position).getSendtime();
        } else {
            String preSendTime = messages.get(position - 1).getSendtime();
            curSendTime = messages.get(position).getSendtime();
            Date curSendDate = DateUtils.timeString2Date(curSendTime);
            Date preSendDate = DateUtils.timeString2Date(preSendTime);
            if (curSendDate != null && preSendDate != null) {
                // Exactly 60000 ms is not more than a minute, so the time stays hidden.
                if (curSendDate.getTime() - preSendDate.getTime() > 60 * 1000) {// 超过1分钟
                    showTime = true;
                } else {
                    showTime = false;
                }
            } else {
                // If either time string gives a null Date, the time is hidden rather than guessed.
                showTime = false;
            }
        }
        if (curSendTime != null && showTime) {
            datetime.setText(DateUtils.getNDateShow(curSendTime));
            datetime.setVisibility(View.VISIBLE);
        } else {
            datetime.setVisibility(View.GONE);
        }
    }


    static class ViewHolder {
        @BindView(R.id.datetime)
        TextView datetime;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.bubbletextview)
        BubbleTextVew bubbletextview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @BindView(R.id.datetime)
        TextView datetime;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.bubbletextview)
        BubbleTextVew bubbletextview;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
