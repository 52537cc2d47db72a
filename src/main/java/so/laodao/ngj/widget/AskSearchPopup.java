package so.laodao.ngj.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.adapeter.AskexcpterAdapeter;
import so.laodao.ngj.adapeter.HotSearchTipAdapter;
import so.laodao.ngj.adapeter.SlideRotateAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.db.Tip;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Full-screen search popup for questions. It shows hot search tips when the input is empty and
 * paged results from getquesearchls otherwise.
 */
public class AskSearchPopup extends PopupWindow {
	private View contentView;
	ItemClickUpdateListener listener;
	Context context;
	EditText searchInput;
	NoScrollGridView hotSearchGrid;
	TextView hintText;
	RelativeLayout noResultLayout;
	RelativeLayout hotSearchLayout;
	HotSearchTipAdapter hotSearchAdapter;
	RelativeLayout footerLayout;
	private final List<Tip> hotTips= new ArrayList<Tip>();
	String keyword;
	private XListView resultList;
	AskexcpterAdapeter askAdapter;
	LinkedList<AskExcpterItemData> askItems= new LinkedList<AskExcpterItemData>();
	int mode=1;
	/**
	 * 搜索结果列表适配器
	 */
	private final SlideRotateAdapter listAdapter;
	boolean loggedIn;
	TextView cancelButton;
	/**
	 * 页数
	 */
	private int pageIndex = 1;

