package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so changing its fields or non-private methods
 * breaks reading instances serialized before the change.
 */
public class NongYaoSameData implements Serializable{
    /**
     * ID reads 0 until set, so 0 cannot mark a real record apart from one never filled. The String
     * fields read null until set.
     */
    private int ID;
    private String registerid;
    private String productionname;
    private String Toxicity;
    private String mainContent;
    private String DosageForm;
    private String companyname;
    private String logo;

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

    public String getDosageForm() {
        return DosageForm;
    }

    public void setDosageForm(String dosageForm) {
        DosageForm = dosageForm;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
