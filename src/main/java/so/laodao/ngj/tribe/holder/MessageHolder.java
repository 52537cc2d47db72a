package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.MessageData;

/**
 * Shows one received chat message: timestamp, sender avatar and text. The avatar URL is fixed per
 * holder, so every row bound by it shows the same head.
 */
public class MessageHolder extends RecyclerView.ViewHolder {

    TextView timeView;
    ImageView headerView;
    TextView leftTextView;

    private String headUrl;
    private Activity activity;

    public MessageHolder(Activity activity, View itemView, String headUrl) {
        super(itemView);
        this.activity = activity;
        this.headUrl = headUrl;
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        headerView = (ImageView) itemView.findViewById(R.id.iv_header);
        leftTextView = (TextView) itemView.findViewById(R.id.tv_receive_lefttext);
    }

    public void loadData(MessageData data) {
        // 处理时间
        String originDate = data.getTime();
        if (originDate.contains("T")) {
            originDate = originDate.replace("T", " ");
        }
        // Cuts everything from the first "." to drop fractional seconds, so "10:05:07.250" shows
        // "10:05:07". Without a "." the whole string is kept.
        int index = originDate.contains(".") ? originDate.indexOf(".") : originDate.length();
        timeView.setText(originDate.substring(0, index));
        Glide.with(activity).load(headUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(activity))
                .placeholder(R.mipmap.default_user).into(headerView);
        // 文本
        String message = data.getMessage();
        leftTextView.setText(message);
    }
}
