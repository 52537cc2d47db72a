package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 点赞消息实体类
 *
 */
public class PraiseData implements Serializable {
    /**
     * Holds the same fields and accessors as RedPacketNoticeData. A change to one class is not
     * carried over to the other.
     */
    private int ID;
    private int type;
    private int OperateID;
    private int UserID;
    private int IsConcemed;
    private String NickName;
    private String HeadImage;
    /**
     * With the default 0, an unset instance reads as not verified.
     */
    private int identities; // 认证 0不是 1是
    private String Province; // 省
    private String City; // 市
    /**
     * OS, relation and label are typed Object. Callers must check the runtime type before casting.
     */
    private Object OS;
    /**
     * Any value other than 1, including the default 0, reads as not a friend.
     */
    private int IsFriend; // =1为好友
    private String SendDate;
    private String title;
    private int status; // 状态
    private String remark; // 标签
    private int FromID;
    /**
     * Kept apart from SendDate and set on its own. Keep the field and its accessors spelled alike
     * as SendDateTimeSapn when renaming.
     */
    private String SendDateTimeSapn;
    private Object relation;
    private Object label;
    /**
     * Defaults to false, so a new instance starts unselected.
     */
    private boolean select;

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

    public Object getRelation() {
        return relation;
    }

    public void setRelation(Object relation) {
        this.relation = relation;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
