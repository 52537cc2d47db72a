package so.laodao.ngj.home.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.CropData;

public interface CropTitleView extends BaseView {
    /**
     * The list must be mutable, because NewHomeFragment inserts a headline tab at index 0.
     */
    void setTitle(List<CropData> dataList);
}
