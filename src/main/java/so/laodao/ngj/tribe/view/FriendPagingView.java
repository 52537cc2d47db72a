package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Paged friend list. Here the loadComplete flag is named noData.
 */
public interface FriendPagingView extends BaseView {

    void setFriendList(List<FriendData> data);

    void loadMoreData(List<FriendData> data);

    void loadComplete(boolean noData);
}
