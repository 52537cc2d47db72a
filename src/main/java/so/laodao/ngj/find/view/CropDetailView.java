package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.ActivityItem;

/**
 * 作物品种的View接口类
 */
public interface CropDetailView extends BaseView {
    /**
     * Receives one ActivityItem for the detail screen; setLogin carries no data.
     */
    void setCropBean(ActivityItem bean);

    void setLogin();
}
