package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class DiseaseHomeData implements Serializable {

    private String crop;
    private int IsAdd;
    /**
     * photo is an int here, while DiseaseListDetailData stores photo as a String, so the two
     * cannot be copied across directly.
     */
    private int photo;

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int IsAdd) {
        this.IsAdd = IsAdd;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }
}
