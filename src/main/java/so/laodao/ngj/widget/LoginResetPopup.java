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

import com.android.volley.VolleyError;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewStarPageActivity;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Popup whose only visible action logs the user out, opens NewStarPageActivity and closes.
 */
public class LoginResetPopup extends PopupWindow {

    private View view;
    private TextView completeResume1View;
    private TextView completeResume2View;

    @SuppressWarnings("deprecation")
    public LoginResetPopup(final Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_loginreset, null);
        completeResume2View = (TextView) view.findViewById(R.id.to_complete_resume2);
        completeResume1View = (TextView) view.findViewById(R.id.to_complete_resume1);
        // While this view is GONE it gets no taps, so the close listener set below never fires
        // from the UI.
        completeResume1View.setVisibility(View.GONE);
        completeResume2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout request runs asynchronously. The new screen starts and the popup
                // closes without waiting for its result.
                logoutUser(activity);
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

                // Only a release above the panel's top edge dismisses. Returning true consumes
                // every touch on the root.
                int height = view.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * 用户登出
     *
     */
    private void logoutUser(final Activity activity) {
        // Clears the stored "key" preference on a successful response and also when the request
        // fails.
        LoginApi loginApi = new LoginApi(activity, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                PrefUtils.savePref(activity, "key", "");
            }

            @Override
            public void onError(VolleyError error) {
                PrefUtils.savePref(activity, "key", "");
            }
        });

        loginApi.userLogout();
    }
}
