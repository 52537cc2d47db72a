package so.laodao.ngj.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.cloudapi.client.HttpUtil;
import com.alibaba.cloudapi.client.constant.Constants;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AuthenticityActivity;
import so.laodao.ngj.activity.BaikeActivity;
import so.laodao.ngj.activity.ChooseCityActivity;
import so.laodao.ngj.activity.NewBotanyActivity;
import so.laodao.ngj.activity.PriceOfferActivity;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.CityCodes;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoginInitPopup;

/**
 * Home-screen section with today's weather, four forecast days and shortcut tiles. Weather data
 * reaches the views only through EventBus: it is posted from a network callback and read on the
 * main thread in onLogEvent.
 */
public class FindAllFragMent extends Fragment {
    @BindView(R.id.img_w_today)
    ImageView imgWToday;
    @BindView(R.id.tv_w_today)
    TextView tvWToday;
    @BindView(R.id.temp_today)
    TextView tempToday;
    @BindView(R.id.weather_sd)
    TextView weatherSd;
    @BindView(R.id.weather_fl)
    TextView weatherFl;
    @BindView(R.id.weather_img_one)
    ImageView weatherImgOne;
    @BindView(R.id.tv_weather_abs_one)
    TextView tvWeatherAbsOne;
    @BindView(R.id.tv_temp_one)
    TextView tvTempOne;
    @BindView(R.id.weather_img_two)
    ImageView weatherImgTwo;
    @BindView(R.id.tv_weather_abs_two)
    TextView tvWeatherAbsTwo;
    @BindView(R.id.tv_temp_two)
    TextView tvTempTwo;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.weather_img_three)
    ImageView weatherImgThree;
    @BindView(R.id.tv_weather_abs_three)
    TextView tvWeatherAbsThree;
    @BindView(R.id.tv_temp_three)
    TextView tvTempThree;
    @BindView(R.id.tv_next_otherday)
    TextView tvNextOtherday;
    @BindView(R.id.weather_img_four)
    ImageView weatherImgFour;
    @BindView(R.id.tv_weather_abs_four)
    TextView tvWeatherAbsFour;
    @BindView(R.id.tv_temp_four)
    TextView tvTempFour;
    @BindView(R.id.ll_weather)
    LinearLayout llWeather;
    @BindView(R.id.rl_zhuangjiayiyuan)
    RelativeLayout rlZhuangjiayiyuan;
    @BindView(R.id.rl_jiagehangqing)
    RelativeLayout rlJiagehangqing;
    @BindView(R.id.rl_zhenjiachaxun)
    RelativeLayout rlZhenjiachaxun;
    @BindView(R.id.rl_nongyaobaike)
    RelativeLayout rlNongyaobaike;
    @BindView(R.id.rl_zhaocaijinbao)
    RelativeLayout rlZhaocaijinbao;
    @BindView(R.id.rl_jifenshangchang)
    RelativeLayout rlJifenshangchang;
    @BindView(R.id.rl_change_city)
    LinearLayout rlChangeCity;
    @BindView(R.id.local_position)
    TextView localPosition;
    @BindView(R.id.tv_change_city)
    TextView ChangeCity;

    private LoginInitPopup loadingDialog;
    Context context;
    private boolean loggedIn;
    int identifyType;
    String apiKey;
    int userId;
    String cityName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_findall, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Registered here and unregistered in onDestroyView, so the pair follows the view's
        // lifetime. Greenrobot EventBus throws if the same subscriber registers twice, so moving
        // only one side breaks re-creation of the view.
        EventBus.getDefault().register(this);
        loggedIn = PrefUtils.getBooleanPref(context, "loginit", false);
        identifyType = PrefUtils.getIntPref(context, "identify", -1);
        apiKey = PrefUtils.getStringPref(context, "key", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        loadingDialog = new LoginInitPopup(getActivity());
        // The stored "CityLocation" is used when NullCheckUtils.checkNullPoint accepts it.
        // Otherwise the "City" preference is used, falling back to 北京 when it was never stored.
        if (NullCheckUtils.checkNullPoint(PrefUtils.getStringPref(context, "CityLocation", ""))) {
            cityName = PrefUtils.getStringPref(context, "CityLocation", "");
        } else {
            cityName = PrefUtils.getStringPref(context, "City", "北京");
        }
        if (NullCheckUtils.checkNullPoint(cityName)) {
            // The label drops both 市 and 地区, but the code lookup below drops only 市. So "杭州市"
            // shows and looks up "杭州", while a name ending in 地区 is shown without it yet looked up
            // with it. Case 65 in onLogEvent repeats this pair and must stay in step.
            localPosition.setText(cityName.replace("市", "").replace("地区", ""));
            loadWeather(CityCodes.CITY_CODES.get(cityName.replace("市", "")), cityName);
        }

        // This listener is set by hand rather than through @OnClick, so the generated binder
        // neither attaches, debounces nor clears it.
        rlChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.start(context, ChooseCityActivity.class);
            }
        });
        return view;
    }

    // Fetches the weather for the area on a background thread and posts the raw JSON as event 64.
    private void loadWeather(final String code, final String area) {
        // The request runs off the main thread, and its callback also runs on a background thread.
        // That is why the result is handed over as an event instead of touching views here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> bodys = new HashMap<String, String>();
                bodys.put("area",area);
                bodys.put("need3HourForcast","0");
                bodys.put("needAlarm","0");
                bodys.put("needHourData","0");
                bodys.put("needIndex","0");
                // Only needMoreDay is switched on; onLogEvent reads the forecast days f1 to f4
                // from the reply.
                bodys.put("needMoreDay","1");

                HttpUtil.getInstance().httpGet("/area-to-weather", null, bodys, null,
                        new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure no event is posted, so the views keep whatever they showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        StringBuilder stringBuilder = new StringBuilder();
                        // A non-200 reply also posts nothing; the text from the X-Ca-Error-Message
                        // header stays inside this callback.
                        if (response.code() != 200) {
                            stringBuilder.append("错误原因：").append(response.header("X-Ca-Error-Message")).append("\n").append("\n");
                            stringBuilder.toString();
                        } else {
                            // The body is decoded with the Cloud API client's charset and can be
                            // read only once.
                            String result = (new String(response.body().bytes(), Constants.CLOUDAPI_ENCODING)).toString();
                            // Posting from this background thread works because the subscriber
                            // uses ThreadMode.MAIN.
                            EventBus.getDefault().post(new TypedItem(64,result));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Maps 1..7 to 周一..周日. Any other value gives an empty label, including the 0 that optInt
     * returns for a missing or non-numeric weekday.
     */
    String weekdayName(int week) {
        String weekname = "";
        switch (week) {
            case 1:
                weekname = "周一";
                break;
            case 2:
                weekname = "周二";
                break;
            case 3:
                weekname = "周三";
                break;
            case 4:
                weekname = "周四";
                break;
            case 5:
                weekname = "周五";
                break;
            case 6:
                weekname = "周六";
                break;
            case 7:
                weekname = "周日";
                break;
        }
        return weekname;
    }

    // 64: weather JSON arrived; 65: a new city name was chosen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        // Delivered on the main thread whatever thread posted, so views can be set directly.
        switch (item.getType()) {
            case 64:
                String object = (String) item.getObject();

                try {
                    // Assumes the reply holds showapi_res_body with now and f1 to f4.
                    // optJSONObject returns null for a missing key, and only JSONException from
                    // parsing is caught below.
                    JSONObject res_body = new JSONObject(object).optJSONObject("showapi_res_body" );
                    JSONObject now = res_body. optJSONObject("now" );
                    JSONObject f1 = res_body.optJSONObject("f1");
                    JSONObject f2 = res_body.optJSONObject("f2");
                    JSONObject f3 = res_body.optJSONObject("f3");
                    JSONObject f4 = res_body.optJSONObject("f4");
                    Glide.with(context).load(Uri.parse(now.optString("weather_pic"))).into(imgWToday);
                    tempToday.setText(now.optString("temperature")+"℃");
                    weatherSd.setText(now.optString("sd"));
                    // Keeps night_wind_power up to and including its first space: "3级 x" gives "3级
                    // ". With no space, indexOf is -1, the end index becomes 0, and only the wind
                    // direction shows.
                    weatherFl.setText(f1.optString("day_wind_direction")+" "+f1.optString("night_wind_power").substring(0, f1.optString("night_wind_power").indexOf(" ") + 1));
                    tvWToday.setText(now.optString("weather"));
                    Glide.with(context).load(Uri.parse(f1.optString("day_weather_pic"))).into(weatherImgOne);
                    // Shows day then night temperature: 25 and 15 give "25~15℃".
                    tvTempOne.setText(f1.optString("day_air_temperature")+"~"+f1.optString("night_air_temperature")+"℃");
                    tvWeatherAbsOne.setText(f1.optString("day_weather"));
                    Glide.with(context).load(Uri.parse(f2.optString("day_weather_pic"))).into(weatherImgTwo);
                    tvTempTwo.setText(f2.optString("day_air_temperature")+"~"+f2.optString("night_air_temperature")+"℃");
                    tvWeatherAbsTwo.setText(f2.optString("day_weather"));
                    Glide.with(context).load(Uri.parse(f3.optString("day_weather_pic"))).into(weatherImgThree);
                    // Only the third and fourth days get a weekday label; the labels for the first
                    // two are not set here.
                    tvNextDay.setText(weekdayName(f3.optInt("weekday")));
                    tvTempThree.setText(f3.optString("day_air_temperature")+"~"+f3.optString("night_air_temperature")+"℃");
                    tvWeatherAbsThree.setText(f3.optString("day_weather"));
                    Glide.with(context).load(Uri.parse(f4.optString("day_weather_pic"))).into(weatherImgFour);
                    tvNextOtherday.setText(weekdayName(f4.optInt("weekday")));
                    tvTempFour.setText(f4.optString("day_air_temperature")+"~"+f4.optString("night_air_temperature")+"℃");
                    tvWeatherAbsFour.setText(f4.optString("day_weather"));


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 65:
                String cityName = (String) item.getObject();
                localPosition.setText(cityName.replace("市", "").replace("地区", ""));
                loadWeather(CityCodes.CITY_CODES.get(cityName.replace("市", "")), cityName);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the start and end of the page view pair
        // up.
        MobclickAgent.onPageEnd("FindScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindScreen");
    }

    @OnClick({R.id.ll_weather, R.id.rl_zhuangjiayiyuan, R.id.rl_jiagehangqing, R.id.rl_zhenjiachaxun, R.id.rl_nongyaobaike, R.id.rl_zhaocaijinbao, R.id.rl_jifenshangchang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_weather:
                break;
            case R.id.rl_zhuangjiayiyuan:
                ActivityLauncher.start(context, NewBotanyActivity.class);
                break;
            case R.id.rl_jiagehangqing:
                ActivityLauncher.start(context, PriceOfferActivity.class);
                break;
            case R.id.rl_zhenjiachaxun:
                ActivityLauncher.start(context, AuthenticityActivity.class);
                break;
            case R.id.rl_nongyaobaike:
                ActivityLauncher.start(context, BaikeActivity.class);
                break;
            case R.id.rl_zhaocaijinbao:
                Toast.makeText(context,"即将上线，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_jifenshangchang:
                Toast.makeText(context,"即将上线，敬请期待",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
