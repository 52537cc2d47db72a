package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Shares the registration fields of FeiLiaoSameData, including the Object-typed corporatename,
 * StrainName and validatedate. It adds RowNumber, RecordCount and FromID, and has no UserID, keyid
 * or FetechFlag. No serialVersionUID is declared, so field changes break previously serialized
 * data.
 */
public class FertilizerData implements Serializable {

    private int ID;
    private String register;
    private String registerid;
    private String companyname;
    /**
     * Object-typed fields accept any value, so callers must check the type before casting. A
     * non-Serializable value makes serializing this object fail.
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
    private String FetchDate;
    /**
     * RowNumber and RecordCount are stored independently. Nothing checks that RowNumber stays
     * within RecordCount or that either is positive.
     */
    private int RowNumber;
    private int RecordCount;
    private int pagIndex;
    private int flag;
    private int IsAdd;
    /**
     * FromID reads as 0 when never set, the same as an explicit 0.
     */
    private int FromID;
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

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int IsAdd) {
        this.IsAdd = IsAdd;
    }

    public int getFromID() {
        return FromID;
    }

    public void setFromID(int FromID) {
        this.FromID = FromID;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public int getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(int RowNumber) {
        this.RowNumber = RowNumber;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }
}
