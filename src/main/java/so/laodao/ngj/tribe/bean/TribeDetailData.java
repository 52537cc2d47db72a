package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * No equals or hashCode override, so two instances are equal only when they are the same object.
 * Collections match this bean by identity.
 */
public class TribeDetailData implements Serializable {
    /**
     * The accessors are isLocal/setLocal, so under JavaBeans naming the property is "local", not
     * "isLocal".
     */
    private boolean isLocal;
    /**
     * TribeAdd, IsAdd, AddUser and AddCard are separate fields. None is derived from another here,
     * so each must be set on its own.
     */
    private int TribeAdd;
    private int ID;
    private String logo;
    private String name;
    private String abs;
    private int type;
    private int opened;
    private int UserID;
    private int UserCount;
    private int CardCount;
    private int status;
    /**
     * Dates are held as strings exactly as set. This class does no parsing or format check.
     */
    private String CreateDate;
    private String UpdateDate;
    private int auditUserID;
    private int keyid;
    private String auditDate;
    private int SortNum;
    private int IsAdd;
    private int right;
    private int AddUser;
    private int AddCard;

    public int getTribeAdd() {
        return TribeAdd;
    }

    public void setTribeAdd(int tribeAdd) {
        TribeAdd = tribeAdd;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpened() {
        return opened;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    public int getCardCount() {
        return CardCount;
    }

    public void setCardCount(int cardCount) {
        CardCount = cardCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public int getAuditUserID() {
        return auditUserID;
    }

    public void setAuditUserID(int auditUserID) {
        this.auditUserID = auditUserID;
    }

    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int isAdd) {
        IsAdd = isAdd;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getAddUser() {
        return AddUser;
    }

    public void setAddUser(int addUser) {
        AddUser = addUser;
    }

    public int getAddCard() {
        return AddCard;
    }

    public void setAddCard(int addCard) {
        AddCard = addCard;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
