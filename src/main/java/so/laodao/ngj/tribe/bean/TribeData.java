package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 部落List——Data
 */

public class TribeData implements Serializable {
    /**
     * Serializable list bean. equals and hashCode below must use the same set of fields. A field
     * that is in hashCode but missing from equals lets two equal objects hash differently.
     */
    private int CardCount;

    public int getCardCount() {
        return CardCount;
    }

    public void setCardCount(int cardCount) {
        CardCount = cardCount;
    }

    private String CreateDate;
    private int ID;
    private int IsAdd;
    private int SortNum;
    private int UserCount;
    private int UserID;
    private String abs;
    private String logo;
    private String name;
    private int opened;
    private int status;
    private int type;

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int IsAdd) {
        this.IsAdd = IsAdd;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int UserCount) {
        this.UserCount = UserCount;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpened() {
        return opened;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The exact-class check means an instance of a subclass is never equal to a TribeData. Strings
     * compare by content, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TribeData tribeData = (TribeData) o;
        return CardCount == tribeData.CardCount &&
                ID == tribeData.ID &&
                IsAdd == tribeData.IsAdd &&
                SortNum == tribeData.SortNum &&
                UserCount == tribeData.UserCount &&
                UserID == tribeData.UserID &&
                opened == tribeData.opened &&
                status == tribeData.status &&
                type == tribeData.type &&
                (CreateDate != null ? CreateDate.equals(tribeData.CreateDate) : tribeData.CreateDate == null) &&
                (abs != null ? abs.equals(tribeData.abs) : tribeData.abs == null) &&
                (logo != null ? logo.equals(tribeData.logo) : tribeData.logo == null) &&
                (name != null ? name.equals(tribeData.name) : tribeData.name == null);
    }

    /**
     * Standard multiply-by-31 hash. The int may wrap on overflow, which does no harm. With every
     * field at its default (zeros, null strings) the result is 0. With only type=1 it is 1, and
     * with only status=1 it is 31.
     */
    @Override
    public int hashCode() {
        // The field order here differs from equals. Only the set of fields matters for
        // correctness, but reordering changes the values produced.
        int result = CardCount;
        result = 31 * result + (CreateDate != null ? CreateDate.hashCode() : 0);
        result = 31 * result + ID;
        result = 31 * result + IsAdd;
        result = 31 * result + SortNum;
        result = 31 * result + UserCount;
        result = 31 * result + UserID;
        result = 31 * result + (abs != null ? abs.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + opened;
        result = 31 * result + status;
        result = 31 * result + type;
        return result;
    }
}
