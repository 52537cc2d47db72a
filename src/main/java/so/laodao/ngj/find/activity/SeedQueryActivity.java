/*
 * Runs a query screen with four search inputs, a notice line, a scrolling summary line and an ad
 * banner. onCreate binds the views, opens a loading dialog and sets the title, then starts two
 * OkGo requests tagged with this activity. loadQueryLog fills tvDes and tvUpdate and closes the
 * dialog when it finishes. loadHomeAd fills the banner on its own and does not affect the dialog.
 * Each search button reads its EditText and, when the text is not blank, opens
 * SeedQueryResultActivity with that text under "key" and a per-button number under "type".
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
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
import com.bumptech.glide.request.target.Target;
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
import so.laodao.ngj.find.listener.NoUnderlineClickableSpan;
import so.laodao.ngj.find.bean.LogData;
import so.laodao.ngj.find.bean.QueryUpdateData;
import so.laodao.ngj.find.bean.AdData;

/**
 * 查询登记证
 */

public class SeedQueryActivity extends BaseActivity {

    /**
     * These fields are not private because the binder in this package assigns them directly. They
     * stay null until ButterKnife.bind runs in onCreate.
     */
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
    @BindView(R.id.et_crop)
    EditText etCrop;
    @BindView(R.id.tv_crop)
    TextView tvCrop;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Holds the last non-blank search text sent to the result screen; only onViewClicked writes
     * it.
     */
    private String keyword;
    /**
     * Sent as the type parameter of the log request started in onCreate; this class never changes
     * it.
     */
    private int queryType = 4;
    /**
     * Created in onCreate and shown at once; only loadQueryLog's onAfter cancels it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_seed);
        // This call must follow setContentView so the binder can find every required id, and it
        // must precede initView, which writes to tvTitle and tvCreate.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initView();
        loadQueryLog(queryType);
        loadHomeAd();
    }

    /**
     * Fetches the query log for the given type. On code "200" it parses the nested datas JSON,
     * builds the notice from the first log entry into tvDes and lists every tj entry in tvUpdate.
     * Any other code shows the response's message.
     */
    private void loadQueryLog(int type) {
        OkGo.get("http://api.example/ASHX/Cert.ashx?action=log")
                .tag(this)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_CLASS " + s);
                        JSONObject json = JSON.parseObject(s);
                        // The constant sits on the left, so a missing code compares false and
                        // takes the message branch instead of throwing.
                        if ("200".equals(json.getString("code"))) {
                            JSONObject datas = JSON.parseObject(json.getString("datas"));
                            String log = datas.getString("log");
                            // The notice is skipped when log is empty or at most 10 characters
                            // long, so a short value such as "[]" leaves tvDes unchanged; from a
                            // longer array only the first element is used.
                            if (!TextUtils.isEmpty(log) && log.length() > 10) {
                                List<LogData> logDatas = JSON.parseArray(log, LogData.class);
                                LogData logData = logDatas.get(0);
                                String notice = logData.getNotice();
                                // replace the @@1/@@2/@@3 placeholders with the counts
                                final int pcountSymbolIdx = notice.indexOf("@@1");
                                if (pcountSymbolIdx != -1) {
                                    // Worked example: with notice "A @@1 B" and pcount "12", the
                                    // index is 2, and "A " + "12" + " B" gives "A 12 B". Only the
                                    // first occurrence of each marker is replaced, because indexOf
                                    // is taken once.
                                    notice = notice.substring(0, pcountSymbolIdx) + logData.getPcount() + notice.substring(pcountSymbolIdx + 3);
                                }

                                // Each search runs on the text already substituted, so the markers
                                // are replaced in the order @@1, @@2, @@3.
                                int lcountSymbolIdx = notice.indexOf("@@2");
                                if (lcountSymbolIdx != -1) {
                                    notice = notice.substring(0, lcountSymbolIdx) + logData.getLcount() + notice.substring(lcountSymbolIdx + 3);
                                }

                                int zcountSymbolIdx = notice.indexOf("@@3");
                                if (zcountSymbolIdx != -1) {
                                    notice = notice.substring(0, zcountSymbolIdx) + logData.getZcount() + notice.substring(zcountSymbolIdx + 3);
                                }

                                // Each count that appears in the finished notice gets a
                                // NoUnderlineClickableSpan over its first occurrence. In "A 12 B"
                                // with pcount "12", the span runs from index 2 up to index 4, with
                                // the end excluded.
                                SpannableString spannableString = new SpannableString(notice);
                                if (notice.indexOf(logData.getPcount()) != -1) {
                                spannableString.setSpan(new NoUnderlineClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {

                                    }
                                }, notice.indexOf(logData.getPcount()), notice.indexOf(logData.getPcount()) + logData.getPcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                if (notice.indexOf(logData.getLcount()) != -1) {
                                spannableString.setSpan(new NoUnderlineClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {

                                    }
                                }, notice.indexOf(logData.getLcount()), notice.indexOf(logData.getLcount()) + logData.getLcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                if (notice.indexOf(logData.getZcount()) != -1) {
                                spannableString.setSpan(new NoUnderlineClickableSpan() {
                                                            @Override
                                                            public void onClick(View widget) {

                                                            }
                                                        }, notice.indexOf(logData.getZcount()),
                                        notice.indexOf(logData.getZcount()) + logData.getZcount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                tvDes.setText(spannableString);
                                // A highlight colour of 0 makes the press highlight transparent.
                                // LinkMovementMethod is what passes touches on the TextView to its
                                // clickable spans.
                                tvDes.setHighlightColor(0);
                                tvDes.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            // tj is parsed whether or not the notice was shown. Each entry becomes
                            // name, count and a fixed suffix followed by two spaces, all joined on
                            // one line; for example, entries ("X", 3) and ("Y", 5) give "X3…  Y5…
                            // ".
                            List<QueryUpdateData> queryUpdateDatas = JSON.parseArray(datas.getString("tj"), QueryUpdateData.class);
                            StringBuilder sb = new StringBuilder();
                            QueryUpdateData updateData; 
                            for (int i = 0; i < queryUpdateDatas.size(); i++) {
                                updateData = queryUpdateDatas.get(i);
                                sb.append(updateData.getName() + updateData.getICount() + "个登记证  ");
                            }
                            tvUpdate.setText(sb.toString());
                            // A TextView marquee scrolls only while the view is selected, so this
                            // call starts the scrolling when the layout enables marquee.
                            tvUpdate.setSelected(true);
                        } else {
                            String message = json.getString("message");
                            // The server's message is shown through BaseActivity's showMessage.
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after both success and failure, so the dialog opened in
                        // onCreate also closes when the request fails or returns a code other than
                        // "200".
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }

    @Override
    public void initView() {
        // Sets the fixed title, and hides tvCreate, which has no click handler in this class.
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);

    }

    /**
     * Posts for the banner ad list with a fixed CropID and position. On code "200" it fills the
     * banner from the returned ads, or from two fixed images when the list is null or empty. Other
     * codes show the message. onBefore and onAfter add nothing, so a failed request leaves the
     * banner as it was laid out.
     */
    private void loadHomeAd() {
        OkGo.post("http://api.example/ASHX/ad/ad_Send.ashx?action=listv5")
                .params("CropID", 0)
                .params("position", 11)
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
                        JSONObject json = JSON.parseObject(s);
                        if ("200".equals(json.getString("code"))) {
                            final List<AdData> adDatas = JSON.parseArray(json.getString("datas"), AdData.class);
                            List<String> covers = new ArrayList<>();
                            // Covers are collected in list order, so banner page i shows
                            // adDatas[i]; the click handler below uses this to find the ad behind
                            // a page.
                            if (adDatas != null && adDatas.size() > 0) {
                                for (int i = 0; i < adDatas.size(); i++) {
                                    covers.add(adDatas.get(i).getCover());
                                }
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String url, final int position) {
                                        // A suffix is added to every ad cover URL before loading;
                                        // the fallback images below are loaded without it.
                                        Glide.with(SeedQueryActivity.this)
                                                .load(url + "@600w_300h_1e_1c")
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre)
                                                .listener(new RequestListener<String, Bitmap>() {
                                                    @Override
                                                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                                        // Returning false lets Glide's normal failure
                                                        // handling go ahead on the target.
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                        // onResourceReady returns true, which tells Glide
                                                        // the bitmap is handled here, so it is set by hand
                                                        // and stretched with FIT_XY. The click listener is
                                                        // attached only after the image loads, so a page
                                                        // whose image fails to load has no click action.
                                                        view.setImageBitmap(resource);
                                                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // position is the page index captured when this item
                                                                // was filled, and it indexes the same order as
                                                                // covers.
                                                                AdData adData = adDatas.get(position);

                                                                // An openFlag of 1 opens the link through an
                                                                // ACTION_VIEW intent, which the system resolves to
                                                                // an app that can handle the URI. Any other value
                                                                // opens WebActivity with the link, share picture,
                                                                // product name and abstract as extras.
                                                                if (adData.getOpenFlag() == 1) {
                                                                    Intent intent = new Intent();
                                                                    intent.setAction("android.intent.action.VIEW");
                                                                    Uri uri = Uri.parse(adData.getLink());
                                                                    intent.setData(uri);
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                                } else {
                                                                    Intent intent = new Intent();
                                                                    intent.putExtra("str", adData.getLink());
                                                                    intent.putExtra("cover", adData.getSharePic());
                                                                    intent.putExtra("title", adData.getProductName());
                                                                    intent.putExtra("abs", adData.getAbs());
                                                                    intent.setClass(SeedQueryActivity.this, WebActivity.class);
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                                }

                                                            }
                                                        });
                                                        return true;
                                                    }
                                                })
                                                .into(view);

                                    }
                                });
                            } else {
                                // The two fallback pages get images but no click listeners.
                                covers.add("http://static.example/adlogo/a1.jpg");
                                covers.add("http://static.example/adlogo/a2.jpg");
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(BGABanner banner, final ImageView view, String url, final int position) {
                                        Glide.with(SeedQueryActivity.this)
                                                .load(url)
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
                                                })
                                                .into(view);

                                    }
                                });
                            }

                            // Called with null as its second argument, so the pages get no tip
                            // text. Both branches set an adapter above before this call, and auto
                            // play is turned on after the data is in place.
                            banner.setData(covers, null);
                            banner.setAutoPlayAble(true);
                        } else {
                            String message = json.getString("message");
                            showMessage(message);
                        }
                    }
                });
    }

    /**
     * Receives clicks on five ids through the binder. ll_back finishes the activity. The four
     * search buttons follow one pattern and differ only in the EditText read and the type number
     * sent.
     */
    @OnClick({R.id.ll_back, R.id.tv_enterprice, R.id.tv_component, R.id.tv_paper, R.id.tv_crop})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, SeedQueryResultActivity.class);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_enterprice:
                // Input that is empty or only whitespace does nothing. The text that is sent is
                // not trimmed, so "  abc " reaches the result screen with its spaces.
                if (!etEnterprice.getText().toString().trim().equals("")) {
                    keyword = etEnterprice.getText().toString();
                    intent.putExtra("key", keyword);
                    // The type numbers are 1 here, 2 for component, 3 for paper and 4 for crop;
                    // the result screen receives the number together with key.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    // overridePendingTransition is called right after startActivity so that it
                    // replaces the animation of this launch.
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
            case R.id.tv_crop:
                if (!etCrop.getText().toString().trim().equals("")) {
                    keyword = etCrop.getText().toString();
                    intent.putExtra("key", keyword);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
                break;
        }
    }

}
