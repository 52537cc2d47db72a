package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.MessageApi;
import so.laodao.ngj.adapeter.ChatAdapter;
import so.laodao.ngj.db.CommentItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.Md5Utils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoadingDialog;

public class ChatActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.chat_list)
    ListView chatList;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.send)
    Button send;
    Context context;
    ChatAdapter adapter;
    LinkedList<CommentItem> messages = new LinkedList<CommentItem>();
    LoadingDialog loadingDialog;
    String md5Key = "";

    /**
     * startId and pageIndex are never changed in this class, so only the first page is requested.
     */
    private int startId = 0;

    private int pageIndex = 1;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perchat);
        ButterKnife.bind(this);
        context = this;

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLodingDiaLog();
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the activity.
        EventBus.getDefault().register(this);
        // The same key is used for fetching and for sending. With no stored user id it is built
        // from the -1 default.
        md5Key = Md5Utils.getMD5String("1_" + PrefUtils.getIntPref(context, "User_ID", -1));
        adapter = new ChatAdapter(context, messages);
        chatList.setAdapter(adapter);
        loadHistory();
        // Scrolls to the newest row. Messages added later by the history callback scroll again
        // after their own update.
        chatList.smoothScrollToPosition(adapter.getCount() - 1);
    }


    /**
     * Loads the message history; the server returns newest first, so the list is filled in reverse.
     */
    private void loadHistory() {
        MessageApi messageApi = new MessageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed before parsing, so it also closes when the response is
                // not valid JSON.
                loadingDialog.cancelLodingDiaLog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        // A missing "datas" array throws JSONException, which is caught; the list
                        // then stays unchanged.
                        JSONArray jsonArray = object.getJSONArray("datas");
                        // Reversing leaves the newest message last, which is the row the scroll
                        // below targets.
                        for (int i = jsonArray.length() - 1; i >= 0; i--) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            CommentItem item = new CommentItem();
                            item.setId(data.optInt("lastid"));
                            item.setContent(data.optString("message"));
                            // Keeps the first 16 characters, turning "yyyy-MM-ddTHH:mm:ss" into
                            // "yyyy-MM-dd HH:mm". A shorter "time" value throws here.
                            item.setSendtime(data.optString("time").substring(0, 16).replace("T", " "));
                            long ms = DateUtils.getStringToDate(data.optString("time").replace("T", "  "));
                            // Overwritten on every pass, so after the loop it holds the time of
                            // element 0.
                            PrefUtils.savePref(context, "MSDate", ms);
                            item.setUserid(data.optInt("userId"));
                            messages.add(item);
                        }
                        adapter.setMdata(messages);
                        adapter.notifyDataSetChanged();
                        chatList.smoothScrollToPosition(adapter.getCount() - 1);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.cancelLodingDiaLog();
            }
        });
        messageApi.getMsList(md5Key, pageIndex, startId);
    }


    /**
     * MAIN delivery lets the handler touch the adapter and list view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem item) {
        switch (item.getType()) {
            // incoming message event
            case 38:
                // The stored MiShuNum count is reset to 0 on every message event.
                PrefUtils.savePref(getApplicationContext(), "MiShuNum", 0);
                String message = (String) item.getObject();
                CommentItem item1 = new CommentItem();
                // Event messages are shown with user id 1, the same id passed to sendMs.
                item1.setUserid(1);
                item1.setSendtime(DateUtils.date2TimeString(new Date()));
                item1.setContent(message);
                messages.add(item1);
                adapter.setMdata(messages);
                adapter.notifyDataSetChanged();
                chatList.smoothScrollToPosition(adapter.getCount() - 1);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_back, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.send:
                final String content = input.getText().toString();
                // A request is made only when NullCheckUtils accepts the content.
                if (NullCheckUtils.checkNullPoint(content)) {
                    MessageApi messageApi = new MessageApi(getApplicationContext(), new StringResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // The bubble is added only after the server answers 200. On any
                                // other code the input text is left as typed.
                                if (object.optInt("code") == 200) {
                                    CommentItem item1 = new CommentItem();
                                    item1.setUserid(PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1));
                                    item1.setSendtime(DateUtils.date2TimeString(new Date()));
                                    item1.setContent(content);
                                    messages.add(item1);
                                    adapter.setMdata(messages);
                                    adapter.notifyDataSetChanged();
                                    chatList.smoothScrollToPosition(adapter.getCount() - 1);
                                    if (input.getText().toString().equals(content)) {
                                        input.setText("");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // On a network error nothing is added and the input keeps its text.
                            Toast.makeText(getApplicationContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                    messageApi.sendMs(content, 1, md5Key);
                }
                break;
            default:
                break;
        }
    }

}
