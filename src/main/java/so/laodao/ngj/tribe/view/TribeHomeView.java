package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.bean.TypeStats;

/**
 * Home screen callbacks for official tribes, focus tribes, the dynamic list with its set and add
 * variants, and unread counts.
 */
public interface TribeHomeView extends BaseView {

    void setOfficialList(List<OfficialTribeData> officialTribeDataList);

    void setFocusTribe(List<TribeData> data);

    void setTribeList(List<TribeDynamicData> tribeList);

    void setUnReadeCount(TypeStats typeStats);

    void addTribeList(List<TribeDynamicData> tribeList);

    void loadComplete(boolean isHide);
}
