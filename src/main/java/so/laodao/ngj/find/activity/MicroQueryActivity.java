package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.bumptech.glide.RequestManager;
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
import so.laodao.ngj.find.listener.NoUnderlineClickableSpan;
import so.laodao.ngj.find.bean.LogData;
import so.laodao.ngj.find.bean.QueryUpdateData;
import so.laodao.ngj.find.bean.AdData;

public class MicroQueryActivity extends BaseActivity {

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

    private String keyword;
    private int queryType = 2;
    private LoadingDialog loadingDialog;

    /**
     * Shows the loading dialog before both requests start. Only loadLog's onAfter cancels it, so
     * the dialog tracks the log request and not the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_micro);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initView();
        loadLog(queryType);
        loadBanner();
    }

    /**
     * Fills the notice text (tvDes) and the scrolling update line (tvUpdate) for the given query
     * type. The only caller passes queryType, which starts at 2.
     */
    private void loadLog(final int type) {
        String url = "http://api.example/ASHX/Cert.ashx?action=log";
        // Tagging with the activity lets OkGo cancel this request by tag.
        OkGo.get(url).tag(this)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_CLASS " + s);
                        JSONObject jo = JSON.parseObject(s);
                        String code = jo.getString("code");
                        if ("200".equals(code)) {
                            // "datas" is itself a JSON string and is parsed a second time. The
                            // "tj" list below is read from it whether or not "log" was usable.
                            JSONObject joDatas = JSON.parseObject(jo.getString("datas"));
                            String strLog = joDatas.getString("log");
                            // A log string of 10 characters or fewer, such as "[]", is skipped,
                            // and tvDes keeps its layout text. Only the first entry of the list is
                            // used.
                            if (!TextUtils.isEmpty(strLog) && strLog.length() > 10) {
                                List<LogData> datas = JSON.parseArray(strLog, LogData.class);
                                LogData data = datas.get(0);
                                String str = data.getNotice();
                                String head;
                                String end;
                                // Replace the @@1/@@2/@@3 placeholders with the counts
                                if (str.indexOf("@@1") != -1) {
                                    head = str.substring(0, str.indexOf("@@1"));
                                    end = str.substring(str.indexOf("@@1") + 3, str.length());
                                    str = head + data.getPcount() + end;
                                }
                                if (str.indexOf("@@2") != -1) {
                                    head = str.substring(0, str.indexOf("@@2"));
                                    end = str.substring(str.indexOf("@@2") + 3, str.length());
                                    str = head + data.getLcount() + end;
                                }

                                if (str.indexOf("@@3") != -1) {
                                    head = str.substring(0, str.indexOf("@@3"));
                                    end = str.substring(str.indexOf("@@3") + 3, str.length());
                                    str = head + data.getZcount() + end;
                                }

                                // A count absent from the final text gets no span. indexOf finds its first
                                // occurrence, so two equal counts get spans over the same range.
                                SpannableString span = new SpannableString(str);
                                // The click handlers do nothing. The spans only mark the count
                                // ranges as clickable text.
                                if (str.indexOf(data.getPcount()) != -1)
                                span.setSpan(new NoUnderlineClickableSpan() {

                                    @Override
                                    public void onClick(View widget) {

                                    }

                                }, str.indexOf(data.getPcount()),
                                        str.indexOf(data.getPcount()) + data.getPcount().length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (str.indexOf(data.getLcount()) != -1)
                                span.setSpan(new NoUnderlineClickableSpan() {

                                            @Override
                                            public void onClick(View widget) {

                                            }
                                        }, str.indexOf(data.getLcount()),
                                        str.indexOf(data.getLcount()) + data.getLcount().length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (str.indexOf(data.getZcount()) != -1)
                                span.setSpan(new NoUnderlineClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {

                                    }
                                }, str.indexOf(data.getZcount()), str.indexOf(data.getZcount()) + data.getZcount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvDes.setText(span);
                                // A transparent highlight hides the press colour that
                                // LinkMovementMethod would otherwise draw over a touched span.
                                tvDes.setHighlightColor(Color.TRANSPARENT);
                                // ClickableSpans receive touches only when a LinkMovementMethod is
                                // set.
                                tvDes.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            String strUpdate = joDatas.getString("tj");
                            List<QueryUpdateData> updateDatas = JSON.parseArray(strUpdate, QueryUpdateData.class);
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < updateDatas.size(); i++) {
                                QueryUpdateData updateData = updateDatas.get(i);
                                // Entries are joined with two trailing spaces and no other
                                // separator. The last entry also ends with those spaces.
                                sb.append(updateData.getName() + updateData.getICount() + "个登记证  ");
                            }
                            tvUpdate.setText(sb.toString());
                            // A TextView marquee scrolls only while the view is selected.
                            tvUpdate.setSelected(true);

                        } else {
                            // A non-200 code shows the server message. onAfter still closes the
                            // dialog.
                            String message = jo.getString("message");
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Runs after success and after failure, so the dialog closes even when the
                        // request or parsing fails.
                        loadingDialog.cancelLodingDiaLog();
                    }
                });
    }

