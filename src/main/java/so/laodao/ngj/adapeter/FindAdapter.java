package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.TalkDetailctivity;
import so.laodao.ngj.db.ArticleItem;
import so.laodao.ngj.utils.ActivityLauncher;

public class FindAdapter extends BaseAdapter {

    Context context;
    List<ArticleItem> mdata;
    int iszip=1;

    public FindAdapter(Context context, List<ArticleItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public int getIszip() {
        return iszip;
    }

    public void setIszip(int iszip) {
        this.iszip = iszip;
    }

    public List<ArticleItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<ArticleItem> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the constructor and setMdata need a non-null list.
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift when items are inserted before a row.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries the holder stored by setTag below.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_find_talk, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.replyerName.setText(mdata.get(position).getTitle());
        holder.replyContent.setText(mdata.get(position).getReplynum() +"条观点");
        // The listener is set on every bind because a recycled row would otherwise open the item
        // it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.start(context, TalkDetailctivity.class, mdata.get(position).getID());
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.talk_title)
        TextView replyerName;
        @BindView(R.id.reply_content)
        TextView replyContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * This appends into the list held now, which may be the caller's own list, so that list must
     * be modifiable.
     */
    public void addMdata(List<ArticleItem> mdata) {
        this.mdata.addAll(mdata);
    }
}
