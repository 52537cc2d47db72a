package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Same field set as FeiLiaoDetailData, minus proinfo, TheSame and ad, plus Enabled and NewFlag. No
 * serialVersionUID is declared, so changing the fields breaks reading instances serialized
 * earlier.
 */
public class FeiLiaoSameData implements Serializable {

    private int ID;
    private String register;
    private String registerid;
    private String companyname;
    /**
     * corporatename, StrainName and validatedate are typed Object and accept any value. Callers
     * must check the runtime type before casting. A stored value that is not Serializable makes
     * serializing this object fail.
     */
    private Object corporatename;
    private String productionname;
    private String productionlablename;
    private String productionshape;
    private Object StrainName;
    private String technologystandard;
    private String cropfit;
    private Object validatedate;
    private int status;
    /**
     * FetchDate is a String while validatedate is Object, so the two date fields need different
     * handling by callers.
     */
    private String FetchDate;
    private int pagIndex;
    private int flag;
    private int UserID;
    private int IsAdd;
    private int keyid;
    private int FetechFlag;
    private String logo;
    /**
     * Enabled and NewFlag default to 0 when never set, so 0 is also what an unset flag reports.
     */
    private int Enabled;
    private int NewFlag;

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

    public Object getCorporatename() {
        return corporatename;
    }

    public void setCorporatename(Object corporatename) {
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

    public Object getStrainName() {
        return StrainName;
    }

    public void setStrainName(Object StrainName) {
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

    public Object getValidatedate() {
        return validatedate;
    }

    public void setValidatedate(Object validatedate) {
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getEnabled() {
        return Enabled;
    }

    public void setEnabled(int Enabled) {
        this.Enabled = Enabled;
    }

    public int getNewFlag() {
        return NewFlag;
    }

    public void setNewFlag(int NewFlag) {
        this.NewFlag = NewFlag;
    }
}
