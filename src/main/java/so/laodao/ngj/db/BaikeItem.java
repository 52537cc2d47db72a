/*
 * One class serves both encyclopedia entries and contact rows, so any field a screen leaves unset
 * keeps its default of 0, false or null. Every accessor stores or returns its field directly with
 * no checks.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Encyclopedia entry (pesticide, disease, company product ...) and also a contact row in the
 * invite list. sortLetters is the upper-case first letter used for the alphabet index, or "#".
 */
public class BaikeItem implements Serializable {
    private int id;
    /**
     * type is an int code whose values are not defined in this class.
     */
    private int type;
    private String name;
    private String head;
    private String position;
    /**
     * The setter stores any String, null included, so whoever fills the field must keep the
     * one-letter or "#" form.
     */
    private String sortLetters;
    private String dosageForm;
    private String toxicity;
    private String mainContents;
    /**
     * ischecked starts false, so a newly built row is unselected until setIschecked(true) is
     * called.
     */
    private boolean ischecked;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getToxicity() {
        return toxicity;
    }

    public void setToxicity(String toxicity) {
        this.toxicity = toxicity;
    }

    public String getMainContents() {
        return mainContents;
    }

    public void setMainContents(String mainContents) {
        this.mainContents = mainContents;
    }

    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
