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
import so.laodao.ngj.tribe.bean.TribeNoticeData;
import so.laodao.ngj.tribe.holder.TribeNoticeHolder;

/**
 * Notice list. Deleting a row also sends a delete request for that notice's ID to the server.
 */
public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TribeNoticeData> dataList;
    private Fragment fragment;

    public NoticeAdapter(Fragment fragment, List<TribeNoticeData> dataList) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<TribeNoticeData>() : dataList;
    }

    public void setDataList(List<TribeNoticeData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new TribeNoticeHolder(fragment, view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribeNoticeHolder viewHolder = (TribeNoticeHolder) holder;
        viewHolder.handleData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void delete(TribeNoticeData data) {
        // The row is removed and the list refreshed without waiting for the server. A failed reply
        // only shows a toast, and the row stays gone.
        dataList.remove(data);
        deleteNotice(data.getID());
        notifyDataSetChanged();
    }

    private void deleteNotice(final int id) {
        // The action is fixed in the query string. The notice ID is added as a parameter just
        // before sending.
        String url = "http://api.example/ashx/news/sys_FriendNews.ashx?action=tdel";
        // The request is tagged with the fragment, so OkGo can cancel it by that tag.
        OkGo.get(url)
                .tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", id);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i("删除帖子：" + s);
                        // getString turns a numeric code into text, so both "200" and 200 in the
                        // JSON count as success.
                        if ("200".equals(object.getString("code"))) {
                            Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other code shows the server's message text unchanged.
                            String message = object.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
