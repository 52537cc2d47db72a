package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BotanyDetailmyskillAdapter;
import so.laodao.ngj.adapeter.BotanyDetailsItemAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.convenientbanner.HolderCreator;
import so.laodao.ngj.db.BotanyDetailItem;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.SectionGroup;
import so.laodao.ngj.interfaces.IndexedClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BotanyImgUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.BotanyBannerHolder;
import so.laodao.ngj.widget.ImageBrowser;

/*
病虫信息模块 按照病虫种类获取详情
 */
public class BotanyDetailsActivity extends NewBaseActivity implements IndexedClickListener,ItemClickUpdateListener {

    /**
     * Bound by ButterKnife.bind in onCreate. These fields stay null until that call.
     */
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_botany_detail)
    ListView lvBotanyDetail;
    @BindView(R.id.edit_reply)
    EditText editReply;
    @BindView(R.id.send_reply)
    Button sendReply;
    @BindView(R.id.ll_reply)
    LinearLayout Llreply;
    /**
     * Holds the header views. It is built in onCreate and every header listener reads its views.
     */
    ViewHolder headerHolder;
    List<String> titles = new ArrayList<>();
    List<BotanyImg> detailImages = new ArrayList<>();
    String abstractText = "";
    String ruleText = "";
    String originText = "";
    List<SectionGroup> diseaseTitles = new ArrayList<>();
    List<BotanyDetailItem> drugItems = new ArrayList<>();
    /**
     * 102 is only the starting value. onCreate always overwrites it with the "type" extra, or -1
     * when that extra is absent.
     */
    int type = 102;
    String disName = "";
    private int replyX;
    int replyS;
    private int replyW;
    /**
     * Stays null until the header request succeeds, and click(int) reads it.
     */
    List<BotanyImg> photos;

    /*
        0 详情
        1 收起
     */
    private int mode = 0;
    String cropName;
    Activity activity;
    ItemClickUpdateListener replyListener;
    IndexedClickListener itemClickListener;
    ViewHolder1 footerHolder;
    BotanyDetailsItemAdapter itemAdapter;
    BotanyDetailmyskillAdapter  skillAdapter;
    /**
     * This is the list skillAdapter starts with. loadSkills hands the adapter a new list through
     * setMdata instead of filling this one.
     */
    private List<FindItem> skillItems = new ArrayList<>();
    int disId;

    /**
     * The launching intent must carry extras. "detail", "CropName", "type" and "ID" are read from
     * them, and the "detail" values only prefill fields that the header response overwrites.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_details);
        ButterKnife.bind(this);
        activity = this;
        replyListener = this;
        itemClickListener = this;

        // Registered here and unregistered in onDestroy, so TypedItem events reach mainEvenTHread
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // getExtras() must not be null here, or this line throws before any view is set up.
        BotanyListItem item = (BotanyListItem) this.getIntent().getExtras().get("detail");
        if (item != null) {
            detailImages = item.getMdata();
            cropName = getIntent().getStringExtra("CropName");
            disName = item.getDisName();
            abstractText = item.getDisAds();
            ruleText = item.getRule();
            originText = item.getOrigin();
        }
        // Both extras default to -1 when missing. disId is sent with every request below.
        type = getIntent().getIntExtra("type", -1);
        disId = getIntent().getIntExtra("ID", -1);
        View header = LayoutInflater.from(activity).inflate(R.layout.header_botany_details, null);
        View footer = LayoutInflater.from(activity).inflate(R.layout.footer_botany_details, null);
        headerHolder = new ViewHolder(header);
        footerHolder = new ViewHolder1(footer);

        // Header and footer are added before the first setAdapter, which older ListView versions
        // require. They stay attached when the adapter is swapped later.
        lvBotanyDetail.addHeaderView(header);
        lvBotanyDetail.addFooterView(footer);
        itemAdapter = new BotanyDetailsItemAdapter(activity, drugItems);
        skillAdapter=new BotanyDetailmyskillAdapter(activity,skillItems);
        lvBotanyDetail.setAdapter(itemAdapter);
        // Header listeners are bound only after the header request succeeds, so the tabs and
        // buttons do nothing before that.
        loadDetails();

    }

    /**
     * Wires the three text tabs, the solution/experience switch, the text toggle and the footer
     * button. It runs from the header response, after the texts are stored.
     */
    private void bindModeListeners() {
        // Each text tab shows its full text, resets mode to 0 and hides the toggle.
        headerHolder.rbMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 headerHolder. tvMore.setText("详情");
                mode = 0;
                headerHolder. tvAbs.setText(abstractText);
                headerHolder. tvMore.setVisibility(View.GONE);
            }
        });
        headerHolder.rbMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerHolder. tvMore.setText("详情");
                mode = 0;
                headerHolder.tvAbs.setText(ruleText);
                headerHolder.tvMore.setVisibility(View.GONE);
            }
        });
        headerHolder.rbMode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerHolder.tvMore.setText("详情");
                mode = 0;
                headerHolder.tvAbs.setText(originText);
                headerHolder.tvMore.setVisibility(View.GONE);
            }
        });

      // Shows the drug solution list. Only the selection marks and the adapter change; the reply
      // bar keeps its state.
      headerHolder.  rlNewMothed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder. newMothed.setSelected(true);
               headerHolder. tvSentWallet.setSelected(false);
              headerHolder.  viewReceiveWallet.setVisibility(View.VISIBLE);
               headerHolder. viewSentWallet.setVisibility(View.GONE);
                lvBotanyDetail.setAdapter(itemAdapter);
            }
        });

        // Shows the experience list. The reply bar is opened from solution items, so it is hidden
        // here and the keyboard closed.
        headerHolder. rlSentWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               headerHolder. tvSentWallet.setSelected(true);
               headerHolder. newMothed.setSelected(false);
               headerHolder. viewSentWallet.setVisibility(View.VISIBLE);
                headerHolder.viewReceiveWallet.setVisibility(View.GONE);
                lvBotanyDetail.setAdapter(skillAdapter);
                Llreply.setVisibility(View.GONE);
                hideKeyBoard();




            }
        });

        // mode 1 means the full text is showing. Collapsing keeps the first 35 characters plus
        // "...", and expanding shows the whole text. Both use the checked tab, falling back to the
        // third text when neither of the first two tabs is checked.
        headerHolder. tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == 1) {
                    mode = 0;
                    if (headerHolder.rbMode1.isChecked()) {
                        headerHolder. tvAbs.setText(abstractText.substring(0, 35) + "...");
                    } else if (headerHolder.rbMode2.isChecked()) {
                        headerHolder.tvAbs.setText(ruleText.substring(0, 35) + "...");
                    } else {
                        headerHolder.tvAbs.setText(originText.substring(0, 35) + "...");
                    }
                    headerHolder.tvMore.setText("详情");
                } else {

                    mode = 1;
                    if (headerHolder.rbMode1.isChecked()) {
                        headerHolder. tvAbs.setText(abstractText);
                    } else if (headerHolder.rbMode2.isChecked()) {
                        headerHolder.tvAbs.setText(ruleText);
                    } else {
                        headerHolder.tvAbs.setText(originText);
                    }
                    headerHolder.tvMore.setText("收起");
                }
            }
        });
         // Opens AddFormulaActivity for this disease, passing disId as "FromID" together with the
         // current type.
         footerHolder.btRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("FromID", disId);
                intent.putExtra("type", type);
                intent.setClass(activity, AddFormulaActivity.class);
                activity.startActivity(intent);
            }
        });
    }


    /**
     * Sends three independent requests: header, drug list and experience list. Their responses can
     * arrive in any order, and each one fills only its own views.
     */
    private void loadDetails() {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject res = new JSONObject(response);
                    // Any code other than 200 leaves the header untouched and binds no listeners.
                    if (res.optInt("code") == 200) {
                        JSONObject data = res.getJSONObject("datas");
                        JSONArray phot=res.getJSONArray("photos");
                        photos = new ArrayList<BotanyImg>();
                        for (int i=0;i<phot.length();i++){
                            JSONObject item=phot.getJSONObject(i);
                            BotanyImg item1 =new BotanyImg();
                            // Every image gets the total photo count as its index, not its own
                            // position. With three photos, all three carry "3".
                            item1.setIndex(phot.length()+"");
                            item1.setImgPath("http://media.example/"+item.getString("PhotoPath"));
                            item1.setAds(item.getString("Name"));
                            // Remark is optional. A missing key only skips the description; the
                            // photo is still added.
                            try {
                                item1.setDes(item.getString("Remark"));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                           photos.add(item1);
                        }
                        // A banner failure is logged, and the texts below are still filled.
                        try {
                            headerHolder.imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                                @Override
                                public BotanyBannerHolder createHolder() {
                                    return new BotanyBannerHolder(replyListener);
                                }
                            }, photos).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // cropName is overwritten with the same name as disName, which replaces
                        // the "CropName" extra.
                        disName = data.optString("Name");//病虫名
                        headerHolder.botanyTitle.setText(disName);
                        titleLogin.setText(data.optString("Name"));
                        cropName = data.optString("Name");
                        abstractText = data.optString("Symptom");
                        headerHolder.tvAbs.setText(abstractText);
                        // The toggle starts hidden, with the full symptom text shown.
                        headerHolder.tvMore.setVisibility(View.GONE);
                        ruleText = data.optString("Diseaserule");//规律
                        originText = data.optString("Diseaseorigin");//发病
                           // Bound last, so every listener sees the texts stored just above.
                           bindModeListeners();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError err) {

            }
        }).getdisheadinfo(disId);
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject res = new JSONObject(response);
                    if (res.optInt("code") == 200) {
                        JSONArray array = res.getJSONArray("datas");
                        // This local list shadows the field drugItems, and the adapter receives
                        // the new list through setMdata. A JSONException anywhere leaves the
                        // previous list on screen.
                        List<BotanyDetailItem> drugItems = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject object = array.getJSONObject(i);
                            SectionGroup group = new SectionGroup();
                            group.setTitle(object.getString("Name"));
                            JSONArray items = object.getJSONArray("Drug");
                            for (int j = 0; j < items.length(); j++) {
                                BotanyDetailItem item = new BotanyDetailItem();
                                JSONObject itemOb = items.getJSONObject(j);
                                // When checkNullPoint rejects disName, disName takes this group's
                                // name and keeps it for all later items. Later titles therefore
                                // start with that group name.
                                if (NullCheckUtils.checkNullPoint(disName)) {
                                    item.setMainTitle(disName + object.getString("Name") + "解决方案");
                                } else {
                                    disName = object.getString("Name");
                                    item.setMainTitle(disName + object.getString("Name") + "解决方案");
                                }

                                // The three branches differ only in their suffix: "protectCur"
                                // gives 保护+治疗, "protect" gives 保护性, and any other value gives 治疗性.
                                if ("protectCur".equals(itemOb.getString("qualitative"))) {
                                    item.setAbs(itemOb.getString("contents") + itemOb.optString("ActiveIngredient") + itemOb.optString("DosageForm") + "(" + itemOb.optString("poisonRate") + ")" + "\n使用" + itemOb.optString("dosage") + itemOb.optString("Medication")+"(保护+治疗)");
                                } else if ("protect".equals(itemOb.getString("qualitative"))) {

                                    item.setAbs(itemOb.getString("contents") + itemOb.optString("ActiveIngredient") + itemOb.optString("DosageForm") + "(" + itemOb.optString("poisonRate") + ")" + "\n使用" + itemOb.optString("dosage") + itemOb.optString("Medication")+"(保护性)");
                                } else {
                                    item.setAbs(itemOb.getString("contents") + itemOb.optString("ActiveIngredient") + itemOb.optString("DosageForm") + "(" + itemOb.optString("poisonRate") + ")" + "\n使用" + itemOb.optString("dosage") + itemOb.optString("Medication")+"(治疗性)");
                                }
                                // Only an isfav of exactly 1 counts as collected.
                                item.setCollected(itemOb.optInt("isfav") == 1);
                                item.setContents(itemOb.optString("notify"));
                                item.setId(itemOb.getInt("ID"));
                                item.setDisID(disId);
                                item.setCollectedCount(itemOb.optInt("FavoritesCount"));
                                item.setReplyCount(itemOb.optInt("CommentCount"));
                                drugItems.add(item);
                            }

                        }
                        itemAdapter.setMdata(drugItems);
                        itemAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError err) {

            }
        }).getBotanyDetailslist(disId);
        // loadSkills is also called from onResume, so on first start the experience list is
        // requested twice.
        loadSkills();
    }
    /**
     * Refreshes the experience list each time the screen returns to the foreground, including
     * after AddFormulaActivity closes.
     */
    @Override
    protected void onResume(){
        super.onResume();
        loadSkills();
    }
    /**
     * Requests the experience list with arguments 0, 0 and the current type. An exception on any
     * single item discards the whole response, and the adapter keeps its previous data.
     */
    private void loadSkills() {
        new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject res = new JSONObject(response);
                    if (res.optInt("code") == 200) {
                        JSONArray data = res.getJSONArray("datas");
                        List<FindItem> items = new LinkedList<FindItem>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = (JSONObject) data.get(i);
                            FindItem f = new FindItem();
                            f.setTitle(item.getString("title") + "-" + item.getString("abs"));
                            f.setContent(item.getString("ReplyContent").replaceAll("\n", "").trim());
                            // covers is a comma-separated list whose pieces are kept untrimmed.
                            // Imgpaths stays unset when the field fails the check.
                            if (NullCheckUtils.checkNullPoint(item.getString("covers").trim())) {
                                String[] covers = item.getString("covers").split(",");
                                LinkedList<String> urls = new LinkedList<>();
                                for (int k = 0; k < covers.length; k++) {
                                    urls.add(covers[k]);
                                }
                                f.setImgpaths(urls);
                            }



                            // Age uses whole units from integer division. More than 24 full hours
                            // shows days, so 30 hours gives 30/24 = 1 天前. Under one minute shows
                            // 刚刚, under one hour shows minutes, and anything else shows hours, so
                            // 24h59m still shows 24小时前.
                            Date time = DateUtils.timeString2Date(item.getString("UpdateDate"));
                            Date now = new Date();
                            if ((now.getTime() - time.getTime()) / (1000 * 3600) > 24) {
                                f.setSendtime(((now.getTime() - time.getTime()) / (1000 * 3600 * 24) + "天前"));
                            } else if (((now.getTime() - time.getTime()) / (1000 * 60) < 1)) {
                                f.setSendtime("刚刚");
                            } else if (((now.getTime() - time.getTime()) / (1000 * 3600) < 1)) {
                                f.setSendtime(((now.getTime() - time.getTime()) / (1000 * 60)) + "分钟前");
                            } else {
                                f.setSendtime(((now.getTime() - time.getTime()) / (1000 * 60 * 60)) + "小时前");
                            }
                            // Takes the month and day of UpdateDate (characters 5 to 9, without a
                            // leading month zero), turns each "-" into 月 and appends 日.
                            // UpdateDate must be at least 10 characters long.
                            String updateDate = item.getString("UpdateDate");
                            f.setShowTime(updateDate.substring(updateDate.charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日");

                            f.setUserID(item.getInt("UserID"));
                            f.setUserhead(item.getString("HeadImage"));
                            f.setUsername(item.getString("NickName"));
                            f.setIdentify(item.getInt("identities"));
                            f.setIsfav(item.getInt("IsFav"));
                            f.setPosition(item.getString("Province")+"  "+item.getString("City"));
                            // When both Province and City are blank, the position falls back to
                            // 本站网友.
                            if((item.getString("Province")+"  "+item.getString("City")).trim().equals("")){
                                f.setPosition("本站网友");
                            }
                            // ReplyCount is set only when it passes the check; otherwise the item
                            // keeps its default.
                            if(NullCheckUtils.checkNullPoint(item.getString("ReplyCount"))){
                                f.setReplyNum(item.getString("ReplyCount"));
                            }
                            f.setZanNum(item.getString("zan"));
                            // Only an IsConcemed of exactly 1 means followed.
                            f.setFollowed(item.getInt("IsConcemed") == 1 ? true : false);
                            items.add(f);
                        }
                        skillAdapter.setMdata(items);
                        skillAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError err) {

            }
        }).getBotanyDetailskilllist(disId,0,0,type);
    }

    @OnClick(R.id.title_back)
    public void onClick(View v) {
        // Only title_back is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /*
        EventBus 接收数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvenTHread(TypedItem event) {
        // Delivered on the main thread. Only type 21 is handled, and its payload must be a String,
        // which is shown as a toast. Other types are ignored.
        switch (event.getType()) {
            case 21:
                String msg = (String) event.getObject();
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }

    }
    /*
          EventBus 解除注册
           */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.send_reply)
    public void onClick() {
    }
    public void hideKeyBoard() {
        // 隐藏键盘
        InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Any view's token works here, because all views in the window share one window token.
        imm.hideSoftInputFromWindow(editReply.getWindowToken(), 0);
    }

    /**
     * Called from the solution list items. Mode 0 hides the reply bar. Any other value shows the
     * bar and stores s, x and mode in replyS, replyX and replyW. The parameter mode shadows the
     * field mode.
     */
    @Override
    public void click(int s, int x, int mode) {
        if (mode == 0) {
            Llreply.setVisibility(View.GONE);
        } else {
            Llreply.setVisibility(View.VISIBLE);
            replyX = x;
            replyS = s;
            replyW = mode;
        }

    }

    @Override
    public void click(View view) {

    }

    @Override
    public void updata() {

    }

    /**
     * Opens the image browser at a banner page. photos must already be loaded, and position must
     * be within its range.
     */
    @Override
    public void click(int position) {
        BotanyImgUtils.initImgeString(photos);
        ImageBrowser.getImageBrower(activity, position, photos, photos.get(position).getAds(),headerHolder.imgViewer);
    }

    @Override
    public void click(int position, int type) {

    }

    /**
     * Footer holder. btRecharge opens AddFormulaActivity.
     */
    static class ViewHolder1 {
        @BindView(R.id.bt_recharge)
        Button btRecharge;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder: the banner, three text tabs with the collapsible text, and the two list
     * switches.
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
        @BindView(R.id.botany_title)
        TextView botanyTitle;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
