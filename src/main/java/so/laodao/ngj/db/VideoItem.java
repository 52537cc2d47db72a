/*
 * Serializable holder of one video address as a String, stored and returned unchanged with no
 * parsing.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Video row: the address to play.
 */
public class VideoItem implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
