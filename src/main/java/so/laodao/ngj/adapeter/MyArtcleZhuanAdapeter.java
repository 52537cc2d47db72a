package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.ArticleDetileActivity;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Adapter for articles showing read, forward and comment counts. Tapping a row opens the article
 * detail screen.
 */
public class MyArtcleZhuanAdapeter extends BaseAdapter {

    int opt = 0;

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    Context context;

    public LinkedList<ArticleListItemData> getMdata() {
        return mdata;
    }

    public void setMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata = mdata;
    }

    LinkedList<ArticleListItemData> mdata;

    public MyArtcleZhuanAdapeter(Context context, LinkedList<ArticleListItemData> mdata) {
        this.context = context;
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
        // The id is just the row index, not the article id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myarticle_zhuan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The cover is loaded only when checkNullPoint passes; otherwise the image view keeps
        // whatever it showed before.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getCover())) {
            holder.imgLeft.setImageURI(Uri.parse(mdata.get(position).getCover() + "@150w_150h_1e_1c"));
        }
        // Prefixing "" makes each count a string, so setText(CharSequence) is called rather than
        // the resource-id overload, which would look the number up as a resource.
        holder.tvAllcount.setText("" + mdata.get(position).getTotalreadnum());
        holder.tvZhuancount.setText("" + mdata.get(position).getForwardnum());
        holder.tvMycount.setText("" + mdata.get(position).getCommentnum());
        holder.tvTitle.setText(mdata.get(position).getTitle());
        // Descriptions longer than 35 characters are cut to the first 35. getDes must not return
        // null.
        if (mdata.get(position).getDes().length() > 35) {
            holder.tvDes.setText(mdata.get(position).getDes().substring(0, 35));
        } else {
            holder.tvDes.setText(mdata.get(position).getDes());
        }
        // The listener is replaced on every bind, so a reused row opens the article at its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.start(context, ArticleDetileActivity.class, mdata.get(position).getId());
            }
        });
        return convertView;
    }

    /**
     * Appends in place without notifying, so the caller must call notifyDataSetChanged.
     */
    public void addMdata(LinkedList<ArticleListItemData> mdata) {
        this.mdata.addAll(mdata);
    }

    static class ViewHolder {
        @BindView(R.id.img_left)
        SimpleDraweeView imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_zhuancount)
        TextView tvZhuancount;
        @BindView(R.id.tv_allcount)
        TextView tvAllcount;
        @BindView(R.id.tv_mycount)
        TextView tvMycount;
        @BindView(R.id.rl_artcle_item)
        LinearLayout rlArtcleItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
