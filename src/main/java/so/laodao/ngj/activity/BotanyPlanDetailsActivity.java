package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.ArticleReplyAdapter;
import so.laodao.ngj.adapeter.BotanyDetailmyskillAdapter;
import so.laodao.ngj.adapeter.BotanyPlanItemAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.BotanyDetailItem;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BotanyImgUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ToastUtils;
import so.laodao.ngj.widget.BotanyBannerHolder;
import so.laodao.ngj.widget.ImageBrowser;

/**
 * function 作物-植株详情
 */

public class BotanyPlanDetailsActivity extends NewBaseActivity implements ItemClickUpdateListener {
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;

    private String cropName;
    private boolean isFavorite;
    /**
     * cropId     植物ID
     * solutionId 解决方案ID
     * varId      品种ID
     */
    int cropId, diseaseId, solutionId, varId;
    private int favoriteId;
    int favoriteFlag = 3;
    int flag;

    String growthAbs;
    String featureAbs;//外形特征
    String habitAbs;
    private String point; // 要点

    List<String> imagePaths = new ArrayList<>();
    List<BotanyImg> imageItems = new ArrayList<>();
    private int expandState = 0;

    @BindView(R.id.send_reply)
    Button sendReply;
    @BindView(R.id.edit_reply)
    EditText editReply;

    String planName = "";
    @BindView(R.id.lv_botany_detail)
    ListView lvBotanyDetail;
    List<BotanyDetailItem> defaultItems = new ArrayList<>();
    private BotanyPlanItemAdapter defaultAdapter;
    Activity activity;
    ViewHolder headerHolder;
    ViewHolder1 footerHolder;
    int planType = 102;
    List<BotanyDetailItem> mode1Items = new ArrayList<>();
    List<BotanyDetailItem> mode2Items = new ArrayList<>();
    List<BotanyDetailItem> mode3Items = new ArrayList<>();
    ArticleReplyAdapter replyAdapter;
    int favoritesCount = 0, commentCount = 0, replyVisible = 0;
    List<BotanyImg> bannerImages = new ArrayList<>();

    BotanyPlanItemAdapter adapterMode1;
    BotanyPlanItemAdapter adapterMode2;
    BotanyPlanItemAdapter adapterMode3;
    JSONArray detailArray1, detailArray2, detailArray3;

