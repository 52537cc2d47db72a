package so.laodao.ngj.tribe.view;

import java.util.List;
import java.util.Map;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeData;

/**
 * TribeData lists arrive grouped under Integer keys in one map, not as a flat list.
 */
public interface TribeGroupedView extends BaseView{


    void setAdapter(Map<Integer, List<TribeData>> data);
}
