package so.laodao.ngj.widget;

/**
 * Adds a ViewFlow binding and raw scroll offsets to OnViewFlowScrollListener.
 */
public interface ViewFlowScrollListener extends ViewFlow.OnViewFlowScrollListener {
    void setViewFlow(ViewFlow viewFlow);

    void onScrolled(int l, int t, int oldl, int oldt);
}
