package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.activity.TribeDetailActivity;
import so.laodao.ngj.tribe.bean.TribeData;

/**
 * Binds one tribe row: lock icon, title, logo and a status label whose text and click action
 * follow the row's isAdd code.
 */
public class TribeViewHolder extends DataViewHolder<TribeData> {

    private final LoadingDialog loadingHelper;
    private Activity activity;
    private ImageView openedIcon;
    private TextView titleText;
    private ImageView logoImage;
    private final TextView statusText;
    private View itemView;
    private int opened; // 是否需要审核  1-自由加入   0-审核加入
    private final FrameLayout bodyLayout;
    private final LinearLayout endLayout;


    public TribeViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;

        openedIcon = itemView.findViewById(R.id.iv_opend);
        titleText = itemView.findViewById(R.id.tv_tribe_title);
        statusText = itemView.findViewById(R.id.tv_status);
        logoImage = itemView.findViewById(R.id.iv_header);
        bodyLayout = itemView.findViewById(R.id.fl_body);
        endLayout = itemView.findViewById(R.id.ll_end);
        // Only some row layouts include the end marker, so it may be null; it starts hidden and
        // only the three-argument handleData reveals it, on the last row.
        if (endLayout!=null){
            endLayout.setVisibility(View.GONE);
        }
        loadingHelper = new LoadingDialog(activity);
    }

    @Override
    public void handleData(final TribeData data) {
        // Kept in a field because the focusTribe callback reads it when the response arrives, so
        // it reflects the row bound most recently.
        opened = data.getOpened();
        // Only 1 (free join) hides the lock icon; every other value shows it.
        if (opened == 1) {
            openedIcon.setVisibility(View.GONE);
        } else {
            openedIcon.setVisibility(View.VISIBLE);
        }
        titleText.setText(data.getName());
        String logo = "http://img.example/" + data.getLogo() + "@150w_150w_1e_1c";
        Glide.with(activity).load(logo).placeholder(R.mipmap.img_pre).into(logoImage);
        // Codes not listed here leave the label unchanged, so a recycled holder keeps the text
        // from its previous row.
        switch (data.getIsAdd()) {
            case -3:
                statusText.setText("被禁言");
                break;
            case -2:
                statusText.setText("已屏蔽");
                break;
            case -1:
                statusText.setText("删除");
                break;
            case 0:
                statusText.setText("关注");
                break;
            case 1:
                statusText.setText("已关注");
                break;
            case 2:
                statusText.setText("拒绝");
                break;
            case 9:
                statusText.setText("审核中");
                break;
        }
        // Only codes 0 and 1 send a request; any other code just shows a toast.
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdd is read at click time, so the value the callbacks write back decides what
                // the next click does without rebinding.
                if (data.getIsAdd() == 0) {
                    focusTribe(data);
                } else if (data.getIsAdd() == 1) {
                    exitTribe(data);
                } else {
                    Toast.makeText(activity, "请求已经发出", Toast.LENGTH_SHORT).show();
                }
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TribeDetailActivity.class);
                // The id is passed as a String; the other extras keep the types the getters
                // return.
                intent.putExtra("tid", String.valueOf(data.getID()));
                intent.putExtra("title", data.getName());
                intent.putExtra("logo",data.getLogo());
                intent.putExtra("member",data.getUserCount());
                intent.putExtra("post",data.getCardCount());
                intent.putExtra("abs",data.getAbs());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }

    //退出圈子
    private void exitTribe(final TribeData t) {
        // Tagged with the activity so its requests can be cancelled together by that tag.
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=exit")
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", t.getID());
                        loadingHelper.showLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        Logger.i(s);
                        // The code is compared as the string "200"; fastjson's getString also
                        // returns a numeric code as text. Any other code shows the server's
                        // message.
                        if ("200".equals(code)) {
                            Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
                            statusText.setText("关注");
                            // Writing the new state back to the model lets the next click follow
                            // again.
                            t.setIsAdd(0);
                        } else {
                            String message = json.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after both success and failure, so the dialog is always
                        // dismissed.
                        loadingHelper.cancelLodingDiaLog();
                    }

                });
    }

    public void focusTribe(final TribeData t) {
        // Captured before sending; on success the UI changes only if the row was unfollowed (0) at
        // request time.
        final int isAdd = t.getIsAdd();
        // 我的关注请求
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=apply")
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // This action takes the id as "ID", while the exit action uses "tid".
                        request.params("ID", t.getID());
                        loadingHelper.showLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String jsonStr, Call call, Response response) {
                        JSONObject json = JSON.parseObject(jsonStr);
                        String code = json.getString("code");
                        Logger.i(jsonStr);
                        if ("200".equals(code)) {
                            if (isAdd == 0) {
                                String toast;
                                // A free-join tribe becomes followed (1); otherwise the follow
                                // waits for review (9).
                                if (opened == 1) {
                                    toast = "关注成功";
                                    t.setIsAdd(1);
                                    statusText.setText("已关注");
                                } else {
                                    toast = "审核中";
                                    t.setIsAdd(9);
                                    statusText.setText("审核中");
                                }
                                Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String message = json.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        loadingHelper.cancelLodingDiaLog();
                    }

                });
    }

    /**
     * List variant: it hides the body and shows the end marker on the last position. It does not
     * update the opened field or attach a status click handler, and it labels code 1 differently.
     */
    public void handleData(final TribeData data, int position, List<TribeData> list) {
        if (endLayout!=null&&position == list.size() - 1) {
            endLayout.setVisibility(View.VISIBLE);
            bodyLayout.setVisibility(View.GONE);
        } else if (endLayout!=null) {
            endLayout.setVisibility(View.GONE);
            bodyLayout.setVisibility(View.VISIBLE);
        }
        if (data.getOpened() == 1) {
            openedIcon.setVisibility(View.GONE);
        } else {
            openedIcon.setVisibility(View.VISIBLE);
        }
        titleText.setText(data.getName());
        String logo = "http://img.example/" + data.getLogo() + "@150w_150w_1e_1c";
        Glide.with(activity).load(logo).placeholder(R.mipmap.img_pre).into(logoImage);
        switch (data.getIsAdd()) {
            case -3:
                statusText.setText("被禁言");
                break;
            case -2:
                statusText.setText("已屏蔽");
                break;
            case -1:
                statusText.setText("删除");
                break;
            case 0:
                statusText.setText("关注");
                break;
            case 1:
                statusText.setText("审核通过");
                break;
            case 2:
                statusText.setText("拒绝");
                break;
            case 9:
                statusText.setText("审核中");
                break;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TribeDetailActivity.class);
                intent.putExtra("tid", String.valueOf(data.getID()));
                intent.putExtra("title", data.getName());
                intent.putExtra("logo",data.getLogo());
                intent.putExtra("member",data.getUserCount());
                intent.putExtra("post",data.getCardCount());
                intent.putExtra("abs",data.getAbs());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }
}
