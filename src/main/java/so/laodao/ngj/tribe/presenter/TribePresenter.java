package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.view.TribeGroupedView;

/**
 * Loads tribes grouped by type and saves the order the user chooses for them.
 */
public class TribePresenter {

    private TribeGroupedView view;

    public TribePresenter(TribeGroupedView view) {
        this.view = view;
    }

    public void getFirstData() {
        GetRequest request = OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=list")
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            // datas is an object holding five arrays, type0 to type4, and each is
                            // parsed into its own list.
                            JSONObject datas = JSON.parseObject(jsonObject.getString("datas"));
                            String type0 = datas.getString("type0");
                            String type1 = datas.getString("type1");
                            String type2 = datas.getString("type2");
                            String type3 = datas.getString("type3");
                            String type4 = datas.getString("type4");
                            List<TribeData> data0 = JSON.parseArray(type0, TribeData.class);
                            List<TribeData> data1 = JSON.parseArray(type1, TribeData.class);
                            List<TribeData> data2 = JSON.parseArray(type2, TribeData.class);
                            List<TribeData> data3 = JSON.parseArray(type3, TribeData.class);
                            List<TribeData> data4 = JSON.parseArray(type4, TribeData.class);
                            // LinkedHashMap keeps the keys in insertion order, 0 to 4, so the
                            // adapter receives the groups in that order.
                            Map<Integer, List<TribeData>> map = new LinkedHashMap<>();
                            map.put(0, data0);
                            map.put(1, data1);
                            map.put(2, data2);
                            map.put(3, data3);
                            map.put(4, data4);
                            view.setAdapter(map);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        // type "-1" is sent on every load. It is set in onBefore rather than in
                        // the URL.
                        request.params("type", "-1");
                    }
                });
    }

    /**
     * Sends the tribe IDs as one comma-separated string, in the order of the given list.
     */
    public void sortTribe(List<TribeData> data) {
        PostRequest request = OkGo.post("http://api.example/ashx/trb/trb_tribe.ashx?action=sort")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                // Builds the string from IDs 3, 7 and 12 as "3,7,12": every ID gets a trailing
                // comma, then the last comma is removed.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i).getID() + ",");
                }
                // data must not be empty. With no IDs the builder stays empty and deleteCharAt(-1)
                // throws.
                sb.deleteCharAt(sb.length() - 1);

                request.params("IDS", sb.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                Logger.i(jsonObject.toJSONString());
                // A successful save is silent. Only a non-200 code reaches the view, as a message.
                if (!"200".equals(code)) {
                    String msg = jsonObject.getString("message");
                    view.showMessage(msg);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        });
    }
}
