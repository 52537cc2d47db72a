package so.laodao.ngj.find.bean;

/**
 * Same fields as DiseaseItem plus a title. Every field is a string, so counts need parsing and a
 * null check. phoCountNew and slnCountNew are kept beside the totals phoCount and slnCount.
 */
public class PhotoRecord {
    private String title;
    private String id;
    private String name;
    private String phoCount;
    private String slnCount;
    private String photo;
    private String phoCountNew;
    private String slnCountNew;
    private String lastdate;
    private String isFav;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
