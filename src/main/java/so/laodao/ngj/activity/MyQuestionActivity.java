package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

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
import so.laodao.ngj.adapeter.MyQuestionAdapter;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.widget.XListView;

/**
 * Lists the user's own questions in pages of pageSize. Each further page is keyed by page number
 * and the id of the last question shown.
 */
public class MyQuestionActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_content)
    XListView lvContent;

    Context context;
    MyQuestionAdapter adapter;
    LoadingDialog loadingDialog;
    LinkedList<QuestionItem> questions;

    String loginKey;
    int userId;
    String userName;
    String userPosition;
    String userHead;
    int page = 1;
    int pageSize = 20;
    /**
     * A value of 0 means no cursor, used for the first page.
     */
    int lastQuesId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_questions);
        ButterKnife.bind(this);

        context = this;
        loadingDialog = new LoadingDialog(this);

        // The list stays hidden behind the loading dialog until the first response or error
        // arrives.
        lvContent.setVisibility(View.GONE);
        loadingDialog.showLodingDiaLog();

        loginKey = PrefUtils.getStringPref(context, "key", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        userName = PrefUtils.getStringPref(context, "UserName", "");
        userPosition = PrefUtils.getStringPref(context, "UserPositon", "");
        userHead = PrefUtils.getStringPref(context, "UserHead", "");
        questions = new LinkedList<>();
        adapter = new MyQuestionAdapter(context, questions);
        loadQuestions();
        lvContent.setPullLoadEnable(true);
        // Pull-to-refresh is off. Reloading happens through onResume instead.
        lvContent.setPullRefreshEnable(false);
        lvContent.setAdapter(adapter);
        initListViewListener(lvContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page to 1 and the cursor to 0 makes the next response replace the list rather
        // than append to it.
        page = 1;
        lastQuesId = 0;
        loadQuestions();
    }

    private void initListViewListener(final XListView listView) {
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Does no loading of its own. It only waits one second before re-enabling
                // load-more and stopping the header and footer indicators.
                new AsyncTask<Void, Integer, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    protected void onPostExecute(Void aVoid) {
                        listView.setPullLoadEnable(true);

                        finishLoading(listView);
                    }

                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The one-second delay runs on the main thread, so the adapter list is read there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        questions = adapter.getMdata();
                        if (questions.isEmpty()) {
                            finishLoading(listView);
                            return;
                        }
                        // The cursor is the id of the last item currently in the adapter. Page is
                        // advanced before the request so the response appends to the list.
                        lastQuesId = questions.get(questions.size() - 1).getQuesId();
                        page++;
                        loadQuestions();

                        // The indicators stop as soon as the request is sent, not when the
                        // response arrives.
                        finishLoading(listView);
                    }
                }, 1000);
            }
        });
    }

    private void finishLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    private void loadQuestions() {
        UserInfoRequest myquestion = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On any other code the list is left unchanged, though the dialog is still
                    // dismissed.
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        LinkedList<QuestionItem> temps = new LinkedList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = (JSONObject) jsonArray.get(i);
                            QuestionItem item = new QuestionItem();
                            item.setQuesId(jsonObject.optInt("ID"));
                            item.setCropID(jsonObject.optInt("CropID"));
                            item.setUserID(userId);
                            item.setUserHead(userHead);
                            item.setUserName(userName);
                            // Province and city are joined by two spaces. When they are equal,
                            // only the province is shown. When both are empty, the trimmed text is
                            // empty and the fixed label applies; that check runs last, so it wins.
                            item.setUserPosition(jsonObject.getString("Province") + "  " + jsonObject.getString("City"));
                            if (jsonObject.optString("Province").equals(jsonObject.getString("City"))) {
                                item.setUserPosition(jsonObject.optString("Province"));
                            }
                            if ((jsonObject.getString("Province") + "  " + jsonObject.getString("City")).trim().equals("")) {
                                item.setUserPosition("示例网友");
                            }

                            Date createTime = DateUtils.timeString2Date(jsonObject.getString("CreateTime"));
                            Date sysDate = new Date();
                            // The age in ms is divided by 3600000 for hours, 60000 for minutes and
                            // 86400000 for days, and truncated each time. More than 24 whole hours
                            // shows days, so 25h shows "1天前", while exactly 24h still shows
                            // "24小时前". Under one minute shows "刚刚", and under one hour shows
                            // minutes.
                            if ((sysDate.getTime() - createTime.getTime()) / 3600000 > 24) {
                                item.setSendTime(((sysDate.getTime() - createTime.getTime()) / 86400000) + "天前");
                            } else if ((sysDate.getTime() - createTime.getTime()) / 60000 < 1) {
                                item.setSendTime("刚刚");
                            } else if ((sysDate.getTime() - createTime.getTime()) / 3600000 < 1) {
                                item.setSendTime(((sysDate.getTime() - createTime.getTime()) / 60000) + "分钟前");
                            } else {
                                item.setSendTime(((sysDate.getTime() - createTime.getTime()) / 3600000) + "小时前");
                            }

                            // The image list is set only when the first comma-separated piece
                            // passes checkNullPoint. Otherwise the item has no image list.
                            String[] temp = jsonObject.optString("photos").split(",");
                            if (NullCheckUtils.checkNullPoint(temp[0])) {
                                List<String> imgUris = new LinkedList<String>();
                                for (int j = 0; j < temp.length; j++) {
                                    imgUris.add(temp[j]);
                                }
                                item.setQuesetimgpathes(imgUris);
                            }

                            item.setZanNum(jsonObject.optString("answerCount"));
                            item.setQuesTitle(jsonObject.getString("CardContent"));
                            // The field is tested as a string first and parsed as an array only
                            // when that check passes.
                            if (NullCheckUtils.checkNullPoint(jsonObject.getString("myreply"))) {
                                JSONArray myReplies = jsonObject.getJSONArray("myreply");
                                List<ReplyItem> data = new LinkedList<>();
                                for (int k = 0; k < myReplies.length(); k++) {
                                    JSONObject myReply = (JSONObject) myReplies.get(k);
                                    ReplyItem replyItem = new ReplyItem();
                                    replyItem.setUserID(myReply.optInt("UserID"));
                                    replyItem.setReplyContent(myReply.optString("Content"));
                                    replyItem.setUserName(myReply.getString("UserName"));
                                    data.add(replyItem);
                                }
                                item.setReplyDatas((LinkedList<ReplyItem>) data);
                            }
                            temps.add(item);
                        }

                        // A page shorter than pageSize is taken as the last one, and further
                        // pull-to-load is turned off.
                        if (jsonArray.length() < pageSize) {
                            lvContent.setPullLoadEnable(false);
                        }

                        // Page 1 replaces the adapter data, and later pages append to it.
                        if (page > 1) {
                            adapter.addMdata(temps);
                        } else {
                            adapter.setMdata(temps);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
            }
        });
        myquestion.getmyquestionlist(page, pageSize, loginKey, lastQuesId);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
