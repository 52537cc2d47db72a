package so.laodao.ngj.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.ImageUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.pooredit.PoorEdit;

/**
 * Article editor. It is seeded from a serialized "article" extra, otherwise fetched by "artid",
 * otherwise it starts empty.
 */
public class ArtcleEditActivity extends NewBaseActivity implements View.OnClickListener {

    private PoorEdit editor;
    TextView helpView;
    LinearLayout titleBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artcle_edit);
        editor = (PoorEdit) findViewById(R.id.id_poor_edit);
        helpView = (TextView) findViewById(R.id.help);
        helpView.setOnClickListener(this);
        titleBack = (LinearLayout) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);
        // The serialized article takes priority. "artid" is read only when that extra is absent,
        // and -1 means neither was given.
        ArticleDetailData data = (ArticleDetailData) getIntent().getSerializableExtra("article");
        if (data != null) {
            editor.loadData(data);
            editor.setID(data.getArtid());
        } else {
            int artid = getIntent().getIntExtra("artid", -1);
            if (artid != -1) {
                loadArticle(artid);
            }
        }

        // A successful save returns result code 403 to the caller before closing.
        editor.setCallBack(new PoorEdit.OnSaveListener() {
            @Override
            public void onSuccess() {
                setResult(403);
                finish();
            }
        });
    }

    private void loadArticle(int artId) {
        String userKey = PrefUtils.getStringPref(ArtcleEditActivity.this, "key", "");
        // The request runs on the application context, and the callback fills the editor when the
        // response arrives.
        new CommunityApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String Response) {
                try {
                    JSONObject result = new JSONObject(Response.toString());
                    int code = result.optInt("code");
                    if (code == 200) {
                        ArticleDetailData data = new ArticleDetailData();
                        JSONObject object = result.getJSONObject("datas");
                        String tt = object.getString("title");
                        // The title can carry HTML. Converting through Html.fromHtml and toString
                        // leaves plain text.
                        Spanned spanned = Html.fromHtml(tt);
                        data.setArtid(object.getInt("ID"));
                        data.setTitle(spanned.toString());
                        // Newlines become <br> so line breaks survive in the HTML the editor
                        // loads.
                        data.setContent(object.getString("contents").replace("\n", "<br>"));
                        List list = new ArrayList();
                        String cover = object.getString("covers");
                        // "covers" is comma-separated, and each name gets the image host prefix.
                        // For example, "a.jpg,b.jpg" yields two URLs.
                        String[] covers = cover.split(",");
                        for (int i = 0; i < covers.length; i++) {
                            list.add("http://images.example/" + covers[i]);
                        }
                        data.setCover(list);
                        editor.loadData(data);
                        editor.setID(data.getArtid());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getArtDetails(artId, userKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All activity results go to the editor, which handles the requests it started.
        editor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                //返回按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(ArtcleEditActivity.this);
                builder.setMessage("确认取消编辑？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
                break;
            case R.id.help:
                ActivityLauncher.start(ArtcleEditActivity.this, HelpHintActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // ImageUtils' image lists are static and outlive this activity. Each bitmap is recycled
        // and the lists are then cleared, so no recycled bitmap stays reachable.
        super.onDestroy();
        for (int i = 0, j = ImageUtils.selectedImages.size(); i < j; i++) {
            ImageUtils.selectedImages.get(i).getBitmap().recycle();
        }
        ImageUtils.selectedImages.clear();
        for (int i = 0, j = ImageUtils.images.size(); i < j; i++) {
            ImageUtils.images.get(i).getBitmap().recycle();
        }
        ImageUtils.images.clear();
        // The editor releases its own bitmaps before the reference is dropped.
        editor.clearbitmap();
        editor = null;
        // The image loader's memory cache is cleared as well.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
