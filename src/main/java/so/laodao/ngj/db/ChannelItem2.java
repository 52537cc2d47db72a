/*
 * Plain bean with an id, a name, image fields and two int flags; every setter stores its value
 * without checks.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Crop channel in the ask-question crop pickers, copied from the stored channel rows.
 * selected is 1 when the crop is chosen.
 */
public class ChannelItem2 implements Serializable {
    private int id;
    private String name;
    private String imgpath;
    // drawable shown when there is no image path
    private int imgid;
    /**
     * selected is an int, not a boolean; by the rule above, any value other than 1, the default 0
     * included, means not chosen.
     */
    private int selected;
    /**
     * homechanal is another int flag whose values are not defined in this class.
     */
    private int homechanal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public int getImgid() {
        return imgid;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getHomechanal() {
        return homechanal;
    }

    public void setHomechanal(int homechanal) {
        this.homechanal = homechanal;
    }
}
