package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;

/**
 * Adapter for a list of crop names in which at most one entry is drawn as selected.
 */
public class BaikeContentsAdapter extends BaseAdapter {
    Activity activity;
    List<String> mdata;
    /**
     * -1 means nothing is selected, because no position ever equals it.
     */
    private int selection=-1;

    public BaikeContentsAdapter(Activity activity, List<String> mdata) {
        this.activity = activity;
        this.mdata = mdata;
    }

    public List<String> getMdata() {
        return mdata;
    }

    public void setMdata(List<String> mdata) {
        this.mdata = mdata;
    }

    /**
     * Only stores the index. The highlight is redrawn on the next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSeclection(int sel){
        selection=sel;
    }

    public int getClickTemp(){
        return selection;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public String getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null != view) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.item_baike_contents, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // highlight of the position it showed before.
        if (selection==position){
            viewHolder.tvCrop.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tvCrop.setBackgroundResource(R.drawable.identity_bg_green);
        }else {
            viewHolder.tvCrop.setTextColor(Color.parseColor("#46bc62"));
            viewHolder.tvCrop.setBackgroundResource(R.drawable.tv_bg_green);
        }
        viewHolder.tvCrop.setText(mdata.get(position));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.Crop_name)
        TextView tvCrop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
