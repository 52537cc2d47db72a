package so.laodao.ngj.tribe.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.JubaoActivity;
import so.laodao.ngj.tribe.adapter.TribeDynamicAdapter;
import so.laodao.ngj.tribe.bean.TribeDynamicData;

/**
 * Bubble popup offering follow/unfollow or delete, favorite, and report for one tribe dynamic.
 * After a delete it changes the given list and adapter in place.
 */
public class TribeActionDialog extends BaseBubblePopup<TribeActionDialog> {


    TextView focusText;
    LinearLayout focusLayout;
    TextView saveText;
    LinearLayout saveLayout;
    TextView reportText;
    LinearLayout reportLayout;
    private ImageView focusIcon;
    private ImageView saveIcon;
    private List<TribeDynamicData> dataList;
    private TribeDynamicAdapter adapter;
    private TribeDynamicData currentItem;

    public TribeActionDialog(Context context, TribeDynamicData data, List<TribeDynamicData> dataList, TribeDynamicAdapter adapter) {
        super(context);
        this.dataList = dataList;
        this.adapter = adapter;
        this.currentItem = data;
    }


    @Override
    public View onCreateBubbleView() {
        // Views are looked up here so that bindActions, which runs later from onViewCreated, finds
        // them already set.
        View inflate = View.inflate(mContext, R.layout.dialog_tribe, null);
        focusText = (TextView) inflate.findViewById(R.id.tv_focus);
        focusLayout = (LinearLayout) inflate.findViewById(R.id.ll_focus);
        saveText = (TextView) inflate.findViewById(R.id.tv_save);
        saveLayout = (LinearLayout) inflate.findViewById(R.id.ll_save);
        reportText = (TextView) inflate.findViewById(R.id.rv_report);
        reportLayout = (LinearLayout) inflate.findViewById(R.id.ll_report);
        focusIcon = (ImageView) inflate.findViewById(R.id.iv_focus);
        saveIcon = (ImageView) inflate.findViewById(R.id.iv_save);
        return inflate;
    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        bindActions();
    }

    private void bindActions() {
        // 0 shows follow, 1 shows unfollow, and any other value shows delete.
        int isConcemed = currentItem.getIsConcemed();
        if (isConcemed == 0) {
            focusText.setText("关注");
            focusIcon.setBackgroundResource(R.mipmap.ic_attentioned);
        } else if (isConcemed == 1) {
            focusText.setText("取消关注");
            focusIcon.setBackgroundResource(R.mipmap.ic_un_attentioned);
        } else {
            focusText.setText("删除");
            focusIcon.setBackgroundResource(R.mipmap.icon_delete);
        }
        // The flag is read again at click time. Only -1 deletes; any other value, including one
        // labelled as delete above, goes to focus.
        focusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 turns the follow action into a delete action
                if (currentItem.getIsConcemed() != -1) {
                    focus(currentItem);
                    // The popup closes as soon as the request starts, so the callbacks run with
                    // the popup already gone and only use mContext.
                    dismiss();
                } else {
                    deleteDynamic(currentItem);
                    dismiss();
                }
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFavorite(currentItem);
                dismiss();
            }
        });


        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ID", currentItem.getID());
                intent.putExtra("User_ID", currentItem.getUserID());
                intent.putExtra("type", 1);
                intent.setClass(mContext, JubaoActivity.class);
                mContext.startActivity(intent);
                dismiss();

            }
        });
    }


    /**
     * The same fav request is sent whatever the current state. Which toast appears and how the
     * local flag flips depend only on the value captured before sending.
     */
    private void toggleFavorite(final TribeDynamicData dynamic) {
        // Captured before the request, so a change to the item while it runs does not alter the
        // outcome applied on success.
        final int isFav = dynamic.getIsFav();
        String url = "http://ngj.example/ashx/sys/sys_Favorites.ashx?action=fav";
        // Tagged with the context so all requests for that context can be cancelled together
        // through OkGo.
        OkGo.post(url).tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                JSONObject param = new JSONObject();
                param.put("Name", dynamic.getTitle());
                param.put("abs", dynamic.getAbs());
                param.put("cover", dynamic.getHeadImage());
                param.put("favedUserID", dynamic.getUserID());
                param.put("favoriteID", dynamic.getID());
                param.put("FavoriteFlag", "3001");
                request.params("data", param.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                // Local state changes only on code "200". Any other code shows the server message
                // and leaves the item unchanged.
                if ("200".equals(code)) {
                    // Any value other than 1 counts as not favorited and becomes 1.
                    if (isFav == 1) {
                        Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
                        dynamic.setIsFav(0);
                    } else {
                        Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                        dynamic.setIsFav(1);
                    }
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

    /**
     * The item leaves the shared list only after the server reports code "200".
     */
    private void deleteDynamic(final TribeDynamicData dynamic) {
        String url = "http://ngj.example/ashx/news/sys_FriendNews.ashx?action=mydel";
        OkGo.get(url).tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ID", dynamic.getID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.i(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    // Removal goes by equals on the item, so dataList must be the adapter's own
                    // backing list for the row to vanish. The whole list is then redrawn.
                    dataList.remove(dynamic);
                    adapter.notifyDataSetChanged();
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }


    /**
     * Follow and unfollow both use the add endpoint. Only the local flag and the toast depend on
     * the prior value.
     */
    public void focus(final TribeDynamicData dynamic) {
        final int isConcemed = dynamic.getIsConcemed();
        String url = "http://ngj.example/ashx/sys/sys_concern.ashx?action=add";
        OkGo.get(url).tag(mContext).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("ConcemedUserID", dynamic.getUserID());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.i(s);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    // Any prior value other than 0 is treated as followed and reset to 0.
                    if (isConcemed == 0) {
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                        dynamic.setIsConcemed(1);
                    } else {
                        Toast.makeText(mContext, "取消关注成功", Toast.LENGTH_SHORT).show();
                        dynamic.setIsConcemed(0);
                    }
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

}
