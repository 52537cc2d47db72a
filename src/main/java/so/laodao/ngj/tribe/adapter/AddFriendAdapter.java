package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Lists friend candidates; each row's add button label, colour and action depend on isFriend.
 */
public class AddFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<FriendData> dataList;
    private LoadingDialog loadingDialog;

    public AddFriendAdapter(Activity context, List<FriendData> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        this.dataList = (dataList == null ? new ArrayList<FriendData>() : dataList);
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Does not notify the adapter; the caller must refresh after replacing the list.
     */
    public void setDataList(List<FriendData> dataList) {
        this.dataList = (dataList == null ? new ArrayList<FriendData>() : dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        return new FriendViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendViewHolder viewHolder = (FriendViewHolder) holder;
        final FriendData friend = dataList.get(position);

        String headImage = "http://images.example/" + friend.getHeadImage();
        Glide.with(context).load(headImage).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                .placeholder(R.mipmap.default_user).into(viewHolder.ivHeader);
        String nickName = friend.getNickName();
        viewHolder.tvName.setText(nickName);
        String label = friend.getLabel();
        viewHolder.tvRank.setText(label);
        String relation = friend.getRelation();
        viewHolder.tvWork.setText(relation);
        // 1 means already added, 0 means request sent; any other value shows the clickable add
        // button.
        int status = friend.getIsFriend();
        if (status == 1) {
            viewHolder.tvAdd.setText("已添加");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#666666"));
            // Holders are recycled, so the listener is cleared; otherwise a row that cannot be
            // added would keep the add action of an earlier row.
            viewHolder.tvAdd.setOnClickListener(null);
        } else if (status == 0) {
            viewHolder.tvAdd.setText("已申请");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvAdd.setOnClickListener(null);
        } else {
            viewHolder.tvAdd.setText("加好友");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#46bc62"));
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFriend(friend, viewHolder.tvAdd);
                }
            });
            viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2Info = new Intent(context, OtherInfoActivity.class);
                    intent2Info.putExtra("ID", friend.getID());
                    context.startActivity(intent2Info);
                    context.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            });
        }

        // The avatar opens the profile screen with the friend's ID whatever the status.
        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2Info = new Intent(context, OtherInfoActivity.class);
                intent2Info.putExtra("ID", friend.getID());
                context.startActivity(intent2Info);
                context.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }

    /**
     * Sends a friend request. On code "200" the button changes in place and isFriend is set to 0,
     * so a later rebind shows the same "request sent" state.
     */
    private void addFriend(final FriendData friend, final TextView tv) {

        String url = "http://api.example/ashx/sys/sys_Friend.ashx?action=add";
        com.lzy.okgo.request.GetRequest request = OkGo.get(url).tag(android.R.attr.fragment);
        request.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onBefore(com.lzy.okgo.request.BaseRequest request) {
                // Parameters are attached in onBefore, just before the request goes out, together
                // with showing the loading dialog.
                request.params("FrinendUserID", friend.getID());
                loadingDialog.showLodingDiaLog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // The body is parsed as JSON and "code" is compared as the string "200"; any other
                // code shows the server's "message".
                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");

                Logger.i("onSuccess：" + s);

                if ("200".equals(code)) {
                    Toast.makeText(context, "请求已发送，请耐心等候", Toast.LENGTH_SHORT).show();
                    tv.setText("已申请");
                    tv.setTextColor(Color.parseColor("#666666"));
                    friend.setIsFriend(0);
                } else {
                    String message = object.getString("message");
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                // onAfter runs after success or error, so the loading dialog is dismissed either
                // way.
                loadingDialog.cancelLodingDiaLog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_work)
        TextView tvWork;

        FriendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
