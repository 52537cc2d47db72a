/*
 * Getter-only bean: six String fields and no setters in this class, so it never assigns them
 * itself. Every value, price and updatetime included, is kept as display text.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Book row of the book list screens.
 */
public class BookItem implements Serializable {
    private String bookTitle;
    private String auther;
    private String bookabs;
    private String bookcover;
    private String price;
    private String updatetime;

    public String getBookTitle() {
        return bookTitle;
    }

    public String getAuther() {
        return auther;
    }

    public String getBookabs() {
        return bookabs;
    }

    public String getBookcover() {
        return bookcover;
    }

    public String getPrice() {
        return price;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
