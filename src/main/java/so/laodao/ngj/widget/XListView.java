/*
 * A ListView with an inflated header row and footer row that the user can stretch. At the top,
 * finger travel divided by 1.8 grows the header container's layout height; at the bottom, it grows
 * the footer's bottom margin instead. On release, a header taller than headerHeight sets
 * refreshing and calls onRefresh, and a footer margin over 50 px starts a load; both then animate
 * back through one Scroller, with scrollBack choosing which view computeScroll resizes. The list
 * is its own OnScrollListener so it can track totalItemCount, and it forwards every callback to
 * the caller's listener. The refreshing and loading flags stay set until stopRefresh or
 * stopLoadMore.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import so.laodao.ngj.R;

/**
 * 支持下拉刷新、上拉加载更多的ListView
 * Pulling down at the top opens a header that starts a refresh once it is pulled past its own
 * height; pulling up at the bottom (or tapping the footer) starts a load. The listener is told,
 * and the caller ends each state with stopRefresh() / stopLoadMore().
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    private static final int PULL_LOAD_MORE_DELTA = 50;   // 上拉超过50px松开即加载
    private static final float OFFSET_RADIO = 1.8f;       // 拉动阻尼

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * -1 means no gesture is in progress; it is set on release and seeded again by the next event.
     */
    private float lastY = -1;
    private Scroller scroller;
    /**
     * Tells computeScroll which view the single Scroller resizes; a new startScroll replaces any
     * running one.
     */
    private int scrollBack;
    private OnScrollListener scrollListener;     // 外部设置的滚动监听
    private XListViewListener listViewListener;

    private LinearLayout headerView;
    private View headerContainer;       // its height is the visible part of the header
    private View headerContent;
    private TextView headerHint;
    private TextView headerTime;
    private ProgressBar headerProgress;
    /**
     * The pull threshold for a refresh, and the height the header keeps while refreshing.
     */
    private int headerHeight;
    private int headerState = STATE_NORMAL;
    private boolean enablePullRefresh = true;
    private boolean refreshing = false;

    private LinearLayout footerView;
    private View footerContent;
    private TextView footerHint;
    private ProgressBar footerProgress;
    private boolean footerAdded = false;
    private boolean enablePullLoad = false;
    /**
     * Set only by setNormalPullLoadEnable(false); it keeps the "no more" text from being replaced
     * when a load stops.
     */
    private boolean noMore = false;
    private boolean loading = false;

    /**
     * Taken from the last onScroll and counts the header and footer rows, so a last visible
     * position of totalItemCount - 1 means the footer row is showing.
     */
    private int totalItemCount;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        // Registers this list with ListView; the overridden setOnScrollListener only stores the
        // caller's listener, so onScroll keeps reaching this class.
        super.setOnScrollListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        headerView = (LinearLayout) inflater.inflate(R.layout.widgets1_xlistview_header, this, false);
        headerContainer = headerView.findViewById(R.id.xlistview_header_container);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.xlistview_header_height);
        headerTime.setVisibility(View.GONE);   // shown once a time is set
        // 头部初始高度为0,拉动时增高
        setHeaderVisibleHeight(0);
        addHeaderView(headerView, null, false);

        footerView = (LinearLayout) inflater.inflate(R.layout.widgets1_xlistview_footer, this, false);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progressbar);
        // The footer row is always present, but its content stays hidden until pull-load is
        // enabled.
        footerContent.setVisibility(View.GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while load-more is disabled or already running.
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, so it always stays the last row.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * 启用或禁用下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 启用或禁用上拉加载;禁用时隐藏底部
     */
    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        // Cleared either way, so a later stopLoadMore can restore the normal footer text.
        noMore = false;
        if (enable) {
            // Drops any running load flag so the next pull or tap can start a load.
            loading = false;
            footerContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
        } else {
            footerContent.setVisibility(View.GONE);
        }
    }

    /**
     * Like setPullLoadEnable, but when disabled the footer stays in place and reads "没有更多了".
     */
    public void setNormalPullLoadEnable(boolean enable) {
        if (enable) {
            setPullLoadEnable(true);
            return;
        }
        // Pulls and taps cannot start a load now, and the footer branch of onTouchEvent is
        // skipped, so the footer stays still.
        enablePullLoad = false;
        noMore = true;
        loading = false;
        footerContent.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.GONE);
        footerHint.setText(R.string.xlistview_footer_hint_no_more);
    }

    /**
     * 停止刷新,收起头部
     */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            // refreshing is already false here, so the header animates fully closed.
            resetHeaderHeight();
        }
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        if (loading) {
            loading = false;
            // Leaves the "no more" text in place when it has been shown.
            if (!noMore) {
                setFooterState(STATE_NORMAL);
            }
        }
    }

    /**
     * 设置上次刷新时间
     */
    public void setRefreshTime(String time) {
        // The time string is appended as given after the localized prefix.
        headerTime.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
        headerTime.setVisibility(View.VISIBLE);
    }

    public void setXListViewListener(XListViewListener listener) {
        listViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Deliberately skips super, so the list remains its own ListView scroll listener.
        scrollListener = l;
    }

    private void setHeaderState(int state) {
        // Repeated moves in the same state leave the text alone; headerState changes only here.
        if (state == headerState) {
            return;
        }
        headerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        switch (state) {
            case STATE_NORMAL:
                headerHint.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                headerHint.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_LOADING:
                headerHint.setText(R.string.xlistview_header_hint_loading);
                break;
        }
        headerState = state;
    }

    private void setFooterState(int state) {
        // Unlike the header, no early return: the footer text is rewritten on every call.
        footerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_NORMAL:
                footerHint.setText(R.string.xlistview_footer_hint_normal);
                break;
            case STATE_READY:
                footerHint.setText(R.string.xlistview_footer_hint_ready);
                break;
            case STATE_LOADING:
                footerHint.setText(R.string.xlistview_header_hint_loading);
                break;
        }
    }

    private int getHeaderVisibleHeight() {
        // Reads the last height set through layout params, not the measured height.
        return headerContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        // Clamped so an upward drag cannot make the height negative.
        lp.height = Math.max(0, height);
        headerContainer.setLayoutParams(lp);
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
        lp.bottomMargin = Math.max(0, margin);
        footerContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // Example: a 90 px downward move arrives as delta 50 and adds 50 px of height.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (enablePullRefresh && !refreshing) {
            // Becomes ready only when strictly taller than headerHeight, and the state is frozen
            // while a refresh runs.
            setHeaderState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list pinned to the header row while the header grows.
        setSelection(0);
    }

    /**
     * Slides the header back: fully closed, or to its own height while a refresh is running.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below full height stays put; only an over-pulled header
        // shrinks back to headerHeight.
        if (refreshing && height <= headerHeight) {
            return;
        }
        int finalHeight = refreshing ? headerHeight : 0;
        scrollBack = SCROLL_BACK_HEADER;
        // Example: refreshing, height 150 and headerHeight 60 animate from 150 by -90 to 60.
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // Example: 50 px of margin needs about 90 px of upward finger travel at the 1.8 damping.
        int height = getFooterBottomMargin() + (int) delta;
        if (enablePullLoad && !loading) {
            setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        // The state is chosen from the unclamped value, but a negative value gives NORMAL anyway
        // before the setter clamps it to 0.
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            scrollBack = SCROLL_BACK_FOOTER;
            // The footer always closes completely, unlike the header during a refresh.
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // Stops a second load from starting before stopLoadMore.
        if (!enablePullLoad || loading) {
            return;
        }
        loading = true;
        setFooterState(STATE_LOADING);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When this view missed the down, lastY is seeded here so the first move's delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Checked before the footer, so at the top an open header shrinks on an upward
                // move instead of the list scrolling.
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // 在顶部继续下拉,拉出头部
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                    invokeOnScrolling();
                } else if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // 在底部继续上拉,拉高底部
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Covers up, cancel and any other action as a release, always ending the gesture with
            // lastY -1.
            default:
                // 松手
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (enablePullRefresh && !refreshing && getHeaderVisibleHeight() > headerHeight) {
                        // Set before the callback, so the listener sees the refresh as already
                        // running and a stopRefresh from inside it takes effect.
                        refreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    // Runs on every release at the top, closing the header or settling it at
                    // headerHeight.
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    if (enablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // Every event still reaches ListView, so ordinary scrolling and clicks keep working during
        // pulls.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(scroller.getCurrY());
                // When the header has fully closed without a refresh, the normal hint is restored
                // for the next pull.
                if (!refreshing && scroller.getCurrY() == 0) {
                    setHeaderState(STATE_NORMAL);
                }
            } else {
                setFooterBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            // Header and footer animations are reported as scrolling too.
            invokeOnScrolling();
        }
        // ListView's own fling and scroll animation continues alongside this one.
        super.computeScroll();
    }

    private void invokeOnScrolling() {
        if (scrollListener instanceof XListScrollListener) {
            // Data rows start after the header row, so the header's own row counts as row 0.
            int first = Math.max(0, getFirstVisiblePosition() - getHeaderViewsCount());
            ((XListScrollListener) scrollListener).onXScrolling(this, first);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored before forwarding; touch handling uses it to tell when the footer row is visible.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Also reports every ordinary scroll through onXScrolling.
        invokeOnScrolling();
    }

    /**
     * 滚动监听,另在列表或头部/底部移动时回调onXScrolling,参数为首个可见数据行的下标
     */
    public interface XListScrollListener extends OnScrollListener {
        void onXScrolling(View view, int firstVisibleItemPosition);
    }

    /**
     * 刷新与加载更多回调
     */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
