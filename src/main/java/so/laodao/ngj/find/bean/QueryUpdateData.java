/*
 * Keeps one kind name and its certificate count as plain Serializable fields; the count reads 0
 * until set.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Count of new registration certificates of one kind ("tj").
 */
public class QueryUpdateData implements Serializable {
    private String name;
    private int ICount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getICount() {
        return ICount;
    }

    public void setICount(int ICount) {
        this.ICount = ICount;
    }
}
