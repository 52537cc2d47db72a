package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.find.bean.ReportCommentData;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Comments on a report. Only the author of a comment sees its delete action, which calls the
 * server and drops the row once the server confirms.
 */
public class ReportCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<ReportCommentData> comments;
    private int mode;
    private final int currentUserId;

    public ReportCommentAdapter(Activity activity, List<ReportCommentData> items, int mode) {
        this.activity = activity;
        this.comments = items == null ? new ArrayList<ReportCommentData>() : items;
        this.mode = mode;
        // Read once at construction, and -1 when no user id is stored. Logging in later does not
        // update an existing adapter.
        currentUserId = PrefUtils.getIntPref(activity, "User_ID", -1);
    }

    public List<ReportCommentData> getDataList() {
        return comments;
    }

    /**
     * Stored as given with no notify. It must be non-null because getItemCount reads its size.
     */
    public void setDataList(List<ReportCommentData> items) {
        this.comments = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        final ReportCommentData comment = comments.get(position);

        // Status 999 shows the red-package image in place of the text. Both branches set both
        // views because holders are reused across rows.
        if (comment.getStatus() == 999){
            viewHolder.redPackageView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setVisibility(View.GONE);
        }else {
            viewHolder.redPackageView.setVisibility(View.GONE);
            viewHolder.contentView.setVisibility(View.VISIBLE);
        }
        String url = "http://img.example/" + comment.getHeadImage();
        Glide.with(activity)
                .load(url)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user)
                .into(viewHolder.headImageView);
        // A fresh listener on each bind replaces the one left from the holder's previous row, so
        // the click opens this comment's user.
        viewHolder.headImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                intent.putExtra("ID", comment.getUserID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        viewHolder.nameView.setText(comment.getNickName());
        // Identity codes 0, 1 and 2 each get a label and a background. Any other code only changes
        // the text.
        int tag = comment.getIdentities();
        if (tag == 0) {
            viewHolder.identityView.setText("地主");
            viewHolder.identityView.setBackgroundResource(R.drawable.tv_bg_gree);
        } else if (tag == 1) {
            viewHolder.identityView.setText("商家");
            viewHolder.identityView.setBackgroundResource(R.drawable.tv_bg_red);
        } else if (tag == 2) {
            viewHolder.identityView.setText("专家");
            viewHolder.identityView.setBackgroundResource(R.drawable.tv_bg_blue);
        } else {
            viewHolder.identityView.setText("其他");
        }
        viewHolder.locationView.setText(comment.getProvince() + " " + comment.getCity());

        // Only the author of a comment may delete it
        if (comment.getUserID() == currentUserId) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "http://api.example/ashx/bg/bg_comment.ashx?action=mydel";
                    // Tagging the request with the activity lets it be cancelled by that tag.
                    OkGo.get(url).tag(activity).execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            // The comment ID is attached as a parameter just before the GET is
                            // sent.
                            request.params("ID", comment.getID());
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            // Success is the string "200" in the body's code field, not the HTTP
                            // status. Any other code shows the server's message.
                            if ("200".equals(jsonObject.getString("code"))) {
                                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                // Removes this comment object, whatever its current position.
                                // notifyDataSetChanged rebinds all rows, so later rows pick up
                                // their shifted positions.
                                comments.remove(comment);
                                notifyDataSetChanged();
                                // Other screens learn of the deletion through the event bus.
                                EventBus.getDefault().post(new MessageEvent(35));
                            } else {
                                String msg = jsonObject.getString("message");
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
            });
        } else {
            viewHolder.deleteView.setVisibility(View.GONE);
        }

        // The "T" between date and time becomes a space before DateUtil turns the text into a
        // stamp and then into display text.
        String date = comment.getCreateDate().replace("T", " ");
        date = DateUtil.dateToStamp(date);
        date = DateUtil.getStandardDate(date);
        viewHolder.workView.setText(date);
        viewHolder.contentView.setText(comment.getContents());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * The add and praise views are hidden once when the holder is created, since this list never
     * shows them.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView headImageView, praiseView,redPackageView;
        TextView nameView, identityView, locationView, workView, contentView, addView, deleteView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            headImageView = (ImageView) itemView.findViewById(R.id.iv_header);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            identityView = (TextView) itemView.findViewById(R.id.tv_manage);
            locationView = (TextView) itemView.findViewById(R.id.tv_location);
            workView = (TextView) itemView.findViewById(R.id.tv_work);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            addView = (TextView) itemView.findViewById(R.id.tv_add);
            addView.setVisibility(View.GONE);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            praiseView = (ImageView) itemView.findViewById(R.id.iv_praise);
            praiseView.setVisibility(View.GONE);
            redPackageView = (ImageView) itemView.findViewById(R.id.iv_red_package);
        }
    }
}
