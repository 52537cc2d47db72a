package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.BannerItem;

/**
 * Shows one tile per BannerItem, each with a title, an image and an optional reminder badge. The
 * list is held by reference, not copied.
 */
public class CropRecyclerAdapter extends RecyclerView.Adapter<CropRecyclerAdapter.CropItemHolder> {
    private Activity activity;
    private List<BannerItem> items;
    private LayoutInflater inflater;

    public CropRecyclerAdapter(Activity activity, List<BannerItem> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public CropItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null root, the layout parameters of the XML root are dropped and the RecyclerView
        // supplies its defaults.
        return new CropItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crops_page_item, null));
    }

    @Override
    public void onBindViewHolder(CropItemHolder cropItemHolder, int i) {
        cropItemHolder.title.setText(items.get(i).getTitle());
        cropItemHolder.image.setImageResource(items.get(i).getImg());
        // Only the exact string "0" hides the badge. Any other value, such as "00" or an empty
        // string, shows it.
        if (items.get(i).getNewCount().equals("0")) {
            cropItemHolder.remindImage.setVisibility(View.GONE);
        } else {
            cropItemHolder.remindImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CropItemHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView image;
        RelativeLayout itemLayout;
        public ImageView remindImage;

        public CropItemHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_crop_item);
            image = (ImageView) itemView.findViewById(R.id.img_crop_item);
            title = (TextView) itemView.findViewById(R.id.tv_crop_item);
            remindImage = (ImageView) itemView.findViewById(R.id.remind_img);

        }
    }


}
