package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeDynamicData;

/**
 * Paged dynamic list, with a pullToRefresh callback next to setAdapter and loadMore.
 */
public interface TribeDynamicView extends BaseView {

    void setAdapter(List<TribeDynamicData> data);

    void loadComplete(boolean noData);

    void loadMore(List<TribeDynamicData> data);

    void pullToRefresh(List<TribeDynamicData> data);
}
