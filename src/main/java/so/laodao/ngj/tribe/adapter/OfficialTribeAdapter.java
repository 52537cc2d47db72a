package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.CreateTribeActivity;
import so.laodao.ngj.tribe.activity.MoreTribeActivity;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.tribe.holder.OfficialTribeViewHolder;

/**
 * Shows one row per tribe, followed by a single footer row with add and create actions. With an
 * empty list only the footer shows.
 */
public class OfficialTribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;

    private List<OfficialTribeData> dataList;

    /**
     * TYPE_HEADER is the view type of every data row; TYPE_FOOTER is only the last row.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    public OfficialTribeAdapter(Fragment fragment, List<OfficialTribeData> dataList) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tribe_header, parent, false);
            viewHolder = new OfficialTribeViewHolder(fragment, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tribe_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same split as getItemViewType: positions 0 to size-1 are data rows, and
        // position size is the footer. With 3 tribes, positions 0-2 bind data and position 3 is
        // the footer.
        if (position >= 0 && position < dataList.size()) {
            OfficialTribeViewHolder officialTribeViewHolder = (OfficialTribeViewHolder) holder;
            OfficialTribeData officialTribeData = dataList.get(position);
            officialTribeViewHolder.handleData(officialTribeData);
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Listeners are set on every bind and replace any left on a recycled footer.
            footerViewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(fragment.getActivity(), MoreTribeActivity.class);
                }
            });
            footerViewHolder.tvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content view is inflated without a parent and handed to DialogPlus. Its
                    // buttons are looked up on that same view after show.
                    View contentView = View.inflate(fragment.getActivity(), R.layout.dialog_create_tribe, null);
                    final DialogPlus dialog = DialogPlus.newDialog(fragment.getActivity())
                            .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentView))
                            .setCancelable(true).setContentBackgroundResource(R.drawable.bg_common_dialog)
                            .setGravity(Gravity.CENTER)
                            .create();
                    dialog.show();
                    View tvReject = contentView.findViewById(R.id.tv_reject);
                    tvReject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    View tvAccept = contentView.findViewById(R.id.tv_create);
                    tvAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(fragment.getActivity(), CreateTribeActivity.class);
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so the count is never below 1.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = dataList.size();
        // Only the position equal to the list size is the footer; every other position is a data
        // row.
        if (position == dataItemCount) {
            return TYPE_FOOTER;
        } else {
            return TYPE_HEADER;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_create)
        TextView tvCreate;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
