package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.ReportData;
import so.laodao.ngj.find.view.ReportListView;

/**
 * Describe:举报列表
 */

public class ReportListApi {

    private ReportListView view;

    public ReportListApi(ReportListView view) {
        this.view = view;
    }

    /**
     * Loads the first page of reports. The page size of 20 is fixed in the query string rather
     * than added as a parameter.
     */
    public void getReportList() {
        OkGo.get("http://api.example/ashx/bg/bg_report.ashx?action=list&pagSize=20")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FIND_REPORT_LIST " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            // datas is the report array directly.
                            List<ReportData> data = JSON.parseArray(subscribedCropJson.getString("datas"), ReportData.class);
                            view.setReportList(data);
                        } else {
                            String message = subscribedCropJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
    /**
     * 加载更多
     */
    public void getMoreReportList(int pagIndex , int LastID) {
        // Same endpoint and page size as the first page, plus pagIndex and lastid. This endpoint
        // spells it pagIndex with a capital I, unlike the pagindex used by the search lists, so
        // keep each endpoint's spelling.
        OkGo.get("http://api.example/ashx/bg/bg_report.ashx?action=list&pagSize=20")
                .tag(view.getHttpTag())
                .params("pagIndex",pagIndex)
                .params("lastid",LastID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FIND_REPORT_LIST " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            List<ReportData> data = JSON.parseArray(subscribedCropJson.getString("datas"), ReportData.class);
                            // Further pages go to setMoreReportList, apart from setReportList.
                            view.setMoreReportList(data);
                        } else {
                            String message = subscribedCropJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
