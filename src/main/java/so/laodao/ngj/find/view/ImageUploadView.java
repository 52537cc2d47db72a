package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;

/**
 * upLoadComplete receives the uploaded file's URL; setSuccess is a separate, data-free callback.
 */
public interface ImageUploadView extends BaseView {
    void upLoadComplete(String url);

    void setSuccess();
}
