/*
 * Serializable row shared by several lists, filled through setters and read by the row views
 * through getters. Besides the question texts and image paths, it carries the poster's name, head,
 * position and role, the send time and date, counters, the reply list and two relation flags. The
 * ints type, repleytype and redpacketype choose how a row is shown, but nothing here checks their
 * values or how they combine.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Question, answer or message row of the "my questions", "my answers" and message lists.
 * type and repleytype pick the row kind; redpacketype the red packet or points notice.
 */
public class QuestionItem implements Serializable {
    private int id;
    private int type;
    private int quesId;
    private int cropID;
    private String quesTitle;
    private String questContent;
    /**
     * The list passed in is stored as the same object, not copied; it is null when never set.
     */
    private List<String> quesetimgpathes;
    private int repleytype;
    private int redpacketype;
    /**
     * sore and replyNum have getters but no setters, so this class never assigns them and they
     * read null unless filled from outside.
     */
    private String sore;
    private int userID;
    private String userName;
    private String userHead;
    private String userPosition;
    private int role;
    /**
     * Time and date are two separate Strings; neither is parsed or checked here.
     */
    private String sendTime;
    private String sendDate;
    /**
     * Counters are Strings, shown as given; converting them before adding throws on non-numeric
     * text.
     */
    private String zanNum;
    private String replyNum;
    /**
     * Declared as LinkedList, so callers get, and must pass, that concrete type; the reference is
     * stored without a copy.
     */
    private LinkedList<ReplyItem> replyDatas;
    /**
     * Both flags default to false until set.
     */
    private boolean friend;
    private boolean isfollowed;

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

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public int getCropID() {
        return cropID;
    }

    public void setCropID(int cropID) {
        this.cropID = cropID;
    }

    public String getQuesTitle() {
        return quesTitle;
    }

    public void setQuesTitle(String quesTitle) {
        this.quesTitle = quesTitle;
    }

    public String getQuestContent() {
        return questContent;
    }

    public void setQuestContent(String questContent) {
        this.questContent = questContent;
    }

    public List<String> getQuesetimgpathes() {
        return quesetimgpathes;
    }

    public void setQuesetimgpathes(List<String> quesetimgpathes) {
        this.quesetimgpathes = quesetimgpathes;
    }

    public int getRepleytype() {
        return repleytype;
    }

    public void setRepleytype(int repleytype) {
        this.repleytype = repleytype;
    }

    public int getRedpacketype() {
        return redpacketype;
    }

    public void setRedpacketype(int redpacketype) {
        this.redpacketype = redpacketype;
    }

    public String getSore() {
        return sore;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public LinkedList<ReplyItem> getReplyDatas() {
        return replyDatas;
    }

    public void setReplyDatas(LinkedList<ReplyItem> replyDatas) {
        this.replyDatas = replyDatas;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    /**
     * The getter is named isfollowed() and the setter setIsfollowed, after the field name rather
     * than the usual bean pattern.
     */
    public boolean isfollowed() {
        return isfollowed;
    }

    public void setIsfollowed(boolean isfollowed) {
        this.isfollowed = isfollowed;
    }
}
