package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.listener.NoUnderlineClickableSpan;
import so.laodao.ngj.find.bean.LogData;
import so.laodao.ngj.find.bean.QueryUpdateData;
import so.laodao.ngj.find.bean.AdData;

/**
 * Search screen with three lookups: by enterprise, component and paper. It also shows a notice and
 * a scrolling summary from the log endpoint, plus an ad banner.
 */
public class NongYaoQueryActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.et_enterprice)
    EditText etEnterprice;
    @BindView(R.id.tv_enterprice)
    TextView tvEnterprice;
    @BindView(R.id.et_component)
    EditText etComponent;
    @BindView(R.id.tv_component)
    TextView tvComponent;
    @BindView(R.id.et_paper)
    EditText etPaper;
    @BindView(R.id.tv_paper)
    TextView tvPaper;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private LoadingDialog loadingDialog;
    /**
     * Sent as the "type" parameter of the log request made in onCreate.
     */
    private int queryType = 3;
    private String keyword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_nongyao);
        ButterKnife.bind(this);
        // The dialog is shown before either request starts. Only loadLog's onAfter cancels it, so
        // it stays up until the log request ends, whatever the ad request does.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // Must run after ButterKnife.bind, because initView writes to bound views. It also starts
        // the ad request, which runs alongside the log request.
        initView();
        loadLog(queryType);
    }

    /**
     * The parameter shadows the queryType field; the value passed is what gets sent.
     */
    private void loadLog(int queryType) {

        // Requests are tagged with this activity so OkGo can cancel them by tag.
        GetRequest request = OkGo.get("http://api.farmapp.example/ASHX/Cert.ashx?action=log")
                .tag(this)
                .params("type",queryType)
                ;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("QUERY_CLASS "+s);
                JSONObject object=JSON.parseObject(s);
                // The code is compared as a string, so only the exact text "200" counts as
                // success. Any other value shows the server's message instead.
                if ("200".equals(object.getString("code"))){
                    JSONObject datas=JSON.parseObject(object.getString("datas"));
                    String log=datas.getString("log");

                    // Only a log longer than 10 characters is parsed, so a short value such as
                    // "[]" leaves tvDes as it was. Only the first entry is used.
                    if (!TextUtils.isEmpty(log)&&log.length()>10){
                        List<LogData> logDatas=JSON.parseArray(log,LogData.class);
                        LogData logData=logDatas.get(0);
                        // The notice may contain the markers @@1, @@2 and @@3. They are replaced
                        // by pcount, lcount and zcount, and only the first occurrence of each is
                        // replaced. Example: "Total @@1 items" with pcount "120" becomes "Total
                        // 120 items".
                        String logStr=logData.getNotice();
                        //logStr是通告的内容

                        if (logStr.indexOf("@@1")!=-1){
                            // The +3 skips the three-character marker itself.
                            String startStr=logStr.substring(0,logStr.indexOf("@@1"));
                            String endStr=logStr.substring(logStr.indexOf("@@1")+3);
                            logStr=startStr+logData.getPcount()+endStr;
                        }
                        if (logStr.indexOf("@@2")!=-1){
                            String startStr=logStr.substring(0,logStr.indexOf("@@2"));
                            String endStr=logStr.substring(logStr.indexOf("@@2")+3);
                            logStr=startStr+logData.getLcount()+endStr;
                        }
                        if (logStr.indexOf("@@3")!=-1){
                            String startStr=logStr.substring(0,logStr.indexOf("@@3"));
                            String endStr=logStr.substring(logStr.indexOf("@@3")+3);
                            logStr=startStr+logData.getZcount()+endStr;
                        }


                        // Each span is found with indexOf of the count text, so it covers that
                        // text's first occurrence in the finished notice.
                        SpannableString str=new SpannableString(logStr);

                        if (logStr.indexOf(logData.getPcount())!=-1)
                        str.setSpan(new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View view) {

                            }
                        },logStr.indexOf(logData.getPcount()),logStr.indexOf(logData.getPcount())+logData.getPcount().length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (logStr.indexOf(logData.getLcount())!=-1)
                        str.setSpan(new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View view) {

                            }
                        },logStr.indexOf(logData.getLcount()),logStr.indexOf(logData.getLcount())+logData.getLcount().length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (logStr.indexOf(logData.getZcount())!=-1)
                        str.setSpan(new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View view) {

                            }
                        },logStr.indexOf(logData.getZcount()),logStr.indexOf(logData.getZcount())+logData.getZcount().length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDes.setText(str);
                        // A highlight color of 0 is transparent, so tapping a span shows no
                        // highlight background.
                        tvDes.setHighlightColor(0);
                        // ClickableSpans only receive taps when the TextView uses
                        // LinkMovementMethod.
                        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
                    }


                    // The "tj" list is read on every successful response, whether or not a notice
                    // was shown.
                    List<QueryUpdateData> updateDatas=JSON.parseArray(datas.getString("tj"),QueryUpdateData.class);
                    StringBuilder stringBuilder=new StringBuilder();

                    for (int i=0;i<updateDatas.size();i++){
                        QueryUpdateData queryUpdateData=updateDatas.get(i);
                        // Each entry becomes name + count + "个登记证" followed by two spaces.
                        // Example: name "A" with count 5 appends "A5个登记证  ".
                        stringBuilder.append(queryUpdateData.getName()+queryUpdateData.getICount()+"个登记证  ");
                    }

                    tvUpdate.setText(stringBuilder.toString());
                    // A marquee TextView only scrolls while it is selected or focused.
                    tvUpdate.setSelected(true);
                }else {
                    String msg=object.getString("message");
                    showMessage(msg);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                // onAfter runs after both success and error, so the loading dialog is always
                // dismissed here.
                loadingDialog.cancelLodingDiaLog();
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);

        loadAds();
    }

    private void loadAds() {
        PostRequest request= OkGo.post("http://api.farmapp.example/ASHX/ad/ad_Send.ashx?action=listv5")
                .params("CropID",0)
                .params("position",12)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("HOME_AD "+s);
                JSONObject object= JSON.parseObject(s);
                if ("200".equals(object.getString("code"))){
                    // Declared final because the click listeners read it. A banner position
                    // indexes both this list and imgs, since imgs is filled in the same order.
                    final List<AdData> adDatas=JSON.parseArray(object.getString("datas"),AdData.class);
                    List<String> imgs=new ArrayList<>();
                    if (adDatas!=null&&adDatas.size()>0){
                        for (int i=0;i<adDatas.size();i++){
                            imgs.add(adDatas.get(i).getCover());
                        }
                        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, final ImageView itemView, final String model,final int position) {
                                // The listener returns true from onResourceReady, so Glide does
                                // not set the image itself. The bitmap and FIT_XY are applied by
                                // hand instead.
                                Glide.with(NongYaoQueryActivity.this)
                                        .load(model+"@600w_300h_1e_1c")
                                        .asBitmap()
                                        .placeholder(R.mipmap.img_pre)
                                        .listener(new RequestListener<String, Bitmap>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                // Returning false keeps Glide's normal failure
                                                // handling, which leaves the placeholder.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                itemView.setImageBitmap(resource);
                                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                                // The click handler is attached only once the image
                                                // has loaded, so an item whose image fails to load
                                                // is not clickable.
                                                itemView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AdData adData=adDatas.get(position);
                                                        // openFlag 1 hands the link to any app that handles
                                                        // ACTION_VIEW. Any other value opens it in
                                                        // WebActivity along with share cover, title and
                                                        // abstract.
                                                        if (adData.getOpenFlag()==1){
                                                            Intent intent=new Intent();
                                                            intent.setAction("android.intent.action.VIEW");
                                                            Uri content_url = Uri.parse(adData.getLink());
                                                            intent.setData(content_url);
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                                                        }else {
                                                            Intent intent=new Intent();
                                                            intent.putExtra("str",adData.getLink());
                                                            intent.putExtra("cover",adData.getSharePic());
                                                            intent.putExtra("title",adData.getProductName());
                                                            intent.putExtra("abs",adData.getAbs());
                                                            intent.setClass(NongYaoQueryActivity.this, WebActivity.class);
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                                                        }
                                                    }
                                                });
                                                return true;
                                            }
                                        })
                                        .into(itemView);
                            }
                        });

                    }else {
                        // When the list is null or empty, two fixed images are shown and no click
                        // handlers are attached.
                        imgs.add("http://static.farmapp.example/adlogo/a1.jpg");
                        imgs.add("http://static.farmapp.example/adlogo/a2.jpg");
                        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, final ImageView itemView, final String model,final int position) {
                                Glide.with(NongYaoQueryActivity.this)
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
                                                itemView.setImageBitmap(resource);
                                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                                return true;
                                            }
                                        })
                                        .into(itemView);
                            }
                        });
                    }

                    // The adapter is set first so that items created by setData are filled through
                    // it.
                    banner.setData(imgs,null);
                    banner.setAutoPlayAble(true);
                }else {
                    String msg=object.getString("message");
                    showMessage(msg);
                }
            }

            // The ad request never touches the loading dialog.
            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_enterprice, R.id.tv_component, R.id.tv_paper})
    public void onViewClicked(View view) {
        // The intent is built for every click, including back, but it is started only for a
        // non-blank search field.
        Intent intent = new Intent(this,NongYaoQueryResultActivity.class);
         switch (view.getId()){
             case R.id.ll_back:
                 finish();
                 break;
             case R.id.tv_enterprice:
                 // Whitespace-only input is ignored. The text that is passed on is untrimmed.
                 if (!etEnterprice.getText().toString().trim().equals("")){
                      keyword = etEnterprice.getText().toString();
                     intent.putExtra("key",keyword);
                     // The type tells the result screen which field was searched: 1 enterprise, 2
                     // component, 3 paper.
                     intent.putExtra("type",1);
                     startActivity(intent);
                     overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                 }

                 break;
             case R.id.tv_component:
                 if (!etComponent.getText().toString().trim().equals("")){
                      keyword = etComponent.getText().toString();
                     intent.putExtra("key",keyword);
                     intent.putExtra("type",2);
                     startActivity(intent);
                     overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                 }

                 break;
             case R.id.tv_paper:
                 if (!etPaper.getText().toString().trim().equals("")){
                      keyword = etPaper.getText().toString();
                     intent.putExtra("key",keyword);
                     intent.putExtra("type",3);
                     startActivity(intent);
                     overridePendingTransition(R.anim.push_left_in,R.anim.alpha_discover_in);
                 }

                 break;
         }
    }
}
