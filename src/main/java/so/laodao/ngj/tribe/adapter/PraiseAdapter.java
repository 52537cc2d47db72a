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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.OtherInfoActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.bean.PraiseData;

/**
 * Lists red packet notices for a fragment: sender, time, amount, identity label, and an optional
 * delete checkbox on each row.
 */
public class PraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;

    private List<PraiseData> dataList;

    private boolean showDelete;

    private LoadingDialog selectHelper;

    private boolean selectAll;
    private boolean unSelectAll;

    public PraiseAdapter(Fragment fragment, List<PraiseData> dataList) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;

        // This calls fragment.getActivity(), so the fragment must be attached when the adapter is
        // created.
        selectHelper = new LoadingDialog(fragment.getActivity());
    }

    /**
     * Null becomes an empty list. The caller still has to notify after replacing it.
     */
    public void setDataList(List<PraiseData> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redpacket_notice, parent, false);
        return new RedPacketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RedPacketViewHolder packetViewHolder = (RedPacketViewHolder) holder;
        final PraiseData praiseData = dataList.get(position);
        String headImage = praiseData.getHeadImage();
        String imgUrl = "http://app.example/" + headImage;

        Glide.with(fragment).load(imgUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user).into(packetViewHolder.ivHeader);

        String nickName = praiseData.getNickName();
        packetViewHolder.tvName.setText(nickName);

        String sendDate = praiseData.getSendDate();
        // The 'T' between date and time becomes a space before the string is turned into a
        // timestamp.
        String s = sendDate.replace("T", " ");
        String strDate = DateUtil.dateToStamp(s);

        String formatTime = DateUtil.getStandardDate(strDate);
        packetViewHolder.tvTime.setText(formatTime);

        String remark = praiseData.getRemark();
        int money;
        // The remark holds the amount in hundredths of a yuan; a null or non-numeric remark shows
        // as 0. For example, "1250" gives 12.5元 and "abc" gives 0.0元.
        try {
            money = Integer.parseInt(remark);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            money = 0;
        }
        Logger.i("money :" + money);
        Logger.i("money/100 :" + money / 100.0);
        packetViewHolder.tvMoney.setText(money / 100.0 + "元");
        int identities = praiseData.getIdentities();
        // Identity codes 0, 1 and 2 each get their own label, and any other value gets the
        // fallback label. Every branch sets text, so a recycled row never keeps an old label.
        if (identities == 0) {
            packetViewHolder.tvManage.setText("地主");
        } else if (identities == 1) {
            packetViewHolder.tvManage.setText("商家");
        } else if (identities == 2) {
            packetViewHolder.tvManage.setText("专家");
        } else {
            packetViewHolder.tvManage.setText("其他");
        }

        packetViewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, OtherInfoActivity.class);
                intent.putExtra("ID", praiseData.getUserID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        // Visibility is set in both branches so recycled rows follow the current showDelete.
        if (showDelete) {
            packetViewHolder.cbDelete.setVisibility(View.VISIBLE);
        } else {
            packetViewHolder.cbDelete.setVisibility(View.GONE);
        }

        CheckBox cbDelete = packetViewHolder.cbDelete;
        // The old listener is removed before setChecked. Otherwise, setting the state of a
        // recycled checkbox would write it into the data of the row that holder showed before.
        cbDelete.setOnCheckedChangeListener(null);
        // selectAll wins over unSelectAll. Either flag stays in effect until cleared, and while
        // set, every bind overwrites the row's selection, including the user's own toggles.
        if (selectAll) {
            praiseData.setSelect(true);
        } else if (unSelectAll) {
            praiseData.setSelect(false);
        }
        boolean select = praiseData.isSelect();
        cbDelete.setChecked(select);

        cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                praiseData.setSelect(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * None of these setters notify; call a notify method so visible rows pick up the change.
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
        @BindView(R.id.cb_delete)
        CheckBox cbDelete;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        RedPacketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
