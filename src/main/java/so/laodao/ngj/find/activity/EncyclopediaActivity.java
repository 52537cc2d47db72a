package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.bumptech.glide.request.RequestListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.adapter.MedicaAdapter;
import so.laodao.ngj.find.api.MedicaApi;
import so.laodao.ngj.find.bean.MedicaData;
import so.laodao.ngj.find.view.MedicaListView;
import so.laodao.ngj.find.bean.AdData;

/**
 * Shows the encyclopedia list below an ad banner header. The list arrives via the MedicaListView
 * callback setMedicaList, which the MedicaApi presenter calls.
 */
public class EncyclopediaActivity extends BaseActivity implements MedicaListView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;

    private MedicaApi presenter;
    private LoadingDialog loadingDialog;
    private BGABanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedia);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so it must exist before getMedicaList is
        // called.
        presenter=new MedicaApi(this);
        initView();
        presenter.getMedicaList();
        // This dialog is dismissed only in setMedicaList.
        loadingDialog=new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
    }

    @Override
    public void initView() {
        tvTitle.setText("农药百科");
        tvCreate.setVisibility(View.GONE);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the recycler as parent but not attached, so its layout params fit the
        // recycler while addHeaderView does the actual adding.
        View headView = LayoutInflater.from(this).inflate(R.layout.encycloheader, xrecyclerview, false);
        banner = (BGABanner) headView.findViewById(R.id.banner);
        TextView mTvUpdate = (TextView) headView.findViewById(R.id.tv_update);
        // loadAds only starts an async request and fills the banner later in onSuccess, so banner
        // must already be assigned here.
        loadAds();
        xrecyclerview.addHeaderView(headView);
        // Pull refresh and load-more are off because the list is fetched once, whole, in onCreate.
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);

    }

    /**
     * 广告轮播
     */
    private void loadAds() {
        // Ad request with CropID 0 and position 11, tagged with this activity so it can be
        // cancelled by that tag.
        OkGo.post("http://api.example/ASHX/ad/ad_Send.ashx?action=listv5").params("CropID", 0)
                .params("position",11)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_AD " + s);
                        final JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        // Only code "200" builds the banner; any other code shows the server
                        // message and leaves the banner empty.
                        if ("200".equals(code)) {
                            String datas = jsonObject.getString("datas");
                            final List<AdData> adList = JSON.parseArray(datas, AdData.class);
                            final List<String> list = new ArrayList<>();
                            // A null or empty ad list falls back to two fixed images that have no
                            // click action.
                            if (adList != null && adList.size() > 0) {
                                // Covers are added in adList order, so a banner position indexes
                                // adList directly in the click handler.
                                for (int i = 0; i < adList.size(); i++) {
                                    list.add(adList.get(i).getCover());
                                }
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String model, final int position) {
                                        Glide.with(EncyclopediaActivity.this)
                                                .load(model+"@600w_300h_1e_1c")
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre)
                                                .listener(new RequestListener<String, Bitmap>() {
                                                    @Override
                                                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                        // Returning false leaves failure handling to Glide,
                                                        // so the placeholder stays visible.
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                        view.setImageBitmap(resource);
                                                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        // The click action is attached only after the image
                                                        // loads, so an item whose image failed does nothing
                                                        // when tapped.
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                AdData adData = adList.get(position);
                                                                // OpenFlag 1 hands the link to an external viewer
                                                                // through ACTION_VIEW; any other value opens it in
                                                                // WebActivity.
                                                                if (adData.getOpenFlag()==1){//跳转外链
                                                                    Intent intent = new Intent();
                                                                    intent.setAction("android.intent.action.VIEW");
                                                                    Uri content_url = Uri.parse(adData.getLink());
                                                                    intent.setData(content_url);
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                                                                }else {
                                                                    Intent intent = new Intent();
                                                                    // These extra keys are what WebActivity is given for
                                                                    // the page and its share data; keep them in step
                                                                    // with that screen.
                                                                    intent.putExtra("str",adData.getLink());
                                                                    intent.putExtra("cover",adData.getSharePic());
                                                                    intent.putExtra("title",adData.getProductName());
                                                                    intent.putExtra("abs",adData.getAbs());
                                                                    intent.setClass(EncyclopediaActivity.this,WebActivity.class);
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                                                                }
                                                            }
                                                        });
                                                        return true;
                                                    }
                                                }).into(view);
                                    }
                                });
                            }else {
                                list.add("http://static.example/adlogo/a1.jpg");
                                list.add("http://static.example/adlogo/a2.jpg");
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String model, final int position) {
                                        Glide.with(EncyclopediaActivity.this)
                                                .load(model)
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre)
                                                .listener(new RequestListener<String, Bitmap>() {
                                                    @Override
                                                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                        view.setImageBitmap(resource);
                                                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        return true;
                                                    }
                                                }).into(view);
                                    }
                                });
                            }
                            // Data is set after the adapter so each item is filled by the adapter
                            // just installed; null means no tip texts.
                            banner.setData(list, null);
                            banner.setAutoPlayAble(true);
                        } else {
                            String message = jsonObject.getString("message");
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setMedicaList(List<MedicaData> datas) {
        // Each call ends the loading state and replaces the adapter with a new one over the given
        // list.
        loadingDialog.cancelLodingDiaLog();
        MedicaAdapter adapter=new MedicaAdapter(this,datas);
        xrecyclerview.setAdapter(adapter);
    }
}
