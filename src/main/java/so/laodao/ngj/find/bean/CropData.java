package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class CropData implements Serializable{

    private int ID;
    private int type;
    private String name;
    private String ImgUrls;
    private int IsAdd;
    /**
     * SortNum is typed Object, so it accepts any value and callers must check its runtime type
     * before casting. When serializing, a value that is not Serializable makes writing the whole
     * object fail.
     */
    private Object SortNum;
    private int CropID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public String getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(String ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int IsAdd) {
        this.IsAdd = IsAdd;
    }

    public Object getSortNum() {
        return SortNum;
    }

    public void setSortNum(Object SortNum) {
        this.SortNum = SortNum;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }
}
