package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.FertilizerData;

/**
 * Two callbacks: one for the first list, one for each further batch.
 */
public interface FertilizerListView extends BaseView {
    void setFertilizerList(List<FertilizerData> list);
    void setMoreFertilizerList(List<FertilizerData> list);
}
