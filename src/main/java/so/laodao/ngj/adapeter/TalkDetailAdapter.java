package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * List adapter for replies. Each row shows the author, an optional identity label, the reply text,
 * and a like toggle with its count.
 */
public class TalkDetailAdapter extends BaseAdapter {
    Activity context;
    List<ArtcleReplyData> replies;
    ItemClickUpdateListener itemClickListener;
    /**
     * Set by the icon click handlers just before requestZan: 0 means like, 1 means cancel. The
     * response callback reads the value current when the response arrives.
     */
    int zanAction = 0;
    private int tempZanCount;
    /**
     * Forwarded to setZan and gates reply-text clicks; only 501 passes those clicks to the
     * listener.
     */
    int type = 501;

    public TalkDetailAdapter(Activity ctx, List<ArtcleReplyData> mdata, ItemClickUpdateListener listener) {
        this.context = ctx;
        this.replies = mdata;
        itemClickListener=listener;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ArtcleReplyData> getMdata() {
        return replies;
    }

    public void setMdata(List<ArtcleReplyData> mdata) {
        this.replies = mdata;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public ArtcleReplyData getItem(int i) {
        return replies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not stay stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Recycled rows reuse the holder stored in the tag; new rows inflate a view and store a
        // holder on it.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_talk_detail, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // The stored head value is appended as-is to the host prefix.
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://app.example/" + replies.get(position).getUserHead()));
        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 opens the viewer's own profile and 2 opens someone else's. -1 is the
                // default passed when reading the stored id.
                if (replies.get(position).getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, replies.get(position).getUserID(), 1);
                } else {
                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, replies.get(position).getUserID(), 2);
                }
            }
        });

        holder.careerJobername.setText(replies.get(position).getUsername());
        if (NullCheckUtils.checkNullPoint(replies.get(position).getLabel())) {
            holder.careerIlvDendify.setText(replies.get(position).getLabel());
            holder.careerIlvDendify.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
        } else {//没有身份标签，则隐藏分割线
            holder.careerIlvDendify.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        }
        holder.replyContent.setText(replies.get(position).getReplyContent());
        holder.replyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on every bind but only acts while type is 501.
                if (type==501){
                    itemClickListener.click(position);
                }
            }
        });
        holder.tvReplyZancount.setText(replies.get(position).getZancount()+"");
        // When iszan is 1 the cancel icon (careerUnfollowed) shows; otherwise the like icon shows.
        // The count stays visible either way.
        if (replies.get(position).getIszan() == 1) {
            holder.careerUnfollowed.setVisibility(View.VISIBLE);
            holder.careerIsfollowed.setVisibility(View.GONE);
            holder.tvReplyZancount.setVisibility(View.VISIBLE);
        } else {
            holder.careerIsfollowed.setVisibility(View.VISIBLE);
            holder.careerUnfollowed.setVisibility(View.GONE);
            holder.tvReplyZancount.setVisibility(View.VISIBLE);
        }
        // Must stay after the like branch, since it overrides it: the author's own reply shows
        // neither icon nor count.
        if (PrefUtils.getIntPref(context,"User_ID",-1)==replies.get(position).getUserID()){
            holder.careerIsfollowed.setVisibility(View.GONE);
            holder.careerUnfollowed.setVisibility(View.GONE);
            holder.tvReplyZancount.setVisibility(View.GONE);
        }
        holder.careerIsfollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until the request returns, blocking repeat taps. Both callbacks
                // re-enable it.
                holder.careerIsfollowed.setClickable(false);
                zanAction = 0;
                requestZan(holder, position);
            }
        });
        holder.careerUnfollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.careerUnfollowed.setClickable(false);
                zanAction = 1;
                requestZan(holder, position);
            }
        });
        return view;
    }


    /**
     * Sends the like or cancel for the reply at position. On code 200 it updates that reply's flag
     * and count locally.
     */
    private void requestZan(final ViewHolder holder, final int position) {
        HomePageApi api = new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Re-enabled before parsing, so a malformed response still leaves the icons
                // usable.
                holder.careerIsfollowed.setClickable(true);
                holder.careerUnfollowed.setClickable(true);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    // Any other code leaves the row unchanged and skips the refresh.
                    if (code == 200) {
                        if (zanAction == 0) {//点赞
                            replies.get(position).setIszan(1);
                            // For example, liking at count 5 gives 6 with iszan 1; cancelling from
                            // 5 gives 4 with iszan 0.
                            tempZanCount = replies.get(position).getZancount();
                            tempZanCount++;
                            replies.get(position).setZancount(tempZanCount);
                            itemClickListener.click(position,1);
                        } else {//取消点赞
                            replies.get(position).setIszan(0);
                            tempZanCount = replies.get(position).getZancount();
                            tempZanCount--;
                            getItem(position).setZancount(tempZanCount);
                            itemClickListener.click(position,0);
                        }
                        // Redraws the list so the swapped icon and new count show.
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                holder.careerIsfollowed.setClickable(true);
                holder.careerUnfollowed.setClickable(true);
            }
        });
        api.setZan(replies.get(position).getId(),
                replies.get(position).getUserID(), replies.get(position).getArtID(), type);
    }


    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.reply_content)
        TextView replyContent;
        @BindView(R.id.tv_reply_zancount)
        TextView tvReplyZancount;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
