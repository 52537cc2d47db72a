package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Screen callbacks for friend search. Plain lists and search results each have their own set and
 * more methods.
 */
public interface FriendSearchView extends BaseView {

    void loadComplete(boolean noMore);

    void setFriendList(List<FriendData> data);

    void loadMore(List<FriendData> data);

    void setSearchList(List<FriendData> data);

    void setMoreSearchList(List<FriendData> data);
}
