package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.find.bean.LogData;
import so.laodao.ngj.find.bean.QueryUpdateData;
import so.laodao.ngj.find.listener.NoUnderlineClickableSpan;
import so.laodao.ngj.find.bean.AdData;

public class FeiLiaoQueryActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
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
    @BindView(R.id.banner)
    BGABanner banner;

    private LoadingDialog loadingDialog;
    private String keyword;
    /**
     * Sent as the notice request's type parameter. Nothing in this class changes it from 1.
     */
    private int queryType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_feiliao);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // The dialog is dismissed only in the notice request's onAfter. The ad request does not
        // touch it.
        loadingDialog.showLodingDiaLog();

        initView();
        loadLog(queryType);
        loadAds();
    }

    //加载广告轮播
    private void loadAds() {

        // The request is tagged with this activity, so it can be cancelled together with the
        // notice request by that tag.
        OkGo.post("http://api.example/ASHX/ad/ad_Send.ashx?action=listv5")
                .params("CropID", 0)
                .params("position", 13)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_AD " + s);
                        // The code is read back as a string, so a numeric 200 and the text "200"
                        // both count as success.
                        JSONObject jobj = JSON.parseObject(s);
                        if ("200".equals(jobj.getString("code"))) {
                            // Declared final because the click listeners below read it. A banner
                            // position indexes it directly because imgs is built in the same
                            // order, one cover per ad.
                            final List<AdData> ads = JSON.parseArray(jobj.getString("datas"), AdData.class);
                            List<String> imgs = new ArrayList<>();
                            if (ads != null && ads.size() > 0) {
                                for (int i = 0; i < ads.size(); i++) {
                                    imgs.add(ads.get(i).getCover());
                                }

                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView itemView, String model, final int position) {

                                        // Only server covers get this suffix appended; the
                                        // fallback images below are loaded unchanged.
                                        Glide.with(FeiLiaoQueryActivity.this).load(model + "@600w_300h_1e_1c").asBitmap().placeholder(R.mipmap.img_pre).listener(new RequestListener<String, Bitmap>() {
                                            @Override
                                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                // Returning false leaves failure handling to Glide's
                                                // defaults. No click listener is attached, so an
                                                // item whose image fails does nothing when tapped.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {

                                                itemView.setImageBitmap(resource);
                                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                                itemView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AdData item = ads.get(position);
                                                        // Flag 1 opens the link in an outside browser
                                                        // through ACTION_VIEW. Any other value opens it
                                                        // inside WebActivity with share cover, title and
                                                        // abstract.
                                                        if (item.getOpenFlag() == 1) {// 跳转外部浏览器
                                                            Intent intent = new Intent();
                                                            intent.setAction("android.intent.action.VIEW");
                                                            Uri content_url = Uri.parse(item.getLink());
                                                            intent.setData(content_url);
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                        } else {
                                                            Intent intent = new Intent();
                                                            intent.putExtra("str", item.getLink());
                                                            intent.putExtra("cover", item.getSharePic());
                                                            intent.putExtra("title", item.getProductName());
                                                            intent.putExtra("abs", item.getAbs());
                                                            intent.setClass(FeiLiaoQueryActivity.this, WebActivity.class);
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                        }
                                                    }
                                                });
                                                return true;
                                            }
                                        }).into(itemView);

                                    }
                                });
                            } else {
                                imgs.add("http://static.example/adlogo/a1.jpg");
                                imgs.add("http://static.example/adlogo/a2.jpg");
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView itemView, String model, int position) {

                                        Glide.with(FeiLiaoQueryActivity.this).load(model).asBitmap().placeholder(R.mipmap.img_pre).listener(new RequestListener<String, Bitmap>() {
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
                                        }).into(itemView);

                                    }
                                });
                            }
                            // The second argument holds per-item tips; null shows images only.
                            banner.setData(imgs, null);
                            banner.setAutoPlayAble(true);
                        } else {
                            String msg = jobj.getString("message");
                            // Non-200 replies show the server's message and leave the banner
                            // unset.
                            showMessage(msg);
                        }
                    }
                });

    }


    //加载公告栏
    private void loadLog(final int queryTypes) {
        OkGo.get("http://api.example/ASHX/Cert.ashx?action=log")
                .tag(this)
                .params("type", queryTypes)
                .execute(new StringCallback() {
                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after both success and failure, so the dialog closes either
                        // way.
                        loadingDialog.cancelLodingDiaLog();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_CLASS " + s);

                        JSONObject jobj = JSON.parseObject(s);
                        if ("200".equals(jobj.getString("code"))) {
                            JSONObject datas = JSON.parseObject(jobj.getString("datas"));
                            List<LogData> log = JSON.parseArray(datas.getString("log"), LogData.class);
                            LogData logDatas = log.get(0);

                            // Only the first occurrence of each of @@1, @@2 and @@3 is replaced,
                            // by pcount, lcount and zcount in that order. Each position is looked
                            // up again after the previous replacement, because the text length
                            // changes. Example: "共@@1家" with pcount "12" becomes "共12家".
                            String shandong = logDatas.getNotice();
                            int start = shandong.indexOf("@@1");
                            if (start != -1) {
                                shandong = shandong.substring(0, start) + logDatas.getPcount() + shandong.substring(start + 3);
                            }
                            int start2 = shandong.indexOf("@@2");
                            if (start2 != -1) {
                                shandong = shandong.substring(0, start2) + logDatas.getLcount() + shandong.substring(start2 + 3);
                            }

                            int start3 = shandong.indexOf("@@3");
                            if (start3 != -1) {
                                shandong = shandong.substring(0, start3) + logDatas.getZcount() + shandong.substring(start3 + 3);
                            }


                            // Each span covers the first place its count string appears in the
                            // finished text. If two counts are equal, their spans start at the
                            // same place.
                            SpannableString spanText = new SpannableString(shandong);
                            if (shandong.indexOf(logDatas.getPcount()) != -1)
                            spanText.setSpan(new NoUnderlineClickableSpan() {
                                // The click bodies are empty. The spans exist only to style the
                                // counts within the text.
                                @Override
                                public void onClick(View view) {

                                }
                            }, shandong.indexOf(logDatas.getPcount()), shandong.indexOf(logDatas.getPcount()) + logDatas.getPcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (shandong.indexOf(logDatas.getLcount()) != -1)
                            spanText.setSpan(new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(View view) {

                                }
                            }, shandong.indexOf(logDatas.getLcount()), shandong.indexOf(logDatas.getLcount()) + logDatas.getLcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (shandong.indexOf(logDatas.getZcount()) != -1)
                            spanText.setSpan(new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(View view) {

                                }
                            }, shandong.indexOf(logDatas.getZcount()), shandong.indexOf(logDatas.getZcount()) + logDatas.getZcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDes.setText(spanText);
                            // Clears the highlight a TextView draws while a clickable span is
                            // pressed.
                            tvDes.setHighlightColor(Color.TRANSPARENT);
                            // Without a link movement method, clickable spans in a TextView ignore
                            // touches.
                            tvDes.setMovementMethod(LinkMovementMethod.getInstance());

                            List<QueryUpdateData> tj = JSON.parseArray(datas.getString("tj"), QueryUpdateData.class);
                            StringBuilder tjString = new StringBuilder();
                            for (int i = 0; i < tj.size(); i++) {
                                QueryUpdateData update = tj.get(i);
                                // Each entry reads name, count, "个登记证", followed by two spaces as
                                // a separator. A trailing separator is left after the last entry.
                                tjString.append(update.getName() + update.getICount() + "个登记证  ");
                            }
                            tvUpdate.setText(tjString.toString());
                            // A TextView with marquee ellipsizing scrolls only while selected;
                            // selecting it avoids needing focus.
                            tvUpdate.setSelected(true);

                        } else {
                            String msg = jobj.getString("message");
                            showMessage(msg);
                        }

                    }
                });

    }


    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        // This screen has no create action, so the header button is hidden.
        tvCreate.setVisibility(View.GONE);
    }


    @OnClick({R.id.ll_back, R.id.tv_enterprice, R.id.tv_component, R.id.tv_paper})
    public void onViewClicked(View view) {
        // Built before the switch even though the back case never uses it.
        Intent intent = new Intent(this, FeiLiaoQueryResultActivity.class);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_enterprice:
                // Blank or whitespace-only input is ignored. The keyword itself is passed
                // untrimmed.
                if (!etEnterprice.getText().toString().trim().equals("")) {
                    keyword = etEnterprice.getText().toString();
                    intent.putExtra("key", keyword);
                    // The type tells the result screen which field was searched: 1 enterprise, 2
                    // component, 3 paper.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
                break;
            case R.id.tv_component:
                if (!etComponent.getText().toString().trim().equals("")) {
                    keyword = etComponent.getText().toString();
                    intent.putExtra("key", keyword);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
                break;
            case R.id.tv_paper:
                if (!etPaper.getText().toString().trim().equals("")) {
                    keyword = etPaper.getText().toString();
                    intent.putExtra("key", keyword);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
                break;
        }
    }


}
