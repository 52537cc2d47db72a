package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.AskexcpterAdapeter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Search screen for questions. Results page through the XListView using a page number plus the
 * lastid of the last row shown.
 */
public class QuestionSearchActivity extends NewBaseActivity implements ItemClickUpdateListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.search_some)
    EditText searchSome;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.result_search)
    XListView resultSearch;

    @BindView(R.id.find_no_search)
    RelativeLayout noResult;

    @BindView(R.id.footer)
    RelativeLayout footer;

    private String keyword;
    private LoadingDialog loadingDialog;

    /**
     * True means no search is in flight. requestSearch sets it to false and both callbacks set it
     * back. A call made while one is pending is dropped without notice.
     */
    private boolean requesting = true;
    private String userKey;
    int pageSize = 20;
    /**
     * Load-more advances this. A keyword search asks for page 1 directly, and its first-page result
     * sets this back to 1.
     */
    int pageIndex = 1;

    int searchType;
    String category, ticket, sortOrder;


    Context context;
    LinkedList<AskExcpterItemData> dataList;
    AskexcpterAdapeter adapter;
    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_search);
        ButterKnife.bind(this);
        context = this;
        dataList = new LinkedList<>();
        loadingDialog = new LoadingDialog(context);
        adapter = new AskexcpterAdapeter(context, dataList, this);
        userKey = PrefUtils.getStringPref(context, "key", "");
        // Load-more is on and pull-to-refresh is off. The list stays hidden until
        // parseSearchResult gets a non-empty first page.
        resultSearch.setPullLoadEnable(true);
        resultSearch.setPullRefreshEnable(false);
        resultSearch.setVisibility(View.GONE);
        resultSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows marked as pushed experts open nothing. Adverts and ordinary questions go to
                // the detail screen as a Serializable under "detail".
                if(!adapter.getMdata().get(position).isPushExcpter()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", (Serializable) adapter.getMdata().get(position));
                    ActivityLauncher.start(context, QuestionDetailsActivity.class, position, bundle);
                }
            }
        });
        resultSearch.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The next-page request starts 1000 ms after the load-more gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        // An empty list has no lastid to page from, so load-more is stopped and
                        // turned off.
                        if (adapter.getMdata().size()<1) {
                            resultSearch.stopLoadMore();
                            resultSearch.setPullLoadEnable(false);
                        } else{
                            // The last row's lastid is the cursor for the next page.
                            int lastid = adapter.getMdata().get(adapter.getMdata().size()-1).getLastid();
                            requestSearch(pageIndex,lastid,keyword);
                            // This runs as soon as the request is queued, not when the response
                            // arrives.
                            finishListLoading(resultSearch);
                        }
                    }
                }, 1000);
            }
        });
        resultSearch.setAdapter(adapter);
        long currentTimeMillis = System.currentTimeMillis();

        searchSome.setFocusable(true);
        searchSome.setFocusableInTouchMode(true);
        searchSome.requestFocus();
        searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Fires on the IME search action or on Enter. The event is null for IME actions,
                // so it is checked before use. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Toast.makeText(context, "xxxxx", Toast.LENGTH_SHORT).show();
                    keyword = searchSome.getText().toString().trim();
                    // A blank keyword consumes the action but sends nothing. A new search always
                    // starts at page 1 with lastid 0.
                    if(!"".equals(keyword)){
                        loadingDialog.showLodingDiaLog();
                        requestSearch(1, 0, keyword);
                    }
                    flag = true;
                }
                return flag;
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);

        // Toggles the soft keyboard so it opens for the search box that was just focused.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        searchSome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box hides the list and the keyboard. The adapter keeps its old rows
                // until the next search.
                if (searchSome.getText().toString().trim().equals("")
                        || searchSome.getText().toString().trim().isEmpty()) {
                    resultSearch.setVisibility(View.GONE);
                    inputMethodManager.hideSoftInputFromWindow(searchSome.getWindowToken(), 0);
                }
            }
        });

    }
    private void finishListLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }
    // 搜索问题，上一次请求返回前不再发起新请求
    private void requestSearch(final int page, int lastid, String keyword) {
        // Both callbacks must reset the flag. Any response path that skips the reset would block
        // every later search.
        if (requesting) {
            requesting = false;
            new ApiClient(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    loadingDialog.cancelLodingDiaLog();
                    parseSearchResult(response,page);
                    requesting = true;
                }

                @Override
                public void onError(VolleyError error) {
                    loadingDialog.cancelLodingDiaLog();
                    requesting = true;
                }
            }).getquesearchls(page, lastid, keyword);
        }
    }
    /**
     * Only code 200 changes the list. Each item is one of three kinds, checked in order: advert
     * ("ad"), pushed expert ("Expert"), then ordinary question. Page 1 replaces the adapter data
     * and later pages append to it. Any JSONException drops the whole response.
     */
    private void parseSearchResult(String result,int page) {

        try {
            JSONObject object = new JSONObject(result);
            if (object.optInt("code") == 200) {
                JSONArray datas = object.getJSONArray("datas");
                List<AskExcpterItemData> receiverData = new LinkedList<AskExcpterItemData>();
                for (int i = 0; i < datas.length(); i++) {
                    JSONObject data = (JSONObject) datas.get(i);
                    AskExcpterItemData aquesdata = new AskExcpterItemData();
                    aquesdata.setLastid(data.optInt("lastid"));
                    // getString throws when a key is absent. So every item needs an "ad" key, and
                    // every non-advert item also needs an "Expert" key.
                    if (NullCheckUtils.checkNullPoint(data.getString("ad"))) {
                        aquesdata.setAD(true);
                        JSONObject adData = data.getJSONObject("ad");
                        aquesdata.setAdtype(adData.getInt("ShowType"));
                        aquesdata.setAdtitle(adData.getString("ProductName"));
                        aquesdata.setAdabs(adData.optString("abs"));
                        aquesdata.setId(data.getInt("ID"));
                        aquesdata.setAdid(adData.getInt("ID"));
                        aquesdata.setAdimgPath(adData.getString("cover"));
                    } else if (NullCheckUtils.checkNullPoint(data.getString("Expert"))) {
                        aquesdata.setPushExcpter(true);
                        JSONObject expData = data.getJSONObject("Expert");
                        aquesdata.setUserName(expData.getString("NickName"));
                        aquesdata.setUserID(expData.getInt("ID"));
                        aquesdata.setUserHeadPath(expData.getString("HeadImage"));
                        aquesdata.setExpFans(expData.getString("FenSi"));
                        aquesdata.setExpScore(expData.getString("Scoresp"));
                        aquesdata.setExpZans(expData.getString("zan"));

                    } else {
                        aquesdata.setUserName(data.getString("NickName"));
                        aquesdata.setId(data.getInt("ID"));
                        aquesdata.setCropID(data.getInt("CropID"));
                        // Joined as "Province  City" with two spaces. If both are equal only
                        // Province is kept, so "A"/"A" gives "A". If both are empty the trimmed
                        // join is empty and the default label is used.
                        aquesdata.setUserPosition(data.getString("Province") + "  " + data.getString("City"));
                        if (data.optString("Province").equals(data.getString("City"))) {
                            aquesdata.setUserPosition(data
                                    .optString("Province"));
                        }

                        if (!(data.getString("Province") + "  " + data.getString("City")).trim().equals("")) {
                        } else {
                            aquesdata.setUserPosition("青禾网友");
                        }
                        aquesdata
                                .setUserID(data.optInt("UserID"));
                        aquesdata
                                .setUserHeadPath(data.getString("HeadImage"));

                        aquesdata
                                .setCareNum(data.getString("answerCount"));
                        aquesdata
                                .setRoletype(data.getInt("identities"));
                        Date createTime = DateUtils
                                .timeString2Date(data.getString("CreateTime"));
                        Date currentDate = new Date();

                        // Age from CreateTime. More than 24 whole hours shows days, so 50 h gives
                        // "2天前". Under one hour shows minutes, so 59 min gives "59分钟前". Anything
                        // else shows whole hours, so 5 h gives "5小时前", and 24 h 30 min gives
                        // "24小时前" because the test is strict.
                        if ((currentDate.getTime() - createTime
                                .getTime()) / (60 * 60 * 1000) > 24) {

                            aquesdata.setSendTime(((currentDate
                                    .getTime() - createTime.getTime()) / (24 * 60 * 60 * 1000)) + "天前");

                        } else {

                            if ((currentDate.getTime()
                                    - createTime.getTime())
                                    / (60 * 60 * 1000) < 1) {
                                aquesdata.setSendTime(((currentDate
                                        .getTime() - createTime.getTime()) / (60 * 1000)) + "分钟前");
                            } else {
                                if ((currentDate.getTime() - createTime
                                        .getTime()) / (60 * 1000) < 1) {
                                    aquesdata.setSendTime("刚刚");
                                } else {
                                    aquesdata.setSendTime(((currentDate
                                            .getTime() - createTime.getTime()) / (60 * 60 * 1000)) + "小时前");
                                }

                            }
                        }

                        // These flags are true only for the value 1, except mytop, which is true
                        // for any non-zero value. Missing keys read as 0 through optInt.
                        if (data.optInt("isanswer") == 1) {
                            aquesdata.setFollowed(true);
                        } else {
                            aquesdata.setFollowed(false);
                        }

                        if (data.optInt("IsConcemed") == 1) {
                            aquesdata.setConcemed(true);
                        } else {
                            aquesdata.setConcemed(false);
                        }

                        if (data.optInt("mytop") != 0) {
                            aquesdata.setToTop(true);
                        } else {
                            aquesdata.setToTop(false);
                        }
                        if (data.optInt("IsFav") == 1) {
                            aquesdata.setCollected(true);
                        } else {
                            aquesdata.setCollected(false);
                        }
                        aquesdata
                                .setReplyNum(data.getString("ReplyCount"));

                        aquesdata.setQuestion(data.getString("contents"));

                        // photos is a comma-separated list. An empty string splits into one empty
                        // piece, so paths are only set when the first piece passes checkNullPoint.
                        String img[] = data.optString("photos").split(",");
                        aquesdata.setImgs(data.optString("photos"));
                        List<String> imgpathes = new LinkedList<String>();
                        if (NullCheckUtils.checkNullPoint(img[0])) {
                            for (int j = 0; j < img.length; j++) {
                                imgpathes.add(img[j]);
                            }
                            aquesdata
                                    .setImgpathes(imgpathes);
                        }
                    }
                    receiverData.add(aquesdata);

                } if(page > 1) {
                    // The cast holds because receiverData is created as a LinkedList above.
                    adapter.addMdata((LinkedList<AskExcpterItemData>)receiverData);
                    if (receiverData.size() < 1) {
                        resultSearch.setPullLoadEnable(false);
                    }
                } else{
                    pageIndex = 1;
                    resultSearch.setPullLoadEnable(true);
                    if (receiverData.size() < 1) {
                        noResult.setVisibility(View.VISIBLE);
                    } else {
                        resultSearch.setVisibility(View.VISIBLE);
                    }
                    adapter.setMdata((LinkedList<AskExcpterItemData>)receiverData);
               }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Back closes the screen. Cancel clears the box, which also hides the keyboard through the
     * text watcher, and hides the list.
     */
    @OnClick({R.id.title_back, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.cancel:
                searchSome.setText("");
                resultSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The adapter's item callbacks do nothing on this screen.
     */
    @Override
    public void click(View v) {

    }

    @Override
    public void updata() {

    }

    @Override
    public void click(int position) {

    }

    @Override
    public void click(int position, int clickId) {

    }
}
