package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.db.OperationRecord;
import so.laodao.ngj.utils.TimeDisplayUtils;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.ColorTextView;

/**
 * Rows for praise (type 0) and follow (type 1) records, each with avatar, nickname, place and
 * time, and an identity tag.
 */
public class PraiseAttentionAdapter extends BaseAdapter {
    Context context;
    List<OperationRecord> items = new ArrayList<OperationRecord>();
    private LayoutInflater inflater;
    private DisplayImageOptions imageOptions;

    public PraiseAttentionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Placeholders cover empty, loading and failed avatars. Reset before loading clears a
        // recycled avatar so the previous row's picture never shows. RGB_565 halves bitmap memory
        // against ARGB_8888.
        this.imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_pre).showImageOnLoading(R.drawable.img_pre).cacheInMemory(true)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<OperationRecord> getLists() {
        return items;
    }

    public void setLists(List<OperationRecord> lists) {
        // Keeps the caller's list itself, not a copy, and does not notify; the caller must call
        // notifyDataSetChanged.
        this.items = lists;
    }

    public void addLists(List<OperationRecord> lists) {
        // Appends to whatever list is current, which may be the caller's list from setLists. A
        // null argument throws.
        this.items.addAll(lists);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        PraiseViewHolder holder = new PraiseViewHolder();
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.praiseattention_item, viewGroup, false);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.img_header);
            holder.nickName = (TextView) convertView.findViewById(R.id.text);
            holder.infoText = (TextView) convertView.findViewById(R.id.text2);
            holder.landlordTag = (TextView) convertView.findViewById(R.id.tv_landlord);
            holder.contentText = (ColorTextView) convertView.findViewById(R.id.textnext);
            convertView.setTag(holder);
        } else {
            holder = (PraiseViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage("http://img.example/" + this.items.get(position).getHeadImage() + "@100w_100h_1e_1c",
                holder.headImage, this.imageOptions);
        // Type 0 is a praise row and type 1 a follow row; other types set neither nickname nor
        // content text.
        if (this.items.get(position).getType() == 0) {
            String context_type = "";
            // Suffix by context type; for example 4 gives "赞了我的文章". A value outside 0 to 5 leaves
            // the suffix empty, giving just "赞了我".
            switch (this.items.get(position).getContext_type()) {
                case 0:
                    context_type = "的回复";
                    break;
                case 1:
                    context_type = "的动态";
                    break;
                case 2:
                    context_type = "的文章评论";
                    break;
                case 3:
                    context_type = "的动态";
                    break;
                case 4:
                    context_type = "的文章";
                    break;
                case 5:
                    context_type = "的动态";
                    break;
            }
            String nickName = this.items.get(position).getNickName();
            holder.nickName.setText(nickName);
            String praiseText = "赞了我" + context_type;
            // No suffix contains "赞", so the last index is always 0 and the span covers the first
            // character.
            int praiseIndex = QueryNum(praiseText);
            SpannableStringBuilder style = new SpannableStringBuilder(praiseText);
            // Highlight the "赞" character
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#46bc62")), praiseIndex, praiseIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.contentText.setText(style);
        } else if (this.items.get(position).getType() == 1) {
            String nickName = this.items.get(position).getNickName();
            holder.nickName.setText(nickName);
            // Index is 0 here, so the span from 0 to 2 covers "关注".
            int followIndex = QueryNum1("关注了我");
            SpannableStringBuilder style = new SpannableStringBuilder("关注了我");
            // Highlight the "关注" characters
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#46bc62")), followIndex, followIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.contentText.setText(style);
        }
        // Set again on every bind so the captured position matches the row now shown. NEW_TASK is
        // needed when the context is not an Activity.
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("UserID", PraiseAttentionAdapter.this.items.get(position).getUserID());
                intent.setClass(context,PersonInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // Two steps: formatting the raw operate date, then turning it into the shown form.
        String time1 = TimeDisplayUtils.getformat(this.items.get(position).getOperateDate());
        String time = TimeDisplayUtils.getDateShow(time1);
        String address = TimeDisplayUtils.formatcity(this.items.get(position).getAddress());
        holder.infoText.setText(address + "   " + time);
        // Every branch sets visibility, so a recycled row never keeps the previous row's tag;
        // identities other than 0 to 2 hide it.
        switch (this.items.get(position).getIdentities()) {
            case 0:
                holder.landlordTag.setBackgroundResource(R.drawable.tv_bg_gree);
                holder.landlordTag.setText("地主");
                holder.landlordTag.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.landlordTag.setBackgroundResource(R.drawable.tv_bg_red);
                holder.landlordTag.setText("商家");
                holder.landlordTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.landlordTag.setBackgroundResource(R.drawable.tv_bg_blue);
                holder.landlordTag.setText("专家");
                holder.landlordTag.setVisibility(View.VISIBLE);
                break;
            default:
                holder.landlordTag.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * Returns -1 when the character is absent; setSpan would then throw, so callers rely on it
     * being present.
     */
    public int QueryNum(String str) {
        return str.lastIndexOf("赞");
    }

    public int QueryNum1(String str) {
        return str.lastIndexOf("关");
    }

    /**
     * Caches the child views of one row; stored as the row's tag.
     */
    class PraiseViewHolder {
        CircleImageView headImage;
        TextView nickName;
        TextView infoText;
        TextView landlordTag;
        ColorTextView contentText;
    }
}
