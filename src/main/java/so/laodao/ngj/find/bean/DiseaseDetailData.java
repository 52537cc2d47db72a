/*
 * Keeps one crop entry as three String fields that are only set and read through the accessors.
 * Being Serializable, it can be put into an Intent or Bundle and carried between screens as an
 * extra.
 */
package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Crop entry of the crop home data ("crop"): picture, name and yearly price of the
 * disease collection.
 */
public class DiseaseDetailData implements Serializable {
    /**
     * Capitalised as written, so its accessors are getImgUrls and setImgUrls.
     */
    private String ImgUrls;
    private String name;
    private String price;

    public String getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(String ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
