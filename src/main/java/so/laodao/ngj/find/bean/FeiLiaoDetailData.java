package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Carries the same registration fields as FeiLiaoSameData and FertilizerData. Here corporatename,
 * StrainName and validatedate are Strings rather than Object, so values cannot move between these
 * classes without conversion. No serialVersionUID is declared, so any change to the field list
 * alters the derived one and breaks reading older serialized instances.
 */
public class FeiLiaoDetailData implements Serializable {

    private int ID;
    private String register;
    private String registerid;
    private String companyname;
    private String corporatename;
    private String productionname;
    private String productionlablename;
    private String productionshape;
    private String StrainName;
    private String technologystandard;
    private String cropfit;
    /**
     * validatedate and FetchDate are raw Strings, and nothing checks their format or validity.
     */
    private String validatedate;
    private int status;
    private String FetchDate;
    /**
     * Unset int fields such as pagIndex, flag, UserID and keyid read as 0, the same as an explicit
     * 0.
     */
    private int pagIndex;
    private int flag;
    private int UserID;
    private int IsAdd;
    private int keyid;
    /**
     * FetechFlag is used as it stands. Renaming the field changes the serialized form, and
     * renaming its accessors changes the bean property name.
     */
    private int FetechFlag;
    private String proinfo;
    private String TheSame;
    /**
     * ad and logo are stored as given, and null or empty strings pass through unchanged.
     */
    private String ad;
    private String logo;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCorporatename() {
        return corporatename;
    }

    public void setCorporatename(String corporatename) {
        this.corporatename = corporatename;
    }

    public String getProductionname() {
        return productionname;
    }

    public void setProductionname(String productionname) {
        this.productionname = productionname;
    }

    public String getProductionlablename() {
        return productionlablename;
    }

    public void setProductionlablename(String productionlablename) {
        this.productionlablename = productionlablename;
    }

    public String getProductionshape() {
        return productionshape;
    }

    public void setProductionshape(String productionshape) {
        this.productionshape = productionshape;
    }

    public String getStrainName() {
        return StrainName;
    }

    public void setStrainName(String StrainName) {
        this.StrainName = StrainName;
    }

    public String getTechnologystandard() {
        return technologystandard;
    }

    public void setTechnologystandard(String technologystandard) {
        this.technologystandard = technologystandard;
    }

    public String getCropfit() {
        return cropfit;
    }

    public void setCropfit(String cropfit) {
        this.cropfit = cropfit;
    }

    public String getValidatedate() {
        return validatedate;
    }

    public void setValidatedate(String validatedate) {
        this.validatedate = validatedate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFetchDate() {
        return FetchDate;
    }

    public void setFetchDate(String FetchDate) {
        this.FetchDate = FetchDate;
    }

    public int getPagIndex() {
        return pagIndex;
    }

    public void setPagIndex(int pagIndex) {
        this.pagIndex = pagIndex;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int IsAdd) {
        this.IsAdd = IsAdd;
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

    public void setFetechFlag(int FetechFlag) {
        this.FetechFlag = FetechFlag;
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

    public void setTheSame(String TheSame) {
        this.TheSame = TheSame;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
