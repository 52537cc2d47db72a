/*
 * Shows one seedling variety. The title comes from the "CropName" extra, and getzhongmiaoInfo then
 * loads the variety's info and photos for the "ID" extra. Two radio buttons switch tvAbs between
 * featureText and habitText. The habit text starts as the "abs" extra; once the response arrives,
 * both texts are replaced and the checked button picks which one shows. The photos fill images,
 * which feeds the banner and is handed to the image browser when a photo is tapped through
 * click(int).
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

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
 * 种苗详情: one variety (the "ID" extra, its varID) with its photos, its features and its habit
 * (the "abs" extra until the info arrives), switched by the two radio buttons.
 */
public class BotanyZhongmiaoDetailsActivity extends NewBaseActivity implements ItemClickUpdateListener {

    private ConvenientBanner imgViewer;
    private RadioButton rbMode1;
    private TextView tvAbs;
    private TextView content;
    private Activity activity;
    /**
     * Filled once per load and shared by the banner and the image browser; the position in
     * click(int) indexes into it.
     */
    private List<BotanyImg> images = new ArrayList<>();
    /**
     * Empty until the response arrives, so tapping 品种特征 before then clears the text.
     */
    private String featureText = "";
    private String habitText = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_yinan_details);
        activity = this;
        ((TextView) findViewById(R.id.title_login)).setText(getIntent().getStringExtra("CropName"));
        imgViewer = (ConvenientBanner) findViewById(R.id.img_viewer);
        rbMode1 = (RadioButton) findViewById(R.id.rb_mode_1);
        RadioButton rbMode2 = (RadioButton) findViewById(R.id.rb_mode_2);
        tvAbs = (TextView) findViewById(R.id.tv_abs);
        content = (TextView) findViewById(R.id.content);
        findViewById(R.id.tv_more).setVisibility(View.GONE);
        rbMode1.setText("品种特征");
        rbMode2.setText("生长习性");
        // Null when the extra is absent; setText then shows empty text.
        habitText = getIntent().getStringExtra("abs");
        rbMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAbs.setText(featureText);
            }
        });
        rbMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAbs.setText(habitText);
            }
        });
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "ID" extra sends -1.
        loadDetails(getIntent().getIntExtra("ID", -1));
    }

    private void loadDetails(int id) {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any other code leaves the screen as onCreate built it.
                    if (object.optInt("code") == 200) {
                        JSONObject datas = object.getJSONObject("datas");
                        JSONObject info = datas.getJSONObject("VarInfo");
                        content.setText(info.optString("Name"));
                        featureText = info.optString("varFeature");
                        habitText = info.optString("varHabit");
                        // Reads the checked button again, so the text matches whichever button the
                        // user picked while waiting.
                        tvAbs.setText(rbMode1.isChecked() ? featureText : habitText);
                        JSONArray photos = datas.getJSONArray("Photos");
                        for (int i = 0; i < photos.length(); i++) {
                            BotanyImg img = new BotanyImg();
                            // Every photo gets the total count as its index, so with 3 photos each
                            // one holds "3".
                            img.setIndex(photos.length() + "");
                            // ImaUrl is appended to a fixed prefix; getString throws when the
                            // field is missing, which ends the loop and skips setPages.
                            img.setImgPath("http://img.example/" + photos.getJSONObject(i).getString("ImaUrl"));
                            // Name becomes the banner caption and the browser title in click(int).
                            img.setAds(photos.getJSONObject(i).optString("Name"));
                            img.setDes(photos.getJSONObject(i).optString("Remark"));
                            images.add(img);
                        }
                        // Each page is drawn by a BotanyBannerHolder created for this activity.
                        imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                            @Override
                            public BotanyBannerHolder createHolder() {
                                return new BotanyBannerHolder(BotanyZhongmiaoDetailsActivity.this);
                            }
                        }, images);
                    }
                } catch (JSONException e) {
                    // A malformed response, or a missing datas, VarInfo or Photos field, lands
                    // here and leaves the screen partly filled.
                    e.printStackTrace();
                }
            }

            // Network errors are ignored; the screen keeps the texts set in onCreate.
            @Override
            public void onError(VolleyError error) {
            }
        }).getzhongmiaoInfo(id);
    }

    /**
     * Callbacks of ItemClickUpdateListener that do nothing here; only click(int) acts.
     */
    @Override
    public void click(View v) {
    }

    @Override
    public void updata() {
    }

    /**
     * A tapped photo opens the image browser at that photo.
     */
    @Override
    public void click(int position) {
        BotanyImgUtils.initImgeString(images);
        // position indexes images, the same list the banner was built from; the tapped photo's
        // Name becomes the browser title, and imgViewer is passed along.
        ImageBrowser.getImageBrower(activity, position, images, images.get(position).getAds(), imgViewer);
    }

    @Override
    public void click(int groupPos, int childPos) {
    }
}
