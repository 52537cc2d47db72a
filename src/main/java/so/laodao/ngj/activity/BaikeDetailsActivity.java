package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.BaikeDetalsAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.BaikeItemComparator;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PinyinConverter;
import so.laodao.ngj.widget.SideBar;

/**
 * Shows two lists for the name passed as the "Name" extra: diseases in mode 0 and pests in mode 1.
 * Each server response is cached under "baike" + name + mode digit.
 */
public class BaikeDetailsActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.result_search)
    ListView resultSearch;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    Context context;
    String searchName;
    @BindView(R.id.rb_mode_1)
    RadioButton rbMode1;
    @BindView(R.id.rb_mode_2)
    RadioButton rbMode2;
    private PinyinConverter characterParser;   // 汉字转换成拼音的类

    LinkedList<BaikeItem> diseaseItems;
    LinkedList<BaikeItem> pestItems;
    BaikeDetalsAdapter adapter;
    /**
     * Selects the list used everywhere: 0 means diseaseItems and cache suffix "0", 1 means
     * pestItems and suffix "1".
     */
    private int mode = 0;
    private boolean diseaseLoaded = false;
    private boolean pestLoaded = false;
    CacheHelper cacheUtils;
    LoadingDialog loadingDialog;
    @BindView(R.id.title_layout_catalog)
    TextView titleLayoutCatalog;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    /**
     * Starts at -1 so that the first onScroll call always sets the header text.
     */
    private int lastScrollPosition = -1;
    BaikeItemComparator pinyinComparator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baike_details);
        ButterKnife.bind(this);
        context = this;
        cacheUtils = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showLodingDiaLog();
        characterParser = PinyinConverter.getInstance();
        pinyinComparator = new BaikeItemComparator();

        searchName = getIntent().getStringExtra("Name");
        tvTitle.setText(searchName);
        context = this;
        diseaseItems = new LinkedList<>();
        pestItems = new LinkedList<>();
        adapter = new BaikeDetalsAdapter(context, diseaseItems);
        resultSearch.setAdapter(adapter);

        loadBaikeList(searchName);

        resultSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mode == 0) {
                    ActivityLauncher.start(context, BaikePestListActivity.class, diseaseItems.get(position).getName());
                } else {
                    // The adapter is pointed at pestItems before indexing, so the clicked position
                    // is read from the list shown in mode 1.
                    if (position >= pestItems.size()) {
                        return;
                    }
                    adapter.setMdata(pestItems);
                    Intent intent = new Intent();
                    intent.putExtra("detail", (Serializable) adapter.getMdata().get(position));
                    intent.setClass(context, PesticideActivity.class);
                    startActivity(intent);
                }
            }
        });
        sidrbar.setTextView(dialog);

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no row starts with the touched letter, and the list
                // then stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    resultSearch.setSelection(position);
                }

            }
        });
    }

    private void loadBaikeList(String name) {

        if (mode == 0) {
            new ApiClient(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The raw response is cached before parsing, so a later network error or mode
                    // switch can rebuild the list without a request.
                    cacheUtils.setCacheStr("baike" + searchName + "0", response);
                    diseaseLoaded = true;
                    diseaseItems.clear();
                    parseBaikeList(response, diseaseItems);
                }

                @Override
                public void onError(VolleyError error) {
                    // On failure only a cached copy is used. With no cache the list keeps its
                    // current contents.
                    String response = cacheUtils.getCacheStr("baike" + searchName + "0");
                    if (NullCheckUtils.checkNullPoint(response)) {
                        parseBaikeList(response, diseaseItems);
                    } else {
                        loadingDialog.cancelLodingDiaLog();
                    }
                }
            }).getDiseaseList(name);

        } else {
            new ApiClient(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    cacheUtils.setCacheStr("baike" + searchName + "1", response);
                    pestLoaded = true;
                    pestItems.clear();
                    parseBaikeList(response, pestItems);
                }

                @Override
                public void onError(VolleyError error) {
                    String response = cacheUtils.getCacheStr("baike" + searchName + "1");
                    if (NullCheckUtils.checkNullPoint(response)) {
                        parseBaikeList(response, pestItems);
                    } else {
                        loadingDialog.cancelLodingDiaLog();
                    }
                }
            }).getbaikeByPestName(name);
        }

    }

    private void parseBaikeList(String str, LinkedList<BaikeItem> items) {
        // The dialog is closed first so it also closes when the JSON is malformed.
        loadingDialog.cancelLodingDiaLog();
        try {
            // Clearing here keeps a repeated parse into the same list from duplicating rows.
            items.clear();
            JSONObject jObjcet = new JSONObject(str);
            // A code other than 200 or an empty "datas" leaves the list empty without notifying
            // the adapter.
            if (jObjcet.optInt("code") == 200) {
                JSONArray jarr = jObjcet.getJSONArray("datas");
                if (jarr.length() != 0) {

                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject obj = (JSONObject) jarr.get(i);
                        BaikeItem item = new BaikeItem();
                        // A missing or non-numeric "ID" throws, which ends parsing. Rows added so
                        // far stay, but the adapter is not refreshed.
                        item.setId(obj.getInt("ID"));
                        item.setName(obj.optString("name"));
                        // This checks the mode at parse time, not which list is being filled.
                        if(mode != 0){
                            item.setDosageForm(obj.optString("DosageForm"));
                            item.setToxicity(obj.optString("Toxicity"));
                            item.setMainContents(obj.optString("mainContent"));
                        }
                        // 汉字转换成拼音
                        String pinyin = characterParser.getSelling(obj.optString("name"));
                        // The first pinyin letter is upper-cased, so "b…" becomes "B". Anything
                        // that is not A–Z is grouped under "#".
                        String sortString = pinyin.substring(0, 1).toUpperCase();
                        // 正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            item.setSortLetters(sortString.toUpperCase());
                        } else {
                            item.setSortLetters("#");
                        }
                        items.add(item);
                    }

                    // 根据a-z进行排序源数据
                    Collections.sort(items, pinyinComparator);

                    adapter.setMdata(items);
                    adapter.notifyDataSetChanged();
                    // A fresh listener replaces the previous one after every successful parse.
                    setupScrollListener();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    private void setupScrollListener() {


        // setOnscrollListener
        resultSearch.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                LinkedList<BaikeItem> data = new LinkedList<>();
                if (mode == 0) {
                    data = diseaseItems;
                } else {
                    data = pestItems;
                }

                int section = firstVisibleItem < data.size() ? getSectionForPosition(firstVisibleItem) : -1;

                // The floating header is only managed for lists of 10 or more rows.
                if (data.size() >= 10 && firstVisibleItem + 1 < data.size()) {
                    int nextSection = getSectionForPosition(firstVisibleItem + 1);

                    int nextSecPosition = getPositionForSection(nextSection);
                    // The header text changes only when the first visible row changes, not on
                    // every pixel of scrolling.
                    if (firstVisibleItem != lastScrollPosition) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        params.topMargin = 0;
                        titleLayout.setLayoutParams(params);
                        int position = firstVisibleItem;

                        section = getSectionForPosition(position);
                        int index = getPositionForSection(section);

                        titleLayoutCatalog.setText(data
                                .get(index).getSortLetters());

                    }
                    // The next row opens a new section, so the header is pushed up by the overlap.
                    // For example, a title height of 40 and a child bottom of 25 give topMargin
                    // -15.
                    if (nextSecPosition == firstVisibleItem + 1) {
                        View childView = view.getChildAt(0);
                        if (childView != null) {
                            int titleHeight = titleLayout.getHeight();
                            int bottom = childView.getBottom();
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                    .getLayoutParams();
                            if (bottom < titleHeight) {
                                float pushedDistance = bottom - titleHeight;
                                params.topMargin = (int) pushedDistance;
                                titleLayout.setLayoutParams(params);

                            } else {
                                if (params.topMargin != 0) {
                                    params.topMargin = 0;
                                    titleLayout.setLayoutParams(params);
                                }
                            }
                        }

                    }

                    lastScrollPosition = firstVisibleItem;

                }
            }
        });
    }

    /**
     * Returns the character code of the row's sort letter, for example 'B' gives 66. This is the
     * value getPositionForSection expects.
     */
    public int getSectionForPosition(int position) {
        LinkedList<BaikeItem> data = new LinkedList<>();
        if (mode == 0) {
            data = diseaseItems;
        } else {
            data = pestItems;
        }
        return data.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据首字母的Char-->ASCII值得到第一次出现该首字母的条目位置，没有则返回-1
     */
    public int getPositionForSection(int section) {
        LinkedList<BaikeItem> data = new LinkedList<>();
        if (mode == 0) {
            data = diseaseItems;
        } else {
            data = pestItems;
        }
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            // The list is sorted, so the first row whose code matches is where that section
            // begins.
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.title_back, R.id.rb_mode_1, R.id.rb_mode_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_mode_1:
                loadingDialog.showLodingDiaLog();
                mode = 0;
                // A list loaded in this session is reused directly. Otherwise the cached response
                // is used, and only without one is the server asked.
                if (diseaseLoaded) {
                    adapter.setMdata(diseaseItems);
                    adapter.notifyDataSetChanged();
                    loadingDialog.cancelLodingDiaLog();
                } else {
                    String str = cacheUtils.getCacheStr("baike" + searchName + "0");
                    if (NullCheckUtils.checkNullPoint(str)) {
                        parseBaikeList(str, diseaseItems);
                    } else {
                        loadBaikeList(searchName);
                    }
                }
                break;
            case R.id.rb_mode_2:
                loadingDialog.showLodingDiaLog();
                mode = 1;
                if (pestLoaded) {
                    adapter.setMdata(pestItems);
                    adapter.notifyDataSetChanged();
                    loadingDialog.cancelLodingDiaLog();

                } else {
                    String str = cacheUtils.getCacheStr("baike" + searchName + "1");
                    if (NullCheckUtils.checkNullPoint(str)) {
                        parseBaikeList(str, pestItems);
                    } else {
                        loadBaikeList(searchName);
                    }
                }
                break;
        }
    }

}
