/*
 * Serializable value object for one reply. It holds the replying user's id, name, head and
 * position, the reply text and send time, and per-reply ids, counters and flags. Every member is a
 * plain field with an accessor, and no value is validated or derived.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

public class ArtcleReplyData implements Serializable{
    int UserID;
    String Username;
    String UserHead;
    String UserPosition;
    String replyContent;
    String sendTime;
    /**
     * The reply's own id, kept apart from UserID and artID; nothing in this class links the three.
     */
    int  id;
    /**
     * Stored as an int rather than a boolean, and no range is enforced. It defaults to 0 when
     * never set.
     */
    int iszan;
    int userole;
    int zancount;//被赞的次数
    boolean isconcerned;//是否被关注
    int artID;
    /**
     * label and type have no fixed set of values here; whatever the caller sets is returned
     * unchanged.
     */
    String label;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other ints it reads 0 until
     * setType is called.
     */
    int type;
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getArtID() {
        return artID;
    }

    public void setArtID(int artID) {
        this.artID = artID;
    }

    /**
     * The boolean getter paired with setIsconcerned; it returns false when the field was never
     * set.
     */
    public boolean isconcerned() {
        return isconcerned;
    }

    public void setIsconcerned(boolean isconcerned) {
        this.isconcerned = isconcerned;
    }

    public int getZancount() {
        return zancount;
    }

    public void setZancount(int zancount) {
        this.zancount = zancount;
    }

    public int getUserole() {
        return userole;
    }

    public void setUserole(int userole) {
        this.userole = userole;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getUserPosition() {
        return UserPosition;
    }

    public void setUserPosition(String userPosition) {
        UserPosition = userPosition;
    }
}