    @Override
    public void initView() {
        tvTitle.setText("真假查询");
        tvCreate.setVisibility(View.GONE);
    }


    /**
     * One handler serves the back button and the three search buttons.
     */
    @OnClick({R.id.ll_back, R.id.tv_enterprice, R.id.tv_component, R.id.tv_paper})
    public void onViewClicked(View view) {
        // The intent is built for every click but used only by the search cases.
        Intent intent = new Intent(MicroQueryActivity.this, MicroQueryResultActivity.class);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_enterprice:
                // Whitespace-only input is ignored. The untrimmed text is sent, so "  abc " is
                // passed as "  abc ".
                if (!etEnterprice.getText().toString().trim().equals("")) {
                    keyword = etEnterprice.getText().toString();
                    intent.putExtra("key", keyword);
                    // The "type" extra identifies the field searched: 1 for etEnterprice, 2 for
                    // etComponent, 3 for etPaper.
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

    /**
     * Loads the banner ads. If the server returns an empty or null list, two fixed images are
     * shown instead.
     */
    private void loadBanner() {
        String url = "http://api.example/ASHX/ad/ad_Send.ashx?action=listv5";
        OkGo.post(url)
                .params("CropID", 0)
                .params("position", 11)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_AD " + s);
                        JSONObject jo = JSON.parseObject(s);
                        String code = jo.getString("code");
                        if ("200".equals(code)) {
                            // imgs is filled in the same order as adList, so a banner position is
                            // also an index into adList.
                            final List<AdData> adList = JSON.parseArray(jo.getString("datas"), AdData.class);
                            List<String> imgs = new ArrayList<>();

                            if (adList != null && adList.size() > 0) {
                                for (int i = 0; i < adList.size(); i++) {
                                    imgs.add(adList.get(i).getCover());
                                }
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(final BGABanner banner, final ImageView view, String s,
                                                               final int position) {
                                        // The size suffix is appended to every ad cover URL but
                                        // not to the fallback images.
                                        RequestManager mRequestManager = Glide.with(MicroQueryActivity.this);
                                        mRequestManager
                                                .load(s + "@600w_300h_1e_1c")
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre)
                                                .listener(new RequestListener<String, Bitmap>() {
                                                    // Returning false lets Glide run its default failure
                                                    // handling.
                                                    @Override
                                                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                                                        view.setImageBitmap(bitmap);
                                                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                AdData adData = adList.get(position);
                                                                // An openFlag of 1 opens the link through
                                                                // ACTION_VIEW. Any other value opens it in
                                                                // WebActivity with the share cover, title and
                                                                // abstract.
                                                                if (adData.getOpenFlag() == 1) {
                                                                    Intent intent = new Intent();
                                                                    intent.setAction(Intent.ACTION_VIEW);
                                                                    Uri content_url = Uri.parse(adData.getLink());
                                                                    intent.setData(content_url);
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                                                                } else {
                                                                    Intent intent = new Intent();
                                                                    intent.putExtra("str", adData.getLink());
                                                                    intent.putExtra("cover", adData.getSharePic());
                                                                    intent.putExtra("title", adData.getProductName());
                                                                    intent.putExtra("abs", adData.getAbs());
                                                                    intent.setClass(MicroQueryActivity.this, WebActivity.class);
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
                                // Fallback images when no ads are returned
                                imgs.add("http://static.example/adlogo/a1.jpg");
                                imgs.add("http://static.example/adlogo/a2.jpg");
                                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                    @Override
                                    public void fillBannerItem(final BGABanner banner, final ImageView view, String s, int position) {
                                        RequestManager mRequestManager = Glide.with(MicroQueryActivity.this);
                                        mRequestManager
                                                .load(s)
                                                .asBitmap()
                                                .placeholder(R.mipmap.img_pre)
                                                .listener(new RequestListener<String, Bitmap>() {
                                                    @Override
                                                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                                                        view.setImageBitmap(bitmap);
                                                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        return true;
                                                    }
                                                })
                                                .into(view);
                                    }
                                });
                            }
                            // setData runs after setAdapter, so the adapter fills items as the
                            // data arrives. No tips are passed.
                            banner.setData(imgs, null);
                            banner.setAutoPlayAble(true);
                        } else {
                            String message = jo.getString("message");
                            showMessage(message);
                        }
                    }

                    // Left empty, because the banner request does not own the loading dialog.
                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                });
    }
}
