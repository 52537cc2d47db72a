/*
 * Mutable bean for one control method. Ids, text, favourite state and reply count are plain
 * fields, while the reply list is created with the object. Setting collected changes no count, so
 * code that toggles the favourite must also set collectedCount.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One control method (drug or technique) of a disease or weed, with its favourite state
 * and the replies shown under it.
 */
public class BotanyDetailItem implements Serializable {
    private int id;
    private int disID;
    private int solutionID;
    private String mainTitle;
    private String abs;
    private String contents;
    private boolean collected;
    private int collectedCount;
    /**
     * replyCount is separate from replyDatas, so appending a reply to the list does not raise the
     * count.
     */
    private int replyCount;
    // replies added on this screen are appended here
    private List<ArtcleReplyData> replyDatas = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDisID() {
        return disID;
    }

    public void setDisID(int disID) {
        this.disID = disID;
    }

    public int getSolutionID() {
        return solutionID;
    }

    public void setSolutionID(int solutionID) {
        this.solutionID = solutionID;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * The list is made at construction and has no setter, so this never returns null and always
     * returns the same list, which callers append to directly.
     */
    public List<ArtcleReplyData> getReplyDatas() {
        return replyDatas;
    }
}
