package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.tribe.bean.CommentData;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Binds comment rows. The author's own rows get a delete action, and every row has a praise toggle
 * that updates its count locally.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<CommentData> dataList;
    // 点赞时作为FromID提交
    private int sourceId;

    private final int userId;

    public CommentAdapter(Activity activity, List<CommentData> dataList, int sourceId) {
        this.activity = activity;
        // A null list becomes an empty one so getItemCount works before data arrives. setDataList
        // does no such replacement, so give it a non-null list.
        this.dataList = dataList == null ? new ArrayList<CommentData>() : dataList;
        this.sourceId = sourceId;
        // Read once when the adapter is built, and -1 when no user id is stored. Rows whose author
        // id matches it get the delete action.
        userId = PrefUtils.getIntPref(activity, "User_ID", -1);
    }

    public List<CommentData> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommentData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommentViewHolder viewHolder = (CommentViewHolder) holder;
        final CommentData comment = dataList.get(position);
        // Status 999 rows show the red-package layout and hide the text. Every other status does
        // the reverse, so a recycled row is reset either way.
        if (comment.getStatus() == 999) {
            viewHolder.redPackageLayout.setVisibility(View.VISIBLE);
            viewHolder.contentText.setVisibility(View.GONE);
            String content = comment.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Content must be a plain integer string here or parseInt throws. It is divided by
                // 100.0, so "250" shows 2.5元.
                viewHolder.moneyText.setText(Integer.parseInt(content) / 100.0 + "元");
            } else {
                viewHolder.moneyText.setText("恭喜发财  大吉大利 ");
            }
        } else {
            viewHolder.redPackageLayout.setVisibility(View.GONE);
            viewHolder.contentText.setVisibility(View.VISIBLE);
        }
        // The head image path is appended to the image host, and a placeholder shows until it
        // loads.
        String url = "http://img.example/" + comment.getHeadImage();
        Glide.with(activity).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity)).placeholder(R.mipmap.default_user).into(viewHolder.headImage);
        viewHolder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                intent.putExtra("ID", comment.getUserID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        viewHolder.nickName.setText(comment.getNickName());
        int identities = comment.getIdentities();
        // Identities 0, 1 and 2 have their own labels. Any other value falls back to the generic
        // one.
        if (identities == 0) viewHolder.manageText.setText("地主");
        else if (identities == 1) viewHolder.manageText.setText("商家");
        else if (identities == 2) viewHolder.manageText.setText("专家");
        else viewHolder.manageText.setText("其他");
        viewHolder.locationText.setText(comment.getProvince() + " " + comment.getCity());
        // Both branches set the delete visibility, so a recycled row never keeps a delete button
        // meant for another author.
        if (comment.getUserID() == userId) {
            viewHolder.deleteText.setVisibility(View.VISIBLE);
            // 删除自己的评论
            viewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OkGo.get("http://api.example/ashx/sys/sys_Comment.ashx?action=delete")
                            .tag(activity)
                            .execute(new StringCallback() {
                                @Override
                                public void onBefore(BaseRequest request) {
                                    // The comment ID is added in onBefore, just before the request
                                    // is sent.
                                    request.params("ID", comment.getID());
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    JSONObject jsonObject = JSON.parseObject(s);
                                    String status = jsonObject.getString("code");
                                    // The row is removed only when the server answers code 200.
                                    // Any other code leaves the list as it is and shows the
                                    // server's message.
                                    if ("200".equals(status)) {
                                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                        // Removes the comment this row was bound to, then redraws
                                        // the whole list. The event with code 5 is posted after the
                                        // local removal.
                                        dataList.remove(comment);
                                        notifyDataSetChanged();
                                        // 删除评论后发送事件通知
                                        EventBus.getDefault().post(new MessageEvent(5));
                                    } else {
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        } else {
            viewHolder.deleteText.setVisibility(View.GONE);
        }
        // 评论时间
        String date = DateUtil.getStandardDate(DateUtil.dateToStamp(comment.getCommentDate().replace("T", " ")));
        viewHolder.workText.setText(date);
        viewHolder.contentText.setText(comment.getContent());
        int zan = comment.getZan();
        viewHolder.zanCountText.setText(String.valueOf(zan));
        int iszancai = comment.getIszancai();
        // 1 shows the filled icon. 0 and -1 both show the empty one.
        if (iszancai == 1) viewHolder.praiseIcon.setBackgroundResource(R.mipmap.artzan);
        else viewHolder.praiseIcon.setBackgroundResource(R.mipmap.artunzan);
        // After -1 is ruled out, any value other than 1 counts as not yet praised. The icon, flag
        // and count change before the request is sent.
        viewHolder.praiseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不可以赞自己
                if (comment.getIszancai() == -1) {
                    Toast.makeText(activity, "不可以赞自己哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 点赞或取消点赞
                if (comment.getIszancai() != 1) {
                    viewHolder.praiseIcon.setBackgroundResource(R.mipmap.artzan);
                    comment.setIszancai(1);
                    int zan = comment.getZan() + 1;
                    comment.setZan(zan);
                    viewHolder.zanCountText.setText(String.valueOf(zan));
                } else {
                    viewHolder.praiseIcon.setBackgroundResource(R.mipmap.artunzan);
                    comment.setIszancai(0);
                    int zan = comment.getZan() - 1;
                    comment.setZan(zan);
                    viewHolder.zanCountText.setText(String.valueOf(zan));
                }
                // action and type are fixed in the query string. The toggle direction is not sent
                // as a parameter.
                OkGo.get("http://api.example/ASHX/sys/sys_zan2cai.ashx?action=zanpl&type=201")
                        .tag(activity)
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                // UserID is the comment author's id, not the logged-in user's.
                                // FromID is the sourceId given to the constructor.
                                request.params("UserID", comment.getUserID());
                                request.params("FromID", sourceId);
                                request.params("zanid", comment.getID());
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                JSONObject jsonObject = JSON.parseObject(s);
                                if ("200".equals(jsonObject.getString("code"))) {

                                }
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {

        ImageView headImage;// 评论者头像
        TextView nickName; // 评论者昵称
        TextView manageText; // 评论者身份
        TextView locationText; // 评论者地理位置
        TextView workText; // 评论时间
        TextView contentText; // 评论内容
        TextView zanCountText; // 点赞数
        TextView deleteText; // 删除评论
        ImageView praiseIcon; // 点赞图标
        ImageView redPackageIcon;
        TextView moneyText;
        RelativeLayout redPackageLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.iv_header);
            nickName = (TextView) itemView.findViewById(R.id.tv_name);
            manageText = (TextView) itemView.findViewById(R.id.tv_manage);
            locationText = (TextView) itemView.findViewById(R.id.tv_location);
            workText = (TextView) itemView.findViewById(R.id.tv_work);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            zanCountText = (TextView) itemView.findViewById(R.id.tv_add);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
            redPackageIcon = (ImageView) itemView.findViewById(R.id.iv_red_package);
            redPackageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_red_package);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
