package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID. Adding, removing or renaming a field or
 * non-private method changes the derived value and breaks reading instances serialized earlier.
 */
public class SeedDetailData implements Serializable{
    /**
     * Repeats twenty-one fields of SeedData with the same names and types but does not extend it,
     * so a change to one is not carried to the other. It lacks FromID, Enabled, NewFlag, RowNumber
     * and RecordCount, and adds proinfo, TheSame and ad.
     */
    private int ID;
    private String CropName;
    private String BreedName;
    private String AuditNo;
    private String AuditDate;
    private String AuditRegionName;
    private String EntName;
    private String BreedResurce;
    private String IsTrans;
    private String Features;
    private String YieldFeatures;
    private String FitArea;
    private String TestDetail;
    private String FetechDate;
    /**
     * PagIndex and the int fields after it read 0 until set, so 0 cannot be told apart from a
     * value never assigned.
     */
    private int PagIndex;
    private int status;
    private int UserID;
    private int IsAdd;
    private int keyid;
    private int FetechFlag;
    private String logo;
    /**
     * proinfo, TheSame and ad are also Strings on NongYaoDetailData. Here they are stored as given
     * and read null until set.
     */
    private String proinfo;
    private String TheSame;
    private String ad;
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        // The bare assignment writes the field only because the parameter starts lower case; a
        // parameter named CropName would shadow it.
        CropName = cropName;
    }

    public String getBreedName() {
        return BreedName;
    }

    public void setBreedName(String breedName) {
        BreedName = breedName;
    }

    public String getAuditNo() {
        return AuditNo;
    }

    public void setAuditNo(String auditNo) {
        AuditNo = auditNo;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getAuditRegionName() {
        return AuditRegionName;
    }

    public void setAuditRegionName(String auditRegionName) {
        AuditRegionName = auditRegionName;
    }

    public String getEntName() {
        return EntName;
    }

    public void setEntName(String entName) {
        EntName = entName;
    }

    public String getBreedResurce() {
        return BreedResurce;
    }

    public void setBreedResurce(String breedResurce) {
        BreedResurce = breedResurce;
    }

    public String getIsTrans() {
        return IsTrans;
    }

    public void setIsTrans(String isTrans) {
        IsTrans = isTrans;
    }

    public String getFeatures() {
        return Features;
    }

    public void setFeatures(String features) {
        Features = features;
    }

    public String getYieldFeatures() {
        return YieldFeatures;
    }

    public void setYieldFeatures(String yieldFeatures) {
        YieldFeatures = yieldFeatures;
    }

    public String getFitArea() {
        return FitArea;
    }

    public void setFitArea(String fitArea) {
        FitArea = fitArea;
    }

    public String getTestDetail() {
        return TestDetail;
    }

    public void setTestDetail(String testDetail) {
        TestDetail = testDetail;
    }

    public String getFetechDate() {
        return FetechDate;
    }

    public void setFetechDate(String fetechDate) {
        FetechDate = fetechDate;
    }

    public int getPagIndex() {
        return PagIndex;
    }

    public void setPagIndex(int pagIndex) {
        PagIndex = pagIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int isAdd) {
        IsAdd = isAdd;
    }

    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public int getFetechFlag() {
        return FetechFlag;
    }

    public void setFetechFlag(int fetechFlag) {
        FetechFlag = fetechFlag;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProinfo() {
        return proinfo;
    }

    public void setProinfo(String proinfo) {
        this.proinfo = proinfo;
    }

    public String getTheSame() {
        return TheSame;
    }

    public void setTheSame(String theSame) {
        TheSame = theSame;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }
}
