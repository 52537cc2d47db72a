package so.laodao.ngj.find.bean;

/**
 * Same fields as PhotoRecord, with varAttr in place of title. All of them are strings, so counts
 * need parsing and a null check. The New counts sit beside the totals.
 */
public class VarietyRecord {
    /**
     * A plain string; no set of values is fixed here.
     */
    private String varAttr;
    private String  id;
    private String  name;
    private String  phoCount;
    private String  slnCount;
    private String  photo;
    private String  phoCountNew;
    private String  slnCountNew;
    private String  lastdate;
    private String isFav;

    public String getVarAttr() {
        return varAttr;
    }

    public void setVarAttr(String varAttr) {
        this.varAttr = varAttr;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoCount() {
        return phoCount;
    }

    public void setPhoCount(String phoCount) {
        this.phoCount = phoCount;
    }

    public String getSlnCount() {
        return slnCount;
    }

    public void setSlnCount(String slnCount) {
        this.slnCount = slnCount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoCountNew() {
        return phoCountNew;
    }

    public void setPhoCountNew(String phoCountNew) {
        this.phoCountNew = phoCountNew;
    }

    public String getSlnCountNew() {
        return slnCountNew;
    }

    public void setSlnCountNew(String slnCountNew) {
        this.slnCountNew = slnCountNew;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }
}
