package so.laodao.ngj.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.adapeter.ChannelAdapter;
import so.laodao.ngj.db.ChannelItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.DragGrid;

/**
 * Screen for ordering subscribed channels in a DragGrid; tapping an entry animates a snapshot of
 * it and removes it from the grid.
 */
public class ChannelActivity extends Activity implements AdapterView.OnItemClickListener{
	private static final String TAG = "ChannelActivity";
	@BindView(R.id.my_category_text)
	TextView myCategoryText;
	@BindView(R.id.my_category_tip_text)
	TextView myCategoryTipText;
	@BindView(R.id.seperate_line)
	View seperateLine;
	@BindView(R.id.rb_ask_1)
	RadioButton rbAsk1;
	@BindView(R.id.rb_ask_2)
	RadioButton rbAsk2;
	@BindView(R.id.rb_ask_3)
	RadioButton rbAsk3;
	@BindView(R.id.rg_true_false)
	RadioGroup rgTrueFalse;
	@BindView(R.id.jobinfo_back)
	RelativeLayout jobinfoBack;
	@BindView(R.id.img_1)
	ImageView img1;
	@BindView(R.id.img_2)
	ImageView img2;
	@BindView(R.id.img_3)
	ImageView img3;
	@BindView(R.id.comp_mianpage)
	TextView compMianpage;
	@BindView(R.id.comp_job)
	TextView compJob;
	@BindView(R.id.comp_awd)
	TextView compAwd;
	@BindView(R.id.subscribe_main_layout)
	LinearLayout subscribeMainLayout;
	@BindView(R.id.text_item)
	TextView textItem;
	@BindView(R.id.img_4)
	ImageView img4;
	@BindView(R.id.img_5)
	ImageView img5;
	@BindView(R.id.img_6)
	ImageView img6;
	private DragGrid userGridView;
	/**
	 * Read from the "OPT" extra, -1 when absent; only 1 makes onBackPressed post the channel list.
	 */
	int option;
	/**
	 * Last "message" value stored under the "channalUpdata" pref, sent with the channel list
	 * request; empty when nothing was stored.
	 */
	String channelJson;
	/**
	 * Index 0 holds the fixed "头条" entry added in onCreate; getlist appends stored rows after it
	 * and never clears the list.
	 */
	ArrayList<ChannelItem> channelItems=new ArrayList<>();
	ChannelAdapter adapter;
	/**
	 * Clears all three tabs and hides their indicator images, so callers can then select exactly
	 * one.
	 */
	private void resetTabs(){
		compMianpage.setSelected(false);
		compJob.setSelected(false);
		compAwd.setSelected(false);
		img4.setVisibility(View.INVISIBLE);
		img5.setVisibility(View.INVISIBLE);
		img6.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subscribe_activity);
		ButterKnife.bind(this);
		option=getIntent().getIntExtra("OPT",-1);
		channelJson= PrefUtils.getStringPref(this,"channalUpdata","");
		// Default channels are seeded only when this test on the stored pref value fails and
		// ChannelItem.getAll() returns null.
		if (!NullCheckUtils.checkNullPoint(channelJson)) {
			if (ChannelItem.getAll()==null) {
				ChannelItem item=new ChannelItem(100023,"政策",2,1,0);
				item.homechanal = 0;
				item.save();
				item=new ChannelItem(100054,"国际",3,1,0);
				item.homechanal = 0;
				item.save();
				item=new ChannelItem(100009,"植保",4,1,0);
				item.homechanal = 0;
				item.save();
				item=new ChannelItem(2,"葡萄",5,1,0);
				item.homechanal = 0;
				item.save();
				item=new ChannelItem(1,"苹果",6,1,0);
				item.homechanal = 0;
				item.save();
				item=new ChannelItem(100003,"橘橙柚",6,1,0);
				item.homechanal = 0;
				item.save();
			}
		}
		// Must be added before getlist runs so it stays at index 0; onItemClick and
		// saveChannelOrder both skip position 0.
		channelItems.add(new ChannelItem(1,"头条",1,1,0));
		initGridView();
		// The grid adapter is created only in getlist, after the request answers; until then
		// adapter is null.
		fetchChannelList();
		compMianpage.setSelected(true);
	}

	private void fetchChannelList() {


		HomePageApi homePageApi=new HomePageApi(ChannelActivity.this, new StringResponseCallback() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject jsonObject=new JSONObject(response.toString());
					// Only a 200 response stores the new marker and syncs the local channel rows.
					if(jsonObject.optInt("code")==200) {
						JSONArray datas=jsonObject.getJSONArray("datas");
						Date date=new Date();
						String	 channalUpdata=jsonObject.getString("message");
						PrefUtils.savePref(ChannelActivity.this,"channalUpdata",channalUpdata);

						for (int i = 0; i < datas.length(); i++) {
							JSONObject channelData= (JSONObject) datas.get(i);
							int status=channelData.getInt("status");
							int ID=channelData.getInt("ID");
							// status 0 updates the row with this ID (name, type; orderId kept) or
							// inserts it with orderId set to its position in the response. status
							// -1 deletes an existing row. Any other status is ignored.
							if(status==0) {
								ChannelItem channelItem=ChannelItem.getRandom(ID);
								if((channelItem)!=null) {
									channelItem=ChannelItem.getRandom(ID);
									channelItem.setName(channelData.getString("name"));
									channelItem.setHomechanal(channelData.getInt("type"));
									channelItem.save();
								}else{
									channelItem=new ChannelItem();
									channelItem.setName(channelData.getString("name"));
									channelItem.setCropid(ID);
									channelItem.setOrderId(i);
									channelItem.setHomechanal(channelData.getInt("type"));
									channelItem.save();
								}
							}else if(status==-1&&(ChannelItem.getRandom(ID))!=null){
								ChannelItem.deleteByID(ID);
							}
						}
						getlist();

					} else {
						getlist();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(VolleyError error) {
				error.printStackTrace();
				// A failed request still builds the grid from whatever rows are stored locally.
				getlist();
			}
		});
		homePageApi.getChannelList(channelJson);
	}

	private void initGridView() {

		userGridView = (DragGrid) findViewById(R.id.userGridView);
		userGridView.setOnItemClickListener(this);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


	boolean isAnimating=false;
	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
		// Clicks are dropped while a move animation runs; the flag is set when a move is scheduled
		// and cleared in onAnimationEnd.
		if (isAnimating)
		return;
		switch (parent.getId()) {
		case R.id.userGridView:
		if(position!=0){
			// Type 0, 1 or 2 selects the matching tab; any other value leaves the tabs as they
			// are.
			switch (adapter.getChannnelLst().get(position).getHomechanal()){
				case 0:compMianpage.performClick();
				break;
				case 1:compJob.performClick();
				break;
				case 2:compAwd.performClick();
				break;
			}
			final ImageView snapshot = snapshotView(view);
			if(snapshot!=null){
				final TextView textView = (TextView) view.findViewById(R.id.text_item);

				// Window position of the label, used as the animation's start.
				final int[] __start_location = new int[2];
				textView.getLocationInWindow(__start_location);

				final ChannelItem item = ((ChannelAdapter) parent.getAdapter())
						.getItem(position);// 点击的位置元素
				// Deselection is saved before the delayed animation, so it persists even if that
				// step throws.
				item.setSelected(0);
				item.save();
				isAnimating=true;

				// Runs 50 ms after the click; exceptions are logged and let clicks through again.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							final int[] __end_locaiton = new int[2];

							animateItemMove(snapshot,__start_location,__end_locaiton,item,userGridView);

							adapter.setRemove(position);
						} catch (Exception localException) {

							localException.printStackTrace();
							isAnimating=false;
						}
					}
				}, 50L);
			}
		}
			break;

		case R.id.otherGridView:
			final ImageView snapshot2=snapshotView(view);
			if(snapshot2!=null){
				final TextView textView = (TextView) view.findViewById(R.id.text_item);
				final int[] start_location = new int[2];
				textView.getLocationInWindow(start_location);
				final ChannelItem channelItem = ((ChannelAdapter) parent.getAdapter()).getItem(position);// 获取点击的频道内容
				// Hides the newly added entry until the animation ends; the non-DragGrid branch of
				// onAnimationEnd shows it again.
				adapter.setVisible(false);
				// 添加到最后一个
				channelItem.setSelected(1);
				channelItem.save();
				adapter.addItem(channelItem);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							int[] __end_location=new int[2];
							int lastPosition = userGridView.getLastVisiblePosition();
							userGridView.getChildAt(lastPosition).getLocationInWindow(__end_location);
						} catch (Exception localException) {
							localException.printStackTrace();
						}	
					}
				}, 50L);
			}

			break;
		default:
			break;
		}

	}
	/**
	 * Places the snapshot in an overlay at its own window position and translates it for 300 ms.
	 * At the end, a DragGrid source calls adapter.remove(); any other source shows the hidden
	 * entry.
	 */
	private void animateItemMove(View snapshot,final int[] __start_location,int[] __end_location,final ChannelItem item, final GridView clickGridView) {

		final int[] start_locations = new int[2];
		snapshot.getLocationInWindow(start_locations);

		ViewGroup animLayout = createOverlayLayout();
		View movingItemView = attachViewAt(animLayout,snapshot,start_locations);

		// Arguments are fromX, toX, fromY, toY, as offsets from the view's laid-out position. A
		// start of (120, 400) and an end of (0, 0) move it 120 px left and 400 px up.
		TranslateAnimation moveAnimation = new TranslateAnimation(__start_location[0], __end_location[0], __start_location[1], __end_location[1]

		);
		moveAnimation.setDuration(300L);
		AnimationSet moveAnimationSet = new AnimationSet(true);
		// The view is not held at the end position; it is removed in onAnimationEnd anyway.
		moveAnimationSet.setFillAfter(false);
		moveAnimationSet.addAnimation(moveAnimation);
		movingItemView.startAnimation(moveAnimationSet);

		moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				isAnimating=true;
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// 移动动画结束
				animLayout.removeView(movingItemView);
				if(clickGridView instanceof DragGrid){

					adapter.remove();
				}else{

					adapter.setVisible(true);
					adapter.notifyDataSetChanged();
				}
				isAnimating=false;


			}
		});
	}

	/**
	 * Positions the view through margins, which only take effect because the overlay is a
	 * LinearLayout.
	 */
	private View attachViewAt(ViewGroup animLayout, View view, int[] location) {
		int x = location[0];
		int y = location[1];
		animLayout.addView(view);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = x;
		layoutParams.topMargin = y;
		view.setLayoutParams(layoutParams);
		return view;
	}

	/**
	 * Each call adds a new full-window layout to the decor view.
	 */
	private ViewGroup createOverlayLayout() {
		ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
		LinearLayout localViewGroup1 = new LinearLayout(this);
		localViewGroup1.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		decorView.addView(localViewGroup1);
		return localViewGroup1;
	}

	private ImageView snapshotView(View view) {
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		// The bitmap is copied because the drawing cache is released once caching is disabled on
		// the next line.
		Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(cache);
		return iv;
	}

	@Override
	public void onBackPressed() {
		//保存频道顺序
		saveChannelOrder();
		if(option==1) {
			EventBus.getDefault().post(new TypedItem(1,channelItems));
		}
		super.onBackPressed();
	}
	private void saveChannelOrder() {
		try {
			// Starts at 1 so the fixed entry at index 0 is never saved; each orderId equals its
			// grid position.
			for (int i=1;i<adapter.getChannnelLst().size();i++){
				adapter.getChannnelLst().get(i).orderId = i;
				adapter.getChannnelLst().get(i).save();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		//获取用户已选频道
	public void getlist(){
		List<ChannelItem> channelItems1= ChannelItem.getAll();
		Log.i(TAG, "getlist: "+channelItems1);
		for (int i=0;i<channelItems1.size();i++) {
			channelItems.add(channelItems1.get(i));
		}
		adapter=new ChannelAdapter(ChannelActivity.this,channelItems);
		userGridView.setAdapter(adapter);
	}
	/**
	 * Exactly one tab is selected, with its indicator visible.
	 */
	@OnClick({R.id.comp_mianpage, R.id.comp_job, R.id.comp_awd})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.comp_mianpage:
			resetTabs();
			compMianpage.setSelected(true);
			img4.setVisibility(View.VISIBLE);

			break;
		case R.id.comp_job:
			resetTabs();
			compJob.setSelected(true);
			img5.setVisibility(View.VISIBLE);
			break;
		case R.id.comp_awd:
			resetTabs();
			compAwd.setSelected(true);
			img6.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.jobinfo_back)
	public void onClick() {
		onBackPressed();
	}
}
