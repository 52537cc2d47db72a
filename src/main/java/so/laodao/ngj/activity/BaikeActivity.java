package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BaikeDetalsAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * 百科主页
 */
public class BaikeActivity extends NewBaseActivity {


    /**
     * Each binding must exist in activity_baike; the generated binder throws when a required view
     * is missing.
     */
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.search_some)
    EditText searchSome;//搜索输入
    @BindView(R.id.shachongji)//杀虫剂
            RelativeLayout shachongji;
    @BindView(R.id.shajinji)//杀菌剂
            RelativeLayout shajinji;
    @BindView(R.id.chucaoji)//除草剂
            RelativeLayout chucaoji;
    @BindView(R.id.nongyaohunji)//农药混剂
            RelativeLayout nongyaohunji;
    @BindView(R.id.zhiwushengchangji)//植物生长剂
            RelativeLayout zhiwushengchangji;
    @BindView(R.id.result_search)
    ListView resultSearch;
    @BindView(R.id.no_result)
    RelativeLayout no_result;
    @BindView(R.id.baike_index)
    LinearLayout baikeIndex;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * The adapter is built on this same list, so rows appended by loadMainList show after
     * notifyDataSetChanged without another setMdata.
     */
    LinkedList<BaikeItem> mainItems;//主列表数据
    LinkedList<BaikeItem> pendingItems;
    BaikeDetalsAdapter adapter;
    Context context;
    /**
     * Set from the tapped search result.
     */
    int selectedId = 0;//点击的id
    private InputMethodManager inputMethodManager;//输入法

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baike);
        ButterKnife.bind(this);
        context = this;
        pendingItems = new LinkedList<>();
        mainItems = new LinkedList<>();
        // The adapter starts on mainItems; searchBaike later swaps in a new list, and clearing the
        // search swaps this one back.
        adapter = new BaikeDetalsAdapter(context, mainItems);
        resultSearch.setAdapter(adapter);
        // The category index stays hidden; the list view shows the main list and the search
        // results.
        baikeIndex.setVisibility(View.GONE);
        resultSearch.setVisibility(View.VISIBLE);
        // Asynchronous; mainItems stays empty until the response arrives.
        loadMainList();
        searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder is swapped for the real input, which is then made focusable and
                // given focus.
                rlSearch.setVisibility(View.GONE);
                searchSome.setVisibility(View.VISIBLE);
                searchSome.performClick();
                searchSome.setFocusableInTouchMode(true);
                searchSome.setFocusable(true);
                searchSome.requestFocus();
            }
        });
        //列表点击事件
        resultSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent();
                // Type 0 rows are category names from loadMainList and open the details page by
                // name. Search rows carry type -1 and send the whole item as an extra.
                if (adapter.getMdata().get(i).getType() == 0) {
                    intent.putExtra("Name", adapter.getMdata().get(i).getName());
                    intent.setClass(context, BaikeDetailsActivity.class);
                    startActivity(intent);
                } else {
                    selectedId = adapter.getMdata().get(i).getId();
                    intent.putExtra("detail", adapter.getMdata().get(i));
                    intent.setClass(context, PesticideActivity.class);
                    startActivity(intent);
                }
            }
        });
        //初始化输入法
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //输入搜索框
        searchSome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change clears the no-result notice. Empty text restores the main list at
                // once; otherwise a search is sent for the new text.
                no_result.setVisibility(View.GONE);
                if ("".equals(s.toString())) {
                    adapter.setMdata(mainItems);
                    adapter.notifyDataSetChanged();
                } else {
                    searchBaike(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text made only of spaces also counts as empty: the main list returns and the
                // keyboard is hidden.
                if (searchSome.getText().toString().trim().equals("") || searchSome.getText().toString().trim().isEmpty()) {
                    adapter.setMdata(mainItems);
                    adapter.notifyDataSetChanged();
                    inputMethodManager.hideSoftInputFromWindow(searchSome.getWindowToken(), 0);
                }
            }

        });
    }

    //加载目录
    private void loadMainList() {
        // Only a code of 200 is used. Any other code, a parse failure or a network error leaves
        // the list as it was.
        ApiClient client = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jo;
                try {
                    jo = new JSONObject(response);
                    int code = jo.optInt("code");
                    if (code == 200) {
                        // If "datas" is missing, a JSONException is thrown and only logged below.
                        JSONArray jsonArray = jo.getJSONArray("datas");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BaikeItem item = new BaikeItem();
                            // Each plain string becomes a type 0 row. Rows are appended, so
                            // calling this again adds the names a second time.
                            item.setType(0);
                            item.setName(jsonArray.getString(i));
                            mainItems.add(item);
                        }
                        adapter.setMdata(mainItems);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        client.getbaikemainlist();
    }

    //搜索农药
    private void searchBaike(final String key) {
        // Each call sends its own request, and a response replaces the adapter data only if its
        // key still matches the current input.
        ApiClient client = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (!key.equals(searchSome.getText().toString())) return;
                JSONObject jo;
                try {
                    jo = new JSONObject(response);
                    int code = jo.optInt("code");
                    if (code == 200) {
                        // Each element must be a JSON object.
                        JSONArray jsonArray = jo.getJSONArray("datas");
                        LinkedList<BaikeItem> temp = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobj = (JSONObject) jsonArray.get(i);
                            BaikeItem item = new BaikeItem();
                            // "ID" and "name" are required, and one bad entry drops the whole
                            // response. The optional fields default to an empty string.
                            item.setId(jobj.getInt("ID"));
                            item.setType(-1);
                            item.setDosageForm(jobj.optString("DosageForm"));
                            item.setToxicity(jobj.optString("Toxicity"));
                            item.setMainContents(jobj.optString("mainContent"));
                            item.setName(jobj.getString("name"));
                            temp.add(item);
                        }
                        // The no-result notice appears only when the server returns an empty
                        // array.
                        if (temp.size() < 1) no_result.setVisibility(View.VISIBLE);
                        // A new list is used so that mainItems stays intact for restoring when the
                        // search is cleared.
                        adapter.setMdata(temp);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        client.searchbaike(key);
    }

    @OnClick(
            {R.id.title_back,
                    R.id.shachongji,//杀虫剂
                    R.id.shajinji,//杀菌剂
                    R.id.chucaoji,//除草剂
                    R.id.nongyaohunji,//农药混剂
                    R.id.zhiwushengchangji//植物生长剂
            })
    public void onClick(View view) {
        // Each category button opens the details page with its own code: 1 杀虫剂, 2 杀菌剂, 3 除草剂, 4
        // 农药混剂, 5 植物生长剂.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shachongji:
                ActivityLauncher.start(context, BaikeDetailsActivity.class, 1);
                break;
            case R.id.shajinji:
                ActivityLauncher.start(context, BaikeDetailsActivity.class, 2);
                break;
            case R.id.chucaoji:
                ActivityLauncher.start(context, BaikeDetailsActivity.class, 3);
                break;
            case R.id.nongyaohunji:
                ActivityLauncher.start(context, BaikeDetailsActivity.class, 4);
                break;
            case R.id.zhiwushengchangji:
                ActivityLauncher.start(context, BaikeDetailsActivity.class, 5);
                break;
        }

    }
}
