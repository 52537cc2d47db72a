package so.laodao.ngj.db;

/**
 * Plain holder for share content. It is not an ActiveAndroid model, so nothing here is stored.
 * Strings stay null and ints 0 until set.
 */
public class ShareItem {
    String title;
    String cover;
    int id;//文章ID
    int position;//位置
    String productName;//商品的名字
    String link;//文章的链接
    String picSharePath;//分享的图片

    /**
     * The accessor names spell it "Picsharepath" but they read and write picSharePath.
     */
    public String getPicsharepath() {
        return picSharePath;
    }

    public void setPicsharepath(String picSharePath) {
        this.picSharePath = picSharePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productname) {
        this.productName = productname;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
