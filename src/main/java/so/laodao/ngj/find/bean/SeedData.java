package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the derived one changes with any field or
 * non-private method change. Instances serialized earlier then fail with InvalidClassException.
 */
public class SeedData implements Serializable{

    private int ID;
    private int FromID;
    private String CropName;
    private String BreedName;
    private String AuditNo;
    private String AuditDate;
    private String AuditRegionName;
    private String EntName;
    private String BreedResurce;
    /**
     * IsTrans is a String, unlike the int IsAdd, so any test on it must compare text rather than
     * numbers. It reads null when unset.
     */
    private String IsTrans;
    private String Features;
    private String YieldFeatures;
    private String FitArea;
    private String TestDetail;
    /**
     * FetechDate and AuditDate are unparsed strings, and their format is whatever the setter was
     * given.
     */
    private String FetechDate;
    private int PagIndex;

    private int status;
    private int UserID;
    private int IsAdd;
    private int keyid;
    private int FetechFlag;
    private String logo;

    /**
     * Enabled and NewFlag are Object here, while NongYaoDetailData keeps Enabled as int. Copying
     * between them needs an explicit type check and conversion, and either may be null. The
     * setters keep the reference given.
     */
    private Object Enabled;
    private Object NewFlag;

    /**
     * RowNumber and RecordCount are per-instance copies. Nothing here keeps them consistent across
     * a list, and both read 0 when unset.
     */
    private int RowNumber;
    private int RecordCount;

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

    public Object getEnabled() {
        return Enabled;
    }

    public void setEnabled(Object enabled) {
        Enabled = enabled;
    }

    public Object getNewFlag() {
        return NewFlag;
    }

    public void setNewFlag(Object newFlag) {
        NewFlag = newFlag;
    }

    public int getFromID() {
        return FromID;
    }

    public void setFromID(int fromID) {
        FromID = fromID;
    }

    public int getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(int rowNumber) {
        RowNumber = rowNumber;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }
}
