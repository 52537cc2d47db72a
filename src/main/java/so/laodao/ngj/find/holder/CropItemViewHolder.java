package so.laodao.ngj.find.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.tribe.holder.DataViewHolder;

public class CropItemViewHolder extends DataViewHolder<CropData> {
    private final View contentLayout, endLayout;
    private final TextView titleView;
    private final ImageView headerView;
    private Activity activity;
    private View view;

    public CropItemViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;

        this.view = itemView;
        contentLayout = itemView.findViewById(R.id.ll_content);
        endLayout = itemView.findViewById(R.id.ll_end);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        headerView = (ImageView) itemView.findViewById(R.id.iv_header);
    }

    /**
     * Left empty; the list-and-position overload below does the binding.
     */
    @Override
    public void handleData(CropData bean) {

    }

    /**
     * Needs the whole list to detect the last row: with 5 items, position 4 shows endLayout and
     * hides contentLayout.
     */
    public void handleData(CropData bean, List<CropData> list, int position) {
        if (position == list.size() - 1) {
            endLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            endLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        titleView.setText(bean.getName());
        String path = "http://img.farmapp.example/";
        // Image address is the host, then the item's image path, then a fixed suffix.
        String imgUrl1 = path + bean.getImgUrls() + "@150w_150w_1e_1c";
        Glide.with(activity).load(imgUrl1).placeholder(R.mipmap.img_pre).into(headerView);
    }
}
