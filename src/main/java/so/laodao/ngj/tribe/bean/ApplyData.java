/*
 * Plain serializable bean with one private field per attribute and a matching getter/setter pair,
 * carrying an application entry's sender, text, state and timing values plus a local selection
 * flag; no method does more than read or write its own field.
 */
package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 申请数据类
 */
public class ApplyData implements Serializable {
    private int ID;
    /**
     * Field names are capitalised, but the getter/setter pairs follow JavaBean naming, so anything
     * that maps properties through accessors works with names such as operateID and userID, not
     * the raw field names.
     */
    private int OperateID;
    private int UserID;
    /**
     * Flag-style values such as IsConcemed and IsFriend are plain ints; the class stores whatever
     * number is set and checks no range.
     */
    private int IsConcemed;
    private String NickName;
    private String HeadImage;
    private int identities;
    private String Province;
    private String City;
    /**
     * Typed as Object, so any value type can be stored here; a reader must check the runtime type
     * before casting.
     */
    private Object OS;
    private int IsFriend;
    /**
     * Both time fields are strings kept exactly as given; nothing here parses them or keeps
     * SendDate and SendDateTimeSapn consistent with each other.
     */
    private String SendDate;
    private String title;
    private int status;
    private int type;
    private String remark;
    private int FromID;
    private String SendDateTimeSapn;
    private String label;
    private String relation;
    /**
     * Local state only: it starts false and changes only through setSelect. Because it is not
     * transient, it is written out with the rest of the object when serialized.
     */
    private boolean select = false;//是否选择

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperateID() {
        return OperateID;
    }

    public void setOperateID(int operateID) {
        OperateID = operateID;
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

    public Object getOS() {
        return OS;
    }

    public void setOS(Object OS) {
        this.OS = OS;
    }

    public int getIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(int isFriend) {
        IsFriend = isFriend;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFromID() {
        return FromID;
    }

    public void setFromID(int fromID) {
        FromID = fromID;
    }

    public String getSendDateTimeSapn() {
        return SendDateTimeSapn;
    }

    public void setSendDateTimeSapn(String sendDateTimeSapn) {
        SendDateTimeSapn = sendDateTimeSapn;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
