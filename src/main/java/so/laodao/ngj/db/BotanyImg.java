/*
 * Four String fields with plain accessors. index is text, not an int, so a caller must parse it
 * before doing any arithmetic with it.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Picture of a crop, disease or weed: full image URL, its name (ads), its remark (des) and
 * the picture count of its set as text.
 */
public class BotanyImg implements Serializable {
    private String imgPath;
    private String ads;
    private String des;
    private String index;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
