package so.laodao.ngj.tribe.view;

import so.laodao.commonlib.contract.BaseView;

/**
 * One callback with no arguments, also declared in ArtContentView.
 */
public interface UploadCountView extends BaseView {
    void setUploadCount();
}
