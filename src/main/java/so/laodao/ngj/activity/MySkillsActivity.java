package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.adapeter.MySkillsAdapter;
import so.laodao.ngj.adapeter.SlideRotateAdapter;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * 我的配方
 * 
 */
public class MySkillsActivity extends NewBaseActivity {

	@BindView(R.id.title_back)
	LinearLayout titleBack;
	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.new_skill)
	TextView newSkill;

	Context context;
	String prefKey;

	/**
	 * The adapter is given this same list, so adding to or clearing skillList changes what the
	 * adapter shows.
	 */
	LinkedList<MySkillData> skillList = new LinkedList<>();
	MySkillsAdapter adapter;
	int pageIndex = 1;
	int pageSize = 20;
	int pageOffset = 0;
	private int loadedCount = 0;
	private int totalCount = 0;
	private boolean loading = false;
	com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter animationAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myskills);
		ButterKnife.bind(this);
		context = this;
		prefKey = PrefUtils.getStringPref(context, "key", "");

		adapter = new MySkillsAdapter(context, skillList);

		// The list view gets the animating wrapper, not MySkillsAdapter. Data changes are still
		// announced on the inner adapter.
		animationAdapter = new SlideRotateAdapter(adapter);

		// The wrapper is told its list view before it is set as that view's adapter.
		animationAdapter.setAbsListView(listview);
		listview.setAdapter(animationAdapter);
		// The request is asynchronous. The progress bar is hidden right after it is sent, not when
		// the results arrive.
		loadSkills();
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Appends the parsed entries to skillList and never clears it. A caller that wants a fresh
	 * list must clear it and reset paging first.
	 */
	private void loadSkills() {
		new UserInfoRequest(context, new StringResponseCallback() {
			@Override
			public void onSuccess(String response) {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(response);
					// Only code 200 is parsed. Any other code leaves the list unchanged.
					int dataType = jsonObject.optInt("code");
					if (dataType == 200) {
						JSONArray jsonArray = jsonObject.getJSONArray("datas");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject job = jsonArray.getJSONObject(i);
							MySkillData d = new MySkillData();
							// ID is read with getInt, so a missing or non-numeric ID throws. All
							// other fields use opt defaults: an empty string or 0.
							d.setId(job.getInt("ID"));

							d.setSkillname(job.optString("abs"));
							d.setCroptype(job.optString("title"));
							d.setSkilldes(job.optString("ReplyContent"));
							d.setSkillContent(job.optString("contents"));
							int type = job.optInt("type");
							d.setType(type);
							int fromID = job.optInt("FromID");
							d.setFromID(fromID);
							int fromUserID = job.optInt("FromUserID");
							d.setFromUserID(fromUserID);
							int replyID = job.optInt("ReplyID");
							d.setReplyID(replyID);
							String covers = job.optString("covers");
							if (NullCheckUtils.checkNullPoint(covers)) {
								String url = "http://images.example/" + covers.split(",")[0];
								d.setSkillimg(url);
								d.setCovers(covers);

							}
							skillList.add(d);
						}
						adapter.setMdata(skillList);
						adapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// A network error leaves the list and paging untouched.
			@Override
			public void onError(VolleyError error) {
			}
		}).getpeifanglist(pageIndex, pageSize, prefKey, pageOffset);
	}

	/**
	 * Appends ten empty entries and refreshes both the inner adapter and the animating wrapper.
	 */
	private void loadPlaceholders(String type) {
		for (int i = 0; i < 10; i++) {
			MySkillData data = new MySkillData();
			skillList.add(data);
		}

		adapter.setMdata(skillList);
		adapter.notifyDataSetChanged();
		progressBar.setVisibility(View.GONE);
		animationAdapter.notifyDataSetChanged();
	}

	private void handleEmpty(String item) {

	}

	@OnClick({ R.id.title_back, R.id.new_skill })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On result 902 the list is emptied and paging reset to the first page. loadSkills only
		// appends, so without the clear the old entries would repeat.
		if (requestCode == 902) {
			skillList.clear();
			adapter.notifyDataSetChanged();
			pageIndex = 1;
			pageOffset = 0;
			loadSkills();
		}
	}

}
