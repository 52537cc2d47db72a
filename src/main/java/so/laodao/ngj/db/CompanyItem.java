/*
 * Plain bean with an int id and an int type plus three Strings for the code, the company name and
 * the kind, each with unchecked accessors.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Search hit of the authenticity search: registration code, company, kind and the type
 * that picks the detail screen (pesticide or fertilizer).
 */
public class CompanyItem implements Serializable {
    private int id;
    /**
     * The type values are not declared here, so a new kind needs handling wherever type is read to
     * open a screen.
     */
    private int type;
    private String code;
    private String comp_name;
    private String kind;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
