package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.DiseaseHomeData;

public interface SubscribeDetailView extends BaseView {
    /**
     * Receives one DiseaseHomeData object for the subscription detail screen.
     */
    void setSubscribeDetailData(DiseaseHomeData data);
}
