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

import com.bumptech.glide.Glide;
import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.PhotoRecord;
import so.laodao.ngj.find.listener.ItemOnclickListener;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Flat list of PhotoRecord rows that reuses the expandable list's child layout. Click wiring is
 * delegated to the ItemOnclickListener.
 */
public class DiseaseItemAdapter extends BaseAdapter {

    Context context;
    List<PhotoRecord> items;
    public ItemOnclickListener clickListener;

    /**
     * clickListener must not be null, because getView calls it for every row it binds.
     */
    public DiseaseItemAdapter(Context context, List<PhotoRecord> items,ItemOnclickListener clickListener) {
        this.context=context;
        this.items=items;
        this.clickListener=clickListener;

    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the PhotoRecord.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final DiseaseItemViewHolder viewHolder;
        // Views are looked up once per inflated row and cached in the tag, so later binds only set
        // values.
        if (view == null) {
            viewHolder = new DiseaseItemViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.expandlist_item,null);
            viewHolder.childrenLayout= (LinearLayout) view.findViewById(R.id.ll_children);
            viewHolder.childName= (TextView) view.findViewById(R.id.tv_child_name);
            viewHolder.childInfo1= (TextView) view.findViewById(R.id.tv_child_info_1);
            viewHolder.childInfo2= (TextView) view.findViewById(R.id.tv_child_info_2);
            viewHolder.diseaseItem1= (TextView) view.findViewById(R.id.tv_disease_item1);
            viewHolder.diseaseItem2= (TextView) view.findViewById(R.id.tv_disease_item2);
            viewHolder.diseaseLayout1= (LinearLayout) view.findViewById(R.id.ll_disease_itm1);
            viewHolder.diseaseLayout2= (LinearLayout) view.findViewById(R.id.ll_disease_itm2);
            viewHolder.icon= (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.moreImage= (ImageView) view.findViewById(R.id.iv_more);
            viewHolder.lineImage= (ImageView) view.findViewById(R.id.iv_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DiseaseItemViewHolder) view.getTag();
        }

        viewHolder.childName.setText(items.get(position).getTitle());
        // Cleared on every bind so a recycled row does not keep text from an earlier row.
        viewHolder.childInfo1.setText("   ");
        viewHolder.childInfo2.setText(items.get(position).getPhoCount()+"张危害图片");
        viewHolder.diseaseItem1.setText("新增"+items.get(position).getPhoCountNew()+"张危害图片");
        viewHolder.diseaseItem2.setText("新增"+items.get(position).getSlnCountNew()+"种适用药剂");
        Glide.with(context).load("http://images.example/" + items.get(position).getPhoto() + "@1e_1c_100w_100h")
                .transform(new RoundedCornersTransformation2(context))
                .override(100, 100).into(viewHolder.icon);
        // The count getters return strings that must parse as integers. A null or non-numeric
        // value makes parseInt throw NumberFormatException while binding.
        if (Integer.parseInt(items.get(position).getPhoCountNew())<1)viewHolder.diseaseLayout1.setVisibility(View.GONE);
        else viewHolder.diseaseLayout1.setVisibility(View.VISIBLE);
        if (Integer.parseInt(items.get(position).getSlnCountNew())<1)viewHolder.diseaseLayout2.setVisibility(View.GONE);
        else viewHolder.diseaseLayout2.setVisibility(View.VISIBLE);
        // The line is shown whenever at least one of the two "new" rows is visible.
        if (Integer.parseInt(items.get(position).getSlnCountNew())<1&&Integer.parseInt(items.get(position).getPhoCountNew())<1)
            viewHolder.lineImage.setVisibility(View.GONE);
        else viewHolder.lineImage.setVisibility(View.VISIBLE);

        /**
         * 数据绑定数据之后为控件设置监听
         */
        clickListener.DiseaseOnclick(viewHolder.childrenLayout,viewHolder.moreImage,position);

        return view;
    }

    class DiseaseItemViewHolder {
        public LinearLayout childrenLayout;
        public TextView childName,childInfo1,childInfo2,diseaseItem1,diseaseItem2;
        public LinearLayout  diseaseLayout1,diseaseLayout2;
        public ImageView icon, lineImage, moreImage;
    }
}
