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
import so.laodao.ngj.find.bean.DiseaseGroup;
import so.laodao.ngj.find.listener.ItemOnclickListener;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;
import com.bumptech.glide.Glide;

/**
 * List adapter for one crop's disease items. Each row's name is prefixed with the title given at
 * construction, and wiring up the row's clicks is left to clickListener.
 */
public class CropPestAdapter extends BaseAdapter {
    Context context;
    List<DiseaseGroup.DiseaseItem> items;
    String title;
    public ItemOnclickListener clickListener;

    public CropPestAdapter(Context context, List<DiseaseGroup.DiseaseItem> items, String title, ItemOnclickListener clickListener) {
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
        // Returns the position itself, not the DiseaseItem, so callers get an Integer back.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.expandlist_item, null);
            viewHolder.childLayout = (LinearLayout) view.findViewById(R.id.ll_children);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_child_name);
            viewHolder.slnCountView = (TextView) view.findViewById(R.id.tv_child_info_1);
            viewHolder.phoCountView = (TextView) view.findViewById(R.id.tv_child_info_2);
            viewHolder.phoCountNewView = (TextView) view.findViewById(R.id.tv_disease_item1);
            viewHolder.slnCountNewView = (TextView) view.findViewById(R.id.tv_disease_item2);
            viewHolder.phoLayout = (LinearLayout) view.findViewById(R.id.ll_disease_itm1);
            viewHolder.slnLayout = (LinearLayout) view.findViewById(R.id.ll_disease_itm2);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.moreView = (ImageView) view.findViewById(R.id.iv_more);
            viewHolder.lineView = (ImageView) view.findViewById(R.id.iv_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Rows are recycled through the tag set above, so every text on the row is rewritten for
        // the current position on each call.
        viewHolder.nameView.setText(title + "-" + items.get(i).getName());
        viewHolder.slnCountView.setText(items.get(i).getSlnCount() + "种适用药剂");
        viewHolder.phoCountView.setText(items.get(i).getPhoCount() + "张危害图片");
        viewHolder.phoCountNewView.setText("新增" + items.get(i).getPhoCountNew() + "张危害图片");
        viewHolder.slnCountNewView.setText("新增" + items.get(i).getSlnCountNew() + "种适用药剂");
        Glide.with(context).load("http://img.example/" + items.get(i).getPhoto()+"@1e_1c_100w_100h").transform(new RoundedCornersTransformation2(context)).override(100,100).into(viewHolder.iconView);

        // The new-count getters return strings that must parse as integers, or parseInt throws
        // NumberFormatException. A section is hidden only when its count is below 1.
        if (Integer.parseInt(items.get(i).getPhoCountNew())<1){
            viewHolder.phoLayout.setVisibility(View.GONE);
        } else viewHolder.phoLayout.setVisibility(View.VISIBLE);
        if (Integer.parseInt(items.get(i).getSlnCountNew())<1){
            viewHolder.slnLayout.setVisibility(View.GONE);
        } else viewHolder.slnLayout.setVisibility(View.VISIBLE);
        // The divider line is hidden only when both new counts are below 1. With counts "0" and
        // "2" it stays visible.
        if (Integer.parseInt(items.get(i).getSlnCountNew())<1&&Integer.parseInt(items.get(i).getPhoCountNew())<1){
            viewHolder.lineView.setVisibility(View.GONE);
        } else viewHolder.lineView.setVisibility(View.VISIBLE);
        // This runs on every bind, so the listener receives this row's layout, its "more" icon and
        // position i each time the row is shown.
        clickListener.listOnclick(viewHolder.childLayout, viewHolder.moreView, i);

        return view;
    }

    class ViewHolder {
        public LinearLayout childLayout;
        public ImageView iconView;
        public TextView nameView;
        public TextView slnCountView, phoCountView, phoCountNewView, slnCountNewView;
        public LinearLayout phoLayout, slnLayout;
        public ImageView lineView;
        public ImageView moreView;
    }
}
