package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.GoodsChangeActivity;
import so.laodao.ngj.activity.MyScoreActivity;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.TypedItem;

/**
 * 确认操作弹窗
 */
public class ConfirmPopup extends PopupWindow {

    private TextView primaryButton;
    private TextView secondaryButton;
    private TextView hintView;
    private View contentView;
    Activity activity;
    private String goodsImg;
    private String goodsName;

    /**
     * action picks both the hint and what the primary button does. It must be one of the four
     * labels below, and a null action makes the switch throw NullPointerException. Any other label
     * keeps the layout's texts, and the primary button then only dismisses.
     */
    public ConfirmPopup(final Activity activity, final String action, final int id, final int score) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_confirm, null);
        hintView = (TextView) contentView.findViewById(R.id.tv_hint);
        primaryButton = (TextView) contentView.findViewById(R.id.to_complete_resume2);
        secondaryButton = (TextView) contentView.findViewById(R.id.to_complete_resume1);

        switch (action) {
            case "问题删除":
                hintView.setText("您确认要删除此问题么？");
                break;
            case "删除问题回复":
                hintView.setText("您确认要删除此问题回复么？");
                break;
            case "商品兑换":
                hintView.setText("您确认要兑换此商品么？");
                break;
            // Only this case relabels the buttons.
            case "积分不足":
                hintView.setText("您的积分不足，无法兑换此商品");
                primaryButton.setText("去赚积分");
                secondaryButton.setText("取消兑换");
                break;
            default:
                break;
        }

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the event posted at once, without waiting for the
                // server. Then the host activity is finished.
                if (action.equals("问题删除")) {
                    deleteQuestion(id);
                    EventBus.getDefault().post(new TypedItem(33, score));
                    activity.finish();
                } else if (action.equals("删除问题回复")) {
                    // Unlike question deletion, this branch leaves the host activity open.
                    deleteReply(id);
                    EventBus.getDefault().post(new TypedItem(24, score));
                }
                // 商品兑换
                else if (action.equals("商品兑换")) {
                    // Name and image come from the setters. setGoodsName and setGoodsImg must be
                    // called before the tap, or these extras are null.
                    Intent intent = new Intent();
                    intent.putExtra("name", getGoodsName());
                    intent.putExtra("score", score);
                    intent.putExtra("ID", id);
                    intent.putExtra("img", getGoodsImg());
                    intent.setClass(activity, GoodsChangeActivity.class);
                    activity.startActivity(intent);
                }
                // 去赚积分
                else if (action.equals("积分不足")) {
                    ActivityLauncher.start(activity, MyScoreActivity.class);
                }
                // Every branch, including unknown actions, ends by dismissing.
                dismiss();
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(80000000));
        // A touch released above the top of pop_layout dismisses the popup, and every touch
        // reaching the backdrop is consumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The response is not read, so the caller is not told whether the deletion went through.
     */
    private void deleteReply(int commentId) {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).deleteQuestionReply(commentId);
    }

    private void deleteQuestion(int questionId) {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).deleteQuestion(questionId);
    }
}
