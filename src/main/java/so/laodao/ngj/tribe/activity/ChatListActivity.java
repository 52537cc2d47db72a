package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.decoration.DateUtil;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ChatAdapter2;
import so.laodao.ngj.tribe.presenter.ChatApi;
import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.tribe.view.ChatView;
import so.laodao.ngj.utils.Md5Utils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Chat screen between the current user and targetUserId. Pulling down loads earlier pages.
 */
public class ChatListActivity extends BaseActivity implements ChatView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.et_chat)
    EditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * Starts at 1 and only grows, one step per pull-to-refresh.
     */
    private int page = 1;
    /**
     * This is 0 for the first request. After that it holds the ID of the first message in the
     * current sorted list.
     */
    private int lastMessageId;
    private String title;
    private int targetUserId;
    private String chatKey;
    private int userId;
    private ChatApi presenter;
    private ChatAdapter2 adapter;
    private Handler handler = new Handler();
    private String headImage;
    private List<MessageData> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secretaire);
        ButterKnife.bind(this);
        presenter = new ChatApi(this);
        title = getIntent().getStringExtra("title");
        targetUserId = getIntent().getIntExtra("id", 0);
        headImage = getIntent().getStringExtra("headImage");
        // Falls back to -1 when no user ID is stored.
        userId = PrefUtils.getIntPref(this, "User_ID", -1);
        // 按较小的id在前生成双方共用的会话key
        if (targetUserId < userId) {
            chatKey = Md5Utils.getMD5String(targetUserId + "_" + userId);
        } else {
            chatKey = Md5Utils.getMD5String(userId + "_" + targetUserId);
        }
        initView();
        presenter.getChatList(page, lastMessageId, chatKey);
    }

    @Override
    public void initView() {
        tvTitle.setText(title);
        tvCreate.setVisibility(View.GONE);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The fetch for the previous page runs 500 ms after the pull.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (messages == null || messages.isEmpty()) {
                            xrecyclerview.refreshComplete();
                            return;
                        }
                        page++;
                        MessageData data = messages.get(0);
                        lastMessageId = data.getID();
                        presenter.loadMore(page, lastMessageId, chatKey);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Paging happens only through pull-down refresh; the bottom load-more is turned off.
        xrecyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void loadComplete(boolean isLoadMore) {
        if (isLoadMore) {
            xrecyclerview.loadMoreComplete();
        } else {
            xrecyclerview.refreshComplete();
        }
    }

    @Override
    public void setChatList(List<MessageData> data) {
        messages = data;
        // Only the first response is sorted and scrolled to the end. Later responses replace the
        // list as they arrive.
        if (adapter == null) {
            Collections.sort(data);
            adapter = new ChatAdapter2(this, data, headImage, chatKey);
            xrecyclerview.setAdapter(adapter);
            xrecyclerview.scrollToPosition(data.size());
        } else {
            adapter.setDataList(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(List<MessageData> messages) {
        // The new page is merged and re-sorted. The inserted range is reported at the top, which
        // matches only if the new items sort before the existing ones.
        this.messages.addAll(messages);
        Collections.sort(this.messages);
        adapter.setDataList(this.messages);
        adapter.notifyItemRangeInserted(0, messages.size());
    }

    @OnClick({R.id.ll_back, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_send:
                String content = etChat.getText().toString();
                // Only fully empty text is rejected; whitespace-only text passes.
                if (TextUtils.isEmpty(content)) {
                    showMessage("发送消息不能为空");
                } else {
                    if (messages == null) {
                        // No list has arrived yet, or its request failed: the message starts one.
                        setChatList(new ArrayList<MessageData>());
                    }
                    MessageData data = new MessageData();
                    data.setMessage(content);
                    data.setStatus(-1);
                    data.setTargetId(targetUserId);
                    data.setUserId(userId);
                    data.setTime(DateUtil.getCurrentDateTime());
                    // messages is the same list the adapter was given, so adding here changes the
                    // adapter's data directly.
                    messages.add(data);
                    adapter.notifyItemInserted(messages.size());
                    xrecyclerview.smoothScrollToPosition(messages.size());
                    etChat.setText("");
                }
                break;
        }
    }

    public void scroollToBottom() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
