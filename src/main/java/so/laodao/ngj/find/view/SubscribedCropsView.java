package so.laodao.ngj.find.view;

import java.util.List;
import java.util.Map;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.CropData;

public interface SubscribedCropsView extends BaseView {
    /**
     * Crops come grouped in a map keyed by an integer category.
     */
    void setSubscribCrop(Map<Integer, List<CropData>> data);
}
