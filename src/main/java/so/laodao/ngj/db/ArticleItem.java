/*
 * Small bean with an int ID and two Strings. replynum is text, so any count formatting happens
 * before it is set.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Topic row of the find list: id, title and the reply count as text.
 */
public class ArticleItem implements Serializable {
    private int ID;
    private String title;
    private String replynum;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReplynum() {
        return replynum;
    }

    public void setReplynum(String replynum) {
        this.replynum = replynum;
    }
}
