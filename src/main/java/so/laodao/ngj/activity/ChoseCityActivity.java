package so.laodao.ngj.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.CityGroupAdapter;
import so.laodao.ngj.db.CityHope;
import so.laodao.ngj.db.ProvinceChoice;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ProvinceCityData;

/**
 * Screen listing cities under letter-range headers. Header clicks and sticky-header changes are
 * received but ignored.
 */
public class ChoseCityActivity extends NewBaseActivity implements  StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderChangedListener  {

    @BindView(R.id.linssid)
    LinearLayout linssid;
    @BindView(R.id.stickylistheaders)
    StickyListHeadersListView stickyList;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.title)
    RelativeLayout title;
    CityGroupAdapter adapter;
    List<ProvinceChoice> cities;

    int userId;
    int rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choser_hope_city);
        // Must run before setupStickyList(), because stickyList stays null until the views are
        // bound.
        ButterKnife.bind(this);
        // Falls back to 0 when no "User_ID" preference is stored. rid likewise defaults to 0 when
        // the intent has no "rid" extra.
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", 0);
        rid = getIntent().getIntExtra("rid", 0);
        cities = new ArrayList<>();
        adapter = new CityGroupAdapter(this);
        setupStickyList();

        loadCities();
    }

    private void loadCities() {
        getCity();
    }

	// Builds one header group per letter range from the bundled city JSON
	public void getCity() {
		// Clearing first means a repeated call rebuilds the groups instead of appending
		// duplicates.
		cities.clear();
		String jsoncity = ProvinceCityData.getJSONCITY();

		try {
			// Every group key must exist and hold an array. getJSONArray throws on a missing key,
			// and the catch below then skips setting the adapter, so the list shows nothing.
			JSONObject jsonObj = new JSONObject(jsoncity);
			JSONArray keyth_province = jsonObj.getJSONArray("ABC");
			ProvinceChoice group = new ProvinceChoice();
			group.setType("ABC");
			List<CityHope> cityHope = new ArrayList<>();
			for (int i = 0; i < keyth_province.length(); i++) {
				// The cast assumes each element is an object, and getString throws if "city" or
				// "province" is absent. Either case aborts the whole list, not just that row.
				JSONObject obj = (JSONObject) keyth_province.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                // A null from getRandom is replaced with an empty entry, so every JSON row still
                // produces exactly one item.
                if(c==null) c =new CityHope();
                c.setType("ABC");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			// Groups are added in a fixed order, ABC, DEFG, HJ, KLMN, PQRS, TWX, YZ, and the
			// adapter receives them in that order.
			cities.add(group);
			JSONArray DEFG = jsonObj.getJSONArray("DEFG");
			group = new ProvinceChoice();
			group.setType("DEFG");
			cityHope = new ArrayList<>();
			for (int i = 0; i < DEFG.length(); i++) {
                JSONObject obj = (JSONObject) DEFG.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("DEFG");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			cities.add(group);
			JSONArray HJ = jsonObj.getJSONArray("HJ");
			group = new ProvinceChoice();
			group.setType("HJ");
			cityHope = new ArrayList<>();
			for (int i = 0; i < HJ.length(); i++) {
				JSONObject obj = (JSONObject) HJ.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("HJ");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			cities.add(group);
			JSONArray KLMN = jsonObj.getJSONArray("KLMN");
			group = new ProvinceChoice();
			group.setType("KLMN");
			cityHope = new ArrayList<>();
			for (int i = 0; i < KLMN.length(); i++) {
				JSONObject obj = (JSONObject) KLMN.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("KLMN");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			cities.add(group);
			JSONArray PQRS = jsonObj.getJSONArray("PQRS");
			group = new ProvinceChoice();
			group.setType("PQRS");
			cityHope = new ArrayList<>();
			for (int i = 0; i < PQRS.length(); i++) {
				JSONObject obj = (JSONObject) PQRS.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("PQRS");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			cities.add(group);
			JSONArray TWX = jsonObj.getJSONArray("TWX");
			group = new ProvinceChoice();
			group.setType("TWX");
			cityHope = new ArrayList<>();
			for (int i = 0; i < TWX.length(); i++) {
				JSONObject obj = (JSONObject) TWX.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("TWX");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}

			group.setCityHopes(cityHope);
			cities.add(group);
			JSONArray YZ = jsonObj.getJSONArray("YZ");
			group = new ProvinceChoice();
			group.setType("YZ");
			cityHope = new ArrayList<>();
			for (int i = 0; i < YZ.length(); i++) {
				JSONObject obj = (JSONObject) YZ.get(i);
                CityHope c = CityHope.getRandom(obj.getString("city"));
                if(c==null) c =new CityHope();
                c.setType("YZ");
                c.setCityname(obj.getString("city"));
                c.setProname(obj.getString("province"));
                cityHope.add(c);
			}
			group.setCityHopes(cityHope);
			cities.add(group);
			// The adapter is attached only after all seven groups parse.
			adapter.setProData(cities);
			stickyList.setAdapter(adapter);

		} catch (Exception e) {
			// The error is only logged. The user gets no message and the list stays empty.
			e.printStackTrace();
		}
	}

    private void setupStickyList() {
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        // Headers scroll away with their rows rather than pinning at the top.
        stickyList.setAreHeadersSticky(false);
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header,
                              int itemPosition, long headerId, boolean currentlySticky) {
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l,
                                      View header, int itemPosition, long headerId) {

    }


    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed. Auto-repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            backCity();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void backCity() {
        finish();
    }
}
