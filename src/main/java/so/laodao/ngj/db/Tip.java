/*
 * Immutable holder of one hot search word, set once by the constructor.
 */
package so.laodao.ngj.db;

/**
 * Hot search word.
 */
public class Tip {
    private String tip;

    public Tip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
