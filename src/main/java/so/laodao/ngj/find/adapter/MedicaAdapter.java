package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BaikeDetailsActivity;
import so.laodao.ngj.activity.PesticideActivity;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.find.bean.MedicaData;

/**
 * Lists named items with a red count. On tap it opens one of two screens, chosen by type.
 */
public class MedicaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<MedicaData> dataList;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
     */
    public MedicaAdapter(Activity activity, List<MedicaData> dataList) {
        this.activity = activity;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.dataList = dataList;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must trigger the
     * refresh.
     */
    public void setDataList(List<MedicaData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medica, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MedicaData data = dataList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvTitle.setText(data.getName());
        // The text and the span end both come from the same count, so the whole number turns red.
        // For example, count 25 gives "25" and a span from 0 to 2.
        SpannableString spannableString = new SpannableString(data.getIcount()+"");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, String.valueOf(data.getIcount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemHolder.tvCount.setText(spannableString);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Type 0 opens BaikeDetailsActivity keyed only by name.
                if (data.getType() == 0) {
                    intent.putExtra("Name", data.getName());
                    intent.setClass(activity, BaikeDetailsActivity.class);
                } else {
                    data.getID();
                    // Every other type passes id, name and type together in a BaikeItem under
                    // "detail".
                    BaikeItem item = new BaikeItem();
                    item.setId(data.getID());
                    item.setName(data.getName());
                    item.setType(data.getType());
                    intent.putExtra("detail", item);
                    intent.setClass(activity, PesticideActivity.class);
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
