/*
 * Serializable plan record: ids, name and point text, counters, a collected flag, the content list
 * and a list of replies. Most fields have accessor pairs, while favnum is write-only and
 * replyDatas read-only.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fertilizing plan of a variety for one growth period, with its methods (data).
 */
public class VarietyItem implements Serializable {
    private int ID;
    private int varietiesID;
    private String ftName;
    private String point;
    private String favnum;
    private String replynum;
    /**
     * Defaults to false until setCollected is called.
     */
    private boolean collected;
    /**
     * null until setData is called; the list passed in is stored as is.
     */
    private List<ContentItem> data;
    // replies added on this screen are appended here
    private List<ArtcleReplyData> replyDatas = new ArrayList<>();

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getVarietiesID() {
        return varietiesID;
    }

    public void setVarietiesID(int varietiesID) {
        this.varietiesID = varietiesID;
    }

    public String getFtName() {
        return ftName;
    }

    public void setFtName(String ftName) {
        this.ftName = ftName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setFavnum(String favnum) {
        this.favnum = favnum;
    }

    public String getReplynum() {
        return replynum;
    }

    public void setReplynum(String replynum) {
        this.replynum = replynum;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<ContentItem> getData() {
        return data;
    }

    public void setData(List<ContentItem> data) {
        this.data = data;
    }

    /**
     * Returns the live list, which starts empty and has no setter, so the result is never null and
     * additions to it stay on this item.
     */
    public List<ArtcleReplyData> getReplyDatas() {
        return replyDatas;
    }
}
