package so.laodao.ngj.find.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.SeedData;

/**
 * 作物品种的View接口类
 */
public interface SeedListView extends BaseView {
    /**
     * setSeedList for the first list, setMoreSeedList for further loaded items.
     */
    void setSeedList(List<SeedData> list);
    void setMoreSeedList(List<SeedData> list);
}
