/*
 * Keeps one registered product row as plain Serializable Strings, each null until its setter runs.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Registered product row: title, abstract and cover; key is the product class, set after
 * parsing.
 */
public class RegistedData implements Serializable {
    private String title;
    private String abs;
    /**
     * A single picture path or address, kept as given; nothing here resolves it against a host.
     */
    private String cover;
    private String key;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
