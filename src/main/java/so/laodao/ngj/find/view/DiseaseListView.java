package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.DiseaseListData;

public interface DiseaseListView extends BaseView {
    /**
     * Receives the whole disease list in one call, with no paging variant.
     */
    void setDiseaseListData(List<DiseaseListData> bean);
}
