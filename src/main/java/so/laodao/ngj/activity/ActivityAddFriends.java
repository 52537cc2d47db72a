package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.SortGroupMemberAdapter;
import so.laodao.ngj.db.BaikeItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.BaikeItemComparator;
import so.laodao.ngj.utils.PinyinConverter;
import so.laodao.ngj.widget.ClearEditText;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.SideBar;

//拉取人脉 选择入群好友
public class ActivityAddFriends extends Activity implements SectionIndexer {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.bt_commit)
    Button btCommit;

    private ClearEditText filterEdit;

    private ListView friendListView;

    private LinearLayout titleLayout;

    private TextView noFriendsText, catalogText;

    /**
     * -1 matches no position, so the first scroll always resets the pinned header.
     */
    private int lastFirstVisible = -1;

    private PinyinConverter pinyinHelper;

    private SideBar sideBar;

    private TextView dialogText;

    /**
     * The full, sorted list. Section lookups and the pinned header always read this list, never
     * the filtered one.
     */
    private List<BaikeItem> friends = new ArrayList<BaikeItem>();


    private BaikeItemComparator pinyinComparator;

    private SortGroupMemberAdapter adapter;

    LoadingDialog loadingDialog;
    int targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // -1 when no "ID" extra is given. It is sent unchanged with the invitation.
        targetId = this.getIntent().getIntExtra("ID", -1);
        initViews();
    }


    private void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        catalogText = (TextView) findViewById(R.id.title_layout_catalog);
        noFriendsText = (TextView) findViewById(R.id.title_layout_no_friends);

        pinyinHelper = PinyinConverter.getInstance();
        pinyinComparator = new BaikeItemComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {

                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    friendListView.setSelection(position);
                }

            }
        });

        friendListView = (ListView) findViewById(R.id.country_lvcountry);
        friendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                Toast.makeText(getApplication(), ((BaikeItem) adapter.getItem(i)).getName(), Toast.LENGTH_SHORT).show();
            }
        });

        adapter = new SortGroupMemberAdapter(this, friends);
        friendListView.setAdapter(adapter);

        // The text watcher is attached in the response callback, which uses filterEdit as assigned
        // below.
        loadFriends();

        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
    }


    /**
     * Builds sortable items from plain names. A first pinyin letter A to Z becomes the section,
     * anything else goes under "#".
     */
    private List<BaikeItem> buildItems(String[] names) {
        List<BaikeItem> contacts = new ArrayList<BaikeItem>();
        for (int i = 0; i < names.length; i++) {
            BaikeItem contact = new BaikeItem();
            contact.setName(names[i]);
            //汉字转换成拼音
            String pinyin = pinyinHelper.getSelling(names[i]);
            // E.g. pinyin "zhang" gives "Z", and a leading digit gives "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                contact.setSortLetters(sortString.toUpperCase());
            } else {
                contact.setSortLetters("#");
            }

            contacts.add(contact);
        }

        return contacts;
    }

    private void loadFriends() {
        ApiClient apiClient = new ApiClient(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt returns 0 when "code" is missing, so such a response adds nothing.
                    int code = object.optInt("code");
                    if (code == 200) {
                        JSONArray array = object.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            final BaikeItem friend = new BaikeItem();
                            // NickName is required. getString throws when it is absent, which
                            // skips the remaining items and the dialog cancel below.
                            friend.setName(object1.getString("NickName"));
                            friend.setHead(object1.optString("HeadImage"));
                            friend.setPosition(object1.optString("Scoresp"));
                            friend.setId(object1.optInt("ID"));

                            //首字母缩写
                            String pinyin = pinyinHelper.getSelling(object1.optString("NickName"));
                            String sortString = pinyin.substring(0, 1).toUpperCase();

                            // 正则表达式，判断首字母是否是英文字母
                            if (sortString.matches("[A-Z]")) {
                                friend.setSortLetters(sortString.toUpperCase());
                            } else {
                                friend.setSortLetters("#");
                            }

                            friends.add(friend);
                        }


                        // Sorting puts each letter's friends next to each other.
                        // getPositionForSection relies on that to treat the first match as the
                        // section start.
                        Collections.sort(friends, pinyinComparator);


                        // The pinned title shows the first visible row's section. When the next
                        // row starts a new section, the title is pushed up by the overlap.
                        friendListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {

                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                if (firstVisibleItem >= friends.size()) {
                                    return;
                                }
                                int section = getSectionForPosition(firstVisibleItem);
                                int nextSection = firstVisibleItem + 1 < friends.size()
                                        ? getSectionForPosition(firstVisibleItem + 1) : -1;
                                int nextSecPosition = getPositionForSection(nextSection);
                                if (firstVisibleItem != lastFirstVisible) {
                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                            .getLayoutParams();
                                    params.topMargin = 0;
                                    titleLayout.setLayoutParams(params);
                                    catalogText.setText(friends.get(getPositionForSection(section))
                                            .getSortLetters());
                                }
                                if (nextSecPosition == firstVisibleItem + 1) {
                                    View childView = view.getChildAt(0);
                                    if (childView != null) {
                                        int titleHeight = titleLayout.getHeight();
                                        int bottom = childView.getBottom();
                                        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout
                                                .getLayoutParams();
                                        if (bottom < titleHeight) {
                                            // E.g. a 40px title over a row ending at 25px gives a
                                            // margin of -15, so the title slides up 15px.
                                            float pushedDistance = bottom - titleHeight;
                                            mLayoutParams.topMargin = (int) pushedDistance;
                                            titleLayout.setLayoutParams(mLayoutParams);
                                        } else {
                                            if (mLayoutParams.topMargin != 0) {
                                                mLayoutParams.topMargin = 0;
                                                titleLayout.setLayoutParams(mLayoutParams);
                                            }
                                        }
                                    }
                                }

                                lastFirstVisible = firstVisibleItem;
                            }

                        });

                        // The adapter gets the list only after every item is added and sorted.
                        adapter.setList(friends);
                        adapter.notifyDataSetChanged();
                        filterEdit.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The pinned header is hidden once typing starts, and nothing here
                                // shows it again.
                                titleLayout.setVisibility(View.GONE);
                                filterFriends(s.toString());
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
                    // Runs for any code, so the dialog closes even when the server rejects the
                    // request. A JSONException skips it.
                    loadingDialog.cancelLodingDiaLog();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        });

        apiClient.getpushExcepter(0, 0);
    }

    private void filterFriends(String filter) {
        List<BaikeItem> filteredFriendList = new ArrayList<BaikeItem>();

        if (TextUtils.isEmpty(filter)) {
            // An empty filter reuses friends itself, so the sort below sorts the full list in
            // place.
            filteredFriendList = friends;
            noFriendsText.setVisibility(View.GONE);
        } else {
            filteredFriendList.clear();
            for (BaikeItem friend : friends) {
                String name = friend.getName();
                // A friend matches if the name contains the filter or its pinyin starts with it.
                // The match is case-sensitive.
                if (name.indexOf(filter.toString()) != -1
                        || pinyinHelper.getSelling(name).startsWith(filter.toString())) {
                    filteredFriendList.add(friend);
                }
            }
        }

        Collections.sort(filteredFriendList, pinyinComparator);
        adapter.updateListView(filteredFriendList);

        // The empty message is hidden again only when the filter is cleared.
        if (filteredFriendList.size() == 0) {
            noFriendsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object[] getSections() {
        // No section objects are given. Only the position and section mapping below is used.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, e.g. '#' is 35. It indexes friends, not
        // the filtered list.
        return friends.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < friends.size(); i++) {
            String sortStr = friends.get(i).getSortLetters();
            // The first match is the section start only because friends is kept sorted.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    @OnClick({R.id.title_back, R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_commit:
                // The selected ids are joined with commas, e.g. ["3","7"] becomes "3,7".
                List<String> idates = adapter.getIdate();
                if (idates.size() > 0) {
                    String iddd = "";
                    for (int i = 0; i < idates.size(); i++) {
                        // Only the first id is added without a leading comma.
                        if (iddd.equals("")) {
                            iddd = idates.get(i);
                        } else {
                            iddd = iddd + "," + idates.get(i);
                        }
                    }
                    UserInfoRequest request = new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                // Only code 200 closes the screen. Otherwise the server message is
                                // shown and the selection is kept.
                                if (code == 200) {
                                    Toast.makeText(getApplicationContext(), "邀请已发出", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                    request.addtojoin( targetId,iddd);
                } else {
                    Toast.makeText(getApplicationContext(), "请选择邀请对象", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
