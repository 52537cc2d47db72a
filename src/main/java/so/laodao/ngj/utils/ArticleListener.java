/*
 * Callbacks for an article being changed, created or deleted, identified by id, and for comments
 * being added or changed.
 */
package so.laodao.ngj.utils;

public interface ArticleListener {
    void onArtcleChange(int articleid);

    void onArtcleCreate(int articleid);

    void onArtcleDelete(int articleid);

    void onCommentadd();

    void onCommentchange();

}
