package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.AdItem;

/**
 * Adapter over AdItem rows, showing a head image, content, ads text, money and status.
 */
public class WalletHistoryAdapter extends BaseAdapter {
    Context context;

    List<AdItem> mdata;

    public WalletHistoryAdapter(Context context, List<AdItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<AdItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<AdItem> mdata) {
        this.mdata = mdata;
    }


    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A non-null view is a recycled row; its holder comes from the tag set when the row was
        // created.
        if (view != null) {
            viewHolder =(ViewHolder)view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.wallethistory_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // The head path is parsed as a complete URI here, with no prefix added.
        viewHolder.imgHeader.setImageURI(Uri.parse(mdata.get(i).getHeadPath()));
        // All five fields are set on every call, so a recycled row never keeps values from its
        // previous item.
        viewHolder.content.setText(mdata.get(i).getContent());
        viewHolder.ads.setText(mdata.get(i).getAds());
        viewHolder.tvMoney.setText(mdata.get(i).getMoney());
        viewHolder.tvStatus.setText(mdata.get(i).getStatus());
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.img_header)
        SimpleDraweeView imgHeader;
        /**
         * Field names differ from their ids: content is bound from text, and ads from text2.
         */
        @BindView(R.id.text)
        TextView content;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.text2)
        TextView ads;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
