package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.CropData;

public interface SubscribeListView extends BaseView {
    /**
     * Passes the current type and name alongside the list of crops.
     */
    void setSubscribeList(List<CropData> bean, String curType, String name);
}
