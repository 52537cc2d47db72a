package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
import so.laodao.ngj.adapeter.InvisitExcepterAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.db.Experience;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.CacheHelper;

/**
 * 邀请专家 activity
 */
public class InvisitExcepterActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rb_mode_1)
    RadioButton rbMode1;
    @BindView(R.id.rb_mode_2)
    RadioButton rbMode2;
    @BindView(R.id.result_search)
    ListView resultSearch;
    Context context;
    CacheHelper contextHelper;
    InvisitExcepterAdapter adapter;
    /**
     * Cached results for the two tabs. A non-empty list is shown from memory in onClick instead of
     * being fetched again.
     */
    List<Experience> pushExcepters = new ArrayList<>();
    List<Experience> myExcepters = new ArrayList<>();
    /**
     * Page sent with the my-experts request. It never changes here, so only the first page is ever
     * requested.
     */
    private int page = 1;
    LoadingDialog loadingDialog;
    private int cropId;
    private int cardId;
    /**
     * Cleared while an invite request is in flight, so taps on other rows start no second request.
     * Both callbacks set it back.
     */
    private boolean inviting = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invisite_excepter);
        ButterKnife.bind(this);
        context = InvisitExcepterActivity.this;
        // Both IDs fall back to -1 when the extra is missing, and are sent as they are with the
        // list and invite requests.
        cardId = getIntent().getIntExtra("CardID",-1);
        cropId = getIntent().getIntExtra("CropID", -1);
        contextHelper = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        // The dialog opened here is closed by either callback of the default-experts request.
        loadingDialog.showLodingDiaLog();

        // The adapter starts on the default-experts list. The tab handlers swap its data with
        // setMdata.
        adapter = new InvisitExcepterAdapter(context, pushExcepters, InvisitExcepterActivity.this);
        resultSearch.setAdapter(adapter);

        loadPushExcepters();

    }


    private boolean loadingPushExcepters = true;
    /**
     * Fetches recommended experts for this card and crop and appends them to pushExcepters. On
     * code 200 the adapter is pointed at that list. Any other code or a parse error leaves the
     * adapter as it was, with the dialog already closed.
     */
    private void loadPushExcepters(){
       if (loadingPushExcepters){
           loadingPushExcepters = true;
           ApiClient client = new ApiClient(context, new StringResponseCallback() {
               @Override
               public void onSuccess(String response) {
                   loadingDialog.cancelLodingDiaLog();
                   loadingPushExcepters = true;
                   try {
                       JSONObject jsonObject = new JSONObject(response);
                       if (jsonObject.optInt("code") == 200) {
                           JSONArray array = jsonObject.getJSONArray("datas");
                           for (int i = 0; i < array.length(); i++) {
                               jsonObject = array.getJSONObject(i);
                               Experience experience = new Experience();
                               // getString throws when NickName is absent, which abandons the rest
                               // of the array. Entries added before that stay in the list. The
                               // other fields fall back to the opt defaults, an empty string or 0.
                               experience.setExpname(jsonObject.getString("NickName"));
                               experience.setHeadpath(jsonObject.optString("HeadImage"));
                               experience.setFans(jsonObject.optString("FenSi"));
                               experience.setShuiping(jsonObject.optString("Scoresp"));
                               experience.setZan(jsonObject.optString("zan"));
                               experience.setShanchang(jsonObject.optString("crops"));
                               experience.setExpID(jsonObject.optInt("UserID"));
                               pushExcepters.add(experience);
                           }

                           adapter.setMdata(pushExcepters);
                           adapter.notifyDataSetChanged();

                       }

                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }

               @Override
               public void onError(VolleyError error) {
                   loadingPushExcepters = true;
                   loadingDialog.cancelLodingDiaLog();
               }
           });
           client.getpushExcepter(cardId,cropId);
       }
    }

    /**
     * 获取我的专家
     */
    void loadMyExcepters() {
        // Same parsing as loadPushExcepters, but it appends to myExcepters. The caller has already
        // shown the loading dialog, and both callbacks close it.
        ApiClient client = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            jsonObject = array.getJSONObject(i);
                            Experience experience = new Experience();
                            experience.setExpname(jsonObject.getString("NickName"));
                            experience.setHeadpath(jsonObject.optString("HeadImage"));
                            experience.setFans(jsonObject.optString("FenSi"));
                            experience.setShuiping(jsonObject.optString("Scoresp"));
                            experience.setZan(jsonObject.optString("zan"));
                            experience.setShanchang(jsonObject.optString("crops"));
                            experience.setExpID(jsonObject.optInt("UserID"));
                            myExcepters.add(experience);
                        }

                        adapter.setMdata(myExcepters);
                        adapter.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        });
        client.getmyExcepter(cardId,page);
    }

    @OnClick({R.id.title_back, R.id.rb_mode_1, R.id.rb_mode_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                InvisitExcepterActivity.this.finish();
                break;
            case R.id.rb_mode_1://默认专家
                // An empty list, including one left empty by a response with no entries, triggers
                // a new request on every tap.
                if (pushExcepters.size() < 1)
                    loadPushExcepters();
                else {
                    adapter.setMdata(pushExcepters);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_mode_2://我的专家
                // Shown before the check so that a fetch has a dialog. The cached branch closes it
                // straight away.
                loadingDialog.showLodingDiaLog();
                if (myExcepters.size() < 1)
                    loadMyExcepters();
                else {
                    loadingDialog.cancelLodingDiaLog();
                    adapter.setMdata(myExcepters);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(final int position) {
        if (inviting){
            inviting = false;
            final List<?> tappedList = adapter.getMdata();
            final Object tapped = tappedList.get(position);
            ApiClient client = new ApiClient(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    inviting = true;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optInt("code") == 200) {
                            Toast.makeText(context, "已邀请", Toast.LENGTH_SHORT).show();
                            if (tappedList.size() > position && tappedList.get(position) == tapped)
                                tappedList.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    inviting = true;
                }
            });
            // The expert ID comes from the adapter's current data, so it belongs to the tab that
            // was on screen at tap time.
            Experience experience = adapter.getMdata().get(position);
            client.invisitExcepter(experience.getExpID(),cropId,cardId);
        }

    }

    @Override
    public void click(int pos, int index) {

    }
}
