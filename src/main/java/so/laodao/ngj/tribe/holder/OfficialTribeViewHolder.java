package so.laodao.ngj.tribe.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;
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
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.TribeDetailActivity;
import so.laodao.ngj.tribe.bean.OfficialTribeData;

/**
 * Binds one official tribe row. It handles the follow request from the status label and opens the
 * detail screen from the row.
 */
public class OfficialTribeViewHolder extends DataViewHolder<OfficialTribeData> {
    private View itemView;
    private ImageView headerImage;
    private ImageView openedImage;
    private TextView titleText;
    private TextView memberText;
    private TextView numberText;
    private TextView statusText;

    private Fragment fragment;

    private final LoadingDialog loadingDialog;
    
    public OfficialTribeViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.itemView = itemView;
        // Needs the fragment attached to an activity when the holder is created.
        loadingDialog = new LoadingDialog(fragment.getActivity());
        headerImage = (ImageView) itemView.findViewById(R.id.iv_header);
        openedImage = (ImageView) itemView.findViewById(R.id.iv_opend);
        titleText = (TextView) itemView.findViewById(R.id.tv_tribe_title);
        memberText = (TextView) itemView.findViewById(R.id.tv_tribe_member);
        numberText = (TextView) itemView.findViewById(R.id.tv_tribe_number);
        statusText = (TextView) itemView.findViewById(R.id.tv_status);
    }
    
    @Override
    public void handleData(final OfficialTribeData data) {
        // logo path plus image resize parameters
        String url = "http://images.example/" + data.getLogo() + "@80w_80h_1e_1c";
        Glide.with(fragment)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(fragment.getActivity()))
                .placeholder(R.mipmap.default_user)
                .into(headerImage);
        titleText.setText(data.getName());
        memberText.setText("成员" + data.getUserCount() + "人");
        // Html.fromHtml renders the font tag, so only the post count is coloured.
        String number = "今日帖子" + "<font color='#2884ff'>" + data.getCardCount() + "</font>";
        numberText.setText(Html.fromHtml(number));
        switch (data.getIsAdd()) {
            case 0:
                statusText.setText("关注");
                break;
            case 1:
                statusText.setText("已关注");
                break;
            case 9:
                statusText.setText("审核中");
                break;
            case 2:
                statusText.setText("拒绝");
                break;
            case -1:
                statusText.setText("删除");
                break;
            case -2:
                statusText.setText("已屏蔽");
                break;
            case -3:
                statusText.setText("被禁言");
                break;
            default:
                break;
        }
        // The icon is shown only when getOpened() is 0, and hidden otherwise so a reused row does
        // not keep it.
        if (data.getOpened() == 0) {
            openedImage.setVisibility(View.VISIBLE);
        } else {
            openedImage.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that clicks on a reused row act on the item
        // currently shown, not an earlier one.
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyJoinTribe(data);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = fragment.getActivity();
                Intent intent = new Intent(activity, TribeDetailActivity.class);
                // The ID is passed as a string, while the member and post counts keep their own
                // types.
                intent.putExtra("tid", String.valueOf(data.getID()));
                intent.putExtra("title", data.getName());
                intent.putExtra("logo", data.getLogo());
                intent.putExtra("member", data.getUserCount());
                intent.putExtra("post", data.getCardCount());
                intent.putExtra("abs", data.getAbs());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
            }
        });
    }

    public void applyJoinTribe(final OfficialTribeData data) {
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=apply")
                .tag(fragment)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The tribe ID is added in onBefore, just before the request is sent.
                        request.params("ID", String.valueOf(data.getID()));
                        loadingDialog.showLodingDiaLog();
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // getString also turns a numeric code into text, so 200 and "200" both
                        // match.
                        if ("200".equals(jsonObject.getString("code"))) {
                            // open tribes are joined at once, others wait for review
                            if (data.getOpened() == 1) {
                                // Only the label changes here. The value in data is not updated,
                                // so a later bind shows the status that data still holds.
                                statusText.setText("已关注");
                            } else {
                                statusText.setText("审核中");
                            }
                        } else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onAfter(String s, Exception e) {
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }
}
