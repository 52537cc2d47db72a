package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.FindArtDetailsActivity;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.StringUtils;
import so.laodao.ngj.widget.heatlayout.HeartLayout;

/**
 * Adapter for article rows. It works on the caller's list in place, so any change to mdata shows
 * only after notifyDataSetChanged.
 */
public class DongtaiArtcleAdapeter extends BaseAdapter {
    Context context;
    ItemClickUpdateListener listener;
    List<FindItem> mdata;
    int opt = 0;

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public List<FindItem> getMdata() {
        return mdata;
    }

    /**
     * Swaps the backing list without notifying; the new rows appear only after
     * notifyDataSetChanged.
     */
    public void setMdata(List<FindItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * The list is kept by reference, not copied, and must be non-null because getCount reads its
     * size.
     */
    public DongtaiArtcleAdapeter(Context context, List<FindItem> mdata, ItemClickUpdateListener listener) {
        this.context = context;
        this.mdata = mdata;
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    /**
     * The id is the row index, so ids shift when rows are removed and are not stable.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled, so each bind must set every field, including visibility in both
     * directions. Otherwise a reused view keeps the previous row's state.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            // The holder is stored as the view's tag when the row is inflated, so a recycled view
            // skips the id lookups.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_talk_art, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Only the first image path is shown. A null or empty path list hides the image.
        if (mdata.get(position).getImgpaths() != null && mdata.get(position).getImgpaths().size() > 0) {  //是否包含图片
            holder.artImg.setVisibility(View.VISIBLE);
            holder.artImg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getImgpaths().get(0) + "@600w_1e"));// 绑定图片
        } else {
            holder.artImg.setVisibility(View.GONE);
        }

        holder.careerJobername.setText(mdata.get(position).getUsername());
        holder.artTitle.setText(mdata.get(position).getTitle());
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getUserhead() + "@80w_80h_1e"));// 绑定头像
        // Listeners are replaced on every bind and capture this row's position. The index stays
        // correct only while list changes are followed by notifyDataSetChanged.
        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // OPT 1 opens the profile as the signed-in user's own and 2 as another user's. A
                // missing User_ID pref reads as -1.
                if (PrefUtils.getIntPref(context, "User_ID", -1) == mdata.get(position).getUserID()) {
                    intent.putExtra("OPT", 1);
                } else {
                    intent.putExtra("OPT", 2);
                }
                intent.setClass(context, PersonInfoActivity.class);
                intent.putExtra("UserID", mdata.get(position).getUserID());
                context.startActivity(intent);
            }
        });

        holder.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getPosition()));
        //         标识
        int dendify = mdata.get(position).getIdentify();
        // The label is reset to visible first because case 3 hides it, and a recycled view may
        // come back hidden. Values outside 0 to 3 keep the label with the recycled view's last
        // text and background.
        holder.careerIlvDendify.setVisibility(View.VISIBLE);
        switch (dendify) {
            case 0:

                holder.careerIlvDendify.setText("地主");
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_gree);

                break;
            case 1:

                holder.careerIlvDendify.setText("商家");
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:

                holder.careerIlvDendify.setText("专家");
                holder.careerIlvDendify.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                holder.careerIlvDendify.setVisibility(View.GONE);
                break;
        }


        // Content is rendered as HTML for the summary. Content that fails the null check hides the
        // summary.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
            holder.artAbs.setVisibility(View.VISIBLE);
            /**文章摘要*/
            holder.artAbs.setText(Html.fromHtml(mdata.get(position).getContent()));
        } else {
            holder.artAbs.setVisibility(View.GONE);
        }
        holder.tvSendTime.setText(mdata.get(position).getSendtime());
        /**回复数*/
        holder.replyCount.setText(mdata.get(position).getReplyNum());

        holder.artUserinfo.setText(mdata.get(position).getUsername() + ",发布于农管家 · 3分钟读完");

        // Reply and like counts are strings that must parse as integers, or parseInt throws
        // NumberFormatException and the row fails to bind. A count of 0 hides both the number and
        // its label.
        if (Integer.parseInt(mdata.get(position).getReplyNum()) == 0) {
            holder.replyCount.setVisibility(View.GONE);
            holder.tvPinglun.setVisibility(View.GONE);
        } else {
            holder.replyCount.setVisibility(View.VISIBLE);
            holder.tvPinglun.setVisibility(View.VISIBLE);
            holder.replyCount.setText("" + mdata.get(position).getReplyNum());
        }
        /**点赞数*/
        if (Integer.parseInt(mdata.get(position).getZanNum()) == 0) {
            holder.awareCount.setVisibility(View.GONE);
            holder.tvZanshang.setVisibility(View.GONE);
        } else {
            holder.awareCount.setVisibility(View.VISIBLE);
            holder.tvZanshang.setVisibility(View.VISIBLE);
            holder.awareCount.setText(mdata.get(position).getZanNum());

        }
        /**阅读数*/
        holder.readCount.setText(mdata.get(position).getReadCount() + "");

        /**点赞*/
        holder.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Like and share are passed to the listener with action codes 8 and 1, and the
                // listener decides what they do.
                listener.click(position, 8);

            }
        });
        /**回复*/
        holder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping reply or the row opens FindArtDetailsActivity with the item under
                // "detail". This path also sets OPT 1 and passes the row index as ID.
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", mdata.get(position));
                Intent intent = new Intent();
                intent.putExtra("ID", position);
                intent.putExtra("OPT", 1);
                intent.putExtras(bundle);
                intent.setClass(context, FindArtDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        /**分享*/
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.click(position, 1);

            }
        });
        /**跳入点进*/
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", mdata.get(position));
                ActivityLauncher.start(context, FindArtDetailsActivity.class, position, bundle);

            }

        });

        return convertView;
    }



    ////////////////////////工具///////////////////////////////////////////////////////////////////////////////////////

    private void deleteArticle(int ArticalID, final int position) {
        // Deletes on the server and removes the row at position only when the response code is
        // 200. The index is used when the response arrives, so it must still point at the same
        // row. A response that is not valid JSON is only logged, with no toast.
        ArticleRequest request = new ArticleRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);
                    int code = obj.optInt("code");
                    if (code == 200) {
                        mdata.remove(position);
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();

            }
        });
        request.DeleteArtical(ArticalID);
    }


    /**
     * Appends without notifying; call notifyDataSetChanged to show the new rows.
     */
    public void addMdata(List<FindItem> mdata2) {
        mdata.addAll(mdata2);
    }


    /**
     * Holds one row's views. ButterKnife.bind fills the fields, and they are null after unbind.
     */
    static class ViewHolder {

        @BindView(R.id.heart_layout)
        HeartLayout heartLayout;
        @BindView(R.id.art_img)
        SimpleDraweeView artImg;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.art_title)
        TextView artTitle;
        @BindView(R.id.read_count)
        TextView readCount;
        @BindView(R.id.reply_count)
        TextView replyCount;
        @BindView(R.id.concern_count)
        TextView concernCount;
        @BindView(R.id.aware_count)
        TextView awareCount;
        @BindView(R.id.art_abs)
        TextView artAbs;
        @BindView(R.id.art_userinfo)
        TextView artUserinfo;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.tv_zanshang)
        TextView tvZanshang;
        @BindView(R.id.rl_agree)
        RelativeLayout llAgree;
        @BindView(R.id.rl_reply)
        RelativeLayout llReply;
        @BindView(R.id.rl_share)
        RelativeLayout llShare;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
