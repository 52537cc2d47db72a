package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.ComplaintData;

/**
 * Paged complaint list, with a pullToRefresh callback next to setAdapter and loadMore.
 */
public interface ComplaintListView extends BaseView {

    void setAdapter(List<ComplaintData> complaintList);

    void loadMore(List<ComplaintData> complaintList);

    void loadComplete(boolean isHide);

    void pullToRefresh(List<ComplaintData> complaintList);
}
