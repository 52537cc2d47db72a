package so.laodao.ngj.find.bean;

public class CropSummary {

    private String recordId;
    private String name;

    /**
     * The accessor pair is named ID but stores recordId. Bean introspection therefore sees a
     * property "ID", while field-based tools see "recordId".
     */
    public String getID() {
        return recordId;
    }

    public void setID(String recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getCropCount() {
        return cropCount;
    }

    public void setCropCount(int cropCount) {
        this.cropCount = cropCount;
    }

    private String photo;
    private int cropCount;
}
