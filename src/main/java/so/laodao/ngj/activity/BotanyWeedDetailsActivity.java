package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BotanyDetailmyskillAdapter;
import so.laodao.ngj.adapeter.BotanyWeedDetailAdapter;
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
import so.laodao.ngj.widget.BotanyBannerHolder;
import so.laodao.ngj.widget.ImageBrowser;

/**
 * Detail screen for one item, chosen by the "ID" and "solutionID" intent extras. The list's header
 * holds a banner and two tabs, and switching tabs swaps the list between the solutions adapter and
 * the skills adapter. The activity is also the ItemClickUpdateListener passed to the adapters and
 * banner holders.
 */
public class BotanyWeedDetailsActivity extends NewBaseActivity implements ItemClickUpdateListener {

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.send_reply)
    Button sendReply;
    /**
     * Bound through the view binder to title_back. The no-argument onClick below is a separate
     * overload for send_reply.
     */
    @OnClick(R.id.title_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    int weedId;
    int solutionId;

    List<String> items = new ArrayList<>();
    ItemClickUpdateListener listener;
    Activity activity;
    BotanyWeedDetailAdapter weedAdapter;
    BotanyDetailmyskillAdapter skillAdapter;
    List<BotanyDetailItem> solutions = new ArrayList<>();
    int pageType = 104;
    int replyPosition = 0;
    private List<BotanyImg> bannerImages;

    /**
     * Sends only when NullCheckUtils.checkNullPoint accepts the typed text. It uses the position
     * and flag stored by the last click(int, int) call.
     */
    @OnClick(R.id.send_reply)
    public void onClick() {
        if (NullCheckUtils.checkNullPoint(editReply.getText().toString())){
            submitReply(editReply.getText().toString(),replyPosition,replyFlag);
            hideKeyBoard();
        }

    }


    public void hideKeyBoard(){
        InputMethodManager inputMethodManager= (InputMethodManager)activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editReply.getWindowToken(), 0);
    }
    /**
     * Here position indexes weedAdapter's data and flag is passed to addReply. Province and city
     * are read before the request so the callback can build the local reply. Errors are ignored,
     * and the typed text stays in the box.
     */
    private  void  submitReply(final String content,final int position,final int flag){
        final UserInfo user = UserInfo.getRandom(PrefUtils.getIntPref(activity, "User_ID", -1));
        final String province = user.province;
        final String city = user.city;
        ApiClient apiClient = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String respon) {
                try {
                    JSONObject jsonObject=new JSONObject(respon);
                    if (jsonObject.optInt("code")==200) {
                        Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                        weedAdapter.getMdata().get(position).setReplyCount(weedAdapter.getMdata().get(position).getReplyCount()+1);

                        // Append the new reply locally so it shows without reloading
                        ArtcleReplyData artcleReplyData = new ArtcleReplyData();
                        artcleReplyData.setUsername(user.user_name);
                        artcleReplyData.setUserole(PrefUtils.getIntPref(activity,"identify",-1));
                        artcleReplyData.setUserID(PrefUtils.getIntPref(activity,"User_ID",-1));
                        artcleReplyData.setUserPosition(province + "  " + city);
                        // If province equals city, it is shown once: "X" rather than "X  X".
                        if (province.equals(city))artcleReplyData.setUserPosition(province);
                        artcleReplyData.setSendTime("刚刚");
                        artcleReplyData.setUserHead(user.getUserhead());
                        artcleReplyData.setReplyContent(content);
                        weedAdapter.getMdata().get(position).getReplyDatas().add(artcleReplyData);

                        weedAdapter.notifyDataSetChanged();
                        // The box is cleared only when code is 200, and only while it still holds
                        // the sent text.
                        if (editReply.getText().toString().equals(content)) {
                            editReply.setText("");
                        }
                    } else {
                        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                    // A JSONException skips the clearing, so the text stays.
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        apiClient.addReply(flag,5,content);
    }

    private String cropName;

    @BindView(R.id.lv_botany_detail)
    ListView lvBotanyDetail;
    @BindView(R.id.ll_reply)
    LinearLayout Llreply;
    @BindView(R.id.edit_reply)
    EditText editReply;

    private int replyFlag = 0;

    // A flag of 0 hides the reply bar; otherwise the bar is shown for the given item
    @Override
    public void click(int position, int flag) {
        if (flag == 0){
            Llreply.setVisibility(View.GONE);
        }else {
            Llreply.setVisibility(View.VISIBLE);
            // Kept for the next send. Hiding the bar (flag 0) leaves the last values in place.
            replyPosition = position;
            replyFlag = flag;
        }
    }

    ViewHolder headerHolder;
    ViewHolder1 footerHolder;

    private int itemId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botany_weed_details);
        ButterKnife.bind(this);
        activity = this;
        listener = this;

        // weedId and itemId both come from the "ID" extra. Either is -1 when the extra is missing.
        weedId = getIntent().getIntExtra("ID",-1);
        solutionId = getIntent().getIntExtra("solutionID",-1);
        itemId = getIntent().getIntExtra("ID",-1);
        cropName = getIntent().getStringExtra("CropName");

        // Header and footer belong to the ListView, not to an adapter, so they stay when the tabs
        // swap adapters. Older Android versions need them added before setAdapter.
        View header = LayoutInflater.from(activity).inflate(R.layout.header_botany_weed_details,null);
        View footer = LayoutInflater.from(activity).inflate(R.layout.footer_botany_details,null);
        headerHolder = new ViewHolder(header);
        footerHolder = new ViewHolder1(footer);
        lvBotanyDetail.addHeaderView(header);
        lvBotanyDetail.addFooterView(footer);
        setClickListeners();
        weedAdapter = new BotanyWeedDetailAdapter( activity,solutions, listener);
        // skillItems is already a non-null empty list here, because field initializers run before
        // onCreate.
        skillAdapter = new BotanyDetailmyskillAdapter( activity,skillItems);
        lvBotanyDetail.setAdapter(weedAdapter);
        loadWeedDetails();
    }
    private void setClickListeners() {
        // Tab switching: control methods vs. user-shared skills
        headerHolder.rlNewMothed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerHolder.newMothed.setSelected(true);
                headerHolder.tvSentWallet.setSelected(false);
                headerHolder.viewReceiveWallet.setVisibility(View.VISIBLE);
                headerHolder.viewSentWallet.setVisibility(View.GONE);
                // Swapping the adapter rebuilds the rows below the header. The header and its tab
                // state are kept.
                lvBotanyDetail.setAdapter(weedAdapter);

            }
        });

        headerHolder.rlSentWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerHolder.tvSentWallet.setSelected(true);
                headerHolder.newMothed.setSelected(false);
                headerHolder.viewSentWallet.setVisibility(View.VISIBLE);
                headerHolder.viewReceiveWallet.setVisibility(View.GONE);

                lvBotanyDetail.setAdapter(skillAdapter);

            }
        });


        // Opens AddFormulaActivity with solutionId as "FromID", itemId as "FromUserID", and type
        // 104, the same value pageType starts with.
        footerHolder.btRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("FromID",solutionId);
                intent.putExtra("FromUserID",itemId);
                intent.putExtra("type",104);
                intent.setClass(activity, AddFormulaActivity.class);
                activity.startActivity(intent);
            }
        });
    }


    /**
     * For each entry in "datas", the header text and banner are replaced, so the last entry
     * decides what the header shows. Drug rows are appended to solutions, and then a summary row
     * is inserted at index 0.
     */
    private void loadWeedDetails() {
        ApiClient client = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String respon) {
                try {
                    JSONObject jsonObject = new JSONObject(respon);
                    if (jsonObject.optInt("code")==200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        JSONObject object;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            object = jsonArray.getJSONObject(i);
                            headerHolder.tvZacao.setText((object.optString("KuoYe")));

                            JSONArray imgArr= object.getJSONArray("photo");
                            // click(int) indexes this list. Until a response with photos is
                            // parsed, it is null.
                            bannerImages = new ArrayList<BotanyImg>();
                            for (int j =0;j<imgArr.length();j++){
                                BotanyImg img=new BotanyImg();
                                // Every image gets the total count, not its own position; 3 photos
                                // give "3" on each.
                                img.setIndex(imgArr.length()+"");
                                img.setImgPath("http://files.example/"+imgArr.getJSONObject(j).getString("path"));
                                img.setAds(imgArr.getJSONObject(j).getString("Name"));
                                // "Remark" is optional. getString throws when it is absent, and
                                // catching that here still adds the image, just without a
                                // description.
                                try {
                                    img.setDes(imgArr.getJSONObject(j).getString("Remark"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                bannerImages.add(img);
                            }

                            headerHolder.imgViewer.setPages(new HolderCreator<BotanyBannerHolder>() {
                                @Override
                                public BotanyBannerHolder createHolder() {
                                    return new BotanyBannerHolder( listener);
                                }
                            }, bannerImages).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

                            JSONArray subArray = object.getJSONArray("Drug");
                            JSONObject subObject;
                            for (int j = 0; j < subArray.length(); j++) {
                                subObject = subArray.getJSONObject(j);
                                BotanyDetailItem item = new BotanyDetailItem();
                                // Builds the row text as contents + ActiveIngredient + DosageForm
                                // + "(" + poisonRate + ")", then a newline, "使用", dosage and
                                // Medication. With "A", "B", "C", "D" the first line reads
                                // "ABC(D)". A missing "contents" or "ID" throws, and the outer
                                // catch stops the whole parse.
                                item.setAbs(subObject.getString("contents")+subObject.optString("ActiveIngredient")+subObject.optString("DosageForm")+"("+subObject.optString("poisonRate")+")"+"\n"+"使用"+subObject.optString("dosage")+subObject.optString("Medication"));
                                item.setContents(subObject.optString("notify"));
                                item.setId(subObject.getInt("ID"));
                                item.setDisID(weedId);
                                item.setMainTitle(object.getString("ControlTecName")+"  防治技术");
                                item.setSolutionID(solutionId);
                                // A missing IsFav reads as 0, so the row is not collected.
                                item.setCollected(subObject.optInt("IsFav")==1);
                                solutions.add(item);
                            }
                            BotanyDetailItem item = new BotanyDetailItem();
                            item.setAbs(object.getString("ControlTecName")+"  "+"防治技术");
                            item.setContents(object.optString("usageHTML"));
                            // Inserted after the drug rows so the summary sits above them.
                            solutions.add(0, item);
                            weedAdapter.setMdata(solutions);
                            weedAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {
                    // Rows added before the failure remain in solutions. The adapter is notified
                    // only at the end of each entry.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        client.getWeedDetailsv4(weedId,solutionId);
        // On first start this call and onResume each request the skill list.
        loadSkillList();
    }

    @Override
    protected void onResume() {
        super.onResume();
		// Runs on every resume, including the one right after onCreate.
		loadSkillList();
    }

    private int pageIndex = 0;

    /**
     * Builds a new list from each response and replaces the adapter's data, always requesting page
     * 0.
     */
    private void loadSkillList() {
        ApiClient client = new ApiClient(activity, new StringResponseCallback() {
            @Override
            public void onSuccess(String respon) {
                try {
                    JSONObject jsonObject = new JSONObject(respon);
                    if (jsonObject.optInt("code")==200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        JSONObject object;
                        LinkedList<FindItem> mdata = new LinkedList<FindItem>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            object = (JSONObject) jsonArray.get(i);
                            FindItem findItem = new FindItem();
                            // Title is "title-abs", e.g. "T" and "S" give "T-S".
                            findItem.setTitle(object.getString("title") + "-"+ object.getString("abs"));
                            // Newlines are removed before trimming, so multi-line text becomes one
                            // line.
                            findItem.setContent(object.getString("ReplyContent").replaceAll("\n", "").trim());
                            // Covers are comma separated; "a.jpg,b.jpg" gives two paths. An empty
                            // value leaves imgpaths unset.
                            if (!TextUtils.isEmpty(object.getString("covers"))) {
                                String[] cover = object.getString("covers").split(",");
                                LinkedList<String> data = new LinkedList<String>();
                                for (int j = 0; j < cover.length; j++) {
                                    data.add(cover[j]);
                                }
                                findItem.setImgpaths(data);
                            }
                            Date date = DateUtils.timeString2Date(object.getString("UpdateDate"));
                            Date current = new Date();
                            // Relative send time: days, just now, minutes or hours ago
                            if ((current.getTime() - date.getTime()) / (60 * 60 * 1000) > 24) {
                                // Integer division on elapsed milliseconds: 30 hours gives "1天前".
                                // Since the test is more than 24 whole hours, 24h59m still falls
                                // through to "24小时前".
                                findItem.setSendtime((current.getTime() - date.getTime()) /(24 * 60 * 60 * 1000) + "天前");
                            } else if ((current.getTime() - date.getTime()) / (60 * 1000) < 1) {
                                findItem.setSendtime("刚刚");
                            } else if ((current.getTime() - date.getTime()) / (60 * 60 * 1000) < 1) {
                                findItem.setSendtime((current.getTime() - date.getTime()) / (60 * 1000) + "分钟前");
                            } else {
                                findItem.setSendtime((current.getTime() - date.getTime()) / (60 * 60 * 1000) + "小时前");
                            }
                            // Takes characters 5 to 9 of UpdateDate, drops a leading zero of the
                            // month, turns '-' into 月 and appends 日. A string shorter than 10
                            // characters throws, and the outer catch drops the whole response.
                            String showDate = object.getString("UpdateDate").substring(5,10);
                            if (showDate.startsWith("0")) showDate = showDate.substring(1);
                            findItem.setShowTime(showDate.replace("-",	"月")+"日");
                            findItem.setUserID(object.getInt("UserID"));
                            findItem.setUserhead(object.getString("HeadImage"));
                            findItem.setUsername(object.getString("NickName"));
                            findItem.setIdentify(object.getInt("identities"));
                            findItem.setIsfav(object.getInt("IsFav"));
                            findItem.setPosition(object.getString("Province") + "  "+ object.getString("City"));
                            // Two empty parts join to "  ", which trims to empty, so the
                            // placeholder is shown instead.
                            if ((object.getString("Province") + "  "+ object.getString("City")).trim().equals("")){
                                findItem.setPosition("热心网友");
                            }
                            // ReplyCount is set only when checkNullPoint accepts it; otherwise the
                            // item keeps its default.
                            if (NullCheckUtils.checkNullPoint(object.getString("ReplyCount"))){
                                findItem.setReplyNum(object.getString("ReplyCount"));
                            }
                            findItem.setZanNum(object.getString("zan"));
                            findItem.setFollowed(object.getInt("IsConcemed") == 1);
                            mdata.add(findItem);
                        }
                        skillAdapter.setMdata(mdata);
                        skillAdapter.notifyDataSetChanged();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError error) {

            }
        });
        // Page 0, with pageType as the last argument.
        client.getBotanyDetailskilllist(solutionId,itemId,0,pageType);


    }
    private List<FindItem> skillItems = new ArrayList<>();

    /**
     * Banner click: opens the image browser at the clicked position over bannerImages.
     */
    @Override
    public void click(int position) {

        BotanyImgUtils.initImgeString(bannerImages);
        ImageBrowser.getImageBrower(activity,position,bannerImages,bannerImages.get(position).getAds(),headerHolder.imgViewer);
    }


    /**
     * Views of the list header: the banner, the title, and the two tabs with their underline
     * views.
     */
    static class ViewHolder {
        @BindView(R.id.img_viewer)
        ConvenientBanner imgViewer;
        @BindView(R.id.segment_img)
        ImageView segmentImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.titlrelayout)
        RelativeLayout titlrelayout;
        @BindView(R.id.tv_zacao)
        TextView tvZacao;
        @BindView(R.id.rl_center)
        RelativeLayout rlCenter;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Footer view holding the button that opens AddFormulaActivity.
     */
    static class ViewHolder1 {
        @BindView(R.id.bt_recharge)
        Button btRecharge;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
