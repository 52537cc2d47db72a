package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.SeedDetailData;

public interface SeedDetailView extends BaseView {
    /**
     * Receives one SeedDetailData object describing the whole seed detail.
     */
    void setData(SeedDetailData data);
}
