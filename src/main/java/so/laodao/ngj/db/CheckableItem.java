/*
 * Two-field bean. checked defaults to 0, so a new tag starts unticked, and the caller sets it to 1
 * to tick it.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Tag that can be ticked; checked is 1 when ticked.
 */
public class CheckableItem implements Serializable {
    private String name;
    private int checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
