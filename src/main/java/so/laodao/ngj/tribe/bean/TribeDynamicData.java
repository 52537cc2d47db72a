package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * Equality rests only on ID. A list can find or remove an item through a copy with the same ID,
 * even when every other field differs.
 */
public class TribeDynamicData implements Serializable {
    private int CardID;
    private int mytop;
    private String UpdateDate;
    private int UserID;
    private int ID;
    private int FromID;
    /**
     * lastid is stored apart from ID. Nothing here links the two, so each must be set explicitly.
     */
    private int  lastid;

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public int getCardID() {
        return CardID;
    }

    public void setCardID(int CardID) {
        this.CardID = CardID;
    }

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

    private int CropID;

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    private int type;
    private int identities;
    private int UpFlag;
    /**
     * Counts are plain ints stored as given. Nothing here rejects negative values.
     */
    private int readCount;
    private int favCount;
    private String title;
    private int ReadTime;
    /**
     * 点赞/赞
     */
    private int zan;
    /**
     * 是否点赞0 未点赞 1赞
     */
    private int IsZan;

    /**
     * Fields typed Object hold whatever was assigned, so callers must check the runtime type
     * before casting. Serializing this bean throws NotSerializableException if any of them holds a
     * value that is not Serializable.
     */
    private Object header;
    /**
     * label is a String here but an Object in TribeNoticeData. Copying between the two classes
     * needs a cast or conversion.
     */
    private String label;
    private String trbname;
    private String covers;
    private String abs;
    private String NickName;
    private String Intro;
    private String HeadImage;
    private String City;
    private String Province;
    private Object source;
    private Object price;
    private Object size;
    private String ReplyContent;
    /**
     * IsConcemed, IsFriend, IsFav and UpFlag are plain ints. This class does not limit them to 0
     * or 1.
     */
    private int IsConcemed;
    private int IsFriend;
    private int ReplyCount;
    private Object ad;
    private int IsFav;
    private Object comments;
    private Object ConcerUser;
    private Object KeyWord;
    private int touxian;

    public String getNickName() {
        return NickName;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public int getIsZan() {
        return IsZan;
    }

    public void setIsZan(int IsZan) {
        this.IsZan = IsZan;
    }

    public int getReadTime() {
        return ReadTime;
    }

    public void setReadTime(int readTime) {
        this.ReadTime = readTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public int getIdentities() {
        return identities;
    }

    public void setIdentities(int identities) {
        this.identities = identities;
    }

    public int getUpFlag() {
        return UpFlag;
    }

    public void setUpFlag(int UpFlag) {
        this.UpFlag = UpFlag;
    }

    public int getTrbID() {
        return TrbID;
    }

    public void setTrbID(int TrbID) {
        this.TrbID = TrbID;
    }

    private int TrbID;

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public String getTrbname() {
        return trbname;
    }

    public void setTrbname(String trbname) {
        this.trbname = trbname;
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

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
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

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int ReplyCount) {
        this.ReplyCount = ReplyCount;
    }

    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public int getIsFav() {
        return IsFav;
    }

    public void setIsFav(int IsFav) {
        this.IsFav = IsFav;
    }

    public Object getComments() {
        return comments;
    }

    public void setComments(Object comments) {
        this.comments = comments;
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

    public int getTouxian() {
        return touxian;
    }

    public void setTouxian(int touxian) {
        this.touxian = touxian;
    }

    /**
     * The instanceof test lets a subclass instance with the same ID compare equal as well. Unset
     * IDs default to 0, so any two items never given an ID are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TribeDynamicData)) {
            return false;
        } else {
            if (((TribeDynamicData) obj).getID() == ID) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return ID;
    }
}
