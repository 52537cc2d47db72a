package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.NongYaoDetailData;

public interface NongYaoDetailView extends BaseView {
    /**
     * Receives a single NongYaoDetailData object for the detail screen.
     */
    void setData(NongYaoDetailData data);
}
