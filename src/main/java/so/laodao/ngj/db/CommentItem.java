/*
 * Message bean with the author's userid, the text and the send time, all with plain accessors.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * One private chat message.
 */
public class CommentItem implements Serializable {
    private int id;
    private int userid;
    private String content;
    /**
     * sendtime is a String, so ordering or formatting messages by time needs parsing outside this
     * class.
     */
    private String sendtime;

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }
}
