package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewStarPageActivity;

/**
 * Full-screen popup with two actions: one opens NewStarPageActivity and closes, the other only
 * closes.
 */
public class LoginInitPopup extends PopupWindow {

    private View view;
    private TextView completeResume1View;
    private TextView completeResume2View;

    @SuppressWarnings("deprecation")
    public LoginInitPopup(final Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_loginint, null);
        completeResume2View = (TextView) view.findViewById(R.id.to_complete_resume2);
        completeResume1View = (TextView) view.findViewById(R.id.to_complete_resume1);
        completeResume2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, NewStarPageActivity.class);
                activity.startActivity(intent);
                dismiss();
            }
        });
        completeResume1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable作为背景
        ColorDrawable dw = new ColorDrawable(80000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is the panel's offset within its parent, compared with the touch y of the
                // root view. Only a release above the panel's top edge dismisses.
                int height = view.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, so taps below or
                // beside the panel do nothing.
                return true;
            }
        });

    }
}
