package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.SlideAdapter;
import so.laodao.ngj.db.MessageItem;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.widget.ListViewCompat;
import so.laodao.ngj.widget.SlideView;

public class PersonMsgActivity extends NewBaseActivity implements
		ListViewCompat.OnRefreshListener, ListViewCompat.OnLoadListener, SlideView.OnSlideListener {

	@BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.lv_msg)
    ListViewCompat lvMsg;

	Context context;
	SlideView.OnSlideListener slideListener;
	SlideAdapter adapter;
	LinkedList<MessageItem> messages = new LinkedList<>();
	private int pageSize = 40;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personmsg);
		ButterKnife.bind(this);
		context = this;
		slideListener= this;
		// The cast holds only because buildMessages always builds a LinkedList; the field relies
		// on that type.
		messages = (LinkedList<MessageItem>) buildMessages();
		adapter = new SlideAdapter(context, messages,slideListener);
		lvMsg.setAdapter(adapter);
		lvMsg.setOnRefreshListener(this);
		lvMsg.setOnLoadListener(this);
		lvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ActivityLauncher.start(context,ChatActivity.class);
			}
		});
	}

	@OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

	@Override
	public void onRefresh() {
		updateList(0);
	}

	/**
	 * Type 0 replaces the list (pull to refresh); any other value appends a new batch of ten (load
	 * more).
	 */
	private void updateList(int type) {
		List<MessageItem> items_pull = buildMessages();
		if (type == 0) {
			// Cleared in place, so the adapter still refers to this same list object.
			messages.clear();
			messages.addAll(items_pull);
			adapter.setMdata(messages);
			adapter.notifyDataSetChanged();
			lvMsg.onRefreshComplete();
		} else {
			messages.addAll(items_pull);
			adapter.setMdata(messages);
			adapter.notifyDataSetChanged();
			lvMsg.onRefreshComplete();
		}
	}
	/**
	 * Always returns ten fixed sample items: items 0, 3, 6 and 9 get role type 0, the rest role
	 * type 1.
	 */
	private List<MessageItem> buildMessages() {
		LinkedList<MessageItem> message = new LinkedList<>();
		for (int i=0;i<10;i++){
			MessageItem item = new MessageItem();
			if(i%3==0){
				item.setImgpath("http://img242.ph.126.net/IEgwVCDQa7e5Ye8k4exGDg==/2136395073235837817.jpg");
				item.setRoletype(0);
				item.setMsg("谢谢您的方案解决了我的大问题！");
				item.setTime("2小时前");
				item.setTitle("张三");
				item.setUnreadnum("2");
			}
			else {
				item.setRoletype(1);
				item.setImgpath("http://sm.cndesign.com/upload/works/20131104_399E4635191577864731950.jpg");
				item.setMsg("给您发的红包您收到了吗？");
				item.setTime("2小时前");
				item.setTitle("王五");
				item.setUnreadnum("9");
			}

			message.add(item);
		}
		return message;
	}

	private SlideView openedSlideView;
	// 之前打开的SlideView

	@Override
	public void onSlide(View view, int slideAction) {
		// 如果某个SlideView滑动，则关闭之前已打开的SlideView
		if (openedSlideView != null && openedSlideView != view) {
			openedSlideView.shrink();
		}
		// Only action 2 records the view as the open one; other actions keep the earlier record.
		if (slideAction == 2) {
			openedSlideView = (SlideView) view;
		}
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoad() {
		// Each load adds ten items, so loading goes on while the adapter reports fewer than 40:
		// 10, 20, 30, 40, then the toast.
		if (adapter.getCount() < pageSize) {
			updateList(1);
			lvMsg.onLoadComplete();
		} else {
			lvMsg.onLoadComplete();
			Toast.makeText(context, "已加载全部！", Toast.LENGTH_SHORT).show();
		}
	}
}
