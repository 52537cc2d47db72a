package so.laodao.ngj.find.view;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.find.bean.CropListResult;

public interface HttpTagView extends BaseView {
    void setHeader(CropListResult bean);

    /**
     * Redeclared here from BaseView; the implementer still has to provide it.
     */
    @Override
    Object getHttpTag();
}
