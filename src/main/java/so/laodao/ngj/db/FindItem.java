/*
 * One mutable bean serves every row kind of the feeds, so most fields apply only to some kinds and
 * the rest stay at their defaults of 0, false or null. Every accessor is a plain field read or
 * write with no checks or conversion, and the list setters keep the caller's list itself rather
 * than a copy. Counts come in two forms: replyNum and zanNum as display text, readCount and
 * concernCount as ints. Because the class is Serializable, sending an item in an Intent also
 * serializes its lists, so every element type, and every list implementation stored in a List
 * field, must be serializable.
 */
package so.laodao.ngj.db;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * One entry of the feeds (square, friends, a person's posts, crop detail replies): an
 * article, question, formula, goods, recommendation or ad. type picks the row kind. Text fields hold
 * what the row shows; imgpaths and queimgs hold picture paths without the host.
 */
public class FindItem implements Serializable {
    private int id;
    /**
     * The int code for each kind is not declared in this class; a new code must match wherever
     * rows are built.
     */
    private int type;
    private String title;
    private String content;
    private String ads;
    // covers as sent, comma separated
    private String imgs;
    /**
     * imgs and imgpaths are set independently and neither setter updates the other, so code that
     * changes the pictures must set both.
     */
    private LinkedList<String> imgpaths;
    private List<String> queimgs;
    private String question;
    /**
     * qusetionid keeps its spelling in both accessors and is a separate field from id; the two are
     * set independently.
     */
    private int qusetionid;
    private int userID;
    private String username;
    private String userhead;
    private String position;
    /**
     * identify is an int code whose values are not defined here.
     */
    private int identify;
    /**
     * sendtime, showTime and updatatime are three separate Strings; none is parsed or derived from
     * another here, so each must already be in the form the row shows.
     */
    private String sendtime;
    private String showTime;
    private String updatatime;
    private String replyNum;
    private String zanNum;
    private int readCount;
    private int concernCount;
    /**
     * isfav is an int, not a boolean, and favID sits next to it. Setting isfav leaves favID
     * unchanged, and the reverse.
     */
    private int isfav;
    private int favID;
    /**
     * isTop is an int flag with no values declared in this class.
     */
    private int isTop;
    /**
     * lastid is an int with no meaning defined here, and it is never derived from id.
     */
    private int lastid;
    /**
     * followed and concern are separate flags; neither setter touches the other.
     */
    private boolean followed;
    private boolean concern;
    private boolean friend;
    private String price;
    private String size;
    /**
     * The ad's text, picture and type are kept apart from title, ads and imgs, so filling one set
     * leaves the other null.
     */
    private String adtitle;
    private String ad_ads;
    private String adimg;
    private int adtype;
    private String adLink;
    private int ad_jumptype;
    /**
     * replyDatas is null until it is set; getReplyDatas returns the stored list itself, so
     * appending to it changes this item.
     */
    private LinkedList<ReplyItem> replyDatas;
    /**
     * concernUsers and userdata are two separate FriendInfo lists, both null until they are set.
     */
    private List<FriendInfo> concernUsers;
    private List<FriendInfo> userdata;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public LinkedList<String> getImgpaths() {
        return imgpaths;
    }

    public void setImgpaths(LinkedList<String> imgpaths) {
        this.imgpaths = imgpaths;
    }

    public List<String> getQueimgs() {
        return queimgs;
    }

    public void setQueimgs(List<String> queimgs) {
        this.queimgs = queimgs;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getQusetionid() {
        return qusetionid;
    }

    public void setQusetionid(int qusetionid) {
        this.qusetionid = qusetionid;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getIdentify() {
        return identify;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getUpdatatime() {
        return updatatime;
    }

    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public void setConcernCount(int concernCount) {
        this.concernCount = concernCount;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public int getFavID() {
        return favID;
    }

    public void setFavID(int favID) {
        this.favID = favID;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isConcern() {
        return concern;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getAd_ads() {
        return ad_ads;
    }

    public void setAd_ads(String ad_ads) {
        this.ad_ads = ad_ads;
    }

    public String getAdimg() {
        return adimg;
    }

    public void setAdimg(String adimg) {
        this.adimg = adimg;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAd_jumptype(int ad_jumptype) {
        this.ad_jumptype = ad_jumptype;
    }

    public LinkedList<ReplyItem> getReplyDatas() {
        return replyDatas;
    }

    /**
     * Replaces the list reference, so items added to the old list through an earlier getReplyDatas
     * call are not carried over.
     */
    public void setReplyDatas(LinkedList<ReplyItem> replyDatas) {
        this.replyDatas = replyDatas;
    }

    public List<FriendInfo> getConcernUsers() {
        return concernUsers;
    }

    public void setConcernUsers(List<FriendInfo> concernUsers) {
        this.concernUsers = concernUsers;
    }

    public List<FriendInfo> getUserdata() {
        return userdata;
    }

    public void setUserdata(List<FriendInfo> userdata) {
        this.userdata = userdata;
    }
}
