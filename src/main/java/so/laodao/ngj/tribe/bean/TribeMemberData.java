package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 部落成员Data——Bean
 */
public class TribeMemberData implements Serializable {
    /**
     * Equality uses this record's ID only, not UserID or TrbID. Two records for the same user with
     * different IDs are unequal, and two records left at the default ID 0 are equal.
     */
    private int ID;
    private int TrbID;
    private int UserID;
    private int status;
    /**
     * role and power are independent ints. Neither is computed from the other here, so both must
     * be set.
     */
    private int role;
    private String NickName;
    private String HeadImage;
    private int Identities;
    /**
     * ConcemedCrops is kept as one string. No splitting or validation happens in this class.
     */
    private String ConcemedCrops;
    private String Province;
    private String City;
    private int IsFriend;
    /**
     * IsGag is a plain int, not restricted to 0 or 1 here.
     */
    private int IsGag;

    public int getIsGag() {
        return IsGag;
    }

    public void setIsGag(int isGag) {
        IsGag = isGag;
    }

    private String CreateDate;
    private int touxian;

    public int getTouxian() {
        return touxian;
    }

    public void setTouxian(int touxian) {
        this.touxian = touxian;
    }

    /**
     * 0:平台用户1:临时用户
     */
    private String UserCode;
    /**
     * 0:普通成员1:管理员2:部落主
     */
    private int power;
    private String label;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getTrbID() {
        return TrbID;
    }

    public void setTrbID(int TrbID) {
        this.TrbID = TrbID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public int getIdentities() {
        return Identities;
    }

    public void setIdentities(int identities) {
        this.Identities = identities;
    }

    public String getConcemedCrops() {
        return ConcemedCrops;
    }

    public void setConcemedCrops(String concemedCrops) {
        this.ConcemedCrops = concemedCrops;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(int isFriend) {
        IsFriend = isFriend;
    }


    /**
     * The instanceof test means a subclass instance with a matching ID also compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TribeMemberData)) {
            return false;
        } else {
            if (((TribeMemberData) obj).getID() == ID) {
                return true;
            } else {
                return false;
            }
        }
    }
}
