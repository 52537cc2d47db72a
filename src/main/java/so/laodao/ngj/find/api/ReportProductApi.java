package so.laodao.ngj.find.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.ProductListData;
import so.laodao.ngj.find.bean.ReportData;
import so.laodao.ngj.find.view.ProductListView;

/**
 * Serves the product list screen. It offers a report list request and a product search by name
 * that merges pesticide, fertilizer and seed results.
 */
public class ReportProductApi {

    private ProductListView view;


    public ReportProductApi(ProductListView view) {
        this.view = view;
    }

    /**
     * Requests the first page of reports, with the page size of 20 fixed in the query string. A
     * code other than "200" shows the server's message.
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
                            List<ReportData> data = JSON.parseArray(subscribedCropJson.getString("datas"), ReportData.class);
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
     * Searches products by name across three categories and hands the view one combined list.
     */
    public void getProductList(String ProductName) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=cp")
                .tag(view.getHttpTag())
                .params("name", ProductName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("REGIST_PRODUCT_LIST " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        // This list is created before the code check, but it reaches the view only
                        // on success. It may be empty if no category returned rows.
                        List<ProductListData> listAllData = new ArrayList<>();
                        if ("200".equals(code)) {
                            JSONObject datas = JSON.parseObject(subscribedCropJson.getString("datas"));
                            // Each category arrives as its own JSON array string. A missing or
                            // empty string is skipped, which leaves that category's list null.
                            String pest = datas.getString("pest");
                            List<ProductListData> productListDatanongyao = null;
                            if (!TextUtils.isEmpty(pest)) {
                                productListDatanongyao = JSON.parseArray(pest, ProductListData.class);
                                for (int i = 0; i < productListDatanongyao.size(); i++) {
                                    // Each row is labelled with its category text here; the server
                                    // does not supply it.
                                    productListDatanongyao.get(i).setKey("农药类");
                                }
                            }
                            String fer = datas.getString("fer");
                            List<ProductListData> productListDatafeiliao = null;
                            if (!TextUtils.isEmpty(fer)) {
                                productListDatafeiliao = JSON.parseArray(fer, ProductListData.class);
                                for (int i = 0; i < productListDatafeiliao.size(); i++) {
                                    productListDatafeiliao.get(i).setKey("肥料类");
                                }
                            }
                            List<ProductListData> productListData = null;
                            String seed = datas.getString("seed");
                            if (!TextUtils.isEmpty(seed)) {
                                productListData = JSON.parseArray(seed, ProductListData.class);
                                for (int i = 0; i < productListData.size(); i++) {
                                    productListData.get(i).setKey("种子类");
                                }
                            }
                            // a category may be absent from the response
                            if (productListDatanongyao != null) {
                                // The order of these appends sets the list order: pesticides, then
                                // fertilizers, then seeds.
                                listAllData.addAll(productListDatanongyao);
                            }
                            if (productListDatafeiliao != null) {
                                listAllData.addAll(productListDatafeiliao);
                            }
                            if (productListData != null) {
                                listAllData.addAll(productListData);
                            }
                            view.setProductList(listAllData);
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
