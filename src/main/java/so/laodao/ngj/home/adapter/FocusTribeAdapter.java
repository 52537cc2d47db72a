package so.laodao.ngj.home.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.ArticlePostActivity;
import so.laodao.ngj.tribe.bean.TribeData;

/**
 * Describe:关注圈子列表Adapter
 */
public class FocusTribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide's lifecycle and for getActivity() on click, so the fragment must still be
     * attached whenever an item can be clicked.
     */
    private Fragment fragment;
    private List<TribeData> tribes;

    public FocusTribeAdapter(Fragment fragment, List<TribeData> tribes) {
        this.fragment = fragment;
        // A null list becomes an empty one so getItemCount always has a list to size.
        this.tribes = (tribes == null) ? new ArrayList<TribeData>() : tribes;
    }

    /**
     * Replaces the list without notifying; the caller must call a notify method afterwards. Unlike
     * the constructor, the value is kept as given.
     */
    public void setDataList(List<TribeData> tribes) {
        this.tribes = tribes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_focus_tribe, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener keeps the item bound at this moment, even after the holder
        // is recycled for another position.
        final TribeData tribe = tribes.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The logo value is appended to a fixed base address as is; its format is not checked
        // here.
        String url = "http://app.example/" + tribe.getLogo();
        Glide.with(fragment)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(itemHolder.ivTribe);
        itemHolder.tvTribe.setText(tribe.getName());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, ArticlePostActivity.class);
                intent.putExtra("id", tribe.getID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                // Code 28 is posted right after the new screen is started and the transition is
                // set.
                EventBus.getDefault().post(new MessageEvent(28));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tribes.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tribe)
        ImageView ivTribe;

        @BindView(R.id.tv_tribe)
        TextView tvTribe;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
