/*
 * One bean covers both goods and orders, so any field a screen does not fill keeps its default of
 * 0 or null. All accessors read and write the fields directly.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Goods of the score mall, and an order row of "my orders".
 */
public class CheckInInfo implements Serializable {
    private int id;
    private String name;
    private String img;
    /**
     * score is text, so totals or comparisons against a balance need parsing first.
     */
    private String score;
    /**
     * checked and status are int codes with no values declared in this class.
     */
    private int checked;
    private int count;
    private String date;
    private int status;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
