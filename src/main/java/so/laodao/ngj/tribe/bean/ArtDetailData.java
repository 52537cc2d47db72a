/*
 * Serializable bean carrying an article's full detail record: author fields, reading and
 * interaction counters, the current user's flags for favourite, like, thanks and friend, cover and
 * content strings, and tribe identity. Each field has only a getter/setter pair that reads or
 * writes it, so the bean does no validation and keeps no two fields in step. Fields typed as
 * Object accept any value shape and must be type-checked by whoever reads them.
 */
package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 资讯详情数据类（包含标题，摘要，封面，来源等）
 */
public class ArtDetailData implements Serializable {
    private int ID;
    private int UserID;

    /**
     * Stored as one string; nothing here splits it into users or relates it to favCount.
     */
    private String FavUsers;//收藏者集合
    private int ReadCount;//阅读量

    /**
     * A plain int with no range check; nothing links it to ThankUser.
     */
    private int IsThank;//是否已感谢
    private String ThankUser;

    private int status;
    private String label;
    private int lastid;
    private int CardID;
    private int CropID;
    private int mytop;
    /**
     * Kept as a raw string; no parsing or formatting happens here.
     */
    private String UpdateDate;//更新时间

    private String title;//标题
    private String abs;//摘要
    private String source;//来源
    /**
     * A single string even though it holds a list of covers; any splitting is left to the reader.
     */
    private String covers;//封面列表

    /**
     * price and size are Object, so numeric, string or null values all fit; read them with an
     * instanceof check rather than a blind cast.
     */
    private Object price;//价格
    private Object size;

    private Object ReplyContent;//回复内容
    private int type;//类型

    /**
     * IsConcemed and IsFriend repeat the same ints found in ApplyData and CommentData; each bean
     * holds its own copy and none refers to another.
     */
    private int IsConcemed;
    private String NickName;
    private Object Intro;

    private String HeadImage;
    /**
     * An int code stored as given; its values are not interpreted anywhere in this class.
     */
    private int identities;/*身份*/
    private String Province;
    private String City;
    private int ReplyCount;//回复数量
    private Object ad;

    /**
     * The counters zan, favCount, ReadCount and ReplyCount are independent of the per-user flags
     * IsZan and IsFav. Toggling a flag does not change any count, so a caller must update both
     * together.
     */
    private int IsFav;//是否收藏
    private int IsZan;//是否赞
    private int zan;//赞总数量
    private Object comments;
    private Object ConcerUser;
    private Object KeyWord;
    private int ReadTime;
    private int IsFriend;

    private int touxian;
    private Object header;

    private int favCount;//收藏数
    /**
     * trbname is Object while TrbID is int, so the name may be absent or non-string while the id
     * reads as 0 when never set.
     */
    private Object trbname;//部落名称
    private int TrbID; //部落id
    private int UpFlag;

    /**
     * String form, while contents below is Object; the two are set and read independently and
     * neither is derived from the other.
     */
    private String contentsList;//资讯内容列表

    public Object getContents() {
        return contents;
    }

    public void setContents(Object contents) {
        this.contents = contents;
    }

    /**
     * Declared after its accessors, which changes nothing in Java; the same holds for FromID
     * further down.
     */
    private Object contents;
    public int getUpFlag() {
        return UpFlag;
    }

    public void setUpFlag(int upFlag) {
        UpFlag = upFlag;
    }

    public String getFavUsers() {
        return FavUsers;
    }

    public void setFavUsers(String favUsers) {
        FavUsers = favUsers;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public int getIsThank() {
        return IsThank;
    }

    public void setIsThank(int isThank) {
        IsThank = isThank;
    }

    public String getThankUser() {
        return ThankUser;
    }

    public void setThankUser(String thankUser) {
        ThankUser = thankUser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContentsList() {
        return contentsList;
    }

    public void setContentsList(String contentsList) {
        this.contentsList = contentsList;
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

    public void setFromID(int fromID) {
        FromID = fromID;
    }


    private int FromID;

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public int getCardID() {
        return CardID;
    }

    public void setCardID(int cardID) {
        CardID = cardID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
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

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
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

    public Object getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(Object replyContent) {
        ReplyContent = replyContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int isConcemed) {
        IsConcemed = isConcemed;
    }

    public int getIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(int isFriend) {
        IsFriend = isFriend;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public Object getIntro() {
        return Intro;
    }

    public void setIntro(Object intro) {
        Intro = intro;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public int getIdentities() {
        return identities;
    }

    public void setIdentities(int identities) {
        this.identities = identities;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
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

    public void setIsFav(int isFav) {
        IsFav = isFav;
    }

    public int getIsZan() {
        return IsZan;
    }

    public void setIsZan(int isZan) {
        IsZan = isZan;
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

    public Object getConcerUser() {
        return ConcerUser;
    }

    public void setConcerUser(Object concerUser) {
        ConcerUser = concerUser;
    }

    public Object getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(Object keyWord) {
        KeyWord = keyWord;
    }

    public int getReadTime() {
        return ReadTime;
    }

    public void setReadTime(int readTime) {
        ReadTime = readTime;
    }


    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public int getTouxian() {
        return touxian;
    }

    public void setTouxian(int touxian) {
        this.touxian = touxian;
    }

    public Object getTrbname() {
        return trbname;
    }

    public void setTrbname(Object trbname) {
        this.trbname = trbname;
    }

    public int getTrbID() {
        return TrbID;
    }

    public void setTrbID(int trbID) {
        TrbID = trbID;
    }


}
