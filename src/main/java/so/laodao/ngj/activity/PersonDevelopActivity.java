package so.laodao.ngj.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.AskexcpterAdapeter;
import so.laodao.ngj.adapeter.DongtaiArtcleAdapeter;
import so.laodao.ngj.adapeter.MySkillsAdapter;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.XListView;

/**
 * Shows the signed-in user's articles, answers, questions, favourites and skills as five tabbed
 * pages. Each page holds an XListView filled by its own request.
 */
public class PersonDevelopActivity extends NewBaseActivity implements ItemClickUpdateListener {
    Context context;
    ItemClickUpdateListener listener;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    List<FindItem> articles = new ArrayList<>();
    DongtaiArtcleAdapeter articleAdapter;
    LinkedList<AskExcpterItemData> answers = new LinkedList<>();
    AskexcpterAdapeter answerAdapter;
    LinkedList<AskExcpterItemData> questions = new LinkedList<>();
    AskexcpterAdapeter questionAdapter;
    LinkedList<MySkillData> skills = new LinkedList<>();
    MySkillsAdapter skillAdapter;
    private LayoutInflater inflater;
    private View articleView;
    private View answerView;
    private View questionView;
    private View collectView;
    private View skillView;
    private int userId;
    private UserInfo userInfo;
    private List<String> tabTitles = new ArrayList<>();
    private List<View> pageViews = new ArrayList<>();
    /**
     * Pages start at 1. A page above 1 makes the article and Q&A binders append to their adapter,
     * and page 1 makes them replace it. Each page/offset pair is sent with its own list request.
     */
    private int articlePage = 1;
    private int articleOffset = 0;
    private int answerPage = 1;
    private int answerOffset = 0;
    private int questionPage = 1;
    private int questionOffset = 0;
    private int skillPage = 1;
    private int skillOffset = 0;
    ViewHolder articleHolder, answerHolder, questionHolder, collectHolder, skillHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_develop);
        ButterKnife.bind(this);
        context = this;
        listener = this;
        // Falls back to -1 when no "User_ID" preference is stored.
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
        userInfo = UserInfo.getRandom(userId);
        Glide.with(this).load(Uri.parse("http://images.example/" + userInfo.userhead + "@180w_1e")).into(imgHeader);
        inflater = LayoutInflater.from(this);
        // All five pages inflate the same layout without a parent. Each ViewHolder therefore binds
        // its own lv_content and totop inside its page.
        articleView = inflater.inflate(R.layout.vp_person_dongtai, null);
        answerView = inflater.inflate(R.layout.vp_person_dongtai, null);
        questionView = inflater.inflate(R.layout.vp_person_dongtai, null);
        collectView = inflater.inflate(R.layout.vp_person_dongtai, null);
        skillView = inflater.inflate(R.layout.vp_person_dongtai, null);
        articleHolder = new ViewHolder(articleView);
        answerHolder = new ViewHolder(answerView);
        questionHolder = new ViewHolder(questionView);
        collectHolder = new ViewHolder(collectView);
        skillHolder = new ViewHolder(skillView);
        //文章
        articleAdapter = new DongtaiArtcleAdapeter(context, articles, listener);
        articleHolder.lvContent.setAdapter(articleAdapter);
        loadArticles();
        //回复
        answerAdapter = new AskexcpterAdapeter(context, answers, this, 1);
        answerHolder.lvContent.setAdapter(answerAdapter);
        loadAnswers();
        //问题
        questionAdapter = new AskexcpterAdapeter(context, questions, this, 1);
        questionHolder.lvContent.setAdapter(questionAdapter);
        loadQuestions();
        //配方
        skillAdapter = new MySkillsAdapter(context, skills);
        skillHolder.lvContent.setAdapter(skillAdapter);
        loadSkills();

        // The order here must match tabTitles below, since getPageTitle looks titles up by the
        // same index.
        pageViews.add(articleView);
        pageViews.add(answerView);
        pageViews.add(questionView);
        pageViews.add(collectView);
        pageViews.add(skillView);
        tabTitles.add("文章");
        tabTitles.add("回答");
        tabTitles.add("问题");
        tabTitles.add("收藏");
        tabTitles.add("绝活");
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addTab(tabs.newTab().setText(tabTitles.get(0)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(1)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(2)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(3)));
        tabs.addTab(tabs.newTab().setText(tabTitles.get(4)));
        TabPageAdapter tabAdapter = new TabPageAdapter(pageViews);
        vpView.setAdapter(tabAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The page count and
        // titles therefore come from pageViews and tabTitles.
        tabs.setupWithViewPager(vpView);
        tabs.setTabsFromPagerAdapter(tabAdapter);
    }

    /**
     * Requests the first 20 skill entries. Items are appended to the shared skills list, and that
     * same list is handed back to the adapter.
     */
    private void loadSkills() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    // Only code 200 is read. Any other code, or an error callback, leaves the list
                    // unchanged.
                    if (object.optInt("code") == 200) {
                        JSONArray jArray = object.getJSONArray("datas");
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            MySkillData item = new MySkillData();
                            // A missing "ID" throws JSONException, which drops this item and every
                            // item after it in the response.
                            item.setId(jsonObject.getInt("ID"));
                            item.setSkillname(jsonObject.optString("abs"));
                            item.setCroptype(jsonObject.optString("title"));
                            item.setSkilldes(jsonObject.optString("ReplyContent"));
                            item.setSkillContent(jsonObject.optString("contents"));
                            item.setType(jsonObject.optInt("type"));
                            item.setFromID(jsonObject.optInt("FromID"));
                            item.setFromUserID(jsonObject.optInt("FromUserID"));
                            item.setReplyID(jsonObject.optInt("ReplyID"));
                            String covers = jsonObject.optString("covers");

                            // Only the first comma-separated cover becomes the thumbnail. For
                            // example, "a.jpg,b.jpg" shows a.jpg, and the full string is kept in
                            // covers.
                            if (NullCheckUtils.checkNullPoint(covers)) {
                                item.setSkillimg("http://images.example/" + covers.split(",")[0]);
                                item.setCovers(covers);
                            }

                            skills.add(item);
                        }
                        skillAdapter.setMdata(skills);
                        skillAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getpeifanglist(skillPage, 20, "", skillOffset);
    }

    /**
     * Turns one question or answer response into AskExcpterItemData rows for the given adapter.
     * Page 1 replaces the rows and later pages append. Each row is exactly one of three kinds: an
     * ad, a recommended expert, or a normal post.
     */
    private void bindAskItems(String response, int page, AskexcpterAdapeter adapeter) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt("code") == 200) {
                JSONArray jArray = object.getJSONArray("datas");
                // Created as a LinkedList so the casts in the add/set calls below hold.
                List<AskExcpterItemData> askList = new LinkedList<>();
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jArray.get(i);
                    AskExcpterItemData item = new AskExcpterItemData();
                    item.setLastid(jsonObject.optInt("lastid"));
                    // getString throws when "ad" is absent. Every row must therefore carry both an
                    // "ad" and an "Expert" key, or the whole response is skipped.
                    if (NullCheckUtils.checkNullPoint(jsonObject.getString("ad"))) {
                        item.setAD(true);
                        JSONObject adObject = jsonObject.getJSONObject("ad");
                        item.setAdtype(adObject.getInt("ShowType"));
                        // For ShowType 2, "cover" is a comma list. A single entry becomes the
                        // link. With several entries, the last one ending in "mp4" wins. For
                        // example, "x.jpg,y.mp4" links y.mp4. Entries shorter than three
                        // characters never match the suffix test.
                        if (adObject.getInt("ShowType") == 2) {
                            item.setAdimgPath(adObject.optString("SharePic"));
                            String[] covers = adObject.optString("cover").split(",");
                            if (covers.length == 1) {
                                item.setAdLink(covers[0]);
                            } else {
                                for (int j = 0; j < covers.length; j++) {
                                    if (covers[j].endsWith("mp4")) {
                                        item.setAdLink(covers[j]);
                                    }
                                    LogUtils.e("link", covers[j].substring(Math.max(0, covers[j].length() - 3)));
                                }
                            }
                        } else {
                            item.setAdimgPath(adObject.getString("cover"));
                            item.setAdLink(adObject.optString("link"));
                        }

                        item.setOpenflag(adObject.optInt("openFlag"));
                        item.setAdtitle(adObject.getString("ProductName"));
                        item.setAdabs(adObject.optString("abs"));
                        item.setId(jsonObject.getInt("ID"));
                        item.setAdid(adObject.getInt("ID"));
                    } else if (NullCheckUtils.checkNullPoint(jsonObject.getString("Expert"))) {
                        item.setPushExcpter(true);
                        JSONObject expObject = jsonObject.getJSONObject("Expert");
                        item.setUserName(expObject.getString("NickName"));
                        item.setUserID(expObject.getInt("ID"));
                        item.setUserHeadPath(expObject.getString("HeadImage"));
                        item.setExpFans(expObject.getString("FenSi"));
                        item.setExpScore(expObject.getString("Scoresp"));
                        item.setExpZans(expObject.getString("zan"));
                    } else {
                        item.setUserName(jsonObject.getString("NickName"));
                        item.setId(jsonObject.getInt("ID"));
                        item.setCropID(jsonObject.getInt("CropID"));
                        // Location rule: "Province  City" by default, just the province when both
                        // match, and "热心网友" when both are blank. For example, "A" and "B" give "A
                        // B", and "A" and "A" give "A". Two empty strings first become "" through
                        // the equality check and then fall to the blank rule.
                        item.setUserPosition(jsonObject.getString("Province") + "  " + jsonObject.getString("City"));

                        if (jsonObject.optString("Province").equals(jsonObject.getString("City"))) {
                            item.setUserPosition(jsonObject.optString("Province"));
                        }
                        if ((jsonObject.getString("Province") + "  " + jsonObject.getString("City")).trim().equals("")) {
                            item.setUserPosition("热心网友");
                        }
                        item.setUserID(jsonObject.optInt("UserID"));
                        item.setUserHeadPath(jsonObject.getString("HeadImage"));
                        item.setCareNum(jsonObject.getString("answerCount"));
                        item.setRoletype(jsonObject.getInt("identities"));
                        Date pastDate = DateUtils.timeString2Date(jsonObject.getString("CreateTime"));
                        Date now = new Date();

                        // Age buckets use integer division. Under 1 minute shows 刚刚, under 1 hour
                        // shows minutes, and up to 24 whole hours shows hours. A 24.9-hour gap
                        // truncates to 24, fails "> 24" and shows "24小时前". Only 25 whole hours or
                        // more switch to days: 30 hours gives 30*3600000/86400000 = 1, so "1天前".
                        if ((now.getTime() - pastDate.getTime()) / 3600000 > 24) {
                            item.setSendTime((now.getTime() - pastDate.getTime()) / 86400000 + "天前");
                        } else if ((now.getTime() - pastDate.getTime()) / 60000 < 1) {
                            item.setSendTime("刚刚");
                        } else if ((now.getTime() - pastDate.getTime()) / 3600000 < 1) {
                            item.setSendTime((now.getTime() - pastDate.getTime()) / 60000 + "分钟前");
                        } else {
                            item.setSendTime((now.getTime() - pastDate.getTime()) / 3600000 + "小时前");
                        }

                        item.setFollowed(jsonObject.optInt("isanswer") == 1);

                        item.setConcemed(jsonObject.optInt("IsConcemed") == 1);//是否关注问题
                        item.setToTop(jsonObject.optInt("mytop") != 0);//是否置顶问题
                        item.setCollected(jsonObject.optInt("IsFav") == 1);//是否收藏问题
                        item.setReplyNum(jsonObject.getString("ReplyCount"));
                        item.setQuestion(jsonObject.getString("contents"));
                        // Splitting an empty "photos" gives one empty entry. The image list is set
                        // only when the first entry passes checkNullPoint.
                        String[] imgpaths = jsonObject.optString("photos").split(","); //问题 小图片
                        item.setImgs(jsonObject.optString("photos"));
                        if (NullCheckUtils.checkNullPoint(imgpaths[0])) {
                            List<String> ask_imgpaths = new LinkedList<>();
                            for (int j = 0; j < imgpaths.length; j++) {
                                ask_imgpaths.add(imgpaths[j]);
                            }
                            item.setImgpathes(ask_imgpaths);
                        }
                    }
                    askList.add(item);
                }

                if (page > 1) {
                    adapeter.addMdata((LinkedList<AskExcpterItemData>) askList);
                } else {
                    adapeter.setMdata((LinkedList<AskExcpterItemData>) askList);
                }

                adapeter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadQuestions() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Both list requests share bindAskItems. Only the page number and the target
                // adapter differ.
                bindAskItems(response, questionPage, questionAdapter);
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getmyquestionlist(questionPage, 20, "", questionOffset);
    }

    private void loadAnswers() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                bindAskItems(response, answerPage, answerAdapter);
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getmyanswerlist(answerPage, 20, "", answerOffset);
    }

    /**
     * Requests up to 20 articles. Any exception while reading the response is caught here, so a
     * single bad row discards the whole page.
     */
    private void loadArticles() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        JSONArray jArray = object.getJSONArray("datas");
                        List<FindItem> findItems = new ArrayList<>();
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jArray.get(i);
                            FindItem item = new FindItem();
                            item.setId(jsonObject.getInt("ID"));
                            item.setTitle(jsonObject.optString("title"));
                            item.setImgs(jsonObject.optString("covers"));

                            item.setContent(jsonObject.optString("abs").replaceAll("\n", "").trim());
                            // Covers are split on commas into the image path list. The raw string
                            // is also stored through setImgs above.
                            if (NullCheckUtils.checkNullPoint(jsonObject.getString("covers").trim())) {
                                String[] imgs = jsonObject.getString("covers").split(",");
                                LinkedList<String> imgsPaths = new LinkedList<String>();
                                for (int k = 0; k < imgs.length; k++) {
                                    imgsPaths.add(imgs[k]);
                                }
                                item.setImgpaths(imgsPaths);
                            }

                            Date pastDate = DateUtils.timeString2Date(jsonObject.getString("UpdateDate"));
                            Date now = new Date();
                            // Same age buckets as in bindAskItems, measured from UpdateDate.
                            if ((now.getTime() - pastDate.getTime()) / 3600000 > 24) {
                                item.setSendtime((now.getTime() - pastDate.getTime()) / 86400000 + "天前");
                            } else if ((now.getTime() - pastDate.getTime()) / 60000 < 1) {
                                item.setSendtime("刚刚");
                            } else if ((now.getTime() - pastDate.getTime()) / 3600000 < 1) {
                                item.setSendtime((now.getTime() - pastDate.getTime()) / 60000 + "分钟前");
                            } else {
                                item.setSendtime((now.getTime() - pastDate.getTime()) / 3600000 + "小时前");
                            }
                            // Takes characters 5 to 9 of UpdateDate, drops a leading 0, turns each
                            // '-' into 月 and appends 日. UpdateDate must be at least 10 characters
                            // long, or substring throws and the page is dropped.
                            item.setShowTime(jsonObject.getString("UpdateDate").substring(5, 10).replaceFirst("^0", "").replace("-", "月") + "日");
                            item.setUpdatatime(jsonObject.getString("UpdateDate"));
                            item.setUserID(jsonObject.getInt("UserID"));
                            item.setUserhead(jsonObject.optString("HeadImage"));
                            item.setUsername(jsonObject.optString("NickName"));
                            item.setIdentify(jsonObject.optInt("identities"));
                            item.setIsfav(jsonObject.optInt("IsFav"));
                            item.setPosition(jsonObject.optString("Province") + "  " + jsonObject.optString("City"));

                            if (jsonObject.optString("Province").equals(jsonObject.getString("City"))) {
                                item.setPosition(jsonObject.optString("Province"));
                            }
                            if ((jsonObject.optString("Province") + "  " + jsonObject.optString("City")).trim().equals("")) {
                                item.setPosition("热心网友");
                            }
                            if (NullCheckUtils.checkNullPoint(jsonObject.getString("ReplyCount"))) {
                                item.setReplyNum(jsonObject.getString("ReplyCount"));
                            }
                            item.setReadCount(jsonObject.optInt("readCount"));
                            item.setConcernCount(jsonObject.optInt("favCount"));
                            item.setZanNum(jsonObject.optString("zan"));
                            item.setFollowed(jsonObject.getInt("IsConcemed") == 1);

                            // When a non-empty "comments" array is present, its length overrides
                            // the ReplyCount set above.
                            if (NullCheckUtils.checkNullPoint(jsonObject.optString("comments"))) {
                                item.setReplyNum("" + new JSONArray(jsonObject.optString("comments")).length());
                            }

                            findItems.add(item);
                        }
                        // A page with fewer than 10 items turns off pull-to-load-more on the
                        // article list. Once off, it stays off, because nothing here turns it back
                        // on.
                        if (findItems.size() < 10) {
                            articleHolder.lvContent.setPullLoadEnable(false);
                        }
                        if (articlePage > 1) {
                            articleAdapter.addMdata(findItems);
                        } else {
                            articleAdapter.setMdata(findItems);
                        }

                        articleAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getmyartlist(articlePage, 20, "", articleOffset);
    }

    /**
     * Callback from the article and Q&A adapters. Every method is empty, so the clicks and updates
     * they report have no effect in this activity.
     */
    @Override
    public void updata() {
    }

    @Override
    public void click(View view) {
    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int view, int position) {
    }

    /**
     * Serves the five prebuilt page views. The views are never recreated, so a page scrolled back
     * into view keeps its list and scroll state.
     */
    class TabPageAdapter extends PagerAdapter {
        private List<View> views;

        public TabPageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in views, ready to be added again.
            container.removeView(views.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * Holds the list and the "to top" image of one page. It is bound in the constructor, so the
     * fields are set as soon as it exists.
     */
    static class ViewHolder {
        @BindView(R.id.totop)
        ImageView totop;
        @BindView(R.id.lv_content)
        XListView lvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @OnClick({R.id.title_back, R.id.header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.header:
                // Tapping the header area opens NewSomethingActivity, and the back bar closes this
                // screen.
                ActivityLauncher.start(context, NewSomethingActivity.class);
                break;
        }
    }
}
