/*
 * Plain Serializable holder of five String fields with getters only; there are no setters here, so
 * this class never assigns them itself.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Row of the old wallet history list: head image, text, ad text, money and status,
 * all as text ready for display.
 */
public class AdItem implements Serializable {
    private String headPath;
    private String content;
    private String ads;
    /**
     * Money is kept as text, so nothing here does arithmetic on it.
     */
    private String money;
    private String status;

    public String getHeadPath() {
        return headPath;
    }

    public String getContent() {
        return content;
    }

    public String getAds() {
        return ads;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
