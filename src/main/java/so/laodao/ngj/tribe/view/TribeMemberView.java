package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeMemberData;

/**
 * Paged member list, with a pullToRefresh callback next to setAdapter and loadMore.
 */
public interface TribeMemberView extends BaseView {

    void setAdapter(List<TribeMemberData> data);

    void loadComplete(boolean noData);

    void loadMore(List<TribeMemberData> data);

    void pullToRefresh(List<TribeMemberData> data);
}
