/*
 * Serializable user entry whose id and name are write-only here, while headPath can be both set
 * and read.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * User shown in a thanks or reader list.
 */
public class User implements Serializable {
    private int userID;
    private String name;
    private String headPath;

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }
}
