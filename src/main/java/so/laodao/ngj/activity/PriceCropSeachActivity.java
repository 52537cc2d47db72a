package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.adapeter.PriceOfferAdapter;
import so.laodao.ngj.db.PlaceInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.DateUtils;
import so.laodao.ngj.widget.XListView;

/**
 * Search screen for crop price offers. Each edit to the search box reloads page 1 for the new
 * keyword, and scrolling to the bottom appends the next page of 20.
 */
public class PriceCropSeachActivity extends NewBaseActivity {

	@BindView(R.id.title_back)         LinearLayout titleBack;
	@BindView(R.id.search_some)        EditText     searchSome;
	@BindView(R.id.cancel)             TextView     cancel;
	@BindView(R.id.result_search)      XListView    resultSearch;
	@BindView(R.id.find_no_search)     RelativeLayout noResult;
	@BindView(R.id.refresh_hint)       TextView     refreshHint;
	@BindView(R.id.footer)             RelativeLayout footer;

	List<PlaceInfo>     cropPrices = new ArrayList<>();
	Context             context;
	PriceOfferAdapter   adapter;
	InputMethodManager  inputMethodManager;
	private String      userKey;

	/**
	 * page 1 means the response replaces the list; any higher page appends to it. lastId is the ID
	 * of the last item shown and is sent with each request.
	 */
	private int     page   = 1;
	private int     lastId = 0;
	/**
	 * Kept so that load-more requests use the same filter as the last typed text.
	 */
	private String  keyword= ""; // 关键字


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pricecrop_search);
		ButterKnife.bind(this);
		context = this;
		userKey = PrefUtils.getStringPref(context, "key", "");

		resultSearch.setPullLoadEnable(true);
		resultSearch.setPullRefreshEnable(false);
		resultSearch.setXListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				// The next page is requested after a fixed 1000 ms delay.
				new Handler().postDelayed(new Runnable() {
					@Override public void run() {
						page ++;
						if(adapter.getCount() > 1){
							lastId = adapter.getMdata().get(adapter.getCount() -1).getId();
						}else{
							lastId = 0;
						}

						int lastId = PriceCropSeachActivity.this.lastId;
						// Asks for 20 items after the ID of the last item currently in the
						// adapter.
						loadPriceOffers(page, 20, lastId, keyword);

						// The loading state is cleared as soon as the request is sent, before its
						// response arrives.
						finishListLoading(resultSearch);
					}
				}, 1000);

			}
		});

		adapter = new PriceOfferAdapter(context, cropPrices);
		resultSearch.setAdapter(adapter);

		Date now = new Date();
		// Until results arrive, the hint shows the current time.
		refreshHint.setText(DateUtils.showTime(now));
		System.currentTimeMillis();

		searchSome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		// 设置为可直接聚焦
		searchSome.setFocusable(true);
		searchSome.setFocusableInTouchMode(true);
		searchSome.requestFocus();
		searchSome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					/*隐藏软键盘*/
					hideKeyBoard();
				}
			}
		});

		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard so it appears with the focused search box.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		searchSome.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				resultSearch.setVisibility(View.VISIBLE);
				keyword = s.toString();
				// A new keyword always starts again at page 1, so its response replaces the list
				// instead of appending.
				page = 1;
				resultSearch.setPullLoadEnable(true);
				loadPriceOffers(page, 20, lastId, s.toString());
			}

			@Override public void afterTextChanged(Editable s) {
				// Blank or whitespace-only input hides the list and clears the keyword. The
				// request already sent by onTextChanged still fills the adapter while the list is
				// hidden.
				if (searchSome.getText().toString().trim().equals("") || searchSome.getText().toString().trim().isEmpty()) {
					resultSearch.setVisibility(View.GONE);
					keyword = "";
					inputMethodManager.hideSoftInputFromWindow(
							searchSome.getWindowToken(), 0);
				}
			}
		});

		// The hint follows the date of the first visible row. A bad date or an out-of-range
		// position is logged and leaves the hint unchanged.
		resultSearch.setOnScrollListener(new XListView.XListScrollListener() {
			@Override
			public void onXScrolling(View v, int firstVisibleItemPosition) {
				try {
					Date date = DateUtils.string2Date(adapter.getMdata()
							.get(firstVisibleItemPosition).getDate());
					String showTime = DateUtils.showTime(date);
					refreshHint.setText(showTime);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view,
					int scrollState) { }

			@Override
			public void onScroll(AbsListView view,
					int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {

			}
		});
	}
	public void hideKeyBoard() {
		// 使用InputMethodManager管理用户输入的软键盘
		InputMethodManager manager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 关闭输入的软键盘
		manager.hideSoftInputFromWindow(searchSome.getWindowToken(), 0);
	}

	/**
	 * Ends both the pull-refresh and load-more states and stamps the list with the local time.
	 */
	private void finishListLoading(XListView lv) {
		lv.stopRefresh();
		lv.stopLoadMore();

		String time = new Date().toLocaleString();
		lv.setRefreshTime(time);
	}

	/**
	 * Results are used only when the reply has code 200. Other codes, JSON errors and network
	 * errors leave the list untouched.
	 */
	private void loadPriceOffers(final int page, int length, int lastId, final String keyword) {
		new CommunityApi(context, new StringResponseCallback() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject json = new JSONObject(response);
					if( json.optInt("code") == 200 && keyword.equals(PriceCropSeachActivity.this.keyword)){
						JSONArray datas = json.optJSONArray("datas");
						List<PlaceInfo> nears = new ArrayList<>();
						// An empty page turns off further load-more until a new keyword is typed.
						if (datas.length() < 1) {
							resultSearch.stopLoadMore();
							resultSearch.setPullLoadEnable(false);
						}
						for(int i = 0; i < datas.length(); i ++){
							JSONObject data = datas.getJSONObject(i);
							PlaceInfo nearby = new PlaceInfo();
							nearby.setId(data.optInt("ID"));
							// The currency sign is stripped so only the number is kept, e.g.
							// "￥3.50" becomes "3.50".
							nearby.setAverage(data.optString("avgPrice").replace("￥", ""));
							nearby.setMaxPrice(data.optString("highPrice").replace("￥", ""));
							nearby.setMinPrice(data.optString("lowPrice").replace("￥", ""));
							nearby.setExtent(data.optString("unit"));
							nearby.setName(data.optString("varieties"));
							nearby.setPlace(data.optString("market"));
							nearby.setDate(data.optString("PriceDate"));
							nears.add(nearby);
						}
						// This reads the page the request was sent with.
						if(page == 1){
							adapter.setMdata(nears);
							try {
								// On an empty result get(0) throws, which is caught here.
								refreshHint.setText(DateUtils.showTime(DateUtils.string2Date(adapter.getMdata().get(0).getDate())));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							adapter.addMdata(nears);
						}
						adapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(VolleyError error) {

			}
		}).getPriceOffer(length, page, lastId, keyword);
	}

	@OnClick({ R.id.title_back, R.id.cancel })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.cancel:
			// Clearing the text fires the watcher, which also clears the keyword and hides the
			// keyboard.
			searchSome.setText("");
			resultSearch.setVisibility(View.GONE);
			break;
		}
	}
}
