package so.laodao.ngj.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.adapeter.MyAnswerAdapter;
import so.laodao.ngj.db.ReplyItem;
import so.laodao.ngj.db.QuestionItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Shows the signed-in user's answers page by page. Pull-to-refresh is off, so only load-more
 * fetches further pages.
 */
public class MyAnswerActivity extends NewBaseActivity {
    Context context;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_content)
    XListView lvContent;
    MyAnswerAdapter adapter;
    /**
     * Starts at 1. Page 1 replaces the adapter's rows and higher pages append to them.
     */
    int pageIndex = 1;//当前页下标
    int pageSize = 20;//每页数量
    String loginKey;
    int userId;
    LinkedList<QuestionItem> answers;
    LoadingDialog loadingDialog;
    /**
     * ID of the last shown question, sent with each page request. It stays 0 for the first page.
     */
    int lastQuesId = 0;
    private String userName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_answers);
        ButterKnife.bind(this);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        this.context = this;
        loadingDialog = new LoadingDialog(context);
        answers = new LinkedList<>();
        loginKey = PrefUtils.getStringPref(context, "key", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        userName = PrefUtils.getStringPref(context, "UserName", "");
        adapter = new MyAnswerAdapter(context, answers);
        // The list stays hidden behind the loading dialog until the first response arrives,
        // whether it succeeds or fails.
        loadingDialog.showLodingDiaLog();
        lvContent.setVisibility(View.GONE);
        loadData();
        lvContent.setPullLoadEnable(true);
        lvContent.setPullRefreshEnable(false);
        lvContent.setAdapter(adapter);
        setupRefresh(lvContent);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityLauncher.start(context, QuestionDetailsActivity.class, ((QuestionItem) parent.getItemAtPosition(position)).getQuesId());
            }
        });

    }

    /**
     * 设置下拉刷新和加载更多的监听
     */
    private void setupRefresh(final XListView view) {
        view.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Fetches nothing. It waits one second off the UI thread, then re-enables
                // load-more and stops the indicators.
                AsyncTask<Void, Void, Void> InitializeXlist =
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
                                view.setPullLoadEnable(true);
                                finishRefresh(view);
                            }

                        };
                InitializeXlist.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // The Handler is created on the UI thread, so the page load starts there after one
                // second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-reads the adapter's list so that the last-ID lookup sees the rows
                        // actually displayed.
                        answers = adapter.getMdata();
                        // With no loaded rows yet, the first page is requested again.
                        if (answers.isEmpty()) {
                            loadData();
                            finishRefresh(view);
                            return;
                        }
                        lastQuesId = answers.get(answers.size() - 1).getQuesId();
                        pageIndex++;
                        loadData();
                        // Stops the footer as soon as the request is sent, without waiting for its
                        // response.
                        finishRefresh(view);
                    }
                }, 1000);
            }
        });
    }

    private void finishRefresh(XListView view) {
        view.stopRefresh();
        view.stopLoadMore();
        view.setRefreshTime(new Date().toLocaleString());
    }

    private void loadData() {
        new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The dialog is closed before parsing, so it closes even when the body fails to
                // parse.
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
                // Any JSON error drops the whole page and leaves the adapter unchanged, for
                // example a missing UserID or identities.
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        JSONArray replys = object.getJSONArray("datas");
                        LinkedList<QuestionItem> replysdata = new LinkedList<QuestionItem>();
                        for (int i = 0; i < replys.length(); i++) {
                            JSONObject reply = (JSONObject) replys.get(i);
                            QuestionItem item = new QuestionItem();
                            JSONObject user = reply.getJSONObject("user");
                            // Fields read with getInt are required; fields read with optInt fall
                            // back to 0.
                            item.setUserID(reply.getInt("UserID"));
                            item.setQuesId(reply.optInt("ID"));
                            item.setCropID(reply.optInt("CropID"));
                            item.setUserHead(user.optString("HeadImage"));
                            item.setUserName(user.optString("NickName"));
                            item.setRole(user.getInt("identities"));
                            // Joins Province and City with two spaces. Equal values collapse to
                            // one, so "X" and "X" give "X"; two blanks give a fixed fallback
                            // label.
                            item.setUserPosition(user.optString("Province") + "  " + user.optString("City"));
                            if (user.optString("Province").equals(user.optString("City"))) {
                                item.setUserPosition(user.optString("Province"));
                            }
                            if ((user.optString("Province") + "  " + user.optString("City")).trim().equals("")) {
                                item.setUserPosition("禾田网友");
                            }
                            Date senddate = DateUtils.timeString2Date(reply.optString("CreateTime"));
                            Date date = new Date();
                            // Ages use integer division of the millisecond gap. For example, 30
                            // hours gives "1天前", exactly 24 hours gives "24小时前", 90 minutes gives
                            // "1小时前" and 45 minutes gives "45分钟前".
                            if ((date.getTime() - senddate.getTime()) / (60 * 60 * 1000) > 24) {
                                item.setSendTime((date.getTime() - senddate.getTime()) / (24 * 60 * 60 * 1000) + "天前");
                            } else if ((date.getTime() - senddate.getTime()) / (60 * 1000) < 1) {
                                item.setSendTime("刚刚");
                            } else if ((date.getTime() - senddate.getTime()) / (60 * 60 * 1000) < 1) {
                                item.setSendTime((date.getTime() - senddate.getTime()) / (60 * 1000) + "分钟前");
                            } else
                                item.setSendTime((date.getTime() - senddate.getTime()) / (60 * 60 * 1000) + "小时前");
                            // An empty "photos" string still splits into one empty element, so the
                            // check is made on the first entry. The image list is set only when
                            // that entry passes.
                            String[] photos = reply.optString("photos").split(",");
                            if (NullCheckUtils.checkNullPoint(photos[0])) {
                                List<String> imgPathes = new LinkedList<String>();
                                for (int j = 0; j < photos.length; j++) {
                                    imgPathes.add(photos[j]);
                                }
                                item.setQuesetimgpathes(imgPathes);
                            }
                            item.setZanNum(reply.optString("answerCount"));
                            item.setQuesTitle(reply.optString("CardContent"));
                            // The reply array is read only when its optString form passes the
                            // check.
                            if (NullCheckUtils.checkNullPoint(reply.optString("reply"))) {
                                JSONArray optArray = reply.getJSONArray("reply");
                                List<ReplyItem> oprItems = new LinkedList<ReplyItem>();
                                for (int j = 0; j < optArray.length(); j++) {
                                    JSONObject opObject = (JSONObject) optArray.get(j);
                                    ReplyItem replyItem = new ReplyItem();
                                    replyItem.setUserID(opObject.optInt("UserID"));
                                    replyItem.setReplyContent(opObject.optString("ReplyContent"));
                                    // Every reply is labelled with the signed-in user's stored
                                    // name, not a name from the response.
                                    replyItem.setUserName(userName);
                                    oprItems.add(replyItem);
                                }
                                item.setReplyDatas((LinkedList<ReplyItem>) oprItems);
                            }
                            replysdata.add(item);
                        }
                        // A page shorter than pageSize (20) is taken as the last one and turns
                        // load-more off.
                        if (replysdata.size() < 20) {
                            lvContent.setPullLoadEnable(false);
                        }
                        if (pageIndex == 1) {
                            adapter.setMdata(replysdata);
                        } else {
                            adapter.addMdata(replysdata);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                // On a network error the list is still shown, keeping whatever rows it already
                // held.
                loadingDialog.cancelLodingDiaLog();
                lvContent.setVisibility(View.VISIBLE);
            }
        }).getmyanswerlist(pageIndex, pageSize, loginKey, lastQuesId);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();
    }
}
