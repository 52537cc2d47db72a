/*
 * Serializable title plus the list of VarietyItem entries shown under it.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;

/**
 * Fertilizing plans of one kind, under a title.
 */
public class VarietyGroup implements Serializable {
    private String title;
    private List<VarietyItem> datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VarietyItem> getDatas() {
        return datas;
    }

    /**
     * Stores the list passed in, not a copy; getDatas returns null until this is called.
     */
    public void setDatas(List<VarietyItem> datas) {
        this.datas = datas;
    }
}
