package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BookItem;

/**
 * Adapter for book entries that can be shown collapsed to the first five or expanded to all.
 */
public class BookColumeAdapter extends BaseAdapter {
    Context context;
    List<BookItem> mdata;
    /**
     * 1 means collapsed. Any other value shows every book.
     */
    int iszip=1;

    public BookColumeAdapter(Context context, List<BookItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public int getIszip() {
        return iszip;
    }

    /**
     * The row count only changes on screen after notifyDataSetChanged.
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
        // Five rows at most while collapsed. For example, 8 books give 5 rows with iszip 1 and 8
        // rows with iszip 0, and 3 books give 3 rows either way.
        return mdata.size()<=5?mdata.size():iszip==1?5:mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_konw_colum, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bookTitle.setText(mdata.get(position).getBookTitle());
        holder.bookPrice.setText(mdata.get(position).getPrice());
        holder.autherHeader.setImageURI(Uri.parse(mdata.get(position).getBookcover()));
        holder.tvBookAbs.setText(mdata.get(position).getBookabs());
        holder.tvBookHint.setText(mdata.get(position).getAuther());
        holder.tvUpdate.setText(mdata.get(position).getUpdatetime());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.auther_header)
        SimpleDraweeView autherHeader;
        @BindView(R.id.book_title)
        TextView bookTitle;
        @BindView(R.id.tv_book_abs)
        TextView tvBookAbs;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_book_hint)
        TextView tvBookHint;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.book_price)
        TextView bookPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
