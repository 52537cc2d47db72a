/*
 * Base of the JSON beans. The constructor calls setType before subclass field initialisers run, so
 * an override must only assign type and return this.
 */
package so.laodao.ngj.widget.pooredit.beans;

/**
 * JSON form of one editor block. Gson writes the block's type id and its index in the editor
 * beside the fields of the subclass; each subclass sets its type id in setType.
 */
public abstract class ArticleBean {
    protected int type;
    protected int index;

    public ArticleBean() {
        setType();
    }

    public abstract ArticleBean setType();

    public ArticleBean setIndex(int index) {
        this.index = index;
        return this;
    }
}
