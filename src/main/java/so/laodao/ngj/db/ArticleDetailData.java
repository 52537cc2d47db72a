/*
 * Serializable bean, so the whole draft can travel in an Intent. The two lists are stored by
 * reference, so their elements, Strings and ArtcleContentPhotoData, must themselves be
 * serializable for that to work.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.List;

/**
 * Article being written or edited: title, body as HTML, the body in its editor form,
 * cover paths and the photos found in the body. Passed to the edit screen as the "article" extra.
 */
public class ArticleDetailData implements Serializable {
    /**
     * artid is an int that stays 0 until it is set.
     */
    private int artid;
    private String title;
    /**
     * content and editcontent are separate fields; setting one does not update the other, so code
     * that edits the body must set both.
     */
    private String content;
    private String editcontent;
    /**
     * cover is null until set and holds path Strings in the order given.
     */
    private List<String> cover;
    private List<ArtcleContentPhotoData> artphotos;

    public int getArtid() {
        return artid;
    }

    public void setArtid(int artid) {
        this.artid = artid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditcontent() {
        return editcontent;
    }

    public void setEditcontent(String editcontent) {
        this.editcontent = editcontent;
    }

    public List<String> getCover() {
        return cover;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public List<ArtcleContentPhotoData> getArtphotos() {
        return artphotos;
    }

    public void setArtphotos(List<ArtcleContentPhotoData> artphotos) {
        this.artphotos = artphotos;
    }
}
