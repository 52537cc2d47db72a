package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID. Changing fields or non-private methods breaks
 * deserializing instances stored before.
 */
public class ReportData implements Serializable{

    private int ID;
    private int UserID;
    private String contents;
    private String CreateDate;
    /**
     * zan and cai are plain ints set from outside. Nothing here increments them, bounds them or
     * guards against overflow, and both read 0 until set.
     */
    private int zan;
    private int cai;
    private String covers;
    private int flag;
    private String NickName;
    private String HeadImage;
    private int Identities;
    private String Province;
    private String City;
    /**
     * IsConcemed, like flag and Identities, is an int with no fixed range in this class. Any int
     * is accepted, and it reads 0 when unset.
     */
    private int IsConcemed;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getCai() {
        return cai;
    }

    public void setCai(int cai) {
        this.cai = cai;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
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
        return Identities;
    }

    public void setIdentities(int identities) {
        Identities = identities;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int isConcemed) {
        IsConcemed = isConcemed;
    }
}
