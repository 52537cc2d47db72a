/*
 * Keeps one disease group as two plain Strings. dislst stays raw text here, so code that reads it
 * must parse the JSON itself and cope with a null or malformed value.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Disease group: its name and its diseases (dislst) as JSON text, parsed by the adapter
 * into DiseaseListDetailData.
 */
public class DiseaseListData implements Serializable {
    private String name;
    private String dislst;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDislst() {
        return dislst;
    }

    public void setDislst(String dislst) {
        this.dislst = dislst;
    }
}
