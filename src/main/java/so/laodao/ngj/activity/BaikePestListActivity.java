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
import so.laodao.ngj.adapeter.BaikeDetalsAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BaikeItemComparator;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PinyinConverter;
import so.laodao.ngj.widget.SideBar;

/**
 * Lists the items for one pest, grouped under pinyin initials, with a sticky section header and a
 * letter side bar for jumping to a section.
 */
public class BaikePestListActivity extends NewBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rb_mode_2)
    RadioButton rbMode2;
    @BindView(R.id.result_search)
    ListView resultSearch;
    @BindView(R.id.title_layout_catalog)
    TextView titleLayoutCatalog;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    Context context;

    BaikeDetalsAdapter adapter;
    /**
     * Shared with the adapter and filled in place by parseBaikeItems, so the adapter, header and
     * side bar all read this same list.
     */
    LinkedList<BaikeItem> items;

    String pestName;
    private PinyinConverter pinyinConverter;
    BaikeItemComparator comparator;

    CacheHelper cacheManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baike_details_chengfen);
        ButterKnife.bind(this);
        pestName = getIntent().getStringExtra("str");
        tvTitle.setText(pestName);
        context = this;
        pinyinConverter = PinyinConverter.getInstance();
        comparator = new BaikeItemComparator();
        cacheManager = new CacheHelper(context);

        items = new LinkedList<>();

        // Runs before the adapter is built. Parsing reaches the adapter only from the request
        // callbacks.
        loadData();

        adapter = new BaikeDetalsAdapter(context, items);
        resultSearch.setAdapter(adapter);
        resultSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The adapter's items must be Serializable for this cast to succeed and travel as
                // the "detail" extra.
                intent.putExtra("detail", (Serializable) adapter.getMdata().get(position));
                intent.setClass(context, PesticideActivity.class);
                startActivity(intent);
            }
        });
        sidrbar.setTextView(dialog);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Finds the first item whose sort letter equals the touched letter. If no item has
                // that letter, the result is -1 and the list stays where it is.
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    resultSearch.setSelection(position);
                }
            }
        });

    }


    /**
     * A successful response is cached under a key built from the pest name. If the request fails,
     * the last cached response is shown instead. Both callbacks must use the same key.
     */
    private void loadData() {

        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {
                cacheManager.setCacheStr("baikechengfen" + pestName + "1", response);
                parseBaikeItems(response, items);
            }

            @Override
            public void onError(VolleyError error) {
                String response = cacheManager.getCacheStr("baikechengfen" + pestName + "1");
                // With no usable cached copy, the list is left empty.
                if (NullCheckUtils.checkNullPoint(response)) {
                    parseBaikeItems(response, items);
                }
            }
        });
        apiClient.getDiseaseByPest(pestName);
    }

    private void initScrollListener() {
        resultSearch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int section = getSectionForPosition(firstVisibleItem);
                // With one item or fewer, position + 1 would be past the end, so it is not looked
                // up.
                int nextSection = items.size() > 1 ? getSectionForPosition(firstVisibleItem + 1) : firstVisibleItem;
                int nextSecPosition = getPositionForSection(nextSection);
                // Only when the top row changes: reset any push offset and show the letter of the
                // section the top row belongs to.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    int sectionPosition = getPositionForSection(section);
                    if (sectionPosition != -1) {
                        titleLayoutCatalog.setText(items.get(sectionPosition).getSortLetters());
                    }
                }
                // The next row starts a new section, so the header is pushed up by the amount the
                // top row has scrolled under it. For example, bottom 30 and header height 50 give
                // topMargin -20.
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
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    /**
     * Starts at -1 so the first onScroll always counts as a change and sets the header text.
     */
    private int lastFirstVisibleItem = -1;

    /**
     * Appends the items from a response with code 200 to the list, sorts them and refreshes the
     * adapter. Other codes change nothing. A missing "datas", "ID" or "name" throws JSONException,
     * which is only logged. Items parsed before the failure stay in the list, but the sort and
     * refresh are skipped.
     */
    private void parseBaikeItems(String data, LinkedList<BaikeItem> items) {
        JSONObject json;
        try {
            json = new JSONObject(data);
            int code = json.optInt("code");
            if (code == 200) {
                JSONArray array = json.getJSONArray("datas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    BaikeItem baike = new BaikeItem();
                    baike.setId(object.getInt("ID"));
                    baike.setName(object.getString("name"));
                    baike.setDosageForm(object.optString("DosageForm"));
                    baike.setToxicity(object.optString("Toxicity"));
                    baike.setMainContents(object.optString("mainContent"));
                    String pinyin = pinyinConverter.getSelling(object.optString("name"));
                    // Needs a non-empty pinyin. Its first character, uppercased, is the section
                    // key, and anything outside A to Z goes under "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        baike.setSortLetters(sortString.toUpperCase());
                    } else {
                        baike.setSortLetters("#");
                    }
                    items.add(baike);
                }
                // getPositionForSection returns the first match, so the header and side bar rely
                // on this sort keeping items with the same letter together.
                Collections.sort(items, comparator);
                adapter.setMdata(items);
                adapter.notifyDataSetChanged();
                // Installed once a page is parsed, even an empty one. It runs again on every
                // successful parse.
                initScrollListener();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the character code of the item's sort letter as the section id, e.g. 'A' gives 65
     * and '#' gives 35. An empty list gives 0.
     */
    public int getSectionForPosition(int position) {
        if (items.size() > 0) {
            return items.get(position).getSortLetters().charAt(0);
        } else
            return 0;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < items.size(); i++) {
            String sortStr = items.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.title_back, R.id.rb_mode_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_mode_2:
                // Selecting this button has no action.
                break;
        }
    }


}
