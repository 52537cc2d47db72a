package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.IdentityAdapter;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.interfaces.IdentityItemClickListener;

/**
 * 身份选择弹窗
 */
public class IdentityPopup extends PopupWindow implements View.OnClickListener {

    //视图对象
    Context context;
    float previousAlpha;

    //视图组件监听器
    IdentityItemClickListener listener;
    Button confirmButton;
    ImageView closeButton;
    NoScrollGridView gridView;
    public IdentityAdapter adapter;
    List<Identity> identities;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public IdentityPopup(Context context, List<Identity> identities, IdentityItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.new_choose_identity_pop, null);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        gridView = (NoScrollGridView) contentView.findViewById(R.id.idnetity_gridview);
        this.identities = identities;
        // The adapter is built on the given list and is public, so callers can reach it.
        adapter = new IdentityAdapter(context, identities);
        gridView.setAdapter(adapter);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setContentView(contentView);
        // Sized to its content, unlike the full-screen popups.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.sharepopupanimation);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOutsideTouchable(true);

    }

    /**
     * 按钮点击处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Confirm calls the listener first and then always dismisses; with a null listener it
            // just closes.
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onIdentityItemClick(view);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Puts back the window alpha that showCenter saved, after the popup is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = previousAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Saves the current window alpha, dims the window to 0.5 and centres the popup over parent.
     * Pair each call with dismiss, which restores the saved value.
     */
    public void showCenter(View parent) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        previousAlpha = lp.alpha;
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private ConfirmListener confirmListener;    //确认监听器

    /**
     * 绑定确认监听器
     *
     * @param confirmListener
     */
    public void setButtonClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 确认监听器接口
     */
    public interface ConfirmListener {
        void onConfirmButtonClick();
    }
}
