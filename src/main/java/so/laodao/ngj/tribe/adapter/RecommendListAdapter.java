package so.laodao.ngj.tribe.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.callback.StringCallback;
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
 * Lists recommended users for a fragment. Each row has an add-friend button and an optional delete
 * checkbox, and the checkbox state is stored on the item itself.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Fragment fragment;
    private List<FriendData> dataList;
    private boolean showDelete;
    private boolean selectAll;
    private boolean unSelectAll;
    private LoadingDialog loadingDialog;

    public RecommendListAdapter(Fragment fragment, List<FriendData> dataList) {
        this.fragment = fragment;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        loadingDialog=new LoadingDialog(fragment.getActivity());
    }

    /**
     * The adapter does not notify itself here; callers must call a notify method after replacing
     * the list.
     */
    public void setDataList(List<FriendData> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        return new FriendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendViewHolder viewHolder = (FriendViewHolder) holder;
        final FriendData friend = dataList.get(position);
        // The item's head image path is appended to a fixed host.
        String imgUrl = "http://static.example/" + friend.getHeadImage();
        Glide.with(fragment).load(imgUrl)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(viewHolder.ivHeader);
        String name = friend.getNickName();
        viewHolder.tvName.setText(name);
        String label = friend.getLabel();
        viewHolder.tvRank.setText(label);
        String work = friend.getRelation();
        viewHolder.tvWork.setText(work);
        int isFriend = friend.getIsFriend();
        // A value of 1 shows the added state and 0 the pending state, with no click handler; a
        // value of -1 shows the add button and wires it to send a request.
        viewHolder.tvAdd.setOnClickListener(null);
        if (isFriend == 1) {
            viewHolder.tvAdd.setText("已添加");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#999999"));
        } else if (isFriend == 0) {
            viewHolder.tvAdd.setText("已申请");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#999999"));
        } else if (isFriend == -1) {
            viewHolder.tvAdd.setText("加好友");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#46bc62"));
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFriend(friend, viewHolder.tvAdd);
                }
            });
        }
        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                intent.putExtra("ID", friend.getID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        if (showDelete) {
            viewHolder.cbDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbDelete.setVisibility(View.GONE);
        }
        // The old listener is removed before setChecked, so checking a recycled view does not
        // write into the item it showed before.
        viewHolder.cbDelete.setOnCheckedChangeListener(null);
        // selectAll wins over unSelectAll. While either flag stays set, every bind overwrites the
        // item's own selection, so a manual toggle lasts only until the row is bound again.
        if (selectAll) {
            friend.setSelect(true);
        } else if (unSelectAll) {
            friend.setSelect(false);
        }
        boolean b = friend.isSelect();
        viewHolder.cbDelete.setChecked(b);
        viewHolder.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                friend.setSelect(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * These setters only store flags. Rows pick them up at their next bind, so callers must notify
     * the adapter afterwards.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setUnSelectAll(boolean unSelectAll) {
        this.unSelectAll = unSelectAll;
    }


    /**
     * 添加好友
     */
    private void addFriend(final FriendData friend, final TextView tvAdd) {
        String addUrl = "http://api.example/ashx/sys/sys_Friend.ashx?action=add";
        // The request is tagged with the fragment, so it can be cancelled by that tag.
        OkGo.get(addUrl).tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The parameter is added in onBefore, just before the request goes out.
                        request.params("FrinendUserID", friend.getID());
                        loadingDialog.showLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The response must be a JSON object with a string "code". "200" counts as
                        // success; anything else shows the server's "message".
                        com.alibaba.fastjson.JSONObject result = JSON.parseObject(s);
                        String code = result.getString("code");
                        Logger.i("onSuccess：" + s);
                        if ("200".equals(code)) {
                            Toast.makeText(fragment.getActivity(), "请求已发送，请耐心等候", Toast.LENGTH_SHORT).show();
                            tvAdd.setText("已申请");
                            tvAdd.setTextColor(Color.parseColor("#999999"));
                            // The item is marked isFriend 0, so a later bind draws the pending
                            // label again.
                            friend.setIsFriend(0);
                        } else {
                            String message = result.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Closes the dialog opened in onBefore once the request has finished.
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }

    /**
     * Holder whose fields ButterKnife fills from item_friend.
     */
    static class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.cb_delete)
        CheckBox cbDelete;
        @BindView(R.id.tv_work)
        TextView tvWork;

        FriendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
