package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.ComplaintData;
import so.laodao.ngj.tribe.holder.ComplaintHolder;

/**
 * 投诉列表的Adapter
 */

public class ComplaintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The fragment tags the requests and supplies the activity for toasts.
     */
    private Fragment fragment;
    private List<ComplaintData> dataList;

    public ComplaintAdapter(Fragment fragment, List<ComplaintData> dataList) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<ComplaintData>() : dataList;
    }

    public void setDataList(List<ComplaintData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint, parent, false);
        // Each holder gets this adapter so it can call delete.
        return new ComplaintHolder(fragment, view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ComplaintHolder) holder).handleData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 删除帖子
    public void delete(ComplaintData data) {
        // Removal uses equals on the item. The row disappears and the list redraws before the
        // server replies, whatever the reply turns out to be.
        dataList.remove(data);
        deletePost(data.getID());
        notifyDataSetChanged();
    }

    // 删除帖子
    private void deletePost(final int trbId) {
        // The request is tagged with the fragment, so OkGo can cancel it by that tag. The post ID
        // is added in onBefore.
        OkGo.get("http://api.example/ashx/news/sys_FriendNews.ashx?action=tdel")
                .tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", trbId);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        Logger.i("删除帖子：" + s);
                        String status = jsonObject.getString("code");
                        // Code 200 only shows a toast. Any other code shows the server's message,
                        // and the row is already gone from the list by then.
                        if ("200".equals(status)) {
                            Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
