package so.laodao.ngj.tribe.view;

import com.alibaba.fastjson.JSONObject;

import so.laodao.commonlib.contract.BaseView;
import so.laodao.ngj.tribe.bean.TribeDetailData;

/**
 * getTribeJson returns a fastjson JSONObject that the caller reads back from the screen.
 */
public interface TribeDetailView extends BaseView {

    void setTribeDetail(TribeDetailData tribeDetail);

    JSONObject getTribeJson();


}
