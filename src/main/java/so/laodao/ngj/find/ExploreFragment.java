package so.laodao.ngj.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.commonlib.fragment.BaseFragment;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.CropsHospitalActivity;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.find.activity.EncyclopediaActivity;
import so.laodao.ngj.find.activity.QueryActivity;
import so.laodao.ngj.find.bean.AdData;

/**
 * Tools tab: a banner of ads fetched from the server, plus shortcuts to the query, encyclopedia
 * and crop hospital screens.
 */
public class ExploreFragment extends BaseFragment {


    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_encyclopedia)
    ImageView ivEncyclopedia;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.banner)
    BGABanner banner;
    Unbinder unbinder;
    private List<String> imageUrls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        // Binding must happen before loadAds and initView, because both read the bound views.
        // onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, view);
        // This is paired with unregister in onDestroyView, so the subscription lasts exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        imageUrls = new ArrayList<>();
        loadAds();
        initView();
        return view;
    }

    /**
     * 加载广告
     */
    private void loadAds() {
        // The request is tagged with this fragment so OkGo can cancel it by tag.
        OkGo.post("http://api.example/ASHX/ad/ad_Send.ashx?action=listv5")
                .params("CropID", 0)
                .params("position", 10)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("HOME_AD " + data);
                        // Only code "200" fills the banner; any other code shows the server's
                        // message and leaves the banner as it was. getString also turns a numeric
                        // code into text, so 200 and "200" both match.
                        JSONObject isonObject = JSON.parseObject(data);
                        String code = isonObject.getString("code");
                        if ("200".equals(code)) {
                            final List<AdData> ads = JSON.parseArray(isonObject.getString("datas"), AdData.class);
                            final List<String> bannerImages = new ArrayList<>();
                            // bannerImages is filled in the same order as ads, so the index passed
                            // to fillBannerItem also indexes ads.
                            if (ads != null && ads.size() > 0) {
                                for (int i = 0; i < ads.size(); i++) {
                                    bannerImages.add(ads.get(i).getCover());
                                }
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String model, final int index) {
                                        // The suffix is added only to server covers; the fallback
                                        // images below are loaded without it.
                                        Glide.with(getActivity())
                                                .load(model+"@600w_300h_1e_1c")
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre).listener(new RequestListener<String, Bitmap>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                // Returning false leaves failure handling to Glide.
                                                // The placeholder stays and no click action is
                                                // attached.
                                                return false;
                                            }

                                            // Returning true stops Glide from setting the bitmap
                                            // itself, so it is set here by hand together with
                                            // FIT_XY. The click listener is attached only after
                                            // the image has loaded, so tapping a slide that still
                                            // shows the placeholder does nothing.
                                            @Override
                                            public boolean onResourceReady(final Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                view.setImageBitmap(resource);
                                                view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                view.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AdData adData = ads.get(index);
                                                        // An openFlag of 1 opens the link with an external
                                                        // VIEW intent. Any other value opens it in
                                                        // WebActivity, passing the share cover, title and
                                                        // abstract as extras.
                                                        if (adData.getOpenFlag() == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setAction("android.intent.action.VIEW");
                                                            Uri content_url = Uri.parse(adData.getLink());
                                                            intent.setData(content_url);
                                                            getActivity().startActivity(intent);
                                                            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                        } else {
                                                            Intent intent = new Intent();
                                                            intent.putExtra("str", adData.getLink());
                                                            intent.putExtra("cover", adData.getSharePic());
                                                            intent.putExtra("title", adData.getProductName());
                                                            intent.putExtra("abs", adData.getAbs());
                                                            intent.setClass(getActivity(), WebActivity.class);
                                                            getActivity().startActivity(intent);
                                                            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                        }
                                                    }
                                                });
                                                return true;
                                            }
                                        }).into(view);
                                    }
                                });
                            } else {
                                // When the response is 200 but holds no ads, two fixed images are
                                // shown instead, and they get no click action.
                                bannerImages.add("http://static.example/adlogo/a1.jpg");
                                bannerImages.add("http://static.example/adlogo/a2.jpg");
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String model, final int index) {
                                        Glide.with(getActivity())
                                                .load(model)
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre).listener(new RequestListener<String, Bitmap>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(final Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                view.setImageBitmap(resource);
                                                view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                return true;
                                            }
                                        }).into(view);
                                    }

                                });
                            }
                            // No tip texts are passed. Autoplay is switched on here, but
                            // setUserVisibleHint can switch it off while the tab is hidden.
                            banner.setData(bannerImages, null);
                            banner.setAutoPlayAble(true);

                        } else {
                            String message = isonObject.getString("message");
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String data, Exception e) {

                    }
                });
    }


    /**
     * Hides the back and create controls that the shared layout carries, and sets this tab's
     * title.
     */
    @Override
    public void initView() {
        llBack.setVisibility(View.GONE);
        tvCreate.setVisibility(View.GONE);
        tvTitle.setText("工具");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && banner != null) {
            banner.setAutoPlayAble(true);
        } else if (banner != null)
        {
            banner.setAutoPlayAble(false);
        }
    }

    @Subscribe
    public void refresh(MessageEvent messageEvent) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        // This clears the view fields and click listeners; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Click handler for the three shortcuts. iv_hospital has no field, only this listener.
     */
    @OnClick({R.id.iv_query, R.id.iv_encyclopedia, R.id.iv_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hospital:
                ActivityUtils.startActivity(getActivity(), CropsHospitalActivity.class);
                break;
            case R.id.iv_query:
                ActivityUtils.startActivity(getActivity(), QueryActivity.class);
                break;
            case R.id.iv_encyclopedia:
                ActivityUtils.startActivity(getActivity(), EncyclopediaActivity.class);
                break;
        }
    }

}
