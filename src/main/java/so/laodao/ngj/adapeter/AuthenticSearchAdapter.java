package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AuthenticPesticideActivity;
import so.laodao.ngj.activity.AuthenticSeekActivity;
import so.laodao.ngj.activity.AuthenticfertilizerActicity;
import so.laodao.ngj.db.CompanyItem;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Adapter for company search results. Tapping a row opens a detail screen chosen by the item's
 * type, and passes the item's id.
 */
public class AuthenticSearchAdapter extends BaseAdapter {
    Context context;
    LinkedList<CompanyItem> mdata;

    public AuthenticSearchAdapter(Context context, LinkedList<CompanyItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public LinkedList<CompanyItem> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<CompanyItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * Appends to the current list in place. The list view only picks the rows up after
     * notifyDataSetChanged.
     */
    public void addMdata(LinkedList<CompanyItem> mlist) {
        mdata.addAll(mlist);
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and bound once; recycled rows reuse the holder stored in the tag.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_authent_search, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.idname.setText(mdata.get(position).getCode());
        holder.kind.setText(mdata.get(position).getKind());
        holder.companyName.setText(mdata.get(position).getComp_name());
        // The type is read when the row is bound. The id is read from mdata at click time, using
        // the captured position.
        final int type=mdata.get(position).getType();
        // A new listener replaces the old one on every bind, so a recycled row never opens the
        // previous item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types other than 1, 2 and 3 make a click do nothing.
                switch (type){
                    case 1:
                        ActivityLauncher.start(context, AuthenticPesticideActivity.class,mdata.get(position).getId());
                        break;
                    case 2:
                        ActivityLauncher.start(context,AuthenticfertilizerActicity.class,mdata.get(position).getId());
                        break;
                    case 3:
                        ActivityLauncher.start(context,AuthenticSeekActivity.class,mdata.get(position).getId());
                        break;
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.idname)
        TextView idname;
        @BindView(R.id.kind)
        TextView kind;
        @BindView(R.id.company_name)
        TextView companyName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
