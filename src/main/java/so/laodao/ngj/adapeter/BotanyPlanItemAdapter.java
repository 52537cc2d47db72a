package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.vipul.hp_hp.timelineview.TimelineView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BotanyDetailItem;

/**
 * 自定义列表类
 */

public class BotanyPlanItemAdapter extends BaseAdapter {
    List<BotanyDetailItem> items;
    Activity activity;
    int flag = 0;
    int mode = 0;

    public BotanyPlanItemAdapter(Activity activity, List<BotanyDetailItem> items) {
        this.activity = activity;
        this.items = items;
        // items must not be null, since toString is called on it here before anything else.
        Logger.i(items.toString());
    }

    public List<BotanyDetailItem> getMdata() {
        return items;
    }

    public void setMdata(List<BotanyDetailItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Same layout as BotanyFetItemAdapter, but this holder also requires line1 as a
            // TimelineView in it.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_shifei, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Rows are numbered from 1: position 0 shows "解决方案 1" and position 4 shows "解决方案 5".
        viewHolder.tvQuery1.setText(items.get(position).getAbs());
        // Both texts are set on every bind so a recycled row shows no stale content.
        viewHolder.title.setText("解决方案 " + (position + 1));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.line1)
        TimelineView line1;
        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tvQuery1)
        TextView tvQuery1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
