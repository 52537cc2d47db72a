package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.ReportData;

/**
 * setReportList for the first list, setMoreReportList for appended results.
 */
public interface ReportListView extends BaseView {
    void setReportList(List<ReportData> list);
    void setMoreReportList(List<ReportData> list);
}
