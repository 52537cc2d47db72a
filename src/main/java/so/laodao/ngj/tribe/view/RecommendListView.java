package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.FriendData;

/**
 * Recommendations are FriendData, the same element type the friend screens use.
 */
public interface RecommendListView extends BaseView {

    void loadComplete(boolean isHide);

    void setRecommendList(List<FriendData> friendList);

    void loadMore(List<FriendData> friendList);
}
