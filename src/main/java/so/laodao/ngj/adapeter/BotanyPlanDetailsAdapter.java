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
 * 自定义列表类
 */

public class BotanyPlanDetailsAdapter extends BaseAdapter {
    List<SectionGroup> items;
    Activity activity;
    /**
     * Overwritten by every getView, so it refers only to the child adapter of the most recently
     * bound section.
     */
    BotanyDetailsItemAdapter detailsAdapter;
    IndexedClickListener clickListener;

    /**
     * 0 means the list is shown and 1 means it is hidden. The field belongs to the adapter, not to
     * a row, so it only records the last toggle tapped; each tap acts on what its own row shows.
     */
    int expanded = 0;

    public BotanyPlanDetailsAdapter(Activity activity, List<SectionGroup> items, IndexedClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    public List<SectionGroup> getMdata() {
        return items;
    }

    public void setMdata(List<SectionGroup> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SectionGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_plan_details, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvName.setText(items.get(position).getTitle());

        // Built anew on each bind, so a recycled row lists this section's items instead of the
        // ones it showed before.
        detailsAdapter = new BotanyDetailsItemAdapter(activity, items.get(position).getDatas());
        viewHolder.lvBotanyDetail.setAdapter(detailsAdapter);

        final ViewHolder holder = viewHolder;
        // Re-set on each bind so the captured holder is this row's. Hiding the list sets the label
        // to 展开 and showing it sets 收起. Unlike BotanyFetListAdapter, no listener is told.
        viewHolder.loadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.lvBotanyDetail.getVisibility() == View.VISIBLE) {
                    expanded = 1;
                    holder.lvBotanyDetail.setVisibility(View.GONE);
                    holder.loadAll.setText("展开");
                } else {
                    expanded = 0;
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
