package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.ProductItem;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Binds crop items to rows that show subscription state, counts of newly added remedies and
 * pictures, and a rounded-corner image. Row taps reach the ItemClickListener with the row's layout
 * position.
 */
public class CropsListAdapter extends RecyclerView.Adapter<CropsListAdapter.ViewHolder> {

    private Activity activity;
    private LayoutInflater inflater;

    private List<ProductItem> items;

    private CropsListAdapter.ItemClickListener listener;

    /**
     * The list is kept by reference, not copied. It must be non-null before the first layout,
     * because getItemCount reads it directly.
     */
    public CropsListAdapter(Activity activity, List<ProductItem> items) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.activity_crop_list_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_type_listitem.setText(items.get(position).getName());
        holder.tv_information_item.setText("易发生病害"+items.get(position).getDiscount() +"种");
        holder.tv_information_detail.setText("共有"+items.get(position).getSlncount()+"种适用药剂，"+items.get(position).getPiccount()+"张图片");
        // Both branches set text, background and colour, because a recycled holder may still show
        // the other state. A getIsAdd of 0 shows the subscribe style, and any other value shows
        // the subscribed style.
        if (items.get(position).getIsAdd()==0){
            holder.add_subscribe.setText("订阅");
            holder.add_subscribe.setBackgroundResource(R.drawable.subscribe_shape);
            holder.add_subscribe.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.add_subscribe.setText("已订阅");
            holder.add_subscribe.setBackgroundResource(R.drawable.subscribe_shape_false);
            holder.add_subscribe.setTextColor(Color.parseColor("#B3B3B3"));
        }
        // The four branches cover every zero/non-zero pair of new picture and new remedy counts.
        // Each branch sets every badge view, so nothing carries over from a recycled row. Negative
        // counts are treated as non-zero.
        if (items.get(position).getNewPicCount()==0&&items.get(position).getNewSlnCount()!=0){
            holder.tv_newly_added1.setVisibility(View.VISIBLE);
            holder.dialog_box1.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            holder.tv_newly_added2.setVisibility(View.GONE);
            holder.dialog_box2.setVisibility(View.GONE);
            // With only one count non-zero, only the first badge is used. For example, newSlnCount
            // 3 and newPicCount 0 gives "新增3个适用药剂".
            holder.tv_newly_added1.setText("新增"+items.get(position).getNewSlnCount() + "个适用药剂");
        }else if (items.get(position).getNewPicCount()==0&&items.get(position).getNewSlnCount()==0){
            holder.tv_newly_added1.setVisibility(View.GONE);
            holder.dialog_box1.setVisibility(View.GONE);
            holder.line_view.setVisibility(View.GONE);
            holder.tv_newly_added2.setVisibility(View.GONE);
            holder.dialog_box2.setVisibility(View.GONE);
        }else if (items.get(position).getNewPicCount()!=0&&items.get(position).getNewSlnCount()==0){
            holder.tv_newly_added1.setVisibility(View.VISIBLE);
            holder.dialog_box1.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            holder.tv_newly_added2.setVisibility(View.GONE);
            holder.dialog_box2.setVisibility(View.GONE);
            holder.tv_newly_added1.setText("新增"+items.get(position).getNewPicCount() + "张危害图片");
        }else if (items.get(position).getNewPicCount()!=0&&items.get(position).getNewSlnCount()!=0){
            holder.tv_newly_added1.setVisibility(View.VISIBLE);
            holder.dialog_box1.setVisibility(View.VISIBLE);
            holder.tv_newly_added2.setVisibility(View.VISIBLE);
            holder.dialog_box2.setVisibility(View.VISIBLE);
            holder.line_view.setVisibility(View.VISIBLE);
            holder.tv_newly_added1.setText("新增"+items.get(position).getNewSlnCount() + "个适用药剂");
            holder.tv_newly_added2.setText("新增"+items.get(position).getNewPicCount() + "张危害图片");
        }
        // getImgUrls is appended as a path to a fixed base address.
        Glide.with(activity).load("http://images.example/" + items.get(position).getImgUrls()).
                transform(new RoundedCornersTransformation2(activity)).into(holder.crop_item_img);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnitemClickListener(CropsListAdapter.ItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_type_item)
        TextView tv_type_listitem;

        @BindView(R.id.tv_information_item)
        TextView tv_information_item;

        @BindView(R.id.tv_information_detail)
        TextView tv_information_detail;

        @BindView(R.id.rl_croplist_item)
        RelativeLayout rl_croplist_item;

        @BindView(R.id.add_subscribe)
        TextView add_subscribe;

        @BindView(R.id.tv_newly_added1)
        TextView tv_newly_added1;

        @BindView(R.id.tv_newly_added2)
        TextView tv_newly_added2;

        @BindView(R.id.dialog_box1)
        ImageView dialog_box1;

        @BindView(R.id.dialog_box2)
        ImageView dialog_box2;

        @BindView(R.id.crop_item_img)
        ImageView crop_item_img;

        @BindView(R.id.line_view)
        View line_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rl_croplist_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that happen before a listener is set are dropped. The switch only forwards taps
            // on rl_croplist_item, the one view given this handler.
            if (listener != null) {
                switch (v.getId()) {
                    case R.id.rl_croplist_item:
                        // getLayoutPosition is the position as currently drawn. It can differ from
                        // the adapter position while updates are pending.
                        listener.onClick(v, getLayoutPosition());
                        break;
                }
            }
        }
    }


    //设置接口回调
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
