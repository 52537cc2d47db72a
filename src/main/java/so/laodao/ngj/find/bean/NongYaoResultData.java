package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID. Any change to fields or non-private methods
 * changes the derived one and breaks reading instances serialized before.
 */
public class NongYaoResultData implements Serializable{

    private int FromID;
    private int ID;
    private String registerid;
    private String productionname;
    private String mainContent;
    private String content;
    private String companyname;
    private String logo;
    private String DosageForm;
    private int IsAdd;
    /**
     * RowNumber and RecordCount are stored on every instance separately. Nothing here keeps
     * RecordCount equal across rows, and both read 0 if never set.
     */
    private int RowNumber;
    private int RecordCount;

    public int getFromID() {
        return FromID;
    }

    /**
     * Bare assignment works because the parameter's first letter is lower case; naming it FromID
     * would shadow the field.
     */
    public void setFromID(int fromID) {
        FromID = fromID;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getDosageForm() {
        return DosageForm;
    }

    public void setDosageForm(String dosageForm) {
        DosageForm = dosageForm;
    }

    public int getIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(int isAdd) {
        IsAdd = isAdd;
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
