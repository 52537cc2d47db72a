package so.laodao.ngj.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.VarietyRecord;
import so.laodao.ngj.find.listener.ItemOnclickListener;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import com.bumptech.glide.Glide;

/**
 * List adapter for one crop's varieties, sharing the expandlist_item layout with the disease list.
 * Each row's name is prefixed with the title given at construction.
 */
public class VarietyAdapter extends BaseAdapter {
    Context context;
    List<VarietyRecord> items;
    String title;
    public ItemOnclickListener clickListener;

    public VarietyAdapter(Context context, List<VarietyRecord> items, String title, ItemOnclickListener clickListener) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the VarietyRecord.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.expandlist_item, null);
            viewHolder.childLayout = (LinearLayout) view.findViewById(R.id.ll_children);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_child_name);
            viewHolder.varAttrView = (TextView) view.findViewById(R.id.tv_child_info_1);
            viewHolder.phoCountView = (TextView) view.findViewById(R.id.tv_child_info_2);
            viewHolder.phoCountNewView = (TextView) view.findViewById(R.id.tv_disease_item1);
            viewHolder.emptyView = (TextView) view.findViewById(R.id.tv_disease_item2);
            viewHolder.phoLayout = (LinearLayout) view.findViewById(R.id.ll_disease_itm1);
            viewHolder.slnLayout = (LinearLayout) view.findViewById(R.id.ll_disease_itm2);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.moreView = (ImageView) view.findViewById(R.id.iv_more);
            viewHolder.lineView = (ImageView) view.findViewById(R.id.iv_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Rows are recycled through the tag set above, so each text is rewritten for the current
        // position on every call.
        viewHolder.nameView.setText(title + "-" + items.get(i).getName());
        viewHolder.varAttrView.setText("品种属性：" + items.get(i).getVarAttr());
        viewHolder.phoCountView.setText(items.get(i).getPhoCount() + "张品种图片");
        viewHolder.phoCountNewView.setText("新增" + items.get(i).getPhoCountNew() + "张品种图片");
        // The second new-item slot carries no variety text, so it is cleared. Its layout is still
        // shown or hidden by getSlnCountNew below.
        viewHolder.emptyView.setText("");
        Glide.with(context).load("http://img.example/" + items.get(i).getPhoto()+"@1e_1c_100w_100h")
                .transform(new RoundedCornersTransformation2(context))
                .override(100,100).into(viewHolder.iconView);

        // The new-count getters return strings that must parse as integers, or parseInt throws
        // NumberFormatException. A section is hidden only when its count is below 1.
        if (Integer.parseInt(items.get(i).getPhoCountNew()) < 1) {
            viewHolder.phoLayout.setVisibility(View.GONE);
        } else viewHolder.phoLayout.setVisibility(View.VISIBLE);
        if (Integer.parseInt(items.get(i).getSlnCountNew()) < 1) {
            viewHolder.slnLayout.setVisibility(View.GONE);
        } else viewHolder.slnLayout.setVisibility(View.VISIBLE);
        // The divider line is hidden only when both new counts are below 1.
        if (Integer.parseInt(items.get(i).getSlnCountNew()) < 1 && Integer.parseInt(items.get(i).getPhoCountNew()) < 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else viewHolder.lineView.setVisibility(View.VISIBLE);
        // Runs on every bind, handing the listener this row's layout, "more" icon and position.
        clickListener.SproutOnclick(viewHolder.childLayout, viewHolder.moreView, i);
        return view;
    }

    class ViewHolder {
        public LinearLayout childLayout;
        public ImageView iconView;
        public TextView nameView, varAttrView, phoCountView, phoCountNewView, emptyView;
        public LinearLayout phoLayout, slnLayout;
        public ImageView lineView;

        public ImageView moreView;
    }
}
