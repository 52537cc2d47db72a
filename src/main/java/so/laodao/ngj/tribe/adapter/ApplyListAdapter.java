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
import so.laodao.ngj.tribe.bean.ApplyData;

/**
 * Lists incoming friend applications. In delete mode each row shows a checkbox whose selection is
 * stored on the ApplyData item.
 */
public class ApplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    private List<ApplyData> dataList;
    private boolean showDelete;
    private final LoadingDialog loadingDialog;
    private boolean selectAll;
    private boolean unselectAll;

    public ApplyListAdapter(Fragment fragment, List<ApplyData> dataList) {
        this.fragment = fragment;
        this.dataList = (dataList == null ? new ArrayList<ApplyData>() : dataList);
        // The fragment must be attached when the adapter is built, since the dialog uses its
        // activity.
        loadingDialog = new LoadingDialog(fragment.getActivity());
    }

    /**
     * Does not notify the adapter; the caller must refresh after replacing the list.
     */
    public void setDataList(List<ApplyData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        return new FriendViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FriendViewHolder viewHolder = (FriendViewHolder) holder;
        final ApplyData applyData = dataList.get(position);

        String headImage = "http://images.example/" + applyData.getHeadImage();
        Glide.with(fragment).load(headImage).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user).into(viewHolder.ivHeader);
        String nickName = applyData.getNickName();
        viewHolder.tvName.setText(nickName);
        String label = applyData.getLabel();
        viewHolder.tvRank.setText(label);
        String relation = applyData.getRelation();
        viewHolder.tvWork.setText(relation);

        // 1 means already added; any other value offers the agree button.
        int status = applyData.getIsFriend();
        if(status == 1){
            viewHolder.tvAdd.setText("已添加");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#999999"));
            // Holders are recycled, so the listener is cleared to stop an added row keeping an
            // earlier row's agree action.
            viewHolder.tvAdd.setOnClickListener(null);
        }else {
            viewHolder.tvAdd.setText("同意");
            viewHolder.tvAdd.setTextColor(Color.parseColor("#46bc62"));
            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreeFriend(applyData, viewHolder.tvAdd);
                }
            });
        }

        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is opened with the applicant's UserID.
                FragmentActivity activity = fragment.getActivity();
                Intent intent2Info = new Intent(activity, OtherInfoActivity.class);
                intent2Info.putExtra("ID", applyData.getUserID());
                activity.startActivity(intent2Info);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });

        // GONE removes the checkbox's space when not in delete mode.
        if(showDelete){
            viewHolder.cbDelete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.cbDelete.setVisibility(View.GONE);
        }

        // The listener is detached before setChecked, so the programmatic check cannot write
        // through an earlier row's listener into another item.
        viewHolder.cbDelete.setOnCheckedChangeListener(null);
        // selectAll takes precedence over unselectAll. While either flag stays set, every bind
        // overwrites the item's selection, so a rebound row shows the flag's value.
        if(selectAll){
            applyData.setSelect(true);
        }else if(unselectAll){
            applyData.setSelect(false);
        }
        boolean select = applyData.isSelect();
        viewHolder.cbDelete.setChecked(select);
        viewHolder.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyData.setSelect(isChecked);
            }
        });
    }

    /**
     * Accepts an application. On code "200" it sets isFriend to 1 so later rebinds keep the
     * "added" state.
     */
    private void agreeFriend(final ApplyData applyData, final TextView tv) {

        String url = "http://api.example/ashx/sys/sys_Friend.ashx?action=pass";

        // Requests are tagged with the fragment, so they can be cancelled by that tag.
        com.lzy.okgo.request.GetRequest request = OkGo.get(url).tag(fragment);
        request.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onBefore(com.lzy.okgo.request.BaseRequest request) {
                request.params("FriendUserID", applyData.getUserID());
                loadingDialog.showLodingDiaLog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                JSONObject object = JSON.parseObject(s);
                String code = object.getString("code");

                Logger.i("onSuccess：" + s);

                if ("200".equals(code)) {
                    Toast.makeText(fragment.getActivity(), "已添加好友", Toast.LENGTH_SHORT).show();
                    tv.setText("已添加");
                    tv.setTextColor(Color.parseColor("#999999"));
                    applyData.setIsFriend(1);
                } else {
                    String message = object.getString("message");
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Runs after success or error, so the loading dialog is dismissed either way.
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
        @BindView(R.id.cb_delete)
        CheckBox cbDelete;
        @BindView(R.id.tv_work)
        TextView tvWork;

        FriendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * None of these setters refresh the list; rows change only when they are next bound.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setUnSelectAll(boolean unSelectAll) {
        this.unselectAll = unSelectAll;
    }
}
