package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.BotanyDetailmyskillAdapter;
import so.laodao.ngj.adapeter.BotanyFetListAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.ArtcleReplyData;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.ContentItem;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.VarietyGroup;
import so.laodao.ngj.db.VarietyItem;
import so.laodao.ngj.interfaces.IndexedClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BotanyImgUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.BotanyBannerHolder;
import so.laodao.ngj.widget.ImageBrowser;

/**
 * Shows one variety: a header with an image banner and three text tabs, a list that switches
 * between solution groups and replies, a footer button and a reply bar. The activity is its own
 * IndexedClickListener and ItemClickUpdateListener, so adapters and banner holders call back into
 * it.
 */
public class BotanyFetiDetailsActivity extends NewBaseActivity implements IndexedClickListener, ItemClickUpdateListener {

    /**
     * Holds this activity so the anonymous callbacks below can reach it, because inside them
     * `this` is the inner class.
     */
    Activity activity;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.lv_botany_detail)
    ListView lvBotanyDetail;
    @BindView(R.id.none_gridview)
    NoScrollGridView none_gridview;
    @BindView(R.id.edit_reply)
    EditText editReply;
    @BindView(R.id.send_reply)
    Button sendReply;
    @BindView(R.id.ll_reply)
    LinearLayout Llreply;
    List<String> photoUrls = new ArrayList<>();
    List<BotanyImg> imageItems = new ArrayList<>();
    IndexedClickListener itemHandler;
    ViewHolder holder;
    ViewHolder1 holder1;
    private BotanyFetListAdapter solutionAdapter;
    List<VarietyGroup> solutionGroups = new ArrayList<>();
    int solutionId;
    int varietyId;
    int cropId;
    int flag;
    int plantId;
    private BotanyDetailmyskillAdapter skillAdapter;
    ItemClickUpdateListener clickListener;
    String methodTitle = "方案";
    /**
     * 1 means the full text is shown and 0 means the short form. Every tab click resets it to 0.
     */
    private int descMode = 0;
    private List<FindItem> skillItems = new ArrayList<>();

    /**
     * Filled only by the header request in loadDetails. Until that succeeds they are null, so a
     * tab clicked earlier shows nothing.
     */
    String growthText, habitText, featureText;
    List<BotanyImg> imageList;
    /**
     * Starts from the intent extra and is overwritten by the header response. The solution request
     * runs at the same time, so stage names use whichever value is set when that response is
     * parsed.
     */
    private String cropName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_plan_details);
        ButterKnife.bind(this);
        activity = this;
        clickListener = this;
        itemHandler = this;
        // Missing extras default to -1. All the requests in this class are keyed by varietyId
        // only.
        plantId = getIntent().getIntExtra("ID", -1);
        flag = getIntent().getIntExtra("flag", -1);
        cropId = getIntent().getIntExtra("cropID", -1);
        solutionId = getIntent().getIntExtra("solutionID", -1);
        varietyId = getIntent().getIntExtra("varID", -1);
        cropName = getIntent().getStringExtra("CropName");
        // Inflated with no parent because the ListView supplies layout params for its header and
        // footer views.
        View headview = LayoutInflater.from(activity).inflate(R.layout.header_botany_fei_details, null);
        View footerview = LayoutInflater.from(activity).inflate(R.layout.footer_botany_details, null);
        holder = new ViewHolder(headview);
        holder1 = new ViewHolder1(footerview);
        // Added before the first setAdapter call below, since older platform versions reject
        // adding a header after an adapter is set. Later adapter swaps keep the header and footer
        // because they belong to the ListView.
        lvBotanyDetail.addHeaderView(headview);
        lvBotanyDetail.addFooterView(footerview);
        // Each tab shows its full text and hides the toggle. descMode goes back to 0 so the next
        // toggle starts from the collapsed branch.
        holder.rbMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvMore.setText("详情");
                descMode = 0;
                holder.tvAbs.setText(growthText);
                holder.tvMore.setVisibility(View.GONE);
            }
        });
        holder.rbMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvMore.setText("详情");
                descMode = 0;
                holder.tvAbs.setText(habitText);
                holder.tvMore.setVisibility(View.GONE);
            }
        });
        holder.rbMode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvMore.setText("详情");
                descMode = 0;
                holder.tvAbs.setText(featureText);
                holder.tvMore.setVisibility(View.GONE);
            }
        });
        // The two tabs replace the list's whole adapter rather than its data. The selected state
        // and underline views mark the active tab.
        holder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.newMothed.setSelected(true);
                holder.tvSentWallet.setSelected(false);
                holder.viewReceiveWallet.setVisibility(View.VISIBLE);
                holder.viewSentWallet.setVisibility(View.GONE);
                lvBotanyDetail.setAdapter(solutionAdapter);
            }
        });
        holder.rlSentWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvSentWallet.setSelected(true);
                holder.newMothed.setSelected(false);
                holder.viewSentWallet.setVisibility(View.VISIBLE);
                holder.viewReceiveWallet.setVisibility(View.GONE);
                lvBotanyDetail.setAdapter(skillAdapter);
            }
        });
        // When expanded (1) it collapses to the first 85 characters plus "...". Otherwise it shows
        // the full text. The text comes from whichever radio button is checked, and any state
        // other than tab 1 or 2 falls to the third text.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descMode == 1) {
                    descMode = 0;
                    if (holder.rbMode1.isChecked()) {
                        holder.tvAbs.setText(growthText.substring(0, 85) + "...");
                    } else if (holder.rbMode2.isChecked()) {
                        holder.tvAbs.setText(habitText.substring(0, 85) + "...");
                    } else {
                        holder.tvAbs.setText(featureText.substring(0, 85) + "...");
                    }
                    holder.tvMore.setText("详情");
                } else {
                    descMode = 1;
                    if (holder.rbMode1.isChecked()) {
                        holder.tvAbs.setText(growthText);
                    } else if (holder.rbMode2.isChecked()) {
                        holder.tvAbs.setText(habitText);
                    } else {
                        holder.tvAbs.setText(featureText);
                    }
                    holder.tvMore.setText("收起");
                }
            }
        });
        // Opens AddFormulaActivity for this variety and passes the same replyType that the reply
        // list request uses.
        holder1.btRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("FromID", varietyId);
                intent.putExtra("type", replyType);
                intent.setClass(activity, AddFormulaActivity.class);
                activity.startActivity(intent);
            }
        });
        solutionAdapter = new BotanyFetListAdapter(activity, solutionGroups, itemHandler);
        skillAdapter = new BotanyDetailmyskillAdapter(activity, skillItems);
        lvBotanyDetail.setAdapter(solutionAdapter);

        // With no items the adapter never inflates a view, so layout id 0 is never used.
        none_gridview.setAdapter(new SimpleAdapter(activity, new ArrayList<>(), 0, new String[]{"1"}, new int[]{0}));
        loadDetails();
    }

    /**
     * Sends three independent requests for varietyId: header info, solution groups and replies
     * (via loadReplies). Responses can arrive in any order. Errors are ignored, and a code other
     * than 200 leaves the views unchanged.
     */
    private void loadDetails() {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onError(VolleyError volleyError) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") == 200) {
                        JSONObject body = json.getJSONObject("datas");
                        // Photos are read from the top level of the response, beside "datas"
                        // rather than inside it.
                        JSONArray array = json.getJSONArray("photos");
                        imageList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject element = array.getJSONObject(i);
                            BotanyImg img = new BotanyImg();
                            // Every image gets the total photo count as its index, e.g. all three
                            // images in a list of three get "3".
                            img.setIndex(array.length() + "");
                            img.setImgPath("http://images.example/" + element.getString("ImaUrl"));
                            img.setAds(element.getString("Name"));
                            // Remark is optional. A missing key throws here and is caught, so the
                            // image is still added without a description.
                            try {
                                img.setDes(element.getString("Remark"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            imageList.add(img);
                        }
                        // Each banner page calls back through clickListener, which ends up in
                        // click(int position) below.
                        holder.imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                            @Override
                            public BotanyBannerHolder createHolder() {
                                return new BotanyBannerHolder(clickListener);
                            }
                        }, imageList).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

                        titleLogin.setText(body.optString("Name"));
                        cropName = body.optString("Name");
                        growthText = body.optString("varGrowth");
                        // Only the first tab's text is shown on load. The other two are kept for
                        // the tab listeners.
                        holder.tvAbs.setText(growthText);
                        holder.tvMore.setVisibility(View.GONE);
                        habitText = body.optString("varHabit");
                        featureText = body.optString("varFeature");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }).getFetHeadInfo(varietyId);
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onError(VolleyError volleyError) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") == 200) {
                        JSONArray body = json.getJSONArray("datas");
                        List<VarietyGroup> data = new ArrayList<>();
                        for (int i = 0; i < body.length(); i++) {
                            JSONObject element = body.getJSONObject(i);

                            VarietyGroup obj = new VarietyGroup();
                            // Codes 1, 2 and 3 pick the flood, drip or sprinkler irrigation
                            // suffix. Any other code leaves methodTitle unchanged, so the group
                            // reuses the previous group's title or the initial "方案". A missing key
                            // throws, and the whole list is then dropped by the catch below.
                            switch (element.getInt("IrrigationMethods")) {
                                case 1:
                                    methodTitle = element.optString("varieties") + element.optString("CultivationMethodName") + element.optString("StandardProductionName") + " 漫灌方案";
                                    break;
                                case 2:
                                    methodTitle = element.optString("varieties") + element.optString("CultivationMethodName") + element.optString("StandardProductionName") + " 滴灌方案";
                                    break;
                                case 3:
                                    methodTitle = element.optString("varieties") + element.optString("CultivationMethodName") + element.optString("StandardProductionName") + " 喷灌方案";
                                    break;
                            }

                            List<VarietyItem> subList = new ArrayList<>();
                            JSONArray subArray = element.getJSONArray("FertilizInfo");


                            for (int j = 0; j < subArray.length(); j++) {
                                JSONObject elementSub = subArray.getJSONObject(j);
                                VarietyItem subObj = new VarietyItem();
                                subObj.setPoint(elementSub.optString("Point"));
                                // A stage name is the crop name followed by the period, e.g.
                                // cropName plus the "periods" value.
                                subObj.setFtName(cropName + elementSub.optString("periods"));
                                subObj.setID(elementSub.optInt("ID"));
                                subObj.setVarietiesID(varietyId);
                                subObj.setCollected(elementSub.optInt("IsFav") == 1);
                                subObj.setFavnum(elementSub.optInt("FavoritesCount") + "");
                                subObj.setReplynum(elementSub.optInt("CommentCount") + "");
                                List<ContentItem> contentItemList = new ArrayList<>();
                                JSONArray subContentArray = elementSub.getJSONArray("SolutionInfoDetail");
                                // Each stage has one counter per method type, so plans are
                                // numbered per type. For example, two base entries and one
                                // top-dressing entry become 基施方案1, 基施方案2 and 追施方案1. Method values
                                // other than 1 to 3 get no name.
                                int index0 = 1;
                                int index1 = 1;
                                int index2 = 1;
                                for (int k = 0; k < subContentArray.length(); k++) {
                                    ContentItem obj_ = new ContentItem();
                                    JSONObject elementSubObj = subContentArray.getJSONObject(k);
                                    switch (elementSubObj.optInt("method")) {
                                        case 1:
                                            obj_.setMothedname("基施方案" + index0);
                                            index0++;
                                            break;
                                        case 2:
                                            obj_.setMothedname("追施方案" + index1);
                                            index1++;
                                            break;
                                        case 3:
                                            obj_.setMothedname("喷施方案" + index2);
                                            index2++;
                                            break;
                                    }
                                    obj_.setContents(elementSubObj.optString("detail"));
                                    contentItemList.add(obj_);
                                }
                                // The stage's Point text is inserted at position 0 so the
                                // management-points entry always comes before the numbered plans.
                                ContentItem obj_ = new ContentItem();
                                obj_.setMothedname("技术管理要点");
                                obj_.setContents(elementSub.optString("Point"));
                                contentItemList.add(0, obj_);
                                subObj.setData(contentItemList);
                                subList.add(subObj);
                            }
                            obj.setDatas(subList);
                            obj.setTitle(methodTitle);
                            data.add(obj);
                        }
                        // Data is replaced only after the whole response parses. Any exception
                        // keeps the previous list.
                        solutionAdapter.setMdata(data);
                        solutionAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).getFetInfo(varietyId);
        loadReplies();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the reply list into skillAdapter. Every field read with getString or getInt is
     * required, so one reply missing a key drops the whole list.
     */
    private void loadReplies() {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onError(VolleyError volleyError) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") == 200) {
                        JSONArray array = json.getJSONArray("datas");
                        LinkedList<FindItem> textItems = new LinkedList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = (JSONObject) array.get(i);

                            FindItem textItem = new FindItem();
                            textItem.setTitle(obj.getString("title") + "-" + obj.getString("abs"));

                            textItem.setContent(obj.getString("ReplyContent").replaceAll("\n", "").trim());

                            // Covers are comma-separated paths, e.g. "a.jpg,b.jpg" gives two image
                            // paths.
                            if (NullCheckUtils.checkNullPoint(obj.getString("covers").trim())) {
                                String[] strings = obj.getString("covers").split(",");
                                LinkedList<String> strList = new LinkedList<>();
                                for (int j = 0; j < strings.length; j++) {
                                    strList.add(strings[j]);
                                }
                                textItem.setImgpaths(strList);
                            }
                            Date sendDate = DateUtils.timeString2Date(obj.getString("UpdateDate"));
                            Date nutDate = new Date();
                            // The elapsed time is floored to whole units. For example, 50 hours
                            // shows as 50/24 = 2 days, 3 hours shows as hours and 40 minutes shows
                            // as minutes.
                            if ((nutDate.getTime() - sendDate.getTime()) / (1000 * 60 * 60) > 24) {
                                textItem.setSendtime((nutDate.getTime() - sendDate.getTime()) / (1000 * 60 * 60 * 24) + "天前");
                            } else if ((nutDate.getTime() - sendDate.getTime()) / (1000 * 60 * 60) < 1) {
                                textItem.setSendtime((nutDate.getTime() - sendDate.getTime()) / (1000 * 60) + "分钟前");
                            } else if ((nutDate.getTime() - sendDate.getTime()) / (1000 * 60) < 1) {
                                textItem.setSendtime("刚刚");
                            } else {
                                textItem.setSendtime((nutDate.getTime() - sendDate.getTime()) / (1000 * 60 * 60) + "小时前");
                            }
                            textItem.setShowTime(obj.getString("UpdateDate").substring(5, 10).replaceFirst("^0", "").replace("-", "月")+"日");
                            textItem.setUserID(obj.getInt("UserID"));
                            textItem.setUserhead(obj.getString("HeadImage"));
                            textItem.setUsername(obj.getString("NickName"));
                            textItem.setIdentify(obj.getInt("identities"));
                            textItem.setIsfav(obj.getInt("IsFav"));

                            // Province and city are joined by two spaces. If both are empty the
                            // trimmed result is empty and a placeholder label is used instead.
                            textItem.setPosition(obj.getString("Province") + "  " + obj.getString("City"));
                            if ((obj.getString("Province") + "  " + obj.getString("City")).trim().equals("")) {
                                textItem.setPosition("热心网友");
                            }
                            if (NullCheckUtils.checkNullPoint(obj.getString("ReplyCount"))) {
                                textItem.setReplyNum(obj.getString("ReplyCount"));
                            }

                            textItem.setZanNum(obj.getString("zan"));
                            textItem.setFollowed(obj.getInt("IsConcemed") == 1);
                            textItems.add(textItem);
                        }
                        skillAdapter.setMdata(textItems);
                        skillAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).getBotanyDetailskilllist(varietyId, 0, 0, replyType);
    }


    /**
     * Send only proceeds when the text passes NullCheckUtils.checkNullPoint. The keyboard is
     * hidden as soon as the request is queued.
     */
    @OnClick({R.id.title_back, R.id.send_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.send_reply:
                if (NullCheckUtils.checkNullPoint(editReply.getText().toString())) {
                    addReply2(editReply.getText().toString(), replyRow, replyColumn);
                    hideKeyBoard();
                }
                break;
        }
    }

    /**
     * replyChild and replyColumn are set only by click(row, child, column) when it opens the reply
     * bar.
     */
    int replyChild;
    int replyColumn;
    /**
     * Sent both with the reply list request and to AddFormulaActivity.
     */
    int replyType = 106;

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editReply.getWindowToken(), 0);
    }

    /**
     * Posts a reply and, on success, updates the stage at row and replyChild in place. Those
     * indexes must point to a loaded group and stage, so a reply requires an earlier click that
     * opened the reply bar. The reply count goes up by one and a local reply entry is appended,
     * which avoids reloading the list.
     */
    private void addReply2(final String repleyContent, final int row, final int column) {
        final UserInfo user = UserInfo.getRandom(PrefUtils.getIntPref(this.activity, "User_ID", -1));
        final String province1 = user.province;
        final String city1 = user.city;
        new ApiClient(this.activity, new StringResponseCallback() {
            @Override
            public void onError(VolleyError volleyError) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optInt("code") == 200) {
                        Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                        // Reply counts are stored as strings. "4" becomes "5", and a value that is
                        // not numeric is left as it was.
                        String replyNum = solutionAdapter.getMdata().get(row).getDatas().get(replyChild).getReplynum();
                        try {
                            replyNum = String.valueOf(Integer.parseInt(replyNum) + 1);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        solutionAdapter.getMdata().get(row).getDatas().get(replyChild).setReplynum(replyNum);
                        ArtcleReplyData replyData = new ArtcleReplyData();

                        replyData.setUsername(user.user_name);
                        replyData.setUserole(PrefUtils.getIntPref(activity, "identify", -1));
                        replyData.setUserID(PrefUtils.getIntPref(activity, "User_ID", -1));
                        replyData.setUserPosition(province1 + "  " + city1);
                        // When province and city are equal the place is shown once instead of
                        // twice.
                        if (province1.equals(city1)) {
                            replyData.setUserPosition(province1);
                        }
                        replyData.setSendTime("刚刚");
                        replyData.setUserHead(user.getUserhead());
                        replyData.setReplyContent(repleyContent);
                        solutionAdapter.getMdata().get(row).getDatas().get(replyChild).getReplyDatas().add(replyData);
                        solutionAdapter.notifyDataSetChanged();
                        // Cleared only when code is 200, and only while the box still holds the
                        // sent text.
                        if (editReply.getText().toString().equals(repleyContent)) {
                            editReply.setText("");
                        }
                    } else {
                        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).addReply(column, 2, repleyContent);


    }

    @Override
    public void click(View view) {

    }

    @Override
    public void updata() {

    }

    /**
     * A banner tap opens the image browser at that page. imageList is prepared by BotanyImgUtils
     * first. The list exists once the header has loaded, which is the only time the banner has
     * pages.
     */
    @Override
    public void click(int position) {
        BotanyImgUtils.initImgeString(imageList);
        ImageBrowser.getImageBrower(activity, position, imageList, imageList.get(position).getAds(), holder.imgViewer);
    }

    @Override
    public void click(int position, int where) {

    }

    int replyRow;

    /**
     * Column codes: 0 hides the reply bar, -1 refreshes the inner adapter and the outer list, and
     * 1 refreshes the outer list only. Any other value opens the reply bar and records row, child
     * and column for the next send.
     */
    @Override
    public void click(int row, int child, int column) {
        if (column == 0) {//收起
            Llreply.setVisibility(View.GONE);
        } else if (column == -1) {//更新
            solutionAdapter.getBtiAdapter().notifyDataSetChanged();
            solutionAdapter.notifyDataSetChanged();
        } else if (column == 1) {//更新
            solutionAdapter.notifyDataSetChanged();
        } else {//展开
            Llreply.setVisibility(View.VISIBLE);
            replyRow = row;
            replyChild = child;
            replyColumn = column;
        }
    }

    /**
     * Views of the header layout, bound by ButterKnife to the inflated header view.
     */
    static class ViewHolder {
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
        @BindView(R.id.view_receive_wallet)
        View viewReceiveWallet;
        @BindView(R.id.rl_new_mothed)
        RelativeLayout rlNewMothed;
        @BindView(R.id.tv_sent_wallet)
        TextView tvSentWallet;
        @BindView(R.id.view_sent_wallet)
        View viewSentWallet;
        @BindView(R.id.rl_sent_wallet)
        RelativeLayout rlSentWallet;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.segment_img1)
        ImageView segmentImg1;
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.load_all1)
        TextView loadAll1;
        @BindView(R.id.titlrelayout1)
        RelativeLayout titlrelayout1;
        @BindView(R.id.myspace1)
        View myspace1;
        @BindView(R.id.lv_mode1)
        NoScrollListView lvMode1;
        @BindView(R.id.segment_img2)
        ImageView segmentImg2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.load_all2)
        TextView loadAll2;
        @BindView(R.id.titlrelayout2)
        RelativeLayout titlrelayout2;
        @BindView(R.id.myspace2)
        View myspace2;
        @BindView(R.id.lv_mode2)
        NoScrollListView lvMode2;
        @BindView(R.id.segment_img3)
        ImageView segmentImg3;
        @BindView(R.id.tv_name3)
        TextView tvName3;
        @BindView(R.id.load_all3)
        TextView loadAll3;
        @BindView(R.id.titlrelayout3)
        RelativeLayout titlrelayout3;
        @BindView(R.id.myspace3)
        View myspace3;
        @BindView(R.id.lv_mode3)
        NoScrollListView lvMode3;
        @BindView(R.id.head_info)
        LinearLayout headInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the footer layout.
     */
    static class ViewHolder1 {
        @BindView(R.id.bt_recharge)
        Button btRecharge;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
