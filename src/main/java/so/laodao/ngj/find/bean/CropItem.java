package so.laodao.ngj.find.bean;

/**
 * Every field is a String, including the counts and yes/no flags, so numeric or flag checks need
 * parsing and a null check at the call site.
 */
public class CropItem {
    private String id;
    /**
     * Separate from id; getID and getCropID read different fields.
     */
    private String cropId;
    private String name;             //品种名称
    private String imgUrls;         //图标url
    private String isAdd;             //是否已收藏
    private String discount;        //是否有活动
    private String piccount;
    private String slncount;
    private String topFlag;
    private String newSlnCount;
    private String newPicCount;        //品种新增图片数

    public String getNewSlnCount() {
        return newSlnCount;
    }

    public void setNewSlnCount(String newSlnCount) {
        this.newSlnCount = newSlnCount;
    }

    public String getNewPicCount() {
        return newPicCount;
    }

    public void setNewPicCount(String newPicCount) {
        this.newPicCount = newPicCount;
    }

    /**
     * Bean-style lookup names this property "ID", and getCropID gives "cropID".
     */
    public String getID() {

        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getCropID() {
        return cropId;
    }

    public void setCropID(String cropId) {
        this.cropId = cropId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPiccount() {
        return piccount;
    }

    public void setPiccount(String piccount) {
        this.piccount = piccount;
    }

    public String getSlncount() {
        return slncount;
    }

    public void setSlncount(String slncount) {
        this.slncount = slncount;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }
}
