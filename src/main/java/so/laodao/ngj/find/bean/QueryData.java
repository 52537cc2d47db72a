/*
 * Keeps one query category as plain Serializable fields filled through setters.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Query category (pesticide, fertilizer, seed ...) with its count of registered companies.
 */
public class QueryData implements Serializable {
    private int ID;
    private String name;
    private String logo;
    /**
     * An int, so 0 means either a category with no companies or a value that was never set; the
     * two cannot be told apart here.
     */
    private int ComCount;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getComCount() {
        return ComCount;
    }

    public void setComCount(int ComCount) {
        this.ComCount = ComCount;
    }
}
