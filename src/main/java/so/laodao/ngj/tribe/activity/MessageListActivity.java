/*
 * Wires the notice rows to their screens and hands itself to MessagePresenter as the
 * MessageListView. The two requests are sent from onResume. Badges and the chat list are updated
 * in setUnReadeCount and setAdapter, so both refresh each time the user comes back from one of the
 * opened screens.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MyFansActivity;
import so.laodao.ngj.activity.MyFriendsActivity;
import so.laodao.ngj.tribe.adapter.MessageAdapter;
import so.laodao.ngj.tribe.bean.MessageListData;
import so.laodao.ngj.tribe.bean.TypeStats;
import so.laodao.ngj.tribe.presenter.MessagePresenter;
import so.laodao.ngj.tribe.view.MessageListView;

/**
 * 消息中心: one entry per notice category with its unread count, then the private chats.
 * Counts and chats are fetched again whenever the screen comes back.
 */
public class MessageListActivity extends BaseActivity implements MessageListView, View.OnClickListener {

    private MessagePresenter presenter;
    private MessageAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        presenter = new MessagePresenter(this);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        // The shared title layout has a create button that this screen does not use.
        findViewById(R.id.tv_create).setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // All six notice rows and the back button share this activity as their listener; onClick
        // tells them apart by id.
        int[] ids = {R.id.ll_back, R.id.rl_redpacket, R.id.rl_praise, R.id.rl_apply, R.id.rl_concern,
                R.id.rl_invite, R.id.rl_reply};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not just the first one, so coming back from a notice
        // screen shows fresh counts.
        presenter.getUnReadNoticeNumber();
        presenter.getFriendList();
    }

    @Override
    public void onClick(View v) {
        // Red packets and likes open the same screen, on tabs 0 and 1. Friend requests open the
        // friends screen on tab 1.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_redpacket:
                startActivity(new Intent(this, RedPacketActivity.class).putExtra("tab", 0));
                break;
            case R.id.rl_praise:
                startActivity(new Intent(this, RedPacketActivity.class).putExtra("tab", 1));
                break;
            case R.id.rl_apply:
                startActivity(new Intent(this, MyFriendsActivity.class).putExtra("tab", 1));
                break;
            case R.id.rl_concern:
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            case R.id.rl_invite:
                startActivity(new Intent(this, DateReplyActivity.class));
                break;
            case R.id.rl_reply:
                startActivity(new Intent(this, QuestionReplyActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(List<MessageListData> data) {
        // The adapter is made on the first result, since there is no data before it. Later results
        // swap the list into the adapter and redraw.
        if (adapter == null) {
            adapter = new MessageAdapter(this, data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDataList(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUnReadeCount(TypeStats typeStats) {
        // Type codes per row: 2001 is redpacket, 1001 praise, 3001 apply, 101 concern, 3 invite
        // and 0 reply.
        showCount(R.id.tv_redpacket_count, typeStats.getType2001());
        showCount(R.id.tv_praise_count, typeStats.getType1001());
        showCount(R.id.tv_apply_count, typeStats.getType3001());
        showCount(R.id.tv_concern_count, typeStats.getType101());
        showCount(R.id.tv_invite_count, typeStats.getType3());
        showCount(R.id.tv_reply_count, typeStats.getType0());
    }

    private void showCount(int id, int count) {
        TextView view = (TextView) findViewById(id);
        // Counts above 99 are capped, so 150 shows "99+" and 5 shows "5". Zero or less hides the
        // badge.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
