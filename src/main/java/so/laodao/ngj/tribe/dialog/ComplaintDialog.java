package so.laodao.ngj.tribe.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.popup.base.BaseBubblePopup;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ComplaintAdapter;
import so.laodao.ngj.tribe.bean.ComplaintData;

/**
 * Bubble popup with edit and delete actions for one complaint item.
 */
public class ComplaintDialog extends BaseBubblePopup<ComplaintDialog> {

    private ComplaintData complaintData;
    private ComplaintAdapter complaintAdapter;

    public ComplaintDialog(Context context,ComplaintData complaintData,ComplaintAdapter complaintAdapter){
        super(context);
        this.complaintData = complaintData;
        this.complaintAdapter = complaintAdapter;
    }
    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.dialog_complaint, null);
        view.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the item is removed. Removal goes only through the
                // adapter; no request is sent here.
                dismiss();
                complaintAdapter.delete(complaintData);
            }
        });
        return view;
    }

}
