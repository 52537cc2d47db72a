/*
 * Inflates the shared pull-to-refresh layout and exposes its root, list, empty view and floating
 * button as protected fields for subclasses to configure.
 */
package so.laodao.commonlib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

/**
 * 下拉刷新列表 Fragment: a pull-to-refresh list, an empty view and a floating post button (both
 * hidden at first), and the root layout, to which subclasses may add a footer below the list.
 */
public class PullToRefreshFragment extends BaseFragment {

    protected LinearLayout rootLayout;
    protected XRecyclerView recyclerView;
    protected LinearLayout emptyLayout;
    protected TextView floatingButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_pull_to_refresh, container, false);
        // The fields are only set here, so subclasses must call super.onCreateView before they use
        // them, for example in initView.
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
        recyclerView = (XRecyclerView) view.findViewById(R.id.xrecyclerview);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty);
        floatingButton = (TextView) view.findViewById(R.id.tv_float);
        return view;
    }
}
