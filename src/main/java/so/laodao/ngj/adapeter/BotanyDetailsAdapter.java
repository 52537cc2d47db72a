package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.db.SectionGroup;
import so.laodao.ngj.interfaces.IndexedClickListener;

/**
 * Outer list adapter with one row per SectionGroup. Each row hosts a nested list of that group's
 * entries and a toggle that hides or shows it.
 */
public class BotanyDetailsAdapter extends BaseAdapter {
    List<SectionGroup> mdata;
    Activity activity;
    BotanyDetailsItemAdapter itemAdapter;
    /**
     * 0 means the nested list is shown and 1 means hidden. It is one value for the whole adapter,
     * not one per row, so it only records the last tap on any row's toggle; each tap acts on what
     * the tapped row shows.
     */
    int expandState = 0;
    IndexedClickListener listener;

    public BotanyDetailsAdapter(Activity activity, List<SectionGroup> mdata, IndexedClickListener listener) {
        this.activity = activity;
        this.mdata = mdata;
        this.listener = listener;
    }

    public List<SectionGroup> getMdata() {
        return mdata;
    }

    public void setMdata(List<SectionGroup> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        // setMdata does not notify the list, so after swapping the data the caller has to call
        // notifyDataSetChanged for the rows to change.
        return mdata.size();
    }

    @Override
    public SectionGroup getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = ((ViewHolder) convertView.getTag());
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_details, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvName.setText(mdata.get(position).getTitle());
        holder.lvBotanyDetail.setVisibility(View.VISIBLE);
        holder.loadAll.setText("收起");
        // A new nested adapter is built on every bind, recycled rows included, so this field holds
        // only the adapter of the row bound last.
        itemAdapter = new BotanyDetailsItemAdapter(activity, mdata.get(position).getDatas());
        holder.lvBotanyDetail.setAdapter(itemAdapter);
        holder.loadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row's list and label change here. Other rows keep what they
                // show, since no notifyDataSetChanged follows.
                if (holder.lvBotanyDetail.getVisibility() == View.VISIBLE) {
                    expandState = 1;
                    holder.lvBotanyDetail.setVisibility(View.GONE);
                    holder.loadAll.setText("展开");
                } else {
                    expandState = 0;
                    holder.lvBotanyDetail.setVisibility(View.VISIBLE);
                    holder.loadAll.setText("收起");
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.load_all)
        TextView loadAll;
        @BindView(R.id.lv_botany_detail)
        NoScrollListView lvBotanyDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
