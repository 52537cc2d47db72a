/*
 * Serializable bean for one content block of an article, tying text (contents) and an image
 * reference (photos) to a parent through NewsID, with a flag telling whether the image reference
 * is a local path.
 */
package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 文章内容模块
 */
public class ArtContentData implements Serializable{

    private int ID;
    private int NewsID;
    private String contents;
    private String photos;

    /**
     * The isLocalPath getter and setLocalPath setter make the bean property localPath; the flag
     * defaults to false.
     */
    private boolean isLocalPath;//是否是本地图片

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int newsID) {
        NewsID = newsID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public boolean isLocalPath() {
        return isLocalPath;
    }

    public void setLocalPath(boolean localPath) {
        isLocalPath = localPath;
    }
}
