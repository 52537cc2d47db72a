/*
 * Serializable conversation record that exposes getters only; no method here assigns a field, so
 * unset values read as 0 or null.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Conversation row of the private letter list.
 */
public class MessageListItem implements Serializable {
    private int id;
    private String nickName;
    private String headImage;
    private String message;
    private String time;
    /**
     * Unlike the String count in MessageItem, this one is an int and defaults to 0.
     */
    private int unreadnum;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public int getUnreadnum() {
        return unreadnum;
    }
}
