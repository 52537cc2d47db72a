package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.MedicaData;

public interface MedicaListView extends BaseView {
    /**
     * Receives the full MedicaData list in a single callback, no paging variant.
     */
    void setMedicaList(List<MedicaData> bean);
}
