package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import so.laodao.ngj.api.MessageApi;
import so.laodao.ngj.adapeter.MsgDetailAdapter;
import so.laodao.ngj.db.ChatMessage;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.LoadingDialog;

/**
 * Shows one category of message notifications, chosen by the "OPT" extra. It loads the list page
 * by page from MessageApi. An edit mode allows select-all and deleting the checked rows.
 */
public class MsgDetailActivity extends NewBaseActivity {

    List<ChatMessage> messages = new ArrayList<>();
    MsgDetailAdapter adapter;
    int opt;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.manage)
    TextView manage;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.lv_content)
    XListView lvContent;
    @BindView(R.id.rl_concern)
    RelativeLayout rlConcern;
    @BindView(R.id.rl_addfriend)
    RelativeLayout rlAddfriend;
    @BindView(R.id.footer)
    LinearLayout footer;
    private int editMode = 0;
    private int msgType = 0;
    Context context;
    LoadingDialog loadingDialog;
    private int page;
    private String lastTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        context = this;
        Intent in = getIntent();
        opt = in.getIntExtra("OPT", 0);


        // Each known category sets the title and the msgType sent to the server, then zeroes that
        // category's unread counter in prefs. Option 6 keeps msgType at its initial 0, the same
        // value option 5 sends.
        switch (opt) {
            case 0:
                titleLogin.setText("红包通知");
                msgType = 2001;
                PrefUtils.savePref(getApplicationContext(), "RedPekNum", 0);
                break;
            case 1:
                titleLogin.setText("邀请通知");
                msgType = 3;
                PrefUtils.savePref(getApplicationContext(), "InvitNum", 0);
                break;
            case 2:
                titleLogin.setText("获得的赞");
                msgType = 1001;
                PrefUtils.savePref(getApplicationContext(), "ZanNum", 0);
                break;
            case 3:
                titleLogin.setText("好友关注");
                msgType = 101;
                PrefUtils.savePref(getApplicationContext(), "ConcernNum", 0);
                break;
            case 4:
                titleLogin.setText("好友申请");
                msgType = 3001;
                PrefUtils.savePref(getApplicationContext(), "FrendAPNum", 0);
                break;
            case 5:
                titleLogin.setText("问题回复");
                msgType = 0;
                PrefUtils.savePref(getApplicationContext(), "QuesReplyNum", 0);
                break;
            case 6:
                titleLogin.setText("小秘书");

                break;
        }
        adapter = new MsgDetailAdapter(context, messages);
        adapter.setOpt(opt);
        lvContent.setAdapter(adapter);
        lvContent.setPullRefreshEnable(true);
        lvContent.setPullLoadEnable(true);
        setListListener(lvContent);
        reload();
    }

    /**
     * Page 1 with an empty time cursor is the first-page request. The success handler treats page
     * 1 as replacing the list rather than appending to it.
     */
    private void reload() {
        page = 1;
        lastTime = "";
        loadMsgList(page, lastTime);
    }


    /**
     * The page parameter shadows the field, so only the field tracks the pager. The time argument
     * is the cursor taken from the last shown row.
     */
    void loadMsgList(final int page, String time) {
        new MessageApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The list animations and the dialog are stopped before parsing. This way they end
                // even when code is not 200 or the JSON fails to parse.
                finishLoading(lvContent);
                loadingDialog.cancelLodingDiaLog();
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    if (json.optInt("code") == 200) {
                        JSONArray data = json.getJSONArray("datas");
                        List<ChatMessage> lChatMessages = new ArrayList<ChatMessage>();
                        for (int i = 0; i < data.length(); i++) {
                            json = data.getJSONObject(i);
                            ChatMessage chatm = new ChatMessage();
                            chatm.setChecked(0);
                            chatm.setFriendstatus(json.optInt("IsFriend"));
                            chatm.setConcernstaus(json.optInt("IsConcemed"));
                            chatm.setFromID(json.optInt("OperateID"));
                            // Both parts are joined with two spaces. When Province and City are
                            // both empty, this trims to "" and the default label is used instead.
                            String areaString = json.optString("Province") + "  " + json.optString("City"); //地区
                            if ((json.optString("Province") + "  " + json.optString("City")).trim().equals("")) {
                                areaString = "老刀网友";
                            }
                            // The "T" between date and time is replaced before parsing. The
                            // category's stored date is rewritten on every row, so the last row's
                            // time is what remains.
                            long lMSGTime = DateUtils.getStringToDate(json.optString("SendDate").replace("T", "  "));
                            switch (opt) {
                                case 0://红包

                                    // remark is divided by 100 before formatting, e.g. 1234
                                    // becomes 12.34 and is shown with "元" appended.
                                    chatm.setMsg(MoneyFormatUtils.moneyFormattoString(json.optInt("remark") / 100.0) + "元");

                                    chatm.setHint(json.optString("title"));
                                    PrefUtils.savePref(context, "redpackeDate", lMSGTime);
                                    break;
                                case 1://邀请
                                    chatm.setMsg(json.optString("title"));
                                    PrefUtils.savePref(context, "InvitDate", lMSGTime);
                                    break;
                                case 2://被赞
                                    chatm.setMsg(areaString);
                                    chatm.setType(json.optInt("type"));
                                    PrefUtils.savePref(context, "ZanDate", lMSGTime);
                                    break;
                                case 3://被关注
                                    chatm.setMsg(areaString);
                                    PrefUtils.savePref(context, "ConcernDate", lMSGTime);
                                    break;
                                case 4://好友申请
                                    PrefUtils.savePref(context, "FriendDate", lMSGTime);
                                    chatm.setMsg(areaString);
                                    chatm.setType(json.optInt("type"));
                                    break;
                                case 5: {
                                    PrefUtils.savePref(context, "questionDate", lMSGTime);
                                    // Types 1, 2 and 5 have their own text. Any other type falls
                                    // back to the generic reply text.
                                    int type = json.optInt("type");
                                    if (type == 1) {
                                        chatm.setMsg("回答了您的问题");
                                    } else if (type == 2) {
                                        chatm.setMsg("回复了您的回答");
                                    } else if (type == 5) {
                                        chatm.setMsg("回答了您关注的问题");
                                    } else {
                                        chatm.setMsg("回复了您");
                                    }
                                    break;
                                }
                                case 6:
                                    chatm.setMsg(json.optString(""));
                                    break;
                            }

                            chatm.setUserID(json.optInt("UserID"));
                            chatm.setUserHead(json.optString("HeadImage"));
                            chatm.setUserName(json.optString("NickName"));
                            chatm.setRole(json.optInt("identities"));
                            // Keeps the first 16 characters ("yyyy-MM-ddTHH:mm"), with the "T"
                            // turned into a space. This string also becomes the cursor for the
                            // next page.
                            chatm.setLasttime(json.optString("SendDate").substring(0, 16).replace("T", " "));
                            chatm.setID(json.optInt("ID"));
                            lChatMessages.add(chatm);
                        }
                        // A page with fewer than 10 rows is taken as the last one, so pull-to-load
                        // is turned off.
                        if (lChatMessages.size() < 10) {
                            lvContent.setPullLoadEnable(false);
                        } else {
                            lvContent.setPullLoadEnable(true);
                        }
                        if (page == 1) {
                            adapter.setMdata(lChatMessages);
                        } else {
                            adapter.addMdata(lChatMessages);
                        }
                        adapter.notifyDataSetChanged();
                        // An empty result disables the list view. Any non-empty page enables it
                        // again.
                        if (lChatMessages.size() == 0) {
                            lvContent.setEnabled(false);
                        } else {
                            lvContent.setEnabled(true);
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                finishLoading(lvContent);

            }
        })
                .getMsgList(page, time, msgType);
    }

    private void setListListener(XListView lv) {
        lv.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms off the UI thread, then reloads page 1 from onPostExecute on the UI
                // thread. The page and lastTime fields are reset by reload().
                AsyncTask<Void, Void, Void> refresh = new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return null;
                    }

                    protected void onPostExecute(Void result) {
                        finishRefresh(result);
                    }

                    protected void finishRefresh(Void v) {
                        reload();
                    }
                };
                refresh.execute(null, null, null);

            }

            @Override
            public void onLoadMore() {
                // After 500 ms, the next page is requested with the last row's time as cursor.
                // With no rows loaded, it starts over from page 1.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (adapter.getMdata().size() > 0) {
                            lastTime = adapter.getMdata().get(adapter.getMdata().size() - 1).getLasttime();

                            loadMsgList(++page, lastTime);
                        } else {
                            page = 1;
                            lastTime = "";
                            loadMsgList(page, lastTime);
                        }
                    }
                }, 500);
            }
        });

    }

    private void finishLoading(XListView lv) {
        lv.stopRefresh();
        lv.stopLoadMore();
        lv.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick({R.id.title_back, R.id.manage, R.id.rl_addfriend, R.id.rl_concern})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_concern://全选
                // Marks every loaded row as checked. The adapter's list is modified in place.
                messages = adapter.getMdata();
                for (int i = 0; i < messages.size(); i++) {
                    messages.get(i).setChecked(1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rl_addfriend://删除
                messages = adapter.getMdata();
                String delIds = "";
                // Walks backwards so that removing index i does not shift rows not yet visited.
                // IDs join in reverse order, e.g. checked IDs 5 then 9 give "9,5". Rows leave the
                // list before the server answers. With nothing checked, "" is still sent.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (messages.get(i).getChecked() == 1) {
                        if (delIds.equals("")) {
                            delIds += messages.get(i).getID();
                        } else {
                            delIds = delIds + "," + messages.get(i).getID();
                        }
                        messages.remove(i);

                    }
                }
                deleteMsgs(delIds);

                break;
            case R.id.manage:
                // editMode toggles between 0 and 1. Leaving edit mode hides the footer and clears
                // every check.
                if (editMode == 0) {
                    editMode = 1;
                    footer.setVisibility(View.VISIBLE);
                    manage.setTextColor(Color.parseColor("#46bc62"));
                    adapter.setStatus(1);
                    adapter.notifyDataSetChanged();

                } else {
                    editMode = 0;
                    footer.setVisibility(View.GONE);
                    manage.setTextColor(Color.parseColor("#ffffff"));
                    adapter.setStatus(0);
                    messages = adapter.getMdata();
                    for (int i = 0; i < messages.size(); i++) {
                        messages.get(i).setChecked(0);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * On code 200, the already-trimmed list is shown again and paging resets to the first page.
     * Any other code shows a toast and closes the screen. Network errors are ignored.
     */
    private void deleteMsgs(String delIds) {
        new MessageApi(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {//如果为真代表删除成功
                        adapter.setMdata(messages);
                        adapter.notifyDataSetChanged();
                        page = 1;
                        lastTime = "";
                    } else {
                        Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).deletMsgList(delIds);
    }


}
