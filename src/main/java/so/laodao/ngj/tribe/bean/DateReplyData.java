package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 回答点评bean
 */
public class DateReplyData implements Serializable {
    /**
     * Left at 0 when never set, which the flag comment reads as not pinned.
     */
    private int UpperFlag;//1置顶 0不置顶
    private int ID;
    private int CropID;
    private int UserID;
    private String CreateTime;
    private String contents;
    private String photos;
    private int identities;
    private int mytop;
    private String Province;
    private String City;
    private String OS;
    private int IsConcemed;
    private int IsFav;
    private String HeadImage;// 用户头像
    private String NickName;//用户昵称
    /**
     * Expert and ad are typed Object. Callers must check the runtime type before casting.
     */
    private Object Expert;
    private Object ad;
    private int ReplyCount;
    private int answerCount;
    private int isanswer; // 是否被回答
    private int lastid;


    public int getMytop() {
        return mytop;
    }

    public void setMytop(int mytop) {
        this.mytop = mytop;
    }

    public int getUpperFlag() {
        return UpperFlag;
    }

    public void setUpperFlag(int upperFlag) {
        UpperFlag = upperFlag;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int isConcemed) {
        IsConcemed = isConcemed;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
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

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public int getIsanswer() {
        return isanswer;
    }

    public void setIsanswer(int isanswer) {
        this.isanswer = isanswer;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public Object getExpert() {
        return Expert;
    }

    public void setExpert(Object expert) {
        Expert = expert;
    }

    public int getIsFav() {
        return IsFav;
    }

    public void setIsFav(int isFav) {
        IsFav = isFav;
    }

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    /**
     * Two objects are equal when they are the same instance, or both are DateReplyData with the
     * same ID. Every other field is ignored. For example, replies with ID 7 but different contents
     * compare equal, so List.indexOf or remove match by ID alone. null is never equal because
     * instanceof fails on null. A subclass instance with the same ID also counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean flag = true;
        if (o != this) {
            if (!(o instanceof DateReplyData)) {
                flag = false;
            } else if (((DateReplyData) o).getID() != ID) {
                flag = false;
            }
        }
        return flag;
    }

}
