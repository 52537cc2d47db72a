package so.laodao.ngj.interfaces;

public interface IndexedClickListener {
    /**
     * Passes three indexes for one click. Their meaning is defined by the caller.
     */
    void click(int oneIndex, int twoIndex, int threeIndex);
}
