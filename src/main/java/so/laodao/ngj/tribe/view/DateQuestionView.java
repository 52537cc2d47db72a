package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.DateReplyData;

/**
 * Has the same three signatures as QuestionListView.
 */
public interface DateQuestionView extends BaseView{

    void setQustionList(List<DateReplyData> data);

    void loadMore(List<DateReplyData> data);

    void loadComplete(boolean isHide);
}
