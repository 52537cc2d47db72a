/*
 * Serializable record of one formula entry, built through setters for the editable texts and ids.
 * The later ids (cropID, soultionID, varID) and the favnum and replynum counters have getters
 * only. Nothing here assigns them, so without an outside assignment they read as 0 or null.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * A formula (control method) of the user or one he collected: disease name, crop, symptom
 * (covers), method, note, and the ids of what it was taken from.
 */
public class MySkillData implements Serializable {
    private int id;
    /**
     * type takes any int; no value is checked here.
     */
    private int type;
    private String skillname;
    private String croptype;
    private String covers;
    private String skillContent;
    private String skilldes;
    /**
     * One String, not a list, so a single image path is stored.
     */
    private String skillimg;
    /**
     * fromID and fromUserID default to 0 when never set, so a stored 0 cannot be told apart from
     * an unset source.
     */
    private int fromID;
    private int fromUserID;
    private int replyID;
    private int cropID;
    private int soultionID;
    private int varID;
    /**
     * Counters are Strings, shown as given; they must be parsed before any arithmetic, and parsing
     * throws on non-numeric text.
     */
    private String favnum;
    private String replynum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public String getCroptype() {
        return croptype;
    }

    public void setCroptype(String croptype) {
        this.croptype = croptype;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public String getSkillContent() {
        return skillContent;
    }

    public void setSkillContent(String skillContent) {
        this.skillContent = skillContent;
    }

    public String getSkilldes() {
        return skilldes;
    }

    public void setSkilldes(String skilldes) {
        this.skilldes = skilldes;
    }

    public String getSkillimg() {
        return skillimg;
    }

    public void setSkillimg(String skillimg) {
        this.skillimg = skillimg;
    }

    public int getFromID() {
        return fromID;
    }

    public void setFromID(int fromID) {
        this.fromID = fromID;
    }

    public int getFromUserID() {
        return fromUserID;
    }

    public void setFromUserID(int fromUserID) {
        this.fromUserID = fromUserID;
    }

    public int getReplyID() {
        return replyID;
    }

    public void setReplyID(int replyID) {
        this.replyID = replyID;
    }

    public int getCropID() {
        return cropID;
    }

    public int getSoultionID() {
        return soultionID;
    }

    public int getVarID() {
        return varID;
    }

    public String getFavnum() {
        return favnum;
    }

    public String getReplynum() {
        return replynum;
    }
}
