package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeNoticeData;

/**
 * Paged notice list, with a pullToRefresh callback next to setAdapter and loadMore.
 */
public interface TribeNoticeView extends BaseView {

    void setAdapter(List<TribeNoticeData> data);

    void loadComplete(boolean noData);

    void loadMore(List<TribeNoticeData> data);

    void pullToRefresh(List<TribeNoticeData> data);
}
