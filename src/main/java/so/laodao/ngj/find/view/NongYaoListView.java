package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.NongYaoResultData;

public interface NongYaoListView extends BaseView {
    void setNongYaoList(List<NongYaoResultData> list);
    /**
     * The more-items callback is named setMoreReportList here, matching ReportListView.
     */
    void setMoreReportList(List<NongYaoResultData> list);
}
