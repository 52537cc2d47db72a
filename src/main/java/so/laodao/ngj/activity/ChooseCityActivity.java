package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.CityHistoryTipAdapter;
import so.laodao.ngj.adapeter.SortGroupCityAdapter;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.db.CityChoose;
import so.laodao.ngj.utils.CityComparator;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PinyinConverter;
import so.laodao.ngj.utils.ProvinceCityData;
import so.laodao.ngj.widget.ClearEditText;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.SideBar;

/**
 * Acts as its own SectionIndexer: a section is the char code of an item's first sort letter, e.g.
 * 'B' is 66 and '#' is 35. Both index methods read cityList, not the filtered list shown by the
 * adapter.
 */
public class ChooseCityActivity extends Activity implements SectionIndexer{

    private SortGroupCityAdapter cityAdapter;
    private ListView cityListView;
    private PinyinConverter pinyinConverter;
    private CityComparator cityComparator;
    private ClearEditText filterEdit;
    private TextView noFriendsText;
    private LinearLayout titleLayout;
    private TextView catalogText;
    private int lastFirstVisibleItem = -1;
    private List<CityChoose> cityList = new ArrayList<CityChoose>();
    private SideBar sideBar;
    private TextView dialogText;
    LoadingDialog loadingDialog;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.gv_history_city)
    GridView gvHistoryCity;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.tv_history_clear)
    TextView tvHistoryClear;
    int selectedCityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        // -1 means no "ID" extra was passed.
        selectedCityId = this.getIntent().getIntExtra("ID",-1);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        initViews();
    }

    private void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        catalogText = (TextView) findViewById(R.id.title_layout_catalog);
        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        noFriendsText = (TextView) findViewById(R.id.title_layout_no_friends);
        pinyinConverter = PinyinConverter.getInstance();
        cityComparator = new CityComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = cityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    cityListView.setSelection(position);
                }
            }
        });

        cityListView = (ListView) findViewById(R.id.country_lvcountry);
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Toast.makeText(getApplication(),
                        cityAdapter.getItem(position).getCityname(), Toast.LENGTH_SHORT).show();
            }
        });
        Handler handler = new Handler();
        // The city list is built on the main thread 100 ms after onCreate, so the loading dialog
        // shown there can appear first. cityAdapter stays null until this runnable has run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<CityChoose> list =  CityChoose.getAllByHist();
                if(list!=null&&list.size()>0){
                    rlHistory.setVisibility(View.VISIBLE);
                    List<String> histories = new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                        // Names failing the null check are skipped, but the history section stays
                        // visible even if every name is skipped.
                        if(NullCheckUtils.checkNullPoint(list.get(i).getCityname())){
                            histories.add(list.get(i).getCityname());
                        }
                    }
                    CityHistoryTipAdapter cAdapter = new CityHistoryTipAdapter(ChooseCityActivity.this,histories);
                    gvHistoryCity.setAdapter(cAdapter);
                }else{
                    rlHistory.setVisibility(View.GONE);
                }
                // cityList must be filled and sorted before the adapter is built from it, because
                // the adapter receives this list.
                initCityList();
                loadingDialog.cancelLodingDiaLog();
                cityAdapter = new SortGroupCityAdapter(ChooseCityActivity.this, cityList);
                cityListView.setAdapter(cityAdapter);
            }
        }, 100);
    }

    /**
     * Maps names to items keyed by the uppercased first pinyin letter. Any first character outside
     * A–Z is grouped under "#".
     */
    private List<BaikeItem> toBaikeItems(String[] stringArray) {
        List<BaikeItem> baikeitems = new ArrayList<BaikeItem>();
        for (int i = 0; i < stringArray.length; i++) {
            BaikeItem baikeItem = new BaikeItem();
            baikeItem.setName(stringArray[i]);
            String pinyin = pinyinConverter.getSelling(stringArray[i])
                    .substring(0, 1).toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                baikeItem.setSortLetters(pinyin.toUpperCase());
            } else {
                baikeItem.setSortLetters("#");
            }
            baikeitems.add(baikeItem);
        }
        return baikeitems;
    }

    /**
     * Seeds cities from the bundled JSON, walking the groups "ABC" through "YZ" in that fixed
     * order. Items are appended to cityList, which is not cleared first. Any exception, such as a
     * missing group key, stops all remaining groups. Items added before the failure are kept.
     */
    public void getCity() {

        String jsonSchool = ProvinceCityData.getJSONCITY();
        try {
            JSONObject nationAll = new JSONObject(jsonSchool);
            JSONArray nationABC = nationAll.getJSONArray("ABC");
            for (int i = 0; i < nationABC.length(); i++) {
                JSONObject nationObj = (JSONObject) nationABC.get(i);
                // Reuses the stored record for this city name when getRandom finds one, so
                // reseeding updates that record instead of creating a new one.
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                // Only named items are saved, but every item is added to the list, including
                // unnamed ones.
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationDEFG = nationAll.getJSONArray("DEFG");
            for (int i = 0; i < nationDEFG.length(); i++) {
                JSONObject nationObj = (JSONObject) nationDEFG.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationHJ = nationAll.getJSONArray("HJ");
            for (int i = 0; i < nationHJ.length(); i++) {
                JSONObject nationObj = (JSONObject) nationHJ.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));
                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationKLMN = nationAll.getJSONArray("KLMN");
            for (int i = 0; i < nationKLMN.length(); i++) {
                JSONObject nationObj = (JSONObject) nationKLMN.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationPQRS = nationAll.getJSONArray("PQRS");
            for (int i = 0; i < nationPQRS.length(); i++) {
                JSONObject nationObj = (JSONObject) nationPQRS.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationTWX = nationAll.getJSONArray("TWX");
            for (int i = 0; i < nationTWX.length(); i++) {
                JSONObject nationObj = (JSONObject) nationTWX.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }
            JSONArray nationYZ = nationAll.getJSONArray("YZ");
            for (int i = 0; i < nationYZ.length(); i++) {
                JSONObject nationObj = (JSONObject) nationYZ.get(i);
                CityChoose item = CityChoose.getRandom(nationObj.getString("city"));
                if(item == null){
                    item = new CityChoose();
                }
                item.setCityname(nationObj.getString("city"));
                item.setProname(nationObj.getString("province"));

                String pinyin = pinyinConverter
                        .getSelling(nationObj.getString("city"))
                        .substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    item.setSortLetters(pinyin.toUpperCase());
                } else {
                    item.setSortLetters("#");
                }
                if(NullCheckUtils.checkNullPoint(item.getCityname())){
                    item.save();
                }
                cityList.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化城市列表
     */
    private void initCityList() {
        // Stored records take priority. JSON seeding runs only when the table is empty, so this
        // normally happens on first launch. getAll is queried twice here.
        if(CityChoose.getAll()!=null&&CityChoose.getAll().size()>0){
            cityList = CityChoose.getAll();
        }else{
            getCity();
        }
        try {
            // Sorting is required: getPositionForSection returns the first row with a letter,
            // which is the start of that letter's group only when rows are grouped. A failed sort
            // is only logged, and the list stays in load order.
            Collections.sort(cityList, cityComparator);
        }catch (Exception e){
            e.printStackTrace();
        }


        cityListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Drives the pinned group header. section is the char code of the first visible
                // row's letter. The next group starts right below when nextSecPosition equals
                // firstVisibleItem + 1.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                int nextSecPosition = getPositionForSection(nextSection);
                // The header is reset and relabelled only when the first visible row changes, not
                // on every scroll callback.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);

                    catalogText
                            .setText(cityList.get(
                                    getPositionForSection(section))
                                    .getSortLetters());
                }
                // While the next group's first row moves up under the header, the header is pushed
                // up by the overlap. For example, titleHeight 40 and child bottom 25 give
                // topMargin -15.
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
                            // setLayoutParams is skipped when the margin is already 0, to avoid a
                            // relayout on every scroll event.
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

        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The pinned header is hidden on every edit, because its position math uses the
                // unfiltered cityList.
                titleLayout.setVisibility(View.GONE);
                filterCities(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * An empty filter restores the full list. Otherwise a city matches when its name contains the
     * text, or when its pinyin starts with the text. Both tests are case-sensitive.
     */
    private void filterCities(String filterStr) {
        List<CityChoose> filterBaikeItem = new ArrayList<CityChoose>();
        if (TextUtils.isEmpty(filterStr)) {
            // This aliases cityList itself, so the sort below reorders cityList in place.
            filterBaikeItem = cityList;
            noFriendsText.setVisibility(View.GONE);
        } else {
            filterBaikeItem.clear();
            for (CityChoose baikeItem : cityList) {
                String city = baikeItem.getCityname();
                if(NullCheckUtils.checkNullPoint(city)){
                    if (city.indexOf(filterStr.toString()) != -1
                            || pinyinConverter.getSelling(city).startsWith(
                            filterStr.toString())) {
                        filterBaikeItem.add(baikeItem);
                    }
                }
            }
        }
        Collections.sort(filterBaikeItem, cityComparator);
        cityAdapter.updateListView(filterBaikeItem);
        // Once shown, the "no results" text is hidden again only when the filter is cleared.
        if (filterBaikeItem.size() == 0) {
            noFriendsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character as an int section code. It expects the position to be within
        // cityList.
        return cityList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < cityList.size(); i++) {
            String sortStr = cityList.get(i).getSortLetters();
            // Matches in uppercase and returns the first hit, or -1 when no city has that letter.
            // This is a linear scan per call.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @OnClick({R.id.title_back, R.id.tv_history_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                ChooseCityActivity.this.finish();
                break;
            case R.id.tv_history_clear:
                List<CityChoose> list =  CityChoose.getAllByHist();
                if(list.size()>0) {
                    rlHistory.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        CityChoose item = list.get(i);
                        // Clearing history only resets the flag on each record. The city records
                        // themselves are kept.
                        item.setIshositry(0);
                        item.save();
                    }
                    rlHistory.setVisibility(View.GONE);
                    gvHistoryCity.setVisibility(View.GONE);
                }
                break;
        }
    }
}
