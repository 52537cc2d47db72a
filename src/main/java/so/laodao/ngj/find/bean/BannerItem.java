package so.laodao.ngj.find.bean;

public class BannerItem {

    private String  title;
    /**
     * img is an int, unlike the string image fields in the other beans.
     */
    private int  img;
    private String cropId;
    private String name;
    private String id;
    private String newCount;

    /**
     * Arguments map by position, not by name: id fills cropId, path fills name, changeId fills id,
     * and caelectric fills newCount. Call sites must keep this order.
     */
    public BannerItem(String title, int img, String id,String path,String changeId,String caelectric) {
        this.title = title;
        this.img = img;
        this.cropId = id;
        this.name = path;
        this.id = changeId;
        this.newCount = caelectric;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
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

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }
}
