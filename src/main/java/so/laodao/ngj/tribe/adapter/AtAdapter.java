package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Adapter that shows one avatar per friend. It keeps the list it is given by reference, not a
 * copy.
 */
public class AtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<FriendData> friends ;

    public AtAdapter(Activity activity,List<FriendData> friends) {
        this.activity = activity;
        // A null list becomes empty, so getItemCount returns 0 instead of throwing.
        this.friends = friends==null?new ArrayList<FriendData>():friends;
    }

    public void setDataList(List<FriendData> friends) {
        this.friends = friends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_at, viewGroup,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        String url = "http://app.example/" + friends.get(position).getHeadImage();
        // The request is tied to the activity, so Glide follows its lifecycle. The placeholder
        // shows until the image arrives.
        Glide.with(activity).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity)).placeholder(R.mipmap.default_user).into(itemViewHolder.ivUser);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView ivUser;

        public  ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
