package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 私信实体类
 *
 */
public class MessageListData implements Serializable {
    /**
     * Per the comments, ID names the private message and idd the user. Both read 0 until set.
     */
    private int ID; // 私信ID
    private int idd; // 用户ID
    private String NickName;
    private String HeadImage;
    private int Identities;
    /**
     * Identities holds the number and identitiesName the label. The two are set separately and
     * nothing here keeps them in step.
     */
    private String identitiesName; // 认证名称
    private String Province;
    private String City;
    private String message;
    private String time;
    /**
     * This is a count, not a flag. It reads 0 until set, which is the same as no unread messages.
     */
    private int UnReadMSG; // 未读私信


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

    public String getIdentitiesName() {
        return identitiesName;
    }

    public void setIdentitiesName(String identitiesName) {
        this.identitiesName = identitiesName;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnReadMSG() {
        return UnReadMSG;
    }

    public void setUnReadMSG(int unReadMSG) {
        UnReadMSG = unReadMSG;
    }

}
