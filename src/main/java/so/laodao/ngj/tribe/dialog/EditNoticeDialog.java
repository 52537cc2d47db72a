package so.laodao.ngj.tribe.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.EditTextActivity;

/**
 * Popup for adding text or an image to a notice. The constructor used sets position, isLast or
 * isHeader; the others keep their defaults of 0 and false.
 */
public class EditNoticeDialog extends BaseBubblePopup<EditNoticeDialog> {

    private boolean isLast;
    private int position;
    private static final int REQUEST_EDIT_TEXT = 1;
    /**
     * Must differ from REQUEST_EDIT_TEXT and REQUEST_EDIT_NOTICE_CODE, since results arrive in the
     * same Activity's onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 124;
    private boolean isHeader;
    public static final int REQUEST_EDIT_NOTICE_CODE = 123;
    private ImageConfig imageConfig;

    public EditNoticeDialog(Context context) {
        super(context);
    }
    public EditNoticeDialog(Context context,int position) {
        super(context);
        this.position = position;
    }
    public EditNoticeDialog(Context context,int position,boolean isLast){
        super(context);
        this.position = position;
        this.isLast = isLast;
    }
    public EditNoticeDialog(Context context,boolean isHeader){
        super(context);
        this.isHeader = isHeader;
    }
    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.dialog_edit_notice, null);
        view.findViewById(R.id.iv_edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // mContext is cast to Activity below, so this popup only works over an Activity.
                // That Activity receives the REQUEST_EDIT_TEXT result, not this popup.
                Intent intent = new Intent(mContext, EditTextActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("isNew",true);
                intent.putExtra("isHeader",isHeader);
                intent.putExtra("isLast",isLast);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_EDIT_TEXT);
                ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
        view.findViewById(R.id.iv_edit_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Allows up to nine images, cropped, with a camera option. The result returns to
                // the Activity under REQUEST_PICK_IMAGE.
                imageConfig = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(Color.parseColor("#2c2c2c"))
                        .titleTextColor(mContext.getResources().getColor(R.color.white))
                        .mutiSelectMaxSize(9)
                        .crop()
                        .showCamera()
                        .requestCode(REQUEST_PICK_IMAGE)
                        .build();
                // The picker opens first, and the event below is posted at once, before any image
                // is chosen.
                ImageSelector.open((Activity) mContext,imageConfig);
                // The header uses -1 as its position
                EventBus.getDefault().post(new MessageEvent(8,isHeader?-1:position,true));
            }
        });
        return view;
    }

}
