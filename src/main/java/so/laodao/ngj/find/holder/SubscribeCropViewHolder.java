package so.laodao.ngj.find.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.tribe.holder.DataViewHolder;

/**
 * Shows one crop with its subscription state and lets the user subscribe when it is not yet
 * subscribed.
 */
public class SubscribeCropViewHolder extends DataViewHolder<CropData> {
    private TextView titleView, statusView;
    private ImageView iconView;
    private Activity activity;
    private View itemView;
    private int itemType;
    private LoadingDialog loadingDialog;

    public SubscribeCropViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;

        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        statusView = (TextView) itemView.findViewById(R.id.tv_status);
        iconView = (ImageView) itemView.findViewById(R.id.iv_header);

        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void handleData(final CropData data) {
        titleView.setText(data.getName());

        String path = "http://img.farmapp.example/";
        String imgUrl1 = path + data.getImgUrls() + "@150w_150w_1e_1c";
        Glide.with(activity).load(imgUrl1).placeholder(R.mipmap.img_pre).into(iconView);
        // Maps the isAdd status code to its label; unlisted codes leave the previous text.
        switch (data.getIsAdd()) {
            case -3:
                statusView.setText("被禁言");
                break;
            case -2:
                statusView.setText("已屏蔽");
                break;
            case -1:
                statusView.setText("删除");
                break;
            case 0:
                statusView.setText("订阅");
                break;
            case 1:
                statusView.setText("已订阅");
                break;
            case 2:
                statusView.setText("拒绝");
                break;
            case 9:
                statusView.setText("审核中");
                break;
        }

        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 0 starts a request, so subscribed or blocked crops ignore taps.
                if (data.getIsAdd() == 0) {
                    subscribeCrop(data);
                }
            }
        });
    }

    public void subscribeCrop(final CropData item) {
        String url = "http://api.farmapp.example/ASHX/fm_class.ashx?action=buy";
        // GET request tagged with the activity; the crop ID is added in onBefore.
        OkGo.<String>get(url)
                .tag(activity)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // Params are added just before sending, and the loading dialog opens at
                        // the same point.
                        request.params("CropID", item.getID());
                        loadingDialog.showLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String bean, Call call, Response response) {
                        // The dialog is closed before the response is parsed, whatever it holds.
                        loadingDialog.cancelLodingDiaLog();
                        JSONObject jsonObj = JSON.parseObject(bean);
                        String code = jsonObj.getString("code");
                        Logger.i("FIND_SUBSCRIB_CROP :" + bean);
                        // Only code 200 counts as success; any other code shows the server
                        // message.
                        if ("200".equals(code)) {
                            // Setting isAdd to 1 locally keeps later taps on this item from
                            // subscribing again.
                            item.setIsAdd(1);
                            Toast.makeText(activity, "订阅成功", Toast.LENGTH_SHORT).show();
                            statusView.setText("已订阅");
                            // Event 33 carries the subscribed crop so other listeners can react.
                            EventBus.getDefault().post(new MessageEvent(33, item));
                        } else {
                            String message = jsonObj.getString("message");
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }
}
