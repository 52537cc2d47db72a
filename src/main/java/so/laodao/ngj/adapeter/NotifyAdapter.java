package so.laodao.ngj.adapeter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PersonInfoActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.db.ChatReply;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TimeDisplayUtils;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.ColorTextView;

/**
 * List of reply and notification items. setLists and addLists do not notify, so the caller must
 * call notifyDataSetChanged.
 */
public class NotifyAdapter extends BaseAdapter {
    Context context;
    List<ChatReply> notifies = new ArrayList<>();
    private LayoutInflater inflater;
    private DisplayImageOptions imageOptions;

    public NotifyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // resetViewBeforeLoading clears a recycled row's avatar, so the previous row's picture is
        // not shown while the new one loads.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)//设置图片在加载时显示的图片
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .showImageOnFail(R.drawable.img_pre)//设置图片加载失败时显示的图片
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.EXACTLY)//以什么样的方式来缩放图片
                .bitmapConfig(Bitmap.Config.RGB_565)//决定图片的质量和显示内存的大小
                .considerExifParams(false)//是否考虑jpeg图像EXIF参数（旋转，翻转）
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())//设置图片显示的方式
                .build();//创建一个显示配置对象
    }

    @Override
    public int getCount() {
        return notifies.size();
    }

    public List<ChatReply> getLists() {
        return notifies;
    }

    public void setLists(List<ChatReply> notifies) {
        this.notifies = notifies;
    }

    /**
     * Id of the last item, or 0 when the list is empty.
     */
    public int getlastindex() {
        return getCount() >= 1 ? notifies.get(getCount() - 1).getId() : 0;
    }

    /**
     * Appends to the current list in place. After setLists, that list is the caller's own list.
     */
    public void addLists(List<ChatReply> notifies) {
        this.notifies.addAll(notifies);
    }

    @Override
    public Object getItem(int position) {
        return notifies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        NotifyViewHolder holder = null;
        if (convertView == null) {
            holder = new NotifyViewHolder();

            convertView = inflater.inflate(R.layout.notify_item,
                    parent, false);

            holder.headerImage = (CircleImageView) convertView.findViewById(R.id.img_header);
            holder.nickName = (ColorTextView) convertView.findViewById(R.id.text);
            holder.divider= convertView.findViewById(R.id.view_2);
            holder.location= (TextView) convertView.findViewById(R.id.text2);
            holder.replyText= (TextView) convertView.findViewById(R.id.tv_des);
            holder.askImage= (ImageView) convertView.findViewById(R.id.img_ask);
            holder.contentText = (TextView) convertView.findViewById(R.id.question_content);
            holder.itemLayout= (RelativeLayout) convertView.findViewById(R.id.rl_notity);
            holder.identityBadge= (TextView) convertView.findViewById(R.id.tv_landlord);
            holder.actionText= (ColorTextView) convertView.findViewById(R.id.textnext);

            convertView.setTag(holder);
        } else {
            holder = (NotifyViewHolder) convertView.getTag();
        }
        //加载图片
        ImageLoader.getInstance()
                .displayImage("http://img.example/" + notifies.get(position).getHeadImage() + "@100w_100h_1e_1c", holder.headerImage, imageOptions);

        // For types other than 1 to 5, action stays null and actionText is not updated.
        String action = null, nickName;
        switch (notifies.get(position).getType()) {
            case 1:
                action = "回复了我的提问";
                break;
            case 2:
                action = "回复了我";
                break;
            case 3:
                action = "邀请我回答问题";
                break;
            case 4:
                // Type 4 contents must contain "被移到" followed by a "<span>…</span>". The action
                // ends with the text inside the first span after that marker. The +6 skips the
                // length of "<span>", so "…被移到<span>X</span>" gives "迁移了我的问题到X". If either marker
                // is missing, indexOf returns -1 and substring throws.
                String movestr= notifies.get(position).getContents();
                movestr= movestr.substring(movestr.indexOf("被移到"));
                movestr= "迁移了我的问题到"+movestr.substring(movestr.indexOf("<span>")+6,movestr.indexOf("</span>"));

                action = movestr;
                break;
            case 5:
                action = "回答了我关注的问题";
        }
        nickName = notifies.get(position).getNickName();
        if (action != null) {
            holder.actionText.setSpecifiedTextsColor(action, action, Color.parseColor("#666666"), false);
        }
        holder.nickName.setText(nickName);

        //加载地址
        String time = TimeDisplayUtils.getDateShow(TimeDisplayUtils.getformat(notifies.get(position).getSendDate()));
        String address = TimeDisplayUtils.formatcity(notifies.get(position).getAddress());
        holder.location.setText(address+"   "+time);
        String replyText= notifies.get(position).getReplyContent();

         // The literal string "null", in any case, is treated the same as a missing reply.
         if(replyText==null || replyText.isEmpty() || replyText.equalsIgnoreCase("null")){
             holder.replyText.setVisibility(View.GONE);
         }else {
             holder.replyText.setVisibility(View.VISIBLE);
             holder.replyText.setText(replyText);
         }

        // The divider is hidden only above the first row. Both branches set it because rows are
        // recycled.
        if(position==0){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        String imgPath= notifies.get(position).getPath();
        // With no picture path, the row shows the local ask icon instead of a loaded image.
        if(imgPath==null || imgPath.isEmpty() || imgPath.equalsIgnoreCase("null")){
            holder.askImage.setImageResource(R.mipmap.ask);
        }else{
            ImageLoader.getInstance()
                    .displayImage("http://img.example/" + notifies.get(position).getPath() + "@100w_100h_1e_1c", holder.askImage, imageOptions);
        }


        //点击转到回复的问题页
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent();
                intent.setClass(context, QuestionDetailsActivity.class);

                // contentID must have the form "<question>&<crop>". Every character except digits,
                // '(' and ')' is removed before parsing, so "q12&c3" gives question 12 and crop 3.
                // Without '&', strs[1] throws.
                String[] strs= notifies.get(position).getContentID().split("&");
                int CropID=Integer.parseInt(strs[1].replaceAll("[^(0-9)]", ""));
                int questionID=Integer.parseInt(strs[0].replaceAll("[^(0-9)]", ""));

                intent.putExtra("CropID", CropID );
                intent.putExtra("ID",questionID);
                intent.putExtra("uid", notifies.get(position).getUserID());
                // NEW_TASK is required when startActivity is called on a Context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        //转到个人主页
        holder.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("UserID",notifies.get(position).getUserID());
                intent.setClass(context, PersonInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // One builder is created per bind and reused by every long click on that row. Each long
        // click sets the buttons again, replacing the earlier ones.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
    holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            builder.setMessage("确认删除此条消息？");
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PrefUtils.getStringPref(context, "key", "");
                            // TODO: 删除请求未完成
                        }
                    });
            builder.create().show();
            return true;
        }
    });


        // Identity codes 0, 1 and 2 each get their own badge text and color, and any other value
        // hides the badge. This mapping is not the same as the roletype mapping in SlideAdapter.
        switch (notifies.get(position).getIdentities()) {

            case 0:
                holder.identityBadge.setBackgroundResource(R.drawable.tv_bg_gree);
                holder.identityBadge.setText("地主");
                holder.identityBadge.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.identityBadge.setBackgroundResource(R.drawable.tv_bg_red);
                holder.identityBadge.setText("商家");
                holder.identityBadge.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.identityBadge.setBackgroundResource(R.drawable.tv_bg_blue);
                holder.identityBadge.setText("专家");
                holder.identityBadge.setVisibility(View.VISIBLE);
                break;
            default:
                holder.identityBadge.setVisibility(View.GONE);
                break;
        }
        holder.contentText.setText(notifies.get(position).getContents());

        return convertView;
    }

    class NotifyViewHolder{
        CircleImageView headerImage;
        ColorTextView nickName;
        View divider;
        TextView identityBadge;
        TextView location;
        TextView replyText;
        ImageView askImage;
        TextView contentText;
        RelativeLayout itemLayout;
        ColorTextView actionText;
    }
}
