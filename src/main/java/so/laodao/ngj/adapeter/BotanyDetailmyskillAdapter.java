package so.laodao.ngj.adapeter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.StringUtils;

/**
 * Shows FindItem posts: author avatar, name, place, send time, role label, title, optional content
 * and the first image.
 */
public class BotanyDetailmyskillAdapter extends BaseAdapter {
    Context context;
    List<FindItem> mdata;

    public BotanyDetailmyskillAdapter(Context context, List<FindItem> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<FindItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<FindItem> mdata) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing false sizes the row from the parent without attaching it, because
            // AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_botanty_skill, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A null image list counts as zero images, so the placeholder below is used.
        int mSize = (mdata.get(position).getImgpaths()) != null ? (mdata.get(position).getImgpaths()).size() : 0;
        // The size suffix is appended verbatim to the stored head path.
        holder.jobinfoCompHrimg.setImageURI(Uri.parse("http://img.example/" + mdata.get(position).getUserhead() + "@100w_100h_1e_1c"));
        // A new listener is set on every bind and replaces the one from the reused row, so clicks
        // always use this row's position.
        holder.jobinfoCompHrimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 when the row's author matches the stored User_ID, and 2 otherwise. With
                // no stored id the default is -1, so 2 is passed unless the author id is also -1.
                if (mdata.get(position).getUserID() == PrefUtils.getIntPref(context, "User_ID", -1)) {

                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUserID(), 1);
                } else {

                    ActivityLauncher.startByOpt(context, PersonInfoActivity.class, mdata.get(position).getUserID(), 2);
                }

            }
        });
        holder.careerJobername.setText(mdata.get(position).getUsername());
        holder.careerJoberposition.setText(StringUtils.formatcity(mdata.get(position).getPosition()));
        holder.careerSendtime.setText(mdata.get(position).getSendtime());
        // Identify values 0 to 2 show the label, each with its own background. The value 3 hides
        // it.
        switch (mdata.get(position).getIdentify()) {
            case 0:
                holder.tvLandlordCenter.setVisibility(View.VISIBLE);
                holder.tvLandlordCenter.setText("地主");
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_gree);
                break;
            case 1:
                holder.tvLandlordCenter.setVisibility(View.VISIBLE);
                holder.tvLandlordCenter.setText("商家");
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_red);
                break;
            case 2:
                holder.tvLandlordCenter.setVisibility(View.VISIBLE);
                holder.tvLandlordCenter.setText("专家");
                holder.tvLandlordCenter.setBackgroundResource(R.drawable.tv_bg_blue);
                break;
            case 3:
                holder.tvLandlordCenter.setVisibility(View.GONE);
                break;
        }
        // These are set on every bind because rows are reused.
        holder.tagRecipe.setVisibility(View.VISIBLE);
        holder.llOneImg.setVisibility(View.VISIBLE);
        holder.tvTitleOne.setText(mdata.get(position).getTitle());
        // Hiding the content view when the check fails keeps a reused row from showing the
        // previous row's text.
        if (NullCheckUtils.checkNullPoint(mdata.get(position).getContent())) {
            holder.tvDesOne.setVisibility(View.VISIBLE);
            holder.tvDesOne.setText(mdata.get(position).getContent());
        } else {
            holder.tvDesOne.setVisibility(View.GONE);
        }
        // Only the first image is loaded. Otherwise the placeholder is set, which also overwrites
        // the image left on a reused row.
        if (mSize != 0) {
            Glide.with(context).load("http://img.example/" + (mdata.get(position).getImgpaths()).get(0) + "@200w_200h_1e_1c").into(holder.imgOne);
        } else {
            holder.imgOne.setImageResource(R.mipmap.img_mywen);
        }
        return convertView;
    }

    /**
     * Binds every id the holder names, although getView uses only some of them. All of them must
     * exist in item_botanty_skill, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.jobinfo_comp_hrimg1)
        SimpleDraweeView jobinfoCompHrimg1;
        @BindView(R.id.career_jobername1)
        TextView careerJobername1;
        @BindView(R.id.career_ilv_dendify)
        TextView careerIlvDendify;
        @BindView(R.id.career_joberposition1)
        TextView careerJoberposition1;
        @BindView(R.id.details_content)
        TextView detailsContent;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.details)
        RelativeLayout details;
        @BindView(R.id.new_mothed)
        TextView newMothed;
        @BindView(R.id.view_receive_wallet)
        ImageView viewReceiveWallet;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.tv_sent_wallet)
        TextView tvSentWallet;
        @BindView(R.id.view_sent_wallet)
        ImageView viewSentWallet;
        @BindView(R.id.rl_sent_wallet)
        RelativeLayout rlSentWallet;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.search_some)
        EditText searchSome;
        @BindView(R.id.sendto)
        Button sendto;
        @BindView(R.id.reply_content)
        NoScrollListView replyContent;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.jobinfo_comp_hrimg)
        SimpleDraweeView jobinfoCompHrimg;
        @BindView(R.id.career_jobername)
        TextView careerJobername;
        @BindView(R.id.tv_landlord_center)
        TextView tvLandlordCenter;
        @BindView(R.id.tag_art)
        LinearLayout tagArt;
        @BindView(R.id.tag_farm)
        LinearLayout tagFarm;
        @BindView(R.id.tag_life)
        LinearLayout tagLife;
        @BindView(R.id.tag_goods)
        LinearLayout tagGoods;
        @BindView(R.id.tag_recipe)
        LinearLayout tagRecipe;
        @BindView(R.id.career_isfollowed)
        ImageView careerIsfollowed;
        @BindView(R.id.career_unfollowed)
        ImageView careerUnfollowed;
        @BindView(R.id.career_joberposition)
        TextView careerJoberposition;
        @BindView(R.id.career_sendtime)
        TextView careerSendtime;
        @BindView(R.id.div_tab_bar)
        View divTabBar;
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_des_one)
        TextView tvDesOne;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
