package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.ProductListData;

public interface ProductListView extends BaseView {
    /**
     * Same method name as RegisteredProductView but takes ProductListData items.
     */
    void setProductList(List<ProductListData> list);
}
