package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class DiseaseListDetailData implements Serializable {

    private int ID;
    private String name;
    /**
     * Both counts are stored as given. Nothing keeps them non-negative or consistent with each
     * other.
     */
    private int phoCount;
    private int slnCount;
    private String photo;
    /**
     * lastdate is an unparsed String, so sorting or comparing entries by it depends on its text
     * format.
     */
    private String lastdate;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhoCount() {
        return phoCount;
    }

    public void setPhoCount(int phoCount) {
        this.phoCount = phoCount;
    }

    public int getSlnCount() {
        return slnCount;
    }

    public void setSlnCount(int slnCount) {
        this.slnCount = slnCount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }
}
