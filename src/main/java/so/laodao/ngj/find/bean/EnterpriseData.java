/*
 * Keeps one enterprise's detail in plain fields, set and read through the accessors. The class
 * does no parsing or checking of its own, so any String field is null when the source never set
 * it.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Registered enterprise detail. photos is a comma separated list of picture paths;
 * IsApply tells whether the user applied to manage it (1) or it is under review (2).
 */
public class EnterpriseData implements Serializable {
    private String abs;
    private String address;
    private String phone;
    private String fax;
    private String postcode;
    private String web;
    /**
     * Kept as one String; splitting it into separate paths happens wherever it is read, and a null
     * or empty value yields no paths to split.
     */
    private String photos;
    private String video;
    /**
     * The cover picture for video; the two are stored independently and nothing here ties one to
     * the other.
     */
    private String VideoCover;
    /**
     * An int, so it reads 0 when never set, a value distinct from both documented states 1 and 2.
     */
    private int IsApply;
    /**
     * Stored as text, not as a number, so any count arithmetic needs a parse first and must handle
     * null.
     */
    private String ProCount;

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return VideoCover;
    }

    public void setVideoCover(String VideoCover) {
        this.VideoCover = VideoCover;
    }

    public int getIsApply() {
        return IsApply;
    }

    public void setIsApply(int IsApply) {
        this.IsApply = IsApply;
    }

    public String getProCount() {
        return ProCount;
    }

    public void setProCount(String ProCount) {
        this.ProCount = ProCount;
    }
}
