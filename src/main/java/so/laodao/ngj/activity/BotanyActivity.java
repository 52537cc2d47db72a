package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BotanyPicAdapter;
import so.laodao.ngj.adapeter.BotanyTextAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.PullToRefreshLayout;
import so.laodao.ngj.widget.WaitingView;

/**
 * Lists diseases, pests, weeds and related entries for one crop, chosen by a row of tabs, shown
 * either with pictures or as text.
 */
public class BotanyActivity extends NewBaseActivity implements PullToRefreshLayout.OnRefreshListener{
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.binghai)
    LinearLayout binghai;
    @BindView(R.id.chonghai)
    LinearLayout chonghai;
    @BindView(R.id.caohai)
    LinearLayout caohai;
    @BindView(R.id.quesu)
    LinearLayout quesu;
    @BindView(R.id.shifei)
    LinearLayout shifei;
    @BindView(R.id.turang)
    LinearLayout turang;
    @BindView(R.id.shengli)
    LinearLayout shengli;
    @BindView(R.id.yinan)
    LinearLayout yinan;
    @BindView(R.id.zhongmiao)
    LinearLayout zhongmiao;
    @BindView(R.id.rb_mode_1)
    RadioButton rbMode1;
    @BindView(R.id.rb_mode_2)
    RadioButton rbMode2;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    ListView llview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.no_result)
    RelativeLayout noResult;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.wating_loading)
    WaitingView watingLoading;

    Context context;

    private String userKey;

    String cropName;
    int cropId;

    LoadingDialog loadingDialog;
    List<BotanyListItem> listItems = new ArrayList<>();

    BotanyPicAdapter picAdapter;
    BotanyTextAdapter textAdapter;

    /**
     * Never advanced here, so every request fetches the first page of up to 100 entries (80 for
     * yinan).
     */
    int page = 1;
    int pageSize = 100;

    int displayMode = 1;    //显示模式：1为图文模式，2为文字模式。

    /**
     * Set together with type in onClick. It only selects the detail screen on item click, never
     * the request.
     */
    int category = 1;    //类型
    /**
     * Ranges over 1 to 9, one per tab, and decides which loader dispatchLoad runs.
     */
    private int type = 1;       //子类型

    private int flag;    //标记位。1为土肥，2为生理，3为缺素
    private int commentFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // Missing extras give a null title and crop id 0, which is still sent to every request.
        cropName = intent.getStringExtra("cropname");
        cropId = intent.getIntExtra("cropid", 0);
        userKey = PrefUtils.getStringPref(context,"key","");
        tvTitle.setText(cropName);
        picAdapter = new BotanyPicAdapter(context, listItems);
        textAdapter = new BotanyTextAdapter(context, listItems);
        loadingDialog = new LoadingDialog(context);
        // This dialog is closed by loadPics on success, or by any loader's error callback.
        loadingDialog.showLodingDiaLog();
        // Matches the starting state category 1 and type 1 and the loadPics(1) call below.
        binghai.setSelected(true);

        refreshView.setCanPullRefresh(true);
        refreshView.setOnRefreshListener(this);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Ends the pull gesture half a second later. No data is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView.refreshFinish(3);
                    }
                }, 500L);
            }
        });
        // Runs before the adapter is attached, but the response arrives asynchronously and sets
        // its own adapter anyway.
        loadPics(1);

        llview.setAdapter(picAdapter);
        llview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos,
                                    long id) {
                Bundle bd = new Bundle();
                // The serialized item is attached only for categories 1 and 6; the other screens
                // get ids only.
                bd.putSerializable("detail", listItems.get(pos));
                Intent intent = new Intent();
                // Category picks the detail screen and its extras, and must match the fields the
                // last loader filled. For example, category 5 reads the solution id that
                // loadYinanPics stores from "ID", and category 2 sends cropId as "ID" because
                // loadCaohaiPics sets no item id.
                switch (category) {
                    case 1:
                        intent.putExtra("ID", listItems.get(pos).getId());
                        intent.putExtra("Commentflag",commentFlag);
                        intent.putExtra("CropName", cropName);
                        // Category 1 is shared by binghai (type 1, sent as 102) and chonghai (type
                        // 2, sent as 103).
                        if (type==1){
                            intent.putExtra("type",102);
                        }else {
                            intent.putExtra("type", 103);
                        }
                        intent.putExtras(bd);
                        intent.setClass(BotanyActivity.this.context, BotanyDetailsActivity.class);
                        break;
                    case 2:
                        intent.putExtra("ID",cropId);
                        intent.putExtra("CropName", cropName);
                        intent.putExtra("solutionID",listItems.get(pos).getSolutionid());
                        intent.putExtra("Commentflag",commentFlag);
                        intent.setClass(BotanyActivity.this.context, BotanyWeedDetailsActivity.class);
                        break;
                    case 3:
                        intent.putExtra("ID",listItems.get(pos).getId());
                        intent.putExtra("solutionID",listItems.get(pos).getSolutionid());
                        intent.putExtra("varID",listItems.get(pos).getVadID());
                        intent.putExtra("cropID",cropId);
                        intent.putExtra("CropName", cropName);
                        intent.putExtra("flag",flag);
                        // Only types 4, 6 and 7 set category 3, so one of these cases always
                        // supplies the "type" extra here.
                        switch (type){
                            case 4:
                                intent.putExtra("type",105);
                                break;
                            case 6:
                                intent.putExtra("type",107);
                                break;
                            case 7:
                                intent.putExtra("type",108);
                                break;
                        }
                        intent.putExtra("Commentflag",commentFlag);
                        intent.setClass(BotanyActivity.this.context, BotanyPlanDetailsActivity.class);
                        break;
                    case 4:
                        intent.putExtra("ID",cropId);
                        intent.putExtra("CropName", cropName);
                        // For category 4 the item id comes from "ID" in loadFeiPics and is sent as
                        // the variety id.
                        intent.putExtra("varID",listItems.get(pos).getId());
                        intent.setClass(BotanyActivity.this.context, BotanyFetiDetailsActivity.class);
                        break;
                    case 5:
                        intent.putExtra("ID",listItems.get(pos).getSolutionid());
                        intent.putExtra("abs",listItems.get(pos).getDisAds());
                        intent.putExtra("Commentflag",commentFlag);
                        intent.putExtra("CropName", cropName);
                        intent.setClass(BotanyActivity.this.context, BotanyYinamDetailsActivity.class);
                        break;
                    case 6:
                        intent.putExtra("ID",listItems.get(pos).getId());
                        // For category 6 the habit text parsed in loadZhongmiaoPics goes out as
                        // "abs".
                        intent.putExtra("abs",listItems.get(pos).getCropHabit());
                        intent.putExtras(bd);
                        intent.putExtra("CropName", cropName);
                        intent.putExtra("Commentflag",commentFlag);
                        intent.setClass(BotanyActivity.this.context, BotanyZhongmiaoDetailsActivity.class);
                        break;
                }

                startActivity(intent);
            }
        });
    }

    /**
     * Clears all nine tabs so that dispatchLoad can select exactly one. A type outside 1 to 9
     * leaves none selected.
     */
    void resetSelection() {
        binghai.setSelected(false);
        caohai.setSelected(false);
        chonghai.setSelected(false);
        quesu.setSelected(false);
        shifei.setSelected(false);
        shengli.setSelected(false);
        turang.setSelected(false);
        yinan.setSelected(false);
        zhongmiao.setSelected(false);
    }

    @OnClick({R.id.title_back, R.id.binghai, R.id.chonghai, R.id.caohai, R.id.quesu, R.id.shifei, R.id.turang, R.id.shengli, R.id.yinan, R.id.zhongmiao, R.id.rb_mode_1, R.id.rb_mode_2})
    public void onClick(View view) {
        // Shown before every branch. Each loader hides it again: loadPics before its request, the
        // others once a response arrives.
        watingLoading.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                // Returns so that no load is dispatched while finishing.
                return;
            case R.id.rb_mode_1:
                displayMode = 1;
                // The mode buttons keep category and type and reload the current tab, so the list
                // is rebuilt with the chosen adapter.
                break;
            case R.id.rb_mode_2:
                displayMode = 2;
                break;
            case R.id.binghai:
                category = 1;
                type = 1;
                break;
            case R.id.chonghai:
                category = 1;
                type = 2;
                break;
            case R.id.caohai:
                category = 2;
                type = 3;
                break;
            case R.id.quesu:
                category = 3;
                type = 4;
                break;
            case R.id.shifei:
                category = 4;
                type = 5;
                break;
            case R.id.turang:
                // turang, quesu and shengli share category 3 and one detail screen, and differ
                // only by type.
                type = 6;
                category = 3;
                break;
            case R.id.shengli:
                category = 3;
                type = 7;
                break;
            case R.id.yinan:
                category = 5;
                type = 8;
                break;
            case R.id.zhongmiao:
                category = 6;
                type = 9;
                break;
        }
        dispatchLoad();
    }

    private void dispatchLoad() {
        resetSelection();
        // The type set in onClick picks both the loader and the one highlighted tab. The server
        // category sent by loadPics is a separate number, so chonghai (type 2) asks for category 3
        // and binghai (type 1) for category 1.
        switch (type) {
            case 1:
                binghai.setSelected(true);
                loadPics(1);
                break;
            case 2:
                chonghai.setSelected(true);
                loadPics(3);
                break;
            case 3:
                caohai.setSelected(true);
                loadCaohaiPics();
                break;
            case 4:
                // flag always equals the argument given to loadSupPics (quesu 3, turang 1, shengli
                // 2) and is forwarded to the plan details screen. Other types leave its last value
                // in place.
                flag = 3;
                loadSupPics(3);
                quesu.setSelected(true);
                break;
            case 5:
                loadFeiPics();
                shifei.setSelected(true);
                break;
            case 6:
                flag = 1;
                loadSupPics(1);
                turang.setSelected(true);
                break;
            case 7:
                flag = 2;
                loadSupPics(2);
                shengli.setSelected(true);
                break;
            case 8:
                loadYinanPics();
                yinan.setSelected(true);
                break;
            case 9:
                loadZhongmiaoPics();
                zhongmiao.setSelected(true);
                break;
        }
    }


    /**
     * The parameter shadows the field category. It is only the server list category; the field
     * keeps the value set by onClick.
     */
    private void loadPics(int category) {
        noResult.setVisibility(View.GONE);
        watingLoading.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        // listItems is replaced rather than cleared. The click listener reads this
                        // field, so it sees the new entries, while the adapters receive them
                        // through setMdata.
                        listItems = new ArrayList<>();
                        // An empty array shows the no-result view but still installs the empty
                        // list in the adapter.
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject jsonObject2 = datas.getJSONObject(i);
                            JSONObject jsonObject3 = jsonObject2.getJSONObject("Dis");
                            JSONArray jsonArray = jsonObject2.getJSONArray("Photos");
                            BotanyListItem listItem = new BotanyListItem();
                            listItem.setId(jsonObject3.getInt("ID"));
                            List<String> imgs = new ArrayList<>();
                            List<BotanyImg> pics = new ArrayList<>();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                imgs.add(jsonArray.getJSONObject(j).getString("PhotoPath"));
                                BotanyImg botanyImg = new BotanyImg();
                                botanyImg.setAds(jsonArray.getJSONObject(j).optString("Name"));
                                botanyImg.setImgPath("http://img.example/"+jsonArray.getJSONObject(j).getString("PhotoPath")+"@320w_200h_1e_1c");
                                // Every image of an entry gets the same value, the photo count as
                                // a string. Three photos give "3" on each.
                                botanyImg.setIndex(""+jsonArray.length());
                                // A missing Remark throws here and is caught per image, so the
                                // image is still added without a description.
                                try{
                                    botanyImg.setDes( jsonArray.getJSONObject(j).getString("Remark"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                pics.add(botanyImg);
                            }
                            listItem.setMdata(pics);
                            // The cover is the bare first path without prefix or suffix. With
                            // three photos the count reads "3图"; with none, cover and count stay
                            // unset.
                            if (imgs.size() > 0) {
                                listItem.setCoverPath(imgs.get(0));
                                listItem.setImgCount(imgs.size() + "图");
                            }
                            listItem.setOrigin(jsonObject3.optString("Diseaseorigin"));
                            listItem.setRule(jsonObject3.optString("Diseaserule"));
                            // Symptom and Name use getString, so a missing key aborts the whole
                            // parse. Origin and rule fall back to an empty string.
                            listItem.setDisAds(jsonObject3.getString("Symptom"));
                            listItem.setDisName(jsonObject3.getString("Name"));
                            listItems.add(listItem);
                        }
                        // A non-200 code, or any exception above, skips this step, so the adapters
                        // keep the previous list.
                        if (displayMode == 1) {
                            picAdapter.setMdata(listItems);
                            picAdapter.notifyDataSetChanged();
                            llview.setAdapter(picAdapter);
                        } else {
                            textAdapter.setMdata(listItems);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                loadingDialog.cancelLodingDiaLog();
            }
        }).getbotanypiclist(page, pageSize, category, cropId, 0L,userKey);
    }

    private void loadFeiPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code")==200){
                        JSONObject jo = jsonObject.getJSONObject("datas");
                        listItems = new ArrayList<>();
                        // optJSONArray gives null when "ds" is absent. The length() call then
                        // throws, the exception is caught below, and nothing is shown.
                        JSONArray datas = jo.optJSONArray("ds");
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject jsonObject2 = datas.getJSONObject(i);
                            BotanyListItem listItem = new BotanyListItem();
                            listItem.setId(jsonObject2.getInt("ID"));
                            listItem.setDisName(jsonObject2.getString("Name"));
                            listItem.setDisAds(jsonObject2.getString("varGrowth"));
                            listItem.setCoverPath(jsonObject2.getString("ImaUrl"));
                            // getString turns a numeric count into text. For example, 5 gives
                            // "5图".
                            listItem.setImgCount(jsonObject2.getString("PhotoCount") + "图");
                            listItems.add(listItem);
                        }
                        if (displayMode == 1) {
                            picAdapter.setMdata(listItems);
                            picAdapter.notifyDataSetChanged();
                            llview.setAdapter(picAdapter);
                        } else {
                            textAdapter.setMdata(listItems);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                watingLoading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }).getfeipiclist(page, pageSize, cropId, 0L);
    }

    private void loadSupPics(int category) {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code")==200){
                        JSONObject jo = jsonObject.getJSONObject("datas");
                        listItems = new ArrayList<>();
                        JSONArray datas = jo.optJSONArray("ds");
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject jsonObject2 = datas.getJSONObject(i);
                            BotanyListItem listItem = new BotanyListItem();
                            listItem.setId(jsonObject2.getInt("ID"));
                            // The item id, variety id and solution id are all needed by the
                            // category 3 detail screen.
                            listItem.setVadID(jsonObject2.getInt("vadID"));
                            listItem.setSolutionid(jsonObject2.getInt("SolutionID"));
                            listItem.setDisName(jsonObject2.getString("Name"));
                            listItem.setDisAds(jsonObject2.getString("Point"));
                            listItem.setCoverPath(jsonObject2.getString("path"));
                            listItem.setImgCount(jsonObject2.getString("PhotoCount") + "图");
                            listItems.add(listItem);
                        }
                        if (displayMode == 1) {
                            picAdapter.setMdata(listItems);
                            picAdapter.notifyDataSetChanged();
                            llview.setAdapter(picAdapter);
                        } else {
                            textAdapter.setMdata(listItems);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                watingLoading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }).getsupiclist(page, pageSize, category, cropId, 0L);
    }

    private void loadCaohaiPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code")==200){
                        JSONObject jo = jsonObject.getJSONObject("datas");
                        listItems = new ArrayList<>();
                        JSONArray datas = jo.optJSONArray("ds");
                        // Unlike the other loaders, this one refreshes the adapters only when at
                        // least one entry arrived.
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                            for (int i = 0; i < datas.length(); i++) {
                                JSONObject jsonObject2 = datas.getJSONObject(i);
                                BotanyListItem listItem = new BotanyListItem();
                                listItem.setSolutionid(jsonObject2.getInt("SolutionID"));
                    listItem.setDisName(jsonObject2.getString("WeedName"));
                    listItem.setDisAds(jsonObject2.getString("Pathogen"));
                                listItem.setCoverPath(jsonObject2.getString("path"));
                                listItem.setImgCount(jsonObject2.getString("PhotoCount") + "图");
                                listItems.add(listItem);
                            }
                            if (displayMode == 1) {
                                picAdapter.setMdata(listItems);
                                picAdapter.notifyDataSetChanged();
                                llview.setAdapter(picAdapter);
                            } else {
                                textAdapter.setMdata(listItems);
                                textAdapter.notifyDataSetChanged();
                                llview.setAdapter(textAdapter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                watingLoading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }).getcaohaipiclist(page, pageSize, cropId, 0L);
    }

    private void loadYinanPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code")==200){
                        listItems = new ArrayList<>();
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject jsonObject2 = datas.getJSONObject(i);
                            BotanyListItem listItem = new BotanyListItem();
                            // The server "ID" is stored as the solution id, which the category 5
                            // click sends as "ID".
                            listItem.setSolutionid(jsonObject2.getInt("ID"));
                            listItem.setDisName(jsonObject2.getString("title"));
                            listItem.setDisAds(jsonObject2.getString("abs"));
                            listItem.setCoverPath(jsonObject2.getString("path"));
                            listItem.setImgCount(jsonObject2.getString("PhotoCount") + "图");
                            listItems.add(listItem);
                        }
                        if (displayMode == 1) {
                            picAdapter.setMdata(listItems);
                            picAdapter.notifyDataSetChanged();
                            llview.setAdapter(picAdapter);
                        } else {
                            textAdapter.setMdata(listItems);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                watingLoading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }).getyinanpiclist(page, 80, cropId, 0L);
    }

    private void loadZhongmiaoPics() {
        noResult.setVisibility(View.GONE);
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String s) {
                watingLoading.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code")==200){
                        JSONArray datas = jsonObject.getJSONArray("datas");
                        listItems = new ArrayList<>();
                        if (datas.length() < 1) {
                            noResult.setVisibility(View.VISIBLE);
                            llview.setVisibility(View.GONE);
                        } else {
                            llview.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < datas.length(); i++) {
                            // A non-object element fails the cast, and the exception is caught
                            // below like any parse error.
                            JSONObject jsonObject2 = (JSONObject) datas.get(i);
                            JSONObject jsonObject3 = jsonObject2.getJSONObject("VarInfo");
                            JSONArray jsonArray = jsonObject2.getJSONArray("Photos");
                            BotanyListItem listItem = new BotanyListItem();
                            listItem.setId(jsonObject3.getInt("varID"));
                            List<String> imgs = new ArrayList<>();
                            List<BotanyImg> pics = new ArrayList<>();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                imgs.add(jsonArray.getJSONObject(j).getString("ImaUrl"));
                                BotanyImg botanyImg = new BotanyImg();
                                botanyImg.setAds(jsonArray.getJSONObject(j).optString("Name"));
                                botanyImg.setImgPath("http://img.example/"+jsonArray.getJSONObject(j).getString("ImaUrl")+"@1000w_750h_1e_1c");
                                botanyImg.setIndex(""+jsonArray.length());
                                try{
                                    botanyImg.setDes( jsonArray.getJSONObject(j).getString("Remark"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                pics.add(botanyImg);
                            }
                            listItem.setMdata(pics);
                            if (imgs.size() > 0) {
                                listItem.setCoverPath(imgs.get(0));
                                listItem.setImgCount(imgs.size() + "图");
                            }
                            listItem.setOrigin(jsonObject3.optString("Diseaseorigin"));
                            listItem.setRule(jsonObject3.optString("Diseaserule"));
                            // A missing feature gives an empty string, but a missing varHabit or
                            // Name aborts the parse.
                            listItem.setDisAds(jsonObject3.optString("varFeature"));
                            listItem.setCropHabit(jsonObject3.getString("varHabit"));
                            listItem.setDisName(jsonObject3.getString("Name"));
                            listItems.add(listItem);
                        }
                        if (displayMode == 1) {
                            picAdapter.setMdata(listItems);
                            picAdapter.notifyDataSetChanged();
                            llview.setAdapter(picAdapter);
                        } else {
                            textAdapter.setMdata(listItems);
                            textAdapter.notifyDataSetChanged();
                            llview.setAdapter(textAdapter);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                watingLoading.setVisibility(View.GONE);
                loadingDialog.cancelLodingDiaLog();
            }
        }).getzhongpiclist(page, pageSize, cropId, 0L);
    }



    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pullToRefreshLayout.refreshFinish(0);
    }
}
