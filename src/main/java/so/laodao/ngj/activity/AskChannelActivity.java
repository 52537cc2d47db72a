package so.laodao.ngj.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.OtherChannelAdapter;
import so.laodao.ngj.adapeter.UserChannelAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AskChannelItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.AskDragGrid;
import so.laodao.ngj.widget.OtherGridView;

/**
 * Lets the user move channels between the selected grid and a pool grid. The pool shows one of
 * four category lists, chosen by tab.
 */
public class AskChannelActivity extends NewBaseActivity implements
		AdapterView.OnItemClickListener {
	
	@BindView(R.id.jobinfo_back) RelativeLayout jobinfoBack;
	@BindView(R.id.my_category_text) TextView myCategoryText;
	@BindView(R.id.my_category_tip_text) TextView myCategoryTipText;
	@BindView(R.id.seperate_line) View seperateLine;
	@BindView(R.id.seperate_line2) View seperateLine2;
	@BindView(R.id.rb_ask_1) RadioButton rbAsk1;
	@BindView(R.id.rb_ask_2) RadioButton rbAsk2;
	@BindView(R.id.rb_ask_3) RadioButton rbAsk3;
	@BindView(R.id.rg_true_false) RadioGroup rgTrueFalse;
	@BindView(R.id.img_1)	ImageView img1;
	@BindView(R.id.img_2)	ImageView img2;
	@BindView(R.id.img_3)	ImageView img3;
	@BindView(R.id.comp_mianpage) TextView compMianpage  ;
	@BindView(R.id.comp_job) TextView compJob;
	@BindView(R.id.comp_awd) TextView compAwd;
	@BindView(R.id.subscribe_main_layout) LinearLayout subscribeMainLayout;
	@BindView(R.id.text_item) TextView textItem;
	@BindView(R.id.img_4) ImageView img4;
	@BindView(R.id.img_5) ImageView img5;
	@BindView(R.id.img_6) ImageView img6;

	@BindView(R.id.crop_shucai)	TextView cropShucai;
	@BindView(R.id.img_7) ImageView img7;
	private AskDragGrid userGrid;
	private OtherGridView otherGrid	;
	UserChannelAdapter userAdapter;
	OtherChannelAdapter otherAdapter;
	ArrayList<AskChannelItem> mainChannels=new ArrayList<AskChannelItem>();//1
	ArrayList<AskChannelItem> jobChannels=new ArrayList<AskChannelItem>();//2
	ArrayList<AskChannelItem> shucaiChannels=new ArrayList<AskChannelItem>();//3
	ArrayList<AskChannelItem> awdChannels=new ArrayList<AskChannelItem>();//4
	ArrayList<AskChannelItem> selectedChannels=new ArrayList<AskChannelItem>();
	String updateStamp;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_subscribe_activity);
		ButterKnife.bind(this);
		// Holds the "message" value saved after the last successful channel request, and is sent
		// with the next one. It is empty before the first save.
		updateStamp=PrefUtils.getStringPref(this,"askchannalUpdata","" );
		findGrids();
		// A fixed "全部" entry is always position 0 of the selected list. It is added before getlist
		// so it stays first. Clicks on position 0 are ignored, and saveChannelOrder skips it.
		selectedChannels.add(new AskChannelItem(1,"全部",1,1,1));
		initAdapters();
		compMianpage.setSelected(true);
	}


	private void resetTabSelection() {
		compMianpage.setSelected(false);
		compJob.setSelected(false);
		compAwd.setSelected(false);
		cropShucai.setSelected(false);
		img7.setVisibility(View.INVISIBLE);
		img4.setVisibility(View.INVISIBLE);
		img5.setVisibility(View.INVISIBLE);
		img6.setVisibility(View.INVISIBLE);
	}

	private void initAdapters() {
		userAdapter=new UserChannelAdapter(this, selectedChannels);
		userGrid.setAdapter(userAdapter);
		otherAdapter=new OtherChannelAdapter(this, mainChannels);
		otherGrid.setAdapter(otherAdapter);
		otherGrid.setOnItemClickListener(this);
		userGrid.setOnItemClickListener(this);
		//获取频道编辑
		new ApiClient(this, new StringResponseCallback() {

			@Override
			public void onSuccess(String code) {
				JSONObject object;
				try {
					object = new JSONObject(code.toString());
					if(object.optInt("code")==200){
						JSONArray array=object.getJSONArray("datas");
						String timestamp=object.getString("message");
						for(int i=0;i<array.length();i++){
							JSONObject obj = (JSONObject) array.get(i);
							int status=obj.getInt("status");
							int ID =obj.getInt("ID");
							// Status 0 updates a stored channel or inserts a new one, keyed by ID.
							// An update changes only the name; path and ClassID keep their first
							// values. Status -1 deletes the channel, and any other status is
							// ignored.
							if(status==0){
								if(AskChannelItem.getRandom(ID)!=null){
									AskChannelItem channel1 = AskChannelItem.getRandom(ID);
									channel1.setName(obj.getString("Name"));
									channel1.save();
								}else{
									AskChannelItem item = new AskChannelItem();
									item.setName(obj.getString("Name"));
									item.setCropid(ID);
									item.setImgpath(obj.optString("path"));
									item.setHomechanal(obj.getInt("ClassID"));
									item.save();
								}
							}else if(status==-1){
								if(AskChannelItem.getRandom(ID)!=null){
									AskChannelItem.deleteByID(ID);
								}
							}
						}
						PrefUtils.savePref(AskChannelActivity.this, "askchannalUpdata", timestamp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// getlist runs for every reply; onError also calls it, so stored channels still
				// show when the request fails.
				getlist();

			}
			@Override
			public void onError(VolleyError error) {
				Toast.makeText(AskChannelActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
				error.printStackTrace();
				getlist();

			}
		}).getChannelList(updateStamp);
	}

	private void findGrids() {
		userGrid=(AskDragGrid) findViewById(R.id.userGridView);
		otherGrid=(OtherGridView) findViewById(R.id.otherGridView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	boolean animating=false;

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			long id) {
		// Clicks are dropped while a move animation runs. The flag is set when a move is scheduled
		// and cleared in onAnimationEnd.
		if(animating){
			return;
		}
		switch (parent.getId()) {
			case R.id.userGridView:
				//position为 0 的不可以进行任何操作
				if(position!=0){
					// Switching to the channel's own category tab first makes the pool show that
					// category's list before addItem appends the channel, so the channel reappears
					// under its own tab.
					switch (userAdapter.getChannnelLst().get(position).getHomechanal()) {
					case 1:
						compMianpage.performClick();
						break;
					case 2:
						compJob.performClick();
						break;
					case 3:
						cropShucai.performClick();
						break;
					case 4:
						compAwd.performClick();
						break;
					}
					// A bitmap snapshot of the tapped cell is what animates across the window.
					final ImageView moveImageView = captureDragImage(view);
					if (null != moveImageView) {
						TextView newTextView = (TextView) view.findViewById(R.id.text_item);
						final int[] startLocation = new int[2];
						newTextView.getLocationInWindow(startLocation);
						final AskChannelItem channel = ((UserChannelAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
						// Visibility is restored in onAnimationEnd, after the snapshot arrives.
						otherAdapter.setVisible(false);
						// 0 means the channel is in the pool and 1 means selected, the same split
						// getlist uses when loading.
						channel.setSelected(0);
						channel.save();
						otherAdapter.addItem(channel);
						animating=true;
						// The 50 ms delay gives the grid a layout pass, so the appended channel
						// has a child view whose window position becomes the end point. If no
						// child is laid out yet, getChildAt returns null and the exception is
						// caught.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								try {
									int[] endLocation = new int[2];
									// 获取终点的坐标
									otherGrid.getChildAt(otherGrid.getLastVisiblePosition()).getLocationInWindow(endLocation);
									animateChannelMove(moveImageView, startLocation, endLocation, channel, userGrid);
									// This only marks the position. The adapter's remove() in
									// onAnimationEnd takes it out once the snapshot has landed.
									userAdapter.setRemove(position);
								} catch (Exception localException) {
									localException.printStackTrace();
									userAdapter.setRemove(position);
									userAdapter.remove();
									otherAdapter.setVisible(true);
									otherAdapter.notifyDataSetChanged();
									animating=false;
								}
							}
						}, 50L);
					}
				}
				break;
			case R.id.otherGridView:
				final ImageView moveImageView = captureDragImage(view);
				if (null != moveImageView) {
					TextView newTextView = (TextView) view.findViewById(R.id.text_item);
					final int[] startLocation = new int[2];
					newTextView.getLocationInWindow(startLocation);
					final AskChannelItem channel = ((OtherChannelAdapter) parent.getAdapter()).getItem(position);
					userAdapter.setVisible(false);
					channel.setSelected(1);
					channel.save();
					userAdapter.addItem(channel);
					animating=true;
					new Handler().postDelayed(new Runnable() {
						public void run() {
							try {
								int[] endLocation = new int[2];
								// 获取终点的坐标
								userGrid.getChildAt(userGrid.getLastVisiblePosition()).getLocationInWindow(endLocation);
								animateChannelMove(moveImageView, startLocation, endLocation, channel, otherGrid);
								otherAdapter.setRemove(position);
							} catch (Exception localException) {
								otherAdapter.setRemove(position);
								otherAdapter.remove();
								userAdapter.setVisible(true);
								userAdapter.notifyDataSetChanged();
								animating=false;
							}
						}
					}, 50L);
				}
				break;

		}
	}

	//点击ITEM移动动画
	private void animateChannelMove(final View moveView,int[] startLocation, int[] endLocation, final AskChannelItem moveChannel, final GridView clickGridView) {
		int[] initLocation = new int[2];
		// 获取传递过来的VIEW的坐标
		moveView.getLocationInWindow(initLocation);
		// 得到要移动的VIEW,并放入对应的容器中
		final ViewGroup moveViewGroup = createOverlayLayout();
		// 创建移动VIEW 
		final View mv = placeOnGroup(moveViewGroup, moveView, initLocation);
		// 构造移动的位置
		TranslateAnimation moveAnimation = new TranslateAnimation(
				startLocation[0], endLocation[0], startLocation[1],
				endLocation[1]);
		moveAnimation.setDuration(250L);//动画时间
		//动画集合
		AnimationSet moveAnimationSet = new AnimationSet(true);
		moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
		moveAnimationSet.addAnimation(moveAnimation);
		mv.startAnimation(moveAnimationSet);
		//listen
		moveAnimationSet.setAnimationListener(new Animation.AnimationListener() { 
					public void onAnimationStart(Animation animation) {
						animating=true;
					}
					public void onAnimationRepeat(Animation animation) {
					}
					public void onAnimationEnd(Animation animation) {
						try {
							//将Item从ViewGroup中移除
							moveViewGroup.removeView(mv);
							// An AskDragGrid source means the channel moved from the selected grid
							// to the pool, so the pool is revealed and the selected grid drops its
							// marked item; otherwise the reverse happens.
							if (clickGridView instanceof AskDragGrid) {
								otherAdapter.setVisible(true);
								otherAdapter.notifyDataSetChanged();
								userAdapter.remove();
							} else {
								userAdapter.setVisible(true);
								userAdapter.notifyDataSetChanged();
								otherAdapter.remove();
							}
							animating=false;
						} catch (Exception localException) {
							localException.printStackTrace();
						}
					}
		});
	}

	/**
	 * 将移动的VIEW放入容器中的初始位置
	 */
	private View placeOnGroup(ViewGroup viewGroup, View view,
			int[] initLocation) {
		int x = initLocation[0];
		int y = initLocation[1];
		viewGroup.addView(view);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayoutParams.leftMargin = x;
		mLayoutParams.topMargin = y;
		view.setLayoutParams(mLayoutParams);
		return view;
	}

	/**
	 * 创建移动的ITEM对应的ViewGroup布局容器
	 */
	private ViewGroup createOverlayLayout() {
		// The decor view is the container so the snapshot can travel over both grids in window
		// coordinates.
		ViewGroup overlayLayout = (ViewGroup) getWindow().getDecorView();
		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		linearLayout.setLayoutParams(mLayoutParams);
		overlayLayout.addView(linearLayout);
		return linearLayout;
	}

	/**
	 * 获取移动VIEW的图片
	 */
	private ImageView captureDragImage(View view) {
		// The old cache is destroyed first so a fresh image is drawn. createBitmap copies the
		// cache before caching is disabled again.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView imageView = new ImageView(this);
		imageView.setImageBitmap(bitmap);
		return imageView;
	}

	private void saveChannelOrder(){
			// The loop starts at 1 so the fixed first entry gets no order; every other orderId
			// equals its grid position.
			for(int i = 1; i < userAdapter.getChannnelLst().size(); i++){
				userAdapter.getChannnelLst().get(i).orderId=i;
				userAdapter.getChannnelLst().get(i).save();
			}
	
	}

	/**
	 * 获取频道
	 */
	public void getlist() {
		// getAll's order sets each orderId, in memory only. An unselected item whose category is
		// outside 1 to 4 joins no list.
		List<AskChannelItem> list = AskChannelItem.getAll();
		for(int i=0;i<list.size();i++){
			AskChannelItem item = list.get(i);
			item.setOrderId(i);
			if(item.getSelected()==1){
				selectedChannels.add(item);
			}else{
				switch (item.getHomechanal()) {
					case 1:
						mainChannels.add(item);
						break;
					case 2:
						jobChannels.add(item);
						break;
					case 3:
						shucaiChannels.add(item);
						break;
					case 4:
						awdChannels.add(item);
						break;
				}
			}
		}
		userAdapter.notifyDataSetChanged();
		otherAdapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// The order is persisted before the selected list is posted as type 2 and the screen
		// closes.
		saveChannelOrder();//保存选中Channel信息
		EventBus.getDefault().post(new TypedItem(2, selectedChannels));
		super.onBackPressed();
	}


	@OnClick(R.id.jobinfo_back)
	public void onClick() {
		onBackPressed();
	}

	/**
	 * Each tab points the pool adapter at its category list; onItemClick also triggers these by
	 * performClick.
	 */
	@OnClick({R.id.comp_mianpage, R.id.comp_job, R.id.crop_shucai, R.id.comp_awd})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.comp_mianpage:
				resetTabSelection();
				compMianpage.setSelected(true);
				img4.setVisibility(View.VISIBLE);
				otherAdapter.setChannelList(mainChannels);
				otherAdapter.notifyDataSetChanged();
				break;
			case R.id.comp_job:
				resetTabSelection();
				compJob.setSelected(true);
				img5.setVisibility(View.VISIBLE);
				otherAdapter.setChannelList(jobChannels);
				otherAdapter.notifyDataSetChanged();
				break;
			case R.id.crop_shucai:
				resetTabSelection();
				cropShucai.setSelected(true);
				img6.setVisibility(View.VISIBLE);
				otherAdapter.setChannelList(shucaiChannels);
				otherAdapter.notifyDataSetChanged();
				break;
			case R.id.comp_awd:
				resetTabSelection();
				compAwd.setSelected(true);
				img7.setVisibility(View.VISIBLE);
				otherAdapter.setChannelList(awdChannels);
				otherAdapter.notifyDataSetChanged();
				break;
		}
	}

}
