package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.ApplyData;

/**
 * Paged ApplyData list, plus a deleteSuccess call that takes no argument.
 */
public interface ApplyListView extends BaseView {

    void loadComplete(boolean isHide);

    void setApplyList(List<ApplyData> applyList);

    void loadMore(List<ApplyData> applyList);

    void deleteSuccess();
}
