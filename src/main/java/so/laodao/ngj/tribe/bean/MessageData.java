/*
 * Plain getters and setters over six fields. Only compareTo has logic, and it looks at ID alone,
 * so two messages with the same ID count as equal whatever their text.
 */
package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * Private chat message. status -1 marks a message typed on this device and not sent yet.
 * Messages sort by ID, oldest first.
 */
public class MessageData implements Serializable, Comparable<MessageData> {
    private int ID;
    private int userId;
    private int targetId;
    private String message;
    private String time;
    /**
     * Only -1 is given a meaning in the class description; other values are kept exactly as they
     * are set.
     */
    private int status;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int compareTo(MessageData other) {
        // The values are compared rather than subtracted, since ID - other.ID can overflow when
        // they are far apart. For example, IDs 3 and 7 give -1, and 7 and 7 give 0.
        return ID < other.ID ? -1 : (ID == other.ID ? 0 : 1);
    }
}
