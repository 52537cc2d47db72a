package so.laodao.ngj.find.bean;

/**
 * Unlike CropItem, the id, flags and counts here are ints. An unset field reads as 0, so 0 cannot
 * be told apart from a missing value.
 */
public class ProductItem {
    private int id;             //作物id
    private String name;             //品种名称
    private String imgUrls;
    /**
     * isAdd and discount are ints here, not strings, so compare them against numbers, not text.
     */
    private int isAdd;             //是否已收藏
    private int discount;        //是否有活动
    private int piccount;
    private int slncount;
    private int newSlnCount;
    private int newPicCount;        //品种新增图片数
    /**
     * A whole int; no unit or scale is fixed here.
     */
    private int price;


    public int getID() {

        return id;
    }

    public void setID(int id) {
        this.id = id;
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

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPiccount() {
        return piccount;
    }

    public void setPiccount(int piccount) {
        this.piccount = piccount;
    }

    public int getSlncount() {
        return slncount;
    }

    public void setSlncount(int slncount) {
        this.slncount = slncount;
    }

    public int getNewSlnCount() {
        return newSlnCount;
    }

    public void setNewSlnCount(int newSlnCount) {
        this.newSlnCount = newSlnCount;
    }

    public int getNewPicCount() {
        return newPicCount;
    }

    public void setNewPicCount(int newPicCount) {
        this.newPicCount = newPicCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
