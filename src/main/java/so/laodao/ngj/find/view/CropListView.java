package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.CropSummary;

/**
 * 作物品种的View接口类
 */
public interface CropListView extends BaseView {
    /**
     * Receives the full list of crop summaries in one call.
     */
    void setAllCropsData(List<CropSummary> bean);
}
