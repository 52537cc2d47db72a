package so.laodao.ngj.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.FriendsAdapter;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Screen listing recommended contacts, with a search box for finding more; both lists load page by
 * page through lastId.
 */
public class AddFriendsActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.lv_content)
    XListView lvContent;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.search_some)
    EditText searchSome;
    List<FriendInfo> friends = new ArrayList<>();
    FriendsAdapter adapter;
    /**
     * Paging cursor. 0 asks for the first page, and parseFriends then replaces the list instead of
     * appending. Before each further page it is set to the last item's "idd".
     */
    private int lastId = 0;
    /**
     * Empty means the recommended list is shown; non-empty means search results are shown.
     * onLoadMore picks the next page's source from this.
     */
    private String searchKeyword = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfriends);
        ButterKnife.bind(this);

        // Only pull-up paging is used; pull-down refresh is turned off.
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(false);
        searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    searchImg.setVisibility(View.GONE);
                    searchSome.setHint("");
                } else {
                    searchImg.setVisibility(View.VISIBLE);
                    searchSome.setHint("搜索更多人脉");
                }
            }
        });
        searchSome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                // keyEvent is null for plain IME actions, so it is checked before reading the key
                // code. Some keyboards send only Enter rather than IME_ACTION_SEARCH.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchKeyword = searchSome.getText().toString().trim();
                    // Straight quotes are swapped for typographic ones before sending, e.g. O'Neil
                    // becomes O’Neil and "ab" becomes ”ab”.
                    if (searchKeyword.contains("'")) {
                        searchKeyword = searchKeyword.replace("'", "’");
                    }
                    if (searchKeyword.contains("\"")) {
                        searchKeyword = searchKeyword.replace("\"", "”");
                    }
                    // Resetting lastId to 0 makes the new search replace the current list rather
                    // than extend it.
                    if (!"".equals(searchKeyword)) {
                        lastId = 0;
                        searchFriends(searchKeyword);
                    } else {
                        searchSome.setHint("搜索更多人脉");
                    }
                    handled = true;
                }
                return handled;
            }
        });
        searchSome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box switches back to recommended contacts and clears the search
                // mode.
                if (charSequence.toString().equals("")) {
                    searchImg.setVisibility(View.VISIBLE);
                    searchSome.setHint("搜索更多人脉");
                    searchKeyword = "";
                    lastId = 0;
                    loadFriends();
                } else {
                    searchImg.setVisibility(View.GONE);
                    searchSome.setHint("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        adapter = new FriendsAdapter(getApplicationContext(), friends);
        adapter.setCanadd(1);
        lvContent.setAdapter(adapter);
        setupListView(lvContent);
        loadFriends();
    }

    void searchFriends(String keywords) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Stops whichever list indicator started this request before the new rows are
                // applied.
                finishRefresh(lvContent);
                parseFriends(response);
            }

            @Override
            public void onError(VolleyError error) {
                finishRefresh(lvContent);
            }
        }).searchFriend(lastId, keywords);
    }

    private void loadFriends() {
        loadPushFriends();

    }

    //获取推荐人脉
    private void loadPushFriends() {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                finishRefresh(lvContent);
                parseFriends(response);
            }

            @Override
            public void onError(VolleyError error) {
                finishRefresh(lvContent);
            }
        }).getPushFriendsList(lastId);
    }

    /**
     * Only code 200 changes the list; any other code, or a missing "datas" array, leaves it as it
     * was. Absent fields become "" or 0 through the opt getters.
     */
    private void parseFriends(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") == 200) {
                List<FriendInfo> getFriends = new ArrayList<FriendInfo>();
                JSONArray array = jsonObject.getJSONArray("datas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject1 = array.getJSONObject(i);
                    FriendInfo info = new FriendInfo();
                    info.setHead(jsonObject1.optString("HeadImage"));
                    info.setName(jsonObject1.optString("NickName"));
                    info.setUserID(jsonObject1.optInt("ID"));
                    info.setJob(jsonObject1.optString("label"));
                    info.setRelationship(jsonObject1.optString("relation"));
                    info.setMutualFriends(jsonObject1.optString("CommonFriend"));
                    info.setFriendstatus(jsonObject1.optInt("IsFriend"));
                    info.setLastid(jsonObject1.optInt("idd"));
                    getFriends.add(info);
                }
                // A page shorter than 10 is taken as the last one. For example, 7 rows turn off
                // pull-up loading until a full page turns it back on.
                if (getFriends.size() < 10) {
                    lvContent.setPullLoadEnable(false);
                } else {
                    lvContent.setPullLoadEnable(true);
                }
                // lastId 0 means a first page, which replaces the adapter data; any other value
                // appends.
                if (lastId == 0) {
                    adapter.setMdata(getFriends);
                } else {
                    adapter.addMdata(getFriends);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the list's pull-to-refresh and pull-up-to-load callbacks.
     */
    private void setupListView(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads no data. It waits one second off the main thread, then
                // re-enables paging and stops the indicator.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        listView.setPullLoadEnable(true);
                        finishRefresh(listView);

                    }
                }.execute(null, null, null);
            }

            ;

            @Override
            public void onLoadMore() {
                // The next page is requested after an 800 ms delay on the main thread.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor comes from the last row's "idd". With one row or none, lastId
                        // keeps its current value.
                        if (adapter.getMdata().size() > 1) {
                            lastId = adapter.getMdata().get(adapter.getMdata().size() - 1).getLastid();
                        }
                        // Paging stays within the current mode, either search results or
                        // recommended contacts.
                        if (NullCheckUtils.checkNullPoint(searchKeyword)) {
                            searchFriends(searchKeyword);
                        } else {
                            loadFriends();
                        }
                    }
                }, 800);
            }

            ;
        });
    }

    /**
     * Stops both indicators, because callers do not track which one was running, and stamps the
     * refresh time.
     */
    private void finishRefresh(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
