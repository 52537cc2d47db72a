package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Two-String holder. Both fields start as null, and neither setter rejects null or empty input.
 */
public class ChenFenData implements Serializable{

    private String cf;
    private String hl;

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public String getHl() {
        return hl;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }
}
