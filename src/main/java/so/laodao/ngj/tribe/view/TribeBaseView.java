package so.laodao.ngj.tribe.view;

import so.laodao.commonlib.contract.BaseView;

/**
 * Adds no methods, so only the BaseView contract applies.
 */
public interface TribeBaseView extends BaseView {
}
