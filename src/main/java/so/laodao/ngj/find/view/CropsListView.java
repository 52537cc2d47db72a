package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.ProductItem;

/**
 * 作物品种的View接口类
 */
public interface CropsListView extends BaseView {
    /**
     * Receives the crops as ProductItem entries, not CropSummary as in CropListView.
     */
    void setCropsList(List<ProductItem> bean);
}
