package so.laodao.ngj.adapeter;

import android.app.Activity;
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
import so.laodao.ngj.find.bean.CropItem;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * RecyclerView adapter for crop rows; taps on a row or on its subscribe area go to
 * OnItemClickListener.
 */
public class CropsHospitalAdapter extends RecyclerView.Adapter<CropsHospitalAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private Activity activity;
    private LayoutInflater inflater;
    private List<CropItem> dataList;
    private boolean enabled = true;

    public CropsHospitalAdapter(Activity activity, List<CropItem> data) {
        this.activity = activity;
        // The list is kept by reference and getItemCount reads it directly, so it must not be
        // null.
        this.dataList = data;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnitemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subscribe_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Nothing is bound while the list is empty.
        if (dataList.size() != 0) {
            holder.tv_type_item.setText(dataList.get(position).getName());
            // A count of 3 reads "易发生病害3种".
            holder.tv_information_item.setText("易发生病害" + dataList.get(position).getDiscount() + "种");
            holder.tv_information_detail.setText("共有" + dataList.get(position).getSlncount() + "种适用药剂，" + dataList.get(position).getPiccount() + "张图片");
            // The image URL is the fixed host prefix plus getImgUrls(), drawn with rounded
            // corners.
            Glide.with(activity).load("http://img.example/" + dataList.get(position).getImgUrls())
                    .transform(new RoundedCornersTransformation2(activity)).into(holder.subscribe_item_img);
            // Holders are recycled, so each branch sets all five badge views; otherwise badges
            // from an earlier row could stay visible. Both counts "0": no badges.
            if(dataList.get(position).getNewSlnCount().equals("0")&&dataList.get(position).getNewPicCount().equals("0")){
                holder.tv_newly_added1.setVisibility(View.GONE);
                holder.dialog_box1.setVisibility(View.GONE);
                holder.line_view.setVisibility(View.GONE);
                holder.tv_newly_added2.setVisibility(View.GONE);
                holder.dialog_box2.setVisibility(View.GONE);
            }else if (dataList.get(position).getNewSlnCount()!="0"&&dataList.get(position).getNewPicCount().equals("0")){
                holder.tv_newly_added1.setVisibility(View.VISIBLE);
                holder.dialog_box1.setVisibility(View.VISIBLE);
                holder.line_view.setVisibility(View.VISIBLE);
                holder.tv_newly_added2.setVisibility(View.GONE);
                holder.dialog_box2.setVisibility(View.GONE);
                holder.tv_newly_added1.setText("新增"+dataList.get(position).getNewSlnCount()+"个适用药剂");
            }else if(dataList.get(position).getNewSlnCount().equals("0")&&dataList.get(position).getNewPicCount()!="0"){
                holder.tv_newly_added1.setVisibility(View.VISIBLE);
                holder.dialog_box1.setVisibility(View.VISIBLE);
                holder.line_view.setVisibility(View.VISIBLE);
                holder.tv_newly_added2.setVisibility(View.GONE);
                holder.dialog_box2.setVisibility(View.GONE);
                holder.tv_newly_added1.setText("新增"+dataList.get(position).getNewPicCount()+"张危害图片");
            }else if(dataList.get(position).getNewSlnCount()!="0"&&dataList.get(position).getNewPicCount()!="0"){
                holder.tv_newly_added1.setVisibility(View.VISIBLE);
                holder.dialog_box1.setVisibility(View.VISIBLE);
                holder.tv_newly_added2.setVisibility(View.VISIBLE);
                holder.dialog_box2.setVisibility(View.VISIBLE);
                holder.line_view.setVisibility(View.VISIBLE);
                holder.tv_newly_added1.setText("新增"+dataList.get(position).getNewSlnCount()+"个适用药剂");
                holder.tv_newly_added2.setText("新增"+dataList.get(position).getNewPicCount()+"张危害图片");
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.listdialog_box2)
        ImageView dialog_box2;
        @BindView(R.id.tvlist_newly_added2)
        TextView tv_newly_added2;
        @BindView(R.id.list_dialog_box1)
        ImageView dialog_box1;
        @BindView(R.id.tvlist_newly_added1)
        TextView tv_newly_added1;
        @BindView(R.id.list_line_view)
        View line_view;
        @BindView(R.id.tv_information_listdetail)
        TextView tv_information_detail;
        @BindView(R.id.tv_information_listitem)
        TextView tv_information_item;
        @BindView(R.id.tv_listtype_item)
        TextView tv_type_item;
        @BindView(R.id.croplist_item_img)
        ImageView subscribe_item_img;
        RelativeLayout subscribeItemLayout;
        RelativeLayout addSubscribeLayout;

        /**
         * The two clickable layouts are found by id before binding. Both use this holder as
         * listener and are told apart by id in onClick.
         */
        public ViewHolder(View view) {
            super(view);
            subscribeItemLayout = (RelativeLayout) view.findViewById(R.id.rl_sucsrcibe_item);
            addSubscribeLayout = (RelativeLayout) view.findViewById(R.id.add_subscribe);
            addSubscribeLayout.setOnClickListener(this);
            subscribeItemLayout.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener is set.
            if (itemClickListener != null) {
                switch (v.getId()) {
                    case R.id.add_subscribe:
                        // The add_subscribe area reports onUnsubscribe. Layout positions can
                        // differ from adapter positions while an update is pending.
                        itemClickListener.onUnsubscribe(v, getLayoutPosition());
                        break;
                    case R.id.rl_sucsrcibe_item:
                        itemClickListener.onClick(v, getLayoutPosition());
                        break;
                }


            }
        }
    }


    /**
     * Receives the tapped view and its layout position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onUnsubscribe(View view, int position);
    }

}
