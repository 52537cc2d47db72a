package so.laodao.ngj.tribe.adapter;

import android.content.Intent;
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

import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.bean.RedPacketNoticeData;

/**
 * Lists red packet notices for a fragment. Each row has a sender, an amount, a relative time and
 * an optional delete checkbox whose state is stored on the notice.
 */
public class RedPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Fragment fragment;
    private List<RedPacketNoticeData> dataList;
    private boolean showDelete;
    private boolean selectAll;
    private boolean unSelectAll;
    private LoadingDialog loadingDialog;

    public RedPacketAdapter(Fragment fragment, List<RedPacketNoticeData> dataList) {
        this.fragment = fragment;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        loadingDialog=new LoadingDialog(fragment.getActivity());
    }

    public void setDataList(List<RedPacketNoticeData> dataList) {
        // The same null rule applies when the list is replaced. Callers must still notify the
        // adapter.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redpacket_notice, parent, false);
        return new RedPacketViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RedPacketViewHolder viewHolder = (RedPacketViewHolder) holder;
        final RedPacketNoticeData notice = dataList.get(position);
        String headImage = "http://static.example/"+notice.getHeadImage();
        Glide.with(fragment).load(headImage)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(viewHolder.ivHeader);
        String nickName = notice.getNickName();
        viewHolder.tvName.setText(nickName);
        // The send date comes with a "T" between date and time. It is replaced by a space before
        // DateUtil turns it into a timestamp and then into display text.
        String dateStr = notice.getSendDate().replace("T"," ");
        String timestamp = DateUtil.dateToStamp(dateStr);
        String time = DateUtil.getStandardDate(timestamp);
        viewHolder.tvTime.setText(time);
        // The remark is expected to hold the amount in cents as an integer string. A non-numeric
        // value prints a stack trace and the row shows 0.
        String money = notice.getRemark();
        int price = 0;
        try {
            price = Integer.parseInt(money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The amount is printed as a double with no formatting: "150" shows as 1.5 and "100" as
        // 1.0.
        viewHolder.tvMoney.setText(price/100.0+"元");
        // Values 0, 1 and 2 each map to a fixed label; every other value, including negatives,
        // gets the fallback label.
        int identity = notice.getIdentities();
        if(identity == 0){
            viewHolder.tvManage.setText("地主");
        }else if (identity == 1){
            viewHolder.tvManage.setText("商家");
        }else if (identity == 2){
            viewHolder.tvManage.setText("专家");
        }else{
            viewHolder.tvManage.setText("其他");
        }
        String location = notice.getTitle();
        viewHolder.tvLocation.setText(location);
        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                // Opens the profile of the user who sent the notice.
                intent.putExtra("ID", notice.getUserID());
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
        // write into the notice it showed before.
        viewHolder.cbDelete.setOnCheckedChangeListener(null);
        // selectAll wins over unSelectAll. While either flag is set, each bind overwrites the
        // notice's own selection.
        if (selectAll) {
            notice.setSelect(true);
        } else if (unSelectAll) {
            notice.setSelect(false);
        }
        boolean b = notice.isSelect();
        viewHolder.cbDelete.setChecked(b);
        viewHolder.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notice.setSelect(isChecked);
            }
        });
    }

    /**
     * 添加好友
     */
    private void addFriend(final RedPacketNoticeData data, final TextView tvAdd) {
        String addUrl = "http://api.example/ashx/sys/sys_Friend.ashx?action=add";
        // The request is tagged with the fragment, so it can be cancelled by that tag.
        OkGo.get(addUrl).tag(fragment).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("FrinendUserID", data.getUserID());
                loadingDialog.showLodingDiaLog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A "code" of "200" counts as success; anything else shows the server's "message".
                com.alibaba.fastjson.JSONObject result = JSON.parseObject(s);
                String code = result.getString("code");
                Logger.i("onSuccess：" + s);
                if ("200".equals(code)) {
                    Toast.makeText(fragment.getActivity(), "请求已发送，请耐心等候", Toast.LENGTH_SHORT).show();
                    tvAdd.setText("申请中");
                    data.setIsFriend(0);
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
     * Holder whose fields ButterKnife fills from item_redpacket_notice.
     */
    static class RedPacketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_manage)
        TextView tvManage;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.cb_delete)
        CheckBox cbDelete;

        RedPacketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
