package so.laodao.ngj.tribe.view;

import com.alibaba.fastjson.JSONObject;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeDetailData;

/**
 * getTribeJson is the only method here that returns data to the caller.
 */
public interface TribeManageView extends BaseView {
    void startTribeManageActivity(TribeDetailData data);
    void error();
    void finish();
    JSONObject getTribeJson();

}
