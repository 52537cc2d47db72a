package so.laodao.ngj.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.FindItemAdapter;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.User;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.DateUtils;

public class OtherInfoActivity extends NewBaseActivity implements ItemClickUpdateListener{
    Context context;
    @BindView(R.id.title_back_person)
    LinearLayout titleBackPerson;
    @BindView(R.id.ll_content_person)
    ListView llContentPerson;
    @BindView(R.id.img_backtotop_person)
    ImageView imgBacktotopPerson;
    User user;
    @BindView(R.id.rl_invitedexperts)
    RelativeLayout rlInvitedexperts;
    @BindView(R.id.rl_answerbyme)
    RelativeLayout rlAnswerbyme;
    FindItemAdapter adapter;
    LinkedList<FindItem> items = new LinkedList<>();
    View headerView;
    ViewHolder header;
    private String searchKey = "";
    private String pageKey = "";
    private int pageIndex = 1;
    private int pageSize = 20;
    CacheHelper cacheUtils;
    LoadingDialog loadingDialog;
    int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherinfo);
        ButterKnife.bind(this);
        context = this;
        user = new User();
        // Without an "ID" extra, userId is -1, and every request below is still sent with it.
        userId = getIntent().getIntExtra("ID", -1);

        headerView = LayoutInflater.from(context).inflate(R.layout.header_otherinfo, null);
        header = new ViewHolder(headerView);

        cacheUtils = new CacheHelper(context);
        // The header is added before setAdapter. Older ListView versions reject addHeaderView
        // after an adapter is set.
        llContentPerson.addHeaderView(headerView);
        loadingDialog = new LoadingDialog(context);
        // Only the friends list callbacks cancel this dialog, so it stays up until that request
        // finishes either way.
        loadingDialog.showLodingDiaLog();

        adapter = new FindItemAdapter(context, items);
        llContentPerson.setAdapter(adapter);
        // The icons swap at once. The callbacks in concernUser ignore the result, so the header
        // does not follow the server's answer.
        header.imgFollowCenterPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                concernUser(userId);
                header.imgFollowCenterPerson.setVisibility(View.GONE);
                header.imgUnfollowCenterPerson.setVisibility(View.VISIBLE);
            }
        });
        header.imgUnfollowCenterPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                concernUser(userId);
                header.imgFollowCenterPerson.setVisibility(View.VISIBLE);
                header.imgUnfollowCenterPerson.setVisibility(View.GONE);
            }
        });
        loadData();
    }
    void concernUser(int userid){
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).concernedSomeOne(userid);
    }
    private void loadData() {
        loadOtherInfo();
        // Passes pageSize as top and pageIndex as id.
        getfriendslist(pageSize, pageIndex, pageKey);
        loadFansCount();
    }
    /**
     * Fills the header from the profile. A missing NickName or Follow throws partway, so the
     * fields set before it stay filled and the rest keep their layout defaults.
     */
    private void loadOtherInfo(){
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject  jb = new JSONObject(result);
                    if(jb.optInt("code")==200) {
                        JSONObject jsonObject = jb.getJSONObject("datas");
                        String headerimgurl=jsonObject.optString("HeadImage");
                        header.imgHeaderCenter.setImageURI(Uri.parse("http://images.example/"+headerimgurl));
                        header.tvPerPositionPerson.setText(jsonObject.optString("Province")+"  "+jsonObject.optString("City"));
                        header.textCenterPerson.setText(jsonObject.getString("NickName"));
                        int identify = jsonObject.optInt("identities");
                        // zan is read from the top-level object, not from "datas".
                        int zan = jb.optInt("zan");
                        int shuiping = jsonObject.optInt("Scorejf");
                        header.tvZan1Person.setText(zan+"");
                        header.tvShuiping1Person.setText(shuiping+"");

                        // Values 0 to 2 set the badge text and colour, and 3 hides the badge.
                        // Nothing here makes it visible again.
                        switch (identify) {
                            case 0:
                                header.tvFertilizerCenterPerson.setText("地主");
                                header.tvFertilizerCenterPerson.setBackgroundResource(R.drawable.tv_bg_gree);
                                break;
                            case 1:
                                header.tvFertilizerCenterPerson.setText("商家");
                                header.tvFertilizerCenterPerson.setBackgroundResource(R.drawable.tv_bg_red);
                                break;
                            case 2:
                                header.tvFertilizerCenterPerson.setText("专家");
                                header.tvFertilizerCenterPerson.setBackgroundResource(R.drawable.tv_bg_blue);
                                break;
                            case 3:
                                header.tvFertilizerCenterPerson.setVisibility(View.GONE);
                                break;

                            default:
                                break;
                        }
                        // A Follow of 1 shows the unfollow icon, and any other number shows the
                        // follow icon.
                        if(jsonObject.getInt("Follow")==1) {
                            header.imgFollowCenterPerson.setVisibility(View.GONE);
                            header.imgUnfollowCenterPerson.setVisibility(View.VISIBLE);
                        }else{
                            header.imgFollowCenterPerson.setVisibility(View.VISIBLE);
                            header.imgUnfollowCenterPerson.setVisibility(View.GONE);
                        }
                        // An empty Intro shows a placeholder text instead.
                        if(NullCheckUtils.checkNullPoint(jsonObject.optString("Intro"))){
                            header.tvPersonIntro.setText(jsonObject.optString("Intro"));
                        }else{
                            header.tvPersonIntro.setText("这个人很懒，什么都没有留下");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getOtherInfo(userId);
    }

    @OnClick({R.id.title_back_person, R.id.rl_invitedexperts, R.id.rl_answerbyme, R.id.img_backtotop_person})
    public void onClick(View view) {
        // img_backtotop_person is routed here but has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.title_back_person:
                finish();
                break;
            case R.id.rl_invitedexperts:
                header.imgFollowCenterPerson.setVisibility(View.GONE);
                header.imgUnfollowCenterPerson.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_answerbyme:
                break;
        }
    }

    /**
     * Holds the views of the list header, bound against headerView rather than the activity.
     */
    static class ViewHolder {
        @BindView(R.id.img_header_center)
        SimpleDraweeView imgHeaderCenter;
        @BindView(R.id.text_center_person)
        TextView textCenterPerson;
        @BindView(R.id.tv_landlord_center_person)
        TextView tvLandlordCenterPerson;
        @BindView(R.id.tv_fertilizer_center_person)
        TextView tvFertilizerCenterPerson;
        @BindView(R.id.tv_admin_center_person)
        TextView tvAdminCenterPerson;
        @BindView(R.id.tv_per_position_person)
        TextView tvPerPositionPerson;
        @BindView(R.id.img_follow_center_person)
        ImageView imgFollowCenterPerson;
        @BindView(R.id.img_unfollow_center_person)
        ImageView imgUnfollowCenterPerson;
        @BindView(R.id.ll_person_1_person)
        LinearLayout llPerson1Person;
        @BindView(R.id.rl_person_name_person)
        RelativeLayout rlPersonNamePerson;
        @BindView(R.id.ll_tupian_bg_person)
        LinearLayout llTupianBgPerson;
        @BindView(R.id.rl_head_name_person)
        RelativeLayout rlHeadNamePerson;

        @BindView(R.id.tv_zan_1_person)
        TextView tvZan1Person;
        @BindView(R.id.tv_zan_2_person)
        TextView tvZan2Person;
        @BindView(R.id.ll_zan_person)
        LinearLayout llZanPerson;
        @BindView(R.id.tv_shuiping_1_person)
        TextView tvShuiping1Person;
        @BindView(R.id.tv_shuiping_2_person)
        TextView tvShuiping2Person;
        @BindView(R.id.ll_shuiping)
        LinearLayout llShuiping;
        @BindView(R.id.tv_fensi_1_person)
        TextView tvFensi1Person;
        @BindView(R.id.tv_fensi_2_person)
        TextView tvFensi2Person;
        @BindView(R.id.ll_fensi_person)
        LinearLayout llFensiPerson;
        @BindView(R.id.tv_person_intro)
        TextView tvPersonIntro;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    //粉丝数
    private void loadFansCount() {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject  jb = new JSONObject(result);
                    if(jb.optInt("code")==200) {
                        // A missing or non-numeric "datas" shows 0.
                        int fans=jb.optInt("datas");
                        header.tvFensi1Person.setText(fans+"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError error) {
            }
        }).getfanscount(userId);
    }
    //动态列表，请求失败时读取缓存
    public void getfriendslist(int top, int id, String key) {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.cancelLodingDiaLog();
                parseFriendsList(result);
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error the last good page for this userId is parsed instead. If
                // nothing is cached, the list stays as it was.
                String result = cacheUtils.getCacheStr("Friendslist" + userId);
                loadingDialog.cancelLodingDiaLog();
                if (NullCheckUtils.checkNullPoint(result)) {
                    parseFriendsList(result);
                }

            }
        }).getOtherFriendsList(top, searchKey, id, key,userId);
    }

    /**
     * Parses one page of the friends feed into FindItems and hands it to the adapter. Any
     * JSONException in any entry, including a missing required key, abandons the whole page, and
     * the adapter keeps its previous list.
     */
    private void parseFriendsList(String result) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.optInt("code") == 200) {
                // Only a response with code 200 is cached, under a key per viewed user, so the
                // error fallback never replays a failed answer. Reparsing the cached copy writes
                // the same string back.
                cacheUtils.setCacheStr("Friendslist" + userId, result);
                LinkedList<FindItem> items = new LinkedList<FindItem>();
                JSONArray jsonArray = jsonObject.getJSONArray("datas");
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject json = (JSONObject) jsonArray.get(x);
                    FindItem item = new FindItem();
                    // An entry with a non-empty "ad" becomes a type 6 ad item and skips all the
                    // post fields below.
                    if (NullCheckUtils.checkNullPoint(json.optString("ad"))) {
                        JSONObject dataObj = json.getJSONObject("ad");
                        item.setType(6);
                        item.setAdimg(dataObj.optString("cover"));
                        item.setAdtitle(dataObj.optString("title"));
                        item.setAd_ads(dataObj.optString("abs"));
                        item.setAdtype(dataObj.optInt("ShowType"));
                        item.setAd_jumptype(dataObj.optInt("openFlag"));
                        item.setAdLink(dataObj.optString("link"));
                        items.add(item);
                    } else {
                        item.setId(json.getInt("ID"));
                        // Maps the server's type onto the adapter's view type: 1→1, 5→0, 2→5, 8→2,
                        // 3→9, 0→7, 301→4, 201→11, 101→3, 4→8. Any other value leaves the type as
                        // FindItem sets it, and the item is still added.
                        switch (json.getInt("type")) {
                            case 1:
                                item.setType(1);
                                item.setTitle(json.optString("title"));
                                item.setContent(json.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 5:
                                item.setType(0);
                                item.setAds(json.optString("ReplyContent"));
                                item.setTitle(json.optString("title"));
                                item.setContent(json.optString("abs").replaceAll("\n", "").trim());
                                break;
                            case 2:
                                item.setType(5);
                                item.setTitle(json.optString("title"));
                                item.setContent(json.optString("abs").replaceAll("\n", "").trim());
                                break;

                            // Cases 8, 301 and 101 use getString, so a missing title, abs or
                            // ReplyContent throws and drops the whole page. The other cases fall
                            // back to "".
                            case 8:
                                item.setType(2);
                                item.setTitle(json.getString("title"));
                                item.setContent(json.getString("abs").replaceAll("\n", "").trim());
                                break;
                            case 3:
                                item.setType(9);
                                item.setQuestion(json.optString("abs"));
                                item.setQusetionid(json.getInt("CardID"));
                                item.setImgs(json.optString("photos"));
                                // photos is split without an emptiness check, so an empty value
                                // yields a list holding one empty string.
                                String[] imgss = json.optString("photos").split(",");
                                List<String> ss = new LinkedList<>();
                                for (int j = 0; j < imgss.length; j++) {
                                    ss.add(imgss[j]);

                                }
                                item.setQueimgs(ss);
                                break;
                            case 0:
                                item.setType(7);
                                item.setQuestion(json.optString("abs"));
                                item.setQusetionid(json.getInt("CardID"));
                                if (NullCheckUtils.checkNullPoint(json.optString("photos"))) {
                                    item.setImgs(json.optString("photos"));
                                    String[] qimgss = json.optString("photos").split(",");
                                    List<String> qs = new LinkedList<>();
                                    for (int j = 0; j < qimgss.length; j++) {
                                        qs.add(qimgss[j]);

                                    }
                                    item.setQueimgs(qs);
                                }
                                break;
                            case 301:
                                item.setType(4);
                                item.setTitle(json.getString("title"));
                                item.setContent(json.getString("abs").replaceAll("\n", "") + "\n" + json.getString("ReplyContent").replaceAll("\n", ""));
                                break;
                            case 201:
                                item.setType(11);
                                break;
                            case 101:
                                item.setType(3);
                                item.setTitle(json.getString("title"));
                                item.setContent(json.getString("abs").replaceAll("\n", "").trim() + "\n" + json.getString("ReplyContent").replaceAll("\n", "").trim());
                                break;
                            case 4:
                                item.setType(8);
                                item.setQuestion(json.optString("abs"));
                                item.setQusetionid(json.getInt("CardID"));
                                if (NullCheckUtils.checkNullPoint(json.optString("photos"))) {
                                    item.setImgs(json.optString("photos"));
                                    String[] qimgss = json.getString("photos").split(",");
                                    List<String> qs = new LinkedList<>();
                                    for (int j = 0; j < qimgss.length; j++) {
                                        qs.add(qimgss[j]);

                                    }
                                    item.setQueimgs(qs);
                                }
                                break;
                        }
                        // covers, UpdateDate, UserID, ReplyCount and IsConcemed are required keys
                        // here. Without any of them the page is lost.
                        if (NullCheckUtils.checkNullPoint(json.getString("covers").trim())) {
                            String[] imgs = json.getString("covers").split(",");
                            LinkedList<String> imglist = new LinkedList<String>();
                            for (int j = 0; j < imgs.length; j++) {
                                imglist.add(imgs[j]);
                            }
                            item.setImgpaths(imglist);
                        }
                        Date date = DateUtils.timeString2Date(json.getString("UpdateDate"));
                        Date now = new Date();
                        // Elapsed whole hours pick the format. 30 h gives 30 > 24, so 30 / 24 = 1
                        // and "1天前". 90 min gives 1 h, which is neither above 24 nor below 1, so
                        // "1小时前". 59 s gives 0 h and 0 min, so "刚刚". Exactly 24 h is not above 24
                        // and shows as "24小时前".
                        if ((now.getTime() - date.getTime()) / (1000 * 60 * 60) > 24) {
                            item.setSendtime((now.getTime() - date.getTime()) / (1000 * 60 * 60 * 24) + "天前");
                        } else if ((now.getTime() - date.getTime()) / (1000 * 60 * 60) < 1) {
                            if ((now.getTime() - date.getTime()) / (1000 * 60) < 1) {

                                item.setSendtime("刚刚");
                            } else {
                                item.setSendtime((now.getTime() - date.getTime()) / (1000 * 60) + "分钟前");
                            }
                        } else {
                            item.setSendtime((now.getTime() - date.getTime()) / (1000 * 60 * 60) + "小时前");
                        }
                        // Takes the month (without a leading zero) and day of UpdateDate, puts 月 in
                        // place of the dash and appends 日. A value shorter than 10 characters throws
                        // StringIndexOutOfBoundsException, which this method does not catch.
                        item.setShowTime(json.getString("UpdateDate").substring(json.getString("UpdateDate").charAt(5) == '0' ? 6 : 5, 10).replace("-", "月") + "日");
                        item.setUpdatatime(json.getString("UpdateDate"));
                        item.setUserID(json.getInt("UserID"));

                        item.setUserhead(json.optString("HeadImage"));
                        item.setUsername(json.optString("NickName"));
                        item.setIdentify(json.optInt("identities"));
                        item.setIsfav(json.optInt("IsFav"));
                        item.setPosition(json.optString("Province")+"  "+json.optString("City"));
                        String str=json.optString("Province")+"  "+json.optString("City");
                        // With both Province and City empty, the joined string is just the two
                        // spaces. It trims to "", so the community label is used instead.
                        if(str.trim().equals("")){
                            item.setPosition("社区网友");
                        }
                        if (NullCheckUtils.checkNullPoint(json.getString("ReplyCount"))) {
                            item.setReplyNum(json.getString("ReplyCount"));
                        }
                        item.setZanNum(json.optString("zan"));
                        item.setFollowed(json.getInt("IsConcemed") == 1);
                        //评论
                        if (NullCheckUtils.checkNullPoint(json.optString("comments"))) {
                            // optString returns the array's JSON text, which is parsed again into
                            // a JSONArray.
                            JSONArray subjr = new JSONArray(json.optString("comments"));
                            List<ReplyItem> subLit = new LinkedList<>();
                            for (int y = 0; y < subjr.length(); y++) {
                                JSONObject subjo = (JSONObject) subjr.get(y);
                                ReplyItem subItem = new ReplyItem();
                                subItem.setUserID(subjo.optInt("UserID"));
                                subItem.setReplyContent(subjo.optString("Content"));
                                subItem.setUserName(subjo.optString("UserName"));
                                subLit.add(subItem);
                            }
                            // The cast holds because subLit is created as a LinkedList.
                            item.setReplyDatas((LinkedList<ReplyItem>) subLit);
                        }
                        items.add(item);
                    }
                }

                // pageKey is never reassigned in this class, so every parse replaces the adapter's
                // list rather than appending to it.
                if (pageKey.equals("")) {

                    adapter.setMdata(items);

                } else {
                    adapter.addMdata(items);
                }
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(View view) {

    }

    @Override
    public void click(int postion1, int postion2) {

    }
}
