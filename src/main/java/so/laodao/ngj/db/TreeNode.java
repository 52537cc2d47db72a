/*
 * Read-only menu node: getters only, with left and right pointing to further TreeNode objects.
 */
package so.laodao.ngj.db;

/**
 * Entry of the main menu list. A type 0 row shows the node itself, a type 1 row shows its
 * left and right children side by side.
 */
public class TreeNode {
    private int id;
    private int type;
    private String title;
    private String des;
    private int imgres;
    /**
     * Used for type 1 rows; both stay null unless assigned, and this class has no method that
     * assigns them.
     */
    private TreeNode left;
    private TreeNode right;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getImgres() {
        return imgres;
    }

    public TreeNode getLeft() {
        return left;
    }

    public TreeNode getRight() {
        return right;
    }
}
