/*
 * Serializable holder for one photo entry in article content, with a flag string and two path
 * strings, photopath and localpath, exposed through plain getters and setters.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

public class ArtcleContentPhotoData implements Serializable {
    String flag;
    String photopath;
    String localpath;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }

    public String getLocalpath() {
        return localpath;
    }

    public void setLocalpath(String localpath) {
        this.localpath = localpath;
    }
}
