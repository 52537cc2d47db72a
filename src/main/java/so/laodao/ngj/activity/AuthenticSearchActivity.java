package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.AuthenticSearchAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.CompanyItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

/**
 * 防伪查询详情
 */

public class AuthenticSearchActivity extends NewBaseActivity {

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
    Context context;
    AuthenticSearchAdapter adapter;
    LinkedList<CompanyItem> items;
    int pageSize = 20;
    int pageIndex = 1;
    private String loginKey;
    InputMethodManager inputMethodManager;
    int searchType = -1;
    String firstArg, secondArg, thirdArg,fourthArg="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticity_search);
        ButterKnife.bind(this);
        context = this;
        items = new LinkedList<>();
        loginKey = PrefUtils.getStringPref(context, "key", "");
        Intent intent = getIntent();
        searchType = intent.getIntExtra("type", -1);
        firstArg = intent.getStringExtra("one");
        secondArg = intent.getStringExtra("two");
        thirdArg = intent.getStringExtra("three");
        try {
            // getStringExtra yields null when the extra is absent, so the "" initializer is
            // replaced either way.
            fourthArg=intent.getStringExtra("four");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any type other than -1 comes from a preset query: the search footer is hidden and the
        // extras drive the search. -1 means free-text certificate search from the edit box.
        if (searchType != -1) {
            footer.setVisibility(View.GONE);
        }
        resultSearch.setPullLoadEnable(true);
        resultSearch.setPullRefreshEnable(false);
        resultSearch.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Each pull-up waits one second before requesting the next page. The list's
                // loading state is stopped as soon as the request is sent, not when its response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The page number is raised before the request. Each response callback
                        // uses the pageIndex it was called with, so any page above 1 appends and
                        // page 1 replaces.
                        pageIndex++;
                        long timestamp = System.currentTimeMillis();
                        switch (searchType) {
                            case -1:
                                searchCertificates(pageIndex, pageSize, searchSome.getText().toString());
                                break;
                            case 1:
                                searchPesticides(pageIndex, pageSize, firstArg, secondArg, thirdArg);
                                break;
                            case 2:
                                // Types 2 and 4 share one endpoint and differ only by the flag
                                // passed on: 2 for type 2, 1 for type 4.
                                searchFeedMaterials(pageIndex, pageSize, firstArg, secondArg, thirdArg, 2, timestamp);
                                break;
                            case 3:
                                searchSeeds(pageIndex, pageSize, firstArg, secondArg, thirdArg, timestamp);
                                break;
                            case 4:
                                searchFeedMaterials(pageIndex, pageSize, firstArg, secondArg, thirdArg, 1, timestamp);
                        }
                        finishListLoading(resultSearch);
                    }
                }, 1000);
            }
        });
        adapter = new AuthenticSearchAdapter(context, items);
        resultSearch.setAdapter(adapter);
        long timestamp = System.currentTimeMillis();
        // There is no case -1 here: a certificate search starts only once text is typed.
        switch (searchType) {
            case 1:
                searchPesticides(pageIndex, pageSize, firstArg, secondArg, thirdArg);
                break;
            case 2:
                searchFeedMaterials(pageIndex, pageSize, firstArg, secondArg, thirdArg, 2, timestamp);
                break;
            case 3:
                searchSeeds(pageIndex, pageSize, firstArg, secondArg, thirdArg, timestamp);
                break;
            case 4:
                searchFeedMaterials(pageIndex, pageSize, firstArg, secondArg, thirdArg, 1, timestamp);
        }

        searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSome.setFocusable(true);
        searchSome.setFocusableInTouchMode(true);
        searchSome.requestFocus();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard so the user can type straight into the focused search box.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        searchSome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke and sends one request per change, starting again from
                // page 1.
                resultSearch.setVisibility(View.VISIBLE);
                pageIndex = 1;
                searchCertificates(pageIndex, pageSize, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text hides the results and the keyboard. For example, "
                // " trims to "" and hides the list.
                if (searchSome.getText().toString().trim().equals("") || searchSome.getText().toString().trim().isEmpty()) {
                    resultSearch.setVisibility(View.GONE);
                    inputMethodManager.hideSoftInputFromWindow(searchSome.getWindowToken(), 0);
                }
            }
        });

    }

    @OnClick({R.id.title_back, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.cancel:
                // Clearing the text fires the TextWatcher: onTextChanged shows the list and
                // searches for "", then afterTextChanged hides it again.
                searchSome.setText("");
                resultSearch.setVisibility(View.GONE);
                break;
        }
    }

    //搜索证书
    private void searchCertificates(final int pageIndex, final int pageSize, final String keywords) {
        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // A response for older text than the box now holds is dropped.
                if (!keywords.equals(searchSome.getText().toString())) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than 200 is ignored and leaves the list unchanged, as does
                    // onError.
                    if (jsonObject.optInt("code") == 200) {

                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        LinkedList<CompanyItem> mData = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            CompanyItem company = new CompanyItem();
                            // FromID, title, name and company are read with getInt/getString, so
                            // one missing key throws and the whole page is dropped. Only type may
                            // be absent; it defaults to 0.
                            company.setId(object.getInt("FromID"));
                            company.setType(object.optInt("type"));
                            company.setCode(object.getString("title"));
                            company.setKind(object.getString("name"));
                            company.setComp_name(object.getString("company"));
                            mData.add(company);
                        }
                        // Later pages append to the adapter's data, and page 1 replaces it.
                        if (pageIndex > 1) {
                            adapter.addMdata(mData);
                        } else {
                            adapter.setMdata(mData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
            }

        });

        apiClient.searchcert(pageSize, pageIndex,keywords);

    }

    //农药
    private void searchPesticides(final int pageIndex, final int pageSize, final String productionname, final String mainContent, final String companyname) {
        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {

                        JSONArray jsonArray = jsonObject.getJSONObject("datas").getJSONArray("ds");
                        LinkedList<CompanyItem> mData = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            CompanyItem company = new CompanyItem();
                            company.setId(object.getInt("FromID"));
                            company.setType(1);
                            company.setCode(object.optString("registerid"));
                            // optString turns missing fields into "". With mainContent "A",
                            // productionname "B" and DosageForm "C" this gives "A  B  C". With
                            // only productionname it gives "  B  ".
                            company.setKind(object.optString("mainContent") + "  " + object.optString("productionname") + "  " + object.optString("DosageForm"));                            company.setComp_name(object.optString("companyname"));
                            mData.add(company);
                        }
                        // Only the matching view is shown here. Neither view is hidden on this
                        // path.
                        if (mData.size() > 0) {
                            resultSearch.setVisibility(View.VISIBLE);
                        } else if (pageIndex == 1) {
                            noResult.setVisibility(View.VISIBLE);
                        }
                        if (pageIndex > 1) {
                            adapter.addMdata(mData);
                        } else {
                            adapter.setMdata(mData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });

        // ApiClient takes the product name, main content, fourthArg, paging, key and "" before
        // companyname. This order differs from this method's parameters.
        apiClient.searchnongyao(productionname, mainContent,fourthArg, pageIndex, pageSize, loginKey, "",companyname);

    }

    //种子种苗查询
    private void searchSeeds(final int pageIndex, final int pageSize, final String EntName, final String RegNo, final String AuditNo, final long timestamp) {
        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {

                        JSONArray jsonArray = jsonObject.getJSONObject("datas").getJSONArray("ds");
                        LinkedList<CompanyItem> mData = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            CompanyItem company = new CompanyItem();
                            company.setId(object.getInt("FromID"));
                            // Seed rows are always tagged type 3, whatever the server sends.
                            company.setType(3);
                            company.setCode(object.optString("AuditNo"));
                            company.setKind(object.optString("CropName") + "   " + object.optString("BreedName"));
                            company.setComp_name(object.optString("EntName"));
                            mData.add(company);
                        }
                        if (mData.size() > 0) {
                            resultSearch.setVisibility(View.VISIBLE);
                        } else if (pageIndex == 1) {
                            noResult.setVisibility(View.VISIBLE);
                        }
                        if (pageIndex > 1) {
                            adapter.addMdata(mData);
                        } else {
                            adapter.setMdata(mData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        // The arguments are reordered for ApiClient as RegNo, AuditNo, EntName. Keep this mapping
        // if the parameters change.
        apiClient.searchzhongzi(RegNo, AuditNo, EntName, pageIndex, pageSize, loginKey, "",timestamp);

    }

    //肥料查询
    private void searchFeedMaterials(final int pageIndex, final int pageSize, final String EntName, final String RegNo, final String AuditNo, final int flag, final long timestamp) {
        ApiClient apiClient = new ApiClient(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONObject("datas").getJSONArray("ds");
                        LinkedList<CompanyItem> mData = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            CompanyItem company = new CompanyItem();
                            company.setId(object.getInt("FromID"));
                            // Both flag values (types 2 and 4) produce rows tagged type 2.
                            company.setType(2);
                            company.setCode(object.optString("registerid"));
                            company.setKind(object.optString("productionname"));
                            company.setComp_name(object.optString("companyname"));
                            mData.add(company);
                        }
                        if (mData.size() > 0) {
                            resultSearch.setVisibility(View.VISIBLE);
                        } else if (pageIndex == 1) {
                            noResult.setVisibility(View.VISIBLE);
                        }
                        if (pageIndex > 1) {
                            adapter.addMdata(mData);
                        } else {
                            adapter.setMdata(mData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        // ApiClient receives EntName, then AuditNo, then RegNo, which is not this method's
        // parameter order.
        apiClient.searchfeiliao(EntName, AuditNo, RegNo, pageIndex, pageSize, loginKey, flag,timestamp);
    }

    private void finishListLoading(XListView xListView) {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        // Records the local time of this load as the list's refresh time.
        xListView.setRefreshTime(new Date().toLocaleString());
    }

}
