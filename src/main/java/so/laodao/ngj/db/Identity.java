/*
 * Serializable holder of one identity name, stored and returned unchanged by its single getter and
 * setter pair.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * One identity name offered in the identity picker.
 */
public class Identity implements Serializable {
    private String identity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
