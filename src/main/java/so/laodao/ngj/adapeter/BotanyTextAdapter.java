package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.LinkedList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.BotanyListItem;

/**
 * Adapter with one row per BotanyListItem, showing a cover image, a display name and a
 * description.
 */
public class BotanyTextAdapter  extends BaseAdapter{

    List<BotanyListItem> mdata;
    Context context;


    public BotanyTextAdapter(Context context, List<BotanyListItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<BotanyListItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<BotanyListItem> mdata) {
        this.mdata = mdata;
    }


    @Override
    public int getCount() {
        // The list is held by reference, so the count follows the list passed to the constructor
        // or setMdata.
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, not ids taken from the items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag; every field is rewritten below, so
        // nothing from the row's old item stays on screen.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_botany_text, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

         // The cover path sits between the fixed host and a fixed suffix: a path "a.jpg" loads
         // host + "a.jpg" + "@200w_200h_1e_1c".
         Glide.with(context).load(Uri.parse("http://pic.example/"  + mdata.get(i).getCoverPath()+"@200w_200h_1e_1c")
                                   ).into(holder.imgLeft);
        holder.tvTitle.setText(mdata.get(i).getDisName());
        holder.tvDes .setText(mdata.get(i).getDisAds());

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the held list without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addMdata(LinkedList<BotanyListItem> mdata) {
        this.mdata.addAll(mdata);
    }
}
