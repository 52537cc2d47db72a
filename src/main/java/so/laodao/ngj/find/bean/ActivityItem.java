package so.laodao.ngj.find.bean;

import java.util.List;

/**
 * All fields are strings, including price and both dates. Nothing here parses them or checks that
 * endDate comes after createDate.
 */
public class ActivityItem {

    private String cropId;             //作物id
    private String name;             //品种名称
    private String imgUrls;
    private String price;
    private String createDate;
    private String endDate;
    /**
     * Separate from cropId; getID and getCropID read different fields.
     */
    private String id;
    private String isAdd;
    private String photo;
    /**
     * Entries for this activity. The list is null until set, and the getter returns the same list,
     * so changes to it show up here.
     */
    private List<ActivityEntry> zbmodel;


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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<ActivityEntry> getZbmodel() {
        return zbmodel;
    }

    public void setZbmodel(List<ActivityEntry> zbmodel) {
        this.zbmodel = zbmodel;
    }

    /**
     * Static, so entries can be created without an ActivityItem. newCount is a string, so parse it
     * and check for null before use.
     */
    public static class ActivityEntry {
        private String id;
        private String name;
        private String newCount;
        private String logo;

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

        public String getNewCount() {
            return newCount;
        }

        public void setNewCount(String newCount) {
            this.newCount = newCount;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
