package so.laodao.ngj.interfaces;

public interface PullStateChecker {
    /**
     * Each direction is checked on its own, so either, both or neither may be allowed.
     */
    boolean canPullDown();
    boolean canPullUp();
}
