package so.laodao.ngj.interfaces;

public interface AreaSelectListener {
    /**
     * Called once a selection is made, with the chosen area as one string.
     */
    void getselectarea(String oneArea);
}
