package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Lists friends under sticky headers grouped by the first character of each sort key. Tapping a
 * row toggles its checked flag.
 */
public class RemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FriendData> dataList;
    private List<FriendData> extraList;

    public RemindAdapter(Activity activity, List<FriendData> dataList, List<FriendData> extraList) {
        this.activity = activity;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.extraList = extraList;
    }

    public void setDataList(List<FriendData> dataList) {
        // The adapter does not notify itself here; callers must call a notify method after
        // replacing the list.
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendData friend = dataList.get(position);
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The icon is set on every bind because a recycled view keeps whatever image it showed
        // last.
        if (friend.isChecked()) {
            viewHolder.ivCheck.setBackgroundResource(R.mipmap.ic_select);
        } else {
            viewHolder.ivCheck.setBackgroundResource(R.mipmap.ic_select_default);
        }
        String imgUrl = "http://static.example/" + friend.getHeadImage();
        Glide.with(activity).load(imgUrl)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user)
                .into(viewHolder.ivUser);
        String name = friend.getNickName();
        viewHolder.tvName.setText(name);
        // A tap flips the item's flag and updates the icon directly, without rebinding the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = friend.isChecked();
                friend.setChecked(!checked);
                if (friend.isChecked()) {
                    viewHolder.ivCheck.setBackgroundResource(R.mipmap.ic_select);
                } else {
                    viewHolder.ivCheck.setBackgroundResource(R.mipmap.ic_select_default);
                }
            }
        });
    }

    @Override
    public long getHeaderId(int i) {
        // The header id is the code of the sort key's first character, so "A" gives 65. Rows
        // sharing an id share a header, so the list must be sorted by sort key for each group to
        // appear once. An empty sort key throws.
        return dataList.get(i).getSortKey().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_header,parent,false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header shows the whole sort key of the row at this position.
        FriendData data = dataList.get(position);
        ((TextView) holder.itemView).setText(data.getSortKey());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holder whose fields ButterKnife fills from item_remind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
