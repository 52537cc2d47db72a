package so.laodao.ngj.widget;

/**
 * Reports that an item moved from fromPosition to toPosition.
 */
public interface RearrangeListener {
  void onRearrange(int fromPosition, int toPosition);
}
