/*
 * Mutable bean for one reply: ids, author display data, formatted text, vote counts with the
 * current user's vote flags, and keyword tags. Every accessor reads or writes its field directly
 * with no checks. Ints default to 0, booleans to false and references to null until they are set.
 * Because the class is Serializable, putting an item into an Intent also serializes keyWords, so
 * its SearchTagData elements must be serializable too.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;
import so.laodao.ngj.widget.SearchTagData;

/**
 * One answer under a question or appointment post, filled by hand from the reply list
 * JSON (ID, UserID, NickName, HeadImage, contents, zan, cai, IsZan, IsCai, identities).
 */
public class AnswerItem implements Serializable {
    private int id;
    private int qestionid;
    private int user_id;
    private String username;
    private String userhead;
    // "province  city", or a fixed label when the author has none
    private String position;
    // already formatted for display ("刚刚", "3小时前" ...)
    private String sendtime;
    private String replycontent;
    /**
     * role is an int identity code; its values are not defined in this class.
     */
    private int role;
    /**
     * agreenum and unagreenum are kept next to isagree and unagree. Each setter changes one field
     * only, so code that changes a vote must set both the flag and the count.
     */
    private int agreenum;
    private int unagreenum;
    private boolean isagree;
    private boolean unagree;
    // best answer flag
    private boolean best;
    /**
     * setKeyWords stores the caller's list itself, so later changes to that list show up here.
     */
    private List<SearchTagData> keyWords;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQestionid() {
        return qestionid;
    }

    public void setQestionid(int qestionid) {
        this.qestionid = qestionid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getAgreenum() {
        return agreenum;
    }

    public void setAgreenum(int agreenum) {
        this.agreenum = agreenum;
    }

    public int getUnagreenum() {
        return unagreenum;
    }

    public void setUnagreenum(int unagreenum) {
        this.unagreenum = unagreenum;
    }

    public boolean isagree() {
        return isagree;
    }

    public void setIsagree(boolean isagree) {
        this.isagree = isagree;
    }

    public boolean isUnagree() {
        return unagree;
    }

    public void setUnagree(boolean unagree) {
        this.unagree = unagree;
    }

    public boolean isbest() {
        return best;
    }

    public List<SearchTagData> getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(List<SearchTagData> keyWords) {
        this.keyWords = keyWords;
    }
}
