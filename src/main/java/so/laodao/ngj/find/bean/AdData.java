package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Plain data holder with no validation: every setter stores its argument as given and every getter
 * returns it unchanged. No serialVersionUID is declared, so the runtime derives one from the class
 * shape. Adding, removing or retyping a field makes instances serialized earlier unreadable.
 */
public class AdData implements Serializable{

    /**
     * Field names, including their capitalisation, are part of the serialized form. Renaming one
     * breaks reading older data even if its getter and setter keep their names.
     */
    private int ID;
    private String title;
    private String abs;
    private String cover;
    private int AdID;
    private String link;
    /**
     * Dates are held as raw Strings and nothing here parses or checks them. Their format, and
     * whether EndDate falls after StartDate, is left to the caller.
     */
    private String StartDate;
    private String EndDate;
    /**
     * Unset int fields read as 0 and unset Strings as null, so a 0 here looks the same as a value
     * that was never set.
     */
    private int flag;
    private int SendFlag;
    private int status;
    private int SortNum;
    private String CreateDate;
    private String ProductName;
    private String UserName;
    private int LookCount;
    private int ReadCount;
    private int PutType;
    private int ChargeType;
    /**
     * UnitPrice and YuE are ints, so they carry no fractional part.
     */
    private int UnitPrice;
    private int YuE;
    private String Identitys;
    private String Area;
    private String PutCrop;
    private String UpdateDate;
    private int OperateUser;
    private int ShowType;
    private int SenderID;
    private String SharePic;
    private int openFlag;
    private int OS;
    private int RowIndex;
    private int PlayFlag;
    private int idd;
    private int position;
    /**
     * Tracking addresses sent with some ads: viewUrl is requested once when the ad is shown,
     * clickUrl is handed to the web page that opens on a tap.
     */
    private String viewUrl;
    private String clickUrl;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getAdID() {
        return AdID;
    }

    public void setAdID(int AdID) {
        this.AdID = AdID;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getSendFlag() {
        return SendFlag;
    }

    public void setSendFlag(int SendFlag) {
        this.SendFlag = SendFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getLookCount() {
        return LookCount;
    }

    public void setLookCount(int LookCount) {
        this.LookCount = LookCount;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }

    public int getPutType() {
        return PutType;
    }

    public void setPutType(int PutType) {
        this.PutType = PutType;
    }

    public int getChargeType() {
        return ChargeType;
    }

    public void setChargeType(int ChargeType) {
        this.ChargeType = ChargeType;
    }

    public int getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(int UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public int getYuE() {
        return YuE;
    }

    public void setYuE(int YuE) {
        this.YuE = YuE;
    }

    public String getIdentitys() {
        return Identitys;
    }

    public void setIdentitys(String Identitys) {
        this.Identitys = Identitys;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getPutCrop() {
        return PutCrop;
    }

    public void setPutCrop(String PutCrop) {
        this.PutCrop = PutCrop;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public int getOperateUser() {
        return OperateUser;
    }

    public void setOperateUser(int OperateUser) {
        this.OperateUser = OperateUser;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int ShowType) {
        this.ShowType = ShowType;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int SenderID) {
        this.SenderID = SenderID;
    }

    public String getSharePic() {
        return SharePic;
    }

    public void setSharePic(String SharePic) {
        this.SharePic = SharePic;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public int getOS() {
        return OS;
    }

    public void setOS(int OS) {
        this.OS = OS;
    }

    public int getRowIndex() {
        return RowIndex;
    }

    public void setRowIndex(int RowIndex) {
        this.RowIndex = RowIndex;
    }

    public int getPlayFlag() {
        return PlayFlag;
    }

    public void setPlayFlag(int PlayFlag) {
        this.PlayFlag = PlayFlag;
    }

    public int getIdd() {
        return idd;
    }

    public void setIdd(int idd) {
        this.idd = idd;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
