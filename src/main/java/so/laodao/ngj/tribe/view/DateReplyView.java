package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.DateReplyData;

/**
 * Paged DateReplyData list, the same element type the question views use.
 */
public interface DateReplyView extends BaseView {

    void setDateReply(List<DateReplyData> replyData);

    void loadMore(List<DateReplyData> replyData);

    void loadComplete(boolean isHide);
}
