package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.view.SubscribedCropsView;

/**
 * Describe:查找订阅
 */

public class SubscribedCropApi {

    private SubscribedCropsView view;

    public SubscribedCropApi(SubscribedCropsView view) {
        this.view = view;
    }

    /**
     * Loads the user's subscribed crops and the full crop list, then hands the view five groups
     * keyed 0 to 4.
     */
    public void getAllSubscribCrop() {
        OkGo.get("http://api.example/ASHX/fm_class.ashx?action=listv5")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FIND_SUBSCRIB_ALL_CROP " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            JSONObject datas = JSON.parseObject(subscribedCropJson.getString("datas"));
                            // datas holds two arrays: my, the subscribed crops, and crops, every
                            // crop with a type field.
                            List<CropData> subscribeCrops = JSON.parseArray(datas.getString("my"), CropData.class);
                            List<CropData> crops = JSON.parseArray(datas.getString("crops"), CropData.class);

                            List<CropData> notCrop = new ArrayList<>();
                            List<CropData> isCrop = new ArrayList<>();
                            List<CropData> notMonopoly = new ArrayList<>();
                            List<CropData> isMonopoly = new ArrayList<>();
                            for (int i = 0; i < crops.size(); i++) {
                                CropData cropData = crops.get(i);
                                // Types 0 to 3 each pick a group; a crop with any other type is
                                // dropped.
                                switch (cropData.getType()) {
                                    case 0:
                                        notCrop.add(cropData);
                                        break;
                                    case 1:
                                        isCrop.add(cropData);
                                        break;
                                    case 2:
                                        notMonopoly.add(cropData);
                                        break;
                                    case 3:
                                        isMonopoly.add(cropData);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // LinkedHashMap keeps insertion order, so iterating the map yields
                            // keys 0 to 4 in that order. Key 0 is the subscribed list, and a crop
                            // of type t lands under key t + 1; for example, type 2 goes to key 3.
                            Map<Integer, List<CropData>> subscribeAllCrops = new LinkedHashMap<>();
                            subscribeAllCrops.put(0, subscribeCrops);
                            // Keys 1 to 4 always hold a list, which is empty when no crop had that
                            // type.
                            subscribeAllCrops.put(1, notCrop);
                            subscribeAllCrops.put(2, isCrop);
                            subscribeAllCrops.put(3, notMonopoly);
                            subscribeAllCrops.put(4, isMonopoly);

                            view.setSubscribCrop(subscribeAllCrops);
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
