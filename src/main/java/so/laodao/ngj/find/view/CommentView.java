package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.ReportCommentData;

public interface CommentView extends BaseView {
    /**
     * Receives the full list of ReportCommentData comments in one call.
     */
    void setComments(List<ReportCommentData> list);
}
