package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Chat row for one message in a room. It shows the time, the avatar and the text, and it sends
 * messages that are still pending.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {

    TextView timeView;
    ImageView headerView;
    ImageView sendErrorView;
    ProgressBar sendProgress;
    TextView messageView;
    private String roomId;
    private Activity activity;


    public MessageViewHolder(Activity activity, View itemView, String roomId) {
        super(itemView);
        this.activity = activity;
        this.roomId = roomId;
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        headerView = (ImageView) itemView.findViewById(R.id.iv_header);
        sendErrorView = (ImageView) itemView.findViewById(R.id.iv_send_error);
        sendProgress = (ProgressBar) itemView.findViewById(R.id.pb_msg_send);
        messageView = (TextView) itemView.findViewById(R.id.tv_send_mail);
    }

    public void loadData(final MessageData data) {
        String time = data.getTime();
        if (time.contains("T")) {
            time = time.replace("T", " ");
        }

        // Example: a time of "…T12:30:45.678" shows as "… 12:30:45". A value with no "." is kept
        // whole after the "T" is replaced.
        int end = time.contains(".") ? time.indexOf(".") : time.length();
        timeView.setText(time.substring(0, end));

        // The avatar comes from the stored "UserHead" preference, so every row shows the same
        // image.
        String url = "http://images.example/" + PrefUtils.getStringPref(activity, "UserHead", "");
        Glide.with(activity).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity)).placeholder(R.mipmap.default_user).into(headerView);
        messageView.setText(data.getMessage());

        // Holders are reused, so both indicators are cleared before the status check. Otherwise a
        // row would keep the spinner or error icon of the message it showed before.
        sendProgress.setVisibility(View.GONE);
        sendErrorView.setVisibility(View.GONE);
        // Status -1 marks a message that has not been sent yet. The first bind of such a row
        // starts the upload and marks it 0, so a later bind doesn't send it again. A failed send
        // is marked -2 and keeps its retry icon.
        if (data.getStatus() == -1){
            data.setStatus(0);
            sendMessage(data,roomId);
        } else if (data.getStatus() == -2) {
            sendErrorView.setVisibility(View.VISIBLE);
        }

        // The error icon resends the same data to the same room. It only becomes visible after a
        // failed send.
        sendErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(data,roomId);
            }
        });

    }

    private void sendMessage(final MessageData data, String room) {
        OkGo.post("http://api.example/ashx/sys/sys_chat.ashx?action=send")
                .tag(activity)
                .params("message", data.getMessage())
                .params("targetId", data.getTargetId())
                .params("roomid", room)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        sendProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject sendData = JSON.parseObject(s);
                        String code = sendData.getString("code");
                        // The server's code comes back as a string, and only "200" counts as sent.
                        // Any other code shows the server's message and the retry icon.
                        if ("200".equals(code)) {
                            // sent: a later bind of this row must not send it again
                            data.setStatus(1);
                            sendProgress.setVisibility(View.GONE);
                            EventBus.getDefault().post(new MessageEvent(21));
                        } else {
                            String msg = sendData.getString("message");
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            data.setStatus(-2);
                            sendProgress.setVisibility(View.GONE);
                            sendErrorView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        data.setStatus(-2);
                        sendProgress.setVisibility(View.GONE);
                        sendErrorView.setVisibility(View.VISIBLE);

                    }
                });

    }
}
