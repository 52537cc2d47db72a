package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.ScoreGoodsAdapter;
import so.laodao.ngj.db.CheckInInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * 积分商城
 */

public class ScoreMallActivity extends NewBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.top_ad)
    SimpleDraweeView topAd;
    @BindView(R.id.rb_mode_1)
    TextView rbMode1;
    @BindView(R.id.rb_mode_2)
    TextView rbMode2;
    @BindView(R.id.top_good)
    SimpleDraweeView topGood;
    @BindView(R.id.gv_goods)
    NoScrollGridView gvGoods;
    Context context;
    ScoreGoodsAdapter goodsAdapter;
    List<CheckInInfo> goods = new ArrayList<>();
    /**
     * pageNo and pageSize go to getGoodsList unchanged. Only pageNo 1 replaces the grid's data;
     * any other value appends to it.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    private int sortType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall);
        ButterKnife.bind(this);
        context = this;
        // loadGoods is called before goodsAdapter is assigned on the lines below. The success
        // callback reads goodsAdapter, so this order only works if the response arrives after
        // onCreate finishes.
        loadGoods();
        // Gives the top banner initial focus, so the page opens at the banner rather than with
        // focus on the grid below.
        topAd.setFocusableInTouchMode(true);
        topAd.setFocusable(true);
        topAd.requestFocus();
        // The adapter is built on the goods list, which is never filled here. Results reach the
        // grid only through setMdata or addMdata.
        goodsAdapter = new ScoreGoodsAdapter(context, goods);
        gvGoods.setAdapter(goodsAdapter);
    }

    /**
     * 加载商城商品列表接口
     */
    private void loadGoods() {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt returns 0 when "code" is absent, so such a response is treated like
                    // any non-200 code and changes nothing.
                    if (object.optInt("code") == 200) {
                        // The "ad" object supplies the banner image "cover" and the "link" opened
                        // with a VIEW intent on tap.
                        final JSONObject adObject = object.optJSONObject("ad");
                        topAd.setImageURI(Uri.parse(adObject.optString("cover")));
                        topAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent= new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // The link is read from the captured adObject when the banner is
                                // tapped, not when the response is parsed.
                                intent.setData(Uri.parse(adObject.optString("link")));
                                context.startActivity(intent);
                            }
                        });
                        // From "rm", only the first entry is used, shown as the large featured
                        // good above the grid.
                        JSONArray array = object.optJSONArray("rm");
                        if (array.length() > 0){
                            JSONObject goodObject = array.optJSONObject(0);
                            final CheckInInfo checkInInfo = new CheckInInfo();
                            checkInInfo.setId(goodObject.optInt("ID"));
                            checkInInfo.setName(goodObject.optString("name"));
                            checkInInfo.setScore(goodObject.optString("JiFen"));
                            // "cover" may hold several comma-separated image paths, and only the
                            // first is kept. For example, "a.jpg,b.jpg" gives "a.jpg". A value
                            // with no comma is used whole.
                            checkInInfo.setImg(goodObject.optString("cover").split(",")[0]);
                            // The image path goes between the static host and the fixed suffix
                            // "@750w_350h_1e_1c", which is appended unchanged.
                            topGood.setImageURI(Uri.parse("http://static.example/"+checkInInfo.getImg()+"@750w_350h_1e_1c"));
                            topGood.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the featured good's ID to GoodDetailsActivity.
                                    ActivityLauncher.start(context, GoodDetailsActivity.class, checkInInfo.getId());
                                }
                            });
                        }
                        // Each "datas" entry is mapped the same way as the featured good and fills
                        // the grid.
                        array = object.optJSONArray("datas");
                        List<CheckInInfo> checkInInfos = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject goodObject = array.optJSONObject(i);
                            final CheckInInfo checkInInfo = new CheckInInfo();
                            checkInInfo.setId(goodObject.optInt("ID"));
                            checkInInfo.setName(goodObject.optString("name"));
                            checkInInfo.setScore(goodObject.optString("JiFen"));
                            checkInInfo.setImg(goodObject.optString("cover").split(",")[0]);
                            checkInInfos.add(checkInInfo);
                        }   if (pageNo == 1){
                            goodsAdapter.setMdata(checkInInfos);
                        }else {
                            goodsAdapter.addMdata(checkInInfos);
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the screen keeps whatever it already
                    // showed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getGoodsList(pageNo, pageSize, sortType);
    }

    /**
     * Back closes the screen. rb_mode_1 opens MyScoreActivity and rb_mode_2 opens MyOrderActivity.
     */
    @OnClick({R.id.title_back, R.id.rb_mode_1, R.id.rb_mode_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_mode_1:
                ActivityLauncher.start(context,MyScoreActivity.class);
                break;
            case R.id.rb_mode_2:
                ActivityLauncher.start(context,MyOrderActivity.class);
                break;
        }
    }
}
