package so.laodao.ngj.tribe.holder;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.activity.MoreTribeActivity;
import so.laodao.ngj.tribe.adapter.OfficialTribeAdapter;
import so.laodao.ngj.tribe.bean.OfficialTribeData;

/**
 * Holder for a row that shows the official tribes as a horizontal list. The "see all" link opens
 * MoreTribeActivity from the fragment's activity.
 */
public class OfficialTribeHolder extends DataViewHolder<List<OfficialTribeData>> {

    private final RecyclerView recyclerView;
    private Fragment fragment;

    public OfficialTribeHolder(final Fragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);

        TextView tvAll = (TextView) itemView.findViewById(R.id.tv_see_all);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(fragment.getActivity(), MoreTribeActivity.class);
            }
        });
    }

    @Override
    public void handleData(final List<OfficialTribeData> data) {
        // The layout manager and adapter are rebuilt on every bind, so each bind replaces the
        // whole inner list with a new adapter over the given data.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);

        OfficialTribeAdapter adapter = new OfficialTribeAdapter(fragment,data);
        recyclerView.setAdapter(adapter);
    }
}