	/**
	 * 是否请求过了
	 */
	private boolean loading = true;
	LoginInitPopup loginPrompt;

	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	public AskSearchPopup(final Activity context, ItemClickUpdateListener listener) {
		super(context);
		this.context=context;
		this.listener=listener;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.pop_askexceptersearch, null);
		resultList=(XListView) contentView.findViewById(R.id.lv_search_result);
		noResultLayout=(RelativeLayout)contentView.findViewById(R.id.find_no_search);
		hintText=(TextView)contentView.findViewById(R.id.search_hint);
		searchInput=(EditText)contentView.findViewById(R.id.search_some);
		footerLayout=(RelativeLayout)contentView.findViewById(R.id.footer);
		hotSearchLayout=(RelativeLayout)contentView.findViewById(R.id.rl_hot_search);
		cancelButton=(TextView)contentView.findViewById(R.id.cancel);
		hotSearchGrid=(NoScrollGridView)contentView.findViewById(R.id.gv_hot_search);
		// Read once at construction, so a login made while this popup exists is not seen by the
		// item click handler.
		loggedIn=PrefUtils.getBooleanPref(this.context, "loginit", false);
		loginPrompt = new LoginInitPopup(context);
		hotSearchAdapter=new HotSearchTipAdapter(this.context, hotTips);
		hotSearchGrid.setAdapter(hotSearchAdapter);
		loadHotSearch();
		askAdapter=new AskexcpterAdapeter(context, askItems,listener,mode);
		listAdapter=new SlideRotateAdapter(askAdapter);
		listAdapter.setAbsListView(resultList);
		resultList.setAdapter(listAdapter);
		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		cancelButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
				footerLayout.setVisibility(View.GONE);
				dismiss();
			}
		});
		resultList.setPullLoadEnable(true);
		resultList.setPullRefreshEnable(false);
		hotSearchGrid.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Switches to the "searching" hint, which hides the result list until a response
				// arrives.
				showhint(1);
				keyword=hotTips.get(position).getTip();
				searchInput.setText(keyword);
				hotSearchLayout.setVisibility(View.GONE);
				search(1, 0);
			}
			
		});
		resultList.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// When not logged in, tapping any row only shows the login popup.
				if(!loggedIn)
				{
					loginPrompt.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
				else if(!askAdapter.getMdata().get(position-1).isPushExcpter())
				{
				Bundle bundle=new Bundle();
				 bundle.putSerializable("detail", (Serializable) askAdapter.getMdata().get(position-1));
				 ActivityLauncher.start(AskSearchPopup.this.context, QuestionDetailsActivity.class, position-1, bundle);
				}
			}});
		searchInput.setFocusable(true);
		searchInput.setFocusableInTouchMode(true);
		searchInput.requestFocus();
		searchInput.setOnFocusChangeListener(new OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					hideKeyBoard();
				}
			}			
		});//添加监听事件
		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchInput.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
				// Accepts the IME search action or a hardware Enter key. The event is null for IME
				// actions, hence the null check.
				if ((keyCode == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					keyword = searchInput.getText().toString().trim();
					
					// ASCII single and double quotes are swapped for typographic ones before the
					// keyword is sent.
					if(keyword.contains("'"))
					{
						keyword = keyword.replace("\'", "’");
					}
					if(keyword.contains("\""))
					{
						keyword = keyword.replace("\"", "”");
					}
					// An empty or blank keyword shows the hot search tips instead of issuing a
					// request.
					if (!"".equals(keyword)) {
						showhint(1);
						search(1, 0);
					}else{
						hotSearchLayout.setVisibility(View.VISIBLE);
					}
					return true;
				}
				return false;
			}
		});
		
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the input brings the hot tips back and hides the no-result panel.
				if(searchInput.getText().toString().trim().equals("") || searchInput.getText().toString().trim().isEmpty()) {
					hotSearchLayout.setVisibility(View.VISIBLE);
					noResultLayout.setVisibility(View.GONE);
			    }
			}
		});
		
		
		resultList.setXListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				// Handler binds to the calling thread's looper, so the runnable runs on the same
				// thread as onLoadMore.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// The page counter is advanced on every load-more trigger, before the
						// request is made.
						pageIndex = pageIndex + 1;
						// With no loaded items there is no lastid to page from, so load-more is
						// turned off.
						if (askAdapter.getMdata().size() < 1) {
							resultList.stopLoadMore();
							resultList.setPullLoadEnable(false);
						} else {
							// The last item's lastid is sent with the page number as the paging
							// cursor.
							int lastid = askAdapter.getMdata().get(askAdapter.getMdata().size() - 1).getLastid();
							search(pageIndex,lastid);
							resetListState(resultList);
						}
					}
				}, 100);
			}
		});
		
		
		 this.setContentView(contentView);
		 setWidth(LayoutParams.MATCH_PARENT);
		 setHeight(LayoutParams.MATCH_PARENT);
		 setFocusable(true);
		 setAnimationStyle(R.style.searchpopupanimation);
		 setBackgroundDrawable(new ColorDrawable(90000000));
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public AskexcpterAdapeter getAskexcpterAdapeter()
	{
		return askAdapter;
	}
	
	/**
	 * Appends to hotTips without clearing, so each call adds another copy of the tips. Non-200
	 * codes and errors leave the grid unchanged.
	 */
	private void loadHotSearch(){
		ApiClient client = new ApiClient(context, new StringResponseCallback() {
			
			@Override
			public void onSuccess(String response) {
				
				try {
					JSONObject obj = new JSONObject(response);
					if (obj.optInt("code") == 200) {
					
						JSONArray jsonLikeEssayHots = obj.getJSONArray("datas");
						
						for(int i=0;i<jsonLikeEssayHots.length();i++)
						{
							JSONObject temp2 = jsonLikeEssayHots.getJSONObject(i);
							Tip tip=new Tip(temp2.optString("name"));
							hotTips.add(tip);
						}
						hotSearchAdapter.setMdata(hotTips);
						hotSearchAdapter.notifyDataSetChanged();
					}
					
				
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
			
			@Override
			public void onError(com.android.volley.VolleyError error) {
				
			}
		});
		//热搜词
		client.getHotCropSearch();
	}
	 public void hideKeyBoard()
	 { 
		 InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); 
		 imm.hideSoftInputFromWindow(searchInput.getWindowToken(),0);//隐藏键盘
	 }
	 /**
	  * type 0 shows the not-found text; any other value shows the searching text. Both hide the
	  * result list and the hot tips.
	  */
	 public void showhint(int type)
	 {
		noResultLayout.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
		hotSearchLayout.setVisibility(View.GONE);
		if(type==0)
		{
			hintText.setText("查找不到任何相关信息");
		}else{
			hintText.setText("查找中");
		}
	 }
	 /**
	  * Only one request can be in flight. loading=true means idle. It is cleared here and restored
	  * in both callbacks; a call made meanwhile is dropped.
	  */
	 private void search(final int pageIndex,int lastId) {
			if (loading) {
				loading = false;
				ApiClient client = new ApiClient(context, new StringResponseCallback() {

					@Override
					public void onSuccess(String response) {
						parseSearchResults(response, pageIndex);
						loading = true;
					}
					
					@Override
					public void onError(com.android.volley.VolleyError error) {
						noResultLayout.setVisibility(View.VISIBLE);
						hintText.setText("查找失败，请检查网络");
						loading = true;
					}
				});
				// keyword is read now, so later edits to the input do not affect this request.
				client.getquesearchls(pageIndex, lastId, keyword);
			}
		}
		/**
		 * 解析
		 * */
		private void parseSearchResults(String response, int index) {
			// Each entry becomes an ad, a pushed expert or a question. getString/getInt throw on a
			// missing key, and the catch sits outside the loop, so one bad entry discards the
			// whole page.
			try {
				JSONObject obj = new JSONObject(response);
				if (obj.optInt("code") == 200) {
					JSONArray jsonExpers = obj.getJSONArray("datas");
					LinkedList<AskExcpterItemData> dataList = new LinkedList<AskExcpterItemData>();
					
					for (int i = 0; i < jsonExpers.length(); i++) {
						JSONObject temp2 = (JSONObject) jsonExpers.get(i);
						AskExcpterItemData data=new AskExcpterItemData();
						data.setLastid(temp2.optInt("lastid"));
						// An entry is an ad when its "ad" value passes checkNullPoint. Otherwise
						// "Expert" is checked the same way.
						if(NullCheckUtils.checkNullPoint(temp2.getString("ad")))
						{
							data.setAD(true);
							JSONObject adJson=temp2.getJSONObject("ad");
							data.setAdtype(adJson.getInt("ShowType"));
							data.setAdtitle(adJson.getString("ProductName"));
							data.setAdabs(adJson.optString("abs"));
							data.setId(temp2.getInt("ID"));
							data.setAdid(adJson.getInt("ID"));
							data.setAdimgPath(adJson.getString("cover"));
						}
						else
						{
							if(NullCheckUtils.checkNullPoint(temp2.getString("Expert")))
							{
								data.setPushExcpter(true);
								JSONObject expJson=temp2.getJSONObject("Expert");
								data.setUserName(expJson.getString("NickName"));
								data.setUserID(expJson.getInt("ID"));
								data.setUserHeadPath(expJson.getString("HeadImage"));
								data.setExpFans(expJson.getString("FenSi"));
								data.setExpScore(expJson.getString("Scoresp"));
								data.setExpZans(expJson.getString("zan"));
								
							}else{
								
							data.setUserName(temp2.getString("NickName"));
							data.setId(temp2.getInt("ID"));
							data.setCropID(temp2.getInt("CropID"));
							// Shown as "Province  City". Equal values collapse to one, e.g.
							// "Beijing"/"Beijing" gives "Beijing". If both are blank, the fallback
							// label is used.
							data.setUserPosition(temp2.getString("Province")+"  "+temp2.getString("City"));
							if(temp2.optString("Province").equals(temp2.getString("City")))
							 {
								 data.setUserPosition(temp2.optString("Province"));
							 } 
							 if((temp2.getString("Province")+"  "+temp2.getString("City")).trim().equals(""))
							 {
								 data.setUserPosition("热心网友");
							 }
							data.setUserID(temp2.optInt("UserID"));
							data.setUserHeadPath(temp2.getString("HeadImage"));
							data.setCareNum(temp2.getString("answerCount"));
							data.setRoletype(temp2.getInt("identities"));
							java.util.Date compareDate=DateUtils.timeString2Date(temp2.getString("CreateTime"));
							Date date=new Date();
							// Elapsed time label. Over 24 hours shows days, e.g. 50 h gives "2天前".
							// Under 1 hour shows minutes, e.g. 30 min gives "30分钟前". Otherwise it
							// shows whole hours.
							if((date.getTime()-compareDate.getTime())/3600000>24)
							{
								data.setSendTime((date.getTime()-compareDate.getTime())/(1000*60*60*24)+"天前");
							}
							else if((date.getTime()-compareDate.getTime())/3600000<1)
							{
								
								data.setSendTime((date.getTime()-compareDate.getTime())/(1000*60)+"分钟前");
							}
							else if((date.getTime()-compareDate.getTime())/(1000*60)<1)
							{
								data.setSendTime("刚刚");
							}
							else
							{
								data.setSendTime((date.getTime()-compareDate.getTime())/3600000+"小时前");
							}
							
							data.setFollowed(temp2.optInt("isanswer")==1);
							data.setConcemed(temp2.optInt("IsConcemed")==1);
							data.setToTop(temp2.optInt("mytop")==0?false:true);
							data.setCollected(temp2.optInt("IsFav")==1);
							data.setReplyNum(temp2.getString("ReplyCount"));
							data.setQuestion(temp2.getString("contents"));
							
							// "a.jpg,b.jpg" becomes two paths. The image list is set only when the
							// first piece passes checkNullPoint.
							String[] s=temp2.optString("photos").split(",");
							data.setImgs(temp2.optString("photos"));
							if(NullCheckUtils.checkNullPoint(s[0]))
							{
								List<String> list=new LinkedList<String>();
								for(int j=0;j<s.length;j++)
								{
									list.add(s[j]);
								}
								data.setImgpathes(list);
							}
							}
							}
						
						dataList.add(data);
					}
					// Page 1 replaces the data and chooses between the list and the not-found
					// hint. Later pages append, and an empty page turns load-more off.
					pageIndex = index;
					if (index > 1) {
						askAdapter.addMdata(dataList);
						if (dataList.size() < 1) {
							resultList.setPullLoadEnable(false);
						}
					} else {
						if (dataList.size() < 1) {
							showhint(0);
							noResultLayout.setVisibility(View.VISIBLE);
							hotSearchLayout.setVisibility(View.GONE);
						} else {
							resultList.setVisibility(View.VISIBLE);
							resultList.setPullLoadEnable(true);
							noResultLayout.setVisibility(View.GONE);
							hotSearchLayout.setVisibility(View.GONE);
						}
						askAdapter.setMdata(dataList);
					}
					askAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		/**
		 * Ends both pull states and stamps the refresh time with the current local time.
		 */
		private void resetListState(XListView mlistView) {
			mlistView.stopRefresh();
			mlistView.stopLoadMore();
			mlistView.setRefreshTime(new Date().toLocaleString());
		}

}
