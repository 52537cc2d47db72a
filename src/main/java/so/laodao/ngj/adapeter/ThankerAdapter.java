package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.User;

/**
 * Adapter over a list of User rows; each row shows only the user's head image.
 */
public class ThankerAdapter extends BaseAdapter {
    Context context;

    List<User> mdata;

    public ThankerAdapter(Context context, List<User> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<User> getMdata() {
        return mdata;
    }

    public void setMdata(List<User> mdata) {
        this.mdata = mdata;
    }
    /**
     * Appends into the list this adapter already holds, so that list must be mutable. The list
     * view redraws only after notifyDataSetChanged.
     */
    public void addMdata(List<User> users){
        mdata.addAll(users);
    }


    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public User getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A non-null view is a recycled row whose tag was set below, so its holder is reused
        // instead of binding again.
        if (view != null) {
            viewHolder =(ViewHolder)view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_thinker, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // The head path is appended to a fixed prefix. Because this is string concatenation, a
        // null path becomes the text "null".
        viewHolder.jobinfoCompHrimg.setImageURI(Uri.parse("http://files.example/" + mdata.get(i).getHeadPath()));
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
