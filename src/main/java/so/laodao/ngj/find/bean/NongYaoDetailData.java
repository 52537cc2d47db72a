package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or renaming a field or non-private method changes it, and instances serialized
 * earlier then fail to deserialize with InvalidClassException.
 */
public class NongYaoDetailData implements Serializable{
    /**
     * Every setter stores its argument as given, with no trimming, null check or range check.
     * Empty strings and negative numbers pass through unchanged.
     */
    private String ChenFen;
    private String companyAddress;
    private String companyFax;
    private String DosageForm;
    private String PostCode;
    private String Performance;
    /**
     * StartDate, EndDate and FetchDate are kept as plain strings. Nothing here parses or checks
     * them, so their format is whatever the setter was given.
     */
    private String EndDate;
    /**
     * The int fields read 0 until set, so a 0 from getEnabled, getID, getUserID, getStatus,
     * getIsAdd, getKeyid or getFetechFlag cannot be told apart from a value never assigned. String
     * fields read null until set.
     */
    private int Enabled;
    private String companyWeb;
    private String TheSame;
    private String ad;
    private int ID;
    private String PestInfo;
    private String registerid;
    private String OtherNotes;
    private String companyname;
    private String type;
    private String zhu1;
    private String content;
    private int UserID;
    private String FetchDate;
    private String Storage;
    private String zhu2;
    private String crops;
    private String StartDate;
    private String OtherObject;
    private String FirstAid;
    private int status;
    private String mainContent;
    private int keyid;
    private String cropDis;
    private String Note;
    private String companyPhone;
    private String Toxicity;
    private String proinfo;
    private String PesticideInfo;
    private int IsAdd;
    private String PesticideName;
    private String productionname;
    /**
     * Typed as Object, so any value, including null, is accepted, and callers must check its
     * runtime type before casting. The setter stores the reference itself, so later changes to a
     * mutable value show through getCompanys.
     */
    private Object companys;
    private String remark;
    private int FetechFlag;
    private String logo;
    private String country;

    public String getPestInfo() {
        return PestInfo;
    }

    /**
     * Field and parameter differ only in the case of the first letter, so the bare assignment
     * writes the field. A parameter named exactly PestInfo would shadow it and turn this into a
     * self-assignment. The same holds for every setter in this class that omits this.
     */
    public void setPestInfo(String pestInfo) {
        PestInfo = pestInfo;
    }

    public String getChenFen() {
        return ChenFen;
    }

    public void setChenFen(String chenFen) {
        ChenFen = chenFen;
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

    public String getOtherObject() {
        return OtherObject;
    }

    public void setOtherObject(String otherObject) {
        OtherObject = otherObject;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }

    public String getProductionname() {
        return productionname;
    }

    public void setProductionname(String productionname) {
        this.productionname = productionname;
    }

    public String getToxicity() {
        return Toxicity;
    }

    public void setToxicity(String toxicity) {
        Toxicity = toxicity;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDosageForm() {
        return DosageForm;
    }

    public void setDosageForm(String dosageForm) {
        DosageForm = dosageForm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCrops() {
        return crops;
    }

    public void setCrops(String crops) {
        this.crops = crops;
    }

    public String getCropDis() {
        return cropDis;
    }

    public void setCropDis(String cropDis) {
        this.cropDis = cropDis;
    }

    public String getPesticideName() {
        return PesticideName;
    }

    public void setPesticideName(String pesticideName) {
        PesticideName = pesticideName;
    }

    public String getZhu1() {
        return zhu1;
    }

    public void setZhu1(String zhu1) {
        this.zhu1 = zhu1;
    }

    public String getZhu2() {
        return zhu2;
    }

    public void setZhu2(String zhu2) {
        this.zhu2 = zhu2;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    public void setCompanyFax(String companyFax) {
        this.companyFax = companyFax;
    }

    public String getCompanyWeb() {
        return companyWeb;
    }

    public void setCompanyWeb(String companyWeb) {
        this.companyWeb = companyWeb;
    }

    public String getPerformance() {
        return Performance;
    }

    public void setPerformance(String performance) {
        Performance = performance;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getFirstAid() {
        return FirstAid;
    }

    public void setFirstAid(String firstAid) {
        FirstAid = firstAid;
    }

    public String getStorage() {
        return Storage;
    }

    public void setStorage(String storage) {
        Storage = storage;
    }

    public String getOtherNotes() {
        return OtherNotes;
    }

    public void setOtherNotes(String otherNotes) {
        OtherNotes = otherNotes;
    }

    public String getPesticideInfo() {
        return PesticideInfo;
    }

    public void setPesticideInfo(String pesticideInfo) {
        PesticideInfo = pesticideInfo;
    }

    public String getFetchDate() {
        return FetchDate;
    }

    public void setFetchDate(String fetchDate) {
        FetchDate = fetchDate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getEnabled() {
        return Enabled;
    }

    public void setEnabled(int enabled) {
        Enabled = enabled;
    }

    public Object getCompanys() {
        return companys;
    }

    public void setCompanys(Object companys) {
        this.companys = companys;
    }
}
