package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.holder.DateReplyHolder;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * 日常问答Adapter
 */

public class DateReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<DateReplyData> dataList;
    // 是否是管理模式
    private boolean manageMode;

    /**
     * manage sets the initial mode, and a null list becomes empty.
     */
    public DateReplyAdapter(Activity activity, List<DateReplyData> dataList, boolean manage) {
        this.activity = activity;
        this.dataList = dataList == null ? new ArrayList<DateReplyData>() : dataList;
        this.manageMode = manage;
    }

    public void setDataList(List<DateReplyData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_reply, parent, false);
        // Each holder gets the adapter and the list reference that is current when the holder is
        // created.
        return new DateReplyHolder(activity, view, this, dataList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DateReplyHolder replyHolder = (DateReplyHolder) holder;
        final DateReplyData item = dataList.get(position);
        replyHolder.handleData(item, position, manageMode);
        replyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                AskExcpterItemData data = new AskExcpterItemData();
                data.setId(item.getID());
                data.setCropID(item.getCropID());
                data.setQuestion(item.getContents());
                // A flag equal to 1 becomes true, and any other value becomes false.
                data.setFollowed(item.getIsanswer() == 1);
                data.setConcemed(item.getIsConcemed() == 1);
                data.setUserID(item.getUserID());
                // Photos must be non-null. It is split on commas, so "a.jpg,b.jpg" gives two paths
                // while an empty string gives one empty entry.
                data.setImgpathes(Arrays.asList(item.getPhotos().split(",")));
                data.setRoletype(item.getIdentities());
                data.setUserHeadPath(item.getHeadImage());
                data.setUserName(item.getNickName());
                data.setUserPosition(item.getProvince() + " " + item.getCity());
                // As in the comment list, T is replaced with a space before the time is formatted.
                data.setSendTime(DateUtil.getStandardDate(DateUtil.dateToStamp(item.getCreateTime().replace("T", " "))));
                bundle.putSerializable("detail", data);
                // position is passed to the launcher together with the bundle, which holds the
                // item under "detail".
                ActivityLauncher.start(activity, QuestionDetailsActivity.class, position, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 从列表中移除
    public void delete(DateReplyData item) {
        // Removal uses equals, and no server call is made here.
        dataList.remove(item);
        notifyDataSetChanged();
    }

    public void setManage(boolean mode) {
        // Only stores the flag. Rows already bound keep the old mode until they are bound again.
        manageMode = mode;
    }
}
