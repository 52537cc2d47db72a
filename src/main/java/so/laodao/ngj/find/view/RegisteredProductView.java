package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.RegistedData;

public interface RegisteredProductView extends BaseView {
    /**
     * Receives the whole RegistedData list in one call; no paging callback.
     */
    void setProductList(List<RegistedData> list);
}
