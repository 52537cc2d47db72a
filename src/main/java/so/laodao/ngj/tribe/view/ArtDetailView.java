package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.ArtDetailData;
import so.laodao.ngj.tribe.bean.CommentData;

/**
 * Article detail arrives as one ArtDetailData, and comments come separately as a list.
 */
public interface ArtDetailView extends BaseView {
    void setAdpater(ArtDetailData artDetailData);

    void setComments(List<CommentData> commentList);
}
