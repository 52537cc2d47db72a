/*
 * Serializable reply text with its writer's id and name, set and read through accessors.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Short reply shown under a question or post: who wrote it and what.
 */
public class ReplyItem implements Serializable {
    /**
     * userID can be set but has no getter here, so it cannot be read back through this class.
     */
    private int userID;
    private String userName;
    private String replyContent;

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
