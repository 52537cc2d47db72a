package so.laodao.ngj.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.holder.ImageHolder;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.widget.MyImageTextView;
import so.laodao.ngj.widget.ConfirmPopup;
import so.laodao.ngj.widget.ImageBrowser;

/**
 * Shows one goods item. It loads the details by the "ID" extra and opens the exchange popup.
 * Tapping a banner image opens the image browser.
 */
public class GoodDetailsActivity extends NewBaseActivity implements ItemClickUpdateListener {

    private List<String> imageUrls;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.banner)
    ConvenientBanner goodsImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.goods_score)
    TextView goodsScore;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.goods_abs)
    TextView goodsAbs;
    @BindView(R.id.goods_scale)
    TextView goodsScale;
    @BindView(R.id.goods_info)
    MyImageTextView goodsInfo;

    int goodsId;
    boolean loaded;
    ConfirmPopup exchangePopup;
    int score;
    String goodsName;
    private String coverIds = "";
    ItemClickUpdateListener callback;
    private String goodsImgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);

        // Kept in a field so the anonymous holder creator below can pass the activity; inside that
        // class, "this" would be the creator.
        callback = this;

        // Falls back to -1 when no "ID" extra is given, and the request is still sent with that
        // id.
        goodsId = getIntent().getIntExtra("ID", -1);
        loadGoodsDetails();
    }


    private void loadGoodsDetails() {
        new CommunityApi(getApplication(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jo;
                try {
                    jo = new JSONObject(response);
                    // Only code 200 fills the fields. Otherwise score stays 0 and goodsName and
                    // goodsImgUrl stay null, and the popup later uses those values.
                    if (jo.optInt("code") == 200) {
                        JSONObject data = jo.getJSONObject("datas");
                        goodsName = data.optString("name");
                        name.setText(data.optString("name"));
                        imageUrls = new ArrayList<>();
                        // String.split always yields at least one element, so cover[0] exists even
                        // for an empty "cover".
                        String[] cover = data.optString("cover").split(",");
                        // The popup thumbnail uses only the first image at 100x100, while the
                        // banner pages use 720x480.
                        goodsImgUrl = "http://img.example/" + cover[0] + "@100w_100h_1e_1c";
                        // Rejoins the ids with no trailing comma, e.g. "a,b" gives coverIds "a,b".
                        for (int i = 0; i < cover.length; i++) {
                            if (i < cover.length - 1) {
                                coverIds += cover[i] + ",";
                            } else {
                                coverIds += cover[i];
                            }
                            imageUrls.add("http://img.example/" + cover[i] + "@720w_480h_1e_1c");
                        }
                        goodsImg.setPages(
                                new HolderCreator<ImageHolder>() {
                                    @Override
                                    public ImageHolder createHolder() {
                                        return new ImageHolder(callback);
                                    }
                                }, imageUrls)
                                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

                        // Score is parsed as an int for the exchange, while the label shows the
                        // raw string.
                        score = data.optInt("JiFen");
                        goodsScore.setText(data.optString("JiFen"));
                        goodsPrice.setText("￥" + data.optString("pPrice"));
                        goodsInfo.setText(data.optString("contents"));
                        // setFlags replaces all paint flags, so anti-aliasing is set again
                        // together with the strike-through.
                        goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }

        }).getGoodsDetails(goodsId);
    }

    @OnClick({R.id.title_back, R.id.btn_duihuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_duihuan:
                exchangePopup = new ConfirmPopup(this, "商品兑换", goodsId, score);
                exchangePopup.setGoodsName(goodsName);
                exchangePopup.setGoodsImg(goodsImgUrl);
                exchangePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, 0);
                break;
        }
    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int id) {
        // Passes coverIds and the displayed name, so it depends on a finished load.
        ImageBrowser.getImageBrower(this, id, coverIds, name.getText().toString(), goodsImg);
    }

    @Override
    public void click(int id, int position) {

    }

    @Override
    public void click(View v) {

    }

}
