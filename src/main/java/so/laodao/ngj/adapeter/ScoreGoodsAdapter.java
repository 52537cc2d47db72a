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
import so.laodao.ngj.activity.GoodDetailsActivity;
import so.laodao.ngj.db.CheckInInfo;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Lists goods by image, name and score; each row opens GoodDetailsActivity for that row's item.
 * The list is held by reference, not copied.
 */
public class ScoreGoodsAdapter extends BaseAdapter {

    Context context;
    List<CheckInInfo> mdata;

    public ScoreGoodsAdapter(Context context, List<CheckInInfo> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    /**
     * Appends into the list currently held, which may be the caller's own list after setMdata. It
     * does not refresh; the caller must call notifyDataSetChanged().
     */
    public void addMdata(List<CheckInInfo> mdata) {
        this.mdata.addAll(mdata);
    }

    public List<CheckInInfo> getMdata() {
        return mdata;
    }

    public void setMdata(List<CheckInInfo> mdata) {
        this.mdata = mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public CheckInInfo getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view != null) {
            // 如果缓存convertView不为空，则直接对convertView进行重用
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_score_goods, viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // The image name sits between the host and a size suffix requesting a 100x100 image. A
        // null name is sent as the literal text "null".
        viewHolder.goodsImg.setImageURI(Uri.parse("http://images.example/" + mdata.get(position).getImg() + "@100w_100h_1e_1c"));
        viewHolder.goodsName.setText(mdata.get(position).getName());
        viewHolder.goodsScore.setText(mdata.get(position).getScore());
        // The listener is set again on every bind so a recycled row opens the item now at this
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.start(context, GoodDetailsActivity.class, mdata.get(position).getId());
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.banner)
        SimpleDraweeView goodsImg;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_score)
        TextView goodsScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
