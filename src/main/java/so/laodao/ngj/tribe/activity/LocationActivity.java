/*
 * Sets up the title and the back button, then shows a LocationAdapter over two empty LocationData
 * entries; no place data is loaded in this class.
 */
package so.laodao.ngj.tribe.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.LocationAdapter;
import so.laodao.ngj.tribe.bean.LocationData;

/**
 * 所在位置: the place list of the post editor, a search row and the "no location" row; the
 * post's own position comes from the editor's location fix.
 */
public class LocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("所在位置");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sets no result, so the caller gets none back.
                finish();
            }
        });
        // rows 0 and 1 are the search header and the first row
        List<LocationData> locations = new ArrayList<>();
        locations.add(new LocationData());
        locations.add(new LocationData());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // A RecyclerView draws nothing until it has a layout manager, so one is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity keeps no reference to the list or the adapter, so the rows cannot be
        // changed from here after this point.
        recyclerView.setAdapter(new LocationAdapter(this, locations));
    }
}
