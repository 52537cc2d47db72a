/*
 * Keeps a single cover String behind one setter and getter, Serializable so it can travel as an
 * extra.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Product picture of a fertilizer or seed (one entry of "proinfo").
 */
public class FeiLiaoProInfoData implements Serializable {
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
