package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.RedPacketNoticeData;

/**
 * Paged RedPacketNoticeData list, plus a deleteSuccess call that takes no argument.
 */
public interface RedPacketNoticeView extends BaseView {

    void loadComplete(boolean isHide);

    void setRedPacketList(List<RedPacketNoticeData> noticeList);

    void loadMore(List<RedPacketNoticeData> noticeList);

    void deleteSuccess();
}
