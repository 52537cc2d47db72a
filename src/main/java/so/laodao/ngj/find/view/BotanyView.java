package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.find.bean.ControlResult;
import so.laodao.ngj.find.bean.DiseaseDetailResult;
import so.laodao.ngj.find.bean.DiseaseGroup;
import so.laodao.ngj.find.bean.PhotoRecord;
import so.laodao.ngj.find.bean.SolutionItem;
import so.laodao.ngj.find.bean.VarietyRecord;

/**
 * One view receives several list kinds; methods ending in Old take the older BotanyListItem or
 * SolutionItem types.
 */
public interface BotanyView extends BaseView {
    void setDiseaseListBean(List<PhotoRecord> bean);
    void setDiseaseListOld(List<BotanyListItem> list);
    void setPhysoilgyListBean(List<DiseaseGroup.DiseaseItem> bean);
    void setPhysoilgyListBeanOld(List<SolutionItem> list);
    void setZaZhengListBeanOld(List<BotanyListItem> list);
    void setZhongmiaoListBeanOld(List<BotanyListItem> list);
    void setCropDiseaseBean(List<DiseaseGroup> bean);
    void setSproutListBean(List<VarietyRecord> bean);
    /**
     * Detail callbacks carry a single result object rather than a list.
     */
    void setDiseaseDetailBean(DiseaseDetailResult bean);
    void setPhysiologyDetailBean(ControlResult bean);
}
