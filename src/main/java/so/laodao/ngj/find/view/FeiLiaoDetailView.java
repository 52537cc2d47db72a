package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.FeiLiaoDetailData;

public interface FeiLiaoDetailView extends BaseView {
    /**
     * Receives one FeiLiaoDetailData object holding the whole detail.
     */
    void setData(FeiLiaoDetailData data);
}
