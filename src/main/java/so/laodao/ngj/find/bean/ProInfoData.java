/*
 * Holds one pesticide picture path as a single Serializable String field with its accessors.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Product picture of a pesticide (one entry of "proinfo").
 */
public class ProInfoData implements Serializable {
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
