package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.db.ArticleListItemData;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * List of pushed articles. Tapping a row opens NewArtDetailActivity with the article's ID and
 * CropID extras.
 */
public class NewPushArtAdapter extends BaseAdapter {
    Context context;
    List<ArticleListItemData> items;
    public NewPushArtAdapter(Context context, List<ArticleListItemData> list) {
        this.context = context;
        this.items = list;
    }

    public List<ArticleListItemData> getMdata() {
        return items;
    }

    /**
     * Replaces the list reference only. The list view is not refreshed until notifyDataSetChanged
     * is called.
     */
    public void setMdata(List<ArticleListItemData> mdata) {
        this.items = mdata;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not follow an article when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_artcle_push, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Both branches set visibility, so a recycled row that hid the image shows it again when
        // this article has a cover.
        if(NullCheckUtils.checkNullPoint(items.get(position).getCover())){
            holder.artImg.setVisibility(View.VISIBLE);
            holder.artImg.setImageURI(Uri.parse(items.get(position).getCover()+"@100w_100h_1e_1c"));
        }else {
            holder.artImg.setVisibility(View.GONE);
        }
        holder.artTitle.setText(items.get(position).getTitle());
        holder.artResource.setText(items.get(position).getDes());
        // Appending "" makes a String. An int passed to setText would be taken as a string
        // resource id.
        holder.readCount.setText(items.get(position).getTotalreadnum()+"");

        // Reset on each bind so a recycled row opens the article now at this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ID", items.get(position).getId());
                intent.putExtra("CropID", items.get(position).getCropid());
                intent.setClass(context, NewArtDetailActivity.class);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.art_type)
        TextView artType;
        @BindView(R.id.art_resource)
        TextView artResource;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.ll_art_des)
        LinearLayout llArtDes;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
