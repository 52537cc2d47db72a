/*
 * Serializable row model for one entry in an article list. A single instance can carry article
 * data (ids, title, summary, photos, counters, send time) and ad or special-topic data (the
 * ad-prefixed fields, SpecialNum, specialhint, videourl) side by side. A video item can also be
 * attached. All members are plain fields with getters and setters and no logic, and toString dumps
 * most of them for logging.
 */
package so.laodao.ngj.db;

import so.laodao.ngj.widget.video.list.items.BaseVideoItem;

import java.io.Serializable;
import java.util.List;

public class ArticleListItemData implements Serializable {
    /**
     * id, cropid and articleid are three separate ints, and nothing here keeps them consistent
     * with each other.
     */
    int id;//id
    int cropid;//农活ID
    String title;//标题
    String des;//摘要
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through getPhotos. The field is null until set.
     */
    List<String> photos;//图片
    /**
     * index is separate from rowIndex at the end of the class, and only index appears in toString.
     */
    int index;
    int articleid;
    int Commentnum;
    int count;
    String cover;
    int forwardnum;
    int totalreadnum;
    int myreadnum;
    String sendtime;
    /**
     * Starts at -1 rather than 0, so getArttype reports -1 until setArttype is called. Callers can
     * use that to tell an unset type from a real one.
     */
    int arttype=-1;
    String adimg;
    /**
     * Java serialization of this item also writes this reference, so serializing fails unless it
     * is null or its runtime class is serializable.
     */
    BaseVideoItem baseVideoItem;
    int adid;
    String adtitle;
    /**
     * Held as a String, unlike the numeric counters, so any text is kept as given.
     */
    String SpecialNum;
    int adtype;
    /**
     * openflag and adtype are ints with no defined range in this class.
     */
    int openflag;
    String videourl;
    String AdAbs;
    String specialhint;
    String subtitle;
    String type;
    /**
     * sharePic and rowIndex are private, while the other fields are package-private and can be
     * read directly by classes in the db package.
     */
    private String sharePic;
    private int rowIndex;

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSpecialhint() {
        return specialhint;
    }

    public void setSpecialhint(String specialhint) {
        this.specialhint = specialhint;
    }

    public int getOpenflag() {
        return openflag;
    }

    public void setOpenflag(int openflag) {
        this.openflag = openflag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAdAbs() {
        return AdAbs;
    }

    public void setAdAbs(String adAbs) {
        AdAbs = adAbs;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getSpecialNum() {
        return SpecialNum;
    }

    public void setSpecialNum(String specialNum) {
        SpecialNum = specialNum;
    }

    public BaseVideoItem getBaseVideoItem() {
        return baseVideoItem;
    }

    public void setBaseVideoItem(BaseVideoItem baseVideoItem) {
        this.baseVideoItem = baseVideoItem;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public String getAdimg() {
        return adimg;
    }

    public void setAdimg(String adimg) {
        this.adimg = adimg;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public int getArttype() {
        return arttype;
    }

    public void setArttype(int arttype) {
        this.arttype = arttype;
    }

    public int getForwardnum() {
        return forwardnum;
    }

    public void setForwardnum(int forwardnum) {
        this.forwardnum = forwardnum;
    }

    public int getTotalreadnum() {
        return totalreadnum;
    }

    public void setTotalreadnum(int totalreadnum) {
        this.totalreadnum = totalreadnum;
    }

    public int getMyreadnum() {
        return myreadnum;
    }

    public void setMyreadnum(int myreadnum) {
        this.myreadnum = myreadnum;
    }

    public int getCommentnum() {
        return Commentnum;
    }

    public void setCommentnum(int commentnum) {
        Commentnum = commentnum;
    }

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCropid() {
        return cropid;
    }

    public void setCropid(int cropid) {
        this.cropid = cropid;
    }

    /**
     * Returns the stored list object itself, or null if no list was set.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists the fields in a fixed order but leaves out sharePic and rowIndex. Null strings print
     * as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ArticleListItemData{" +
                "id=" + id +
                ", articleid=" + articleid +
                ", title='" + title + '\'' +
                ", des='" + des + '\'' +
                ", count=" + count +
                ", cropid=" + cropid +
                ", Commentnum=" + Commentnum +
                ", photos=" + photos +
                ", cover='" + cover + '\'' +
                ", forwardnum=" + forwardnum +
                ", totalreadnum=" + totalreadnum +
                ", myreadnum=" + myreadnum +
                ", sendtime='" + sendtime + '\'' +
                ", arttype=" + arttype +

                ", adimg='" + adimg + '\'' +
                ", adid=" + adid +
                ", adtitle='" + adtitle + '\'' +
                ", SpecialNum='" + SpecialNum + '\'' +
                ", adtype=" + adtype +
                ", openflag=" + openflag +
                ", videourl='" + videourl + '\'' +
                ", baseVideoItem=" + baseVideoItem +
                ", AdAbs='" + AdAbs + '\'' +
                ", index=" + index +
                ", specialhint='" + specialhint + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * rowIndex is set independently of index, and this class never derives one from the other.
     */
    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
