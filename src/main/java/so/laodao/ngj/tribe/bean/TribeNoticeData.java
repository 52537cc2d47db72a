package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * Holds nearly the same fields as TribeDynamicData but does not override equals. Instances
 * therefore compare by identity, and a list lookup with a copy of an item will not find it.
 */
public class TribeNoticeData implements Serializable {
    private String UpdateDate;
    private int UserID;
    private int ID;
    private int FromID;
    /**
     * lastid is stored apart from ID. Nothing here ties one to the other, so both need setting.
     */
    private int  lastid;

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getFromID() {
        return FromID;
    }

    public void setFromID(int FromID) {
        this.FromID = FromID;
    }

    private int CardID;

    public int getCardID() {
        return CardID;
    }

    public void setCardID(int CardID) {
        this.CardID = CardID;
    }

    private int CropID;

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    private int mytop;

    public int getMytop() {
        return mytop;
    }

    public void setMytop(int mytop) {
        this.mytop = mytop;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    private String title;
    private String abs;
    /**
     * source, price and size are typed Object, so callers must check the runtime type before
     * casting. Serialization fails with NotSerializableException when any Object field holds a
     * value that is not Serializable.
     */
    private Object source;
    private Object price;
    private Object size;
    private String covers;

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

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    private int TrbID;

    public int getTrbID() {
        return TrbID;
    }

    public void setTrbID(int TrbID) {
        this.TrbID = TrbID;
    }

    private int UpFlag;

    public int getUpFlag() {
        return UpFlag;
    }

    public void setUpFlag(int UpFlag) {
        this.UpFlag = UpFlag;
    }

    private String ReplyContent;

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    private int type;
    private int IsConcemed;
    private int IsFriend;
    private int IsFav;
    private String NickName;
    private String Intro;
    private String HeadImage;
    private String City;
    private String Province;
    private int ReplyCount;
    private int ReadTime;
    /**
     * ReadCount, ReadTime, ReplyCount and favCount are stored as given, with no lower bound
     * checked.
     */
    private int ReadCount;

    /**
     * 点赞数
     */
    private int zan;
    /**
     * IsZan is an int with no range check here. TribeDynamicData documents 0 as not liked and 1 as
     * liked.
     */
    private int IsZan;
    private String trbname;
    private Object ConcerUser;
    private Object KeyWord;
    private Object comments;
    private int favCount;
    /**
     * label is an Object here while TribeDynamicData declares it a String. Moving a value between
     * the two classes needs a cast or conversion.
     */
    private Object label;
    private Object header;
    private int identities;
    private int touxian;


    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    private Object ad;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int IsConcemed) {
        this.IsConcemed = IsConcemed;
    }

    public int getIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(int IsFriend) {
        this.IsFriend = IsFriend;
    }

    public int getIsFav() {
        return IsFav;
    }

    public void setIsFav(int IsFav) {
        this.IsFav = IsFav;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int ReplyCount) {
        this.ReplyCount = ReplyCount;
    }

    public int getIsZan() {
        return IsZan;
    }

    public void setIsZan(int IsZan) {
        this.IsZan = IsZan;
    }

    public String getTrbname() {
        return trbname;
    }

    public void setTrbname(String trbname) {
        this.trbname = trbname;
    }

    public Object getConcerUser() {
        return ConcerUser;
    }

    public void setConcerUser(Object ConcerUser) {
        this.ConcerUser = ConcerUser;
    }

    public Object getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(Object KeyWord) {
        this.KeyWord = KeyWord;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public Object getComments() {
        return comments;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        this.ReadCount = readCount;
    }

    public int getReadTime() {
        return ReadTime;
    }

    public void setReadTime(int readTime) {
        this.ReadTime = readTime;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public int getIdentities() {
        return identities;
    }

    public void setIdentities(int identities) {
        this.identities = identities;
    }

    public int getTouxian() {
        return touxian;
    }

    public void setTouxian(int touxian) {
        this.touxian = touxian;
    }
}
