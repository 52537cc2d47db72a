/*
 * Serializable row model shared by article rows and ad rows. Nothing in the class enforces which
 * fields belong to which kind, so readers check isAd() to know whether the article fields or the
 * ad fields hold meaning. All state comes through setters after construction: the server's fields
 * when a response is parsed, the ad fields when an ad is copied in, and the row flags from the
 * list code. Booleans start false, ints 0 and Strings null, so an unset ShowType or adRowIndex
 * reads 0.
 */
package so.laodao.ngj.home.bean;

import java.io.Serializable;

/**
 * Row of the home article lists: an article as the server sends it (ID, title, abs, cover,
 * CropID, ShowType ...) or an ad copied in from an AdData (ad is true, ad* fields). first marks
 * the top article shown large, refresh the "refreshed here" row and share the share row of the
 * article page. idd is the paging key.
 */
public class ArticleData implements Serializable {
    /**
     * Server id of the article; an ad row carries its own id in adID instead.
     */
    private int ID;
    /**
     * Separate from ID, so the paging key and the article id need not match.
     */
    private int idd;
    private String title;
    private String abs;
    // picture paths, comma separated
    private String cover;
    private String link;
    private String type;
    private int CropID;
    private String GroupNo;
    /**
     * Layout choice for an article row; an ad row carries its own in adShowType, so code that
     * picks a layout must read the field that matches isAd().
     */
    private int ShowType;
    private int ReadCount;
    /**
     * Chooses which group of fields is in use; it stays false unless set, so a parsed article is
     * never taken for an ad by default.
     */
    private boolean ad;
    private int adID;
    private String adTitle;
    private String adAbs;
    private String adCover;
    private String adLink;
    private String adSharePic;
    private int adShowType;
    // position in the list where the ad goes
    private int adRowIndex;
    private String productName;
    private int openFlag;
    private String viewUrl;
    private String clickUrl;
    // true once the ad has been put into the list
    private boolean isadd;
    /**
     * Kept on the model rather than on a view, so the state stays with the row when list views are
     * recycled.
     */
    private boolean clicked;
    /**
     * These three flags mark rows with a special role in the list; each starts false and changes
     * only through its setter.
     */
    private boolean first;
    private boolean refresh;
    private boolean share;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getIdd() {
        return idd;
    }

    public void setIdd(int idd) {
        this.idd = idd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String GroupNo) {
        this.GroupNo = GroupNo;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int ShowType) {
        this.ShowType = ShowType;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public int getAdID() {
        return adID;
    }

    public void setAdID(int adID) {
        this.adID = adID;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdAbs() {
        return adAbs;
    }

    public void setAdAbs(String adAbs) {
        this.adAbs = adAbs;
    }

    public String getAdCover() {
        return adCover;
    }

    public void setAdCover(String adCover) {
        this.adCover = adCover;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getAdSharePic() {
        return adSharePic;
    }

    public void setAdSharePic(String adSharePic) {
        this.adSharePic = adSharePic;
    }

    public int getAdShowType() {
        return adShowType;
    }

    public void setAdShowType(int adShowType) {
        this.adShowType = adShowType;
    }

    public int getAdRowIndex() {
        return adRowIndex;
    }

    public void setAdRowIndex(int adRowIndex) {
        this.adRowIndex = adRowIndex;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public boolean isadd() {
        return isadd;
    }

    public void setIsadd(boolean isadd) {
        this.isadd = isadd;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
