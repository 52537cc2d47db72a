package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BookItem;

/**
 * Lists BookItem titles. While iszip is 1 the list shows at most the first five entries.
 */
public class BookNewsAdapter extends BaseAdapter {
    Context context;
    List<BookItem> mdata;
    /**
     * The value 1 collapses the list to five rows. Any other value shows every item.
     */
    int iszip = 1;

    public BookNewsAdapter(Context context, List<BookItem> data) {
        this.context = context;
        this.mdata = data;
    }


    public int getIszip() {
        return iszip;
    }

    /**
     * This does not refresh the list. Call notifyDataSetChanged afterwards for the new row count
     * to show.
     */
    public void setIszip(int iszip) {
        this.iszip = iszip;
    }

    public List<BookItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<BookItem> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        // Example: with 8 items, iszip 1 gives 5 rows and iszip 0 gives 8. With 3 items, both give
        // 3.
        return mdata.size() > 5 ? iszip == 1 ? 5 : mdata.size() : mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing false sizes the row from the parent's layout params without attaching it,
            // because AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_konw_news, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.tvBooktitle.setText(mdata.get(position).getBookTitle());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.tv_booktitle)
        TextView tvBooktitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
