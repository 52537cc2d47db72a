package so.laodao.ngj.tribe.view;

import java.util.List;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.ArtContentData;

/**
 * setUploadCount has the same signature as the one in UploadCountView.
 */
public interface ArtContentView extends BaseView {

    void setAdapter(List<ArtContentData> artContentList);

    void setUploadCount();
}
