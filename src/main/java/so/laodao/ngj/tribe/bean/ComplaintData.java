package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 诉苦消息实体类
 *
 */
public class ComplaintData implements Serializable {
    /**
     * Every field starts at the Java default until a setter runs: ints read 0, Strings and Objects
     * read null. So an ID or count of 0 can also mean the value was never filled.
     */
    private int lastid;
    /**
     * Default serialization writes these fields by name and type. Renaming, retyping or removing
     * one changes the serialized shape. With no serialVersionUID declared, the computed one
     * changes too, and instances stored earlier no longer read back.
     */
    private int ID;//文章ID
    private int FromID;//帖子评论ID
    private int CardID;//圈子ID
    private int CropID;
    private int UserID;//用户ID
    private int mytop;
    private String City;
    private String Province;
    private String Intro;
    private String HeadImage;// 用户头像
    private String NickName;//用户昵称
    private String UpdateDate;//提交时间

    /**
     * The alarm* fields mirror the plain user fields above, each with its own getter and setter.
     * Setting one never touches its counterpart.
     */
    private String alarmIntro;//被查看的内容
    private int type;//类型
    private int identities;//用户认证
    private String alarmNickName;//被查看的用户昵称
    private String alarmHeadImage;
    private int alarmidentities;
    private String alarmProvince;
    private String alarmCity;
    private String alarmDate;
    private int alarmUserID;
    private String alarmType;//提醒类型

    private String title;//标题
    private String abs;//简介
    /**
     * source, price, size and the other Object fields hand back whatever was set. Callers must
     * check the runtime type before casting.
     */
    private Object source;//来源
    private Object price;// 价格
    private Object size;// 大小
    private String covers;// 封面
    private String ReplyContent;
    /**
     * The Is* flags are ints, not booleans. Only IsFriend's comment fixes 1 as the true value, and
     * no setter limits them to 0 or 1.
     */
    private int IsConcemed;// 是否关注
    private int IsFriend;// =1为好友
    private int IsFav;// 是否被收藏
    private int IsZan;// 是否被赞
    /**
     * zan holds the count, while IsZan is the flag. Updating one does not update the other.
     */
    private int zan;// 点赞数量
    private Object ad;
    private int ReplyCount;// 回复数
    private Object comments;
    private Object ConcerUser;
    private Object KeyWord;
    private int ReadCount;
    private int ReadTime;
    private int favCount;
    private Object label;
    private Object header;
    private int touxian;
    private Object trbname;
    private int TrbID;
    private int UpFlag;


    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmUserID() {
        return alarmUserID;
    }

    public void setAlarmUserID(int alarmUserID) {
        this.alarmUserID = alarmUserID;
    }

    public String getAlarmIntro() {
        return alarmIntro;
    }

    public void setAlarmIntro(String alarmIntro) {
        this.alarmIntro = alarmIntro;
    }

    public String getAlarmNickName() {
        return alarmNickName;
    }

    public void setAlarmNickName(String alarmNickName) {
        this.alarmNickName = alarmNickName;
    }

    public String getAlarmHeadImage() {
        return alarmHeadImage;
    }

    public void setAlarmHeadImage(String alarmHeadImage) {
        this.alarmHeadImage = alarmHeadImage;
    }

    public int getAlarmidentities() {
        return alarmidentities;
    }

    public void setAlarmidentities(int alarmidentities) {
        this.alarmidentities = alarmidentities;
    }

    public String getAlarmProvince() {
        return alarmProvince;
    }

    public void setAlarmProvince(String alarmProvince) {
        this.alarmProvince = alarmProvince;
    }

    public String getAlarmCity() {
        return alarmCity;
    }

    public void setAlarmCity(String alarmCity) {
        this.alarmCity = alarmCity;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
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

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without this.
     */
    public void setFromID(int fromID) {
        FromID = fromID;
    }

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

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    /**
     * type is an int and alarmType a String. Neither is derived from the other.
     */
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

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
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

    public int getUpFlag() {
        return UpFlag;
    }

    public void setUpFlag(int upFlag) {
        UpFlag = upFlag;
    }
}
