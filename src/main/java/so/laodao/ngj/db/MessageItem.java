/*
 * Holds the display texts of one message row plus the SlideView that shows it, all set and read
 * through plain accessor pairs. It does not implement Serializable, and it keeps a live view
 * reference.
 */
package so.laodao.ngj.db;

import so.laodao.ngj.widget.SlideView;

/**
 * Row of the personal message list; slideView is the swipe row that shows it.
 */
public class MessageItem {
    private String title;
    private String msg;
    private String time;
    private String imgpath;
    /**
     * The unread count is a String here, so it is shown as given rather than counted.
     */
    private String unreadnum;
    private int roletype;
    /**
     * Only the reference is stored; the item neither creates nor releases the view.
     */
    private SlideView slideView;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getUnreadnum() {
        return unreadnum;
    }

    public void setUnreadnum(String unreadnum) {
        this.unreadnum = unreadnum;
    }

    public int getRoletype() {
        return roletype;
    }

    public void setRoletype(int roletype) {
        this.roletype = roletype;
    }

    public SlideView getSlideView() {
        return slideView;
    }

    public void setSlideView(SlideView slideView) {
        this.slideView = slideView;
    }
}
