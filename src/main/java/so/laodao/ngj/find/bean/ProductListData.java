/*
 * Keeps one registered product as plain Serializable fields filled through setters.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Registered product of an enterprise. key is the product class ("农药类", "肥料类" ...),
 * set after parsing.
 */
public class ProductListData implements Serializable {
    /**
     * Reads 0 if never set, so 0 cannot tell an unset product from one whose id is 0.
     */
    private int ID;
    private String name;
    private String name2;
    private String logo;
    private String registerid;
    /**
     * Null until it is set after parsing, so grouping products by class only works once every row
     * has been given its key.
     */
    private String key;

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

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
