package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * A single callback with no paging methods, unlike FriendPagingView.
 */
public interface FriendSimpleView extends BaseView {
    void setFriendList(List<FriendData> data);
}
