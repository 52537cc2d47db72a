package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.MessageData;

/**
 * Message lists use the same set, loadMore and loadComplete trio as the other paged screens.
 */
public interface ChatView extends BaseView {

    void setChatList(List<MessageData> messageList);

    void loadMore(List<MessageData> messageList);

    void loadComplete(boolean isHide);
}
