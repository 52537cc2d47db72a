package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BotanyDetailItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ToastUtils;

/**
 * Detail list whose position 0 is a header built from the first item; every later position is a
 * recipe row with a collect toggle.
 */
public class BotanyWeedDetailAdapter extends BaseAdapter {
    List<BotanyDetailItem> mdata;
    Activity activity;
    int headerCount = 0, itemCount = 0;
    int lastPosition = 0;
    ArticleReplyAdapter replyAdapter;
    ItemClickUpdateListener listener;

    public BotanyWeedDetailAdapter(Activity activity, List<BotanyDetailItem> mdata, ItemClickUpdateListener listener) {
        this.activity = activity;
        this.mdata = mdata;
        this.listener = listener;
    }

    public List<BotanyDetailItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<BotanyDetailItem> mdata) {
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
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, so header and recipe rows are
        // recycled apart and the tag casts never get the wrong holder type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // the first row is the header
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            ViewHolder0 holder;
            if (convertView != null) {
                holder = (ViewHolder0) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_weedetail_header, parent, false);
                holder = new ViewHolder0(convertView);
                convertView.setTag(holder);
            }
            // The header shows the first item's abs, and read-more is always hidden.
            holder.tvName.setText(mdata.get(position).getAbs());
            holder.readMore.setVisibility(View.GONE);

        } else {
            final ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_details_item_new, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Only the first recipe row hides line2; INVISIBLE keeps its space. The else branch is
            // needed because a recycled view may have last shown position 1.
            if(position ==1){
                holder.line2.setVisibility(View.INVISIBLE);
            }else{
                holder.line2.setVisibility(View.VISIBLE);
            }
            // Numbering uses the list position directly, so because the header takes 0 the recipes
            // count from 1: position 3 shows "3" and "配方3".
            holder.tvQueryCount.setText(position+"");
            holder.tvQuery1.setText(mdata.get(position).getAbs());
            holder.tvQueryLeft.setText("配方"+position);
            holder.tvQuery4.setText(mdata.get(position).getContents());
            // Both branches set icon, text and color, so a recycled row never keeps the other
            // state.
            if (mdata.get(position).isCollected()) {
                holder.viewReceiveWallet.setImageResource(R.mipmap.icon_pfcollectioned);
                holder.newMothed.setText("已收藏");
                holder.newMothed.setTextColor(Color.parseColor("#46bc6a"));
            } else {
                holder.viewReceiveWallet.setImageResource(R.mipmap.icon_pfcollection);
                holder.newMothed.setTextColor(Color.parseColor("#666666"));
                holder.newMothed.setText("收藏");
            }
            // A new listener replaces the one left from the row's previous position; the final
            // position ties the click to this row's item.
            holder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FavoriteFlag is always 5. FavoriteUrl carries a nested object serialized to
                    // a string, e.g. {"solutionID":…,"cropId":…}. On JSONException the object
                    // built so far is still sent.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("Name", mdata.get(position).getMainTitle());
                        object.put("abs", mdata.get(position).getAbs());
                        object.put("FavoriteID", mdata.get(position).getId());
                        object.put("FavoriteFlag", 5);
                        object.put("contents", mdata.get(position).getContents());
                        JSONObject urlObject = new JSONObject();
                        urlObject.put("solutionID", mdata.get(position).getSolutionID());
                        urlObject.put("cropId", mdata.get(position).getDisID());
                        object.put("FavoriteUrl", urlObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    collectSolution(object.toString(),position);
                }
            });
        }
        return convertView;
    }


    /**
     * Sends the collect request for one item. Code 200 flips that item's collected flag, so the
     * same call both collects and uncollects; other codes show the server's message. Network
     * errors do nothing, parse errors are only printed.
     */
    private void collectSolution(String object,final int position) {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code")==200) {
                        if (mdata.get(position).isCollected()) {
                            mdata.get(position).setCollected(false);
                            ToastUtils.showShort(activity, "取消收藏");
                        } else {
                            mdata.get(position).setCollected(true);
                            ToastUtils.showShort(activity, "收藏成功");
                        }
                        // Redraws so the row's icon and label follow the new flag.
                        notifyDataSetChanged();
                    }else {
                        Toast.makeText(activity, object.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).CollectSolu(object);
    }

    static class ViewHolder {
        @BindView(R.id.line2)
        View line2;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.icon_peifang)
        ImageView iconPeifang;
        @BindView(R.id.tv_query_left)
        TextView tvQueryLeft;
        @BindView(R.id.view_receive_wallet)
        ImageView viewReceiveWallet;
        @BindView(R.id.new_mothed)
        TextView newMothed;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.ll_title)
        RelativeLayout llTitle;

        @BindView(R.id.tv_query_1)
        TextView tvQuery1;
        @BindView(R.id.tv_query_4)
        TextView tvQuery4;
        @BindView(R.id.segmented)
        View segmented;
        @BindView(R.id.tv_query_count)
        TextView tvQueryCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder0 {
        @BindView(R.id.segment_img)
        ImageView segmentImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.titlrelayout)
        RelativeLayout titlrelayout;
        @BindView(R.id.myspace)
        View myspace;
        @BindView(R.id.tv_koujue)
        TextView tvKoujue;
        @BindView(R.id.read_more)
        TextView readMore;

        ViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
