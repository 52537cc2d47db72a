package so.laodao.ngj.adapeter;

import android.content.Context;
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
import so.laodao.ngj.db.BookItem;

/**
 * Adapter for book list rows.
 */
public class BookListAdapter extends BaseAdapter {
    Context context;
    List<BookItem> mdata;
    /**
     * Stored and exposed, but getCount always returns the full list size whatever its value.
     */
    int iszip = 1;

    public BookListAdapter(Context context, List<BookItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public int getIszip() {
        return iszip;
    }

    public void setIszip(int iszip) {
        this.iszip = iszip;
    }

    public List<BookItem> getMdata() {
        return mdata;
    }

    /**
     * Replaces the list reference. The adapter reads this list directly, so the view shows the
     * change after notifyDataSetChanged.
     */
    public void setMdata(List<BookItem> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps its holder in the tag. A new row is inflated and tagged once.
        if (null != convertView) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.book_cover)
        SimpleDraweeView bookCover;
        @BindView(R.id.audio_title)
        TextView audioTitle;
        @BindView(R.id.audio_book_title)
        TextView audioBookTitle;
        @BindView(R.id.audio_book_abs)
        TextView audioBookAbs;
        @BindView(R.id.book_price)
        TextView bookPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
