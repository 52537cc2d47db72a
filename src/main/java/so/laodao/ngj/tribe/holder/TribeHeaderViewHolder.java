package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.TribeHeaderAdapter;
import so.laodao.ngj.tribe.bean.TribeData;

/**
 * Header holding one category's horizontal tribe strip. It pages more tribes in at the end and
 * fades in a blurred background as the user scrolls.
 */
public class TribeHeaderViewHolder extends DataViewHolder<List<TribeData>> {

    private Activity activity;
    private TribeHeaderAdapter adapter;
    private final RelativeLayout.LayoutParams recyclerParams;
    private final RelativeLayout rootLayout;
    private final ImageView bgImage;
    private final ImageView blurImage;
    private RecyclerView recyclerView;
    private List<TribeData> tribes;
    private boolean loading;

    public TribeHeaderViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        rootLayout = itemView.findViewById(R.id.rl_bg);
        bgImage = itemView.findViewById(R.id.iv_bg);
        blurImage = itemView.findViewById(R.id.iv_bg_blur);
        recyclerView = itemView.findViewById(R.id.recyclerview);

        // Built once and shared by types 1 to 4: 200dp tall, with 25dp top and 30dp bottom
        // margins.
        recyclerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils2.dip2px(activity, 200));
        recyclerParams.topMargin = DisplayUtils2.dip2px(activity, 25);
        recyclerParams.bottomMargin = DisplayUtils2.dip2px(activity, 30);
    }

    /**
     * No-op; the two-argument overload does the binding.
     */
    @Override
    public void handleData(List<TribeData> datas) {

    }

    public void handleData(List<TribeData> data, final int type) {
        // Keeps the caller's list itself, not a copy, so loadList's addAll grows the caller's list
        // too.
        tribes = data;
        // Type 0 only resizes the root to 160dp. Types 1 to 4 pick a background pair. Other values
        // change neither.
        switch (type) {
            case 0:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils2.dip2px(activity, 160));
                layoutParams.topMargin = DisplayUtils2.dip2px(activity, 35);
                layoutParams.bottomMargin = DisplayUtils2.dip2px(activity, 20);
                rootLayout.setLayoutParams(layoutParams);
                break;
            case 1:
                bgImage.setBackgroundResource(R.mipmap.official_narmal);
                blurImage.setBackgroundResource(R.mipmap.official_blur);
                recyclerView.setLayoutParams(recyclerParams);
                break;
            case 2:
                bgImage.setBackgroundResource(R.mipmap.crops_noraml);
                blurImage.setBackgroundResource(R.mipmap.crops_blur);
                recyclerView.setLayoutParams(recyclerParams);
                break;
            case 3:
                bgImage.setBackgroundResource(R.mipmap.enterprise_narmal);
                blurImage.setBackgroundResource(R.mipmap.enterprise_blur);
                recyclerView.setLayoutParams(recyclerParams);
                break;
            case 4:
                bgImage.setBackgroundResource(R.mipmap.technology_narmal);
                blurImage.setBackgroundResource(R.mipmap.technology_blur);
                recyclerView.setLayoutParams(recyclerParams);
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false));
        adapter = new TribeHeaderAdapter(activity, data, type);
        recyclerView.setAdapter(adapter);
        //添加滚动监听，每次滑动的时候改变背景
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //检测到滚动到了最底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == (itemCount - 1) && childCount > 0 && !loading) {
                    loadList(type);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // Opacity grows with the first visible index. For example, index 0 gives 0, index
                // 4 gives 102, and index 10 or more is capped at 255.
                double alpha = 255 * (firstPosition / 10.0);
                if (alpha >= 255) {
                    blurImage.setAlpha(255);
                } else {
                    blurImage.setAlpha((float) alpha);
                }

            }
        });
    }

    /**
     * Pages by the ID of the last loaded tribe, so tribes must not be empty when this runs.
     */
    private void loadList(final int type) {
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=list")
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("type",type);
                        request.params("lastid", tribes.get(tribes.size() - 1).getID());
                        // Set before sending and cleared in onAfter, whether the request succeeds
                        // or fails.
                        loading = true;
                    }

                    @Override
                    public void onSuccess(String jsonData, Call call, Response response) {
                        JSONObject json = JSON.parseObject(jsonData);
                        String code = json.getString("code");
                        Logger.i("BLOG_LIST :" + jsonData);
                        if ("200".equals(code)) {
                            List<TribeData> datas = JSON.parseArray(json.getString("datas"), TribeData.class);
                            // A null or empty page leaves the list unchanged, so a later scroll to
                            // the end tries again.
                            if (datas != null && datas.size() > 0) {
                                // The new rows start at the old row count, header row included.
                                // For example, 20 existing plus 10 fetched gives start 21 and
                                // count 10 under a header, start 20 without one.
                                int start = adapter.getItemCount();
                                tribes.addAll(datas);
                                adapter.setDataList(tribes);
                                int end = datas.size();
                                adapter.notifyItemRangeInserted(start, end);
                            }
                        } else {
                            String message = json.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        loading = false;
                    }
                });
    }
}
