package so.laodao.ngj.adapeter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.MoreTribeActivity;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.widget.CircleImageView;

/**
 * 水平显示
 */

public class ClansHorizenAdapter extends BaseAdapter {
    Context context;
    List<OfficialTribeData> blogs;

    public ClansHorizenAdapter(Context context, List<OfficialTribeData> blogs) {
        this.context = context;
        this.blogs = blogs;
    }

    @Override
    public int getCount() {
        return blogs == null ? 0 : blogs.size();
    }

    @Override
    public Object getItem(int position) {
        return blogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row takes its holder from the tag, so binding runs only when a new view is
        // inflated.
        ViewHolder h = null;
        if (convertView != null) {
            h = (ViewHolder) convertView.getTag();
        } else {
            convertView = (LayoutInflater.from(this.context)).inflate(R.layout.item_clans_herizon, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        }

        //基本信息
        OfficialTribeData now = blogs.get(position);
        h.expName.setText(now.getName());
        // Final copy so the anonymous Glide listener can reach the holder.
        final ViewHolder viewHolder = h;
        Glide.with(context).load("http://images.example/" + now.getLogo()).asBitmap().
                listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's own target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The bitmap is set here by hand, and returning true stops Glide from setting it
                // on the target a second time.
                viewHolder.expHeader.setImageBitmap(resource);
                return true;
            }
        }).into(viewHolder.expHeader);
        // Member count text, e.g. a count of 12 gives "成员12人".
        h.expFans.setText("成员"+now.getUserCount()+"人");
        // The post count is wrapped in a font tag so Html.fromHtml draws just the number in
        // colour.
        String expInfoZan = "今日帖子<font color='#2884ff'>"+now.getCardCount()+"</font>";
        h.expZan.setText(Html.fromHtml(expInfoZan));
        // The listener is replaced on every bind. Every row opens the tribe list with no data from
        // the item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到帮会详情
                ActivityLauncher.start(context, MoreTribeActivity.class);
            }
        });
        return convertView;
    }

    /**
     * llRenmai, applyClansBtn and relativeLayout are bound but getView never touches them.
     */
    static class ViewHolder {

        @BindView(R.id.ll_renmai)
        LinearLayout llRenmai;
        @BindView(R.id.exp_header)
        CircleImageView expHeader;
        @BindView(R.id.exp_name)
        TextView expName;
        @BindView(R.id.exp_fans)
        TextView expFans;
        @BindView(R.id.exp_zan)
        TextView expZan;
        @BindView(R.id.apply_clans_btn)
        TextView applyClansBtn;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
