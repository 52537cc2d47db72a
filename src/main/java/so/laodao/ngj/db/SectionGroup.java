/*
 * Serializable title plus a list of BotanyDetailItem entries.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Titled group of control methods.
 */
public class SectionGroup implements Serializable {
    private String title;
    /**
     * Starts as an empty list and has no setter, so getDatas never returns null and callers fill
     * the returned list directly.
     */
    private List<BotanyDetailItem> datas = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BotanyDetailItem> getDatas() {
        return datas;
    }
}
