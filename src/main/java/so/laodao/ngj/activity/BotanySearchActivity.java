package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BotanyTextAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.widget.XListView;

/**
 * Search screen: submitting a keyword loads page 1 into the list, scrolling to the end loads the
 * next pages, and tapping a row opens BotanyDetailsActivity.
 */
public class BotanySearchActivity extends NewBaseActivity {

    @BindView(R.id.search_some)
    EditText searchSome;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.result_search)
    XListView resultSearch;
    @BindView(R.id.find_no_search)
    RelativeLayout findNoSearch;

    Context context;

    BotanyTextAdapter adapter;
    List<BotanyListItem> listItems = new ArrayList<>();
    private String keyword = "";
    /**
     * Pages are 1-based. A new search resets page to 1, and each load-more increments it before
     * the request.
     */
    private int page = 1;
    private int pageSize = 10;
    private int offset = 0;
    /**
     * This class only reads mode and never sets it, so item clicks here always pass type 103.
     */
    private int mode = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_botany);
        ButterKnife.bind(this);
        context = this;


        //设置初始状态
        findNoSearch.setVisibility(View.VISIBLE);
        adapter = new BotanyTextAdapter(BotanySearchActivity.this, listItems);
        resultSearch.setAdapter(adapter);

        // 首次进入到输入界面获取焦点显示软键盘
        searchSome.setFocusable(true);
        searchSome.setFocusableInTouchMode(true);
        searchSome.requestFocus();
        searchSome.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点时隐藏软键盘
                if (hasFocus == false) {
                    hideKeyBoard();
                }

            }
        });


        //搜索按钮
        searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter key. The event
                // can be null for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = searchSome.getText().toString().trim();

                    // A new keyword restarts paging from the first page.
                    page = 1;
                    offset = 0;
                    // Straight quotes are swapped for typographic ones before the keyword is sent,
                    // e.g. it's becomes it’s.
                    if (keyword.contains("'")) {
                        keyword = keyword.replace("'", "’");
                    }
                    if (keyword.contains("\"")) {
                        keyword = keyword.replace("\"", "”");
                    }

                    // An empty keyword after trimming sends no request, but the action is still
                    // consumed by returning true.
                    if (!"".equals(keyword)) {
                        // Old rows are cleared first so a new search never shows results of the
                        // previous keyword.
                        adapter.getMdata().clear();
                        adapter.notifyDataSetChanged();
                        loadSearchResults();
                    }
                    return true;
                }
                return false;
            }
        });

        searchSome.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                //为空加载无搜索结果页
                if (searchSome.getText().toString().trim().equals("") || searchSome.getText().toString().trim().isEmpty()) {
                    findNoSearch.setVisibility(View.VISIBLE);
                    resultSearch.setVisibility(View.GONE);
                }

            }
        });

        // Pull-to-refresh is off; only load-more at the bottom is used.
        resultSearch.setPullRefreshEnable(false);
        resultSearch.setPullLoadEnable(true);
        resultSearch.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page increment happens inside the runnable, 100 ms after the load-more
                // callback, so page and the request change together.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadSearchResults();
                    }
                }, 100);
            }
        });

        resultSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle args = new Bundle();
                // The row is cast to Serializable to travel in the Bundle; BotanyListItem must
                // stay Serializable or this cast throws.
                args.putSerializable("detail", (Serializable) adapter.getMdata().get(i));
                Intent in = new Intent();
                in.putExtra("ID", adapter.getMdata().get(i).getId());

                if(mode == 1)in.putExtra("type", 102);
                else in.putExtra("type", 103);
                in.putExtras(args);
                in.setClass(context, BotanyDetailsActivity.class);
                startActivity(in);
            }
        });
    }

    /**
     * Requests pageSize rows of the current page for keyword. Page 1 replaces the adapter data,
     * later pages append to it.
     */
    private void loadSearchResults() {
        new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Indicators are stopped before parsing, so they stop even if the body cannot be
                // used.
                finishLoading(resultSearch);
                try {
                    JSONObject result = new JSONObject(response.toString());
                    if (result.optInt("code") == 200) {
                        String datas = result.optString("datas");
                        if ("".equals(datas)) {
                            resultSearch.stopLoadMore();
                            resultSearch.setPullLoadEnable(false);
                        }
                        // An empty page switches load-more off; a non-empty page turns it back on.
                        JSONArray array = result.optJSONArray("datas");
                        if (array.length() < 1) {
                            resultSearch.stopLoadMore();
                            resultSearch.setPullLoadEnable(false);
                        } else {
                            resultSearch.setPullLoadEnable(true);
                        }
                        LinkedList<BotanyListItem> list = new LinkedList<>();
                        // Each element needs a "Dis" object and a "Photos" array. A missing one
                        // throws, and the outer catch then drops the whole page.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            JSONObject diseaseObject = object.getJSONObject("Dis");
                            JSONArray images = object.getJSONArray("Photos");
                            BotanyListItem searchItem = new BotanyListItem();
                            searchItem.setId(diseaseObject.getInt("ID"));
                            List<String> paths = new ArrayList<>();
                            List<BotanyImg> botanyImgs = new ArrayList<>();
                            for (int j = 0; j < images.length(); j++) {
                                paths.add(images.getJSONObject(j).getString("PhotoPath"));
                                BotanyImg img = new BotanyImg();
                                img.setAds(images.getJSONObject(j).optString("Name"));
                                img.setImgPath("http://images.example/" + images.getJSONObject(j).getString("PhotoPath")
                                        + "@320w_200h_1e_1c");
                                // Every image stores its item's total photo count as a string,
                                // e.g. "3" on each of three images.
                                img.setIndex("" + images.length());
                                // Remark is optional: a missing one leaves the description unset
                                // without dropping the image.
                                try {
                                    img.setDes(images.getJSONObject(j).getString("Remark"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                botanyImgs.add(img);
                            }

                            searchItem.setMdata(botanyImgs);

                            // Items without photos get no cover and no count.
                            if (paths.size() > 0) {
                                searchItem.setCoverPath(paths.get(0));
                                // e.g. three photos give the label "3图".
                                searchItem.setImgCount(paths.size() + "图");
                            }
                            searchItem.setOrigin(diseaseObject.optString("Diseaseorigin"));
                            searchItem.setRule(diseaseObject.optString("Diseaserule"));
                            searchItem.setDisAds(diseaseObject.optString("Symptom"));
                            searchItem.setDisName(diseaseObject.optString("Name"));
                            list.add(searchItem);
                        }
                        // Later pages append to the current rows; page 1 replaces them.
                        if (page > 1) {
                            adapter.addMdata(list);
                        } else {
                            adapter.setMdata(list);
                        }
                        adapter.notifyDataSetChanged();
                        // The list is shown only for code 200; other codes leave visibility as it
                        // was.
                        resultSearch.setVisibility(View.VISIBLE);
                        findNoSearch.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request stops the indicators and steps back a page so load-more retries it.
            @Override
            public void onError(VolleyError err) {
                finishLoading(resultSearch);
                if (page > 1) {
                    page--;
                }
            }
        }).searchBotany(keyword, pageSize, page);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchSome.getWindowToken(), 0);
    }

    private void finishLoading(XListView view) {
        view.stopRefresh();
        view.stopLoadMore();
        // Stamps the list header with the current local time.
        view.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        finish();
    }
}
