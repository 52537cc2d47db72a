package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import so.laodao.ngj.R;
import so.laodao.ngj.interfaces.ViewClickListener;

/**
 * 上传头像弹窗
 */
public class AvatarUploadPopup extends PopupWindow implements View.OnClickListener {

    //视图对象
    Context context;
    float dimAlpha;

    //视图组件监听器
    ViewClickListener pickListener;
    Button confirmButton;
    public CircleImageView headerImage;
    ImageView closeButton;

    /**
     * 构造方法
     * @param context
     */
    public AvatarUploadPopup(Context context, ViewClickListener listener) {
        super(context);
        this.context = context;
        this.pickListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_upload_avater, null);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        headerImage = (CircleImageView) contentView.findViewById(R.id.image_header);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);

        confirmButton.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.sharepopupanimation);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // An avatar tap notifies the listener but keeps the popup open. headerImage is public,
            // so callers can update it.
            case R.id.image_header:
                if (pickListener != null) {
                    pickListener.onImageViewClick(v);
                }
                break;
            // Confirm notifies the listener first and then always dismisses, even when there is no
            // listener.
            case R.id.btn_confirm:
                if (pickListener != null) {
                    pickListener.onButtonClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
