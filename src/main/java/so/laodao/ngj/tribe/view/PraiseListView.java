package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.PraiseData;

/**
 * setRedPacketList here takes PraiseData, not RedPacketNoticeData.
 */
public interface PraiseListView extends BaseView {

    void loadComplete(boolean isHide);

    void setRedPacketList(List<PraiseData> praiseList);

    void loadMore(List<PraiseData> praiseList);

    void deleteSuccess();
}
