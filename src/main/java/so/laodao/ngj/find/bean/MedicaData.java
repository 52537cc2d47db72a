/*
 * Keeps one encyclopedia category as plain fields; ints start at 0 and the String at null until
 * the setters run.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Encyclopedia category: name, entry count and type (0 opens the disease list).
 */
public class MedicaData implements Serializable {
    private int ID;
    private String name;
    /**
     * Entry count as delivered; nothing here checks it against a real list size.
     */
    private int icount;
    /**
     * An unset type also reads 0, the value that opens the disease list.
     */
    private int type;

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

    public int getIcount() {
        return icount;
    }

    public void setIcount(int icount) {
        this.icount = icount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
