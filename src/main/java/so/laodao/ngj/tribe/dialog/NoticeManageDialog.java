package so.laodao.ngj.tribe.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.flyco.dialog.widget.popup.base.BaseBubblePopup;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.EditNoticeActivity;
import so.laodao.ngj.tribe.adapter.NoticeAdapter;
import so.laodao.ngj.tribe.bean.TribeNoticeData;

/**
 * Bubble popup with edit and delete actions for one tribe notice.
 */
public class NoticeManageDialog extends BaseBubblePopup<NoticeManageDialog> {

    private TribeNoticeData notice;
    private NoticeAdapter noticeAdapter;
    public NoticeManageDialog(Context context, TribeNoticeData notice, NoticeAdapter noticeAdapter) {
        super(context);
        this.notice = notice;
        this.noticeAdapter = noticeAdapter;
    }

    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.dialog_notice_manage, null);
        view.findViewById(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EditNoticeActivity receives the notice's ID, tribe ID and title. The popup is
                // dismissed after the activity starts.
                Intent intent = new Intent(mContext, EditNoticeActivity.class);
                intent.putExtra("ID",notice.getID());
                intent.putExtra("tribeID",notice.getTrbID());
                intent.putExtra("title",notice.getTitle());
                mContext.startActivity(intent);
                dismiss();
            }
        });
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the notice through the adapter only; this class sends no delete request.
                dismiss();
                noticeAdapter.delete(notice);
            }
        });
        return view;
    }
}
