package so.laodao.ngj.widget;

/**
 * Single callback with no arguments; implementations get no detail about what finished.
 */
public interface FinishListener {

    void onFinish();
}
