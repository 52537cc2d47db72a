package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.activity.FeiLiaoDetailActivity;
import so.laodao.ngj.find.activity.NongYaoDetailActivity;
import so.laodao.ngj.find.activity.ProductInfoActivity;
import so.laodao.ngj.find.activity.SeedDetailActivity;
import so.laodao.ngj.find.bean.ProductListData;

/**
 * Product rows grouped under sticky headers by getKey(). Rows with the same key must be adjacent
 * in the list, or their header appears again for each run.
 */
public class RegistProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ProductListData> dataList;

    public RegistProductAdapter(Activity activity, List<ProductListData> dataList) {
        this.activity = activity;
        // The list is used as given with no null replacement. Every method reads it, so it must
        // not be null.
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_product, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final ProductListData data = dataList.get(position);

        // The listener sets the bitmap itself with FIT_XY. Returning true stops Glide from setting
        // it again. Returning false on failure keeps Glide's default handling.
        Glide.with(activity).load(data.getLogo()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                viewHolder.ivHeader.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                viewHolder.ivHeader.setImageBitmap(resource);
                return true;
            }
        }).into(viewHolder.ivHeader);

        // Both names are joined with a space. A null second name prints as "null".
        viewHolder.tvName.setText(data.getName() + " " + data.getName2());
        viewHolder.tvNameEn.setText(data.getRegisterid());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "农药类" and "肥料类" each open their own detail screen. Any other key, null included,
                // falls through to SeedDetailActivity, because equals is called on the literal.
                if ("农药类".equals(data.getKey())) {
                    Intent intent = new Intent(activity, NongYaoDetailActivity.class);
                    intent.putExtra("ID", data.getID());
                    activity.startActivity(intent);
                    // Called right after startActivity, so the opening screen uses these
                    // animations instead of the default transition.
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                } else if ("肥料类".equals(data.getKey())) {
                    Intent intent = new Intent(activity, FeiLiaoDetailActivity.class);
                    intent.putExtra("ID", data.getID());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                } else {
                    Intent intent = new Intent(activity, SeedDetailActivity.class);
                    intent.putExtra("ID", data.getID());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);

                }
            }
        });
        // The edit view has its own listener, separate from the row tap, and it passes the whole
        // item instead of just the ID.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductInfoActivity.class);
                // The full item goes into the Intent, so ProductListData must be Serializable or
                // Parcelable for this putExtra overload.
                intent.putExtra("data", data);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });


    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the key's hashCode, so a null key throws here. Two different keys with
        // equal hashes would share one header.
        ProductListData data = dataList.get(position);
        return data.getKey().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false);

        // The header layout's root must be a TextView, because onBindHeaderViewHolder casts
        // itemView to TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Shows the same key that getHeaderId hashed, so the header text matches its group.
        final ProductListData data = dataList.get(position);
        TextView textView = (TextView) viewHolder.itemView;
        textView.setText(data.getKey());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_en)
        TextView tvNameEn;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
