/*
 * Serializable holder for one address entry: id, name, number, province, city, the dires text and
 * the street address, each set and read through plain accessor pairs.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Delivery address of the user.
 */
public class MyAddressData implements Serializable {
    private int ID;
    private String name;
    /**
     * Kept as a String, so leading zeros and any separators survive unchanged.
     */
    private String num;
    private String prov;
    private String city;
    private String dires;
    private String address;
    /**
     * False until setDefault(true) is called; this class does not keep other addresses in step, so
     * making sure only one is the default is up to the caller.
     */
    private boolean isDefault;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDires() {
        return dires;
    }

    public void setDires(String dires) {
        this.dires = dires;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
