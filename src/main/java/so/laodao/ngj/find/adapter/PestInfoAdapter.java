package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.PestInfoData;

/**
 * Shows one row per pest-control entry in four text views. After construction the list always
 * holds at least one row, because an empty list gets a placeholder.
 */
public class PestInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<PestInfoData> dataList;

    public PestInfoAdapter(Activity activity, List<PestInfoData> dataList) {
        this.activity = activity;
        // A null list becomes an empty one, so size() and get() below need no null checks.
        this.dataList = dataList == null ? new ArrayList<PestInfoData>() : dataList;
        // show a placeholder row when there is no data
        if (this.dataList.size() == 0) {
            PestInfoData data = new PestInfoData();
            data.setCrop("无");
            data.setDosage("无");
            data.setMethod("无");
            data.setControlObject("无");
            // When the caller passed an empty list, the placeholder is added to that same list, so
            // the caller's list now holds it too.
            this.dataList.add(data);
        }
    }

    /**
     * Stores the list as given. The placeholder rule is not applied again, so an empty list here
     * gives zero rows. The RecyclerView is not notified.
     */
    public void setDataList(List<PestInfoData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pest_info, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final PestInfoData data = dataList.get(position);

        ItemViewHolder itemviewHolder = (ItemViewHolder) holder;
        itemviewHolder.tvCrop.setText(data.getCrop());
        itemviewHolder.tvObject.setText(data.getControlObject());
        // The field names differ from the data: tvContent shows the dosage and tvFunc shows the
        // method.
        itemviewHolder.tvContent.setText(data.getDosage());
        itemviewHolder.tvFunc.setText(data.getMethod());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_crop)
        TextView tvCrop;
        @BindView(R.id.tv_object)
        TextView tvObject;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_func)
        TextView tvFunc;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
