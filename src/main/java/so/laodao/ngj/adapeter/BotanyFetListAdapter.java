package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.db.VarietyGroup;
import so.laodao.ngj.interfaces.IndexedClickListener;

/**
 * 自定义列表类
 */

public class BotanyFetListAdapter extends BaseAdapter {
    List<VarietyGroup> items;
    Activity activity;
    /**
     * Replaced on every getView, so it holds the child adapter of the last row bound, not of any
     * fixed row.
     */
    BotanyFetAdapter btiAdapter;
    IndexedClickListener clickListener;

    int expanded = 0;
    Set<Integer> collapsed = new HashSet<>();

    public BotanyFetListAdapter(Activity activity, List<VarietyGroup> items, IndexedClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    public BotanyFetAdapter getBtiAdapter() {
        return btiAdapter;
    }

    public void setBtiAdapter(BotanyFetAdapter btiAdapter) {
        this.btiAdapter = btiAdapter;
    }

    public List<VarietyGroup> getMdata() {
        return items;
    }

    public void setMdata(List<VarietyGroup> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VarietyGroup getItem(int position) {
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_details, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvName.setText(items.get(position).getTitle());
        boolean isCollapsed = collapsed.contains(position);
        viewHolder.lvBotanyDetail.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
        viewHolder.loadAll.setText(isCollapsed ? "展开" : "收起");

        // A new child adapter is built on each bind. A recycled row then shows this group's data
        // and passes this row's position on to its own clicks.
        btiAdapter = new BotanyFetAdapter(activity, items.get(position).getDatas(), clickListener, position);
        viewHolder.lvBotanyDetail.setAdapter(btiAdapter);

        final ViewHolder holder = viewHolder;
        // Replaced on each bind so the captured position and holder match the row now shown. The
        // label reads 展开 while the detail list is hidden and 收起 while it is shown.
        viewHolder.loadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!collapsed.contains(position)) {
                    expanded = 1;
                    collapsed.add(position);
                    holder.lvBotanyDetail.setVisibility(View.GONE);
                    holder.loadAll.setText("展开");
                    // Both branches report the same arguments, so the listener learns that the row
                    // toggled but not which way.
                    clickListener.click(position, position, 1);
                } else {
                    expanded = 0;
                    collapsed.remove(position);
                    holder.lvBotanyDetail.setVisibility(View.VISIBLE);
                    holder.loadAll.setText("收起");
                    clickListener.click(position, position, 1);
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
