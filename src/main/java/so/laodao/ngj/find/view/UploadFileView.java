package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;

/**
 * Two stages: uploadFileSuccess gives the file URL, submitSuccess reports a separate submit.
 */
public interface UploadFileView extends BaseView {
    void uploadFileSuccess(String url);
    void submitSuccess();
}
