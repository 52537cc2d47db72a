package so.laodao.ngj.tribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import so.laodao.commonlib.fragment.PullToRefreshFragment;

/**
 * Shows only the base layout's empty view; the list is hidden and no data is loaded.
 */
public class EmptyStateFragment extends PullToRefreshFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Done after super.onCreateView, which provides these views.
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        return view;
    }
}
