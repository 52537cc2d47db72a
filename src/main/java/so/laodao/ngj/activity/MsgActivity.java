package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.FindMsgAdapter;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.CacheHelper;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Message list screen. It shows replies, red-packet, follow and friend notices in pages of 20 from
 * CommunityApi. The last successful response is cached under "FindMsg" for offline display.
 */
public class MsgActivity extends NewBaseActivity {

    Context context;
    private FindMsgAdapter adapter;
    @BindView(R.id.tv_title_person)
    TextView tvTitlePerson;
    @BindView(R.id.title_back_person)
    LinearLayout titleBackPerson;
    @BindView(R.id.title_person)
    RelativeLayout titlePerson;
    @BindView(R.id.lv_content)
    XListView lvContent;
    private LoadingDialog loadingDialog;
    private boolean dataLoaded;
    private CacheHelper cacheManager;
    /**
     * The adapter is built over this list in onCreate, but later pages go through
     * setMdata/addMdata rather than this field.
     */
    LinkedList<QuestionItem> msgList = new LinkedList<>();
    private int page = 1;
    private String lastSendDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        context = this;
        cacheManager = new CacheHelper(context);
        loadingDialog = new LoadingDialog(context);
        adapter = new FindMsgAdapter(context, msgList);
        lvContent.setAdapter(adapter);
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(true);
        setListListener(lvContent);
        loadFirstPage();
    }

    private void loadFirstPage() {
        loadingDialog.showLodingDiaLog();
        getMsgList(20, 1, "");
    }

    /**
     * An empty sendDate means the parsed result replaces the adapter data. Any other value appends
     * it (see parseResponse).
     */
    public void getMsgList(int pagesize, int pageindex, final String sendDate) {
        new CommunityApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // This is set on any HTTP success, even if the body's code is not 200.
                dataLoaded = true;
                parseResponse(response, sendDate);
            }

            @Override
            public void onError(VolleyError e) {
                loadingDialog.cancelLodingDiaLog();
                // On a network error before any data has loaded, the cached response is parsed
                // with an empty sendDate, so it replaces the list.
                String cacheStr = cacheManager.getCacheStr("FindMsg");
                if (!dataLoaded && NullCheckUtils.checkNullPoint(cacheStr)) {
                    parseResponse(cacheStr, "");
                }
            }
        }).getMsgList(pagesize, "", pageindex, sendDate);
    }

    /**
     * The dialog is dismissed first so it closes even when the code check returns early or parsing
     * throws. Any exception abandons the whole batch; nothing is added to the adapter.
     */
    private void  parseResponse(String response, String sendDate) {
        loadingDialog.cancelLodingDiaLog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") != 200) {
                return;
            }
            // Caching happens before the items are parsed, so a cached body can still fail to
            // parse later.
            cacheManager.setCacheStr("FindMsg", response);
            JSONArray array = jsonObject.getJSONArray("datas");
            List<QuestionItem> list = new LinkedList<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject dataJson = (JSONObject) array.get(index);
                QuestionItem item = new QuestionItem();
                item.setId(dataJson.getInt("ID"));
                int type = dataJson.optInt("type");
                // map the server message type to the item type and its subtype
                switch (type) {
                    case 1:
                        item.setType(0);
                        item.setRepleytype(1);
                        break;
                    case 2:
                        item.setType(0);
                        item.setRepleytype(2);
                        break;
                    case 3:
                        item.setType(0);
                        item.setRepleytype(3);
                        break;
                    case 4:
                        item.setType(0);
                        // Server types 4 and 5 map to reply subtypes 5 and 4 respectively.
                        item.setRepleytype(5);
                        break;
                    case 5:
                        item.setType(0);
                        item.setRepleytype(4);
                        break;
                    case 1001:
                        item.setType(1);
                        item.setRedpacketype(1);
                        break;
                    case 1002:
                        item.setType(1);
                        item.setRedpacketype(3);
                        break;
                    case 1003:
                        item.setType(1);
                        item.setRedpacketype(4);
                        break;
                    case 1004:
                        item.setType(1);
                        item.setRedpacketype(2);
                        break;
                    case 1005:
                        item.setType(1);
                        item.setRedpacketype(5);
                        break;
                    case 1006:
                        item.setType(1);
                        item.setRedpacketype(6);
                        break;
                    case 2001:
                        item.setType(1);
                        item.setRedpacketype(0);
                        break;
                    case 101:
                        item.setType(2);
                        item.setIsfollowed(false);
                        break;
                    case 3001:
                        item.setType(3001);
                        item.setFriend(dataJson.optInt("IsConcemed") == 1);
                        break;
                    case 3002:
                        item.setType(3002);
                        item.setFriend(dataJson.optInt("IsConcemed") == 1);
                        break;
                    case 3003:
                        item.setType(3003);
                        // For 3003 the item ID is replaced by OperateID. This is the last case, so
                        // there is no fall-through.
                        item.setId(dataJson.optInt("OperateID"));
                        item.setQuestContent(dataJson.optString("contents"));
                }
                JSONObject userJson = dataJson.optJSONObject("user");
                // Every entry must carry a "user" object. Without it this line throws and the
                // whole batch is dropped.
                item.setUserID(userJson.optInt("ID"));
                item.setUserName(userJson.getString("NickName"));
                item.setUserHead(userJson.getString("HeadImage"));
                item.setUserPosition(userJson.getString("Province") + "  " + userJson.getString("City"));
                // This compares the user's Province and City fields. When they are equal, the
                // position becomes that Province alone.
                if (userJson.optString("Province").equals(userJson.optString("City"))) {
                    item.setUserPosition(userJson.optString("Province"));
                }

                // With both user fields empty, "" + "  " + "" trims to "", so the fixed fallback
                // label is used.
                if ((userJson.getString("Province") + "  " + userJson.getString("City")).trim().equals("")) {
                    item.setUserPosition("青禾网友");
                }
                Date date = DateUtils.timeString2Date(dataJson.getString("SendDate"));
                item.setSendDate(dataJson.getString("SendDate"));
                Date nowDate = new Date();
                // Integer division on the millisecond difference picks one label. More than 24
                // whole hours gives days, under 1 minute gives "just now", under 1 hour gives
                // minutes, otherwise hours. For example, 90 minutes gives 1 hour, 24h59m gives 24
                // hours, and 49 hours gives 2 days.
                if ((nowDate.getTime() - date.getTime()) / (60 * 60 * 1000) > 24) {
                    item.setSendTime((nowDate.getTime() - date.getTime()) / (1 * 24 * 60 * 60 * 1000) + "天前");
                } else if ((nowDate.getTime() - date.getTime()) / (60 * 1000) < 1) {
                    item.setSendTime("刚刚");
                } else if ((nowDate.getTime() - date.getTime()) / (60 * 60 * 1000) < 1) {
                    item.setSendTime((nowDate.getTime() - date.getTime()) / (60 * 1000) + "分钟前");
                } else {
                    item.setSendTime((nowDate.getTime() - date.getTime()) / (60 * 60 * 1000) + "小时前");
                }

                // Only the first split element is checked; if it passes, every element, including
                // empty ones, is kept.
                String[] photoStr = dataJson.optString("photo").split(",");
                if (NullCheckUtils.checkNullPoint(photoStr[0])) {
                    List<String> pathList = new LinkedList<>();
                    for (int i = 0; i < photoStr.length; i++) {
                        pathList.add(photoStr[i]);
                    }
                    item.setQuesetimgpathes(pathList);
                }
                // Only server types below 10 (the reply types) read contents, bbscard and reply.
                // For these, "contents" and "reply" must be present or getString throws.
                if (type < 10) {
                    item.setQuesTitle(dataJson.getString("contents"));
                    if (NullCheckUtils.checkNullPoint(dataJson.optString("bbscard"))) {
                        JSONObject cardJson = dataJson.getJSONObject("bbscard");
                        item.setQuesId(cardJson.getInt("ID"));
                        if (type == 4) {
                            item.setQuestContent(dataJson.getString("contents").replaceAll("<span>", "").replaceAll("</span>", ""));
                            item.setQuesTitle(cardJson.getString("CardContent"));
                        }
                    }
                    if (NullCheckUtils.checkNullPoint(dataJson.getString("reply"))) {
                        // The reply value is re-parsed from its string form. This accepts either a
                        // JSON array or its text.
                        JSONArray replyArray = new JSONArray(dataJson.getString("reply"));
                        List<ReplyItem> replyList = new LinkedList<>();
                        for (int j = 0; j < replyArray.length(); j++) {
                            JSONObject replyJson = (JSONObject) replyArray.get(j);
                            ReplyItem replyItem = new ReplyItem();
                            replyItem.setUserID(replyJson.optInt("UserID"));
                            replyItem.setReplyContent(replyJson.optString("Content"));
                            replyItem.setUserName(replyJson.getString("UserName"));
                            replyList.add(replyItem);
                        }
                        item.setReplyDatas((LinkedList<ReplyItem>) replyList);
                    }
                }
                list.add(item);
            }
            // An empty result disables pull-to-load. Only a refresh turns it back on.
            if (sendDate.equals("")) {
                adapter.setMdata((LinkedList<QuestionItem>) list);
                if (list.size() < 1) {
                    lvContent.setPullLoadEnable(false);
                }
            } else {
                adapter.addMdata((LinkedList<QuestionItem>) list);
                if (list.size() < 1) {
                    lvContent.setPullLoadEnable(false);
                }
            }
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListListener(final XListView mView) {
        mView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The one-second background sleep delays the reload. finishRefresh then runs as
                // soon as the request is issued, not when it answers.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                    @Override
                    protected void onPostExecute(Void result) {
                        page = 1;
                        getMsgList(20, 1, "");
                        mView.setPullLoadEnable(true);
                        finishRefresh(mView);
                    }
                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page++;
                        // With zero or one item loaded, an empty sendDate is sent, so that
                        // response replaces the list instead of appending.
                        if (adapter.getMdata().size() > 1) {
                            lastSendDate = adapter.getMdata().get(adapter.getMdata().size() - 1).getSendDate();
                        } else {
                            lastSendDate = "";
                        }
                        getMsgList(20, page, lastSendDate);
                        finishRefresh(mView);
                    }
                }, 100);
            }
        });
    }
    private void finishRefresh(XListView mView) {
        mView.stopRefresh();
        mView.stopLoadMore();
        mView.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick(R.id.title_back_person)
    public void onClick() {
        finish();
    }
}
