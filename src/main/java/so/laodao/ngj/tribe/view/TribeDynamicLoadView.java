package so.laodao.ngj.tribe.view;

import so.laodao.commonlib.contract.BaseView;

public interface TribeDynamicLoadView extends BaseView {
    /**
     * Returns void despite its get prefix. It is a call into the screen, not a getter.
     */
    void getTribeDynamic();
    void loadComplete(boolean isHide);
}
