package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.LocationData;

/**
 * Location list with three row kinds: a search header at position 0, a first entry at 1, and plain
 * rows after that.
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<LocationData> locations;
    /**
     * These values are view types, not positions. onCreateViewHolder receives them through its
     * parameter named position.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FIRST = 2;
    private static final int VIEW_TYPE_BODY = 3;

    public LocationAdapter(Activity activity,List<LocationData> locations) {
        this.activity = activity;
        this.locations = locations==null?new ArrayList<LocationData>():locations;
    }

    public void setDataList(List<LocationData> locations) {
        this.locations = locations;
    }

    /**
     * position here holds the view type from getItemViewType. A type outside the three cases
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (position) {
            case VIEW_TYPE_HEADER:
                View header = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_location, viewGroup,
                        false);
                viewHolder = new HeaderViewHolder(header);
                break;
            case VIEW_TYPE_FIRST:
                View firstItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location, viewGroup,
                        false);
                viewHolder = new FirstViewHolder(firstItem);
                break;
            case VIEW_TYPE_BODY:
                View bodyItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location2, viewGroup,
                        false);
                viewHolder = new BodyViewHolder(bodyItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        // Positions map straight onto list indexes, so the header and first row count toward the
        // list size. An empty list shows no rows at all.
        return locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass default of 0 is kept only outside the list range, and no case in
        // onCreateViewHolder matches it. For example, 4 locations give header, first, body, body.
        int viewtype = super.getItemViewType(position);
        if (position >= 0 && position < locations.size()) {
            if (position == 0) {
                viewtype = VIEW_TYPE_HEADER;
            }else if (position ==1) {
                viewtype = VIEW_TYPE_FIRST;
            }else {
                viewtype = VIEW_TYPE_BODY;
            }
        }
        return viewtype;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_search)
        EditText etSearch;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.ll_tip)
        LinearLayout llTip;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clears focus so the search box does not take focus as soon as the header is created.
            etSearch.clearFocus();
        }
    }

    static class FirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_main_title)
        TextView tvMainTitle;
        @BindView(R.id.iv_open)
        ImageView ivOpen;

        FirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.iv_open)
        ImageView ivOpen;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
