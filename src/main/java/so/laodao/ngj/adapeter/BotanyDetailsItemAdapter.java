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
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ToastUtils;

/**
 * Nested list adapter for one section's entries. Each row has a collect button whose state changes
 * only after a server reply.
 */
public class BotanyDetailsItemAdapter extends BaseAdapter {
    List<BotanyDetailItem> mdata;
    Activity activity;
    int flag = 0;

    public BotanyDetailsItemAdapter(Activity activity, List<BotanyDetailItem> mdata) {
        this.activity = activity;
        this.mdata = mdata;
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
        // Always null, so entries must be read through getMdata.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = ((ViewHolder) convertView.getTag());
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_details_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvQuery1.setText(mdata.get(position).getAbs());
        // Numbering is 1-based: position 0 shows "配方1" and position 2 shows "配方3".
        holder.tvQueryLeft.setText("配方" + (position + 1));
        holder.tvQuery4.setText(mdata.get(position).getContents());
        // Both branches set the image, text and colour, so a recycled row never keeps the previous
        // row's collected look.
        if (mdata.get(position).isCollected()) {
            holder.viewReceiveWallet.setImageResource(R.mipmap.icon_pfcollectioned);
            holder.newMothed.setText("已收藏");
            holder.newMothed.setTextColor(Color.parseColor("#46bc6a"));
        } else {
            holder.viewReceiveWallet.setImageResource(R.mipmap.icon_pfcollection);
            holder.newMothed.setTextColor(Color.parseColor("#666666"));
            holder.newMothed.setText("收藏");
        }

        holder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A JSONException is only logged. The request is still sent with whatever fields
                // were put before the failure.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Name", mdata.get(position).getMainTitle());
                    jsonObject.put("abs", mdata.get(position).getAbs());
                    jsonObject.put("FavoriteID", mdata.get(position).getId());
                    // FavoriteFlag 1 marks entries from this adapter; BotanyFetAdapter sends 2.
                    jsonObject.put("FavoriteFlag", 1);
                    jsonObject.put("contents", mdata.get(position).getContents());
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("DiseaseID", mdata.get(position).getDisID());
                    // FavoriteUrl carries a nested object serialized to a string, e.g.
                    // "{\"DiseaseID\":5}", not a JSON object.
                    jsonObject.put("FavoriteUrl", jsonObject1.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same request goes out whether the row is collected or not. Only the reply
                // handling decides the new state.
                collectSolution(jsonObject.toString(), position);

            }
        });

        return convertView;
    }

    /**
     * position is fixed at click time, so the reply is applied to whatever entry sits at that
     * index when it arrives.
     */
    private void collectSolution(String content, final int position) {
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 200 flips the local flag. Any other code shows the server message
                    // and leaves the row unchanged, and a reply that is not JSON is caught and
                    // logged.
                    if (jsonObject.optInt("code") == 200) {
                        if (mdata.get(position).isCollected()) {
                            mdata.get(position).setCollected(false);
                            ToastUtils.showShort(activity, "取消收藏");
                        } else {
                            mdata.get(position).setCollected(true);
                            ToastUtils.showShort(activity, "收藏成功");
                        }
                        // Rebinds the rows so the icon and label match the flipped flag.
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors leave the row unchanged and show nothing to the user.
            @Override
            public void onError(VolleyError error) {

            }
        });
        apiClient.CollectSolu(content);
    }

    static class ViewHolder {
        @BindView(R.id.ll_title)
        RelativeLayout llTitle;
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
        @BindView(R.id.segmented)
        View segmented;
        @BindView(R.id.tv_query_1)
        TextView tvQuery1;
        @BindView(R.id.tv_query_4)
        TextView tvQuery4;
        @BindView(R.id.ll_1)
        LinearLayout ll1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
