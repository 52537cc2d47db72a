package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.EnterpriseData;

public interface EnterpriseDetailView extends BaseView {
    /**
     * Receives one EnterpriseData object for the enterprise detail screen.
     */
    void setEnterpriseDetail(EnterpriseData enterpriseData);

}
