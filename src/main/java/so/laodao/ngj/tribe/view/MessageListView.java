package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.MessageListData;
import so.laodao.ngj.tribe.bean.TypeStats;

/**
 * Unread counts arrive as one TypeStats, the same type TribeHomeView receives.
 */
public interface MessageListView extends BaseView {
    void setAdapter(List<MessageListData> data);

    void setUnReadeCount(TypeStats typeStats);
}
