/*
 * Two-String bean with plain accessors. mothedname keeps its spelling and holds the title,
 * contents holds the body text, and both are null until set.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * One fertilizing method of a variety: its title and text.
 */
public class ContentItem implements Serializable {
    private String mothedname;
    private String contents;

    public String getMothedname() {
        return mothedname;
    }

    public void setMothedname(String mothedname) {
        this.mothedname = mothedname;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
