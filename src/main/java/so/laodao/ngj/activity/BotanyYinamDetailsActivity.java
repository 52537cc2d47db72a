package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BotanyImgUtils;
import so.laodao.ngj.widget.BotanyBannerHolder;
import so.laodao.ngj.widget.ImageBrowser;

/**
 * Detail screen for the entry given by the "ID" extra. It shows two texts switched by radio
 * buttons, a photo banner and the full content.
 */
public class BotanyYinamDetailsActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.img_viewer)
    ConvenientBanner imgViewer;
    @BindView(R.id.rb_mode_1)
    RadioButton rbMode1;
    @BindView(R.id.rb_mode_2)
    RadioButton rbMode2;
    @BindView(R.id.tv_abs)
    TextView tvAbs;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.content)
    TextView content;

    List<String> photoPaths = new ArrayList<>();
    List<BotanyImg> images;
    String abstractText = "";
    String reasonText = "";
    String notes = "";
    ItemClickUpdateListener clickListener;
    int id;
    int type = 102;
    Activity activity;
    List<BotanyImg> photos;
    private String cropName;
    /**
     * 1 while the full text is shown, 0 while collapsed; tv_more toggles it.
     */
    private int expanded = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_yinan_details);
        ButterKnife.bind(this);
        activity = this;
        clickListener = this;
        // Falls back to -1 when no ID extra is passed, and the request is still sent with it.
        id = getIntent().getIntExtra("ID", -1);
        cropName = getIntent().getStringExtra("CropName");
        bindModeListeners();
        loadDetails();
    }

    /**
     * Switching mode always shows the chosen text in full, hides tv_more and resets expanded to 0.
     */
    private void bindModeListeners() {
        rbMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMore.setText("详情");
                expanded = 0;
                tvAbs.setText(abstractText);
                tvMore.setVisibility(View.GONE);
            }
        });
        rbMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMore.setText("详情");
                expanded = 0;
                tvAbs.setText(reasonText);
                tvMore.setVisibility(View.GONE);
            }
        });
    }

    private void loadDetails() {

        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        // "datas", "reasons" and "photo" are required here. A missing one throws
                        // JSONException, is caught, and leaves the screen unfilled.
                        JSONObject datas = object.getJSONObject("datas");
                        reasonText = datas.getString("reasons").trim();
                        content.setText(datas.optString("contents").trim());
                        JSONArray images2 = datas.getJSONArray("photo");
                        images = new ArrayList<>();

                        for (int i = 0; i < images2.length(); i++) {
                            BotanyImg img = new BotanyImg();
                            // Every image stores the total photo count, e.g. "4" on each of four
                            // photos.
                            img.setIndex(images2.length() + "");
                            img.setImgPath("http://images.example/" + images2.getJSONObject(i).getString("path"));
                            img.setAds(images2.getJSONObject(i).getString("Name"));
                            // Remark is optional; a missing one leaves the description unset
                            // without dropping the image.
                            try {
                                img.setDes(images2.getJSONObject(i).getString("Remark"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            images.add(img);

                        }

                        abstractText = datas.optString("abs");
                        tvAbs.setText(abstractText);
                        tvMore.setVisibility(View.GONE);
                        // Banner holders report taps back through clickListener, which is this
                        // activity, so they arrive in click(int position).
                        imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                            @Override
                            public BotanyBannerHolder createHolder() {
                                return new BotanyBannerHolder(clickListener);
                            }
                        }, images).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).getyinaninfo(id);
    }


    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    /**
     * Called with the tapped banner page index. images is filled in loadDetails before the banner
     * exists, so it is set by the time a tap arrives.
     */
    @Override
    public void click(int position) {
        BotanyImgUtils.initImgeString(images);
        ImageBrowser.getImageBrower(activity, position, images, images.get(position).getAds(), imgViewer);
    }

    @Override
    public void click(int groupPos, int childPos) {

    }

    @OnClick({R.id.title_back, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_more:
                // Collapsing shows the first 85 characters of the selected text followed by "...".
                if (expanded == 1) {
                    expanded = 0;
                    if (rbMode1.isChecked()) {
                        tvAbs.setText(abstractText.substring(0, 85)+"...");
                    } else if (rbMode2.isChecked()) {
                        tvAbs.setText(reasonText.substring(0, 85)+"...");
                    }
                    tvMore.setText("详情");
                } else {
                    expanded = 1;
                    if (rbMode1.isChecked()) {
                        tvAbs.setText(abstractText);
                    } else if (rbMode2.isChecked()) {
                        tvAbs.setText(reasonText);
                    }
                    tvMore.setText("收起");
                }
                break;
            default:
                break;
        }
    }
}
