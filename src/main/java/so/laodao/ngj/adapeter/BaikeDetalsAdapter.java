package so.laodao.ngj.adapeter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BaikeItem;

/**
 * Adapter that shows item names and maps between list positions and first-letter sections.
 */
public class BaikeDetalsAdapter extends BaseAdapter {
    Context context;
    List<BaikeItem> mdata;

    public List<BaikeItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<BaikeItem> mdata) {
        this.mdata = mdata;
    }

    public BaikeDetalsAdapter(Context context, List<BaikeItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A reused row keeps its holder in the tag. A new row is inflated and tagged once.
        if (null != view) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_baike_datails, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        viewHolder.details.setText(mdata.get(position).getName());
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.details)
        TextView details;
        @BindView(R.id.tv_details)
        TextView tv_details;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter without case folding. An empty sort
        // string throws StringIndexOutOfBoundsException.
        return mdata.get(position).getSortLetters().charAt(0);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @SuppressLint("DefaultLocale")
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first match. Letters are upper-cased before
        // comparing, so section should be an upper-case code, e.g. 'A' = 65. Returns -1 when no
        // item matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mdata.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
