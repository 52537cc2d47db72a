/*
 * Plain bean for one expert: an int expID plus display Strings, all with unchecked get and set
 * access.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Expert row of the invite-an-expert list.
 */
public class Experience implements Serializable {
    /**
     * expID is the only numeric field and stays 0 until it is set.
     */
    private int expID;
    private String expname;
    private String headpath;
    /**
     * fans and zan are counts held as text, so sorting or adding to them needs parsing first.
     */
    private String fans;
    /**
     * shuiping and shanchang are free text; nothing here limits their values.
     */
    private String shuiping;
    private String zan;
    private String shanchang;

    public int getExpID() {
        return expID;
    }

    public void setExpID(int expID) {
        this.expID = expID;
    }

    public String getExpname() {
        return expname;
    }

    public void setExpname(String expname) {
        this.expname = expname;
    }

    public String getHeadpath() {
        return headpath;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getShuiping() {
        return shuiping;
    }

    public void setShuiping(String shuiping) {
        this.shuiping = shuiping;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getShanchang() {
        return shanchang;
    }

    public void setShanchang(String shanchang) {
        this.shanchang = shanchang;
    }
}