    ItemClickUpdateListener callback;
    int mode1Collapsed = 0, mode2Collapsed = 0, mode3Collapsed = 0;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.none_gridview)
    NoScrollGridView none_gridview;

    private List<FindItem> skillItems = new ArrayList<>();
    BotanyDetailmyskillAdapter skillAdapter;

    /**
     * Reads the launch extras, maps flag to favoriteFlag, attaches the header and footer, creates
     * every adapter and then starts loading. Missing int extras become -1, except type, which
     * becomes 0.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_plan_details);
        ButterKnife.bind(this);
        activity = this;
        callback = this;
        diseaseId = getIntent().getIntExtra("ID", -1);
        flag = getIntent().getIntExtra("flag", -1);
        cropId = getIntent().getIntExtra("cropID", -1);
        planType = getIntent().getIntExtra("type", 0);
        cropName = getIntent().getStringExtra("CropName");
        solutionId = getIntent().getIntExtra("solutionID", -1);
        varId = getIntent().getIntExtra("varID", -1);
        // Only flag 1, 2 or 3 changes favoriteFlag (to 3, 4 or 11). Any other value keeps the
        // field's default of 3.
        switch (flag) {
            case 1:
                favoriteFlag = 3;
                break;
            case 2:
                favoriteFlag = 4;
                break;
            case 3:
                favoriteFlag = 11;
                break;
            default:
                break;
        }

        // Header and footer are inflated without a parent. They are then handed to the ListView,
        // which lays them out itself.
        View header = LayoutInflater.from(activity).inflate(R.layout.header_botany_plan_details, null);
        View footer = LayoutInflater.from(activity).inflate(R.layout.footer_botany_details, null);
        headerHolder = new ViewHolder(header);
        footerHolder = new ViewHolder1(footer);
        // Header and footer are added before the first setAdapter call. ListView on older Android
        // versions rejects addHeaderView once an adapter is set.
        lvBotanyDetail.addHeaderView(header);
        lvBotanyDetail.addFooterView(footer);
        initListeners();
        // Each adapter is created once here. Later loads only hand it a new list through setMdata,
        // so the ListViews never need a new adapter object for fresh data.
        defaultAdapter = new BotanyPlanItemAdapter(activity, defaultItems);
        adapterMode1 = new BotanyPlanItemAdapter(activity, mode1Items);
        adapterMode2 = new BotanyPlanItemAdapter(activity, mode2Items);
        adapterMode3 = new BotanyPlanItemAdapter(activity, mode3Items);
        skillAdapter = new BotanyDetailmyskillAdapter(activity, skillItems);
        lvBotanyDetail.setAdapter(defaultAdapter);

        replyAdapter = new ArticleReplyAdapter(activity, new ArrayList<ArtcleReplyData>());
        headerHolder.lv_reply.setAdapter(replyAdapter);

        // The grid gets an empty SimpleAdapter, so it shows no cells.
        none_gridview.setAdapter(new SimpleAdapter(activity, new ArrayList<Map<String, Object>>(), 0, new String[]{"1"}, new int[]{0}));
        // Loading starts last because the response callbacks write into the holders and adapters
        // created above.
        loadPlanDetails();
    }

    /**
     * Wires every header and footer control. Each mode tab resets the 详情 toggle to collapsed,
     * shows that tab's full text and hides the toggle.
     */
    private void initListeners() {
        //为 详情1  2  3 添加点击监听
        headerHolder.rbMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.tvMore.setText("详情");
                expandState = 0;
                headerHolder.tvAbs.setText(growthAbs);
                headerHolder.tvMore.setVisibility(View.GONE);
            }
        });
        headerHolder.rbMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.tvMore.setText("详情");
                expandState = 0;
                headerHolder.tvAbs.setText(habitAbs);
                headerHolder.tvMore.setVisibility(View.GONE);
            }
        });
        headerHolder.rbMode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.tvMore.setText("详情");
                expandState = 0;
                headerHolder.tvAbs.setText(featureAbs);
                headerHolder.tvMore.setVisibility(View.GONE);
            }
        });
        //为 方案 钱包  添加点击监听
        headerHolder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tabs swap the list's adapter between the plan items and the skill list.
                // The header and footer stay attached across setAdapter; only HeadInfo is hidden
                // on the skill tab.
                headerHolder.newMothed.setSelected(true);
                headerHolder.tvSentWallet.setSelected(false);
                headerHolder.viewReceiveWallet.setVisibility(View.VISIBLE);
                headerHolder.viewSentWallet.setVisibility(View.GONE);
                headerHolder.HeadInfo.setVisibility(View.VISIBLE);
                lvBotanyDetail.setAdapter(defaultAdapter);
            }
        });
        headerHolder.rlSentWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.tvSentWallet.setSelected(true);
                headerHolder.newMothed.setSelected(false);
                headerHolder.viewSentWallet.setVisibility(View.VISIBLE);
                headerHolder.viewReceiveWallet.setVisibility(View.GONE);
                headerHolder.HeadInfo.setVisibility(View.GONE);
                lvBotanyDetail.setAdapter(skillAdapter);
            }
        });
        //为 更多 添加点击监听
        headerHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expandState 1 means the full text is showing, so a click collapses it; 0 means
                // it expands. The checked radio button picks which of the three texts is used.
                if (expandState == 1) {
                    expandState = 0;
                    if (headerHolder.rbMode1.isChecked()) {
                        // Collapsed form is the first 85 characters plus "...". substring needs
                        // the text to hold at least 85 characters.
                        headerHolder.tvAbs.setText(growthAbs.substring(0, 85) + "...");
                    } else if (headerHolder.rbMode2.isChecked()) {
                        headerHolder.tvAbs.setText(habitAbs.substring(0, 85) + "...");
                    } else {
                        headerHolder.tvAbs.setText(featureAbs.substring(0, 85) + "...");
                    }
                    headerHolder.tvMore.setText("详情");
                } else {
                    expandState = 1;
                    if (headerHolder.rbMode1.isChecked()) {
                        headerHolder.tvAbs.setText(growthAbs);
                    } else if (headerHolder.rbMode2.isChecked()) {
                        headerHolder.tvAbs.setText(habitAbs);
                    } else {
                        headerHolder.tvAbs.setText(featureAbs);
                    }
                    headerHolder.tvMore.setText("收起");
                }
            }
        });
        //打开添加配方界面
        footerHolder.btRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are sent under the target screen's key names: solutionId as FromID,
                // diseaseId as FromUserID, flag as ReplyID.
                Intent i = new Intent();
                i.putExtra("FromID", solutionId);
                i.putExtra("FromUserID", diseaseId);
                i.putExtra("ReplyID", flag);
                i.putExtra("type", planType);
                i.setClass(activity, AddFormulaActivity.class);
                activity.startActivity(i);
            }
        });
        //添加我的收藏
        headerHolder.rlNewCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the collect request body. If the detail load has not finished, point is
                // still null and JSONObject.put drops the "abs" key.
                JSONObject object = new JSONObject();
                try {
                    object.put("Name", planName + "方案");
                    object.put("abs", point);
                    object.put("FavoriteID", favoriteId);
                    object.put("FavoriteFlag", favoriteFlag);
                    object.put("contents", "");
                    JSONObject url = new JSONObject();
                    url.put("solutionID", solutionId);
                    url.put("varID", varId);
                    url.put("diseaseID", diseaseId);
                    url.put("cropId", cropId);
                    url.put("flag", flag);
                    // FavoriteUrl is a nested JSON object sent as a string, not as an object.
                    object.put("FavoriteUrl", url.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request is sent even if building the body threw part way, so the body can
                // then lack later keys.
                collectSolution(object.toString());
            }
        });
        headerHolder.rlSentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the replies reloads them from the server every time. Closing only hides
                // the list and the input bar.
                if (replyVisible == 0) {
                    replyVisible = 1;
                    headerHolder.lv_reply.setVisibility(View.VISIBLE);
                    llReply.setVisibility(View.VISIBLE);
                    loadReplies(diseaseId);
                } else {
                    replyVisible = 0;
                    headerHolder.lv_reply.setVisibility(View.GONE);
                    llReply.setVisibility(View.GONE);
                }
            }
        });
        //展开+隐藏
        headerHolder.loadAll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mode1Collapsed 0 means the list is showing and the label offers 收起; 1 means
                // hidden. Modes 2 and 3 follow the same rule.
                if (mode1Collapsed == 0) {
                    headerHolder.lvMode1.setVisibility(View.GONE);
                    headerHolder.loadAll1.setText("展开");
                    mode1Collapsed = 1;
                } else {
                    headerHolder.lvMode1.setVisibility(View.VISIBLE);
                    headerHolder.loadAll1.setText("收起");
                    mode1Collapsed = 0;
                }
            }
        });

        headerHolder.loadAll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode2Collapsed == 0) {
                    headerHolder.lvMode2.setVisibility(View.GONE);
                    headerHolder.loadAll2.setText("展开");
                    mode2Collapsed = 1;
                } else {
                    headerHolder.lvMode2.setVisibility(View.VISIBLE);
                    headerHolder.loadAll2.setText("收起");
                    mode2Collapsed = 0;
                }
            }
        });

        headerHolder.loadAll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode3Collapsed == 0) {
                    headerHolder.lvMode3.setVisibility(View.GONE);
                    headerHolder.loadAll3.setText("展开");
                    mode3Collapsed = 1;
                } else {
                    headerHolder.lvMode3.setVisibility(View.VISIBLE);
                    headerHolder.loadAll3.setText("收起");
                    mode3Collapsed = 0;
                }
            }
        });
    }

    /**
     * One request both adds and removes a favourite. Which one happened is tracked only by the
     * local isFavorite, which flips on each code 200.
     */
    private void collectSolution(String s) {
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 200) {
                        if (isFavorite) {
                            isFavorite = false;
                            ToastUtils.showShort(activity, "取消收藏");
                            headerHolder.viewCollection.setImageResource(R.mipmap.icon_pfcollection);
                            headerHolder.newCollect.setTextColor(Color.parseColor("#666666"));
                            headerHolder.newCollect.setText("收藏");
                        } else {
                            isFavorite = true;
                            ToastUtils.showShort(activity, "收藏成功");
                            headerHolder.viewCollection.setImageResource(R.mipmap.icon_pfcollectioned);
                            headerHolder.newCollect.setText("已收藏");
                            headerHolder.newCollect.setTextColor(Color.parseColor("#46bc6a"));
                        }
                    } else {
                        // A non-200 code shows the server's message and leaves isFavorite
                        // unchanged. Network errors are ignored, with no message.
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        apiClient.CollectSolu(s);
    }

    /**
     * Fetches the reply list for the given id and replaces the adapter's data with it, so earlier
     * replies are not kept.
     */
    private void loadReplies(int replyID) {
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 200) {
                        JSONArray jsonArray = json.getJSONArray("datas");
                        List<ArtcleReplyData> datas = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            ArtcleReplyData replyData = new ArtcleReplyData();
                            replyData.setReplyContent(jsonData.optString("Content"));
                            Date time1 = DateUtils.timeString2Date(jsonData.getString("CommentDate"));
                            Date time2 = new Date();
                            // Age is bucketed by whole hours. 30 h gives 30 > 24, so 1天前. 40 min
                            // gives 0 h < 1, so 40分钟前. 5 h gives 5小时前. Exactly 24 h still gives
                            // 24小时前.
                            if ((time2.getTime() - time1.getTime()) / 3600000 > 24) {
                                replyData.setSendTime((time2.getTime() - time1.getTime()) / (24 * 3600000) + "天前");
                            } else if ((time2.getTime() - time1.getTime()) / 3600000 < 1) {
                                replyData.setSendTime((time2.getTime() - time1.getTime()) / (60 * 1000) + "分钟前");
                            } else if ((time2.getTime() - time1.getTime()) / (60 * 1000) < 1) {
                                replyData.setSendTime("刚刚");
                            } else {
                                replyData.setSendTime((time2.getTime() - time1.getTime()) / (3600000) + "小时前");
                            }
                            replyData.setUserID(jsonData.getInt("UserID"));
                            replyData.setUserPosition(jsonData.optString("Province") + "  " + jsonData.optString("City"));
                            // When province and city match, the name is shown once instead of
                            // twice.
                            if (jsonData.optString("Province").equals(jsonData.getString("City")))
                                replyData.setUserPosition(jsonData.optString("Province"));
                            replyData.setUsername(jsonData.optString("NickName"));
                            replyData.setUserHead(jsonData.optString("HeadImage"));
                            replyData.setUserole(jsonData.optInt("identities"));
                            datas.add(replyData);
                        }
                        replyAdapter.setMdata(datas);
                        replyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        apiClient.getReplylist(replyID, 1);
    }

    /**
     * Starts three independent requests: banner images, variety summary and plan content, plus the
     * skill list. Responses can arrive in any order, and each one only touches its own views and
     * fields.
     */
    private void loadPlanDetails() {
        //加载banner
        ApiClient bannerClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 200) {
                        JSONArray arrayds = json.getJSONObject("datas").getJSONArray("ds");
                        // A new list is built and kept in bannerImages, so the banner and
                        // click(int) index the same images.
                        bannerImages = new ArrayList<>();
                        for (int v = 0; v < arrayds.length(); v++) {

                            JSONObject imgObj = arrayds.getJSONObject(v);
                            BotanyImg bannerItem = new BotanyImg();
                            // Every item's index holds the total image count, not its own
                            // position.
                            bannerItem.setIndex("" + arrayds.length());
                            bannerItem.setImgPath("http://img.example/" + imgObj.getString("path"));
                            bannerItem.setAds(imgObj.getString("Name"));
                            // Remark has its own try, so a missing Remark leaves the description
                            // unset without dropping the image.
                            try {
                                bannerItem.setDes(imgObj.getString("Remark"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bannerImages.add(bannerItem);
                        }
                        // Each page holder gets this activity as its callback, so a tapped page
                        // comes back through click(int).
                        headerHolder.imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                            @Override
                            public BotanyBannerHolder createHolder() {
                                return new BotanyBannerHolder(callback);
                            }
                        }, bannerImages).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        bannerClient.getSolutionPhotos(cropId, diseaseId, flag);

        //加载品种简介
        ApiClient apiClientHead = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.optInt("code") == 200) {
                        titleLogin.setText(obj.optString("crop"));
                        JSONObject ob = obj.getJSONObject("datas");
                        growthAbs = ob.optString("varGrowth");
                        habitAbs = ob.optString("varHabit");
                        featureAbs = ob.optString("varFeature");
                        // An empty or missing text is replaced by the placeholder, so tvAbs and
                        // the 85-character collapse never start from null.
                        if (TextUtils.isEmpty(growthAbs)) {
                            growthAbs = "暂无相关信息，待更新";
                        }
                        if (TextUtils.isEmpty(featureAbs)) {
                            featureAbs = "暂无相关信息，待更新";
                        }
                        if (TextUtils.isEmpty(habitAbs)) {
                            habitAbs = "暂无相关信息，待更新";
                        }
                        // The first tab's text is shown and the 详情 toggle stays hidden, so the
                        // full text is what appears.
                        headerHolder.tvAbs.setText(growthAbs);
                        headerHolder.tvMore.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        });
        apiClientHead.getsuheadinfo(varId);

        //加载方案内容
        ApiClient apiClientDetail = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.optInt("code") == 200) {
                        // Only the first entry of datas is read. An empty datas throws here, and
                        // the catch below then leaves the whole header unfilled.
                        JSONObject o = obj.getJSONArray("datas").getJSONObject(0);
                        planName = o.optString("Property");
                        headerHolder.tvName.setText(planName + "方案");
                        point = o.optString("Point");
                        favoriteId = o.optInt("ID");
                        favoritesCount = o.optInt("FavoritesCount");
                        commentCount = o.optInt("CommentCount");
                        headerHolder.tvYaodian.setText(o.optString("Point"));
                        JSONArray array = o.getJSONArray("Mode");
                        // Only IsFav == 1 counts as collected; any other value or a missing key
                        // counts as not collected.
                        isFavorite = o.optInt("IsFav") == 1;
                        if (isFavorite) {
                            headerHolder.viewCollection.setImageResource(R.mipmap.icon_pfcollectioned);
                            headerHolder.newCollect.setText("已收藏");
                            headerHolder.newCollect.setTextColor(Color.parseColor("#46bc6a"));
                        } else {
                            headerHolder.viewCollection.setImageResource(R.mipmap.icon_pfcollection);
                            headerHolder.newCollect.setTextColor(Color.parseColor("#666666"));
                            headerHolder.newCollect.setText("收藏");
                        }
                        // One, two or three modes fill sections 1, 1–2 or 1–3 in array order. Each
                        // case repeats the earlier ones so that lower sections are always filled.
                        switch (array.length()) {
                            case 1:
                                headerHolder.titlrelayout1.setVisibility(View.VISIBLE);
                                headerHolder.tvName1.setText(array.getJSONObject(0).optString("modeName") + "方案");
                                detailArray1 = array.getJSONObject(0).getJSONArray("InfoDetail");
                                // A fresh list is built and handed to the adapter through
                                // setMdata. The field is reassigned so it matches what the adapter
                                // shows.
                                mode1Items = new ArrayList<>();
                                for (int i = 0; i < detailArray1.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray1.getJSONObject(i).optString("detail"));
                                    mode1Items.add(des);
                                }
                                adapterMode1.setMdata(mode1Items);
                                headerHolder.lvMode1.setAdapter(adapterMode1);
                                break;
                            case 2:
                                headerHolder.titlrelayout1.setVisibility(View.VISIBLE);
                                headerHolder.tvName1.setText(array.getJSONObject(0).optString("modeName") + "方案");
                                detailArray1 = array.getJSONObject(0).getJSONArray("InfoDetail");
                                mode1Items = new ArrayList<>();
                                for (int i = 0; i < detailArray1.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray1.getJSONObject(i).optString("detail"));
                                    mode1Items.add(des);
                                }
                                adapterMode1.setMdata(mode1Items);
                                headerHolder.lvMode1.setAdapter(adapterMode1);

                                headerHolder.titlrelayout2.setVisibility(View.VISIBLE);
                                headerHolder.tvName2.setText(array.getJSONObject(1).optString("modeName") + "方案");
                                detailArray2 = array.getJSONObject(1).getJSONArray("InfoDetail");
                                mode2Items = new ArrayList<>();
                                for (int i = 0; i < detailArray2.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray2.getJSONObject(i).optString("detail"));
                                    mode2Items.add(des);
                                }
                                adapterMode2.setMdata(mode2Items);
                                headerHolder.lvMode2.setAdapter(adapterMode2);
                                break;
                            case 3:
                                headerHolder.titlrelayout1.setVisibility(View.VISIBLE);
                                headerHolder.tvName1.setText(array.getJSONObject(0).optString("modeName") + "方案");
                                detailArray1 = array.getJSONObject(0).getJSONArray("InfoDetail");
                                mode1Items = new ArrayList<>();
                                for (int i = 0; i < detailArray1.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray1.getJSONObject(i).optString("detail"));
                                    mode1Items.add(des);
                                }
                                adapterMode1.setMdata(mode1Items);
                                headerHolder.lvMode1.setAdapter(adapterMode1);
                                headerHolder.titlrelayout2.setVisibility(View.VISIBLE);
                                headerHolder.tvName2.setText(array.getJSONObject(1).optString("modeName") + "方案");
                                detailArray2 = array.getJSONObject(1).getJSONArray("InfoDetail");
                                mode2Items = new ArrayList<>();
                                for (int i = 0; i < detailArray2.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray2.getJSONObject(i).optString("detail"));
                                    mode2Items.add(des);
                                }
                                adapterMode2.setMdata(mode2Items);
                                headerHolder.lvMode2.setAdapter(adapterMode2);
                                headerHolder.titlrelayout3.setVisibility(View.VISIBLE);
                                headerHolder.tvName3.setText(array.getJSONObject(2).optString("modeName") + "方案");
                                detailArray3 = array.getJSONObject(2).getJSONArray("InfoDetail");
                                mode3Items = new ArrayList<>();
                                for (int i = 0; i < detailArray3.length(); i++) {
                                    BotanyDetailItem des = new BotanyDetailItem();
                                    des.setAbs(detailArray3.getJSONObject(i).optString("detail"));
                                    mode3Items.add(des);
                                }
                                adapterMode3.setMdata(mode3Items);
                                headerHolder.lvMode3.setAdapter(adapterMode3);
                                break;
                            // Zero modes, or more than three, fill no section at all.
                            default:
                                break;
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        });
        apiClientDetail.getsuinfov4(solutionId, diseaseId, flag);
        // The skill list also loads in onResume, which runs right after onCreate, so the first
        // open requests it twice.
        loadSkillList();
    }

    /**
     * Reloads the skill list each time the screen returns to the foreground, for example after
     * AddFormulaActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSkillList();
    }//onResume

    /**
     * Builds the skill list from scratch and hands it to skillAdapter. A response with a code
     * other than 200, or one that fails to parse, leaves the current list as it was.
     */
    private void loadSkillList() {
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 200) {
                        JSONArray jsonArray = json.getJSONArray("datas");
                        LinkedList<FindItem> items = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getString and getInt throw on a missing key. One bad entry aborts
                            // the whole parse, and the adapter is not updated.
                            JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                            FindItem item = new FindItem();
                            item.setTitle(jsonObj.getString("title") + "-" + jsonObj.getString("abs"));
                            item.setContent(jsonObj.getString("ReplyContent").replaceAll("\n", "").trim());


                            // covers is split on commas only when the check passes. Otherwise the
                            // item keeps its default image list.
                            if (NullCheckUtils.checkNullPoint(jsonObj.getString("covers").trim())) {
                                String[] arr = jsonObj.getString("covers").split(",");
                                LinkedList<String> covers = new LinkedList<>();
                                for (int j = 0; j < arr.length; j++) {
                                    covers.add(arr[j]);
                                }
                                item.setImgpaths(covers);
                            }
                            Date time1 = DateUtils.timeString2Date(jsonObj.getString("UpdateDate"));
                            Date time2 = new Date();
                            // Same hour buckets as the replies: 30 h gives 1天前, 40 min gives
                            // 40分钟前, 5 h gives 5小时前.
                            if ((time2.getTime() - time1.getTime()) / 3600000 > 24) {
                                item.setSendtime((time2.getTime() - time1.getTime()) / (24 * 3600000) + "天前");
                            } else if ((time2.getTime() - time1.getTime()) / 3600000 < 1) {
                                item.setSendtime((time2.getTime() - time1.getTime()) / (60 * 1000) + "分钟前");
                            } else if ((time2.getTime() - time1.getTime()) / (60 * 1000) < 1) {
                                item.setSendtime("刚刚");
                            } else {
                                item.setSendtime((time2.getTime() - time1.getTime()) / (3600000) + "小时前");
                            }
                            // Takes the month and day of UpdateDate (characters 5 to 9, without a
                            // leading zero on the month), turns each dash into 月 and appends 日.
                            // The string needs at least 10 characters.
                            String day = jsonObj.getString("UpdateDate").substring(jsonObj.getString("UpdateDate").charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日";
                            item.setShowTime(day);
                            item.setUserID(jsonObj.getInt("UserID"));
                            item.setUserhead(jsonObj.getString("HeadImage"));
                            item.setUsername(jsonObj.getString("NickName"));
                            item.setIdentify(jsonObj.getInt("identities"));
                            item.setIsfav(jsonObj.getInt("IsFav"));
                            item.setPosition(jsonObj.getString("Province") + "  " + jsonObj.getString("City"));

                            // The placeholder is used only when province and city are both blank;
                            // the two-space join trims to "".
                            if ((jsonObj.getString("Province") + "  " + jsonObj.getString("City")).trim().equals("")) {
                                item.setPosition("示例网友");
                            }
                            // ReplyCount is set only when the check passes, so otherwise the item
                            // keeps its own default.
                            if (NullCheckUtils.checkNullPoint(jsonObj.getString("ReplyCount")))
                                item.setReplyNum(jsonObj.getString("ReplyCount"));
                            item.setZanNum(jsonObj.getString("zan"));
                            item.setFollowed(jsonObj.getInt("IsConcemed") == 1);
                            items.add(item);
                        }
                        skillAdapter.setMdata(items);
                        skillAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        apiClient.getBotanyDetailskilllist(solutionId, diseaseId, flag, planType);
    }

    /**
     * Both ids are wired through the ButterKnife binder, which uses a debouncing listener.
     */
    @OnClick({
            R.id.title_back,
            R.id.send_reply
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.send_reply:
                // An empty reply is not sent, and the keyboard stays open.
                if (NullCheckUtils.checkNullPoint(editReply.getText().toString())) {
                    postReply(editReply.getText().toString(), solutionId);
                    hideKeyBoard();
                }
                break;
            default:
                break;
        }
    }

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editReply.getWindowToken(), 0);
    }

    /**
     * 底部回复
     *
     * @param content 回复内容
     * @param id      解决方案ID
     */
    private void postReply(final String content, int id) {
        // The local user and location are read before the request, so the reply added on success
        // shows them even if prefs change meanwhile.
        final UserInfo userInfo = UserInfo.getRandom(PrefUtils.getIntPref(BotanyPlanDetailsActivity.this.activity, "User_ID", -1));
        final String province = userInfo.province;
        final String city = userInfo.city;
        ApiClient apiClient = new ApiClient(BotanyPlanDetailsActivity.this.activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 200) {
                        Toast.makeText(BotanyPlanDetailsActivity.this.activity, "评论成功", Toast.LENGTH_SHORT).show();
                        // The shown count is commentCount + 1 from the last detail load. The field
                        // itself is not changed here.
                        headerHolder.tvSentReply.setText("回复" + (commentCount + 1));
                        ArtcleReplyData replyData = new ArtcleReplyData();
                        replyData.setUsername(userInfo.user_name);
                        replyData.setUserole(PrefUtils.getIntPref(BotanyPlanDetailsActivity.this.activity, "identify", -1));
                        replyData.setUserID(PrefUtils.getIntPref(BotanyPlanDetailsActivity.this.activity, "User_ID", -1));
                        replyData.setUserPosition(province + "  " + city);
                        if (province.equals(city))
                            replyData.setUserPosition(province);
                        replyData.setSendTime("刚刚");
                        replyData.setUserHead(userInfo.getUserhead());
                        replyData.setReplyContent(content);
                        // The new reply is appended to the adapter's current list without a
                        // reload.
                        List<ArtcleReplyData> datas = replyAdapter.getMdata();
                        datas.add(replyData);
                        replyAdapter.setMdata(datas);
                        replyAdapter.notifyDataSetChanged();
                        // The input box is cleared only when code is 200, and only while it still
                        // holds the sent text.
                        if (editReply.getText().toString().equals(content)) {
                            editReply.setText("");
                        }
                    } else {
                        Toast.makeText(BotanyPlanDetailsActivity.this.activity, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        });
        apiClient.addReply(id, flag, content);
    }

    @Override
    public void click(View view) {

    }

    /**
     * position indexes bannerImages, which is the list last given to the banner, so both must stay
     * in step.
     */
    @Override
    public void click(int position) {
        BotanyImgUtils.initImgeString(bannerImages);
        ImageBrowser.getImageBrower(activity, position, bannerImages, bannerImages.get(position).getAds(), headerHolder.imgViewer);
    }

    @Override
    public void click(int position, int dir) {

    }

    @Override
    public void updata() {

    }

    /**
     * Footer view holder; binds the button that opens AddFormulaActivity.
     */
    static class ViewHolder1 {
        @BindView(R.id.bt_recharge)
        Button btRecharge;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header view holder. Every field is looked up inside the inflated header, not in the activity
     * layout.
     */
    static class ViewHolder {
        @BindView(R.id.ll_plan_head)
        LinearLayout llPlanHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.load_all)
        TextView loadAll;
        @BindView(R.id.tv_yaodian)
        TextView tvYaodian;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.img_viewer)
        ConvenientBanner imgViewer;
        @BindView(R.id.rb_mode_1)
        RadioButton rbMode1;
        @BindView(R.id.rb_mode_2)
        RadioButton rbMode2;
        @BindView(R.id.rb_mode_3)
        RadioButton rbMode3;
        @BindView(R.id.rg_mode)
        RadioGroup rgMode;
        @BindView(R.id.rl_center)
        RelativeLayout rlCenter;
        @BindView(R.id.tv_abs)
        TextView tvAbs;
        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.new_mothed)
        TextView newMothed;

        @BindView(R.id.view_receive)
        ImageView viewCollection;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.tv_sent_wallet)
        TextView tvSentWallet;
        @BindView(R.id.view_sent_wallet)
        View viewSentWallet;
        @BindView(R.id.view_receive_wallet)
        View viewReceiveWallet;
        @BindView(R.id.rl_sent_wallet)
        RelativeLayout rlSentWallet;
        @BindView(R.id.head_info)
        LinearLayout HeadInfo;
        @BindView(R.id.titlrelayout1)
        RelativeLayout titlrelayout1;
        @BindView(R.id.myspace1)
        View myspace1;
        @BindView(R.id.lv_mode1)
        NoScrollListView lvMode1;
        @BindView(R.id.titlrelayout2)
        RelativeLayout titlrelayout2;
        @BindView(R.id.myspace2)
        View myspace2;
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.load_all1)
        TextView loadAll1;
        @BindView(R.id.lv_mode2)
        NoScrollListView lvMode2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.load_all2)
        TextView loadAll2;
        @BindView(R.id.titlrelayout3)
        RelativeLayout titlrelayout3;
        @BindView(R.id.myspace3)
        View myspace3;
        @BindView(R.id.lv_mode3)
        NoScrollListView lvMode3;
        @BindView(R.id.tv_name3)
        TextView tvName3;
        @BindView(R.id.load_all3)
        TextView loadAll3;
        @BindView(R.id.lv_reply)
        NoScrollListView lv_reply;
        @BindView(R.id.new_collect)
        TextView newCollect;
        @BindView(R.id.rl_new_collect)
        RelativeLayout rlNewCollect;
        @BindView(R.id.tv_sent_reply)
        TextView tvSentReply;
        @BindView(R.id.rl_sent_reply)
        RelativeLayout rlSentReply;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
