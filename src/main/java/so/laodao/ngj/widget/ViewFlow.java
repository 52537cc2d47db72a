package so.laodao.ngj.widget;

/**
 * 横向翻页的AdapterView
 * Only ViewFlowScrollListener names this type and its listener; no screen or layout places a
 * ViewFlow, so nothing else is here.
 */
public class ViewFlow {

    /**
     * 翻页回调
     */
    public interface OnViewFlowScrollListener {
    }
}
