package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.VarietyItem;
import so.laodao.ngj.interfaces.IndexedClickListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ToastUtils;

/**
 * Adapter for variety rows. Each row has a 1-based number, a nested list that expands and
 * collapses, and a collect button.
 */
public class BotanyFetAdapter extends BaseAdapter {
    List<VarietyItem> mdata;
    Activity activity;
    BotanyFetItemAdapter itemAdapter;
    int pendingState = 0;
    IndexedClickListener listener;
    int groupIndex;
    /**
     * Expand state shared by every row: 1 shows the nested lists and 0 hides them. It starts at 1,
     * so rows open expanded, and getView reads it on each bind.
     */
    private int flag = 1;

    /**
     * Returns the nested adapter of the row bound most recently, since getView replaces
     * itemAdapter on every bind.
     */
    public BotanyFetItemAdapter getBfAdapter() {
        return itemAdapter;
    }

    public void setBfAdapter(BotanyFetItemAdapter bfAdapter) {
        this.itemAdapter = bfAdapter;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<VarietyItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<VarietyItem> mdata) {
        this.mdata = mdata;
    }

    public BotanyFetAdapter(Activity activity, List<VarietyItem> mdata, IndexedClickListener listener, int position) {
        this.activity = activity;
        this.mdata = mdata;
        this.listener = listener;
        this.groupIndex = position;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_botany_fet_details, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvName.setText(mdata.get(position).getFtName());
        // Evaluated left to right, so position 2 gives the int 3 and only then becomes the text
        // "3".
        holder.peifangNo.setText(position + 1 + "");
        // The first row hides its top line. INVISIBLE keeps the line's space, so row layout stays
        // the same for every row.
        if (position == 0) holder.lineTitle.setVisibility(View.INVISIBLE);
        else holder.lineTitle.setVisibility(View.VISIBLE);
        // Visibility is reset from flag on every bind, so recycled rows follow the shared state.
        if (flag == 0) {
            holder.loadAll.setText("展开");
            holder.lvBotanyDetail.setVisibility(View.GONE);
        } else {
            holder.loadAll.setText("收起");
            holder.lvBotanyDetail.setVisibility(View.VISIBLE);
        }
        itemAdapter = new BotanyFetItemAdapter(activity, mdata.get(position).getData());
        holder.lvBotanyDetail.setAdapter(itemAdapter);
        holder.loadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any row flips flag for all rows, and notifyDataSetChanged then rebinds
                // every visible row to it. The listener gets -1 as its third argument in both
                // branches.
                if (flag == 0) {
                    holder.loadAll.setText("收起");
                    holder.lvBotanyDetail.setVisibility(View.VISIBLE);
                    listener.click(groupIndex, position, -1);
                    flag = 1;
                } else {
                    holder.loadAll.setText("展开");
                    holder.lvBotanyDetail.setVisibility(View.GONE);
                    listener.click(groupIndex, position, -1);
                    flag = 0;
                }
                notifyDataSetChanged();
            }
        });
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
                JSONObject jsonObject = new JSONObject();
                try {
                    // Name is the variety name with a fixed suffix appended, and abs is a fixed
                    // text.
                    jsonObject.put("Name", mdata.get(position).getFtName()+"施肥方案");
                    jsonObject.put("abs", "施肥技术管理要点");
                    jsonObject.put("FavoriteID", mdata.get(position).getID());
                    // FavoriteFlag 2 marks these entries; BotanyDetailsItemAdapter sends 1.
                    jsonObject.put("FavoriteFlag", 2);
                    jsonObject.put("contents", mdata.get(position).getPoint());
                    JSONObject jsonObject1 = new JSONObject();
                    // FavoriteUrl holds a string such as "{\"varID\":7}", not a nested object.
                    jsonObject1.put("varID", mdata.get(position).getVarietiesID());
                    jsonObject.put("FavoriteUrl", jsonObject1.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent even if building the JSON failed partway. Only the server reply decides the
                // new state.
                collectSolution(jsonObject.toString(), position);
            }
        });
        return convertView;
    }

    private void collectSolution(String content, final int position) {
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 200 flips isCollected; otherwise the server message is shown.
                    // Parse failures are logged, and onError leaves the row unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        if (mdata.get(position).isCollected()) {
                            mdata.get(position).setCollected(false);
                            ToastUtils.showShort(activity, "取消收藏");
                        } else {
                            mdata.get(position).setCollected(true);
                            ToastUtils.showShort(activity, "收藏成功");
                        }
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        apiClient.CollectSolu(content);
    }

    static class ViewHolder {
        @BindView(R.id.peifang_no)
        TextView peifangNo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.load_all)
        TextView loadAll;
        @BindView(R.id.lv_botany_detail)
        NoScrollListView lvBotanyDetail;
        @BindView(R.id.line_title)
        View lineTitle;
        @BindView(R.id.view_receive_wallet)
        ImageView viewReceiveWallet;
        @BindView(R.id.new_mothed)
        TextView newMothed;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.titlrelayout)
        RelativeLayout titlrelayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
